/*
 * Declares, feature by feature, the interfaces that link screens, presenters and data models in an
 * MVP layout. Each of the eight feature groups holds four roles: a View whose get-prefixed
 * callbacks receive results, a Listener with matching set-prefixed callbacks, a Model whose
 * request methods often take prepared data such as an ArrayMap of string parameters or a fastjson
 * JSONObject, and a Presenter whose request methods mostly take plain typed values instead. Most
 * View callbacks are default no-ops, so implementers override only the results they handle.
 */
package com.jaldedex.exchange.ui.charge.contract;

import android.util.ArrayMap;

import com.alibaba.fastjson.JSONObject;
import com.jaldedex.exchange.base.mvp.BaseAView;
import com.jaldedex.exchange.base.mvp.BaseDView;
import com.jaldedex.exchange.base.mvp.BaseFView;
import com.jaldedex.exchange.base.mvp.BaseOView;
import com.jaldedex.exchange.bean.MainBean;
import com.jaldedex.exchange.bean.charge.AdvertChargeBean;
import com.jaldedex.exchange.bean.charge.ChargeBean;
import com.jaldedex.exchange.bean.charge.ChargeInfoBean;
import com.jaldedex.exchange.bean.charge.FestivalChargeBean;
import com.jaldedex.exchange.bean.charge.OptionsTypeBean;
import com.jaldedex.exchange.bean.charge.PaymentOrderInfoBean;
import com.jaldedex.exchange.bean.charge.RateBean;
import com.jaldedex.exchange.bean.charge.TutorialBean;
import com.jaldedex.exchange.bean.charge.UserTagBean;
import com.jaldedex.exchange.bean.charge.WithdrawAccountTypeBean;
import com.jaldedex.exchange.bean.charge.card.CardInfoBean;
import com.jaldedex.exchange.bean.charge.card.CardIssuerBean;
import com.jaldedex.exchange.bean.charge.withdraw.BankAccountTypeBean;
import com.jaldedex.exchange.bean.charge.withdraw.BankNameBean;
import com.jaldedex.exchange.bean.charge.withdraw.WithdrawAmountBean;
import com.jaldedex.exchange.bean.charge.withdraw.WithdrawBankBean;
import com.jaldedex.exchange.bean.charge.withdraw.WithdrawDetailBean;
import com.jaldedex.exchange.bean.charge.withdraw.WithdrawFeeBean;
import com.jaldedex.exchange.bean.charge.withdraw.WithdrawInfoBean;
import com.jaldedex.exchange.bean.charge.withdraw.WithdrawPageInfoBean;
import com.jaldedex.exchange.bean.charge.withdraw.WithdrawRiskBean;
import com.jaldedex.exchange.bean.my.AgentBean;
import com.jaldedex.exchange.utils.login.UserInfoBean;

import java.util.List;

/**
 * Has no members of its own; it only namespaces the feature groups, so types are referenced as
 * ChargeContract.Group.Type.
 */
public interface ChargeContract {

  /**
   * The View here gets default no-op callbacks, while the Listener declares the same results as
   * abstract set methods, so a Listener implementer must define all five, including setErrorCode.
   */
  interface AdvertChargeInterface {

    /**
     * Results arrive as the beans named in each signature, with the skip and status values passed
     * alongside; getErrorCode carries only an int code.
     */
    interface AdvertChargeView<T extends ChargeBean> extends BaseOView<T> {

      /**
       * @tag 获取标签的tag
       */
      default void getUserTag(UserTagBean result) {
      }

      /**
       * @tag 获取新手推广信息
       */
      default void getAdvertChargeInfo(boolean skip, int status, AdvertChargeBean result) {
      }

      /**
       * @tag 获取新手推广金额
       */
      default void getAdertChargeMoney(AdvertChargeBean.NoviceRechargeBean result) {
      }

      /**
       * @tag 获取节假日充值信息
       */
      default void getFestivalChangeInfo(boolean skip, FestivalChargeBean result) {
      }

      /**
       * 获取错误码
       *
       * @param errorCode 错误码
       */
      default void getErrorCode(int errorCode) {
      }
    }

