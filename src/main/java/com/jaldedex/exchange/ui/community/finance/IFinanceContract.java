/*
 * Declares the finance detail roles: the presenter starts a request from two ids, the model sends
 * a string map, and the listener receives the bean that the view then shows.
 */
package com.jaldedex.exchange.ui.community.finance;

import android.util.ArrayMap;

import com.jaldedex.exchange.base.mvp.BaseAView;
import com.jaldedex.exchange.bean.FinanceDetailBean;

public interface IFinanceContract {

    interface IFinancePresenter {
        void getFinanceDetailData(int id, int calendarEconomicId);

    }

    interface IFinanceView extends BaseAView<FinanceDetailBean> {
        void showFinanceDetailData(FinanceDetailBean data);
    }

    interface IFinanceModel {
        void requestFinanceDetailData(ArrayMap<String, String> map);
    }

    interface IFinanceListener extends BaseAView<FinanceDetailBean>{
        void setFinanceDetailData(FinanceDetailBean data);
    }
}
