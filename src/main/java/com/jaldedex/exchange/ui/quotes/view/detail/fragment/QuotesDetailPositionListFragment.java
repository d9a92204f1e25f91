/*
 * Lists the held positions for the symbol on a quote detail page, keeps their prices and exchange
 * rates current from event bus pushes, and lets the user close one. Rows come only from the view
 * model, because refresh and load-more are both off: the observer on
 * getFragmentQuotesAllForPositionList reloads them on each change, and loadData reads the stored
 * values. Price and rate pushes change fields on the beans in mList, add up getProfitPrice over
 * every row, post that sum as QuotesDetailTotalProfitEvent and then redraw. A close request goes
 * through a second presenter, TradePlacePresenter, whose getPlaceOrder callback ends the wait and
 * asks for fresh hold data.
 */
package com.jaldedex.exchange.ui.quotes.view.detail.fragment;

import android.view.View;

import androidx.lifecycle.Observer;

import com.baselibrary.date.DateFormatUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.adapter.quotes.detail.QuotesPositionListAdapter;
import com.jaldedex.exchange.app.App;
import com.jaldedex.exchange.app.net.AppNetUtils;
import com.jaldedex.exchange.base.viewmodel.BaseVMRVFragment;
import com.jaldedex.exchange.bean.quotes.QuotesAllBean;
import com.jaldedex.exchange.bean.quotes.QuotesOpenBean;
import com.jaldedex.exchange.bean.trade.TradeListBean;
import com.jaldedex.exchange.databinding.FragmentPositionPendingListBinding;
import com.jaldedex.exchange.event.QuotesDetailPotitionRefreshEvent;
import com.jaldedex.exchange.event.QuotesDetailTotalProfitEvent;
import com.jaldedex.exchange.event.QuotesDetailTradeCloseEvent;
import com.jaldedex.exchange.route.RouteManager;
import com.jaldedex.exchange.ui.quotes.model.vm.QuotesViewModel;
import com.jaldedex.exchange.ui.trade.contract.TradeContract;
import com.jaldedex.exchange.ui.trade.presenter.TradeListPresenter;
import com.jaldedex.exchange.ui.trade.presenter.TradePlacePresenter;
import com.jaldedex.exchange.utils.data.DataUtils;
import com.landavo.base.app.BaseApp;
import com.landavo.base.app.BaseFragment;
import com.landavo.investment.quotation.beans.QuotesInfoBean;
import com.landavo.investment.quotation.event.PriceChangeEvent;
import com.landavo.investment.quotation.event.ReteChangeEvent;

