/*
 * Shows the user's open positions as a list and handles actions on them. Rows come from the cached
 * hold list, then from TradeListPresenter. TradePlacePresenter handles closing positions and
 * changing stop-loss or take-profit, and MogulPresenter publishes follow orders. Most input
 * arrives as EventBus events on the main thread; a type field lets this fragment and the
 * pending-order list share event classes. After each load, the list is published to
 * AppNetUtils.holdList and a "hold_list" CloseDialogEvent is posted, which this fragment's own
 * subscriber uses to dismiss the waiting view that closeHold shows.
 */
package com.jaldedex.exchange.ui.trade.view.list;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.baselibrary.ui.UIUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.adapter.trade.TradeHoldListAdapter;
import com.jaldedex.exchange.app.App;
import com.jaldedex.exchange.app.net.AppNetUtils;
import com.jaldedex.exchange.base.view.BaseRVFragment;
import com.jaldedex.exchange.bean.quotes.QuotesOpenBean;
import com.jaldedex.exchange.bean.trade.TradeListBean;
import com.jaldedex.exchange.bean.trade.TradeQuickOrderBean;
import com.jaldedex.exchange.event.AccountListEvent;
import com.jaldedex.exchange.event.ChangeFloatAllPriceEvent;
import com.jaldedex.exchange.event.ChangeTradeInfoEvent;
import com.jaldedex.exchange.event.CloseDialogEvent;
import com.jaldedex.exchange.event.CloseUpdateTradeInfoEvent;
import com.jaldedex.exchange.event.DialogContentBackEvent;
import com.jaldedex.exchange.event.LoadingTradeHoldDataEvent;
import com.jaldedex.exchange.event.QuotesDetailPotitionRefreshEvent;
import com.jaldedex.exchange.event.QuotesPushOrderEvent;
import com.jaldedex.exchange.event.SLTPChangeEvent;
import com.jaldedex.exchange.event.TradeCloseEvent;
import com.jaldedex.exchange.event.TradeCloseRequestEvent;
import com.jaldedex.exchange.event.UpdateSLTPEvent;
import com.jaldedex.exchange.ui.home.contract.HomeContract;
import com.jaldedex.exchange.ui.home.presenter.MogulPresenter;
import com.jaldedex.exchange.ui.trade.contract.TradeContract;
import com.jaldedex.exchange.ui.trade.presenter.TradeListPresenter;
import com.jaldedex.exchange.ui.trade.presenter.TradePlacePresenter;
import com.jaldedex.exchange.utils.data.CacheUtils;
import com.jaldedex.exchange.utils.data.TradeDataUtils;
import com.jaldedex.exchange.utils.login.AccountManager;
import com.landavo.base.app.BaseFragment;
import com.landavo.base.widgets.TipsDialog;

