/*
 * Each public static method here starts one server request. It takes the caller's subscriber, gets
 * an RxJava Observable from the API interface that Network supplies, and may tie that Observable
 * to a screen lifecycle. It then hands the pair to the shared RxUtils instance through
 * addObservable. The class has no fields and every method returns void, so results and failures
 * reach the caller only through the NetWorkSubscriber or zip interface it passes in. A request is
 * tied to a lifecycle in one of three ways: through a LifecycleTransformer argument, through a
 * BaseActivity or BaseFragment whose bindToLifecycle supplies one, or not at all. Four methods
 * wrap a JSON string in an OkHttp RequestBody first. Three combine two or three requests through
 * the RxUtils zip helpers.
 */
package com.jaldedex.exchange.net;

import android.util.ArrayMap;

import com.alibaba.fastjson.JSONObject;
import com.baselibrary.language.LanguageBean;
import com.jaldedex.exchange.bean.FinanceDetailBean;
import com.jaldedex.exchange.bean.MainBean;
import com.jaldedex.exchange.bean.MainBottomBean;
import com.jaldedex.exchange.bean.MasterGiftBean;
import com.jaldedex.exchange.bean.banner.BannerInfoBean;
import com.jaldedex.exchange.bean.base.BaseListBean;
import com.jaldedex.exchange.bean.base.TableBean;
import com.jaldedex.exchange.bean.charge.AdvertChargeBean;
import com.jaldedex.exchange.bean.charge.ChargeBean;
import com.jaldedex.exchange.bean.charge.ChargeInfoBean;
import com.jaldedex.exchange.bean.charge.FestivalChargeBean;
import com.jaldedex.exchange.bean.charge.OptionsTypeBean;
import com.jaldedex.exchange.bean.charge.PaymentHistoryBean;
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
import com.jaldedex.exchange.bean.config.AdultAgeBean;
import com.jaldedex.exchange.bean.config.ConfigBean;
import com.jaldedex.exchange.bean.config.ConfigTextBean;
import com.jaldedex.exchange.bean.config.WithDrawConfigBean;
import com.jaldedex.exchange.bean.home.DateInfoBean;
import com.jaldedex.exchange.bean.home.HomeNoticeBean;
import com.jaldedex.exchange.bean.home.HomeProfitBean;
import com.jaldedex.exchange.bean.home.HomeTypeBean;
import com.jaldedex.exchange.bean.home.LiveStreamBean;
import com.jaldedex.exchange.bean.home.MarketAnalysisBean;
import com.jaldedex.exchange.bean.home.MasterEjectBean;
import com.jaldedex.exchange.bean.home.MogulInfoBean;
import com.jaldedex.exchange.bean.home.MogulListBean;
import com.jaldedex.exchange.bean.home.MogulOrderBean;
import com.jaldedex.exchange.bean.home.MogulProfitRankingInfoBean;
import com.jaldedex.exchange.bean.home.MogulTradeInfoBean;
import com.jaldedex.exchange.bean.home.ProfitRankingBean;
import com.jaldedex.exchange.bean.home.ProfitRankingPopupBean;
import com.jaldedex.exchange.bean.home.community.CategoryDataBean;
import com.jaldedex.exchange.bean.home.community.FinanceDateBean;
import com.jaldedex.exchange.bean.home.live.ChatMessageBean;
import com.jaldedex.exchange.bean.home.live.LivingAnswerListBean;
import com.jaldedex.exchange.bean.home.live.SubmitResultBean;
import com.jaldedex.exchange.bean.home.news.NewsInfoBean;
import com.jaldedex.exchange.bean.invite.InviteProgressInfo;
import com.jaldedex.exchange.bean.invite.InviteProgressListInfo;
import com.jaldedex.exchange.bean.login.LoginBean;
import com.jaldedex.exchange.bean.login.SendCodeBean;
import com.jaldedex.exchange.bean.my.AgentBean;
import com.jaldedex.exchange.bean.my.AgentEvaluationBean;
import com.jaldedex.exchange.bean.my.IDTypeBean;
import com.jaldedex.exchange.bean.my.KYCInfoBean;
import com.jaldedex.exchange.bean.my.MyMenuBean;
import com.jaldedex.exchange.bean.my.ServiceInfoBean;
import com.jaldedex.exchange.bean.my.bonus.BonusBean;
import com.jaldedex.exchange.bean.my.bonus.BonusRecordBean;
import com.jaldedex.exchange.bean.my.bonus.MyFriendInfoBean;
import com.jaldedex.exchange.bean.my.bonus.RecommendTaskBean;
import com.jaldedex.exchange.bean.my.bonus.WelcomeBonusBean;
import com.jaldedex.exchange.bean.my.invitation.InvitationFriendBean;
import com.jaldedex.exchange.bean.my.invitation.InvitationHistoryBean;
import com.jaldedex.exchange.bean.my.invitation.InvitationMyBean;
import com.jaldedex.exchange.bean.my.invitation.InvitationRewardBroadcast;
import com.jaldedex.exchange.bean.my.invitation.InviteListBean;
import com.jaldedex.exchange.bean.my.invitation.InviterBean;
import com.jaldedex.exchange.bean.my.invitation.InviterBindBean;
import com.jaldedex.exchange.bean.my.invitation.RewardFlowBean;
import com.jaldedex.exchange.bean.my.message.ChatAddGroupBean;
import com.jaldedex.exchange.bean.my.message.ChatGroupBean;
import com.jaldedex.exchange.bean.my.message.ChatListBean;
import com.jaldedex.exchange.bean.my.message.MessageBean;
import com.jaldedex.exchange.bean.my.message.MessageTypeBean;
import com.jaldedex.exchange.bean.my.message.im.ChatBatchChat;
import com.jaldedex.exchange.bean.my.message.im.ChatBatchSendInfo;
import com.jaldedex.exchange.bean.my.message.im.ChatBean;
import com.jaldedex.exchange.bean.my.message.im.ChatIMMsgInfo;
import com.jaldedex.exchange.bean.my.message.im.ChatSearchBean;
import com.jaldedex.exchange.bean.my.message.im.CreateGroupResultBean;
import com.jaldedex.exchange.bean.my.message.im.GroupChatSetInfoBean;
import com.jaldedex.exchange.bean.my.message.im.GroupListBean;
import com.jaldedex.exchange.bean.my.message.im.IMUserBean;
import com.jaldedex.exchange.bean.my.message.im.MemberCountBean;
import com.jaldedex.exchange.bean.my.message.im.MemberInfoBean;
import com.jaldedex.exchange.bean.my.pgigy.PiggyBankBean;
import com.jaldedex.exchange.bean.my.pgigy.PiggyNoticeBean;
import com.jaldedex.exchange.bean.my.pgigy.PiggyRecordBean;
import com.jaldedex.exchange.bean.my.pgigy.PiggyTaskBean;
import com.jaldedex.exchange.bean.open.AccountInfoBean;
import com.jaldedex.exchange.bean.open.VipBean;
import com.jaldedex.exchange.bean.quotes.AIListItemBean;
import com.jaldedex.exchange.bean.quotes.InfoTimeBean;
import com.jaldedex.exchange.bean.quotes.InfoTimeCountBean;
import com.jaldedex.exchange.bean.quotes.PriceRiseFallBean;
import com.jaldedex.exchange.bean.quotes.QuotesAllBean;
import com.jaldedex.exchange.bean.quotes.QuotesDetailBean;
import com.jaldedex.exchange.bean.quotes.QuotesListBean;
import com.jaldedex.exchange.bean.quotes.QuotesOpenBean;
import com.jaldedex.exchange.bean.quotes.QuotesTabBean;
import com.jaldedex.exchange.bean.quotes.QuotesWarnAllBean;
import com.jaldedex.exchange.bean.quotes.QuotesWarnBean;
import com.jaldedex.exchange.bean.quotes.SharesTypeBean;
import com.jaldedex.exchange.bean.quotes.SymbolDetailBean;
import com.jaldedex.exchange.bean.set.CommonSwitchBean;
import com.jaldedex.exchange.bean.set.VersionBean;
import com.jaldedex.exchange.bean.set.coupon.CouponInfoBean;
import com.jaldedex.exchange.bean.social.SocialGroupInfo;
import com.jaldedex.exchange.bean.trade.CouponDiscountInfo;
import com.jaldedex.exchange.bean.trade.TradeCaoitalBean;
import com.jaldedex.exchange.bean.trade.TradeLeverageBean;
import com.jaldedex.exchange.bean.trade.TradeListBean;
import com.jaldedex.exchange.bean.trade.TradeStatisticsBean;
import com.jaldedex.exchange.bean.trade.TradeUnReadInfo;
import com.jaldedex.exchange.net.utils.NetCodeWorkSubscriber;
import com.jaldedex.exchange.net.utils.NetWorkSubscriber;
import com.jaldedex.exchange.net.utils.Network;
import com.jaldedex.exchange.net.utils.RxUtils;
import com.jaldedex.exchange.utils.login.UserInfoBean;
import com.landavo.base.app.BaseActivity;
import com.landavo.base.app.BaseFragment;
import com.landavo.chat.beans.LiveRewardBean;
import com.landavo.investment.quotation.beans.base.BaseModel;
import com.landavo.investment.quotation.beans.QuotePushBean;
import com.trello.rxlifecycle4.LifecycleTransformer;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Most LifecycleTransformer parameters are raw types, so compose returns a raw Observable, and the
 * compiler does not check the generic type written on each local variable. For example, the same
 * getTradeCapitalInfo API call is held as Observable<BaseModel<TradeCaoitalBean>> in one overload
 * and as Observable<TradeCaoitalBean> in the other. When changing a method, the subscriber's type
 * argument is the contract callers depend on; the local variable's declared type proves nothing
 * about what is emitted.
 */
public class NetWorkRequest {

    /**
     * 开始请求 network
     *
     * @param method
     * @param observer
     */
    private static <M> void addObservable(Observable<?> method, NetWorkSubscriber observer) {
        // Every public method funnels through here. Because the observable is Observable<?> and
        // the subscriber a raw NetWorkSubscriber, nothing at this point matches the emitted type
        // against the subscriber's type argument. Subscribing, scheduling and disposal are all
        // decided by RxUtils.addSubscription, so any change to how requests run belongs there
        // rather than in the wrappers below.
        RxUtils.getInstance().addSubscription(method, observer);
    }

    /**
     * No transformer or screen is involved, so nothing here ends the request when a screen closes.
     * The declared type keeps the BaseModel wrapper, while the subscriber is typed on the inner
     * list of tabs.
     */
    public static void getQuotesTabAllList(NetWorkSubscriber<List<QuotesTabBean>> subscriber) {
        Observable<BaseModel<List<QuotesTabBean>>> observable = Network.getObservableApi().getQuotesTabAllList();
        addObservable(observable, subscriber);
    }

    /**
     * map goes to the API unchanged as the request input. The transformer must not be null,
     * because RxJava's compose rejects a null transformer with a NullPointerException before any
     * request is made.
     */
    public static void getQuotesList(NetWorkSubscriber<List<QuotesListBean>> subscriber, ArrayMap<String, String> map, LifecycleTransformer mLifecycleTransformer) {
        Observable<List<QuotesListBean>> observable = Network.getObservableApi().getQuotesList(map).compose(mLifecycleTransformer);
        addObservable(observable, subscriber);
    }

    /**
     * Takes the same map and transformer as getQuotesList, but the result is declared as a
     * BaseListBean wrapping QuotesListBean items instead of a bare list, so the two cannot share a
     * subscriber.
     */
    public static void getQuotesListByPage(NetWorkSubscriber<BaseListBean<QuotesListBean>> subscriber, ArrayMap<String, String> map, LifecycleTransformer mLifecycleTransformer) {
        Observable<BaseListBean<QuotesListBean>> observable = Network.getObservableApi().getQuotesListByPage(map).compose(mLifecycleTransformer);
        addObservable(observable, subscriber);
    }

    /**
     * Same parameters and subscriber type as getQuotesList, so one subscriber implementation can
     * serve both; only the API method differs.
     */
    public static void getQuotesSelfList(NetWorkSubscriber<List<QuotesListBean>> subscriber, ArrayMap<String, String> map, LifecycleTransformer mLifecycleTransformer) {
        Observable<List<QuotesListBean>> observable = Network.getObservableApi().getQuotesSelfList(map).compose(mLifecycleTransformer);
        addObservable(observable, subscriber);
    }

    /**
     * Binds through mFragment.bindToLifecycle() instead of a passed transformer, so mFragment must
     * be non-null and the stream ends when that fragment's lifecycle ends, as RxLifecycle defines
     * it. Because bindToLifecycle is typed, the BaseModel wrapper stays in the declared type,
     * while the subscriber receives the inner InfoTimeBean list.
     */
    public static void getKLineData(NetWorkSubscriber<List<InfoTimeBean>> subscriber, ArrayMap<String, String> map, BaseFragment mFragment) {
        Observable<BaseModel<List<InfoTimeBean>>> observable = Network.getObservableApi().getKLine(map).compose(mFragment.bindToLifecycle());
        addObservable(observable,subscriber);
    }

    /**
     * Same fragment binding, map and InfoTimeBean list result as getKLineData, so a screen can
     * switch between the two calls without changing its subscriber.
     */
    public static void getKLineByCurrentTradingDay(NetWorkSubscriber<List<InfoTimeBean>> subscriber, ArrayMap<String, String> map, BaseFragment mFragment) {
        Observable<BaseModel<List<InfoTimeBean>>> observable = Network.getObservableApi().getKLineByCurrentTradingDay(map).compose(mFragment.bindToLifecycle());
        addObservable(observable,subscriber);
    }
    /**
     * Variant of getKLineByCurrentTradingDay that yields a single InfoTimeCountBean instead of a
     * list; the map and fragment binding are handled the same way.
     */
    public static void getKLineByCurrentTradingDayWithCount(NetWorkSubscriber<InfoTimeCountBean> subscriber, ArrayMap<String, String> map, BaseFragment mFragment) {
        Observable<BaseModel<InfoTimeCountBean>> observable = Network.getObservableApi().getKLineByCurrentTradingDayWithCount(map).compose(mFragment.bindToLifecycle());
        addObservable(observable,subscriber);
    }

    /**
     * Only the id is sent, and the subscriber is typed Object, so callers get no typed payload
     * back. No lifecycle binding is applied.
     */
    public static void getUpdateSelfData(NetWorkSubscriber<Object> subscriber, String id) {
        Observable<BaseModel<Object>> observable = Network.getObservableApi().getUpdateSelfData(id);
        addObservable(observable, subscriber);
    }

    /**
     * 登录、注册
     */
    public static void getSendCode(NetWorkSubscriber<SendCodeBean> subscriber, ArrayMap<String, String> map, BaseActivity mActivity) {
        // mActivity must be non-null because bindToLifecycle is called on it before the request is
        // built. The request then ends with that activity's lifecycle.
        Observable<BaseModel<SendCodeBean>> observable = Network.getObservableApi().requestSendCode(map).compose(mActivity.bindToLifecycle());
        addObservable(observable, subscriber);
    }

    public static void isSendCodeOK(NetWorkSubscriber<SendCodeBean> subscriber, ArrayMap<String, String> map, BaseActivity mActivity) {
        // Same shape as getSendCode (map, activity binding, SendCodeBean result) but a different
        // API call, so the two can share subscriber code.
        Observable<BaseModel<SendCodeBean>> observable = Network.getObservableApi().isSendCode(map).compose(mActivity.bindToLifecycle());
        addObservable(observable, subscriber);
    }

    /**
     * Registration result arrives as a UserInfoBean; the request is bound to mActivity, which must
     * not be null.
     */
    public static void getRegister(NetWorkSubscriber<UserInfoBean> subscriber, ArrayMap<String, String> map, BaseActivity mActivity) {
        Observable<BaseModel<UserInfoBean>> observable = Network.getObservableApi().getRegister(map).compose(mActivity.bindToLifecycle());
        addObservable(observable, subscriber);
    }

    /**
     * Unlike getRegister and getOtherLogin, the result here is a LoginBean rather than a
     * UserInfoBean, so a subscriber written for one of those cannot be reused here.
     */
    public static void getPassLogin(NetWorkSubscriber<LoginBean> subscriber, ArrayMap<String, String> map, BaseActivity mActivity) {
        Observable<BaseModel<LoginBean>> observable = Network.getObservableApi().requsetPassLogin(map).compose(mActivity.bindToLifecycle());
        addObservable(observable, subscriber);
    }

    /**
     * Same map and activity binding as getPassLogin, but typed to UserInfoBean like getRegister.
     */
    public static void getOtherLogin(NetWorkSubscriber<UserInfoBean> subscriber, ArrayMap<String, String> map, BaseActivity mActivity) {
        Observable<BaseModel<UserInfoBean>> observable = Network.getObservableApi().requsetOtherLogin(map).compose(mActivity.bindToLifecycle());
        addObservable(observable, subscriber);
    }

    public static void getUserInfo(NetWorkSubscriber<UserInfoBean> subscriber, ArrayMap<String, String> map,
                                   LifecycleTransformer mLifecycleTransformer) {
        // Takes a transformer rather than an activity, so it can be bound to whatever lifecycle
        // the caller holds. A null transformer fails in compose. The raw compose result is
        // declared as plain UserInfoBean.
        Observable<UserInfoBean> observable = Network.getObservableApi().getUserInfo(map).compose(mLifecycleTransformer);
        addObservable(observable, subscriber);
    }


    /**
     * Sends no parameters. The area list is typed as a list of LoginBean, the same bean type
     * getPassLogin returns.
     */
    public static void getAreaList(NetWorkSubscriber<List<LoginBean>> subscriber, BaseActivity mActivity) {
        Observable<BaseModel<List<LoginBean>>> observable = Network.getObservableApi().getAreaList().compose(mActivity.bindToLifecycle());
        addObservable(observable, subscriber);
    }

    /**
     * One of three password calls (with getChangePass and getChangeMT5Pass) that share the map
     * input, activity binding and UserInfoBean result; only the API method differs.
     */
    public static void getUpdatePass(NetWorkSubscriber<UserInfoBean> subscriber, ArrayMap<String, String> map, BaseActivity mActivity) {
        Observable<BaseModel<UserInfoBean>> observable = Network.getObservableApi().getUpdatePass(map).compose(mActivity.bindToLifecycle());
        addObservable(observable, subscriber);
    }