    /**
     * requestAdertChargeMoney here takes a String-to-String ArrayMap, whereas the presenter
     * variant takes xcpExtra and addExtra as two separate strings; the other three requests have
     * identical signatures on both sides.
     */
    interface AdvertChargeModel {

      /**
       * 获取标签的tag
       */
      void requestUserTag();

      /**
       * 获取新手推广信息
       */
      void requestAdvertChargeInfo(boolean skip, boolean isSuggestion,
          boolean isShowAD);

      /**
       * 获取新手推广金额
       */
      void requestAdertChargeMoney(ArrayMap<String, String> params);

      /**
       * 获取节假日充值信息
       */
      void requestFestivalChangeInfo(boolean skip);
    }

    /**
     * Mirrors AdvertChargeModel method for method, apart from the argument form of the money
     * request.
     */
    interface AdvertChargePresenter {

      /**
       * 获取标签的tag
       */
      void requestUserTag();

      /**
       * 获取新手推广信息
       */
      void requestAdvertChargeInfo(boolean skip, boolean isSuggestion,
          boolean isShowAD);

      /**
       * 获取新手推广金额
       *
       * @param xcpExtra 新手奖励增效金额
       * @param addExtra 充提业务增效金额
       */
      void requestAdertChargeMoney(String xcpExtra, String addExtra);

      /**
       * 获取节假日充值信息
       */
      void requestFestivalChangeInfo(boolean skip);
    }

    /**
     * Despite the listener name it extends BaseOView just like the view; its set-prefixed methods
     * are abstract, so no defaults apply here.
     */
    interface AdvertChargeListener<T extends ChargeBean> extends BaseOView<T> {

      /**
       * @tag 获取标签的tag
       */
      void setUserTag(UserTagBean result);

      /**
       * @tag 获取新手推广信息
       */
      void setAdvertChargeInfo(boolean skip, int status, AdvertChargeBean result);

      /**
       * @tag 获取新手推广金额
       */
      void setAdertChargeMoney(AdvertChargeBean.NoviceRechargeBean result);

      /**
       * @tag 获取节假日充值信息
       */
      void setFestivalChangeInfo(boolean skip, FestivalChargeBean result);

      /**
       * @tag 获取错误码
       */
      void setErrorCode(int code);
    }
  }

  /**
   * Channel options for charging and for withdrawing; both results arrive as lists of
   * OptionsTypeBean.
   */
  interface ChargeOInterface {

    /**
     * Both callbacks default to no-ops, so a screen that shows only charge channels can leave the
     * withdraw list unhandled.
     */
    interface ChargeOView<T extends MainBean> extends BaseOView<T> {

      /**
       * @tag 获取当前渠道接口
       */
      default void getOptionList(List<OptionsTypeBean> options) {
      }

      /**
       * @tag 获取提现渠道接口
       */
      default void getWithdrawOptionsList(List<OptionsTypeBean> options) {
      }

    }

    /**
     * Only the charge-channel request takes changeTitle; the withdraw request takes no arguments.
     * ChargeOPresenter below declares the same two signatures.
     */
    interface ChargeOModel {

      /**
       * @tag 获取当前渠道接口
       */
      void requestOptionsList(boolean changeTitle);

      /**
       * @tag 获取提现渠道接口
       *
       */
      void requestWithdrawOptionsList();

    }

    interface ChargeOPresenter {

      /**
       * @tag 获取当前渠道接口
       */
      void requestOptionsList(boolean changeTitle);

      /**
       * @tag 获取提现渠道接口
       *
       */
      void requestWithdrawOptionsList();

    }

    /**
     * T is bounded by MainBean as in ChargeOView, and both callbacks are default no-ops as well.
     */
    interface ChargeOListener<T extends MainBean> extends BaseOView<T> {

      /**
       * @tag 获取当前渠道接口
       */
      default void setOptionList(List<OptionsTypeBean> options) {
      }

      /**
       * @tag 获取提现渠道接口
       */
      default void setWithdrawOptionsList(List<OptionsTypeBean> options) {
      }

    }
  }

  /**
   * Main charge flow: tutorial and rate data, order placing, order and withdraw detail, bound
   * cards, H5 links, channels, withdraw cancel and agent info.
   */
  interface ChargeInterface {

