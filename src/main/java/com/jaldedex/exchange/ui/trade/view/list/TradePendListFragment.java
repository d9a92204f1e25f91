/*
 * Shows the user's pending orders as a list, with the same base class and presenters that the hold
 * list uses. Rows come from the cached pending list, then from TradeListPresenter's pending
 * request. EventBus handlers take the non-zero or type-1 variants of the shared SLTP, update and
 * close events and pass them to TradePlacePresenter. After a pending order is updated, the list
 * reloads through getUpdatePending. Each load posts a "hold_list" CloseDialogEvent so that a
 * waiting view is stopped.
 */
package com.jaldedex.exchange.ui.trade.view.list;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.baselibrary.ui.UIUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.adapter.trade.TradePendListAdapter;
import com.jaldedex.exchange.base.view.BaseRVFragment;
import com.jaldedex.exchange.bean.quotes.QuotesOpenBean;
import com.jaldedex.exchange.bean.trade.TradeListBean;
import com.jaldedex.exchange.event.AccountListEvent;
import com.jaldedex.exchange.event.CloseDialogEvent;
import com.jaldedex.exchange.event.SLTPChangeEvent;
import com.jaldedex.exchange.event.TradeCloseEvent;
import com.jaldedex.exchange.event.UpdateSLTPEvent;
import com.jaldedex.exchange.ui.trade.contract.TradeContract;
import com.jaldedex.exchange.ui.trade.presenter.TradeListPresenter;
import com.jaldedex.exchange.ui.trade.presenter.TradePlacePresenter;
import com.jaldedex.exchange.utils.data.CacheUtils;
import com.jaldedex.exchange.utils.data.TradeDataUtils;
import com.landavo.base.app.BaseFragment;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TradePendListFragment extends BaseRVFragment<TradeListBean, TradeListPresenter> implements TradeContract.TradePlaceInterface.TradePlaceView<TradeListBean>, TradeContract.TradeListInterface.TradeListView {

    private static final String TAG = "trade";
    private TradePlacePresenter placePresenter;

    public static TradePendListFragment newInstance(String type) {
        TradePendListFragment fragment = new TradePendListFragment();
        Bundle bundle = new Bundle();
        // The type string is stored in the arguments under the key "trade".
        bundle.putString(TAG, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_pending_list;
    }

    @Override
    protected void initViews() {
        super.initViews();
        placePresenter = new TradePlacePresenter(this);
        mLoadingView.setLoadingBgColor(R.color.color_bg);
    }

    @Override
    protected TradeListPresenter createPresenter() {
        return new TradeListPresenter(this);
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
    protected BaseQuickAdapter initAdapter(List<TradeListBean> list) {
        // The cached pending list is copied in only when the incoming list is empty, and only then
        // is the skeleton hidden.
        List<TradeListBean> cache = CacheUtils.getTradePendList();
        if (cache != null && list.size() == 0) {
            list.addAll(cache);
            hideSkeletonHolderView();
        }
        return new TradePendListAdapter(list, getChildFragmentManager());
    }

    @Override
    protected void loadData(int index) {
        // onResume calls this on every resume, including the first one, so a presenter that has
        // not been created yet must be skipped.
        if (mPresenter == null) {
            return;
        }
        mPresenter.requestTradePendingList();
    }

    @Override
    public BaseFragment getInstance() {
        return this;
    }

    @Override
    public Object getOInstance() {
        return this;
    }

    @Override
    public void getPlaceOrder(String symbol, QuotesOpenBean id) {
    }

    @Override
    public void getUpdateHold() {
    }

    @Override
    public void getUpdatePending() {
        // Reloads the list after a pending order has been updated.
        loadData(true);
    }

    @Override
    public void getFinishPending() {

    }

    @Override
    public void onLoad(boolean hasMore, List<TradeListBean> mNewList) {
        super.onLoad(hasMore, mNewList);
        // Reuses the "hold_list" type, so a subscriber that accepts that type stops its waiting
        // view once pending data arrives.
        EventBus.getDefault().post(new CloseDialogEvent("hold_list"));
    }

    /**
     * 修改止盈止损
     *
     * @param event 修改内容回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSLTPChangeEvent(SLTPChangeEvent event) {
        // Any non-zero type is handled here; type 0 belongs to the hold list. Mode 1 opens the
        // update dialog for a pending order.
        if (event.getType() == 0) return;
        TradeDataUtils.getInstance().showUpdateInfoDialog(getChildFragmentManager(), 1, event.getData());
    }

    /**
     * 修改止盈止损
     *
     * @param event 修改内容回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTradeUpdateEvent(UpdateSLTPEvent event) {
        if (event.getType() != 1) return;
        // Along with stop-loss and take-profit, the pending entry price is sent, as a plain
        // string, so it is not in scientific notation.
        placePresenter.requestTradeUpdatePending(event.getData().getOrderId(),
                event.getData().getPendingPrice().toPlainString(),
                event.getData().getSl(), event.getData().getTp());
    }

    /**
     * 移除挂单
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTradeCloseEvent(TradeCloseEvent event) {
        // For a pending order, a type 1 close means cancelling the order by its id; type 0 closes
        // a held position instead.
        if (event.getType() != 1) return;
        placePresenter.requestTradePendingFinish(event.getData().getOrderId());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Unlike the hold list, every resume reloads the pending list, the first one included.
        loadData(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAccountListEvent(AccountListEvent event) {
        // Switching accounts reloads the list for the new account.
        loadData(true);
    }

    @Override
    protected void initRecyclerView(RecyclerView recyclerView) {
        super.initRecyclerView(recyclerView);
        UIUtils.setRecyclerDes(getContext(), recyclerView, 15);
    }


}
