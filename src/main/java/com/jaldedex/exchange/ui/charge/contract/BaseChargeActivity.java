/*
 * Gives charge screens a ready base. It creates a ChargePresenter bound to itself and gives each
 * charge view callback it overrides an empty body. Subclasses override only the setup hooks and
 * the result callbacks they use. getInstance hands the activity back as the BaseActivity the view
 * contract asks for.
 */
package com.jaldedex.exchange.ui.charge.contract;

import com.jaldedex.exchange.base.view.MyBaseActivity;
import com.jaldedex.exchange.bean.charge.ChargeBean;
import com.jaldedex.exchange.bean.charge.ChargeInfoBean;
import com.jaldedex.exchange.bean.charge.PaymentOrderInfoBean;
import com.jaldedex.exchange.bean.charge.RateBean;
import com.jaldedex.exchange.bean.charge.card.CardInfoBean;
import com.jaldedex.exchange.bean.charge.withdraw.WithdrawDetailBean;
import com.jaldedex.exchange.ui.charge.presenter.ChargePresenter;
import com.landavo.base.app.BaseActivity;

import java.util.List;

/**
 * T must extend ChargeBean, while ChargeView bounds its own type by MainBean, so ChargeBean has to
 * be a MainBean subtype for this declaration to compile.
 */
public class BaseChargeActivity<T extends ChargeBean> extends
    MyBaseActivity<T, ChargePresenter> implements
    ChargeContract.ChargeInterface.ChargeView<T> {

  @Override
  protected int getLayoutResId() {
    return 0;
  }

  @Override
  public BaseActivity getInstance() {
    return this;
  }

  /**
   * ChargePresenter here is the imported presenter class, not the nested interface of the same
   * name in ChargeContract.ChargeInterface; passing this binds the new presenter to this activity
   * as its view.
   */
  @Override
  protected ChargePresenter createPresenter() {
    return new ChargePresenter(this);
  }

  @Override
  protected void initViews() {

  }

  @Override
  protected void initData() {

  }

  @Override
  protected void setListener() {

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
}