    /**
     * Extends BaseAView rather than BaseOView, and all twelve callbacks default to no-ops;
     * BaseChargeActivity and BaseRVChargeActivity restate eight of them as empty overrides.
     */
    interface ChargeView<T extends MainBean> extends BaseAView<T> {

      /**
       * @tag USDT 获取充值教程数据
       */
      default void getTutorialData(TutorialBean bean) {
      }

      /**
       * @tag 获取汇率数据接口
       */
      default void getRateData(RateBean bean) {
      }

      /**
       * @tag 下单接口
       */
      default void getPlaceOrder(ChargeInfoBean bean) {
      }

      /**
       * @tag 是否可以编辑修改充值卡： false 不可编辑 true 可以编辑
       */
      default void getEditStatus() {
      }

      /**
       * @tag 获取订单详情接口
       */
      default void getOrderDetail(PaymentOrderInfoBean bean) {
      }

      /**
       * @tag 获取绑卡列表
       */
      default void getCardList(List<CardInfoBean> list) {
      }

      /**
       * @tag 获取提现订单详情接口
       */
      default void getWithdrawDetail(WithdrawDetailBean bean) {
      }

      /**
       * @tag USDT获取充值接口
       */
      default void getUSDTPlaceOrder(ChargeInfoBean bean) {
      }

      /**
       * @tag 获取H5链接
       */
      default void getH5URL(ChargeInfoBean bean) {
      }

      /**
       * @tag 获取当前渠道接口
       */
      default void getOptionList(List<OptionsTypeBean> options) {
      }

      /**
       * @tag 取消提现接口
       */
      default void getWithdrawCancelResult() {
      }

      /**
       * @tag 获取代理人信息
       */
      default void getAgentInfo(AgentBean infoBean) {
      }
    }

    /**
     * The same twelve results as ChargeView under set-prefixed names, again all defaulting to
     * no-ops.
     */
    interface ChargeListener<T extends MainBean> extends BaseAView<T> {

      /**
       * @tag 获取USDT 充值教程数据
       */
      default void setTutorialData(TutorialBean bean) {
      }

      /**
       * @tag 获取汇率数据接口
       */
      default void setRateData(RateBean bean) {
      }

      /**
       * @tag 下单接口
       */
      default void setPlaceOrder(ChargeInfoBean bean) {
      }

      /**
       * @tag 是否可以编辑修改充值卡： false 不可编辑 true 可以编辑
       */
      default void setEditStatus() {
      }

      /**
       * @tag 获取订单详情接口
       */
      default void setOrderDetail(PaymentOrderInfoBean bean) {
      }

      /**
       * @tag 获取绑卡列表
       */
      default void setCardList(List<CardInfoBean> list) {
      }

      /**
       * @tag 获取提现订单详情接口
       */
      default void setWithdrawDetail(WithdrawDetailBean bean) {
      }

      /**
       * @tag USDT获取充值接口
       */
      default void setUSDTPlaceOrder(ChargeInfoBean bean) {
      }

      /**
       * @tag 获取H5链接
       */
      default void setH5URL(ChargeInfoBean bean) {
      }

      /**
       * @tag 获取当前渠道接口
       */
      default void setOptionList(List<OptionsTypeBean> options) {
      }

      /**
       * @tag 取消提现接口
       */
      default void setWithdrawCancelResult() {
      }

      /**
       * @tag 获取代理人信息
       */
      default void setAgentInfo(AgentBean infoBean) {
      }

    }

    /**
     * Seventeen data requests. The order and withdraw detail requests take a page flag plus the
     * order number, and the USDT detail request takes a finish flag. Place-order, edit info, USDT
     * pay, H5 link, USDT history, USDT update and record-list take prepared ArrayMap parameters.
     */
    interface ChargeModel {

      /**
       * @tag USDT 获取教程
       *
       */
      void requestUSDTTutorialData();

      /**
       * @tag 获取汇率信息
       *
       */
      void requestRateData(String type);

      /**
       * @tag 下单接口
       *
       */
      void requestPaymentPlaceOrder(ArrayMap<String, String> params);

