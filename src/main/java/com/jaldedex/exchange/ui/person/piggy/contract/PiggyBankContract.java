/*
 * Declares the piggy bank screen's view and presenter roles; the presenter fetches bank info,
 * tasks and notices as three separate requests.
 */
package com.jaldedex.exchange.ui.person.piggy.contract;

import com.jaldedex.exchange.base.mvp.BaseOView;
import com.jaldedex.exchange.bean.my.pgigy.PiggyBankBean;

public interface PiggyBankContract {
    interface IView extends BaseOView<PiggyBankBean> {

    }

    interface IPresenter  {
        void requestPiggyBankInfo();

        void requestPiggyTaskList();

        void requestPiggyNoticeList();

    }
}
