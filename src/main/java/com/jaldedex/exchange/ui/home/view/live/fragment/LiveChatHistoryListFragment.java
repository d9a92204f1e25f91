/*
 * Shows a paged list of live-stream entries whose behaviour is switched by the jump-type argument
 * that newInstance stores. In "room" mode the list is requested with an empty column id, the
 * stream whose id equals strId is dropped, the rest is capped at six items, and load-more is off.
 * In "history" mode a tap opens the live room for the tapped record id. Any other type requests by
 * column id and, on a tap, posts UpdateLiveRoomEvent and remembers the tapped item's ids for later
 * loads.
 */
package com.jaldedex.exchange.ui.home.view.live.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.baselibrary.ui.UIUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.adapter.home.live.LiveStreamAdapter;
import com.jaldedex.exchange.base.viewmodel.BaseVMRVFragment;
import com.jaldedex.exchange.bean.home.LiveStreamBean;
import com.jaldedex.exchange.databinding.FragmentLiveChatVideoListBinding;
import com.jaldedex.exchange.event.UpdateLiveRoomEvent;
import com.jaldedex.exchange.route.RouteManager;
import com.jaldedex.exchange.ui.home.contract.HomeContract;
import com.jaldedex.exchange.ui.home.model.viewmodel.LiveStreamListViewModel;
import com.jaldedex.exchange.ui.home.presenter.LiveStreamPresenter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class LiveChatHistoryListFragment extends BaseVMRVFragment<LiveStreamBean, LiveStreamPresenter,
        LiveStreamListViewModel, FragmentLiveChatVideoListBinding> implements HomeContract.LiveStreamInterface.LiveStreamView<LiveStreamBean> {
    /**
     * Bundle keys shared by newInstance and the reads in initData, loadData, onLoad,
     * isEnableLoadMore and onItemClick.
     */
    private static final String LIVE_ID = "living_id";
    private static final String LIVE_ROOM_ID = "live_room_id";
    private static final String JUMP_LIVE_HISTORY_TYPE = "jump_live_history_type";
    private String strId;
    private String strColumnId;

    public static LiveChatHistoryListFragment newInstance(String strId, String columnId, String jumpType) {
        LiveChatHistoryListFragment instance = new LiveChatHistoryListFragment();
        Bundle args = new Bundle();
        args.putString(LIVE_ID, strId);
        args.putString(LIVE_ROOM_ID, columnId);
        args.putString(JUMP_LIVE_HISTORY_TYPE, jumpType);
        instance.setArguments(args);
        return instance;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_live_chat_video_list;
    }

    @Override
    protected void initData() {
        // Missing id arguments fall back to empty strings, so the filter in onLoad then removes
        // only a bean whose id is itself empty.
        strId = getArguments().getString(LIVE_ID, "");
        strColumnId = getArguments().getString(LIVE_ROOM_ID, "");
        super.initData();
    }

    @Override
    protected void loadData(int pageIndex) {
        // In "room" mode the column id is sent as an empty string; any other type scopes the
        // request to strColumnId, which onItemClick may have replaced since initData.
        mPresenter.requestChatHistoryList(getArguments().getString(JUMP_LIVE_HISTORY_TYPE).equals("room") ? "" : strColumnId, pageIndex);
    }

    @Override
    public void onLoad(boolean isLoadMore, List<LiveStreamBean> mNewList) {
        if (getArguments().getString(JUMP_LIVE_HISTORY_TYPE).equals("room")) {
            for (LiveStreamBean bean : mNewList) {
                // Only the first bean matching strId is removed; breaking right after the removal
                // keeps the for-each iterator from calling next() on the changed list, which would
                // throw ConcurrentModificationException.
                if (bean.getId().equals(strId)) {
                    mNewList.remove(bean);
                    break;
                }
            }
            // Example: 9 beans arrive, one matches strId, 8 remain, and only the first 6 are
            // passed on; subList is a view backed by the list, not a copy.
            if (mNewList.size() > 6) {
                mNewList = mNewList.subList(0, 6);
            }
        }

        super.onLoad(isLoadMore, mNewList);
    }

    @Override
    protected boolean isEnableLoadMore() {
        // Paging is disabled only in "room" mode, which matches the six-item cap applied in
        // onLoad.
        return !getArguments().getString(JUMP_LIVE_HISTORY_TYPE).equals("room");
    }

    @Override
    protected boolean isEnableRefresh() {
        return false;
    }

    @Override
    protected boolean isShowLoading() {
        return true;
    }

    @Override
    public boolean isRefreshRepeat() {
        return true;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    protected void initRecyclerView(RecyclerView recyclerView) {
        UIUtils.setGridView(getContext(), recyclerView, 1, 0, false);
    }

    @Override
    protected LiveStreamPresenter createPresenter() {
        return new LiveStreamPresenter(this, mViewModel);
    }

    @Override
    protected BaseQuickAdapter initAdapter(List<LiveStreamBean> mList) {
        return new LiveStreamAdapter(mList, 1, mPresenter);
    }

    @Override
    public int getRecyclerViewHolderViewLayoutId() {
        return R.layout.item_livestream_holder;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int pos) {
        super.onItemClick(adapter, view, pos);
        // Only "history" navigates away; other types keep the user on the current screen and
        // notify subscribers of the chosen stream instead.
        if (getArguments().getString(JUMP_LIVE_HISTORY_TYPE).equals("history")) {
            RouteManager.goLiveRoomByRecordId(mList.get(pos).getId());
        } else {
            EventBus.getDefault().post(new UpdateLiveRoomEvent(mList.get(pos)));
            // Updating the ids means the next "room" load hides the newly chosen stream, and a
            // non-room load queries its column.
            strId = mList.get(pos).getId();
            strColumnId = mList.get(pos).getColumnId();
        }
    }

    @Override
    public Object getOInstance() {
        return this;
    }

    @Override
    protected LiveStreamListViewModel createViewModel() {
        return new LiveStreamListViewModel();
    }

    @Override
    protected void getViewModelData() {

    }
}
