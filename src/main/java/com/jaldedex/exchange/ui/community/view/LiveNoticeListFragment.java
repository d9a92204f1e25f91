/*
 * Lists upcoming live streams in a single list and fills an empty list from a cached preview list
 * first. A subscribe request, from an item's button or from a LiveSubsribeEvent, puts the item on
 * the presenter and its index in position, then asks for the subscribe status. The answer returns
 * through changeSubscribe, which updates that index, refreshes the list and posts
 * LiveSubsribeSuccessEvent.
 */
package com.jaldedex.exchange.ui.community.view;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.baselibrary.log.NLog;
import com.baselibrary.ui.UIUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.adapter.home.live.LiveStreamAdapter;
import com.jaldedex.exchange.base.viewmodel.BaseVMRVFragment;
import com.jaldedex.exchange.bean.home.LiveStreamBean;
import com.jaldedex.exchange.databinding.FragmentLiveChatVideoListBinding;
import com.jaldedex.exchange.event.LiveSubsribeEvent;
import com.jaldedex.exchange.event.LiveSubsribeSuccessEvent;
import com.jaldedex.exchange.route.RouteManager;
import com.jaldedex.exchange.ui.home.contract.HomeContract;
import com.jaldedex.exchange.ui.home.model.viewmodel.LiveStreamListViewModel;
import com.jaldedex.exchange.ui.home.presenter.LiveStreamPresenter;
import com.jaldedex.exchange.utils.data.CacheUtils;
import com.jaldedex.exchange.utils.data.DataUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @desc 直播预告列表Fragment
 */
public class LiveNoticeListFragment extends BaseVMRVFragment<LiveStreamBean, LiveStreamPresenter, LiveStreamListViewModel,
        FragmentLiveChatVideoListBinding> implements HomeContract.LiveStreamInterface.LiveStreamView<LiveStreamBean> {

    /**
     * Index in mList that the next changeSubscribe result applies to. It is written just before
     * each requestSubscribeStatus call.
     */
    private int position;

    @Override
    protected LiveStreamPresenter createPresenter() {
        return new LiveStreamPresenter(this, mViewModel);
    }

    @Override
    protected LiveStreamListViewModel createViewModel() {
        return new LiveStreamListViewModel();
    }

    @Override
    protected BaseQuickAdapter initAdapter(List<LiveStreamBean> list) {
        // The cache fills the list only when it is empty, so entries already present are never
        // duplicated.
        List<LiveStreamBean> liveNoticeList = CacheUtils.getLivePreviewList();
        if (liveNoticeList != null && list.size() == 0) {
            list.addAll(liveNoticeList);
        }

        return new LiveStreamAdapter(list, 0, mPresenter);
    }

    @Override
    public int getRecyclerViewHolderViewLayoutId() {
        return R.layout.item_livestream_holder;
    }

    @Override
    protected void loadData(int pageIndex) {
        // Requests the whole column list and ignores pageIndex.
        mPresenter.requestLiveColumnList();
    }

    @Override
    public Object getOInstance() {
        return this;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_live_chat_video_list;
    }

    public static LiveNoticeListFragment newInstance() {
        Bundle args = new Bundle();
        LiveNoticeListFragment fragment = new LiveNoticeListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initRecyclerView(RecyclerView recyclerView) {
        UIUtils.setGridView(getContext(), recyclerView, 1, 0, false);
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        // Failures to open the room, including a position out of range, are logged and do not
        // crash the screen.
        try {
            RouteManager.goLiveRoomByRecordId(mList.get(position).getId());
        } catch (Exception e) {
            NLog.e(e);
        }

    }

    @Override
    public boolean isRefreshRepeat() {
        return true;
    }

    @Override
    protected boolean isEnableRefresh() {
        return false;
    }

    /**
     * The adapter supplies the index directly, so no lookup is needed.
     */
    @Override
    public void subscirbeClick(int position, LiveStreamBean itemBean) {
        mPresenter.roomBean = itemBean;
        this.position = position;
        mPresenter.requestSubscribeStatus();
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void liveSubscribeEvent(LiveSubsribeEvent event){
        if (event == null){
            return;
        }
        mPresenter.roomBean = event.getItemBean();
        // The event carries the item but not its index, so the index is found by column id.
        this.position = getSubscribePosition(event.getItemBean());
        mPresenter.requestSubscribeStatus();
    }

    /**
     * Matches by column id. With no match it returns -1, so no list item receives the result.
     */
    private int getSubscribePosition(LiveStreamBean itemBean) {
        for (int i = 0; i < mList.size(); i++) {
            if (itemBean.getColumnId().equals(mList.get(i).getColumnId())) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void changeSubscribe(Boolean orderFlag) {
        // When orderFlag is true a tip dialog is shown first. A position out of range makes
        // mList.get throw, and the catch only logs it, so the list is not refreshed and no success
        // event is posted.
        try {
            if (orderFlag){
                DataUtils.getInstance().showContentDialog(getString(R.string.Living_Subscribe_Tip),getString(R.string.Btn_IKnow),getChildFragmentManager());
            }
            mList.get(position).setSubscribeFlag(orderFlag);
            mAdapter.notifyDataSetChanged();
            EventBus.getDefault().post(new LiveSubsribeSuccessEvent(mList.get(position)));
        } catch (Exception e) {
            NLog.e(e);
        }
    }
}
