/*
 * Contract for a page-state view: loading, hidden, empty, network-error and not-logged-in states,
 * with a retry listener.
 */
package com.landavo.base.views;

import android.view.View;

/**
 * 页面状态视图：加载中、无数据、网络错误、未登录，带重试。
 */
public interface ILoadingView {
    void loading();

    void hide();

    boolean isLoading();

    void noData(int resId);

    void noData(String tip, int resId);

    void netErr();

    void noLogin(int code);

    void setRetryListener(View.OnClickListener listener);

    void setLoadingBgColor(int color);
}