    /**
     * Same parameter and result shape as getUpdatePass, routed to the getChangePass API method.
     */
    public static void getChangePass(NetWorkSubscriber<UserInfoBean> subscriber, ArrayMap<String, String> map, BaseActivity mActivity) {
        Observable<BaseModel<UserInfoBean>> observable = Network.getObservableApi().getChangePass(map).compose(mActivity.bindToLifecycle());
        addObservable(observable, subscriber);
    }

    /**
     * Same shape as getChangePass, routed to the API method named for the MT5 password; the
     * activity must be non-null.
     */
    public static void getChangeMT5Pass(NetWorkSubscriber<UserInfoBean> subscriber, ArrayMap<String, String> map, BaseActivity mActivity) {
        Observable<BaseModel<UserInfoBean>> observable = Network.getObservableApi().getChangeMT5Pass(map).compose(mActivity.bindToLifecycle());
        addObservable(observable, subscriber);
    }

    public static void updateToken(NetWorkSubscriber<String> subscriber) {
        // Unbound and parameterless. The subscriber is typed on the inner String while the
        // declared observable keeps BaseModel, so unwrapping is left to the subscriber side.
        Observable<BaseModel<String>> observable = Network.getObservableApi().updateToken();
        addObservable(observable, subscriber);
    }

    public static void getStartAppDevice(NetWorkSubscriber<String> subscriber) {
        // Parameterless and unbound; it needs no activity, fragment or transformer, so it can be
        // called where none is at hand.
        Observable<BaseModel<String>> observable = Network.getObservableApi().getStartAppDevice();
        addObservable(observable, subscriber);

    }

    public static void getOpenAccountInfo(NetWorkSubscriber<UserInfoBean> subscriber, LifecycleTransformer mLifecycleTransformer) {
        // The only input is the transformer, which must be non-null; the account-opening
        // information comes back as a UserInfoBean.
        Observable<UserInfoBean> observable = Network.getObservableApi().getOpenAccountInfo().compose(mLifecycleTransformer);
        addObservable(observable, subscriber);
    }

    public static void getIdentityAudit(NetWorkSubscriber<UserInfoBean> subscriber, ArrayMap<String, String> map, BaseActivity mActivity) {
        // Activity-bound submission of map; the reply is typed UserInfoBean like the other account
        // calls bound to an activity.
        Observable<BaseModel<UserInfoBean>> observable = Network.getObservableApi().getIdentityAudit(map).compose(mActivity.bindToLifecycle());
        addObservable(observable, subscriber);
    }

    public static void getIdentityAdultAge(NetWorkSubscriber<AdultAgeBean> subscriber, String country, LifecycleTransformer mLifecycleTransformer) {
        // country is the single input, passed as a plain string; the result is one AdultAgeBean.
        Observable<AdultAgeBean> observable = Network.getObservableApi().getIdentityAdultAge(country).compose(mLifecycleTransformer);
        addObservable(observable, subscriber);
    }

    public static void getUpdateEmail(NetWorkSubscriber<UserInfoBean> subscriber, ArrayMap<String, String> map, BaseActivity mActivity) {
        // Activity-bound, takes a map and returns UserInfoBean, matching the shape of
        // getUpdatePass.
        Observable<BaseModel<UserInfoBean>> observable = Network.getObservableApi().getUpdateEmail(map).compose(mActivity.bindToLifecycle());
        addObservable(observable, subscriber);
    }

    public static void getOpenAccount(NetWorkSubscriber<UserInfoBean> subscriber, String strAccountId, LifecycleTransformer mLifecycleTransformer) {
        // Overload that identifies the account by strAccountId alone. The overload below passes a
        // map to a separate getOpenAccount API method; both deliver UserInfoBean, so one
        // subscriber can serve either.
        Observable<UserInfoBean> observable = Network.getObservableApi().getOpenAccount(strAccountId).compose(mLifecycleTransformer);
        addObservable(observable, subscriber);
    }

    public static void getOpenAccount(NetWorkSubscriber<UserInfoBean> subscriber, ArrayMap<String, String> map, LifecycleTransformer mLifecycleTransformer) {
        // Map-based overload of getOpenAccount; the transformer is composed without a null check.
        Observable<UserInfoBean> observable = Network.getObservableApi().getOpenAccount(map).compose(mLifecycleTransformer);
        addObservable(observable, subscriber);
    }

    public static void requestKYCStateInfo(NetWorkSubscriber<KYCInfoBean> subscriber) {
        // Unbound, parameterless request; the subscriber receives the inner KYCInfoBean from the
        // BaseModel-wrapped response.
        Observable<BaseModel<KYCInfoBean>> observable = Network.getObservableApi().requestKYCStateInfo();
        addObservable(observable, subscriber);
    }

    public static void getAccountList(NetWorkSubscriber<List<AccountInfoBean>> subscriber) {
        // Unbound; yields the list of AccountInfoBean with no request input.
        Observable<BaseModel<List<AccountInfoBean>>> observable = Network.getObservableApi().getAccountList();
        addObservable(observable, subscriber);
    }

    public static void getOpenAccountAreaList(NetWorkSubscriber<List<LanguageBean>> subscriber, LifecycleTransformer mLifecycleTransformer) {
        // Result is typed as a list of LanguageBean, the same bean used by getRegionList and
        // queryRegion.
        Observable<List<LanguageBean>> observable = Network.getObservableApi().getOpenAccountAreaList().compose(mLifecycleTransformer);
        addObservable(observable, subscriber);
    }

    public static void getSymbolDetailInfo(NetWorkSubscriber<List<QuotesDetailBean>> subscriber, ArrayMap<String, String> map, LifecycleTransformer mLifecycleTransformer) {
        // Returns a list of QuotesDetailBean, whereas getTradeDetailInfo and its three siblings
        // below each return a single QuotesDetailBean.
        Observable<List<QuotesDetailBean>> observable = Network.getObservableApi().getSymbolDetailInfo(map).compose(mLifecycleTransformer);
        addObservable(observable, subscriber);
    }

    public static void getOpenPlace(NetWorkSubscriber<QuotesOpenBean> subscriber, ArrayMap<String, String> map, LifecycleTransformer mLifecycleTransformer) {
        // Yields a QuotesOpenBean, while getClosePlace and getPendingPlace report only an Integer,
        // so their subscribers differ.
        Observable<QuotesOpenBean> observable = Network.getObservableApi().getOpenPlace(map).compose(mLifecycleTransformer);
        addObservable(observable, subscriber);
    }

    public static void getClosePlace(NetWorkSubscriber<Integer> subscriber, ArrayMap<String, String> map, LifecycleTransformer mLifecycleTransformer) {
        // Same map and transformer shape as getOpenPlace, but the result is an Integer.
        Observable<Integer> observable = Network.getObservableApi().getClosePlace(map).compose(mLifecycleTransformer);
        addObservable(observable, subscriber);
    }

    public static void getPendingPlace(NetWorkSubscriber<Integer> subscriber, ArrayMap<String, String> map, LifecycleTransformer mLifecycleTransformer) {
        // Same Integer-result shape as getClosePlace, routed to the pending-order API method.
        Observable<Integer> observable = Network.getObservableApi().getPendingPlace(map).compose(mLifecycleTransformer);
        addObservable(observable, subscriber);
    }

    public static void getEmailMT5Pass(NetWorkSubscriber<MainBean> subscriber, String strId, LifecycleTransformer mLifecycleTransformer) {
        // strId is the only input. The result is a MainBean, the same type getPhoneMT5Pass uses,
        // so the email and phone variants can share a subscriber.
        Observable<MainBean> observable = Network.getObservableApi().getEmailMT5Pass(strId).compose(mLifecycleTransformer);
        addObservable(observable, subscriber);
    }

    public static void getPhoneMT5Pass(NetWorkSubscriber<MainBean> subscriber, String strId, LifecycleTransformer mLifecycleTransformer) {
        // Counterpart of getEmailMT5Pass with the same strId input and MainBean result.
        Observable<MainBean> observable = Network.getObservableApi().getPhoneMT5Pass(strId).compose(mLifecycleTransformer);
        addObservable(observable, subscriber);
    }

    public static void updateUserInfo(NetWorkSubscriber<MainBean> subscriber, ArrayMap<String, String> map, LifecycleTransformer mLifecycleTransformer) {
        // Sends map and gets back a MainBean; the transformer must be non-null.
        Observable<MainBean> observable = Network.getObservableApi().updateUserInfo(map).compose(mLifecycleTransformer);
        addObservable(observable, subscriber);
    }

    public static void getTradeAccountInfo(NetWorkSubscriber<UserInfoBean> subscriber, String strId, LifecycleTransformer mLifecycleTransformer) {
        // strId alone selects the trade account; the result is a UserInfoBean, not a
        // trade-specific bean.
        Observable<UserInfoBean> observable = Network.getObservableApi().getTradeAccountInfo(strId).compose(mLifecycleTransformer);
        addObservable(observable, subscriber);
    }

    public static void getTradeDetailInfo(NetWorkSubscriber<QuotesDetailBean> subscriber, ArrayMap<String, String> map, LifecycleTransformer mLifecycleTransformer) {
        // First of four detail calls (this one, hold, close and pending) that take the same map
        // and return one QuotesDetailBean; they differ only in API method.
        Observable<QuotesDetailBean> observable = Network.getObservableApi().getTradeDetailInfo(map).compose(mLifecycleTransformer);
        addObservable(observable, subscriber);
    }

    public static void getTradeHoldDetailInfo(NetWorkSubscriber<QuotesDetailBean> subscriber, ArrayMap<String, String> map, LifecycleTransformer mLifecycleTransformer) {
        // Hold-detail variant of getTradeDetailInfo with identical parameters and result type.
        Observable<QuotesDetailBean> observable = Network.getObservableApi().getTradeHoldDetailInfo(map).compose(mLifecycleTransformer);
        addObservable(observable, subscriber);
    }

    public static void getTradeCloseDetailInfo(NetWorkSubscriber<QuotesDetailBean> subscriber, ArrayMap<String, String> map, LifecycleTransformer mLifecycleTransformer) {
        // Close-detail variant of getTradeDetailInfo with identical parameters and result type.
        Observable<QuotesDetailBean> observable = Network.getObservableApi().getTradeCloseDetailInfo(map).compose(mLifecycleTransformer);
        addObservable(observable, subscriber);
    }

    public static void getTradePendingDetailInfo(NetWorkSubscriber<QuotesDetailBean> subscriber, ArrayMap<String, String> map, LifecycleTransformer mLifecycleTransformer) {
        // Pending-detail variant of getTradeDetailInfo with identical parameters and result type.
        Observable<QuotesDetailBean> observable = Network.getObservableApi().getTradePendingDetailInfo(map).compose(mLifecycleTransformer);
        addObservable(observable, subscriber);
    }

    public static void getTradeCapitalInfo(NetWorkSubscriber<TradeCaoitalBean> subscriber, String strId, LifecycleTransformer mLifecycleTransformer) {
        // Bound overload; the overload below makes the same API call with no binding. The raw
        // transformer is what allows the declaration without the BaseModel wrapper that the other
        // overload keeps.
        Observable<TradeCaoitalBean> observable = Network.getObservableApi().getTradeCapitalInfo(strId).compose(mLifecycleTransformer);
        addObservable(observable, subscriber);
    }

    public static void getTradeCapitalInfo(NetWorkSubscriber<TradeCaoitalBean> subscriber, String strId) {
        // Unbound overload for callers with no lifecycle to bind; nothing here ends the request
        // when a screen goes away.
        Observable<BaseModel<TradeCaoitalBean>> observable = Network.getObservableApi().getTradeCapitalInfo(strId);
        addObservable(observable, subscriber);
    }

    public static void getTradeHoldList(NetWorkSubscriber<List<TradeListBean>> subscriber, String strId, LifecycleTransformer mLifecycleTransformer) {
        // Bound overload of the hold list. getLogoffInfo issues the same API call as the first
        // half of its zipped pair.
        Observable<List<TradeListBean>> observable = Network.getObservableApi().getTradeHoldList(strId).compose(mLifecycleTransformer);
        addObservable(observable, subscriber);
    }

    public static void getTradeHoldList(NetWorkSubscriber<List<TradeListBean>> subscriber, String strId) {
        // Unbound overload; the same API call is declared with its BaseModel wrapper here.
        Observable<BaseModel<List<TradeListBean>>> observable = Network.getObservableApi().getTradeHoldList(strId);
        addObservable(observable, subscriber);
    }

    public static void getTradePendingList(NetWorkSubscriber<List<TradeListBean>> subscriber, String strId, LifecycleTransformer mLifecycleTransformer) {
        // Pending-order list keyed by strId; same TradeListBean list result as getTradeHoldList.
        Observable<List<TradeListBean>> observable = Network.getObservableApi().getTradePendingList(strId).compose(mLifecycleTransformer);
        addObservable(observable, subscriber);
    }

    public static void updateTradeHold(NetWorkSubscriber<TradeListBean> subscriber, ArrayMap<String, String> map, LifecycleTransformer mLifecycleTransformer) {
        // Sends map and gets back one TradeListBean, the same result type as updateTradePending
        // and updateTradePendingFinish.
        Observable<TradeListBean> observable = Network.getObservableApi().updateTradeHold(map).compose(mLifecycleTransformer);
        addObservable(observable, subscriber);
    }

    public static void updateTradePending(NetWorkSubscriber<TradeListBean> subscriber, ArrayMap<String, String> map, LifecycleTransformer mLifecycleTransformer) {
        // Same shape as updateTradeHold, routed to the pending-order update API method.
        Observable<TradeListBean> observable = Network.getObservableApi().updateTradePending(map).compose(mLifecycleTransformer);
        addObservable(observable, subscriber);
    }

    public static void updateTradePendingFinish(NetWorkSubscriber<TradeListBean> subscriber, ArrayMap<String, String> map, LifecycleTransformer mLifecycleTransformer) {
        // Same shape as updateTradePending, routed to a separate API method; callers choose
        // between the two by which endpoint they need.
        Observable<TradeListBean> observable = Network.getObservableApi().updateTradePendingFinish(map).compose(mLifecycleTransformer);
        addObservable(observable, subscriber);
    }

    public static void getTradeCloseList(NetWorkSubscriber<BaseListBean<TradeListBean>> subscriber, ArrayMap<String, String> map, LifecycleTransformer mLifecycleTransformer) {
        // Closed-trade records arrive wrapped in BaseListBean rather than a bare list, unlike
        // getTradeHoldList and getTradePendingList.
        Observable<BaseListBean<TradeListBean>> observable = Network.getObservableApi().getTradeCloseList(map).compose(mLifecycleTransformer);
        addObservable(observable, subscriber);
    }

    public static void getTradeOrderList(NetWorkSubscriber<BaseListBean<TradeListBean>> subscriber, ArrayMap<String, String> map, LifecycleTransformer mLifecycleTransformer) {
        // Same map input and BaseListBean<TradeListBean> result as getTradeCloseList, so both can
        // feed one list subscriber.
        Observable<BaseListBean<TradeListBean>> observable = Network.getObservableApi().getTradeOrderList(map).compose(mLifecycleTransformer);
        addObservable(observable, subscriber);
    }

    public static void getOptionsList(NetWorkSubscriber<List<OptionsTypeBean>> subscriber, LifecycleTransformer mLifecycleTransformer) {
        // Parameterless list of OptionsTypeBean. getUSDTOptionsList and getWithdrawOptionsList
        // yield the same element type.
        Observable<List<OptionsTypeBean>> observable = Network.getObservableApi().getOptionsList().compose(mLifecycleTransformer);
        addObservable(observable, subscriber);
    }

    public static void getUSDTOptionsList(NetWorkSubscriber<List<OptionsTypeBean>> subscriber, String strId, LifecycleTransformer mLifecycleTransformer) {
        // Same result type as getOptionsList, narrowed by strId.
        Observable<List<OptionsTypeBean>> observable = Network.getObservableApi().getUSDTOptionsList(strId).compose(mLifecycleTransformer);
        addObservable(observable, subscriber);
    }

    public static void getRateData(NetWorkSubscriber<RateBean> subscriber, String url, LifecycleTransformer mLifecycleTransformer) {
        // url is passed unchanged as the API method's only argument; the result is a RateBean.
        Observable<RateBean> observable = Network.getObservableApi().getRateData(url).compose(mLifecycleTransformer);
        addObservable(observable, subscriber);
    }

    public static void paymentPlaceOrder(NetWorkSubscriber<ChargeInfoBean> subscriber, ArrayMap<String, String> map, LifecycleTransformer mLifecycleTransformer) {
        // Places a payment order from map and delivers a ChargeInfoBean. getPaymentOrderDetail
        // later returns the same bean type by id.
        Observable<ChargeInfoBean> observable = Network.getObservableApi().paymentPlaceOrder(map).compose(mLifecycleTransformer);
        addObservable(observable, subscriber);
    }

    public static void getFinishOrder(NetWorkSubscriber<ChargeBean> subscriber, String id, LifecycleTransformer mLifecycleTransformer) {
        // Takes the order id and returns a ChargeBean rather than the ChargeInfoBean used when the
        // order was placed.
        Observable<ChargeBean> observable = Network.getObservableApi().getFinishOrder(id).compose(mLifecycleTransformer);
        addObservable(observable, subscriber);
    }

    public static void updateOrderInfo(NetWorkSubscriber<ChargeBean> subscriber, ArrayMap<String, String> map, LifecycleTransformer mLifecycleTransformer) {
        // Sends map and returns a ChargeBean, the same type as getFinishOrder.
        Observable<ChargeBean> observable = Network.getObservableApi().updateOrderInfo(map).compose(mLifecycleTransformer);
        addObservable(observable, subscriber);
    }

    public static void getPaymentOrderDetail(NetWorkSubscriber<ChargeInfoBean> subscriber, String id, LifecycleTransformer mLifecycleTransformer) {
        // Unlike its neighbours, the declared type keeps BaseModel after compose. With a raw
        // transformer either form compiles, and the subscriber is typed on the inner
        // ChargeInfoBean.
        Observable<BaseModel<ChargeInfoBean>> observable = Network.getObservableApi().getPaymentOrderDetail(id).compose(mLifecycleTransformer);
        addObservable(observable, subscriber);
    }

