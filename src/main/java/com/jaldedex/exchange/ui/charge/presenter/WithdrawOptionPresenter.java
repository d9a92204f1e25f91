/*
 * Fetches the list of withdrawal options through a WithdrawOptionModel that reports back to this
 * presenter, which then passes the list on to its view.
 */
package com.jaldedex.exchange.ui.charge.presenter;

import com.jaldedex.exchange.base.mvp.BaseOPresenter;
import com.jaldedex.exchange.bean.MainBean;
import com.jaldedex.exchange.bean.charge.OptionsTypeBean;
import com.jaldedex.exchange.ui.charge.contract.ChargeContract;
import com.jaldedex.exchange.ui.charge.model.WithdrawOptionModel;

import java.util.List;

/**
 * 提现——选择银行列表
 */
public class WithdrawOptionPresenter extends BaseOPresenter<MainBean, ChargeContract.WithdrawOptionInterface.WithdrawOptionView<MainBean>> implements ChargeContract.WithdrawOptionInterface.WithdrawOptionListener<MainBean>, ChargeContract.WithdrawOptionInterface.WithdrawOptionPresenter {
    private ChargeContract.WithdrawOptionInterface.WithdrawOptionModel model = new WithdrawOptionModel(this);

    public WithdrawOptionPresenter(ChargeContract.WithdrawOptionInterface.WithdrawOptionView view) {
        super(view);
    }

    /**
     * view is cast to the option view type to reach getWithdrawOptionList. The list is passed on
     * as received, without being filtered.
     */
    @Override
    public void setWithdrawOptionList(List<OptionsTypeBean> result) {
        ((ChargeContract.WithdrawOptionInterface.WithdrawOptionView) view).getWithdrawOptionList(result);
    }

    /**
     * 网络请求银行列表数据
     *
     * @param isDialog 是否显示loadingdialog
     */
    @Override
    public void requestWithdrawOptionsList(boolean isDialog) {
        // isDialog is passed straight through; whether a loading dialog appears is decided by the
        // model.
        model.requestWithdrawOptionsList(isDialog);
    }
}
