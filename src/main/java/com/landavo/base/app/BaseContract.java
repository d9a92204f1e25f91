/*
 * Groups the MVP view interfaces: waiting dialogs and Rx lifecycle binding are small separate
 * interfaces, and IBaseView combines both with page-state callbacks.
 */
package com.landavo.base.app;

import com.trello.rxlifecycle4.LifecycleTransformer;

/**
 * MVP 视图的公共约定：加载/空数据/网络错误状态、等待弹窗、Rx 生命周期绑定。
 */
public interface BaseContract {

    interface IBaseWaitingView {
        void showWaiting(int resId, boolean cancelable);

        void showWaiting(String msg, boolean cancelable);

        void stopWaiting();
    }

    interface IBaseLifecycleView {
        <T> LifecycleTransformer<T> bindToLife();

        void finish();
    }

    interface IBaseView extends IBaseWaitingView, IBaseLifecycleView {
        void showLoading();

        void hideLoading();

        void showNoData();

        void showNoLogin(int code);

        void showNetError();

        /**
         * The progress-bar hooks default to no-ops, so views without an inline bar need not
         * implement them.
         */
        default void showProgressBar() {
        }

        default void hideProgressBar() {
        }
    }
}