    public static void getRecordList(NetWorkSubscriber<BaseListBean<ChargeInfoBean>> subscriber, ArrayMap<String, String> map, LifecycleTransformer mLifecycleTransformer) {
        // Payment records wrapped in BaseListBean; each item is a ChargeInfoBean, the same type
        // getUSDTHistoryList delivers.
        Observable<BaseListBean<ChargeInfoBean>> observable = Network.getObservableApi().getRecordList(map).compose(mLifecycleTransformer);
        addObservable(observable, subscriber);
    }

    public static void addCardPackageInfo(NetWorkSubscriber<CardInfoBean> subscriber, ArrayMap<String, String> map, LifecycleTransformer mLifecycleTransformer) {
        // Sends map and returns the stored card as a CardInfoBean; getCardList and deleteCardInfo
        // use the same bean.
        Observable<CardInfoBean> observable = Network.getObservableApi().addCardPackageInfo(map).compose(mLifecycleTransformer);
        addObservable(observable, subscriber);
    }

    public static void getCardList(NetWorkSubscriber<List<CardInfoBean>> subscriber, LifecycleTransformer mLifecycleTransformer) {
        // Parameterless list of CardInfoBean.
        Observable<List<CardInfoBean>> observable = Network.getObservableApi().getCardList().compose(mLifecycleTransformer);
        addObservable(observable, subscriber);
    }

    public static void deleteCardInfo(NetWorkSubscriber<CardInfoBean> subscriber, String id, LifecycleTransformer mLifecycleTransformer) {
        // Removes the card with the given id; the subscriber still receives a CardInfoBean.
        Observable<CardInfoBean> observable = Network.getObservableApi().deleteCardInfo(id).compose(mLifecycleTransformer);
        addObservable(observable, subscriber);
    }

    public static void getPaymentCard(NetWorkSubscriber<String> subscriber, ArrayMap<String, String> map, LifecycleTransformer mLifecycleTransformer) {
        // Sends map and returns a bare String result.
        Observable<String> observable = Network.getObservableApi().getPaymentCard(map).compose(mLifecycleTransformer);
        addObservable(observable, subscriber);
    }

    public static void getIssuerList(NetWorkSubscriber<List<CardIssuerBean>> subscriber, LifecycleTransformer mLifecycleTransformer) {
        // Parameterless list of CardIssuerBean.
        Observable<List<CardIssuerBean>> observable = Network.getObservableApi().getIssuerList().compose(mLifecycleTransformer);
        addObservable(observable, subscriber);
    }

    public static void getOrderDetail(NetWorkSubscriber<PaymentOrderInfoBean> subscriber, String id, LifecycleTransformer mLifecycleTransformer) {
        // Returns a PaymentOrderInfoBean by id, a different bean from the ChargeInfoBean that
        // getPaymentOrderDetail returns for an id.
        Observable<PaymentOrderInfoBean> observable = Network.getObservableApi().getOrderDetail(id).compose(mLifecycleTransformer);
        addObservable(observable, subscriber);
    }

    public static void getPaymentHistoryList(NetWorkSubscriber<BaseListBean<PaymentHistoryBean>> subscriber, ArrayMap<String, String> map, LifecycleTransformer mLifecycleTransformer) {
        // The public name differs from the API method it calls, getPaymentList, so trace by both
        // names. getWithdrawHistoryList returns the same PaymentHistoryBean type.
        Observable<BaseListBean<PaymentHistoryBean>> observable = Network.getObservableApi().getPaymentList(map).compose(mLifecycleTransformer);
        addObservable(observable, subscriber);
    }

    public static void uploadImage(NetWorkSubscriber<List<String>> subscriber, RequestBody uid, MultipartBody.Part part, LifecycleTransformer mLifecycleTransformer) {
        // Multipart upload: uid is a prebuilt RequestBody and part the file part, both made by the
        // caller and passed through unchanged. The response is a list of strings.
        Observable<List<String>> observable = Network.getObservableApi().uploadImage(uid, part).compose(mLifecycleTransformer);
        addObservable(observable, subscriber);
    }

    public static void getNoticeList(NetWorkSubscriber<BaseListBean<MessageBean>> subscriber, ArrayMap<String, String> map, LifecycleTransformer mLifecycleTransformer) {
        // Notices arrive as a BaseListBean of MessageBean, the same shape getMessageList uses.
        Observable<BaseListBean<MessageBean>> observable = Network.getObservableApi().getNoticeList(map).compose(mLifecycleTransformer);
        addObservable(observable, subscriber);
    }

    public static void getNoticeUnread(NetWorkSubscriber<String> subscriber, LifecycleTransformer mLifecycleTransformer) {
        // The unread state here is a String, whereas getMessageUnread reports a Boolean.
        Observable<String> observable = Network.getObservableApi().getNoticeUnread().compose(mLifecycleTransformer);
        addObservable(observable, subscriber);
    }

    public static void getMessageTypeList(NetWorkSubscriber<List<MessageTypeBean>> subscriber, LifecycleTransformer mLifecycleTransformer) {
        // Parameterless list of MessageTypeBean.
        Observable<List<MessageTypeBean>> observable = Network.getObservableApi().getMessageTypeList().compose(mLifecycleTransformer);
        addObservable(observable, subscriber);
    }

    public static void getChatGroupList(NetWorkSubscriber<List<ChatGroupBean>> subscriber, String imUserId, LifecycleTransformer mLifecycleTransformer) {
        // Groups are listed for the given imUserId; the transformer must be non-null.
        Observable<List<ChatGroupBean>> observable = Network.getObservableApi().getChatGroupList(imUserId).compose(mLifecycleTransformer);
        addObservable(observable, subscriber);
    }

    public static void updateGroupName(NetWorkSubscriber<Object> subscriber, String chatCategoryId, String categoryName, LifecycleTransformer mLifecycleTransformer) {
        // Both chatCategoryId and categoryName are passed as separate string arguments; the result
        // is typed Object.
        Observable<Object> observable = Network.getObservableApi().updateGroupName(chatCategoryId, categoryName).compose(mLifecycleTransformer);
        addObservable(observable, subscriber);
    }

    public static void clearGroupUnreadMessage(NetWorkSubscriber<Object> subscriber, String chatCategoryId, String imUserId, LifecycleTransformer mLifecycleTransformer) {
        // Clears unread state for one chatCategoryId of one imUserId; the result is typed Object.
        Observable<Object> observable = Network.getObservableApi().clearGroupUnreadMessage(chatCategoryId, imUserId).compose(mLifecycleTransformer);
        addObservable(observable, subscriber);
    }

    public static void clearAllUnread(NetWorkSubscriber<Object> subscriber, String imUserId, LifecycleTransformer mLifecycleTransformer) {
        // Takes only imUserId, with no category or chat selector.
        Observable<Object> observable = Network.getObservableApi().clearAllUnread(imUserId).compose(mLifecycleTransformer);
        addObservable(observable, subscriber);
    }

    public static void clearAllGroupUnreadMessage(NetWorkSubscriber<Object> subscriber, String imUserId, LifecycleTransformer mLifecycleTransformer) {
        // Takes only imUserId, like clearAllUnread, but routed to the group-specific API method.
        Observable<Object> observable = Network.getObservableApi().clearAllGroupUnreadMessage(imUserId).compose(mLifecycleTransformer);
        addObservable(observable, subscriber);
    }

    public static void queryAllGroupUnreadMessage(NetWorkSubscriber<Integer> subscriber, String imUserId, LifecycleTransformer mLifecycleTransformer) {
        // Counterpart of clearAllGroupUnreadMessage that reads the count as an Integer instead of
        // clearing it.
        Observable<Integer> observable = Network.getObservableApi().queryAllGroupUnreadMessage(imUserId).compose(mLifecycleTransformer);
        addObservable(observable, subscriber);
    }

    public static void getChatList(NetWorkSubscriber<List<ChatListBean>> subscriber, String chatCategoryId, String imUserId) {
        // Unbound request; the BaseModel-wrapped list is declared in full, and the subscriber
        // receives the ChatListBean list.
        Observable<BaseModel<List<ChatListBean>>> observable = Network.getObservableApi().getChatList(chatCategoryId, imUserId);
        addObservable(observable, subscriber);
    }

    public static void getChatAddGroupList(NetWorkSubscriber<List<ChatAddGroupBean>> subscriber, String chatIds, String imUserId) {
        // chatIds is passed as one string, not a list; unbound like getChatList.
        Observable<BaseModel<List<ChatAddGroupBean>>> observable = Network.getObservableApi().getChatAddGroupList(chatIds, imUserId);
        addObservable(observable, subscriber);
    }

    public static void removeChat(NetWorkSubscriber<Object> subscriber, ArrayMap<String, String> map) {
        // Unbound; map is sent as given and the result is typed Object.
        Observable<BaseModel<Object>> observable = Network.getObservableApi().removeChat(map);
        addObservable(observable, subscriber);
    }

    public static void addChat(NetWorkSubscriber<Object> subscriber, ArrayMap<String, String> map) {
        // Same unbound map-in, Object-out shape as removeChat.
        Observable<BaseModel<Object>> observable = Network.getObservableApi().addChat(map);
        addObservable(observable, subscriber);
    }

    public static void deleteChat(NetWorkSubscriber<Object> subscriber, ArrayMap<String, String> map) {
        // Same unbound map-in, Object-out shape as removeChat and addChat.
        Observable<BaseModel<Object>> observable = Network.getObservableApi().deleteChat(map);
        addObservable(observable, subscriber);
    }

    public static void getMessageUnread(NetWorkSubscriber<Boolean> subscriber, LifecycleTransformer mLifecycleTransformer) {
        // Boolean unread flag, unlike getNoticeUnread's String.
        Observable<Boolean> observable = Network.getObservableApi().getMessageUnread().compose(mLifecycleTransformer);
        addObservable(observable, subscriber);
    }

    public static void getMessageList(NetWorkSubscriber<BaseListBean<MessageBean>> subscriber, ArrayMap<String, String> map, LifecycleTransformer mLifecycleTransformer) {
        // Same BaseListBean<MessageBean> result as getNoticeList, so one list adapter can consume
        // both.
        Observable<BaseListBean<MessageBean>> observable = Network.getObservableApi().getMessageList(map).compose(mLifecycleTransformer);
        addObservable(observable, subscriber);
    }

    public static void requestIMUserInfo(NetWorkSubscriber<IMUserBean> subscriber) {
        // Unbound, parameterless; the subscriber receives the inner IMUserBean.
        Observable<BaseModel<IMUserBean>> observable = Network.getObservableApi().requestIMUserInfo();
        addObservable(observable, subscriber);
    }

    public static void requestIMAccountList(NetWorkSubscriber<List<IMUserBean>> subscriber, LifecycleTransformer mLifecycleTransformer) {
        // Bound list of IMUserBean; changeIMAccount below returns one IMUserBean for a chosen id.
        Observable<List<IMUserBean>> observable = Network.getObservableApi().requestIMAccountList().compose(mLifecycleTransformer);
        addObservable(observable, subscriber);
    }

    public static void chatSearchUser(NetWorkSubscriber<BaseListBean<ChatSearchBean>> subscriber, ArrayMap<String, String> map, LifecycleTransformer mLifecycleTransformer) {
        // Search results wrapped in BaseListBean of ChatSearchBean; chatSearchGroup has the same
        // shape.
        Observable<BaseListBean<ChatSearchBean>> observable = Network.getObservableApi().chatSearchUser(map).compose(mLifecycleTransformer);
        addObservable(observable, subscriber);
    }

    public static void chatSearchGroup(NetWorkSubscriber<BaseListBean<ChatSearchBean>> subscriber, ArrayMap<String, String> map, LifecycleTransformer mLifecycleTransformer) {
        // Same parameters and result type as chatSearchUser, routed to the group search API
        // method.
        Observable<BaseListBean<ChatSearchBean>> observable = Network.getObservableApi().chatSearchGroup(map).compose(mLifecycleTransformer);
        addObservable(observable, subscriber);
    }

    public static void chatSearchHistory(NetWorkSubscriber<List<ChatSearchBean>> subscriber, String imUserId, String keywords, LifecycleTransformer mLifecycleTransformer) {
        // imUserId and keywords go as two string arguments. The result is a bare ChatSearchBean
        // list, not the BaseListBean of the other searches.
        Observable<List<ChatSearchBean>> observable = Network.getObservableApi().chatSearchHistory(imUserId, keywords).compose(mLifecycleTransformer);
        addObservable(observable, subscriber);
    }

    public static void chatSearchHistoryMore(NetWorkSubscriber<BaseListBean<ChatIMMsgInfo>> subscriber, ArrayMap<String, String> map, LifecycleTransformer mLifecycleTransformer) {
        // Continues a history search with map; items are ChatIMMsgInfo wrapped in BaseListBean.
        Observable<BaseListBean<ChatIMMsgInfo>> observable = Network.getObservableApi().chatSearchHistoryMore(map).compose(mLifecycleTransformer);
        addObservable(observable, subscriber);
    }

    public static void chatSearchGet(NetWorkSubscriber<ChatListBean> subscriber, ArrayMap<String, String> map, LifecycleTransformer mLifecycleTransformer) {
        // Resolves a search hit to one ChatListBean using map.
        Observable<ChatListBean> observable = Network.getObservableApi().chatSearchGet(map).compose(mLifecycleTransformer);
        addObservable(observable, subscriber);
    }

    public static void changeIMAccount(NetWorkSubscriber<IMUserBean> subscriber, String imUserId, LifecycleTransformer mLifecycleTransformer) {
        // Switches to the account identified by imUserId and returns its IMUserBean.
        Observable<IMUserBean> observable = Network.getObservableApi().changeIMAccount(imUserId).compose(mLifecycleTransformer);
        addObservable(observable, subscriber);
    }

    public static void updateIMAccount(NetWorkSubscriber<Object> subscriber, ArrayMap<String, String> map, LifecycleTransformer mLifecycleTransformer) {
        // Sends map and gets an Object-typed result; the transformer must be non-null.
        Observable<Object> observable = Network.getObservableApi().updateIMAccount(map).compose(mLifecycleTransformer);
        addObservable(observable, subscriber);
    }

    public static void queryRegion(NetWorkSubscriber<LanguageBean> subscriber) {
        // Unbound and parameterless; a single LanguageBean comes back, the element type that
        // getRegionList lists.
        Observable<BaseModel<LanguageBean>> observable = Network.getObservableApi().queryRegion();
        addObservable(observable, subscriber);
    }


    public static void getRegionList(NetWorkSubscriber<List<LanguageBean>> subscriber, LifecycleTransformer mLifecycleTransformer) {
        // Bound list of LanguageBean regions.
        Observable<List<LanguageBean>> observable = Network.getObservableApi().getRegionList().compose(mLifecycleTransformer);
        addObservable(observable, subscriber);
    }

    public static void updateRegion(NetWorkSubscriber<MainBean> subscriber, String region, LifecycleTransformer mLifecycleTransformer) {
        // region is sent as a plain string; the result is a MainBean.
        Observable<MainBean> observable = Network.getObservableApi().updateRegion(region).compose(mLifecycleTransformer);
        addObservable(observable, subscriber);
    }

    public static void getBankNameList(NetWorkSubscriber<List<BankNameBean>> subscriber, LifecycleTransformer mLifecycleTransformer) {
        // Parameterless list of BankNameBean; getBankList below takes a map and yields
        // WithdrawBankBean instead.
        Observable<List<BankNameBean>> observable = Network.getObservableApi().getBankNameList().compose(mLifecycleTransformer);
        addObservable(observable, subscriber);
    }

    public static void addWithdrawUserInfo(NetWorkSubscriber<WithdrawInfoBean> subscriber, JSONObject cardInfo, LifecycleTransformer mLifecycleTransformer) {
        // cardInfo is a fastjson JSONObject handed straight to the API method, so its
        // serialization is left to that layer. updateWithdrawUserInfo takes the same input.
        Observable<WithdrawInfoBean> observable = Network.getObservableApi().addWithdrawUserInfo(cardInfo).compose(mLifecycleTransformer);
        addObservable(observable, subscriber);
    }

    public static void queryWithdrawUserInfo(NetCodeWorkSubscriber<WithdrawInfoBean> subscriber, LifecycleTransformer mLifecycleTransformer) {
        // Takes a NetCodeWorkSubscriber. Since addObservable accepts only a NetWorkSubscriber and
        // this compiles, NetCodeWorkSubscriber is a subtype of NetWorkSubscriber.
        Observable<WithdrawInfoBean> observable = Network.getObservableApi().queryWithdrawUserInfo().compose(mLifecycleTransformer);
        addObservable(observable, subscriber);
    }

    public static void updateWithdrawUserInfo(NetWorkSubscriber<WithdrawInfoBean> subscriber, JSONObject cardInfo, LifecycleTransformer mLifecycleTransformer) {
        // Same JSONObject input and WithdrawInfoBean result as addWithdrawUserInfo, routed to the
        // update API method.
        Observable<WithdrawInfoBean> observable = Network.getObservableApi().updateWithdrawUserInfo(cardInfo).compose(mLifecycleTransformer);
        addObservable(observable, subscriber);
    }

    public static void getOrderAmount(NetWorkSubscriber<WithdrawAmountBean> subscriber, ArrayMap<String, String> map, LifecycleTransformer mLifecycleTransformer) {
        // Returns a WithdrawAmountBean for map. getNewOrderAmount has the same shape through a
        // separate API method.
        Observable<WithdrawAmountBean> observable = Network.getObservableApi().getOrderAmount(map).compose(mLifecycleTransformer);
        addObservable(observable, subscriber);
    }

    public static void getConfigInfo(NetWorkSubscriber<ConfigBean> subscriber, String configKey) {
        // Unbound; configKey selects the configuration and the subscriber receives the inner
        // ConfigBean.
        Observable<BaseModel<ConfigBean>> observable = Network.getObservableApi().getConfigInfo(configKey);
        addObservable(observable, subscriber);
    }

    /**
     * 获取入金温馨提示语
     *
     * @param subscriber
     */
    public static void getConfigTextInfo(NetWorkSubscriber<ConfigTextBean> subscriber) {
        // Unbound and parameterless; the subscriber receives the inner ConfigTextBean.
        Observable<BaseModel<ConfigTextBean>> observable = Network.getObservableApi().getConfigTextInfo();
        addObservable(observable, subscriber);
    }


