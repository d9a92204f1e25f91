/*
 * Lists the pending trade orders on the quote detail screen, reading them from the shared
 * QuotesViewModel instead of requesting them. loadData and an observer on
 * fragmentQuotesAllForPositionList both feed the pending list into onLoad. Price and exchange-rate
 * events update the held orders in place. A close event asks TradePlacePresenter to finish the
 * order unless the symbol is closed for trading. Finishing or placing an order posts a position
 * refresh event.
 */
package com.jaldedex.exchange.ui.quotes.view.detail.fragment;

import android.view.View;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.adapter.quotes.detail.QuotesPendingListAdapter;
import com.jaldedex.exchange.base.viewmodel.BaseVMRVFragment;
import com.jaldedex.exchange.bean.quotes.QuotesAllBean;
import com.jaldedex.exchange.bean.quotes.QuotesOpenBean;
import com.jaldedex.exchange.bean.trade.TradeListBean;
import com.jaldedex.exchange.databinding.FragmentPositionPendingListBinding;
import com.jaldedex.exchange.event.QuotesDetailPotitionRefreshEvent;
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

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class QuotesDetailPendingListFragment extends BaseVMRVFragment<TradeListBean, TradeListPresenter, QuotesViewModel, FragmentPositionPendingListBinding>
    implements TradeContract.TradeListInterface.TradeListView, TradeContract.TradePlaceInterface.TradePlaceView<TradeListBean> {
    /**
     * Created in initViews and used by onTradeCloseEvent to finish pending orders.
     */
    private TradePlacePresenter placePresenter;
    public static QuotesDetailPendingListFragment newInstance() {
        QuotesDetailPendingListFragment fragment = new QuotesDetailPendingListFragment();
        return fragment;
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
    protected BaseQuickAdapter initAdapter(List data) {
        return new QuotesPendingListAdapter(data);
    }

    @Override
    protected void getViewModelData() {
        super.getViewModelData();
        // The observer is tied to this fragment's lifecycle, and each new value replaces the list
        // with its pending orders.
        mViewModel.fragmentQuotesAllForPositionList.observe(this, new Observer<QuotesAllBean>() {
            @Override
            public void onChanged(QuotesAllBean quotesAllBean) {
                onLoad(false, quotesAllBean.getTradingPendingList());
            }
        });
    }

    @Override
    protected void initViews() {
        super.initViews();
        placePresenter = new TradePlacePresenter(this);

    }
    /**
     * fragmentQuotesAll takes priority over fragmentQuotesAllForPositionList. When both are empty
     * nothing is loaded and the list keeps its contents. skip is not used because the orders are
     * already in memory.
     */
    @Override
    protected void loadData(int skip) {
        if (mViewModel.getFragmentQuotesAll().getValue() != null) {
            onLoad(false, mViewModel.getFragmentQuotesAll().getValue().getTradingPendingList());
        }else if (mViewModel.getFragmentQuotesAllForPositionList().getValue() != null) {
            onLoad(false, mViewModel.getFragmentQuotesAllForPositionList().getValue().getTradingPendingList());
        }
    }

    /**
     * Opens the trade detail screen with type 1 for the tapped pending order.
     */
    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        RouteManager.goToTradeDetail(1,mList.get(position));
    }

    /**
     * Ignored while BaseApp.isTouch is set, for events not tagged QUOTATION_LIST, and for symbols
     * other than the one in fragmentQuotesAll.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPriceChange(PriceChangeEvent event) {
        if (BaseApp.isTouch) return;
        if (!event.getStrId().contains("QUOTATION_LIST"))
            return;
        if (event.getData() != null) {
            if (mViewModel.fragmentQuotesAll.getValue() != null
                    && event.getData().getS().equals(mViewModel.fragmentQuotesAll.getValue().getBaseInfo().getSymbolCode())) {
                notifyListDataPrice(event.getData());
            }
        }
    }

    /**
     * Every order in mList is updated, so this relies on the symbol check in onPriceChange. Each
     * order first keeps its current price as the old price, then buy orders take data.getB() and
     * all others take data.getA().
     */
    private void notifyListDataPrice(QuotesInfoBean data) {
        List<TradeListBean> list = mList;
        for (int i = 0; i < list.size(); i++) {
            {
                list.get(i).setOldCurrentPrice(list.get(i).getCurrentPrice());
                list.get(i).setCurrentPrice(list.get(i).isBuy() ? data.getB() : data.getA());
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Skipped while BaseApp.isTouch is set, when the tag lacks trade_exchange_rate, or when there
     * is no data.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReteChangeEvent(ReteChangeEvent event) {
        if (BaseApp.isTouch) return;
        if (!event.getStrId().contains("trade_exchange_rate"))
            return;
        if (event.getData() == null) {
            return;
        }
        notifyListDataRate(event.getData());
    }

    /**
     * Only orders whose profit currency equals data.getC() are updated: getA() becomes their ask
     * rate and getB() their bid rate.
     */
    private void notifyListDataRate(QuotesInfoBean data) {
        List<TradeListBean> list = mList;
        for (int i = 0; i < list.size(); i++) {
            if (data.getC().equals(list.get(i).getProfitCurrency())) {
                list.get(i).setProfitAskExchangeRate(data.getA());
                list.get(i).setProfitBidExchangeRate(data.getB());
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Only type 1 is handled. If the symbol is closed and has a next open time, a dialog shows
     * that time, formatted by TimeUtils, and the order stays pending. Otherwise, including a
     * closed symbol without a next open time, the order id goes to requestTradePendingFinish.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTradeCloseEvent(QuotesDetailTradeCloseEvent event) {
        if (event.getType() == 1) {
            if (!mViewModel.allData.getValue().getSymbolTradeInfoDTO().isTradeOpen()&&mViewModel.allData.getValue().getSymbolTradeInfoDTO().getNextOpenTime()!=null) {
                String alertTip = getString(R.string.Quotation_NextOpenTime) + ": "+TimeUtils.millis2String((mViewModel.allData.getValue().getSymbolTradeInfoDTO().getNextOpenTime().longValue()));
                DataUtils.getInstance().showContentDialog(alertTip,getChildFragmentManager());
                return;
            }
            placePresenter.requestTradePendingFinish(event.getData().getOrderId());
        }
    }

    @Override
    public void getUpdateHold() {
    }

    /**
     * A finished pending order triggers a position refresh event so that the lists depending on it
     * can reload.
     */
    @Override
    public void getUpdatePending() {
        EventBus.getDefault().post(new QuotesDetailPotitionRefreshEvent());
    }

    @Override
    public void getPlaceOrder(String type, QuotesOpenBean result) {
        EventBus.getDefault().post(new QuotesDetailPotitionRefreshEvent());
    }

    @Override
    public Object getOInstance() {
        return this;
    }

    @Override
    protected QuotesViewModel createViewModel() {
        return new QuotesViewModel();
    }

    @Override
    public BaseFragment getInstance() {
        return this;
    }
}