      /**
       * 询问订单是否可编辑： false 不可编辑 true 可编辑
       *
       */
      void requestOrderEditInfo(ArrayMap<String, String> params);

      /**
       * @tag 获取订单详情接口
       */
      void requestOrderDetailData(boolean page, String orderNo);

      /**
       * @tag 获取提现订单详情接口
       */
      void requestWithdrawDetail(boolean page, String orderNo);

      /**
       * @tag 查询绑卡列表
       */
      void requestCardList();

      /**
       * @tag USDT下单接口
       */
      void requestUSDTPayOrder(ArrayMap<String, String> params);

      /**
       * @tag 获取H5链接
       */
      void requestH5URL(ArrayMap<String, String> params);

      /**
       * @tag 获取当前渠道接口
       */
      void requestOptionsList(boolean changeTitle);

      /**
       * @tag 取消提现接口
       */
      void requestWithdrawCancel(String orderNo);

      /**
       * @tag 查询USDT充值历史记录
       */
      void requestUSDTHistoryList(ArrayMap<String, String> params);

      /**
       * @tag 获取USDT 订单详情
       */
      void requestUSDTOrderDetail(boolean finish, String orderNo);

      /**
       * @tag 获取USDT 修改订单状态
       */
      void requestUSDTUpdateInfo(ArrayMap<String, String> params);

      /**
       * @tag 获取USDT支付渠道
       */
      void requestUSDTOptionsList(String side);

      /**
       * 获取是否有代理人信息
       */
      void requestAgentInfo();

      /**
       * @tag 查询充值历史记录
       */
      void requestRecordList(ArrayMap<String, String> params);
    }

    /**
     * Holds sixteen of the model's seventeen requests; requestWithdrawCancel exists only on the
     * model. Where the model takes an ArrayMap, this side takes plain values, for example
     * payChannel and money to place an order, rate and address for a USDT order, or just orderNo
     * for the USDT history, USDT update and record-list queries. This nested interface shares its
     * name with the presenter class that the charge activities import.
     */
    interface ChargePresenter {

      /**
       * @tag USDT 获取教程
       */
      void requestUSDTTutorialData();

      /**
       * @tag 获取汇率信息
       *
       */
      void requestRateData(String type);

      /**
       * @tag 下单接口
       *
       */
      void requestPaymentPlaceOrder(String payChannel, String money);

      /**
       * 询问订单是否可编辑： false 不可编辑 true 可编辑
       *
       */
      void requestOrderEditInfo(String channel);

      /**
       * @tag 获取订单详情接口
       */
      void requestOrderDetailData(boolean page, String orderNo);

      /**
       * @tag 获取提现订单详情接口
       */
      void requestWithdrawDetail(boolean page, String orderNo);

      /**
       * @tag 查询绑卡列表
       */
      void requestCardList();

      /**
       * @tag USDT下单接口
       */
      void requestUSDTPayOrder(String rate, String address);

      /**
       * @tag 获取H5链接
       */
      void requestH5URL(String orderNo, String payChannel);

      /**
       * @tag 获取当前渠道接口
       */
      void requestOptionsList(boolean changeTitle);

      /**
       * @tag 查询USDT充值历史记录
       */
      void requestUSDTHistoryList(String orderNo);

      /**
       * @tag 获取USDT 修改订单状态
       */
      void requestUSDTUpdateInfo(String orderNo);

      /**
       * @tag 获取USDT 订单详情
       */
      void requestUSDTOrderDetail(boolean finish, String orderNo);

      /**
       * @tag 获取USDT支付渠道
       */
      void requestUSDTOptionsList(String side);

      /**
       * 获取是否有代理人信息
       *
       */
      void requestAgentInfo();

      /**
       * @tag 查询充值历史记录
       */
      void requestRecordList(String orderNo);
    }

  }

  /**
   * Status checks for the payment dialog; the USDT and regular variants each take only an order
   * number.
   */
  interface ChargeDialogInterface {

    /**
     * getFinishStatus is abstract and takes a ChargeBean rather than T, so every implementer must
     * define it and receives the base type.
     */
    interface ChargeDialogView<T extends ChargeBean> extends BaseDView<T> {