    public static void getWithdrawLimit(NetWorkSubscriber<WithDrawConfigBean> subscriber) {
        // Unbound and parameterless; the result is a WithDrawConfigBean.
        Observable<BaseModel<WithDrawConfigBean>> observable = Network.getObservableApi().getWithdrawLimit();
        addObservable(observable, subscriber);
    }

    public static void withdrawPay(NetWorkSubscriber<String> subscriber, ArrayMap<String, String> map, LifecycleTransformer mLifecycleTransformer) {
        // Submits a withdrawal from map and returns a bare String. withdrawNewPay has the same
        // shape.
        Observable<String> observable = Network.getObservableApi().withdrawPay(map).compose(mLifecycleTransformer);
        addObservable(observable, subscriber);
    }

    public static void getWithdrawHistoryList(NetWorkSubscriber<BaseListBean<PaymentHistoryBean>> subscriber, ArrayMap<String, String> map, LifecycleTransformer mLifecycleTransformer) {
        // Same BaseListBean<PaymentHistoryBean> shape as getPaymentHistoryList, so both histories
        // can share list handling.
        Observable<BaseListBean<PaymentHistoryBean>> observable = Network.getObservableApi().getWithdrawHistoryList(map).compose(mLifecycleTransformer);
        addObservable(observable, subscriber);
    }

    public static void getWithdrawDetail(NetWorkSubscriber<WithdrawDetailBean> subscriber, String id, LifecycleTransformer mLifecycleTransformer) {
        // One WithdrawDetailBean by id.
        Observable<WithdrawDetailBean> observable = Network.getObservableApi().getWithdrawDetail(id).compose(mLifecycleTransformer);
        addObservable(observable, subscriber);
    }

    public static void getWithdrawPageInfo(NetWorkSubscriber<WithdrawPageInfoBean> subscriber, ArrayMap<String, String> map, LifecycleTransformer mLifecycleTransformer) {
        // Standalone form of the page-info request that getWithdrawAllInfo also issues as the
        // second of its zipped calls, with the same map.
        Observable<WithdrawPageInfoBean> observable = Network.getObservableApi().getWithdrawPageInfo(map).compose(mLifecycleTransformer);
        addObservable(observable, subscriber);
    }


    public static void getServiceList(NetWorkSubscriber<List<ServiceInfoBean>> subscriber) {
        // Unbound, parameterless list of ServiceInfoBean.
        Observable<BaseModel<List<ServiceInfoBean>>> observable = Network.getObservableApi().getServiceList();
        addObservable(observable, subscriber);
    }

    public static void updateVersion(NetWorkSubscriber<VersionBean> subscriber, LifecycleTransformer mLifecycleTransformer) {
        // Parameterless; the result is a VersionBean, bound through the transformer.
        Observable<VersionBean> observable = Network.getObservableApi().updateVersion().compose(mLifecycleTransformer);
        addObservable(observable, subscriber);
    }

    public static void getUSDTOrderDetail(NetWorkSubscriber<ChargeInfoBean> subscriber, String id, LifecycleTransformer mLifecycleTransformer) {
        // Looks up a ChargeInfoBean by id, the same type getUSDTPayOrder and finishUSDTOrder
        // return.
        Observable<ChargeInfoBean> observable = Network.getObservableApi().getUSDTOrderDetail(id).compose(mLifecycleTransformer);
        addObservable(observable, subscriber);
    }

    public static void getUSDTPayOrder(NetWorkSubscriber<ChargeInfoBean> subscriber, ArrayMap<String, String> map, LifecycleTransformer mLifecycleTransformer) {
        // Places a USDT order from map; the result is a ChargeInfoBean.
        Observable<ChargeInfoBean> observable = Network.getObservableApi().getUSDTPayOrder(map).compose(mLifecycleTransformer);
        addObservable(observable, subscriber);
    }

    public static void finishUSDTOrder(NetWorkSubscriber<ChargeInfoBean> subscriber, String id, LifecycleTransformer mLifecycleTransformer) {
        // Takes the order id and returns a ChargeInfoBean, unlike getFinishOrder, which returns a
        // ChargeBean.
        Observable<ChargeInfoBean> observable = Network.getObservableApi().finishUSDTOrder(id).compose(mLifecycleTransformer);
        addObservable(observable, subscriber);
    }

    public static void updateUSDTUserInfo(NetWorkSubscriber<ChargeBean> subscriber, ArrayMap<String, String> map, LifecycleTransformer mLifecycleTransformer) {
        // Sends map and returns a ChargeBean, matching updateOrderInfo's result type.
        Observable<ChargeBean> observable = Network.getObservableApi().updateUSDTUserInfo(map).compose(mLifecycleTransformer);
        addObservable(observable, subscriber);
    }

    public static void getUSDTHistoryList(NetWorkSubscriber<BaseListBean<ChargeInfoBean>> subscriber, ArrayMap<String, String> map, LifecycleTransformer mLifecycleTransformer) {
        // Same BaseListBean<ChargeInfoBean> shape as getRecordList.
        Observable<BaseListBean<ChargeInfoBean>> observable = Network.getObservableApi().getUSDTHistoryList(map).compose(mLifecycleTransformer);
        addObservable(observable, subscriber);
    }

    public static void getH5Url(NetWorkSubscriber<ChargeInfoBean> subscriber, ArrayMap<String, String> map, LifecycleTransformer mLifecycleTransformer) {
        // Sends map and returns a ChargeInfoBean.
        Observable<ChargeInfoBean> observable = Network.getObservableApi().getH5Url(map).compose(mLifecycleTransformer);
        addObservable(observable, subscriber);
    }


    public static void getCouponAvailableList(NetWorkSubscriber<BaseListBean<CouponInfoBean>> subscriber, ArrayMap<String, String> map, LifecycleTransformer mLifecycleTransformer) {
        // Coupon lists arrive as BaseListBean of CouponInfoBean; getCouponArchiveList has the same
        // shape.
        Observable<BaseListBean<CouponInfoBean>> observable = Network.getObservableApi().getCouponAvailableList(map).compose(mLifecycleTransformer);
        addObservable(observable, subscriber);
    }

    public static void getCouponArchiveList(NetWorkSubscriber<BaseListBean<CouponInfoBean>> subscriber, ArrayMap<String, String> map, LifecycleTransformer mLifecycleTransformer) {
        // Same shape as getCouponAvailableList, routed to the archive API method.
        Observable<BaseListBean<CouponInfoBean>> observable = Network.getObservableApi().getCouponArchiveList(map).compose(mLifecycleTransformer);
        addObservable(observable, subscriber);
    }

    public static void getCoupon(NetWorkSubscriber<CouponInfoBean> subscriber, String id, LifecycleTransformer mLifecycleTransformer) {
        // One CouponInfoBean by id.
        Observable<CouponInfoBean> observable = Network.getObservableApi().getCoupon(id).compose(mLifecycleTransformer);
        addObservable(observable, subscriber);
    }

    public static void getBannerList(NetWorkSubscriber<List<BannerInfoBean>> subscriber, String type, LifecycleTransformer mLifecycleTransformer) {
        // type is a plain string selecting which banners to list.
        Observable<List<BannerInfoBean>> observable = Network.getObservableApi().getBannerList(type).compose(mLifecycleTransformer);
        addObservable(observable, subscriber);
    }

    public static void getLiveBannerList(NetWorkSubscriber<List<LiveStreamBean>> subscriber, LifecycleTransformer mLifecycleTransformer) {
        // Parameterless list of LiveStreamBean, the same bean used by getLiveColumnList.
        Observable<List<LiveStreamBean>> observable = Network.getObservableApi().getLiveBannerList().compose(mLifecycleTransformer);
        addObservable(observable, subscriber);
    }

    public static void getFCMToken(NetWorkSubscriber<BannerInfoBean> subscriber, String id) {
        // Unbound; the id string is the only input.
        Observable<BaseModel<CouponInfoBean>> observable = Network.getObservableApi().getFCMToken(id);
        addObservable(observable, subscriber);
    }

    public static void getCouponStatus(NetWorkSubscriber<CouponInfoBean> subscriber, LifecycleTransformer mLifecycleTransformer) {
        // Parameterless; the result is a CouponInfoBean.
        Observable<CouponInfoBean> observable = Network.getObservableApi().getCouponStatus().compose(mLifecycleTransformer);
        addObservable(observable, subscriber);
    }

    public static void getWithdrawRisk(NetWorkSubscriber<WithdrawRiskBean> subscriber, String id, LifecycleTransformer mLifecycleTransformer) {
        // Risk data for id. getLogoffInfo issues the same API call as the second half of its
        // zipped pair.
        Observable<WithdrawRiskBean> observable = Network.getObservableApi().getWithdrawRisk(id).compose(mLifecycleTransformer);
        addObservable(observable, subscriber);
    }

    public static void getHomeNotice(NetWorkSubscriber<List<HomeNoticeBean>> subscriber, LifecycleTransformer mLifecycleTransformer) {
        // Parameterless list of HomeNoticeBean.
        Observable<List<HomeNoticeBean>> observable = Network.getObservableApi().getHomeNotice().compose(mLifecycleTransformer);
        addObservable(observable, subscriber);
    }

    public static void getHomeRecommend(NetWorkSubscriber<List<QuotesListBean>> subscriber, ArrayMap<String, String> map, LifecycleTransformer mLifecycleTransformer) {
        // Shares the QuotesListBean list result with getQuotesList, so quote rows from either can
        // use the same subscriber.
        Observable<List<QuotesListBean>> observable = Network.getObservableApi().getHomeRecommend(map).compose(mLifecycleTransformer);
        addObservable(observable, subscriber);
    }

    public static void getTradeAccountLeverageList(NetWorkSubscriber<List<TradeLeverageBean>> subscriber, ArrayMap<String, String> map, LifecycleTransformer mLifecycleTransformer) {
        // Sends map and returns a list of TradeLeverageBean; updateTradeAccountLeverageUpdate
        // returns one such bean.
        Observable<List<TradeLeverageBean>> observable = Network.getObservableApi().getTradeAccountLeverageList(map).compose(mLifecycleTransformer);
        addObservable(observable, subscriber);
    }

    public static void updateTradeAccountLeverageUpdate(NetWorkSubscriber<TradeLeverageBean> subscriber, ArrayMap<String, String> map, LifecycleTransformer mLifecycleTransformer) {
        // Sends map and returns one TradeLeverageBean.
        Observable<TradeLeverageBean> observable = Network.getObservableApi().updateTradeAccountLeverageUpdate(map).compose(mLifecycleTransformer);
        addObservable(observable, subscriber);
    }

    public static void sendFeedback(NetWorkSubscriber<MainBean> subscriber, ArrayMap<String, String> map, LifecycleTransformer mLifecycleTransformer) {
        // Sends map and returns a MainBean.
        Observable<MainBean> observable = Network.getObservableApi().sendFeedback(map).compose(mLifecycleTransformer);
        addObservable(observable, subscriber);
    }

    public static void getHomeProfitList(NetWorkSubscriber<BaseListBean<HomeProfitBean>> subscriber, ArrayMap<String, String> map, LifecycleTransformer mLifecycleTransformer) {
        // Items are HomeProfitBean wrapped in BaseListBean.
        Observable<BaseListBean<HomeProfitBean>> observable = Network.getObservableApi().getHomeProfitList(map).compose(mLifecycleTransformer);
        addObservable(observable, subscriber);
    }

    public static void getQuotesInfo(NetWorkSubscriber<List<QuotesListBean>> subscriber, ArrayMap<String, String> map, LifecycleTransformer transformer) {
        // The transformer may be null here. In that case the request is sent unbound; otherwise it
        // is composed first. Both branches assign the same BaseModel-typed variable and call
        // addObservable, so the only difference is the lifecycle binding.
        Observable<BaseModel<List<QuotesListBean>>> observable;
        if (transformer == null) {
            observable = Network.getObservableApi().getQuotesInfo(map);
            addObservable(observable, subscriber);
        } else {
            observable = Network.getObservableApi().getQuotesInfo(map).compose(transformer);
            addObservable(observable, subscriber);
        }
    }

    public static void getWithdrawCardInfo(NetCodeWorkSubscriber<WithdrawInfoBean> subscriber, LifecycleTransformer mLifecycleTransformer) {
        // Takes a NetCodeWorkSubscriber like queryWithdrawUserInfo, and yields the same
        // WithdrawInfoBean type.
        Observable<WithdrawInfoBean> observable = Network.getObservableApi().getWithdrawCardInfo().compose(mLifecycleTransformer);
        addObservable(observable, subscriber);
    }

    public static void addWithdrawCardInfo(NetWorkSubscriber<WithdrawInfoBean> subscriber, ArrayMap<String, String> map, LifecycleTransformer mLifecycleTransformer) {
        // Card data goes as a string map here, whereas addWithdrawUserInfo takes a JSONObject.
        // Both return WithdrawInfoBean.
        Observable<WithdrawInfoBean> observable = Network.getObservableApi().addWithdrawCardInfo(map).compose(mLifecycleTransformer);
        addObservable(observable, subscriber);
    }

    public static void updateWithdrawCardInfo(NetWorkSubscriber<WithdrawInfoBean> subscriber, ArrayMap<String, String> map, LifecycleTransformer mLifecycleTransformer) {
        // Map-based update that pairs with addWithdrawCardInfo.
        Observable<WithdrawInfoBean> observable = Network.getObservableApi().updateWithdrawCardInfo(map).compose(mLifecycleTransformer);
        addObservable(observable, subscriber);
    }

    public static void getBankList(NetWorkSubscriber<List<WithdrawBankBean>> subscriber, ArrayMap<String, String> map, LifecycleTransformer mLifecycleTransformer) {
        // Takes map and lists WithdrawBankBean, unlike the parameterless getBankNameList.
        Observable<List<WithdrawBankBean>> observable = Network.getObservableApi().getBankList(map).compose(mLifecycleTransformer);
        addObservable(observable, subscriber);
    }

    public static void getNewOrderAmount(NetWorkSubscriber<WithdrawAmountBean> subscriber, ArrayMap<String, String> map, LifecycleTransformer mLifecycleTransformer) {
        // Same shape as getOrderAmount through a separate API method.
        Observable<WithdrawAmountBean> observable = Network.getObservableApi().getNewOrderAmount(map).compose(mLifecycleTransformer);
        addObservable(observable, subscriber);
    }

    public static void withdrawNewPay(NetWorkSubscriber<String> subscriber, ArrayMap<String, String> map, LifecycleTransformer mLifecycleTransformer) {
        // Same shape as withdrawPay through a separate API method.
        Observable<String> observable = Network.getObservableApi().withdrawNewPay(map).compose(mLifecycleTransformer);
        addObservable(observable, subscriber);
    }

    public static void getWithdrawAccountType(NetWorkSubscriber<List<WithdrawAccountTypeBean>> subscriber, LifecycleTransformer mLifecycleTransformer) {
        // Parameterless list of WithdrawAccountTypeBean.
        Observable<List<WithdrawAccountTypeBean>> observable = Network.getObservableApi().getWithdrawAccountType().compose(mLifecycleTransformer);
        addObservable(observable, subscriber);
    }


    public static void getAnswerStatus(NetWorkSubscriber<Boolean> subscriber, LifecycleTransformer mLifecycleTransformer) {
        // Parameterless Boolean flag.
        Observable<Boolean> observable = Network.getObservableApi().getAnswerStatus().compose(mLifecycleTransformer);
        addObservable(observable, subscriber);
    }

    public static void getMyMenu(NetWorkSubscriber<List<MyMenuBean>> subscriber) {
        // Unbound and parameterless; getCommonMenu below adds a type selector and returns the same
        // MyMenuBean list.
        Observable<BaseModel<List<MyMenuBean>>> observable = Network.getObservableApi().getMyMenu();
        addObservable(observable, subscriber);
    }

    public static void getCommonMenu(NetWorkSubscriber<List<MyMenuBean>> subscriber, String type) {
        // Unbound; type is a plain string selecting the menu.
        Observable<BaseModel<List<MyMenuBean>>> observable = Network.getObservableApi().getCommonMenu(type);
        addObservable(observable, subscriber);
    }

    public static void getBonusInfo(NetWorkSubscriber<BonusBean> subscriber, LifecycleTransformer mLifecycleTransformer) {
        // Parameterless BonusBean; bonusExchange returns the same type.
        Observable<BonusBean> observable = Network.getObservableApi().getBonusInfo().compose(mLifecycleTransformer);
        addObservable(observable, subscriber);
    }

    public static void getWelcomeBonusInfo(NetWorkSubscriber<WelcomeBonusBean> subscriber, boolean latest) {
        // Unbound; the latest flag is passed through as a boolean.
        Observable<BaseModel<WelcomeBonusBean>> observable = Network.getObservableApi().getWelcomeBonusInfo(latest);
        addObservable(observable, subscriber);
    }

    public static void bonusExchange(NetWorkSubscriber<BonusBean> subscriber, LifecycleTransformer mLifecycleTransformer) {
        // Takes no arguments besides the transformer and returns a BonusBean.
        Observable<BonusBean> observable = Network.getObservableApi().bonusExchange().compose(mLifecycleTransformer);
        addObservable(observable, subscriber);
    }

    public static void getBonusExchangeRecord(NetWorkSubscriber<BaseListBean<BonusRecordBean>> subscriber, ArrayMap<String, String> map, LifecycleTransformer mLifecycleTransformer) {
        // Records are BonusRecordBean items in a BaseListBean, the same shape as getBonusRecord.
        Observable<BaseListBean<BonusRecordBean>> observable = Network.getObservableApi().getBonusExchangeRecord(map).compose(mLifecycleTransformer);
        addObservable(observable, subscriber);
    }

    public static void getBonusRecord(NetWorkSubscriber<BaseListBean<BonusRecordBean>> subscriber, ArrayMap<String, String> map, LifecycleTransformer mLifecycleTransformer) {
        // Same shape as getBonusExchangeRecord through a separate API method.
        Observable<BaseListBean<BonusRecordBean>> observable = Network.getObservableApi().getBonusRecord(map).compose(mLifecycleTransformer);
        addObservable(observable, subscriber);
    }

