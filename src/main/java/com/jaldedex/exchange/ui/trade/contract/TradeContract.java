/*
 * Declares the MVP contracts for three trade screens: account capital and statistics, the
 * hold/pending/closed/order lists, and order placement and editing. In each group the Model
 * performs requests and reports back through the Listener, which the shown models hold and call.
 * Views expose matching callbacks, mostly named get* where listeners use set*. Presenter methods
 * take plain arguments, while model methods take the request fields already packed into an
 * ArrayMap, so those values must be put into a map before they reach a model.
 */
package com.jaldedex.exchange.ui.trade.contract;

import android.util.ArrayMap;

import com.jaldedex.exchange.base.mvp.BaseFView;
import com.jaldedex.exchange.base.mvp.BaseOView;
import com.jaldedex.exchange.bean.MainBean;
import com.jaldedex.exchange.bean.quotes.QuotesOpenBean;
import com.jaldedex.exchange.bean.trade.CloseProfitBean;
import com.jaldedex.exchange.bean.trade.TradeCaoitalBean;
import com.jaldedex.exchange.bean.trade.TradeListBean;
import com.jaldedex.exchange.bean.trade.TradeStatisticsBean;

import java.math.BigDecimal;

public interface TradeContract {

    interface TradeInterface {

        interface TradeModel {
            void requestTradeInfo(String strId);

            void requestTradeStatistic(String accountId);
        }

        /**
         * Adds the animation start/end hooks and the capital info callback to BaseOView.
         * getTradeStatistic is a default no-op, so a view that shows no statistics need not
         * override it.
         */
        interface TradeView<T extends MainBean> extends BaseOView<T> {
            void startTradeAnima();

            void endTradeAnima();

            void getTradeInfo(TradeCaoitalBean tradeCaoitalBean);

            default void getTradeStatistic(TradeStatisticsBean statisticsBean) {
            }
        }

        /**
         * TradeModel calls back through this interface: the set* methods receive results, while
         * the loading, error and lifecycle hooks it also uses come from BaseOView.
         */
        interface TradeListener<T extends MainBean> extends BaseOView<T> {
            void setTradeInfo(TradeCaoitalBean tradeCaoitalBean);

            void setTradeStatistic(TradeStatisticsBean statisticsBean);

            void startTradeAnima();

            void endTradeAnima();
        }

        interface TradePresenter {
            void requestTradeInfo();

            void requestTradeStatistic();
        }
    }

    interface TradeListInterface {
        interface TradeListModel {
            void requestTradeHoldList(String strId);

            void requestTradePendingList(String strId);

            void requestTradeCloseList(ArrayMap<String, String> map);

            void requestOrderList(ArrayMap<String, String> map);

            /**
             * Returns false when the account cannot be used for list requests; the shown
             * implementation also reports the reason through onLoadError before returning.
             */
            boolean requestValid();
        }

        interface TradeListPresenter {
            void requestTradeHoldList();

            void requestTradePendingList();

            void requestTradeCloseList(int curPage);

            void requestOrderList(int curPage);
        }

        /**
         * Both list contracts reuse BaseFView typed to TradeListBean; the list model calls its
         * onLoad(hasNext, list) and onLoadError(code, message).
         */
        interface TradeListView extends BaseFView<TradeListBean> {
            void getUpdateHold();

            void getUpdatePending();
        }

        interface TradeListListener extends BaseFView<TradeListBean> {
        }
    }

    interface TradePlaceInterface {
        interface TradePlaceModel {
            void requestClosePlaceInfo(ArrayMap<String, String> map, CloseProfitBean closeProfitBean);

            void requestOpenPlaceInfo(ArrayMap<String, String> map);

            void requestPendingPlaceInfo(ArrayMap<String, String> map);

            void requestTradeUpdateHold(ArrayMap<String, String> map);

            void requestTradeUpdatePending(ArrayMap<String, String> map);

            void requestTradePendingFinish(ArrayMap<String, String> map);
        }

        /**
         * Every callback here is a default no-op, so a view overrides only the outcomes it reacts
         * to.
         */
        interface TradePlaceView<T extends MainBean> extends BaseOView<T> {
            default void getPlaceOrder(String mode, QuotesOpenBean resultBean) {
            }

            default void getUpdateHold() {
            }

            default void getUpdatePending() {
            }

            default void getFinishPending() {
            }
        }

        /**
         * TradePlaceModel passes one of "market", "follow", "close" or "pending" as the mode to
         * setPlaceOrder; resultBean is null for "close" and "pending". showOpen803Dialog receives
         * the error code that triggered it.
         */
        interface TradePlaceListener<T extends MainBean> extends BaseOView<T> {
            void setPlaceOrder(String mode, QuotesOpenBean resultBean);

            void setUpdateHold();

            void setUpdatePending();

            void setFinishPending();

            void showOpen803Dialog(int code);
        }

        interface TradePlacePresenter {
            void requestOpenPlaceInfo(String mode, String productId, String unitId, String type, String volume);

            void requestPlaceCouponInfo(String couponId, String productId, String unitId, String type, String volume, String price);

            void requestClosePlaceInfo(String mode, String productId, String tradeId, BigDecimal stopLoss, BigDecimal takeProfit, boolean isClose);

            void requestPendingPlaceInfo(String mode, String couponId, String productId, String unitId, String type, String volume);

            void requestTradeUpdateHold(String tradeId, BigDecimal stopLoss, BigDecimal takeProfit);

            void requestTradeUpdatePending(String tradeId, String mode, BigDecimal openPrice, BigDecimal stopPrice);

            void requestTradePendingFinish(String tradeId);

        }
    }
}
