/*
 * Pairs a view and a presenter for the newer open-account flow. Each IPresenter request has a
 * matching success callback on IView named after it; for example, requestIsSendCode(email, type)
 * is answered by requestIsSendCodeSuc(haveSend, type). IView.getInstance supplies the hosting
 * activity.
 */
package com.jaldedex.exchange.ui.person.open.contract;

import com.jaldedex.exchange.bean.my.pgigy.PiggyBankBean;
import com.jaldedex.exchange.bean.trade.TradeLeverageBean;
import com.jaldedex.exchange.utils.login.UserInfoBean;
import com.landavo.base.app.BaseActivity;

import java.util.List;

public interface INewOpenAccountContract {

    interface IView {
        BaseActivity getInstance();

        void requestUpdateEmailSuc();

        void requestOpenAccountSuc();

        void requestSendCodeSuc();

        void requestOpenInfoSuc(UserInfoBean openInfo);

        void requestPiggyAmountSuc(PiggyBankBean piggyBankBean);

        void requestIsSendCodeSuc(String haveSend, String type);

        void requestTradeLeverageListSuc(List<TradeLeverageBean> list);
    }

    interface IPresenter {
        void requestUpdateEmail(String email, String type);

        void requestOpenAccount(String openAccountType, String type);

        void requestSendCode(String email);

        void requestOpenInfo();

        void requestPiggyAmount();

        void requestIsSendCode(String email, String type);

        void requestTradeLeverageList();
    }
}