    /**
     * The json string is sent unchanged as the body, encoded as UTF-8 under an application/json
     * media type; nothing here parses or checks it. The result is a MainBean.
     */
    public static void surveySubmit(NetWorkSubscriber<MainBean> subscriber, String json, LifecycleTransformer mLifecycleTransformer) {

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        Observable<MainBean> observable = Network.getObservableApi().surveySubmit(body).compose(mLifecycleTransformer);
        addObservable(observable, subscriber);
    }

    /**
     * 获取入金推广信息
     */
    public static void getAdvertChargeInfo(NetWorkSubscriber<AdvertChargeBean> subscriber, LifecycleTransformer mLifecycleTransformer) {
        // Built first and composed afterwards by reassignment, so one variable serves both the
        // bound and unbound paths and keeps its BaseModel declaration.
        Observable<BaseModel<AdvertChargeBean>> observable = Network.getObservableApi().getAdvertChargeInfo();
        // A null transformer (a view that is no screen) leaves the request unbound. getWithdrawAllInfo
        // issues the same API request as the first of its zipped calls.
        if (mLifecycleTransformer != null) {
            observable = observable.compose(mLifecycleTransformer);
        }
        addObservable(observable,subscriber);

    }

    public static void getRecommendTask(NetWorkSubscriber<List<RecommendTaskBean>> subscriber, LifecycleTransformer mLifecycleTransformer) {
        // Parameterless list of RecommendTaskBean.
        Observable<List<RecommendTaskBean>> observable = Network.getObservableApi().getRecommendTask().compose(mLifecycleTransformer);
        addObservable(observable, subscriber);
    }

    public static void getFriendList(NetWorkSubscriber<MyFriendInfoBean> subscriber, ArrayMap<String, String> map, LifecycleTransformer mLifecycleTransformer) {
        // Sends map and returns one MyFriendInfoBean rather than a list.
        Observable<MyFriendInfoBean> observable = Network.getObservableApi().getFriendList(map).compose(mLifecycleTransformer);
        addObservable(observable, subscriber);
    }

    public static void getMogulList(NetWorkSubscriber<MogulInfoBean> subscriber, ArrayMap<String, String> map, LifecycleTransformer mLifecycleTransformer) {
        // Sends map and returns one MogulInfoBean.
        Observable<MogulInfoBean> observable = Network.getObservableApi().getMogulList(map).compose(mLifecycleTransformer);
        addObservable(observable, subscriber);
    }

    public static void getMogulTradeInfo(NetWorkSubscriber<MogulTradeInfoBean> subscriber, ArrayMap<String, String> map, LifecycleTransformer mLifecycleTransformer) {
        // Same map input; the result is one MogulTradeInfoBean, the item type of several lists
        // below.
        Observable<MogulTradeInfoBean> observable = Network.getObservableApi().getMogulTradeInfo(map).compose(mLifecycleTransformer);
        addObservable(observable, subscriber);
    }

    public static void updateMogulFollow(NetWorkSubscriber<String> subscriber, ArrayMap<String, String> map, LifecycleTransformer mLifecycleTransformer) {
        // Sends map and returns a bare String.
        Observable<String> observable = Network.getObservableApi().updateMogulFollow(map).compose(mLifecycleTransformer);
        addObservable(observable, subscriber);
    }

    public static void getMogulFollowList(NetWorkSubscriber<BaseListBean<MogulListBean>> subscriber, ArrayMap<String, String> map, LifecycleTransformer mLifecycleTransformer) {
        // Items are MogulListBean in a BaseListBean.
        Observable<BaseListBean<MogulListBean>> observable = Network.getObservableApi().getMogulFollowList(map).compose(mLifecycleTransformer);
        addObservable(observable, subscriber);
    }

    public static void getMogulFollowOrderList(NetWorkSubscriber<BaseListBean<MogulTradeInfoBean>> subscriber, ArrayMap<String, String> map, LifecycleTransformer mLifecycleTransformer) {
        // Items are MogulTradeInfoBean in a BaseListBean; getOrderListBySymbolCode,
        // getMogulMasterOrderList and getMogulMasterMyOrders share this shape.
        Observable<BaseListBean<MogulTradeInfoBean>> observable = Network.getObservableApi().getMogulFollowOrderList(map).compose(mLifecycleTransformer);
        addObservable(observable, subscriber);
    }

    public static void getOrderListBySymbolCode(NetWorkSubscriber<BaseListBean<MogulTradeInfoBean>> subscriber, ArrayMap<String, String> map, LifecycleTransformer mLifecycleTransformer) {
        // Same result shape as getMogulFollowOrderList, filtered by what map carries.
        Observable<BaseListBean<MogulTradeInfoBean>> observable = Network.getObservableApi().getOrderListBySymbolCode(map).compose(mLifecycleTransformer);
        addObservable(observable, subscriber);
    }

    public static void getAutoFollow(NetWorkSubscriber<UserInfoBean> subscriber) {
        // Unbound and parameterless; the subscriber receives the inner UserInfoBean.
        Observable<BaseModel<UserInfoBean>> observable = Network.getObservableApi().getAutoFollow();
        addObservable(observable, subscriber);
    }

    public static void setSwitch(NetWorkSubscriber<String> subscriber, ArrayMap<String, String> map, LifecycleTransformer mLifecycleTransformer) {
        // The transformer may be null, in which case the request goes unbound. Both branches store
        // the same BaseModel-typed observable and call addObservable, so only the binding differs.
        Observable<BaseModel<String>> observable;
        if (mLifecycleTransformer == null) {
            observable = Network.getObservableApi().setSwitch(map);
            addObservable(observable, subscriber);
        } else {
            observable = Network.getObservableApi().setSwitch(map).compose(mLifecycleTransformer);
            addObservable(observable, subscriber);
        }
    }

    public static void getMogulMasterOrderList(NetWorkSubscriber<BaseListBean<MogulTradeInfoBean>> subscriber, ArrayMap<String, String> map, LifecycleTransformer mLifecycleTransformer) {
        // Same BaseListBean<MogulTradeInfoBean> shape as getMogulFollowOrderList.
        Observable<BaseListBean<MogulTradeInfoBean>> observable = Network.getObservableApi().getMogulMasterOrderList(map).compose(mLifecycleTransformer);
        addObservable(observable, subscriber);
    }

    public static void pushFollowOrder(NetWorkSubscriber<String> subscriber, ArrayMap<String, String> map, LifecycleTransformer mLifecycleTransformer) {
        // Sends map and returns a bare String.
        Observable<String> observable = Network.getObservableApi().pushFollowOrder(map).compose(mLifecycleTransformer);
        addObservable(observable, subscriber);
    }

    public static void getMogulMasterOrderDetail(NetWorkSubscriber<MogulTradeInfoBean> subscriber, String id, LifecycleTransformer mLifecycleTransformer) {
        // One MogulTradeInfoBean by id, the item type of the order lists above.
        Observable<MogulTradeInfoBean> observable = Network.getObservableApi().getMogulMasterOrderDetail(id).compose(mLifecycleTransformer);
        addObservable(observable, subscriber);
    }

    public static void getMogulMasterMyOrders(NetWorkSubscriber<BaseListBean<MogulTradeInfoBean>> subscriber, ArrayMap<String, String> map, LifecycleTransformer mLifecycleTransformer) {
        // Same BaseListBean<MogulTradeInfoBean> shape as getMogulMasterOrderList.
        Observable<BaseListBean<MogulTradeInfoBean>> observable = Network.getObservableApi().getMogulMasterMyOrders(map).compose(mLifecycleTransformer);
        addObservable(observable, subscriber);
    }

    public static void getMyOrderHistory(NetWorkSubscriber<BaseListBean<MogulOrderBean>> subscriber, ArrayMap<String, String> map, LifecycleTransformer mLifecycleTransformer) {
        // Items are MogulOrderBean in a BaseListBean; getMoguleProgress returns a bare list of the
        // same bean.
        Observable<BaseListBean<MogulOrderBean>> observable = Network.getObservableApi().getMyOrderHistory(map).compose(mLifecycleTransformer);
        addObservable(observable, subscriber);
    }

    public static void getMasterEject(NetWorkSubscriber<MasterEjectBean> subscriber, LifecycleTransformer mLifecycleTransformer) {
        // Parameterless; the result is a MasterEjectBean.
        Observable<MasterEjectBean> observable = Network.getObservableApi().getMasterEject().compose(mLifecycleTransformer);
        addObservable(observable, subscriber);
    }

    public static void getMoguleProgress(NetWorkSubscriber<List<MogulOrderBean>> subscriber, LifecycleTransformer mLifecycleTransformer) {
        // Parameterless list of MogulOrderBean.
        Observable<List<MogulOrderBean>> observable = Network.getObservableApi().getMoguleProgress().compose(mLifecycleTransformer);
        addObservable(observable, subscriber);
    }

    public static void sendMT5Url(NetWorkSubscriber<String> subscriber, String id, LifecycleTransformer mLifecycleTransformer) {
        // id is the only input and the result is a bare String.
        Observable<String> observable = Network.getObservableApi().sendMT5Url(id).compose(mLifecycleTransformer);
        addObservable(observable, subscriber);
    }

    /**
     * 获取新手入金信息
     *
     * @param subscriber
     * @param ac
     * @param transformer
     */
    public static void getAdertChargeMoney(NetWorkSubscriber<AdvertChargeBean.NoviceRechargeBean> subscriber, ArrayMap<String, String> ac, LifecycleTransformer transformer) {
        // ac is the request map, and the transformer is composed without a null check, so it must
        // be non-null. The result is the nested NoviceRechargeBean type of AdvertChargeBean, not
        // AdvertChargeBean itself.
        Observable<AdvertChargeBean.NoviceRechargeBean> observable = Network.getObservableApi().getAdertChargeMoney(ac).compose(transformer);
        addObservable(observable, subscriber);
    }

    public static void getWithdrawOptionsList(NetWorkSubscriber<List<OptionsTypeBean>> subscriber, LifecycleTransformer mLifecycleTransformer) {
        // Parameterless list of OptionsTypeBean, the same element type as getOptionsList.
        Observable<List<OptionsTypeBean>> observable = Network.getObservableApi().getWithdrawOptionsList().compose(mLifecycleTransformer);
        addObservable(observable, subscriber);
    }

    public static void getMarketAnalysisList(NetWorkSubscriber<BaseListBean<MarketAnalysisBean>> subscriber, ArrayMap<String, String> map, LifecycleTransformer mLifecycleTransformer) {
        // Items are MarketAnalysisBean in a BaseListBean; the symbol-code variant below has the
        // same shape.
        Observable<BaseListBean<MarketAnalysisBean>> observable = Network.getObservableApi().getMarketAnalysisList(map).compose(mLifecycleTransformer);
        addObservable(observable, subscriber);
    }

    public static void getMarketAnalysisListBySymbolCode(NetWorkSubscriber<BaseListBean<MarketAnalysisBean>> subscriber, ArrayMap<String, String> map, LifecycleTransformer mLifecycleTransformer) {
        // Same result shape as getMarketAnalysisList, routed to the API method keyed by symbol
        // code.
        Observable<BaseListBean<MarketAnalysisBean>> observable = Network.getObservableApi().getMarketAnalysisListBySymbolCode(map).compose(mLifecycleTransformer);
        addObservable(observable, subscriber);
    }

    public static void analysisSupport(NetWorkSubscriber<MainBean> subscriber, ArrayMap<String, String> map, LifecycleTransformer mLifecycleTransformer) {
        // Sends map and returns a MainBean.
        Observable<MainBean> observable = Network.getObservableApi().analysisSupport(map).compose(mLifecycleTransformer);
        addObservable(observable, subscriber);
    }

    public static void getSwitch(NetWorkSubscriber<CommonSwitchBean> subscriber, String type, LifecycleTransformer mLifecycleTransformer) {
        // Bound overload; the unbound one below makes the same API call, and getSwitchTwo makes it
        // twice with two keys.
        Observable<CommonSwitchBean> observable = Network.getObservableApi().getSwitch(type).compose(mLifecycleTransformer);
        addObservable(observable, subscriber);
    }

    public static void getSwitch(NetWorkSubscriber<CommonSwitchBean> subscriber, String type) {
        // Unbound overload; the declared type keeps BaseModel, and the subscriber receives the
        // inner CommonSwitchBean.
        Observable<BaseModel<CommonSwitchBean>> observable = Network.getObservableApi().getSwitch(type);
        addObservable(observable, subscriber);
    }

    public static void getChatHistoryList(NetWorkSubscriber<BaseListBean<LiveStreamBean>> subscriber, ArrayMap<String, String> map, LifecycleTransformer mLifecycleTransformer) {
        // Items are LiveStreamBean in a BaseListBean.
        Observable<BaseListBean<LiveStreamBean>> observable = Network.getObservableApi().getChatHistoryList(map).compose(mLifecycleTransformer);
        addObservable(observable, subscriber);
    }

    public static void getLiveColumnList(NetWorkSubscriber<List<LiveStreamBean>> subscriber, LifecycleTransformer mLifecycleTransformer) {
        // Parameterless list of LiveStreamBean.
        Observable<List<LiveStreamBean>> observable = Network.getObservableApi().getLiveColumnList().compose(mLifecycleTransformer);
        addObservable(observable, subscriber);
    }

    public static void getLiveNumPeople(NetWorkSubscriber<String> subscriber, ArrayMap<String, String> map, LifecycleTransformer mLifecycleTransformer) {
        // Sends map and returns a bare String.
        Observable<String> observable = Network.getObservableApi().getLiveNumPeople(map).compose(mLifecycleTransformer);
        addObservable(observable, subscriber);
    }

    public static void getLiveSubsribe(NetWorkSubscriber<Boolean> subscriber, ArrayMap<String, String> map, LifecycleTransformer mLifecycleTransformer) {
        // Sends map and returns a Boolean.
        Observable<Boolean> observable = Network.getObservableApi().getLiveSubsribe(map).compose(mLifecycleTransformer);
        addObservable(observable, subscriber);
    }

    public static void getLiveDetailInfo(NetWorkSubscriber<LiveStreamBean> subscriber, ArrayMap<String, String> map, LifecycleTransformer mLifecycleTransformer) {
        // Sends map and returns one LiveStreamBean.
        Observable<LiveStreamBean> observable = Network.getObservableApi().getLiveDetailInfo(map).compose(mLifecycleTransformer);
        addObservable(observable, subscriber);
    }

    public static void getNewsTabs(NetWorkSubscriber<List<HomeTypeBean>> subscriber, LifecycleTransformer mLifecycleTransformer) {
        // Parameterless list of HomeTypeBean.
        Observable<List<HomeTypeBean>> observable = Network.getObservableApi().getNewsTabs().compose(mLifecycleTransformer);
        addObservable(observable, subscriber);
    }

    public static void getNewsList(NetWorkSubscriber<BaseListBean<NewsInfoBean>> subscriber, ArrayMap<String, String> map, LifecycleTransformer mLifecycleTransformer) {
        // Items are NewsInfoBean in a BaseListBean.
        Observable<BaseListBean<NewsInfoBean>> observable = Network.getObservableApi().getNewsList(map).compose(mLifecycleTransformer);
        addObservable(observable, subscriber);
    }

    public static void sendMsg(NetWorkSubscriber<MainBean> subscriber, ArrayMap<String, String> map, LifecycleTransformer mLifecycleTransformer) {
        // Sends map and returns a MainBean.
        Observable<MainBean> observable = Network.getObservableApi().sendMsg(map).compose(mLifecycleTransformer);
        addObservable(observable, subscriber);
    }

    public static void lastList(NetWorkSubscriber<List<ChatMessageBean>> subscriber, ArrayMap<String, String> map, LifecycleTransformer mLifecycleTransformer) {
        // Sends map and returns a bare ChatMessageBean list; hostList has the same shape.
        Observable<List<ChatMessageBean>> observable = Network.getObservableApi().lastList(map).compose(mLifecycleTransformer);
        addObservable(observable, subscriber);
    }

    public static void houseMasterFlag(NetWorkSubscriber<Boolean> subscriber, LifecycleTransformer mLifecycleTransformer) {
        // Parameterless Boolean flag.
        Observable<Boolean> observable = Network.getObservableApi().houseMasterFlag().compose(mLifecycleTransformer);
        addObservable(observable, subscriber);
    }

    public static void rewardList(NetWorkSubscriber<LiveRewardBean> subscriber, String id, LifecycleTransformer mLifecycleTransformer) {
        // Returns a LiveRewardBean, a type from the chat module rather than this app's bean
        // packages.
        Observable<LiveRewardBean> observable = Network.getObservableApi().rewardList(id).compose(mLifecycleTransformer);
        addObservable(observable, subscriber);
    }

    public static void upLoadLiveRoomTime(NetWorkSubscriber<Object> subscriber, ArrayMap<String, String> map, LifecycleTransformer mLifecycleTransformer) {
        // The transformer may be null, in which case the request runs unbound. Both branches share
        // the BaseModel-typed variable and the Object-typed subscriber.
        Observable<BaseModel<Object>> observable;
        if (mLifecycleTransformer == null) {
            observable = Network.getObservableApi().upLoadLiveRoomTime(map);
            addObservable(observable, subscriber);
        } else {
            observable = Network.getObservableApi().upLoadLiveRoomTime(map).compose(mLifecycleTransformer);
            addObservable(observable, subscriber);
        }
    }

    public static void receiveLiveReward(NetWorkSubscriber<Object> subscriber, ArrayMap<String, String> map, LifecycleTransformer mLifecycleTransformer) {
        // Sends map and returns an Object-typed result.
        Observable<Object> observable = Network.getObservableApi().receiveLiveReward(map).compose(mLifecycleTransformer);
        addObservable(observable, subscriber);
    }

    public static void hostList(NetWorkSubscriber<List<ChatMessageBean>> subscriber, ArrayMap<String, String> map, LifecycleTransformer mLifecycleTransformer) {
        // Same shape as lastList through a separate API method.
        Observable<List<ChatMessageBean>> observable = Network.getObservableApi().hostList(map).compose(mLifecycleTransformer);
        addObservable(observable, subscriber);
    }