      /**
       * @tag 支付完成后的支付状态
       */
      void getFinishStatus(ChargeBean bean);
    }

    /**
     * setFinishStatus has the same shape: abstract, with a ChargeBean argument instead of T.
     */
    interface ChargeDialogListener<T extends ChargeBean> extends BaseDView<T> {

      /**
       * @tag 支付完成后的支付状态
       */
      void setFinishStatus(ChargeBean bean);
    }

    /**
     * The model and presenter below declare identical signatures, each taking just the order
     * number.
     */
    interface ChargeDialogModel {

      /**
       * @tag 查询USDT订单状态
       */
      void requestUSDTFinishOrder(String orderNo);

      /**
       * @tag 查询订单状态
       */
      void requestFinishOrder(String orderNo);
    }

    interface ChargeDialogPresenter {

      /**
       * @tag 查询USDT订单状态
       */
      void requestUSDTFinishOrder(String orderNo);

      /**
       * @tag 查询订单状态
       */
      void requestFinishOrder(String orderNo);
    }
  }

  /**
   * Card package: issuer list, card payment, card list, adding and deleting cards. None of the
   * callbacks in this group has a default.
   */
  interface CardPackageInterface {

    /**
     * Unlike most views in this contract, all three callbacks are abstract, so implementers must
     * define each one.
     */
    interface CardPackageView<T extends ChargeBean> extends BaseAView<T> {

      void getIssuerList(List<CardIssuerBean> list);

      void getPaymentInfo(String channel);

      void getAddCardStatus();

    }

    /**
     * requestCardPayment and requestAddCard take prepared ArrayMap parameters, while
     * requestDeleteCard takes only the card id.
     */
    interface CardPackageModel {

      void requestIssuerList();

      void requestCardPayment(ArrayMap<String, String> params);

      void requestCardList();

      void requestAddCard(ArrayMap<String, String> params);

      void requestDeleteCard(String cardId);
    }

    interface CardPackagePresenter {

      void requestIssuerList();

      /**
       * Takes the payment inputs one by one, including an int errorCode and the isDebitCard flag,
       * where the model's requestCardPayment takes them as an ArrayMap.
       */
      void requestCardPayment(int errorCode, String payChannelData, String cardNo, String amount,
          boolean isDebitCard);

      void requestCardList();

      /**
       * Takes no arguments, while the model's requestAddCard takes an ArrayMap of parameters.
       */
      void requestAddCard();

      void requestDeleteCard(String cardId);
    }

    /**
     * Mirrors CardPackageView under set-prefixed names, all abstract.
     */
    interface CardPackageListener<T extends ChargeBean> extends BaseAView<T> {

      void setIssuerList(List<CardIssuerBean> list);

      void setPaymentInfo(String channel);

      void setAddCardStatus();

    }
  }

  /**
   * History lists for charge and withdraw plus withdraw cancellation; both views here extend
   * BaseFView.
   */
  interface PaymentInterface {

    /**
     * The cancel result is the only extra callback and defaults to a no-op; PaymentListener
     * declares the same result as an abstract method.
     */
    interface PaymentView<T extends ChargeBean> extends BaseFView<T> {

      /**
       * @tag 获取取消提现结果
       */
      default void getWithdrawCancelResult() {
      }
    }

    interface PaymentListener<T extends ChargeBean> extends BaseFView<T> {

      /**
       * @tag 取消提现
       */
      void setWithdrawCancelResult();
    }

    interface PaymentModel {

      /**
       * @tag 查询充值列表
       */
      void requestPaymentHistory(ArrayMap<String, String> params);

      /**
       * @tag 查询提现列表
       */
      void requestWithdrawHistory(ArrayMap<String, String> params);

      /**
       * @tag 取消提现接口
       */
      void requestWithdrawCancel(String orderNo);
    }

    /**
     * The history requests take the page as a String, requestPage, where the model takes an
     * ArrayMap; requestWithdrawCancel takes the order number on both sides.
     */
    interface PaymentPresenter {

      /**
       * @tag 查询充值列表
       */
      void requestPaymentHistory(String requestPage);

      /**
       * @tag 查询提现列表
       */
      void requestWithdrawHistory(String requestPage);

