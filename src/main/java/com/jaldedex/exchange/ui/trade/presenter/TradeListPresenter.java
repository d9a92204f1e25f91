/*
 * Builds account-scoped requests for four trade list screens: held positions, pending orders,
 * closed trades and order history. Each request is forwarded to a TradeListModel that was given
 * this presenter as its listener. Every request method first asks the model whether a request may
 * be made, and returns silently if not. The account id always comes from the logged-in user in
 * AccountManager. getAllFloatProfit sums the profit across a list of entries.
 */
package com.jaldedex.exchange.ui.trade.presenter;

import android.util.ArrayMap;

import com.jaldedex.exchange.base.mvp.BasePresenter;
import com.jaldedex.exchange.bean.trade.TradeListBean;
import com.jaldedex.exchange.ui.trade.contract.TradeContract;
import com.jaldedex.exchange.ui.trade.model.TradeListModel;
import com.jaldedex.exchange.utils.login.AccountManager;
import com.landavo.base.app.BaseFragment;

import java.math.BigDecimal;
import java.util.List;

public class TradeListPresenter extends BasePresenter<TradeListBean, TradeContract.TradeListInterface.TradeListView> implements
        TradeContract.TradeListInterface.TradeListPresenter, TradeContract.TradeListInterface.TradeListListener {

    /**
     * The model receives this presenter, so its results come back through the listener interface
     * implemented here.
     */
    private TradeContract.TradeListInterface.TradeListModel model = new TradeListModel(this);

    public TradeListPresenter(TradeContract.TradeListInterface.TradeListView view) {
        super(view);
    }

    @Override
    public BaseFragment getInstance() {
        return view.getInstance();
    }

    @Override
    public void requestTradeHoldList() {
        // When the model refuses, nothing is sent and the view gets no callback.
        if (!model.requestValid()) return;

        model.requestTradeHoldList(AccountManager.getInstance().getUser().getAccountId());
    }

    @Override
    public void requestTradePendingList() {
        if (!model.requestValid()) return;

        model.requestTradePendingList(AccountManager.getInstance().getUser().getAccountId());
    }

    @Override
    public void requestTradeCloseList(int page) {
        if (!model.requestValid()) return;
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("accountId", AccountManager.getInstance().getUser().getAccountId());
        // The page number travels as a decimal string, so page 2 becomes "2".
        map.put("page", page + "");
        model.requestTradeCloseList(map);
    }

    @Override
    public void requestOrderList(int page) {
        if (!model.requestValid()) return;
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("accountId", AccountManager.getInstance().getUser().getAccountId());
        map.put("page", page + "");
        model.requestOrderList(map);
    }

    /**
     * Adds each entry's getProfitPrice to a running total that starts at zero. An empty list
     * returns zero, and entries of 1.5 and -0.5 return 1.0.
     */
    public BigDecimal getAllFloatProfit(List<TradeListBean> mList) {
        BigDecimal allPrice = new BigDecimal(0);
        for (int i = 0; i < mList.size(); i++) {
            allPrice = allPrice.add(mList.get(i).getProfitPrice());
        }
        return allPrice;
    }

}