    /**
     * 获取行情预警列表
     *
     * @param subscriber
     * @param map
     * @param mLifecycleTransformer
     */
    public static void getWarnInfoList(NetWorkSubscriber<List<QuotesWarnBean>> subscriber, ArrayMap<String, String> map, LifecycleTransformer mLifecycleTransformer) {
        // Sends map and returns a list of QuotesWarnBean; getWarnInfo returns one such bean.
        Observable<List<QuotesWarnBean>> observable = Network.getObservableApi().getWarnInfoList(map).compose(mLifecycleTransformer);
        addObservable(observable, subscriber);
    }

    /**
     * 添加预警提醒
     *
     * @param subscriber
     * @param map
     * @param mLifecycleTransformer
     */
    public static void addWarning(NetWorkSubscriber<String> subscriber, ArrayMap<String, String> map, LifecycleTransformer mLifecycleTransformer) {
        // Sends map and returns a bare String; deleteWarning and updateWarning share this shape.
        Observable<String> observable = Network.getObservableApi().addWarning(map).compose(mLifecycleTransformer);
        addObservable(observable, subscriber);
    }

    /**
     * 删除预警提醒
     */
    public static void deleteWarning(NetWorkSubscriber<String> subscriber, ArrayMap<String, String> map, LifecycleTransformer mLifecycleTransformer) {
        // Same String-result shape as addWarning.
        Observable<String> observable = Network.getObservableApi().deleteWarning(map).compose(mLifecycleTransformer);
        addObservable(observable, subscriber);
    }

    /**
     * 编辑预警提醒
     */
    public static void updateWarning(NetWorkSubscriber<String> subscriber, ArrayMap<String, String> map, LifecycleTransformer mLifecycleTransformer) {
        // Same String-result shape as addWarning.
        Observable<String> observable = Network.getObservableApi().updateWarning(map).compose(mLifecycleTransformer);
        addObservable(observable, subscriber);
    }

    /**
     * 获取行情预警详情
     */
    public static void getWarnInfo(NetWorkSubscriber<QuotesWarnBean> subscriber, ArrayMap<String, String> map, LifecycleTransformer mLifecycleTransformer) {
        // One QuotesWarnBean for map.
        Observable<QuotesWarnBean> observable = Network.getObservableApi().getWarnInfo(map).compose(mLifecycleTransformer);
        addObservable(observable, subscriber);
    }

    /**
     * 获取所有提醒列表
     */
    public static void getWarnAllList(NetWorkSubscriber<List<QuotesWarnAllBean>> subscriber, ArrayMap<String, String> map, LifecycleTransformer mLifecycleTransformer) {
        // Sends map and returns a list of QuotesWarnAllBean, a different type from
        // getWarnInfoList's items.
        Observable<List<QuotesWarnAllBean>> observable = Network.getObservableApi().getWarnAllList(map).compose(mLifecycleTransformer);
        addObservable(observable, subscriber);
    }

    /**
     * 查询行情品种详细信息
     */
    public static void getSymbolDetail(NetWorkSubscriber<SymbolDetailBean> subscriber, String symbolCode,LifecycleTransformer mLifecycleTransformer) {
        // symbolCode is passed as a plain string; the result is one SymbolDetailBean.
        Observable<SymbolDetailBean> observable = Network.getObservableApi().getSymbolDetail(symbolCode).compose(mLifecycleTransformer);
        addObservable(observable, subscriber);
    }

    /**
     * 切换品种预警开关
     */
    public static void updateItemWarnSwitch(NetWorkSubscriber<String> subscriber, ArrayMap<String, String> map, LifecycleTransformer mLifecycleTransformer) {
        // Sends map and returns a bare String.
        Observable<String> observable = Network.getObservableApi().updateItemWarnSwitch(map).compose(mLifecycleTransformer);
        addObservable(observable, subscriber);
    }

    /**
     * 合并品种详细接口
     */
    public static void getQuotesDetailAll(NetWorkSubscriber<QuotesAllBean> subscriber, ArrayMap<String, String> map, LifecycleTransformer mLifecycleTransformer) {
        // One QuotesAllBean for map.
        Observable<QuotesAllBean> observable = Network.getObservableApi().getQuotesDetailAll(map).compose(mLifecycleTransformer);
        addObservable(observable, subscriber);
    }

    public static void getUSDTTutorialData(NetWorkSubscriber<TutorialBean> subscriber, LifecycleTransformer mLifecycleTransformer) {
        // Parameterless; the result is a TutorialBean.
        Observable<TutorialBean> observable = Network.getObservableApi().getUSDTTutorialData().compose(mLifecycleTransformer);
        addObservable(observable, subscriber);
    }

    public static void checkWithdrawInfo(NetWorkSubscriber<WithdrawInfoBean> subscriber, LifecycleTransformer mLifecycleTransformer) {
        // Yields WithdrawInfoBean through a plain NetWorkSubscriber, unlike queryWithdrawUserInfo
        // and getWithdrawCardInfo, which take NetCodeWorkSubscriber.
        Observable<WithdrawInfoBean> observable = Network.getObservableApi().checkWithdrawInfo().compose(mLifecycleTransformer);
        addObservable(observable, subscriber);
    }


    public static void withdrawCancel(NetWorkSubscriber<Object> subscriber, String notifyWithdrawNo, LifecycleTransformer mLifecycleTransformer) {
        // notifyWithdrawNo is the only input and the result is typed Object.
        Observable<Object> observable = Network.getObservableApi().withdrawCancel(notifyWithdrawNo).compose(mLifecycleTransformer);
        addObservable(observable, subscriber);
    }

    public static void getVipInfo(NetWorkSubscriber<VipBean> subscriber, LifecycleTransformer mLifecycleTransformer) {
        // Parameterless VipBean; getVipInfoPage returns the same type through a separate API
        // method.
        Observable<VipBean> observable = Network.getObservableApi().getVipInfo().compose(mLifecycleTransformer);
        addObservable(observable, subscriber);
    }

    public static void getVipInfoPage(NetWorkSubscriber<VipBean> subscriber, LifecycleTransformer mLifecycleTransformer) {
        // Same VipBean result as getVipInfo.
        Observable<VipBean> observable = Network.getObservableApi().getVipInfoPage().compose(mLifecycleTransformer);
        addObservable(observable, subscriber);
    }

    /**
     * 合并 获取提现基本信息
     */
    public static void getWithdrawAllInfo(RxUtils.ZipThreeInterface<AdvertChargeBean, WithdrawPageInfoBean, WithdrawFeeBean> subscriber, ArrayMap<String, String> map, LifecycleTransformer mLifecycleTransformer) {
        // Each of the three requests is bound to the same transformer, which must be non-null, and
        // passed through initObservable before zipping. The observables are raw, so their types
        // are checked only by the ZipThreeInterface type arguments, in order: AdvertChargeBean,
        // WithdrawPageInfoBean, WithdrawFeeBean. The argument order given to ZipThree must match
        // that.
        Observable observable1 = RxUtils.getInstance().initObservable(Network.getObservableApi().getAdvertChargeInfo().compose(mLifecycleTransformer));
        // map is shared by this request and the fee request on the next line.
        Observable observable2 = RxUtils.getInstance().initObservable(Network.getObservableApi().getWithdrawPageInfo(map).compose(mLifecycleTransformer));
        Observable observable3 = RxUtils.getInstance().initObservable(Network.getObservableApi().getWithdrawFeeInfo(map).compose(mLifecycleTransformer));
        // How the three results are combined and delivered is decided by RxUtils.ZipThree; no
        // NetWorkSubscriber is used here.
        RxUtils.getInstance().ZipThree(observable1, observable2, observable3, subscriber);
    }


    public static void subscribeAnalysisBySymbolCode(NetWorkSubscriber<String> subscriber, ArrayMap<String, String> map, LifecycleTransformer mLifecycleTransformer) {
        // Sends map and returns a bare String.
        Observable<String> observable = Network.getObservableApi().subscribeAnalysisBySymbolCode(map).compose(mLifecycleTransformer);
        addObservable(observable, subscriber);
    }

    public static void requestAnalysisSubscribeStatus(NetWorkSubscriber<List<CommonSwitchBean>> subscriber, ArrayMap<String, String> map, LifecycleTransformer mLifecycleTransformer) {
        // Sends map and returns a list of CommonSwitchBean, the bean getSwitch returns singly.
        Observable<List<CommonSwitchBean>> observable = Network.getObservableApi().requestAnalysisSubscribeStatus(map).compose(mLifecycleTransformer);
        addObservable(observable, subscriber);
    }

    public static void getDocumentType(NetWorkSubscriber<List<IDTypeBean>> subscriber, LifecycleTransformer mLifecycleTransformer) {
        // Parameterless list of IDTypeBean.
        Observable<List<IDTypeBean>> observable = Network.getObservableApi().getDocumentType().compose(mLifecycleTransformer);
        addObservable(observable, subscriber);
    }

    public static void requestLogoffAccount(NetWorkSubscriber<Object> subscriber, ArrayMap<String, String> map, LifecycleTransformer mLifecycleTransformer) {
        // Sends map and returns an Object-typed result; requestLogoffStatus reads the outcome as a
        // String.
        Observable<Object> observable = Network.getObservableApi().requestLogoffAccount(map).compose(mLifecycleTransformer);
        addObservable(observable, subscriber);
    }

    /**
     * 查询注销账号申请状态
     *
     * @param subscriber
     * @param mLifecycleTransformer
     */
    public static void requestLogoffStatus(NetWorkSubscriber<String> subscriber, LifecycleTransformer mLifecycleTransformer) {
        // Parameterless; the result is a bare String.
        Observable<String> observable = Network.getObservableApi().requestLogoffStatus().compose(mLifecycleTransformer);
        addObservable(observable, subscriber);
    }

    /**
     * 合并请求
     *
     * @param subscriber
     * @param keys
     * @param mLifecycleTransformer
     */
    public static void getSwitchTwo(RxUtils.ZipTwoInterface<CommonSwitchBean, CommonSwitchBean> subscriber, String[] keys, LifecycleTransformer mLifecycleTransformer) {
        // keys must hold at least two entries: keys[0] and keys[1] are read directly, so a shorter
        // array throws ArrayIndexOutOfBoundsException, and any entry past the second is ignored.
        // Both switch requests share the transformer, which must be non-null.
        Observable observable1 = RxUtils.getInstance().initObservable(Network.getObservableApi().getSwitch(keys[0]).compose(mLifecycleTransformer));
        Observable observable2 = RxUtils.getInstance().initObservable(Network.getObservableApi().getSwitch(keys[1]).compose(mLifecycleTransformer));
        // The first result in ZipTwoInterface comes from keys[0] and the second from keys[1], in
        // the order the observables are passed.
        RxUtils.getInstance().ZipTwo(observable1, observable2, subscriber);
    }

    /**
     * 获取账户风险度
     */
    public static void getLogoffInfo(RxUtils.ZipTwoInterface<List<TradeListBean>, WithdrawRiskBean> subscriber, String id, LifecycleTransformer mLifecycleTransformer) {
        // The same id selects both the hold list and the withdraw risk, so they describe one
        // account. ZipTwoInterface receives them in that order: List<TradeListBean> first,
        // WithdrawRiskBean second.
        Observable observable1 = RxUtils.getInstance().initObservable(Network.getObservableApi().getTradeHoldList(id).compose(mLifecycleTransformer));
        Observable observable2 = RxUtils.getInstance().initObservable(Network.getObservableApi().getWithdrawRisk(id).compose(mLifecycleTransformer));
        RxUtils.getInstance().ZipTwo(observable1, observable2, subscriber);
    }

    /**
     * types is one string, not an array. A null transformer sends the request unbound; otherwise
     * it is composed. Both branches share the BaseModel-typed variable.
     */
    public static void getSwitchList(NetWorkSubscriber<List<CommonSwitchBean>> subscriber, String types,LifecycleTransformer iLifecycleTransformer){
        Observable<BaseModel<List<CommonSwitchBean>>> observable;
        if (iLifecycleTransformer == null) {
            observable = Network.getObservableApi().getSwitchList(types);
            addObservable(observable, subscriber);
        } else {
            observable = Network.getObservableApi().getSwitchList(types).compose(iLifecycleTransformer);
            addObservable(observable, subscriber);
        }
    }

    public static void getMainBottomInfo(NetWorkSubscriber<MainBottomBean> subscriber, LifecycleTransformer mLifecycleTransformer){
        // Parameterless; the result is a MainBottomBean.
        Observable<MainBottomBean> observable = Network.getObservableApi().getMainBottomInfo().compose(mLifecycleTransformer);
        addObservable(observable, subscriber);
    }

    public static void getFestivalChargeInfo(NetWorkSubscriber<FestivalChargeBean> subscriber,LifecycleTransformer iLifecycleTransformer){

        // Null-tolerant like getSwitchList: a null transformer leaves the request unbound, and the
        // subscriber receives the inner FestivalChargeBean in both branches.
        Observable<BaseModel<FestivalChargeBean>> observable;
        if (iLifecycleTransformer == null) {
            observable = Network.getObservableApi().getFestivalChargeInfo();
            addObservable(observable, subscriber);
        } else {
            observable = Network.getObservableApi().getFestivalChargeInfo().compose(iLifecycleTransformer);
            addObservable(observable, subscriber);
        }
    }

    /**
     * 获取用户标签
     *
     */
    public static void getUserTag(NetWorkSubscriber<UserTagBean> subscriber,LifecycleTransformer iLifecycleTransformer){

        // Null-tolerant: a null transformer sends the request unbound, otherwise it is composed;
        // the subscriber receives the inner UserTagBean in both cases.
        Observable<BaseModel<UserTagBean>> observable;
        if (iLifecycleTransformer == null) {
            observable = Network.getObservableApi().getUserTag();
            addObservable(observable, subscriber);
        } else {
            observable = Network.getObservableApi().getUserTag().compose(iLifecycleTransformer);
            addObservable(observable, subscriber);
        }
    }

    public static void getAgentInfo(NetWorkSubscriber<AgentBean> subscriber, LifecycleTransformer mLifecycleTransformer){
        // Bound overload; the unbound one below makes the same API call.
        Observable<AgentBean> observable = Network.getObservableApi().getAgentInfo().compose(mLifecycleTransformer);
        addObservable(observable, subscriber);
    }

    public static void getAgentInfo(NetWorkSubscriber<AgentBean> subscriber){
        // Unbound overload that keeps BaseModel in the declared type.
        Observable<BaseModel<AgentBean>> observable = Network.getObservableApi().getAgentInfo();
        addObservable(observable, subscriber);
    }

    public static void getAgentEvaluation(NetWorkSubscriber<AgentEvaluationBean> subscriber, String id, LifecycleTransformer mLifecycleTransformer){
        // One AgentEvaluationBean by id.
        Observable<AgentEvaluationBean> observable = Network.getObservableApi().getAgentEvaluation(id).compose(mLifecycleTransformer);
        addObservable(observable, subscriber);
    }

    public static void evaluationUpdate(NetWorkSubscriber<MainBean> subscriber, ArrayMap<String, String> map, LifecycleTransformer mLifecycleTransformer){
        // Sends map and returns a MainBean, like agentFeedback.
        Observable<MainBean> observable = Network.getObservableApi().evaluationUpdate(map).compose(mLifecycleTransformer);
        addObservable(observable, subscriber);
    }

    public static void agentFeedback(NetWorkSubscriber<MainBean> subscriber, ArrayMap<String, String> map, LifecycleTransformer mLifecycleTransformer){
        // Same MainBean-result shape as evaluationUpdate.
        Observable<MainBean> observable = Network.getObservableApi().agentFeedback(map).compose(mLifecycleTransformer);
        addObservable(observable, subscriber);
    }

    /**
     * 获取手机验证码
     *
     */
    public static void requestVerifyCode(NetWorkSubscriber<SendCodeBean> subscriber, String strId, LifecycleTransformer mLifecycleTransformer){
        // strId is the only input; the result is a SendCodeBean, the same type as getSendCode.
        Observable<SendCodeBean> observable = Network.getObservableApi().requestVerifyCode(strId).compose(mLifecycleTransformer);
        addObservable(observable,subscriber);
    }


    public static void requestProfitRankingList(NetWorkSubscriber<ProfitRankingBean> subscriber, ArrayMap<String, String> strId, LifecycleTransformer mLifecycleTransformer){
        // Despite its name, strId is the request map here. The result is one ProfitRankingBean.
        Observable<ProfitRankingBean> observable = Network.getObservableApi().requestProfitRankingList(strId).compose(mLifecycleTransformer);
        addObservable(observable,subscriber);
    }

    /**
     * 查询我的收益榜单信息
     *
     */
    public static void requestMineProfitRankingInfo(NetWorkSubscriber<MogulProfitRankingInfoBean> subscriber, LifecycleTransformer mLifecycleTransformer){
        // Parameterless; the result is a MogulProfitRankingInfoBean.
        Observable<MogulProfitRankingInfoBean> observable = Network.getObservableApi().requestMineProfitRankingInfo().compose(mLifecycleTransformer);
        addObservable(observable,subscriber);
    }

    public static void requestTradeStatistic(NetWorkSubscriber<TradeStatisticsBean> subscriber, String strId, LifecycleTransformer mLifecycleTransformer){
        // strId is a plain string here; the result is a TradeStatisticsBean.
        Observable<TradeStatisticsBean> observable = Network.getObservableApi().requestTradeStatistic(strId).compose(mLifecycleTransformer);
        addObservable(observable,subscriber);
    }

    public static void requestStatisticsList(NetWorkSubscriber<List<AIListItemBean>> subscriber, ArrayMap<String,String> strId, LifecycleTransformer mLifecycleTransformer){
        // strId is a map here. A null transformer sends the request unbound; otherwise it is
        // composed. The subscriber receives the inner AIListItemBean list.
        Observable<BaseModel<List<AIListItemBean>>> observable;
        if (mLifecycleTransformer == null) {
            observable = Network.getObservableApi().requestStatisticsList(strId);
            addObservable(observable, subscriber);
        } else {
            observable = Network.getObservableApi().requestStatisticsList(strId).compose(mLifecycleTransformer);
            addObservable(observable, subscriber);
        }
    }