      /**
       * @tag 取消提现接口
       */
      void requestWithdrawCancel(String orderNo);
    }
  }

  /**
   * Withdraw channel options on their own, with T bounded by MainBean as in ChargeOInterface.
   */
  interface WithdrawOptionInterface {

    /**
     * getWithdrawOptionList defaults to a no-op here but is abstract on WithdrawOptionListener.
     */
    interface WithdrawOptionView<T extends MainBean> extends BaseOView<T> {

      /**
       * @tag 获取提现渠道接口
       */
      default void getWithdrawOptionList(List<OptionsTypeBean> options) {
      }
    }

    interface WithdrawOptionListener<T extends MainBean> extends BaseOView<T> {

      /**
       * @tag 获取提现渠道接口
       */
      void setWithdrawOptionList(List<OptionsTypeBean> options);
    }

    /**
     * Unlike ChargeOModel.requestWithdrawOptionsList, this variant takes a changeTitle flag;
     * WithdrawOptionPresenter takes the same flag.
     */
    interface WithdrawOptionModel {

      /**
       * @tag 获取提现渠道接口
       */
      void requestWithdrawOptionsList(boolean changeTitle);
    }

    interface WithdrawOptionPresenter {

      /**
       * @tag 获取当前渠道接口
       */
      void requestWithdrawOptionsList(boolean changeTitle);
    }

  }

  /**
   * Withdraw setup and payout: account and bank data, withdraw info, available amount, PIN-checked
   * payment, card risk data, verification codes and fees.
   */
  interface WithdrawInterface {

    /**
     * All nineteen callbacks default to no-ops. getWithdrawInfo, getWithdrawCardInfo and
     * checkZotaWithdrawInfo pass an int status alongside a WithdrawInfoBean, and getWithdrawPay
     * passes the withdraw order number.
     */
    interface WithdrawView<T extends ChargeBean> extends BaseAView<T> {

      /**
       * @tag   检查zota提现商是否关闭
       */
      default void checkZotaWithdrawInfo(int status, WithdrawInfoBean bean) {
      }

      /**
       * @tag 获取当前渠道接口
       */
      default void getWithdrawOptionList(List<OptionsTypeBean> options) {
      }

      /**
       * @tag 获取会员等级信息
       */
      default void getOpenInfo(UserInfoBean result) {
      }

      /**
       * @tag 银行回显卡号： 账号类型
       */
      default void getAccountTypeList(List<WithdrawAccountTypeBean> list) {
      }

      /**
       * @tag 银行回显卡号： 账号信息风控详情
       */
      default void getWithdrawRisk(WithdrawRiskBean bean) {
      }

      /**
       * @tag 银行回显卡号： 账号信息详情
       */
      default void getBankNameList(List<BankNameBean> list) {
      }

      /**
       * @tag 银行卡号支行名称查询接口
       */
      default void getBankList(List<WithdrawBankBean> list) {
      }

      /**
       * @tag 添加提现信息
       */
      default void addWithdrawInfo() {
      }

      /**
       * @tag 修改提现信息
       */
      default void updateWithdrawInfo() {
      }

      /**
       * @tag 查询提现信息
       */
      default void getWithdrawInfo(int status, WithdrawInfoBean bean) {
      }

      /**
       * @tag 获取用户可用额度
       */
      default void getOrderAmount(WithdrawAmountBean bean) {
      }

      /**
       * @param orderNo 提现订单号
       * @tag 校验pin 成功跳转到提现成功页面
       */
      default void getWithdrawPay(String orderNo) {
      }

      /**
       * @tag 获取提现页面信息
       */
      default void getWithdrawPageInfo(WithdrawPageInfoBean bean) {
      }

      /**
       * @tag 获取国际卡风控信息
       */
      default void getWithdrawCardInfo(int status, WithdrawInfoBean bean) {
      }

      /**
       * @tag 国际卡风控修改或添加结果
       */
      default void getAddOrUpdateWithdrawCardInfo(WithdrawInfoBean bean) {
      }

      /**
       * @tag 获取igm风控
       */
      default void getSendCode() {
      }

