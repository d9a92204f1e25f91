/*
 * Shows the closed-trade history as a paged list on the shared recycler-list base. The adapter is
 * seeded from the close list cached in CacheUtils, so rows can appear before any reply, while
 * loadData asks TradeListPresenter for pages of close records. The list reloads on every resume
 * and whenever a sticky TradeUnReadChangeEvent arrives. Pull-to-refresh also clears the unread
 * flag held by TradeDataUtils before refreshing.
 */
package com.jaldedex.exchange.ui.trade.view.list;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.baselibrary.ui.UIUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.adapter.trade.TradeCloseHistoryListAdapter;
import com.jaldedex.exchange.base.view.BaseRVFragment;
import com.jaldedex.exchange.bean.trade.TradeListBean;
import com.jaldedex.exchange.event.TradeUnReadChangeEvent;
import com.jaldedex.exchange.ui.trade.contract.TradeContract;
import com.jaldedex.exchange.ui.trade.presenter.TradeListPresenter;
import com.jaldedex.exchange.utils.data.CacheUtils;
import com.jaldedex.exchange.utils.data.TradeDataUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.landavo.base.app.BaseFragment;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TradeCloseHistoryListFragment extends BaseRVFragment<TradeListBean, TradeListPresenter> implements
        TradeContract.TradeListInterface.TradeListView {

    private static final String TAG = "trade";

    /**
     * Stores the given string under the "trade" key of the arguments bundle.
     */
    public static TradeCloseHistoryListFragment newInstance(String integer) {
        TradeCloseHistoryListFragment fragment = new TradeCloseHistoryListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(TAG, integer);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_pending_list;
    }

    @Override
    protected TradeListPresenter createPresenter() {
        return new TradeListPresenter(this);
    }

    @Override
    protected BaseQuickAdapter initAdapter(List<TradeListBean> list) {
        // Cached rows are added only when the list is still empty, so rows already present are not
        // doubled. The skeleton placeholder is hidden because there is content to show.
        List<TradeListBean> tradeCloseList = CacheUtils.getTradeCloseList();
        if (tradeCloseList != null && list.size() == 0) {
            list.addAll(tradeCloseList);
            hideSkeletonHolderView();
        }
        return new TradeCloseHistoryListAdapter(list, getChildFragmentManager());
    }

    @Override
    public int getRecyclerViewHolderViewLayoutId() {
        return R.layout.item_trade_close_history_info_holder;
    }

    @Override
    protected void initViews() {
        super.initViews();
        mLoadingView.setLoadingBgColor(R.color.color_bg);
    }

    @Override
    protected void loadData(int page) {
        // Skips the request while no presenter exists.
        if (mPresenter == null) {
            return;
        }
        mPresenter.requestTradeCloseList(page);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // The unread flag is cleared before the base refresh starts.
        if (TradeDataUtils.isShowUnRead()) {
            TradeDataUtils.changeUnReadData(false);
        }
        super.onRefresh(refreshlayout);
    }

    @Override
    public BaseFragment getInstance() {
        return this;
    }

    @Override
    protected void initRecyclerView(RecyclerView recyclerView) {
        UIUtils.setRecyclerDes(getContext(), recyclerView, 15);
    }

    @Override
    public void getUpdateHold() {

    }

    @Override
    public void getUpdatePending() {

    }

    /**
     * Because the subscription is sticky, an event posted before registration is still delivered,
     * and it runs on the main thread, where the adapter is touched. Removing the sticky event
     * after handling stops it being delivered again on a later registration.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onTradeUnReadChangeEvent(TradeUnReadChangeEvent event) {
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
        loadData(true);
        EventBus.getDefault().removeStickyEvent(event);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the list each time the fragment resumes.
        loadData(true);
    }

    @Override
    protected boolean isLine() {
        return false;
    }

    @Override
    protected boolean isTrade() {
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the refresh layout reference once the fragment is destroyed.
        mRefreshLayout = null;
    }
}
