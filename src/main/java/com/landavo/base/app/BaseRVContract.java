/*
 * Extends the base view with paged-list callbacks for loaded data and load errors.
 */
package com.landavo.base.app;

import java.util.List;

/**
 * 列表页视图约定：数据按页返回。
 */
public interface BaseRVContract {

    interface IView<T> extends BaseContract.IBaseView {
        void onLoad(boolean isRefreshOrHasMore, List<T> data);

        void onLoadError(int errCode, String errMsg);
    }
}
