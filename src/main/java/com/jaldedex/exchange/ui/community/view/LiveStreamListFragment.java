/*
 * Shows a live-stream screen with a banner at the top, a two-column list and a tab pager of
 * replays, all driven through LiveStreamPresenter. A load asks the presenter for the column list
 * and builds the replay tabs. When the list arrives, onLoad requests banner data, and the
 * getLiveBannerList callback hands that data plus the loaded list to the presenter to build the
 * banner. Two skeleton placeholders cover the top area and the tab strip until the base class asks
 * to hide them. Subscription events patch the first presenter item and rebuild the banner in
 * place.
 */
package com.jaldedex.exchange.ui.community.view;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.baselibrary.log.NLog;
import com.baselibrary.ui.UIUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.adapter.home.live.LiveStreamAdapter;
import com.jaldedex.exchange.base.viewmodel.BaseVMRVFragment;
import com.jaldedex.exchange.bean.home.LiveStreamBean;
import com.jaldedex.exchange.databinding.FragmentLiveStreamListBinding;
import com.jaldedex.exchange.event.LiveSubsribeSuccessEvent;
import com.jaldedex.exchange.event.MainGoPageEvent;
import com.jaldedex.exchange.route.RouteManager;
import com.jaldedex.exchange.ui.home.contract.HomeContract;
import com.jaldedex.exchange.ui.home.model.viewmodel.LiveStreamListViewModel;
import com.jaldedex.exchange.ui.home.presenter.LiveStreamPresenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 直播
 */
public class LiveStreamListFragment extends BaseVMRVFragment<LiveStreamBean, LiveStreamPresenter, LiveStreamListViewModel, FragmentLiveStreamListBinding> implements
        HomeContract.LiveStreamInterface.LiveStreamView<LiveStreamBean> {

    //顶部预览View
    private SkeletonScreen skeletonScreenTop;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_live_stream_list;
    }

    public static LiveStreamListFragment newInstance() {
        LiveStreamListFragment fragment = new LiveStreamListFragment();
        // An empty Bundle is attached so getArguments() is non-null even though no arguments are
        // passed.
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initViews() {
        super.initViews();
    }

    /**
     * 需要依赖绑定的对象
     *
     * @return 对象地址
     */
    @Override
    public Object getOInstance() {
        return this;
    }

    @Override
    protected LiveStreamListViewModel createViewModel() {
        return new LiveStreamListViewModel();
    }

    @Override
    protected LiveStreamPresenter createPresenter() {
        // The presenter receives this view and the current mViewModel, so it depends on
        // createViewModel having been called before this.
        return new LiveStreamPresenter(this, mViewModel);
    }

    @Override
    protected BaseQuickAdapter initAdapter(List<LiveStreamBean> mList) {
        // The adapter also gets the presenter, so list items can call back into the same presenter
        // that loads the data.
        return new LiveStreamAdapter(mList, 0, mPresenter);
    }

    @Override
    public boolean isRefreshRepeat() {
        return false;
    }

    @Override
    protected boolean isEnableLoadMore() {
        return false;
    }

    @Override
    protected void initRecyclerViewHolder() {
        // Two placeholders are shown: a fixed holder layout over the top root, and the layout from
        // getRecyclerViewHolderViewLayoutId over the replay tab strip. skeletonScreenTop is
        // assigned only here, so hideSkeletonHolderView depends on this having run first.
        skeletonScreenTop = Skeleton.bind(binding.livestreamRoot).shimmer(false)
                .angle(30).duration(1000).load(R.layout.layout_view_holder).show();
        skeletonScreenCommon = Skeleton.bind(binding.tabsHistory).shimmer(false)
                .angle(30).duration(1000).load(getRecyclerViewHolderViewLayoutId()).show();
    }

    @Override
    protected int getRecyclerViewHolderViewLayoutId() {
        return R.layout.layout_tablayout_holder;
    }

    @Override
    protected void hideSkeletonHolderView() {
        super.hideSkeletonHolderView();
        // The top placeholder is hidden after the base hide step, so the banner area and the list
        // are revealed together.
        skeletonScreenTop.hide();
    }

    @Override
    protected void loadData(int page) {
        //刷新直播回放数据.直播数据在监听到数据来的时候拿
        mPresenter.requestLiveColumnList();
        // The page argument is not used, and load more is disabled, so every call reloads the
        // column list and rebuilds the replay tab pager on the same two views.
        mPresenter.initCommunityLiveHistoryPager(binding.tabsHistory, binding.viewPager);
    }


    @Override
    public void onLoad(boolean isRefresh, List<LiveStreamBean> mNewList) {
        super.onLoad(isRefresh, mNewList);
        // Banner data is requested only after super.onLoad has received the new list, so
        // getLiveBannerList later pairs the banner with the updated mList.
        mPresenter.requestLiveBannerList();
    }

    @Override
    public void getLiveBannerList(List<LiveStreamBean> infoBeans) {
        mPresenter.initLiveBanner(binding.bannerLive, infoBeans, mList);
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
        super.onItemClick(baseQuickAdapter, view, position);
        try {
            // A failure here, such as a position outside mList, is logged and the click is
            // ignored.
            RouteManager.goLiveRoomByRecordId(mList.get(position).getId());
        } catch (Exception e) {
            NLog.e(e);
        }

    }

    @Override
    protected void initRecyclerView(RecyclerView recyclerView) {
        UIUtils.setGridView(getContext(), recyclerView, 2, 8, false);
    }

    /**
     * 主页额外跳转页面.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainGoPageEvent(MainGoPageEvent event) {
        switch (event.getCode()) {
            case 101:
                break;
        }
    }

    /**
     * 直播订阅状态改变时
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void liveSubscribeEvent(LiveSubsribeSuccessEvent event) {
        if (event != null) {
            // Only the first presenter item is checked. If its column id equals the event's, its
            // subscribe flag is copied and the banner is rebuilt from the presenter list with an
            // empty banner list. A null or empty presenter list returns early.
            if (mPresenter.getDataList() == null || mPresenter.getDataList().size() == 0) {
                return;
            }
            if (mPresenter.getDataList().get(0).getColumnId().equals(event.getItemBean().getColumnId())) {
                mPresenter.getDataList().get(0).setSubscribeFlag(event.getItemBean().getSubscribeFlag());
                mPresenter.initLiveBanner(binding.bannerLive, new ArrayList<>(), mPresenter.getDataList());
            }

        }
    }


}