import java.math.BigDecimal;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TradeHoldListFragment extends BaseRVFragment<TradeListBean, TradeListPresenter>
        implements HomeContract.MogulInterface.MogulView<TradeListBean>, TradeContract.TradeListInterface.TradeListView,
        TradeContract.TradePlaceInterface.TradePlaceView<TradeListBean> {

    private static final String TAG = "trade";
    private TradePlacePresenter placePresenter;
    private MogulPresenter mogulPresenter;
    /**
     * Time of the last total floating-profit recalculation in onChangeTradeInfoEvent. It starts at
     * 0, so the first price event always recalculates.
     */
    private long mBackPressTime = 0;
    /**
     * Minimum gap in milliseconds between two recalculations of the total floating profit.
     */
    private static final long BACK_INTERVAL = 500;

    @Override
    public int getRecyclerViewHolderViewLayoutId() {
        return R.layout.item_trade_hold_info_holder;
    }

    /**
     * The type string is stored in the arguments under the key "trade", the same constant as TAG.
     */
    public static TradeHoldListFragment newInstance(String type) {
        TradeHoldListFragment fragment = new TradeHoldListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(TAG, type);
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
    protected boolean isLine() {
        return false;
    }

    @Override
    protected boolean isTrade() {
        return true;
    }

    @Override
    protected BaseQuickAdapter initAdapter(List<TradeListBean> list) {
        // Cached rows are used only when the incoming list is empty, so real data is never mixed
        // with the cache. The skeleton is hidden only in that case, so a missing cache leaves it
        // showing until the first load.
        List<TradeListBean> cache = CacheUtils.getTradeHoldList();
        if (cache != null && list.size() == 0) {
            list.addAll(cache);
            hideSkeletonHolderView();
        }
        return new TradeHoldListAdapter(list, getChildFragmentManager());
    }


    @Override
    protected void initViews() {
        super.initViews();
        placePresenter = new TradePlacePresenter(this);
        mogulPresenter = new MogulPresenter(this);
        mLoadingView.setLoadingBgColor(R.color.color_bg);
    }

    @Override
    protected void loadData(int index) {
        mPresenter.requestTradeHoldList();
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
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        super.onItemClick(adapter, view, position);

    }

    /**
     * The first resume is skipped because the base class presumably loads on its own first
     * display; every later resume reloads the hold list.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (isFirst) {
            isFirst = false;
            return;
        }
        loadData(true);
    }

    @Override
    public void getPlaceOrder(String symbol, QuotesOpenBean id) {
        // Closes any open SL/TP edit view before the list is re-requested, so the edit view cannot
        // remain over a position that may have changed.
        EventBus.getDefault().post(new CloseUpdateTradeInfoEvent());
        mPresenter.requestTradeHoldList();
    }

    @Override
    public void getUpdateHold() {
        // 修改后更新列表
        loadData(true);
    }

    @Override
    public void getUpdatePending() {

    }

    @Override
    public void getFinishPending() {

    }

    @Override
    public void onLoad(boolean hasMore, List<TradeListBean> mNewList) {
        super.onLoad(hasMore, mNewList);
        // Shares the fresh list through AppNetUtils.holdList. The CloseDialogEvent that follows
        // reaches onCloseDialogEvent and stops the waiting view.
        AppNetUtils.holdList.setValue(mNewList);
        EventBus.getDefault().post(new CloseDialogEvent("hold_list"));
    }

    /**
     * 实时报价更新事件，收到后刷新持仓
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onQuotesDetailAllRefresh(QuotesDetailPotitionRefreshEvent event) {
        mPresenter.requestTradeHoldList();
    }

    /**
     * 平仓回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTradeCloseRequestEvent(TradeCloseRequestEvent event) {
        // Only type 1 close requests are handled here. The lots, profit and direction come
        // straight from the event, and the account equity comes from App.tradeInfoBean.
        if (event.getType() != 1) return;
        placePresenter.requestClosePlaceInfo(event.getOrderId(), event.getLots(), event.getSymbol(), event.getProfit(), App.tradeInfoBean.getEquity(), event.isBuy());
    }

    /**
     * 平仓回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTradeCloseEvent(TradeCloseEvent event) {
        // Only type 0 events are handled here; the pending list handles type 1. An event with no
        // data is dropped.
        if (event.getType() != 0) return;
        TradeListBean result = event.getData();
        if (result == null) return;
        // A non-null mark means the order is under protection, so the user must confirm first. The
        // negative button, labelled Continue, goes on to close the position; the positive button,
        // labelled Cancel, only dismisses the dialog.
        if (result.getMark() != null) {
            new TipsDialog.Builder(getContext())
                    .setMessage(getString(R.string.Order_Under_Protection_Tip))
                    .setNegativeButton(getString(R.string.Btn_Continue), (dialog, which) -> {
                        closeHold(result);
                        dialog.dismiss();
                    })
                    .setPositiveButton(getString(R.string.Btn_Cancel), (dialog, which) -> {
                        dialog.dismiss();
                    })
                    .show();

        } else {
            closeHold(result);
        }
    }

    private void closeHold(TradeListBean result) {
        // With quick close on, the full volume is closed at once and the waiting view stays up
        // until a "hold_list" or "error" CloseDialogEvent arrives. With it off, a
        // TradeQuickOrderBean is built and the place dialog opens so the user can confirm. In that
        // bean, the direction counts as a buy only if it equals exactly "BUY", and the current
        // price and volume are passed as plain strings.
        if (AccountManager.getInstance().isQuickClose()) {
            showWaiting("", false);
            placePresenter.requestClosePlaceInfo(result.getOrderId(),
                    result.getVolume().toPlainString(),
                    result.getSymbol(),
                    result.getProfitPrice(),
                    App.tradeInfoBean.getEquity(),
                    result.isBuy());
        } else {
            TradeQuickOrderBean tradeQuickOrderBean = new TradeQuickOrderBean(result.getOrderId(),
                    result.getDirection().equals("BUY"),
                    result.getSymbol(),
                    result.getCurrentPrice().toPlainString(),
                    1,
                    result.getVolume().toPlainString());
            TradeDataUtils.getInstance().showPlaceDialog(getChildFragmentManager(), tradeQuickOrderBean, result);
        }
    }


    /**
     * 关闭弹窗事件，收到后关闭等待框
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseDialogEvent(CloseDialogEvent event) {
        // Only the "hold_list" and "error" types stop the waiting view. An empty type, or any
        // other type, leaves it showing.
        if (StringUtils.isEmpty(event.getType())) return;
        if (!event.getType().equals("hold_list") && !event.getType().equals("error")) return;
        stopWaiting();
    }

    /**
     * 修改止盈止损
     *
     * @param event 修改内容回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSLTPChangeEvent(SLTPChangeEvent event) {
        if (event.getType() != 0) return;
        // Mode 0 opens the update dialog for a held position; the pending list opens it with mode
        // 1.
        TradeDataUtils.getInstance().showUpdateInfoDialog(getChildFragmentManager(), 0, event.getData());
    }

    /**
     * 修改止盈止损
     *
     * @param event 修改内容回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTradeUpdateEvent(UpdateSLTPEvent event) {
        if (event.getType() != 0) return;
        // Only the stop-loss and take-profit of a held position change; the order id identifies
        // the position.
        placePresenter.requestTradeUpdateHold(event.getData().getOrderId(),
                event.getData().getSl(), event.getData().getTp());
    }

    /**
     * 切换账户更新页面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAccountListEvent(AccountListEvent event) {
        loadData(true);
    }

    /**
     * 刷新实时浮动盈亏
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeTradeInfoEvent(ChangeTradeInfoEvent event) {
        // The row's profit is stored on every event, even a throttled one, so the next
        // recalculation includes it. The position must be a valid index into mList. Example:
        // events at t=1000, 1300 and 1600 ms store three profits, but the total is recalculated
        // only at 1000 and 1600, because 300 ≤ 500 < 600.
        mList.get(event.getPosition()).setProfit(event.getProfit());
        if (System.currentTimeMillis() - mBackPressTime <= BACK_INTERVAL) {
            return;
        } else {
            mBackPressTime = System.currentTimeMillis();
        }
        BigDecimal allProfit = mPresenter.getAllFloatProfit(mList);
        // The sum is rounded half-up to two decimals before it is posted, so 12.345 becomes 12.35
        // and 12.344 becomes 12.34.
        EventBus.getDefault().post(new ChangeFloatAllPriceEvent(allProfit.setScale(2, BigDecimal.ROUND_HALF_UP)));
    }

    /**
     * 加载持仓数据
     *
     * @param event 事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoadingTradeHoldDataEvent(LoadingTradeHoldDataEvent event) {
        // mRefreshLayout is set to null in onDestroy, so events that arrive after destruction are
        // ignored here.
        if (mRefreshLayout == null) return;
        mRefreshLayout.finishRefresh();
        mRecyclerView.setNestedScrollingEnabled(true);
        // The list is cleared only for a first-page load, so loads of later pages append. A null
        // result clears or keeps the list without adding rows.
        if (mIndex == getFirstPage()) mList.clear();
        if (event.getResult() != null)
            mList.addAll(event.getResult());
        if (mAdapter != null) mAdapter.notifyDataSetChanged();
        mRefreshLayout.finishLoadMoreWithNoMoreData();
        // Because isTrade() returns true in this class, an empty list goes to showNoLogin(100),
        // and nested scrolling is turned off so the empty view does not scroll.
        if (mList.isEmpty()) {
            mRecyclerView.setNestedScrollingEnabled(false);
            if (isTrade()) {
                showNoLogin(100);
            } else {
                showNoData();
            }
        } else {
            hideLoading();
        }
    }

    /**
     * 弹窗内容回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDialogContentBackEvent(DialogContentBackEvent event) {
        // Publishes a follow order only for code 10011 with non-empty params, which are passed to
        // the request as they are.
        if (event.getCode() == 10011 && !StringUtils.isEmpty(event.getParams())) {
            mogulPresenter.requestpushFollowOrder(event.getParams());
        }
    }


    /**
     * 下单结果弹窗（本页长按持仓下单时由本页承载，本页在前台时）的发布按钮
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onQuotesPushOrderEvent(QuotesPushOrderEvent event) {
        // The isResumed check lets only the visible fragment publish, so a push is not sent twice
        // when several listeners are alive. The "OK" event that pushFollowOrder posts fails the
        // type check, so it is not handled again.
        if (isResumed() && event.getType().equals("push")) mogulPresenter.requestpushFollowOrder(event.getData().getOrderId());
    }

    @Override
    protected void initRecyclerView(RecyclerView recyclerView) {
        super.initRecyclerView(recyclerView);
        UIUtils.setRecyclerDes(getContext(), recyclerView, 15);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mRefreshLayout = null;
    }

    @Override
    public void pushFollowOrder(String message) {
        // Reloads the list after a publish succeeds, then reports success with type "OK" and no
        // data.
        loadData(true);
        EventBus.getDefault().post(new QuotesPushOrderEvent("OK", null));
    }

}