    public static void requestSharesIndustry(NetWorkSubscriber<List<SharesTypeBean>> subscriber, LifecycleTransformer mLifecycleTransformer){
        // Parameterless list of SharesTypeBean.
        Observable<List<SharesTypeBean>> observable = Network.getObservableApi().requestSharesIndustry().compose(mLifecycleTransformer);
        addObservable(observable,subscriber);
    }

    /**
     * 查询收益榜单活动弹窗信息
     */
    public static void requestProfitRankingPopup(NetWorkSubscriber<ProfitRankingPopupBean> subscriber, LifecycleTransformer iLifecycleTransformer) {
        // Parameterless; the result is a ProfitRankingPopupBean, and the transformer must be
        // non-null.
        Observable<ProfitRankingPopupBean> observable = Network.getObservableApi().requestProfitRankingPopup().compose(iLifecycleTransformer);
        addObservable(observable,subscriber);
    }

    public static void requestCategoryList(NetWorkSubscriber<List<TableBean>> subscriber, LifecycleTransformer iLifecycleTransformer){
        // Parameterless list of TableBean.
        Observable<List<TableBean>> observable = Network.getObservableApi().requestCategoryList().compose(iLifecycleTransformer);
        addObservable(observable,subscriber);

    }

    public static void requestFinanceDetail(NetWorkSubscriber<FinanceDetailBean> subscriber, ArrayMap<String, String> strId, BaseActivity mActivity){
        // Bound through mActivity.bindToLifecycle(), so mActivity must be non-null; strId is a
        // map, and the typed binding keeps BaseModel in the declaration.
        Observable<BaseModel<FinanceDetailBean>> observable = Network.getObservableApi().requestFinanceDetail(strId).compose(mActivity.bindToLifecycle());
        addObservable(observable,subscriber);
    }

    public static void requestFinanceList(NetWorkSubscriber<BaseListBean<FinanceDateBean>> subscriber, ArrayMap<String, String> strId, LifecycleTransformer mLifecycleTransformer){
        // strId is a map; items are FinanceDateBean in a BaseListBean.
        Observable<BaseListBean<FinanceDateBean>> observable = Network.getObservableApi().requestFinanceList(strId).compose(mLifecycleTransformer);
        addObservable(observable,subscriber);
    }

    /**
     * 添加财经日历提醒
     */
    public static void addCalendarRemind(NetWorkSubscriber<MainBean> subscriber, ArrayMap<String, String> strId, LifecycleTransformer mLifecycleTransformer){
        // strId is a map; the result is a MainBean.
        Observable<MainBean> observable = Network.getObservableApi().addCalendarRemind(strId).compose(mLifecycleTransformer);
        addObservable(observable,subscriber);
    }

    public static void requestCategory(NetWorkSubscriber<CategoryDataBean> subscriber, LifecycleTransformer mLifecycleTransformer){
        // Parameterless; the result is a CategoryDataBean.
        Observable<CategoryDataBean> observable = Network.getObservableApi().requestCategory().compose(mLifecycleTransformer);
        addObservable(observable,subscriber);
    }

    public static void requestRankingDate(NetWorkSubscriber<List<DateInfoBean>> subscriber, LifecycleTransformer mLifecycleTransformer){
        // Parameterless list of DateInfoBean.
        Observable<List<DateInfoBean>> observable = Network.getObservableApi().requestRankingDate().compose(mLifecycleTransformer);
        addObservable(observable,subscriber);
    }

    public static void requestMarketFluctuationList(NetWorkSubscriber<BaseListBean<AIListItemBean>> subscriber, ArrayMap<String,String> strId, LifecycleTransformer mLifecycleTransformer){
        // Null-tolerant like requestStatisticsList. The declared type nests BaseListBean inside
        // BaseModel, and the subscriber receives the BaseListBean.
        Observable<BaseModel<BaseListBean<AIListItemBean>>> observable;
        if (mLifecycleTransformer == null) {
            observable = Network.getObservableApi().requestMarketFluctuationList(strId);
            addObservable(observable,subscriber);
        } else {
            observable = Network.getObservableApi().requestMarketFluctuationList(strId).compose(mLifecycleTransformer);
            addObservable(observable,subscriber);
        }
    }

    public static void getSocialGroupList(NetWorkSubscriber<List<SocialGroupInfo>> subscriber, LifecycleTransformer iLifecycleTransformer) {
        // Parameterless list of SocialGroupInfo; joinSocialGroup takes an int id rather than a
        // string.
        Observable<List<SocialGroupInfo>> observable = Network.getObservableApi().getSocialGroupList().compose(iLifecycleTransformer);
        addObservable(observable,subscriber);
    }

    public static void joinSocialGroup(NetWorkSubscriber<Object> subscriber, int groupId) {
        // Unbound; groupId is an int, unlike the string ids used elsewhere.
        Observable<BaseModel<Object>> observable = Network.getObservableApi().joinSocialGroup(groupId);
        addObservable(observable,subscriber);
    }

    public static void getRiseFallList(NetWorkSubscriber<List<PriceRiseFallBean>> subscriber, ArrayMap<String,String> strId, LifecycleTransformer iLifecycleTransformer) {
        // strId is a map; the result is a list of PriceRiseFallBean.
        Observable<List<PriceRiseFallBean>> observable = Network.getObservableApi().getRiseFallList(strId).compose(iLifecycleTransformer);
        addObservable(observable,subscriber);
    }

    /**
     * 查询用户个人配置
     */
    public static void getUserConfig(NetWorkSubscriber<String> subscriber, String s) {
        // Unbound; s is the only input and the subscriber receives the inner String.
        Observable<BaseModel<String>> observable = Network.getObservableApi().getUserConfig(s);
        addObservable(observable,subscriber);
    }

    /**
     * 修改用户个人配置
     */
    public static void updateUserConfig(NetWorkSubscriber<Object> subscriber, String key,String s) {
        // Unbound; key and s go as two string arguments and the result is typed Object.
        Observable<BaseModel<Object>> observable = Network.getObservableApi().updateUserConfig(key,s);
        addObservable(observable,subscriber);
    }

    public static void getUserConfigList(NetWorkSubscriber<String> subscriber, String s){
        // Unbound and shaped like getUserConfig, through a separate API method.
        Observable<BaseModel<String>> observable = Network.getObservableApi().getUserConfigList(s);
        addObservable(observable,subscriber);
    }

    public static void requestMonthInviterInfo(NetWorkSubscriber<InvitationMyBean> subscriber,LifecycleTransformer mLifecycleTransformer) {
        // Parameterless; the result is an InvitationMyBean.
        Observable<InvitationMyBean> observable = Network.getObservableApi().requestMonthInviterInfo().compose(mLifecycleTransformer);
        addObservable(observable,subscriber);
    }

    public static void requestMonthInviteesList(NetWorkSubscriber<InviteListBean<InvitationFriendBean>> subscriber,ArrayMap<String, String> map,LifecycleTransformer mLifecycleTransformer) {
        // Items are InvitationFriendBean in an InviteListBean, a different wrapper from the
        // BaseListBean used elsewhere.
        Observable<InviteListBean<InvitationFriendBean>> observable = Network.getObservableApi().requestMonthInviteesList(map).compose(mLifecycleTransformer);
        addObservable(observable,subscriber);
    }

    public static void receiveCash(NetWorkSubscriber<String> subscriber, LifecycleTransformer mLifecycleTransformer) {
        // Parameterless; the result is a bare String.
        Observable<String> observable = Network.getObservableApi().receiveCash().compose(mLifecycleTransformer);
        addObservable(observable,subscriber);
    }

    public static void requestInviteHistoryReward(NetWorkSubscriber<BaseListBean<InvitationHistoryBean>> subscriber,ArrayMap<String, String> map,LifecycleTransformer mLifecycleTransformer) {
        // Items are InvitationHistoryBean in a BaseListBean.
        Observable<BaseListBean<InvitationHistoryBean>> observable
                = Network.getObservableApi().requestInviteHistoryReward(map).compose(mLifecycleTransformer);
        addObservable(observable,subscriber);
    }

    public static void requestRewardFlow(NetWorkSubscriber<BaseListBean<RewardFlowBean>> subscriber, ArrayMap<String, String> map,LifecycleTransformer mLifecycleTransformer) {
        // Items are RewardFlowBean in a BaseListBean.
        Observable<BaseListBean<RewardFlowBean>> observable
                = Network.getObservableApi().requestRewardFlow(map).compose(mLifecycleTransformer);
        addObservable(observable,subscriber);
    }

    /**
     * 通过口令邀请
     * 查询邀请进度
     *
     */
    public static void requestInviteProgressInfo(NetWorkSubscriber<InviteProgressInfo> subscriber,LifecycleTransformer mLifecycleTransformer) {
        // Parameterless; the result is an InviteProgressInfo, and requestInviteProgressInfoList
        // lists related entries.
        Observable<InviteProgressInfo> observable = Network.getObservableApi().requestInviteProgressInfo().compose(mLifecycleTransformer);
        addObservable(observable,subscriber);
    }

    public static void requestInviteProgressInfoList(NetWorkSubscriber<BaseListBean<InviteProgressListInfo>> subscriber,ArrayMap<String, String> map) {
        // Unbound; the declared type nests BaseListBean inside BaseModel, and the subscriber
        // receives the BaseListBean of InviteProgressListInfo.
        Observable<BaseModel<BaseListBean<InviteProgressListInfo>>> observable = Network.getObservableApi().requestInviteProgressInfoList(map);
        addObservable(observable,subscriber);
    }

    public static void inviteRemind(NetWorkSubscriber<Object> subscriber, String inviteesid) {
        // Unbound; inviteesid is the only input and the result is typed Object.
        Observable<BaseModel<Object>> observable = Network.getObservableApi().inviteRemind(inviteesid);
        addObservable(observable,subscriber);
    }


    public static void getInviterInfo(NetWorkSubscriber<InviterBean> subscriber, LifecycleTransformer iLifecycleTransformer) {
        // Parameterless; the result is an InviterBean.
        Observable<InviterBean> observable = Network.getObservableApi().getInviterInfo().compose(iLifecycleTransformer);
        addObservable(observable,subscriber);
    }

    public static void getInviteRewardBroadcast(NetWorkSubscriber<BaseListBean<InvitationRewardBroadcast>> subscriber,ArrayMap<String, String> map,LifecycleTransformer iLifecycleTransformer) {

        // Items are InvitationRewardBroadcast in a BaseListBean.
        Observable<BaseListBean<InvitationRewardBroadcast>> observable = Network.getObservableApi().getInviteRewardBroadcast(map).compose(iLifecycleTransformer);
        addObservable(observable,subscriber);
    }
    public static void getInviterBindInfo(NetWorkSubscriber<InviterBindBean> subscriber, LifecycleTransformer iLifecycleTransformer) {
        // Parameterless; the result is an InviterBindBean.
        Observable<InviterBindBean> observable = Network.getObservableApi().getInviterBindInfo().compose(iLifecycleTransformer);
        addObservable(observable,subscriber);
    }

    public static void bindInviterForCode(NetWorkSubscriber<Object> subscriber,String id, LifecycleTransformer iLifecycleTransformer) {
        // id is the only input and the result is typed Object.
        Observable<Object> observable = Network.getObservableApi().bindInviterForCode(id).compose(iLifecycleTransformer);
        addObservable(observable,subscriber);
    }

    public static void getInviteRedPackage(NetWorkSubscriber<Object> subscriber,String inviteesId,String couponId, LifecycleTransformer iLifecycleTransformer) {
        // inviteesId and couponId go as two string arguments; the result is typed Object.
        Observable<Object> observable = Network.getObservableApi().getInviteRedPackage(inviteesId,couponId).compose(iLifecycleTransformer);
        addObservable(observable,subscriber);
    }


    public static void getInviterCouponList(NetWorkSubscriber<List<CouponInfoBean>> subscriber, LifecycleTransformer iLifecycleTransformer) {
        // Parameterless list of CouponInfoBean, the bean used by the coupon calls above.
        Observable<List<CouponInfoBean>> observable = Network.getObservableApi().getInviterCouponList().compose(iLifecycleTransformer);
        addObservable(observable,subscriber);
    }

    public static void requestBankAccountTypeList(NetWorkSubscriber<List<BankAccountTypeBean>> subscriber, LifecycleTransformer iLifecycleTransformer) {
        // Parameterless list of BankAccountTypeBean.
        Observable<List<BankAccountTypeBean>> observable = Network.getObservableApi().requestBankAccountTypeList().compose(iLifecycleTransformer);
        addObservable(observable,subscriber);
    }

    public static void requestAnswerList(NetWorkSubscriber<List<LivingAnswerListBean>> subscriber, String id, LifecycleTransformer iLifecycleTransformer) {
        // id is the only input; the result is a LivingAnswerListBean list.
        Observable<List<LivingAnswerListBean>> observable = Network.getObservableApi().requestAnswerList(id).compose(iLifecycleTransformer);
        addObservable(observable,subscriber);
    }

    public static void submitAnswer(NetWorkSubscriber<SubmitResultBean> subscriber,ArrayMap<String, String> map, LifecycleTransformer iLifecycleTransformer) {
        // Sends map and returns a SubmitResultBean.
        Observable<SubmitResultBean> observable = Network.getObservableApi().submitAnswer(map).compose(iLifecycleTransformer);
        addObservable(observable,subscriber);
    }

    public static void repeatSupport(NetWorkSubscriber<String> subscriber, String id, LifecycleTransformer iLifecycleTransformer) {
        // id is the only input; the result is a bare String.
        Observable<String> observable = Network.getObservableApi().repeatSupport(id).compose(iLifecycleTransformer);
        addObservable(observable,subscriber);
    }

    //新增分组

    public static void chatCategoryAdd(NetWorkSubscriber<String> subscriber,ArrayMap<String, String> map, LifecycleTransformer iLifecycleTransformer) {
        // Sends map and returns a bare String; chatCategoryDelete and chatCategoryUpdate share
        // this shape.
        Observable<String> observable = Network.getObservableApi().chatCategoryAdd(map).compose(iLifecycleTransformer);
        addObservable(observable,subscriber);
    }

    //删除分组

    public static void chatCategoryDelete(NetWorkSubscriber<String> subscriber,ArrayMap<String, String> map, LifecycleTransformer iLifecycleTransformer) {
        // Same String-result shape as chatCategoryAdd.
        Observable<String> observable = Network.getObservableApi().chatCategoryDelete(map).compose(iLifecycleTransformer);
        addObservable(observable,subscriber);
    }

    public static void chatCategoryList(NetWorkSubscriber<List<GroupListBean>> subscriber, String imUserId,LifecycleTransformer iLifecycleTransformer) {
        // Groups are listed for imUserId as GroupListBean items.
        Observable<List<GroupListBean>> observable = Network.getObservableApi().chatCategoryList(imUserId).compose(iLifecycleTransformer);
        addObservable(observable,subscriber);
    }

    public static void chatCategoryUpdate(NetWorkSubscriber<String> subscriber, ArrayMap<String, String> map,LifecycleTransformer iLifecycleTransformer) {
        // Same String-result shape as chatCategoryAdd.
        Observable<String> observable = Network.getObservableApi().chatCategoryUpdate(map).compose(iLifecycleTransformer);
        addObservable(observable,subscriber);
    }


    public static void chatCategoryUpdateSort(NetWorkSubscriber<String> subscriber, String map,LifecycleTransformer iLifecycleTransformer) {
        // The parameter named map is a String here, not an ArrayMap, and is passed through
        // unchanged.
        Observable<String> observable = Network.getObservableApi().chatCategoryUpdateSort(map).compose(iLifecycleTransformer);
        addObservable(observable,subscriber);
    }

    public static void chatGroupDelete(NetWorkSubscriber<String> subscriber,String groupId,LifecycleTransformer iLifecycleTransformer) {
        // groupId is the only input and the result is a bare String.
        Observable<String> observable = Network.getObservableApi().chatGroupDelete(groupId).compose(iLifecycleTransformer);
        addObservable(observable,subscriber);
    }

    public static void chatGroupDeleteMember(NetWorkSubscriber<String> subscriber,ArrayMap<String, String> map,LifecycleTransformer iLifecycleTransformer) {
        // Sends map and returns a bare String.
        Observable<String> observable = Network.getObservableApi().chatGroupDeleteMember(map).compose(iLifecycleTransformer);
        addObservable(observable,subscriber);
    }

    public static void chatGroupMemberList(NetWorkSubscriber<BaseListBean<ChatBean>> subscriber,ArrayMap<String, String> map, LifecycleTransformer iLifecycleTransformer) {
        // Members arrive as ChatBean items in a BaseListBean; chatGroupCanAddUserList has the same
        // shape.
        Observable<BaseListBean<ChatBean>> observable = Network.getObservableApi().chatGroupMemberList(map).compose(iLifecycleTransformer);
        addObservable(observable,subscriber);
    }

    public static void chatGroupExit(NetWorkSubscriber<String> subscriber,ArrayMap<String, String> map, LifecycleTransformer iLifecycleTransformer) {
        // Sends map and returns a bare String.
        Observable<String> observable = Network.getObservableApi().chatGroupExit(map).compose(iLifecycleTransformer);
        addObservable(observable,subscriber);
    }

    public static void chatList(NetWorkSubscriber<List<ChatBean>> subscriber,ArrayMap<String, String> map, LifecycleTransformer iLifecycleTransformer) {
        // Sends map and returns a bare ChatBean list.
        Observable<List<ChatBean>> observable = Network.getObservableApi().chatList(map).compose(iLifecycleTransformer);
        addObservable(observable,subscriber);
    }

    public static void chatCategoryAddChat(NetWorkSubscriber<String> subscriber,ArrayMap<String, String> map, LifecycleTransformer iLifecycleTransformer) {
        // Sends map and returns a bare String; chatCategoryUpdateChat and chatCategoryRemoveChat
        // share this shape.
        Observable<String> observable = Network.getObservableApi().chatCategoryAddChat(map).compose(iLifecycleTransformer);
        addObservable(observable,subscriber);
    }

    public static void chatCategoryUpdateChat(NetWorkSubscriber<String> subscriber,ArrayMap<String, String> map,LifecycleTransformer iLifecycleTransformer) {
        // Same String-result shape as chatCategoryAddChat.
        Observable<String> observable = Network.getObservableApi().chatCategoryUpdateChat(map).compose(iLifecycleTransformer);
        addObservable(observable,subscriber);
    }