      /**
       * @tag 获取充值信息
       */
      default void getAdvertChargeInfo(int status, AdvertChargeBean bean) {
      }

      /**
       * @tag 获取提现手续费信息
       */
      default void getWithdrawFeeInfo(WithdrawFeeBean bean) {
      }

      /**
       * @tag 获取账户类型
       */
      default void getBankAccountTypeList(List<BankAccountTypeBean> list) {
      }
    }

    /**
     * Every method is abstract except checkZotaWithdrawInfo, so implementers must define eighteen
     * of them. Names mostly mirror the view with a set prefix, but addWithdrawInfo and
     * updateWithdrawInfo keep the view's names, and both setBankAccountTypeList and
     * setAccountTypeList appear here.
     */
    interface WithdrawListener<T extends ChargeBean> extends BaseAView<T> {

      /**
       * @tag 查询提现风控
       */
      void setWithdrawRisk(WithdrawRiskBean bean);

      /**
       * @tag 银行回显卡号： 账号信息详情
       */
      void setBankNameList(List<BankNameBean> list);

      /**
       * @tag 银行卡号支行名称查询接口
       */
      void setBankList(List<WithdrawBankBean> list);

      /**
       * @tag 添加提现信息
       */
      void addWithdrawInfo();

      /**
       * @tag 修改提现信息
       */
      void updateWithdrawInfo();

      /**
       * @tag 查询提现信息
       */
      void setWithdrawInfo(int status, WithdrawInfoBean bean);

      /**
       * @tag 获取用户可用额度
       */
      void setOrderAmount(WithdrawAmountBean bean);


      /**
       * @tag 获取提现渠道接口
       */
      void setWithdrawOptionList(List<OptionsTypeBean> options);

      /**
       * @tag 获取会员等级信息
       */
      void setOpenInfo(UserInfoBean result);

      /**
       * @param orderNo 提现订单号
       * @tag 校验pin 成功跳转到提现成功页面
       */
      void setWithdrawPay(String orderNo);

      /**
       * @tag 获取提现页面信息
       */
      void setWithdrawPageInfo(WithdrawPageInfoBean bean);

      /**
       * @tag 获取国际卡提现信息
       */
      void setWithdrawCardInfo(int status, WithdrawInfoBean bean);

      /**
       * @tag 国际卡风控修改或添加结果
       */
      void setAddOrUpdateWithdrawCardInfo(WithdrawInfoBean bean);

      /**
       * @tag igm风控
       */
      void setSendCode();

      /**
       * @tag 获取充值信息
       */
      void setAdvertChargeInfo(int status, AdvertChargeBean result);

      /**
       * @tag 获取提现手续费信息
       */
      void setWithdrawFeeInfo(WithdrawFeeBean bean);

      /**
       * @tag 设置账户类型下拉框
       */
      void setBankAccountTypeList(List<BankAccountTypeBean> types);

      /**
       * @tag 设置账户类型
       */
      void setAccountTypeList(List<WithdrawAccountTypeBean> types);

      /**
       * @tag  检查zota提现商是否关闭
       */
      default void checkZotaWithdrawInfo(int status, WithdrawInfoBean bean) {
      }
    }

    /**
     * Nineteen requests. Adding and updating withdraw info take a fastjson JSONObject, while bank
     * list, order amount, pay, page info, card add and update, and send code take an ArrayMap.
     * requestWithdrawRisk takes a flag string, and requesAllInfo has no presenter counterpart.
     */
    interface WithdrawModel {

      /**
       * @tag 获取会员等级信息
       */
      void requestOpenInfo();

      /**
       * @tag 获取当前渠道接口
       *
       */
      void requestWithdrawOptionsList();

      /**
       * @tag 银行回显卡号： 账号信息详情
       *
       */
      void requestBankNameList();

      /**
       * @tag 银行回显卡号： 账号类型
       */
      void requestWithdrawAccountType();

      /**
       * @tag 银行卡号支行名称查询接口
       */
      void requestBankList(ArrayMap<String, String> params);

      /**
       * @tag 添加提现信息
       */
      void requestAddWithdrawInfo(JSONObject object);

      /**
       * @tag 修改提现信息
       */
      void requestUpdateWithdrawInfo(JSONObject object);