import java.math.BigDecimal;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//持仓头寸
public class QuotesDetailPositionListFragment extends BaseVMRVFragment<TradeListBean, TradeListPresenter, QuotesViewModel, FragmentPositionPendingListBinding> implements TradeContract.TradeListInterface.TradeListView,
        TradeContract.TradePlaceInterface.TradePlaceView<TradeListBean> {

    /**
     * Created in initViews, apart from the list presenter that createPresenter returns; it sends
     * close requests and answers through getPlaceOrder, so it must exist before any close event
     * arrives.
     */
    private TradePlacePresenter placePresenter;

    public static QuotesDetailPositionListFragment newInstance() {
        QuotesDetailPositionListFragment account = new QuotesDetailPositionListFragment();
        return account;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_position_pending_list;
    }

    @Override
    protected TradeListPresenter createPresenter() {
        return new TradeListPresenter(this);
    }

    @Override
    protected BaseQuickAdapter initAdapter(List<TradeListBean> list) {
        return new QuotesPositionListAdapter(list);
    }

    @Override
    protected void initViews() {
        super.initViews();
        placePresenter = new TradePlacePresenter(this);

    }

    @Override
    protected void getViewModelData() {
        super.getViewModelData();
        // Each new QuotesAllBean replaces the rows with its hold position list.
        mViewModel.getFragmentQuotesAllForPositionList().observe(this, new Observer<QuotesAllBean>() {
            @Override
            public void onChanged(QuotesAllBean quotesAllBean) {
                onLoad(false, quotesAllBean.getTradingHoldPositionList());
            }
        });
    }

    @Override
    protected void loadData(int page) {
        // fragmentQuotesAll wins when both holders have a value; the position-list holder is only
        // a fallback, and when both are null nothing is loaded.
        if (mViewModel.getFragmentQuotesAll().getValue() != null) {
            onLoad(false, mViewModel.getFragmentQuotesAll().getValue().getTradingHoldPositionList());
        } else if (mViewModel.getFragmentQuotesAllForPositionList().getValue() != null) {
            onLoad(false, mViewModel.getFragmentQuotesAllForPositionList().getValue().getTradingHoldPositionList());
        }
    }

    @Override
    protected boolean isEnableLoadMore() {
        return false;
    }

    @Override
    protected boolean isEnableRefresh() {
        return false;
    }

    @Override
    protected QuotesViewModel createViewModel() {
        return new QuotesViewModel();
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        // Opens the detail for the bean at the tapped position in mList.
        RouteManager.goToTradeDetail(0, mList.get(position));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPriceChange(PriceChangeEvent event) {
        // While BaseApp.isTouch is set, pushes are dropped, so rows keep their old prices until a
        // later push arrives after it clears.
        if (BaseApp.isTouch) {
            return;
        }

        if (!event.getStrId().contains("QUOTATION_LIST")) {
            return;
        }

        if (event.getData() != null && mViewModel.fragmentQuotesAll.getValue() != null) {
            // Rows are updated only for the symbol shown on this page, taken from
            // fragmentQuotesAll.
            if (event.getData().getS().equals(mViewModel.fragmentQuotesAll.getValue().getBaseInfo().getSymbolCode())) {
                //刷新单
                notifyListDataPrice(event.getData());
            }
        }
    }

    /**
     * 刷新row
     */
    private void notifyListDataPrice(QuotesInfoBean bean) {
        List<TradeListBean> sourceList = mList;
        BigDecimal totalProfit = BigDecimal.ZERO;
        for (int i = 0; i < sourceList.size(); i++) {
            // Buy rows take the push's B price and all others its A price; with B 1.2345 and A
            // 1.2350, a buy row gets 1.2345 and a sell row 1.2350.
            sourceList.get(i).setCurrentPrice(sourceList.get(i).isBuy() ? bean.getB() : bean.getA());
            totalProfit = totalProfit.add(sourceList.get(i).getProfitPrice());
        }
        // The sum covers every row in mList and is posted before the redraw; an empty list posts
        // zero.
        EventBus.getDefault().post(new QuotesDetailTotalProfitEvent(totalProfit));
        mAdapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReteChangeEvent(ReteChangeEvent event) {
        if (BaseApp.isTouch) {
            return;
        }

        // Only rate pushes whose id contains trade_exchange_rate are used.
        if (!event.getStrId().contains("trade_exchange_rate")) {
            return;
        }

        if (event.getData() == null) {
            return;
        }

        notifyListDataRate(event.getData());
    }


    private void notifyListDataRate(QuotesInfoBean bean) {
        List<TradeListBean> sourceList = mList;
        BigDecimal totalProfit = BigDecimal.ZERO;
        for (int i = 0; i < sourceList.size(); i++) {
            // Only rows whose profit currency equals the push's C get both rates, but every row
            // still adds its profit, so the posted total covers the whole list.
            if (bean.getC().equals(sourceList.get(i).getProfitCurrency())) {
                sourceList.get(i).setProfitAskExchangeRate(bean.getA());
                sourceList.get(i).setProfitBidExchangeRate(bean.getB());
            }
            totalProfit = totalProfit.add(sourceList.get(i).getProfitPrice());
        }

        EventBus.getDefault().post(new QuotesDetailTotalProfitEvent(totalProfit));
        mAdapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTradeCloseEvent(QuotesDetailTradeCloseEvent event) {
        // Only type 0 events lead to a close; any other type is ignored.
        if (event.getType() == 0) {
            // When the symbol is not open and a next open time is known, a dialog shows that time
            // and no request is sent; a closed symbol with no next open time still sends the
            // request.
            if (!mViewModel.allData.getValue().getSymbolTradeInfoDTO().isTradeOpen() && mViewModel.allData.getValue().getSymbolTradeInfoDTO().getNextOpenTime() != null) {
                //非交易时间
                String content = getString(R.string.Quotation_NextOpenTime) + ": " + DateFormatUtils.getDateStamp(mViewModel.allData.getValue().getSymbolTradeInfoDTO().getNextOpenTime().longValue());
                DataUtils.getInstance().showContentDialog(content, getChildFragmentManager());
                return;
            }
            // The wait stays up until getPlaceOrder calls stopWaiting.
            showWaiting("", true);
            //关闭头寸
            placePresenter.requestClosePlaceInfo(event.getData().getOrderId(),
                    event.getData().getVolume().toPlainString(), event.getData().getSymbol(), event.getData().getProfitPrice(),
                    App.tradeInfoBean.getEquity(), event.getData().isBuy());
        }
    }

    @Override
    public void getUpdatePending() {

    }

    @Override
    public void getUpdateHold() {

    }

    @Override
    public void getPlaceOrder(String type, QuotesOpenBean result) {
        // After a close: end the wait, ask for the hold list again and post a refresh event for
        // other listeners.
        stopWaiting();
        AppNetUtils.getInstance().requestTradeHoldeList();
        EventBus.getDefault().post(new QuotesDetailPotitionRefreshEvent());
    }

    /**
     * Both instance getters return this fragment for the two presenter contracts.
     */
    @Override
    public BaseFragment getInstance() {
        return this;
    }

    @Override
    public Object getOInstance() {
        return this;
    }
}