    public static void chatCategoryRemoveChat(NetWorkSubscriber<String> subscriber, ArrayMap<String, String> map,LifecycleTransformer iLifecycleTransformer) {
        // Same String-result shape as chatCategoryAddChat.
        Observable<String> observable = Network.getObservableApi().chatCategoryRemoveChat(map).compose(iLifecycleTransformer);
        addObservable(observable,subscriber);
    }

    public static void chatDelete(NetWorkSubscriber<String> subscriber, ArrayMap<String, String> map, LifecycleTransformer iLifecycleTransformer) {
        // Sends map and returns a bare String.
        Observable<String> observable = Network.getObservableApi().chatDelete(map).compose(iLifecycleTransformer);
        addObservable(observable,subscriber);
    }

    public static void chatSendMsg(NetWorkSubscriber<String> subscriber, ArrayMap<String, String> map, LifecycleTransformer iLifecycleTransformer) {
        // Sends map and returns a bare String; imSendMsg below takes an Object-valued map and
        // returns a ChatIMMsgInfo.
        Observable<String> observable = Network.getObservableApi().chatSendMsg(map).compose(iLifecycleTransformer);
        addObservable(observable,subscriber);
    }

    /**
     * strId is sent unchanged as a UTF-8 application/json body, so the caller builds the JSON. The
     * transformer is the parameter named list, and it must be non-null.
     */
    public static void chatGroupCreate(NetWorkSubscriber<CreateGroupResultBean> subscriber, String strId, LifecycleTransformer list) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), strId);
        Observable<CreateGroupResultBean> observable = Network.getObservableApi().chatGroupCreate(body).compose(list);
        addObservable(observable,subscriber);
    }

    public static void chatGroupSetInfo(NetWorkSubscriber<GroupChatSetInfoBean> subscriber, ArrayMap<String, String> map, LifecycleTransformer iLifecycleTransformer) {
        // Sends map and returns a GroupChatSetInfoBean.
        Observable<GroupChatSetInfoBean> observable = Network.getObservableApi().chatGroupSetInfo(map).compose(iLifecycleTransformer);
        addObservable(observable,subscriber);
    }

    public static void chatGroupAddMember(NetWorkSubscriber<String> subscriber, String strId, LifecycleTransformer iLifecycleTransformer) {
        // Same body handling as chatGroupCreate: strId is wrapped unchanged as a UTF-8
        // application/json body, and the result is a bare String.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), strId);
        Observable<String> observable = Network.getObservableApi().chatGroupAddMember(body).compose(iLifecycleTransformer);
        addObservable(observable,subscriber);
    }

    public static void chatGroupCanAddUserList(NetWorkSubscriber<BaseListBean<ChatBean>> subscriber, ArrayMap<String, String> id, LifecycleTransformer iLifecycleTransformer) {
        // The parameter named id is a map; the result has the same BaseListBean<ChatBean> shape as
        // chatGroupMemberList.
        Observable<BaseListBean<ChatBean>> observable = Network.getObservableApi().chatGroupCanAddUserList(id).compose(iLifecycleTransformer);
        addObservable(observable,subscriber);
    }

    public static void chatGroupMemberCount(NetWorkSubscriber<MemberCountBean> subscriber, String id, LifecycleTransformer iLifecycleTransformer) {
        // id is a plain string; the result is a MemberCountBean.
        Observable<MemberCountBean> observable = Network.getObservableApi().chatGroupMemberCount(id).compose(iLifecycleTransformer);
        addObservable(observable,subscriber);
    }
    public static void chatGroupInfoUpdate(NetWorkSubscriber<String> subscriber, ArrayMap<String, String> map, LifecycleTransformer iLifecycleTransformer) {
        // Sends map and returns a bare String.
        Observable<String> observable = Network.getObservableApi().chatGroupInfoUpdate(map).compose(iLifecycleTransformer);
        addObservable(observable,subscriber);
    }

    public static void chatGroupUpdateSetInfo(NetWorkSubscriber<String> subscriber,ArrayMap<String, String> map, LifecycleTransformer iLifecycleTransformer) {
        // Sends map and returns a bare String.
        Observable<String> observable = Network.getObservableApi().chatGroupUpdateSetInfo(map).compose(iLifecycleTransformer);
        addObservable(observable,subscriber);
    }

    public static void chatGroupMemberInfo(NetWorkSubscriber<MemberInfoBean> subscriber, ArrayMap<String, String> membersImgUserId, LifecycleTransformer iLifecycleTransformer) {
        // membersImgUserId is a map; the result is one MemberInfoBean.
        Observable<MemberInfoBean> observable = Network.getObservableApi().chatGroupMemberInfo(membersImgUserId).compose(iLifecycleTransformer);
        addObservable(observable,subscriber);
    }

    public static void chatGroupUpdateGroupMemberRole(NetWorkSubscriber<String> subscriber, ArrayMap<String, String> strJson, LifecycleTransformer iLifecycleTransformer) {
        // strJson is a map, not a JSON string, despite its name; the result is a bare String.
        Observable<String> observable = Network.getObservableApi().chatGroupUpdateGroupMemberRole(strJson).compose(iLifecycleTransformer);
        addObservable(observable,subscriber);
    }

    /**
     * The map holds Object values, so non-string entries are allowed. Messages arrive as
     * ChatIMMsgInfo in a BaseListBean.
     */
    public static void getChatMsgList(NetWorkSubscriber<BaseListBean<ChatIMMsgInfo>> subscriber, ArrayMap<String, Object> mArrayMap, LifecycleTransformer iLifecycleTransformer) {
        Observable<BaseListBean<ChatIMMsgInfo>> observable = Network.getObservableApi().getChatMsgList(mArrayMap).compose(iLifecycleTransformer);
        addObservable(observable,subscriber);
    }

    /**
     * Object-valued map like getChatMsgList, but the result is a bare ChatIMMsgInfo list.
     */
    public static void getChatMsgNewList(NetWorkSubscriber<List<ChatIMMsgInfo>> subscriber, ArrayMap<String, Object> map,LifecycleTransformer iLifecycleTransformer) {
        Observable<List<ChatIMMsgInfo>> observable = Network.getObservableApi().getChatMsgNewList(map).compose(iLifecycleTransformer);
        addObservable(observable,subscriber);
    }

    /**
     * Same Object-valued map and bare ChatIMMsgInfo list as getChatMsgNewList.
     */
    public static void getChatMsgHistory(NetWorkSubscriber<List<ChatIMMsgInfo>> subscriber, ArrayMap<String, Object> map,LifecycleTransformer iLifecycleTransformer) {
        Observable<List<ChatIMMsgInfo>> observable = Network.getObservableApi().getChatMsgHistory(map).compose(iLifecycleTransformer);
        addObservable(observable,subscriber);
    }

    /**
     * Object-valued map; the sent message comes back as one ChatIMMsgInfo.
     */
    public static void imSendMsg(NetWorkSubscriber<ChatIMMsgInfo> subscriber, ArrayMap<String, Object> map,LifecycleTransformer iLifecycleTransformer) {
        Observable<ChatIMMsgInfo> observable = Network.getObservableApi().imSendMsg(map).compose(iLifecycleTransformer);
        addObservable(observable,subscriber);
    }

    /**
     * Body handling matches chatGroupCreate and chatGroupAddMember; the result is a bare String.
     */
    public static void imBatchSendMsg(NetWorkSubscriber<String> subscriber,String strJson, LifecycleTransformer iLifecycleTransformer) {
        // strJson must already be serialized JSON.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), strJson);
        Observable<String> observable = Network.getObservableApi().imBatchSendMsg(body).compose(iLifecycleTransformer);
        addObservable(observable,subscriber);
    }

    /**
     * Object-valued map; items are ChatBatchSendInfo in a BaseListBean.
     */
    public static void getBatchRecord(NetWorkSubscriber<BaseListBean<ChatBatchSendInfo>> subscriber, ArrayMap<String, Object> map, LifecycleTransformer iLifecycleTransformer) {
        Observable<BaseListBean<ChatBatchSendInfo>> observable = Network.getObservableApi().getBatchRecord(map).compose(iLifecycleTransformer);
        addObservable(observable,subscriber);
    }

    //删除批量发送消息记录

    public static void delBatchMsg(NetWorkSubscriber<String> subscriber,long id, LifecycleTransformer iLifecycleTransformer) {
        // id is a long; the result is a bare String.
        Observable<String> observable = Network.getObservableApi().delBatchMsg(id).compose(iLifecycleTransformer);
        addObservable(observable,subscriber);
    }

    //获取批量发送消息会话列表

    public static void getBatchMsgChats(NetWorkSubscriber<List<ChatBatchChat>> subscriber,long id, LifecycleTransformer iLifecycleTransformer) {
        // id is a long; the result is a list of ChatBatchChat.
        Observable<List<ChatBatchChat>> observable = Network.getObservableApi().getBatchMsgChats(id).compose(iLifecycleTransformer);
        addObservable(observable,subscriber);
    }

    //编辑消息

    public static void imEditMsg(NetWorkSubscriber<String> subscriber,ArrayMap<String, Object> map,LifecycleTransformer iLifecycleTransformer) {
        // Object-valued map; the result is a bare String.
        Observable<String> observable = Network.getObservableApi().imEditMsg(map).compose(iLifecycleTransformer);
        addObservable(observable,subscriber);
    }

    //删除消息

    public static void imDeleteMsg(NetWorkSubscriber<String> subscriber,ArrayMap<String, Object> map,LifecycleTransformer iLifecycleTransformer) {
        // Same Object-valued map and String result as imEditMsg.
        Observable<String> observable = Network.getObservableApi().imDeleteMsg(map).compose(iLifecycleTransformer);
        addObservable(observable,subscriber);
    }

    //获取私聊设置信息

    public static void chatPrivateSetInfo(NetWorkSubscriber<MemberInfoBean> subscriber,ArrayMap<String, String> map, LifecycleTransformer iLifecycleTransformer) {
        // Sends map and returns a MemberInfoBean, the same type chatGroupMemberInfo returns.
        Observable<MemberInfoBean> observable = Network.getObservableApi().chatPrivateSetInfo(map).compose(iLifecycleTransformer);
        addObservable(observable,subscriber);
    }

    //更新私聊设置信息

    public static void chatPrivateUpdateSetInfo(NetWorkSubscriber<String> subscriber,ArrayMap<String, String> map,LifecycleTransformer iLifecycleTransformer) {
        // Sends map and returns a bare String.
        Observable<String> observable = Network.getObservableApi().chatPrivateUpdateSetInfo(map).compose(iLifecycleTransformer);
        addObservable(observable,subscriber);
    }

    public static void updateBannedStatus(NetWorkSubscriber<String> subscriber, ArrayMap<String, String> map, LifecycleTransformer iLifecycleTransformer) {
        // Sends map and returns a bare String; getBannedStatus reads the status as a Boolean.
        Observable<String> observable = Network.getObservableApi().updateBannedStatus(map).compose(iLifecycleTransformer);
        addObservable(observable,subscriber);
    }

    public static void chatGetChat(NetWorkSubscriber<ChatListBean> subscriber,ArrayMap<String, String> map,LifecycleTransformer iLifecycleTransformer) {
        // Sends map and returns one ChatListBean, like chatSearchGet.
        Observable<ChatListBean> observable = Network.getObservableApi().chatGetChat(map).compose(iLifecycleTransformer);
        addObservable(observable,subscriber);
    }

    public static void chatUnreadClear(NetWorkSubscriber<String> subscriber, long id, String userImId) {
        // Unbound; id is a long and userImId a string, and the subscriber receives the inner
        // String.
        Observable<BaseModel<String>> observable = Network.getObservableApi().chatUnreadClear(id,userImId);
        addObservable(observable,subscriber);
    }

    public static void chatReadAck(NetWorkSubscriber<String> subscriber,long chatId,String imUserIdTo,String userId) {
        // Unbound; chatId is a long, and imUserIdTo and userId are strings passed in that order.
        Observable<BaseModel<String>> observable = Network.getObservableApi().chatReadAck(chatId,imUserIdTo,userId);
        addObservable(observable,subscriber);
    }

    public static void getBannedStatus(NetWorkSubscriber<Boolean> subscriber, String groupId, String imUserId, LifecycleTransformer iLifecycleTransformer) {
        // groupId and imUserId go as two string arguments; the result is a Boolean.
        Observable<Boolean> observable = Network.getObservableApi().getBannedStatus(groupId,imUserId).compose(iLifecycleTransformer);
        addObservable(observable,subscriber);
    }

    /**
     * map is a raw ArrayMap, so its key and value types are not checked. Members arrive as
     * ChatBean in a BaseListBean.
     */
    public static void groupChatSearchUser(NetWorkSubscriber<BaseListBean<ChatBean>> subscriber,ArrayMap map,LifecycleTransformer iLifecycleTransformer){
        Observable<BaseListBean<ChatBean>> observable = Network.getObservableApi().groupChatSearchUser(map).compose(iLifecycleTransformer);
        addObservable(observable,subscriber);
    }

    /**
     * One of only two methods that use Network.getObservableNewApi() instead of
     * getObservableApi(); mobile is the only input and the result is a Boolean.
     */
    public static void requestIsExchange(NetWorkSubscriber<Boolean> subscriber,String mobile,LifecycleTransformer iLifecycleTransformer){
        Observable<Boolean> observable = Network.getObservableNewApi().requestIsExchange(mobile).compose(iLifecycleTransformer);
        addObservable(observable,subscriber);
    }

    /**
     * Same new-API source and Boolean result as requestIsExchange, keyed by email.
     */
    public static void requestIsExchangeEmail(NetWorkSubscriber<Boolean> subscriber,String email,LifecycleTransformer iLifecycleTransformer){
        Observable<Boolean> observable = Network.getObservableNewApi().requestIsExchangeEmail(email).compose(iLifecycleTransformer);
        addObservable(observable,subscriber);
    }

    /**
     * Unbound; id is the only input and the subscriber receives the inner TradeUnReadInfo.
     */
    public static void requestUnreadHoldClose(NetWorkSubscriber<TradeUnReadInfo> subscriber, String id){
        Observable<BaseModel<TradeUnReadInfo>> observable = Network.getObservableApi().requestUnreadHoldClose(id);
        addObservable(observable,subscriber);

    }

    /**
     * Sends map and returns a UserInfoBean.
     */
    public static void modifyMobile(NetWorkSubscriber<UserInfoBean> subscriber, ArrayMap<String, String> map, LifecycleTransformer iLifecycleTransformer){
        Observable<UserInfoBean> observable = Network.getObservableApi().modifyMobile(map).compose(iLifecycleTransformer);
        addObservable(observable,subscriber);
    }

    /**
     * accountId is the only input; the result is a list of CouponDiscountInfo.
     */
    public static void openCouponList(NetWorkSubscriber<List<CouponDiscountInfo>> subscriber, String accountId, LifecycleTransformer iLifecycleTransformer){
        Observable<List<CouponDiscountInfo>> observable = Network.getObservableApi().openCouponList(accountId).compose(iLifecycleTransformer);
        addObservable(observable,subscriber);
    }

    /**
     * Parameterless; the result is a PiggyBankBean.
     */
    public static void piggyBankInfo(NetWorkSubscriber<PiggyBankBean> subscriber, LifecycleTransformer iLifecycleTransformer){
        Observable<PiggyBankBean> observable = Network.getObservableApi().piggyBankInfo().compose(iLifecycleTransformer);
        addObservable(observable,subscriber);
    }

    /**
     * Parameterless list of PiggyTaskBean.
     */
    public static void piggyTaskList(NetWorkSubscriber<List<PiggyTaskBean>> subscriber, LifecycleTransformer iLifecycleTransformer){
        Observable<List<PiggyTaskBean>> observable = Network.getObservableApi().piggyTaskList().compose(iLifecycleTransformer);
        addObservable(observable,subscriber);
    }

    /**
     * Items are PiggyNoticeBean in a BaseListBean.
     */
    public static void piggyNoticeList(NetWorkSubscriber<BaseListBean<PiggyNoticeBean>> subscriber, ArrayMap<String, String> map,LifecycleTransformer iLifecycleTransformer){
        Observable<BaseListBean<PiggyNoticeBean>> observable = Network.getObservableApi().piggyNoticeList(map).compose(iLifecycleTransformer);
        addObservable(observable,subscriber);
    }

    /**
     * Items are PiggyRecordBean in a BaseListBean.
     */
    public static void piggyRecordList(NetWorkSubscriber<BaseListBean<PiggyRecordBean>> subscriber, ArrayMap<String, String> map,LifecycleTransformer iLifecycleTransformer){
        Observable<BaseListBean<PiggyRecordBean>> observable = Network.getObservableApi().piggyRecordList(map).compose(iLifecycleTransformer);
        addObservable(observable,subscriber);
    }

    /**
     * Parameterless; the result is a MasterGiftBean.
     */
    public static void masterGiftInfo(NetWorkSubscriber<MasterGiftBean> subscriber, LifecycleTransformer iLifecycleTransformer){
        Observable<MasterGiftBean> observable = Network.getObservableApi().masterGiftInfo().compose(iLifecycleTransformer);
        addObservable(observable,subscriber);
    }

    /**
     * Sends map and returns a bare String.
     */
    public static void masterGift(NetWorkSubscriber<String> subscriber, ArrayMap<String, String> map,LifecycleTransformer iLifecycleTransformer){
        Observable<String> observable = Network.getObservableApi().masterGift(map).compose(iLifecycleTransformer);
        addObservable(observable,subscriber);
    }

    /**
     * Sends map and returns a bare String.
     */
    public static void masterAddFriend(NetWorkSubscriber<String> subscriber, ArrayMap<String, String> map,LifecycleTransformer iLifecycleTransformer){
        Observable<String> observable = Network.getObservableApi().masterAddFriend(map).compose(iLifecycleTransformer);
        addObservable(observable,subscriber);
    }

    /**
     * Unbound; the public name differs from the API method it calls, requestMasterAddFriendUnread,
     * and the subscriber receives the inner QuotePushBean.
     */
    public static void requestMasterUnread(NetWorkSubscriber<QuotePushBean> subscriber){
        Observable<BaseModel<QuotePushBean>> observable = Network.getObservableApi().requestMasterAddFriendUnread();
        addObservable(observable,subscriber);
    }

}
