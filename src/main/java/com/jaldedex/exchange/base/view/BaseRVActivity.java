/*
 * Base activity for paged list screens with pull-to-refresh and load-more. initViews finds the
 * refresh layout and RecyclerView, creates the presenter and builds an adapter over the shared
 * mList. initData then shows either a loading view or a skeleton placeholder and requests the
 * first page. Refresh and load-more both go through loadData(boolean), which resets or keeps the
 * page counter mIndex before calling the subclass's loadData(int). Results return through onLoad
 * or onLoadError, which update mList, advance mIndex and close the refresh layout's indicators.
 */
package com.jaldedex.exchange.base.view;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baselibrary.ui.UIUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.base.mvp.BasePresenter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.landavo.base.app.BaseActivity;
import com.landavo.base.app.BaseRVContract;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Activity基类 带下拉刷新上拉加载更多功能
 *
 * @param <T> 数据
 * @param <P> Presenter
 */
public abstract class BaseRVActivity<T, P extends BasePresenter> extends BaseActivity implements BaseRVContract.IView<T>, OnRefreshListener, OnLoadMoreListener, OnItemClickListener, View.OnClickListener {

    protected RefreshLayout mRefreshLayout; // 刷新布局对象
    protected RecyclerView mRecyclerView; // RecyclerView
    protected BaseQuickAdapter mAdapter;
    protected List<T> mList; // 列表数据
    protected P mPresenter; // Presenter
    /**
     * Page number of the next request: reset to getFirstPage on refresh, and incremented in onLoad
     * after each page that reports more data.
     */
    protected int mIndex; // 页码
    /**
     * Skeleton placeholder laid over the list while the first page loads; it stays null when
     * getRecyclerViewHolderViewLayoutId returns 0.
     */
    protected SkeletonScreen skeletonScreenCommon;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);// 在onCreate前inject，可在onCreate时处理传递值
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.layout_base_refresh_load_recycler_with_loading;
    }

    @Override
    protected void initViews() {
        mRefreshLayout = (RefreshLayout) findViewById(R.id.refresh_layout);
        mRecyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        mPresenter = this.createPresenter();
        // initRefreshView assigns mAdapter, and initRecyclerViewHolder binds the skeleton to that
        // adapter, so the views must be set up before initData shows a skeleton.
        this.initRefreshView();
    }

    @Override
    protected void onRetryClick() {
        loadData(true);
    }

    @Override
    protected void initData() {
        // When isRefreshRepeat is true, onResume loads the first page instead, so this branch only
        // shows the placeholder and does not request a second time.
        if (!isRefreshRepeat()) {
            if (getRecyclerViewHolderViewLayoutId() == 0) {
                showLoading();
            } else {
                initRecyclerViewHolder();
            }
            loadData(true);
        } else {
            if (getRecyclerViewHolderViewLayoutId() == 0) {
                showLoading();
            } else {
                initRecyclerViewHolder();
            }
        }
    }

    protected void initRecyclerViewHolder() {
        // Draws 10 placeholder rows from the subclass's layout, without shimmer, over the
        // RecyclerView; hide brings the real adapter back.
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
        }
    }

    protected int getRecyclerViewHolderViewLayoutId() {
        return 0;
    }

    /**
     * Returning true makes every onResume reload the first page, including the first resume after
     * creation.
     */
    public boolean isRefreshRepeat() {
        return false;
    }

    /**
     * 每次都刷新
     */
    @Override
    protected void onResume() {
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
        // The adapter receives mList itself, so onLoad edits the list in place and then only needs
        // notifyDataSetChanged.
        mAdapter = initAdapter(mList);
        mAdapter.setOnItemClickListener(this);
        this.initRecyclerView(mRecyclerView);
        // A layout without refresh_layout leaves mRefreshLayout null; the gesture wiring is then
        // skipped.
        if (mRefreshLayout != null) {
            mRefreshLayout.setEnableRefresh(this.isEnableRefresh());
            if (this.isEnableRefresh()) {
                mRefreshLayout.setOnRefreshListener(this);
            }
            mRefreshLayout.setEnableLoadMore(this.isEnableLoadMore());
            if (this.isEnableLoadMore()) {
                mRefreshLayout.setOnLoadMoreListener(this);
                // Auto load-more triggers onLoadMore when the list scrolls to its end, without the
                // user pulling the footer.
                mRefreshLayout.setEnableAutoLoadMore(isEnableLoadMore());
            }
        }
        // Headers and footers are added to the adapter before it is attached to the RecyclerView.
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
        UIUtils.setRecyclerDes(this, recyclerView, isLine());
    }

    /**
     * 是否有HeaderOrFooter
     * 默认false
     *
     * @return true/false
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
        // True while the refresh layout's header or footer is in an opening state; it requires
        // mRefreshLayout to be non-null.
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

    /**
     * Defaults for subclasses. getFirstPage also decides which responses onLoad treats as a first
     * page, which clears the list.
     */
    protected int getPageSize() {
        return 20;
    }

    protected int getFirstPage() {
        return 1;
    }

    /**
     * Returning false silences the long toast that onLoadError shows when a request fails while
     * the list already has rows.
     */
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
     * A refresh rewinds mIndex to the first page, while load-more reuses the value onLoad already
     * advanced. For example, with first page 1 and two pages loaded that both reported more data,
     * mIndex is 3: load-more requests page 3 and a refresh requests page 1.
     */
    protected void loadData(boolean isRefresh) {
        if (isRefresh) {
            mIndex = this.getFirstPage();
        }
        this.loadData(mIndex);
    }

    @Override
    public void onLoad(boolean isHasMore, List<T> newList) {
        // A first page that reports more data clears a no-more-data state left by an earlier run
        // that reached the end, so the footer can load again.
        if (isHasMore && mIndex == this.getFirstPage()) {
            mRefreshLayout.resetNoMoreData();
        }
        mRefreshLayout.finishRefresh();
        // The first page replaces the list instead of appending to it, so a refresh does not
        // duplicate rows.
        if (mIndex == this.getFirstPage()) {
            mList.clear();
        }
        if (newList != null) {
            mList.addAll(newList);
        }
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
        // mIndex advances only when more pages are reported. With isHasMore false it stays
        // unchanged and the footer switches to its no-more-data state.
        if (!isHasMore) {
            mRefreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            ++mIndex;
            mRefreshLayout.finishLoadMore();
        }

        // An empty list shows the no-data view, and the skeleton is removed here directly because
        // this path does not call hideLoading.
        if (mList.isEmpty()) {
            showNoData();
            hideSkeletonHolderView();
        } else {
            hideLoading();
        }
    }

    @Override
    public void onLoadError(int code, String msg) {
        mRefreshLayout.finishRefresh();
        // The load-more footer is closed as failed only when a later page failed; a first-page
        // failure only ends the refresh.
        if (mIndex != this.getFirstPage()) {
            mRefreshLayout.finishLoadMore(false);
        }
        // With no rows, the full-screen network error view appears, and onRetryClick reloads from
        // the first page; rows already shown stay, and only the message is toasted.
        if (mList.isEmpty()) {
            showNetError();
        } else {
            if (showToast()) {
                ToastUtils.showLong(msg);
            }
        }
    }

    /**
     * 是否开启EventBug
     *
     * @param isUse 是否开启
     */
    protected void isUseEventBus(boolean isUse) {
        // This only registers; onDestroy unregisters.
        if (isUse) {
            registerEventBus();
        }
    }

    /**
     * 注册EventBug
     */
    protected void registerEventBus() {
        this.handEventBugs(true);
    }

    /**
     * 注销EventBug
     */
    protected void unregisterEventBus() {
        this.handEventBugs(false);
    }

    /**
     * Both directions use the default EventBus instance, so this activity's subscriber methods
     * receive any event posted through getDefault while it is registered.
     */
    private void handEventBugs(boolean isRegister) {
        if (EventBus.getDefault() != null) {
            if (isRegister) {
                EventBus.getDefault().register(this);
            } else {
                EventBus.getDefault().unregister(this);
            }
        }
    }

    @Override
    public void hideLoading() {
        // Besides the base loading view, this also ends a running refresh and removes the
        // skeleton, so one call clears all three indicators.
        super.hideLoading();
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
        }
        hideSkeletonHolderView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        hideLoading();
        unregisterEventBus();
    }

    /**
     * 创建Presenter
     *
     * @return Presenter
     */
    protected abstract P createPresenter();

}
