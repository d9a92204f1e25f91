/*
 * Abstract base for withdraw screens. The subclass chooses the presenter type Q, bounded by the
 * WithdrawPresenter class. The withdraw view callbacks overridden here all have empty bodies, the
 * layout hook returns 0 and the setup hooks are empty, so a concrete screen overrides only what it
 * needs. Unlike the two charge bases, this class does not create a presenter itself.
 */
package com.jaldedex.exchange.ui.charge.contract;

import com.jaldedex.exchange.base.view.MyBaseActivity;
import com.jaldedex.exchange.bean.charge.ChargeBean;
import com.jaldedex.exchange.bean.charge.WithdrawAccountTypeBean;
import com.jaldedex.exchange.bean.charge.withdraw.BankNameBean;
import com.jaldedex.exchange.bean.charge.withdraw.WithdrawAmountBean;
import com.jaldedex.exchange.bean.charge.withdraw.WithdrawBankBean;
import com.jaldedex.exchange.bean.charge.withdraw.WithdrawInfoBean;
import com.jaldedex.exchange.bean.charge.withdraw.WithdrawPageInfoBean;
import com.jaldedex.exchange.bean.charge.withdraw.WithdrawRiskBean;
import com.jaldedex.exchange.ui.charge.presenter.WithdrawPresenter;
import com.landavo.base.app.BaseActivity;

import java.util.List;

/**
 * WithdrawPresenter in this bound is the imported presenter class, not the nested interface of the
 * same name in ChargeContract.WithdrawInterface.
 */
public abstract class BaseWithdrawActivity<T extends ChargeBean, Q extends WithdrawPresenter> extends
    MyBaseActivity<T, Q>
    implements ChargeContract.WithdrawInterface.WithdrawView<T> {

  @Override
  protected int getLayoutResId() {
    return 0;
  }

  @Override
  public BaseActivity getInstance() {
    return this;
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
  public void getWithdrawRisk(WithdrawRiskBean bean) {

  }

  @Override
  public void getBankNameList(List<BankNameBean> list) {

  }

  @Override
  public void getBankList(List<WithdrawBankBean> list) {

  }

  @Override
  public void addWithdrawInfo() {

  }

  @Override
  public void updateWithdrawInfo() {

  }

  /**
   * Both the int status and the WithdrawInfoBean are ignored here; getWithdrawCardInfo below has
   * the same two-argument shape.
   */
  @Override
  public void getWithdrawInfo(int status, WithdrawInfoBean bean) {

  }

  @Override
  public void getOrderAmount(WithdrawAmountBean bean) {

  }

  /**
   * orderNo is the withdraw order number per the contract; this base does nothing with it.
   */
  @Override
  public void getWithdrawPay(String orderNo) {

  }

  @Override
  public void getWithdrawPageInfo(WithdrawPageInfoBean bean) {

  }

  @Override
  public void getWithdrawCardInfo(int status, WithdrawInfoBean bean) {

  }

  @Override
  public void getAddOrUpdateWithdrawCardInfo(WithdrawInfoBean bean) {

  }

  @Override
  public void getSendCode() {

  }

  @Override
  public void getAccountTypeList(List<WithdrawAccountTypeBean> list) {

  }
}
