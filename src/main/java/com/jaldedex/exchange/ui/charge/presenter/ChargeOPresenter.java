/*
 * Passes both option-list requests straight to ChargeOModel, which is built with this presenter as
 * its listener. The two lists it returns go unchanged to the view's getOptionList and
 * getWithdrawOptionsList. The changeTitle flag is forwarded as is, and the presenter keeps no
 * state.
 */
package com.jaldedex.exchange.ui.charge.presenter;

import com.jaldedex.exchange.base.mvp.BaseOPresenter;
import com.jaldedex.exchange.bean.MainBean;
import com.jaldedex.exchange.bean.charge.OptionsTypeBean;
import com.jaldedex.exchange.ui.charge.contract.ChargeContract;
import com.jaldedex.exchange.ui.charge.model.ChargeOModel;

import java.util.List;

/**
 * 入金/出金渠道列表弹框的请求与回调转发。
 */
public class ChargeOPresenter extends BaseOPresenter<MainBean, ChargeContract.ChargeOInterface.ChargeOView> implements
        ChargeContract.ChargeOInterface.ChargeOPresenter, ChargeContract.ChargeOInterface.ChargeOListener<MainBean> {
    private final ChargeContract.ChargeOInterface.ChargeOModel model = new ChargeOModel(this);

    public ChargeOPresenter(ChargeContract.ChargeOInterface.ChargeOView view) {
        super(view);
    }

    @Override
    public void requestOptionsList(boolean changeTitle) {
        model.requestOptionsList(changeTitle);
    }

    @Override
    public void requestWithdrawOptionsList() {
        model.requestWithdrawOptionsList();
    }

    @Override
    public void setOptionList(List<OptionsTypeBean> options) {
        view.getOptionList(options);
    }

    @Override
    public void setWithdrawOptionsList(List<OptionsTypeBean> options) {
        view.getWithdrawOptionsList(options);
    }
}
