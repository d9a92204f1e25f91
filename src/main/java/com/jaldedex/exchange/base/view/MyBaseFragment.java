/*
 * Base fragment for MVP screens laid out with a toolbar and a SmartRefreshLayout pull-to-refresh
 * container. initViews looks up those views in the root view, creates the presenter and configures
 * refresh, so mPresenter stays null until initViews runs. Presenter results come back through
 * onLoad and onLoadError, and hideLoading and onLoadFinish also end any running refresh animation,
 * including when the fragment stops.
 */
package com.jaldedex.exchange.base.view;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.jaldedex.exchange.R;
import com.jaldedex.exchange.base.mvp.BasePresenter;
import com.jaldedex.exchange.base.mvp.BaseView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.landavo.base.app.BaseFragment;

import java.util.List;

public abstract class MyBaseFragment<T, P extends BasePresenter> extends BaseFragment implements BaseView<T>, View.OnClickListener, OnRefreshListener {

    protected Toolbar mToolbar;
    protected TextView mToolbarTitle;
    /**
     * Null when the layout has no refresh_layout view; each use checks for that.
     */
    private SmartRefreshLayout mRefreshLayout;
    public T mInfoBean;
    protected P mPresenter;

    abstract protected P createPresenter();

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_base_view_pager;
    }

    @Override
    protected void initViews() {
        mToolbar = mRootView.findViewById(R.id.toolbar);
        mRefreshLayout = mRootView.findViewById(R.id.refresh_layout);
        mPresenter = createPresenter();
        initRefreshView();
    }

    @Override
    protected void initData() {
    }

    protected void initRefreshView() {
        if (mRefreshLayout != null) {
            // Returning false from isEnableRefresh only skips the listener and leaves the pull
            // gesture as the layout has it; setRefreshAble turns the gesture itself off.
            if (isEnableRefresh()) {
                mRefreshLayout.setOnRefreshListener(this);
            }
            mRefreshLayout.setEnableLoadMore(isEnableLoadMore());
        }
    }

    protected void setRefreshAble(boolean enable) {
        if (mRefreshLayout != null) {
            mRefreshLayout.setEnableRefresh(enable);
        }
    }

    protected boolean isEnableRefresh() {
        return true;
    }

    protected boolean isEnableLoadMore() {
        return true;
    }

    protected void onLoadFinish() {
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
        }
    }

    protected void setTitleName(String strTitile) {
        // Looks up toolbar_title on every call, so the layout in use must contain that view.
        TextView tvTitle = mRootView.findViewById(R.id.toolbar_title);
        tvTitle.setText(strTitile);
    }

    protected void setTitleName(int resId) {
        TextView tvTitle = mRootView.findViewById(R.id.toolbar_title);
        tvTitle.setText(resId);
    }

    @Override
    public void onClick(View v) {
    }


    @Override
    public void onLoadError(int errorCode, String errorMsg) {
        // Unlike the activity version, no toast is shown here, only the error view.
        showNetError();
    }

    @Override
    public void onLoad(boolean isRefresh, List<T> data) {
        if (data.isEmpty()) {
            showNoData();
        } else {
            hideLoading();
        }
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {

    }

    @Override
    public void onStop() {
        super.onStop();
        // Ends a refresh still running when the fragment leaves the screen.
        onLoadFinish();
    }

}
