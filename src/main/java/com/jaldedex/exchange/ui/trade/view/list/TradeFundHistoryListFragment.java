/*
 * Shows the fund history as a paged list on the same recycler-list base as the close history. When
 * the list starts empty, its adapter is seeded from the fund list cached in CacheUtils. loadData
 * requests pages through TradeListPresenter.requestOrderList, and every resume triggers a reload.
 * There is no unread-flag handling or event subscription here.
 */
package com.jaldedex.exchange.ui.trade.view.list;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.baselibrary.ui.UIUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.adapter.trade.TradeFundHistoryListAdapter;
import com.jaldedex.exchange.base.view.BaseRVFragment;
import com.jaldedex.exchange.bean.trade.TradeListBean;
import com.jaldedex.exchange.ui.trade.contract.TradeContract;
import com.jaldedex.exchange.ui.trade.presenter.TradeListPresenter;
import com.jaldedex.exchange.utils.data.CacheUtils;
import com.landavo.base.app.BaseFragment;

import java.util.List;

public class TradeFundHistoryListFragment extends BaseRVFragment<TradeListBean, TradeListPresenter> implements
        TradeContract.TradeListInterface.TradeListView {

    private static final String TAG = "trade";

    /**
     * The argument string is stored under the "trade" key.
     */
    public static TradeFundHistoryListFragment newInstance(String integer) {
        TradeFundHistoryListFragment fragment = new TradeFundHistoryListFragment();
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
    protected void initViews() {
        super.initViews();
        mLoadingView.setLoadingBgColor(R.color.color_bg);
    }

    @Override
    protected BaseQuickAdapter initAdapter(List<TradeListBean> list) {
        List<TradeListBean> tradeFundList = CacheUtils.getTradeFundList();
        // Cached rows are used only when the list is empty and a cache exists; the skeleton is
        // then hidden so those rows show at once.
        if (tradeFundList != null && list.size() == 0) {
            list.addAll(tradeFundList);
            hideSkeletonHolderView();
        }
        return new TradeFundHistoryListAdapter(list);
    }

    @Override
    public int getRecyclerViewHolderViewLayoutId() {
        return R.layout.item_trade_fund_history_info_holder;
    }

    @Override
    protected void loadData(int page) {
        // Skips the request while no presenter exists.
        if (mPresenter == null) {
            return;
        }
        mPresenter.requestOrderList(page);
    }

    @Override
    public BaseFragment getInstance() {
        return this;
    }

    @Override
    protected void initRecyclerView(RecyclerView recyclerView) {
        // The base setup runs first, then the item spacing is applied.
        super.initRecyclerView(recyclerView);
        UIUtils.setRecyclerDes(getContext(), recyclerView, 15);
    }

    @Override
    public void getUpdateHold() {

    }

    @Override
    public void getUpdatePending() {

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
}
