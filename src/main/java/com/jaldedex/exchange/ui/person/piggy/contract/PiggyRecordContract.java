/*
 * Declares the record list screen's view and presenter roles; the presenter fetches one page of
 * records per call.
 */
package com.jaldedex.exchange.ui.person.piggy.contract;

import com.jaldedex.exchange.base.mvp.BaseOView;
import com.jaldedex.exchange.bean.my.pgigy.PiggyRecordBean;

public interface PiggyRecordContract {
    interface IView extends BaseOView<PiggyRecordBean> {

    }

    interface IPresenter {
        void requestPiggyRecordList(int page);

    }
}
