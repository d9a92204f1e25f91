/*
 * Fragment counterpart of the paged list base, with the same pull-to-refresh, load-more, skeleton
 * placeholder and mIndex paging through loadData(boolean) and loadData(int). It adds login
 * handling: error codes 402, 403 and 404 show a no-login view, and a LoadingStatusEvent routes to
 * login, registration or account opening. A LoginChangeEvent either reloads or swaps in an empty
 * adapter. onLoad can delay hiding the loading view by loadShowTime, and onPause and onStop close
 * any indicators still running. The two @Subscribe handlers receive events only once the fragment
 * is registered on EventBus, which this class does not do itself.
 */
package com.jaldedex.exchange.base.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.baselibrary.log.NLog;
import com.baselibrary.ui.UIUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.base.mvp.BasePresenter;
import com.jaldedex.exchange.event.LoadingStatusEvent;
import com.jaldedex.exchange.event.LoginChangeEvent;
import com.jaldedex.exchange.route.RouteManager;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.landavo.base.app.BaseFragment;
import com.landavo.base.app.BaseRVContract;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Fragment基类 带下拉刷新上拉加载更多功能
 *
 * @param <T> 数据
 * @param <P> Presenter
 */
public abstract class BaseRVFragment<T, P extends BasePresenter> extends BaseFragment implements BaseRVContract.IView<T>, OnRefreshListener,
        OnLoadMoreListener, OnItemClickListener, View.OnClickListener {

    protected RefreshLayout mRefreshLayout; // 刷新布局对象
    protected RecyclerView mRecyclerView; // RecyclerView
    protected BaseQuickAdapter mAdapter;
    protected List<T> mList; // 列表数据
    protected P mPresenter; // Presenter
    protected int mIndex; // 页码
    protected SkeletonScreen skeletonScreenCommon;

    protected boolean isFirst = true;

    @Override
    protected int getLayoutResId() {
        return R.layout.layout_base_refresh_load_recycler_with_loading;
    }

    @Override
    protected void initViews() {
        // Views are looked up in mRootView, so the base fragment must have inflated the layout
        // before initViews runs.
        mRefreshLayout = (RefreshLayout) mRootView.findViewById(R.id.refresh_layout);
        mRecyclerView = (RecyclerView) mRootView.findViewById(R.id.recycler_view);
        mPresenter = this.createPresenter();
        this.initRefreshView();
    }

    @Override
    protected void onRetryClick() {
        // Unlike the activity version, a retry shows the loading view again before reloading the
        // first page.
        showLoading();
        loadData(true);
    }

    @Override
    protected void initData() {
        if (!isRefreshRepeat()) {
            // The loading view appears only when firstEnterShowLoading allows it and no skeleton
            // layout is set; with a skeleton layout, the skeleton takes its place.
            if (firstEnterShowLoading() && getRecyclerViewHolderViewLayoutId() == 0) {
                showLoading();
            }
            if (getRecyclerViewHolderViewLayoutId() != 0) {
                initRecyclerViewHolder();
            }
            // With isRefreshRepeat true, this branch skips the request because onResume loads the
            // first page.
            loadData(true);
        } else {
            if (firstEnterShowLoading() && getRecyclerViewHolderViewLayoutId() == 0) {
                showLoading();
            }
            if (getRecyclerViewHolderViewLayoutId() != 0) {
                initRecyclerViewHolder();
            }
        }
    }

    protected void initRecyclerViewHolder() {
        skeletonScreenCommon = Skeleton.bind(mRecyclerView).adapter(mAdapter)
                .shimmer(false)
                .angle(30)
                .frozen(true)
                .duration(1000)
                .count(10)
                .load(getRecyclerViewHolderViewLayoutId())
                .show();
    }

    protected void hideSkeletonHolderView() {
        if (skeletonScreenCommon != null) {
            skeletonScreenCommon.hide();
            // Clearing the reference turns later hide calls into no-ops, and lets the next
            // initData build a fresh skeleton.
            skeletonScreenCommon = null;
        }
    }

    /**
     * Returning 0 means no skeleton; any other value is the layout resource used for the
     * placeholder rows.
     */
    protected int getRecyclerViewHolderViewLayoutId() {
        return 0;
    }

    /**
     * 第一次进入是否展示加载中
     *
     * @return
     */
    public boolean firstEnterShowLoading() {
        return true;
    }

    public boolean isRefreshRepeat() {
        return false;
    }

    /**
     * 每次都刷新
     */
    @Override
    public void onResume() {
        super.onResume();
        if (isRefreshRepeat()) {
            loadData(true);
        }
    }

    /**
     * 初始化刷新布局
     */
    protected void initRefreshView() {
        mList = new ArrayList<>();
        mAdapter = initAdapter(mList);
        mAdapter.setOnItemClickListener(this);
        this.initRecyclerView(mRecyclerView);
        // Unlike the activity, the refresh layout is required here: a layout without
        // refresh_layout fails at this call.
        mRefreshLayout.setEnableRefresh(this.isEnableRefresh());
        if (this.isEnableRefresh()) {
            mRefreshLayout.setOnRefreshListener(this);
        }
        mRefreshLayout.setEnableLoadMore(this.isEnableLoadMore());
        if (this.isEnableLoadMore()) {
            mRefreshLayout.setOnLoadMoreListener(this);
            mRefreshLayout.setEnableAutoLoadMore(isEnableLoadMore());
        }
        if (hasHeaderOrFooter()) {
            initHeaderAndFooter(mAdapter);
            mRecyclerView.setAdapter(mAdapter);
        } else {
            mRecyclerView.setAdapter(mAdapter);
        }
    }

    protected boolean isLine() {
        return false;
    }

    /**
     * 初始化RecyclerView为Grid或List
     *
     * @param recyclerView RecyclerView对象
     */
    protected void initRecyclerView(RecyclerView recyclerView) {
        // Uses the fragment's context, so this must run while the fragment is attached.
        UIUtils.setRecyclerDes(getContext(), recyclerView, isLine());
    }

    /**
     * 是否有HeaderOrFooter
     *
     * @return
     */
    protected boolean hasHeaderOrFooter() {
        return false;
    }

    /**
     * 初始化HeaderAndFooter
     *
     * @param adapter Adapter对象
     */
    protected void initHeaderAndFooter(BaseQuickAdapter adapter) {

    }

    /**
     * 是否允许刷新
     * 默认true
     *
     * @return true/false
     */
    protected boolean isEnableRefresh() {
        return true;
    }

    /**
     * 是否允许加载更多
     * 默认true
     *
     * @return true/false
     */
    protected boolean isEnableLoadMore() {
        return true;
    }

    /**
     * 获取是否正在加载状态
     *
     * @return
     */
    public boolean isLoading() {
        return mRefreshLayout.getState().isOpening;
    }

    /**
     * 创建Adapter
     *
     * @param dataList 数据
     * @return BaseQuickAdapter
     */
    protected abstract BaseQuickAdapter initAdapter(List<T> dataList);

    /**
     * 加载数据
     *
     * @param index 页码
     */
    protected abstract void loadData(int index);

    protected int getPageSize() {
        return 20;
    }

    protected int getFirstPage() {
        return 1;
    }

    protected boolean showToast() {
        return true;
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        loadData(true);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        loadData(false);
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Item点击
    }

    @Override
    public void onClick(View view) {
    }

    /**
     * Same paging rule as the activity. Example: first page 1, with page 1 and page 2 loaded and
     * more reported gives mIndex 3, so load-more asks for page 3 and a refresh asks for page 1.
     */
    protected void loadData(boolean isRefresh) {
        if (isRefresh) {
            mIndex = this.getFirstPage();
        }
        this.loadData(mIndex);
    }

    @Override
    public void onLoad(boolean isHasMore, List<T> newList) {
        // A first page that reports more data lifts an earlier no-more-data state on the footer.
        if (isHasMore && mIndex == this.getFirstPage()) {
            mRefreshLayout.resetNoMoreData();
        }
        mRefreshLayout.finishRefresh();
        // Nested scrolling is switched back on with each result, and turned off again below when
        // the list ends up empty.
        mRecyclerView.setNestedScrollingEnabled(true);
        // The first page replaces the rows and later pages append; the adapter shares mList, so
        // one notify redraws both cases.
        if (mIndex == this.getFirstPage()) {
            mList.clear();
        }
        if (newList != null) {
            mList.addAll(newList);
        }
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
        // mIndex moves on only when more pages are reported; otherwise the footer shows no more
        // data and the index stays unchanged.
        if (!isHasMore) {
            mRefreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            ++mIndex;
            mRefreshLayout.finishLoadMore();
        }
        if (mList.isEmpty()) {
            mRecyclerView.setNestedScrollingEnabled(false);
            // For subclasses whose isTrade returns true, an empty list shows the no-login view
            // with code 100 instead of the no-data view.
            if (isTrade()) {
                showNoLogin(100);
            } else {
                showNoData();
            }
            hideSkeletonHolderView();
        } else {
            // Hiding is posted so the loading view stays up for loadShowTime milliseconds; with
            // the default 0 it still runs on a later pass of the main thread's queue, after the
            // adapter update.
            mRecyclerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    hideLoading();
                }
            }, loadShowTime());

        }
    }

    /**
     * Delay in milliseconds before hideLoading runs after a non-empty result.
     */
    protected int loadShowTime() {
        return 0;
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
            // Unlike the activity version, this also closes the load-more footer.
            mRefreshLayout.finishLoadMore();
        }
        hideSkeletonHolderView();
    }

    @Override
    public void onPause() {
        // Indicators still running when the fragment leaves the screen are closed before the base
        // pause logic runs.
        if (mRefreshLayout != null) {
            if (mRefreshLayout.isLoading()) {
                mRefreshLayout.finishLoadMore();
            }
            if (mRefreshLayout.isRefreshing()) {
                mRefreshLayout.finishRefresh();
            }
        }
        super.onPause();

    }

    protected boolean isTrade() {
        return false;
    }

    @Override
    public void onLoadError(int code, String msg) {
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
        }
        // The footer is marked as failed only for a later page; a first-page error just ends the
        // refresh.
        if (mIndex != this.getFirstPage()) {
            if (mRefreshLayout != null) {
                mRefreshLayout.finishLoadMore(false);
            }
        }
        // Codes 402, 403 and 404 get the no-login view with that code, and every other code shows
        // the network error view, even when rows are already listed; no toast is shown here.
        if (code == 402 || code == 403 || code == 404) {
            showNoLogin(code);
        } else {
            showNetError();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoadingStatusEvent(LoadingStatusEvent event) {
        // The checks are separate ifs over distinct codes, so each event opens at most one screen:
        // 402 login, 405 registration, 403 or 404 account opening; other codes do nothing.
        if (event.getCode() == 402) {
            RouteManager.goLogin();
        }
        if (event.getCode() == 405) {//没注册成功 需要注册
            RouteManager.goRegister();
        }
        if (event.getCode() == 403
                || event.getCode() == 404) {
            RouteManager.goOpenAccount();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stopping ends any waiting indicator and a running refresh, so none stays visible when
        // the fragment returns.
        onLoadFinish();
    }

    protected void onLoadFinish() {
        stopWaiting();
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
        }
    }

    /**
     * 创建Presenter
     *
     * @return Presenter
     */
    protected abstract P createPresenter();

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginChangeEvent(LoginChangeEvent loginChangeEvent) {
        if (loginChangeEvent.isLogin()) {
            // Logging in replays initData, which reloads the first page unless isRefreshRepeat is
            // true; in that case only the loading view or skeleton is shown.
            initData();
            NLog.e(" 登录" + this.getClass().getSimpleName());
        } else {
            // Logging out replaces both mList and mAdapter with fresh empty ones instead of
            // clearing them, so later onLoad calls fill and notify the new pair; no request is
            // made.
            mList = new ArrayList<>();
            mAdapter = initAdapter(mList);
            mAdapter.setOnItemClickListener(this);
            mRecyclerView.setAdapter(mAdapter);
            hideLoading();
            NLog.e(" 退出登录" + this.getClass().getSimpleName());
        }
    }


}