      /**
       * @tag 查询提现信息
       */
      void requestQueryWithdrawInfo();

      /**
       * @tag 获取用户可用额度
       */
      void requestGetOrderAmount(ArrayMap<String, String> params);

      /**
       * @param params @tag 校验pin 成功跳转到提现成功页面
       */
      void requetWithdrawPay(ArrayMap<String, String> params);

      /**
       * @tag 获取提现页面信息
       */
      void requestWithdrawPageInfo(ArrayMap<String, String> params);

      /**
       * @tag 查询国际卡风控信息
       */
      void requestQueryWithdrawCardInfo(boolean isShowToast);

      /**
       * @tag 添加国际卡风控账户
       */
      void requestAddWithdrawCardInfo(ArrayMap<String, String> params);

      /**
       * @tag 更新国际卡风控账户
       */
      void requestUpdateWithdrawCardInfo(ArrayMap<String, String> params);

      /**
       * @tag 获取igm风控
       */
      void requestSendCode(ArrayMap<String, String> params);

      /**
       * @tag 查询提现风控
       */
      void requestWithdrawRisk(String flag);

      /**
       * @tag 查询bank账户类型下拉框
       */
      void requestBankAccountTypeList();

      /**
       * @tag 检查zota提现商是否关闭
       */
      void requestCheckZotaWithdrawInfo();

      /**
       * @tag 查询提现等信息
       */
      void requesAllInfo(ArrayMap<String, String> params);
    }

    /**
     * Eighteen requests, one fewer than the model. The add and update withdraw info requests take
     * the JSONObject just as the model does, while the card add and update requests each take
     * seven strings in the same order: account, firstName, lastName, phoneNum, country, city,
     * code. requestWithdrawRisk takes no flag here, and requetWithdrawPay takes the PIN and the
     * order number. The name is shared with the presenter class that BaseWithdrawActivity imports.
     */
    interface WithdrawPresenter {

      /**
       * @tag 获取会员等级信息
       *
       */
      void requestOpenInfo();

      /**
       * @tag 获取当前渠道接口
       */
      void requestWithdrawOptionsList();

      /**
       * @tag 银行回显卡号： 账号信息详情
       */
      void requestBankNameList();

      /**
       * @tag 银行回显卡号： 账号类型
       */
      void requestWithdrawAccountType();

      /**
       * @tag 获取用户可用额度
       *
       * @param orderNo 合并提现订单号
       */
      void requestGetOrderAmount(String type, String orderNo);

      /**
       * @tag 查询提现信息
       */
      void requestQueryWithdrawInfo();

      /**
       * @tag 添加提现信息
       */
      void requestAddWithdrawInfo(JSONObject params);

      /**
       * @tag 修改提现信息
       */
      void requestUpdateWithdrawInfo(JSONObject params);

      /**
       * @param pin 输入的账号
       * @param orderNo 提现订单号
       * @tag 校验pin 成功跳转到提现成功页面
       */
      void requetWithdrawPay(String pin, String orderNo);

      /**
       * @tag 获取提现页面信息
       */
      void requestWithdrawPageInfo(String id);

      /**
       * @param type 银行卡号支行名称查询接口
       */
      void requestBankList(String type, String keyword);

      /**
       * @tag 查询国际卡风控信息
       */
      void requestQueryWithdrawCardInfo(boolean isShowToast);

      /**
       * @tag 添加国际卡风控账户
       */
      void requestAddWithdrawCardInfo(String account, String firstName, String lastName,
          String phoneNum, String country, String city, String code);

      /**
       * @tag 更新国际卡风控账户
       */
      void requestUpdateWithdrawCardInfo(String account, String firstName, String lastName,
          String phoneNum, String country, String city, String code);

      /**
       * @tag 获取igm风控
       */
      void requestSendCode(String account, String phoneNum);

      /**
       * @tag 查询提现风控
       */
      void requestWithdrawRisk();

      /**
       * @tag 查询bank账户类型下拉框
       */
      void requestBankAccountTypeList();

      /**
       * @tag 检查zota提现商是否关闭
       */
      void requestCheckZotaWithdrawInfo();

    }
  }

}
