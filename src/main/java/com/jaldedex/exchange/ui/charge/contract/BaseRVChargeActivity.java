/*
 * Works like the plain charge base but is built on the list activity. It wires a ChargePresenter
 * to itself and gives each charge view callback it overrides an empty body. The list hooks do
 * nothing here: loadData ignores its type and initAdapter returns null, so rows only appear once a
 * subclass overrides both.
 */
package com.jaldedex.exchange.ui.charge.contract;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaldedex.exchange.base.view.BaseRVActivity;
import com.jaldedex.exchange.bean.charge.ChargeBean;
import com.jaldedex.exchange.bean.charge.ChargeInfoBean;
import com.jaldedex.exchange.bean.charge.PaymentOrderInfoBean;
import com.jaldedex.exchange.bean.charge.RateBean;
import com.jaldedex.exchange.bean.charge.card.CardInfoBean;
import com.jaldedex.exchange.bean.charge.withdraw.WithdrawDetailBean;
import com.jaldedex.exchange.ui.charge.presenter.ChargePresenter;
import com.landavo.base.app.BaseActivity;

import java.util.List;

public class BaseRVChargeActivity<T extends ChargeBean> extends
    BaseRVActivity<T, ChargePresenter> implements
    ChargeContract.ChargeInterface.ChargeView<T> {

  /**
   * Passing this binds the new presenter to this list activity as its ChargeView.
   */
  @Override
  protected ChargePresenter createPresenter() {
    return new ChargePresenter(this);
  }

  @Override
  protected void loadData(int type) {

  }

  @Override
  protected BaseQuickAdapter initAdapter(List<T> list) {
    return null;
  }

  @Override
  public void getRateData(RateBean bean) {

  }

  @Override
  public void getPlaceOrder(ChargeInfoBean bean) {

  }

  @Override
  public void getEditStatus() {

  }

  @Override
  public void getOrderDetail(PaymentOrderInfoBean bean) {

  }

  @Override
  public void getCardList(List<CardInfoBean> list) {

  }

  @Override
  public void getWithdrawDetail(WithdrawDetailBean bean) {

  }

  @Override
  public void getUSDTPlaceOrder(ChargeInfoBean bean) {

  }

  @Override
  public void getH5URL(ChargeInfoBean bean) {

  }

  /**
   * Returns this activity as the BaseActivity that the view contract asks for.
   */
  @Override
  public BaseActivity getInstance() {
    return this;
  }

}
