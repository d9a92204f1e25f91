/*
 * Declares the app's server endpoints as Retrofit methods: each pairs an HTTP verb and a relative
 * path with a typed RxJava Observable whose payload is wrapped in BaseModel. Retrofit turns the
 * interface into a working client at runtime, and calling a method only builds the request; the
 * exchange starts when the Observable is subscribed. Inputs travel in one of three ways: single
 * @Query or @Field values, an ArrayMap spread by @QueryMap or @FieldMap, or a prebuilt
 * RequestBody. The interface holds no state, so requests share only what the surrounding Retrofit
 * and OkHttp setup provides. Some paths are declared by more than one method, and the same
 * response is then decoded into whichever type the chosen method names.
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
import com.jaldedex.exchange.utils.login.UserInfoBean;
import com.landavo.chat.beans.LiveRewardBean;
import com.landavo.investment.quotation.beans.QuotePushBean;
import com.landavo.investment.quotation.beans.base.BaseModel;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Methods have no bodies, and Retrofit reads each generic return type reflectively to pick a
 * response converter, so type arguments must stay concrete. Changing a bean in a signature changes
 * only how the response JSON is decoded, not what is requested.
 */
public interface ObservableApi {

    /**
     * Returns a plain List rather than BaseListBean, so this call has no paging parameters. If
     * accountId is null, Retrofit leaves the query parameter out instead of sending an empty
     * value.
     */
    @GET("trade/query/holdPositionRealtime/list")
    Observable<BaseModel<List<TradeListBean>>> getTradeHoldList(@Query("accountId") String accountId);

    /**
     * Same shape as getTradeHoldList and decoded into the same TradeListBean, so one adapter can
     * show both held and pending rows.
     */
    @GET("trade/query/pendingRealtime/list")
    Observable<BaseModel<List<TradeListBean>>> getTradePendingList(@Query("accountId") String accountId);

    /**
     * Unlike the realtime lists, the result is wrapped in BaseListBean, and paging keys travel in
     * the map. Retrofit throws IllegalArgumentException if the map itself, or any key or value in
     * it, is null, so callers must skip absent filters rather than put null.
     */
    @GET("trade/query/capitalFlow/list")
    Observable<BaseModel<BaseListBean<TradeListBean>>> getTradeOrderList(@QueryMap ArrayMap<String, String> map);

    /**
     * Closed positions use the same paged wrapper and map rules as getTradeOrderList.
     */
    @GET("trade/query/closePosition/list")
    Observable<BaseModel<BaseListBean<TradeListBean>>> getTradeCloseList(@QueryMap ArrayMap<String, String> map);

    /**
     * A PUT with no parameters: Retrofit supplies an empty request body, because OkHttp needs a
     * body for PUT.
     */
    @PUT("front/common/start")
    Observable<BaseModel<String>> getStartAppDevice();

    /**
     * Takes no arguments, so everything the server uses to answer must come from headers added
     * elsewhere in the client.
     */
    @GET("front/common/update")
    Observable<BaseModel<VersionBean>> updateVersion();

    /**
     * Read-only counterpart of bonusExchange below; both decode into BonusBean.
     */
    @GET("activity/bonus/bonusInfo")
    Observable<BaseModel<BonusBean>> getBonusInfo();

    /**
     * The symbol is passed as one query value, so a null symbolCode produces a request with no
     * symbolCode parameter at all.
     */
    @GET("market/symbol/detail")
    Observable<BaseModel<SymbolDetailBean>> getSymbolDetail(@Query("symbolCode") String symbolCode);

    /**
     * The four detail calls here and below all decode into QuotesDetailBean; the path alone
     * decides which order state the server looks up.
     */
    @GET("trade/symbol/info")
    Observable<BaseModel<QuotesDetailBean>> getTradeDetailInfo(@QueryMap ArrayMap<String, String> map);

    /**
     * Closed-position detail; the keys in the map identify which closed position is meant.
     */
    @GET("trade/query/closePosition/detail")
    Observable<BaseModel<QuotesDetailBean>> getTradeCloseDetailInfo(@QueryMap ArrayMap<String, String> map);

    /**
     * Pending-order detail, same bean and map rules as the closed variant.
     */
    @GET("trade/query/pending/detail")
    Observable<BaseModel<QuotesDetailBean>> getTradePendingDetailInfo(@QueryMap ArrayMap<String, String> map);

    /**
     * Held-position detail, the last of the four QuotesDetailBean lookups.
     */
    @GET("trade/query/holdPosition/detail")
    Observable<BaseModel<QuotesDetailBean>> getTradeHoldDetailInfo(@QueryMap ArrayMap<String, String> map);

    @POST("activity/bonus/bonusExchange")
    Observable<BaseModel<BonusBean>> bonusExchange();

    @FormUrlEncoded
    @POST("activity/bonus/bonusRecord")
    Observable<BaseModel<BaseListBean<BonusRecordBean>>> getBonusRecord(@FieldMap ArrayMap<String, String> map);

    /**
     * Shares BonusRecordBean with getBonusRecord, so one row layout can serve both record lists.
     */
    @FormUrlEncoded
    @POST("activity/bonus/exchangeRecord")
    Observable<BaseModel<BaseListBean<BonusRecordBean>>> getBonusExchangeRecord(@FieldMap ArrayMap<String, String> map);

    /**
     * Unpaged list with no inputs.
     */
    @GET("activity/bonus/recommendTask")
    Observable<BaseModel<List<RecommendTaskBean>>> getRecommendTask();

    /**
     * Decodes into a single MyFriendInfoBean rather than a list, so any list the screen shows
     * lives inside that bean.
     */
    @GET("activity/bonus/friendHelpDetail")
    Observable<BaseModel<MyFriendInfoBean>> getFriendList(@QueryMap ArrayMap<String, String> map);

    /**
     * Paged history of MogulOrderBean, while getMoguleProgress below returns the same bean as a
     * plain list with no inputs.
     */
    @GET("follow/master/beMasterHistory")
    Observable<BaseModel<BaseListBean<MogulOrderBean>>> getMyOrderHistory(@QueryMap ArrayMap<String, String> map);

    /**
     * No parameters and no paging wrapper; the whole list arrives in one response.
     */
    @GET("follow/master/masterAlternativeProgress")
    Observable<BaseModel<List<MogulOrderBean>>> getMoguleProgress();

    /**
     * Submits a form and reads back only a String payload.
     */
    @FormUrlEncoded
    @POST("follow/order/publishOrder")
    Observable<BaseModel<String>> pushFollowOrder(@FieldMap ArrayMap<String, String> map);

    /**
     * Single-item lookup; the paged list below decodes into the same MogulTradeInfoBean.
     */
    @GET("follow/master/masterInfo")
    Observable<BaseModel<MogulTradeInfoBean>> getMogulTradeInfo(@QueryMap ArrayMap<String, String> map);

    /**
     * Paged counterpart of getMogulTradeInfo, with paging and filter keys in the map.
     */
    @GET("follow/order/masterOrderList")
    Observable<BaseModel<BaseListBean<MogulTradeInfoBean>>> getMogulMasterOrderList(@QueryMap ArrayMap<String, String> map);

    /**
     * getVipInfo and getVipInfoPage hit different paths but both decode into VipBean, so the
     * caller chooses by path.
     */
    @GET("user/vip")
    Observable<BaseModel<VipBean>> getVipInfo();

    @GET("user/vip/page")
    Observable<BaseModel<VipBean>> getVipInfoPage();

    /**
     * The region is sent as a query value and the response decodes into AdultAgeBean.
     */
    @GET("user/info/identity/pageInfo")
    Observable<BaseModel<AdultAgeBean>> getIdentityAdultAge(@Query("region") String region);

    /**
     * Form-encoded PUT; the response is decoded as UserInfoBean.
     */
    @FormUrlEncoded
    @PUT("user/info/update/identity/audit")
    Observable<BaseModel<UserInfoBean>> getIdentityAudit(@FieldMap ArrayMap<String, String> map);

    /**
     * No inputs; the server answers from whatever identifies the user on the request.
     */
    @GET("user/info/identity/status")
    Observable<BaseModel<KYCInfoBean>> requestKYCStateInfo();

    /**
     * getRegionList and getOpenAccountAreaList below both decode into LanguageBean lists, so the
     * same picker can show either.
     */
    @GET("user/region/available")
    Observable<BaseModel<List<LanguageBean>>> getRegionList();

    @GET("user/info/identity/region/list")
    Observable<BaseModel<List<LanguageBean>>> getOpenAccountAreaList();

    /**
     * Fetches one switch by type; getSwitchList below fetches several through one types string,
     * whose format the server decides.
     */
    @GET("common/switch/getSwitch")
    Observable<BaseModel<CommonSwitchBean>> getSwitch(@Query("type") String type);

    @GET("common/switch/getSwitchList")
    Observable<BaseModel<List<CommonSwitchBean>>> getSwitchList(@Query("types") String types);

    /**
     * Writes a switch as form fields; the keys must match what the getSwitch calls return.
     */
    @FormUrlEncoded
    @PUT("common/switch/updateSwitch")
    Observable<BaseModel<String>> setSwitch(@FieldMap ArrayMap<String, String> map);

    /**
     * No parameters; one bean carries the whole response.
     */
    @GET("front/assemble/indexInfo")
    Observable<BaseModel<MainBottomBean>> getMainBottomInfo();

    /**
     * Password login uses a form-encoded PUT and returns LoginBean, while the third-party login
     * below uses POST and returns UserInfoBean.
     */
    @FormUrlEncoded
    @PUT("user/auth/login")
    Observable<BaseModel<LoginBean>> requsetPassLogin(@FieldMap ArrayMap<String, String> map);

    /**
     * POST form; the server's path covers both login and registration, and the result is a
     * UserInfoBean.
     */
    @FormUrlEncoded
    @POST("user/auth/otherLoginOrRegister")
    Observable<BaseModel<UserInfoBean>> requsetOtherLogin(@FieldMap ArrayMap<String, String> map);

    /**
     * Area codes are decoded into LoginBean items, not into a bean of their own.
     */
    @GET("common/region/code")
    Observable<BaseModel<List<LoginBean>>> getAreaList();

    /**
     * GET with a query map, so the filters appear in the URL and the map's null rules apply.
     */
    @GET("pay/bank/list")
    Observable<BaseModel<List<WithdrawBankBean>>> getBankList(@QueryMap ArrayMap<String, String> map);

    /**
     * Changes leverage with a form-encoded PUT and returns the updated TradeLeverageBean.
     */
    @FormUrlEncoded
    @PUT("trade/account/leverage")
    Observable<BaseModel<TradeLeverageBean>> updateTradeAccountLeverageUpdate(@FieldMap ArrayMap<String, String> map);

    /**
     * Updates a pending order; it and the two calls below return TradeListBean, so one handler can
     * merge the changed order back into a list.
     */
    @FormUrlEncoded
    @PUT("trade/pending/update")
    Observable<BaseModel<TradeListBean>> updateTradePending(@FieldMap ArrayMap<String, String> map);

    /**
     * Cancels a pending order with a PUT rather than a DELETE, and carries its keys in the form
     * body.
     */
    @FormUrlEncoded
    @PUT("trade/pending/cancel")
    Observable<BaseModel<TradeListBean>> updateTradePendingFinish(@FieldMap ArrayMap<String, String> map);

    /**
     * Edits an open order through the same form and return shape as updateTradePending.
     */
    @FormUrlEncoded
    @PUT("trade/order/update")
    Observable<BaseModel<TradeListBean>> updateTradeHold(@FieldMap ArrayMap<String, String> map);

    /**
     * Profile edits go as form fields in a PUT, and the response decodes into MainBean.
     */
    @FormUrlEncoded
    @PUT("user/info/update")
    Observable<BaseModel<MainBean>> updateUserInfo(@FieldMap ArrayMap<String, String> map);

    /**
     * A GET with a query map whose only payload is a String.
     */
    @GET("follow/giftMaster/exchange/whatsapp")
    Observable<BaseModel<String>> masterAddFriend(@QueryMap ArrayMap<String, String> map);

    /**
     * Unpaged list of IDTypeBean with no inputs.
     */
    @GET("user/auth/documentType")
    Observable<BaseModel<List<IDTypeBean>>> getDocumentType();

    /**
     * The market calls here and below share QuotesListBean, so their rows can feed the same list
     * adapter.
     */
    @GET("market/symbol/recommend")
    Observable<BaseModel<List<QuotesListBean>>> getHomeRecommend(@QueryMap ArrayMap<String, String> map);

    /**
     * Watchlist read; the write side is getUpdateSelfData, which sends the list as one form field.
     */
    @GET("market/watchlist")
    Observable<BaseModel<List<QuotesListBean>>> getQuotesSelfList(@QueryMap ArrayMap<String, String> map);

    /**
     * Unlike the other symbol calls, this one decodes into QuotesAllBean.
     */
    @GET("market/symbol/newDetail")
    Observable<BaseModel<QuotesAllBean>> getQuotesDetailAll(@QueryMap ArrayMap<String, String> map);

    /**
     * Decodes into a List of QuotesListBean, like the symbol list below.
     */
    @GET("market/symbol/price")
    Observable<BaseModel<List<QuotesListBean>>> getQuotesInfo(@QueryMap ArrayMap<String, String> map);

    /**
     * Unpaged symbol list; getQuotesListByPage below is the paged form of the same item type.
     */
    @GET("market/symbol/list")
    Observable<BaseModel<List<QuotesListBean>>> getQuotesList(@QueryMap ArrayMap<String, String> map);

    /**
     * Paged form of getQuotesList, with paging keys in the map and the list wrapped in
     * BaseListBean.
     */
    @GET("market/symbol/page")
    Observable<BaseModel<BaseListBean<QuotesListBean>>> getQuotesListByPage(@QueryMap ArrayMap<String, String> map);

    /**
     * Menus chosen by a type query value, while getMyMenu below takes no inputs; both return
     * MyMenuBean lists.
     */
    @GET("front/common/menu")
    Observable<BaseModel<List<MyMenuBean>>> getCommonMenu(@Query("type") String type);

    @GET("front/common/mine/menu")
    Observable<BaseModel<List<MyMenuBean>>> getMyMenu();

    /**
     * Category tabs filtered by a query map; getQuotesTabAllList below takes no filter and returns
     * the same QuotesTabBean type.
     */
    @GET("market/symbol/category")
    Observable<BaseModel<List<QuotesTabBean>>> getQuotesTabList(@QueryMap ArrayMap<String, String> map);

    @GET("symbol/category/list")
    Observable<BaseModel<List<QuotesTabBean>>> getQuotesTabAllList();

    /**
     * Registers a push-messaging token with a one-field form PUT; the response is decoded into
     * CouponInfoBean.
     */
    @FormUrlEncoded
    @PUT("front/common/fcmToken")
    Observable<BaseModel<CouponInfoBean>> getFCMToken(@Field("token") String token);

    /**
     * No inputs; coupon state comes back as one CouponInfoBean.
     */
    @GET("redpackage/canReceive")
    Observable<BaseModel<CouponInfoBean>> getCouponStatus();

    /**
     * Claims a coupon by id in a form POST; a null id drops the field, leaving a form body with no
     * fields.
     */
    @FormUrlEncoded
    @POST("redpackage/get")
    Observable<BaseModel<CouponInfoBean>> getCoupon(@Field("id") String id);

    /**
     * The archive and available lists share CouponInfoBean and the paged wrapper, and differ only
     * in path.
     */
    @GET("redpackage/archive")
    Observable<BaseModel<BaseListBean<CouponInfoBean>>> getCouponArchiveList(@QueryMap ArrayMap<String, String> map);

    @GET("redpackage/available")
    Observable<BaseModel<BaseListBean<CouponInfoBean>>> getCouponAvailableList(@QueryMap ArrayMap<String, String> map);

    /**
     * Unpaged list of CouponDiscountInfo for one account, passed as a query value.
     */
    @GET("redpackage/openPosition")
    Observable<BaseModel<List<CouponDiscountInfo>>> openCouponList(@Query("accountId") String accountId);

    /**
     * Looks up one order by orderNo as a query value.
     */
    @GET("pay/order/orderDetail")
    Observable<BaseModel<PaymentOrderInfoBean>> getOrderDetail(@Query("orderNo") String orderNo);

    /**
     * Paged list of PaymentHistoryBean; getWithdrawHistoryList further down returns the same item
     * type.
     */
    @GET("pay/order/orderList")
    Observable<BaseModel<BaseListBean<PaymentHistoryBean>>> getPaymentList(@QueryMap ArrayMap<String, String> map);

    /**
     * GET with a query map; the result decodes into ChargeInfoBean.
     */
    @GET("pay/h5/h5Page")
    Observable<BaseModel<ChargeInfoBean>> getH5Url(@QueryMap ArrayMap<String, String> map);

    /**
     * Detail and list calls for remittance both use ChargeInfoBean, so a list row can be passed
     * straight to a detail screen.
     */
    @GET("pay/remittance/transferDetail")
    Observable<BaseModel<ChargeInfoBean>> getPaymentOrderDetail(@Query("id") String id);

    @GET("pay/remittance/transferList")
    Observable<BaseModel<BaseListBean<ChargeInfoBean>>> getRecordList(@QueryMap ArrayMap<String, String> map);

    /**
     * Sends transfer details as form fields and reads back a ChargeBean, not a ChargeInfoBean.
     */
    @FormUrlEncoded
    @POST("pay/remittance/transferInfo")
    Observable<BaseModel<ChargeBean>> updateOrderInfo(@FieldMap ArrayMap<String, String> map);

    /**
     * Exchange rates are fetched per channel and come back as one RateBean.
     */
    @GET("pay/exchange/rate/list")
    Observable<BaseModel<RateBean>> getRateData(@Query("channelId") String channelId);

    /**
     * Places a remittance order; its ChargeInfoBean result matches the detail call above.
     */
    @FormUrlEncoded
    @POST("pay/remittance/order")
    Observable<BaseModel<ChargeInfoBean>> paymentPlaceOrder(@FieldMap ArrayMap<String, String> map);

    /**
     * Unpaged list of OptionsTypeBean; getUSDTOptionsList and getWithdrawOptionsList return the
     * same item type.
     */
    @GET("pay/channel/list")
    Observable<BaseModel<List<OptionsTypeBean>>> getOptionsList();

    /**
     * Saved cards; adding and removing below both return a single CardInfoBean.
     */
    @GET("pay/card/list")
    Observable<BaseModel<List<CardInfoBean>>> getCardList();

    /**
     * Adds a card from form fields.
     */
    @FormUrlEncoded
    @POST("pay/card/add")
    Observable<BaseModel<CardInfoBean>> addCardPackageInfo(@FieldMap ArrayMap<String, String> map);

    /**
     * Removes a card with a POST carrying cardId as a form field, not a DELETE.
     */
    @FormUrlEncoded
    @POST("pay/card/remove")
    Observable<BaseModel<CardInfoBean>> deleteCardInfo(@Field("cardId") String cardId);

    /**
     * The digital-currency order calls mirror the remittance ones above with the same
     * ChargeInfoBean and ChargeBean results, under a separate path prefix.
     */
    @FormUrlEncoded
    @POST("pay/digital/currency/order")
    Observable<BaseModel<ChargeInfoBean>> getUSDTPayOrder(@FieldMap ArrayMap<String, String> map);

    /**
     * Detail by id as a query value.
     */
    @GET("pay/digital/currency/transferDetail")
    Observable<BaseModel<ChargeInfoBean>> getUSDTOrderDetail(@Query("id") String id);

    /**
     * Paged list of ChargeInfoBean for the digital-currency path.
     */
    @GET("pay/digital/currency/transferList")
    Observable<BaseModel<BaseListBean<ChargeInfoBean>>> getUSDTHistoryList(@QueryMap ArrayMap<String, String> map);

    /**
     * Form POST that returns ChargeBean.
     */
    @FormUrlEncoded
    @POST("pay/digital/currency/transferInfo")
    Observable<BaseModel<ChargeBean>> updateUSDTUserInfo(@FieldMap ArrayMap<String, String> map);

    /**
     * The leading slash makes Retrofit resolve this path from the root of the base URL's host
     * instead of appending it to the base URL's own path, so it reaches the same place as its
     * unslashed neighbours only when the base URL has no path segment.
     */
    @FormUrlEncoded
    @POST("/pay/digital/currency/cancelTransfer")
    Observable<BaseModel<ChargeInfoBean>> finishUSDTOrder(@Field("id") String id);

    /**
     * Remittance cancel: same single id field as finishUSDTOrder, but decoded into ChargeBean.
     */
    @FormUrlEncoded
    @POST("pay/remittance/cancelTransfer")
    Observable<BaseModel<ChargeBean>> getFinishOrder(@Field("id") String id);

    /**
     * No inputs; one TutorialBean.
     */
    @GET("pay/digital/currency/tutorial")
    Observable<BaseModel<TutorialBean>> getUSDTTutorialData();

    /**
     * Sub-options for one channel, decoded into the same OptionsTypeBean as the top-level channel
     * list.
     */
    @GET("pay/channel/sublist")
    Observable<BaseModel<List<OptionsTypeBean>>> getUSDTOptionsList(@Query("channelId") String channelId);

    /**
     * Unpaged list with no inputs.
     */
    @GET("pay/card/issuerList")
    Observable<BaseModel<List<CardIssuerBean>>> getIssuerList();

    /**
     * Unpaged list of CouponInfoBean, the same type the coupon calls use.
     */
    @GET("activity/invite/redPackage")
    Observable<BaseModel<List<CouponInfoBean>>> getInviterCouponList();

    /**
     * Two separate form fields; if either argument is null, Retrofit leaves that field out rather
     * than sending it empty.
     */
    @FormUrlEncoded
    @POST("activity/invite/getRedPackage")
    Observable<BaseModel<Object>> getInviteRedPackage(@Field("inviteesId") String inviteesId, @Field("redPackageId") String redPackageId);

    /**
     * One-field form POST whose payload is read as a bare Object.
     */
    @FormUrlEncoded
    @POST("activity/invite/remindProgress")
    Observable<BaseModel<Object>> inviteRemind(@Field("inviteesId") String inviteesId);

    /**
     * getInviterInfo and requestInviteProgressInfo below call the same path; the one server
     * response is decoded into InviterBean or InviteProgressInfo depending on which method is
     * used.
     */
    @GET("activity/invite/inviterData")
    Observable<BaseModel<InviterBean>> getInviterInfo();

    /**
     * Same request as getInviterInfo, decoded into InviteProgressInfo.
     */
    @GET("activity/invite/inviterData")
    Observable<BaseModel<InviteProgressInfo>> requestInviteProgressInfo();

    /**
     * Paged list with paging keys in the query map.
     */
    @GET("activity/invite/inviteesList")
    Observable<BaseModel<BaseListBean<InviteProgressListInfo>>> requestInviteProgressInfoList(@QueryMap ArrayMap<String, String> map);

    /**
     * Paged broadcast list, with the same map rules.
     */
    @GET("activity/invite/rewardFlowBroadcast")
    Observable<BaseModel<BaseListBean<InvitationRewardBroadcast>>> getInviteRewardBroadcast(@QueryMap ArrayMap<String, String> map);

    /**
     * POST with no parameters, sent with an empty body.
     */
    @POST("activity/invite/receiveCash")
    Observable<BaseModel<String>> receiveCash();

    /**
     * PUT with no parameters and an empty body; the payload comes back as a String.
     */
    @PUT("user/auth/token/refresh")
    Observable<BaseModel<String>> updateToken();

    /**
     * Closing an order returns a bare Integer payload, as does adding a pending order below, while
     * opening returns QuotesOpenBean.
     */
    @FormUrlEncoded
    @POST("trade/order/close")
    Observable<BaseModel<Integer>> getClosePlace(@FieldMap ArrayMap<String, String> map);

    /**
     * Opens an order from form fields.
     */
    @FormUrlEncoded
    @POST("trade/order/open")
    Observable<BaseModel<QuotesOpenBean>> getOpenPlace(@FieldMap ArrayMap<String, String> map);

    /**
     * Adds a pending order from form fields.
     */
    @FormUrlEncoded
    @POST("trade/pending/add")
    Observable<BaseModel<Integer>> getPendingPlace(@FieldMap ArrayMap<String, String> map);

    /**
     * Unpaged list of AccountInfoBean with no inputs.
     */
    @GET("trade/account/list")
    Observable<BaseModel<List<AccountInfoBean>>> getAccountList();

    /**
     * The two K-line calls return lists of InfoTimeBean, while the time-sharing call below wraps
     * its points in InfoTimeCountBean.
     */
    @GET("market/kLine")
    Observable<BaseModel<List<InfoTimeBean>>> getKLine(@QueryMap ArrayMap<String, String> map);

    /**
     * Same item type as getKLine; the path decides the range, and any further filters go in the
     * map.
     */
    @GET("market/kLineByCurrentTradingDay")
    Observable<BaseModel<List<InfoTimeBean>>> getKLineByCurrentTradingDay(@QueryMap ArrayMap<String, String> map);

    /**
     * Same query-map style as the K-line calls, decoded into InfoTimeCountBean.
     */
    @GET("market/timeSharingDiagram")
    Observable<BaseModel<InfoTimeCountBean>> getKLineByCurrentTradingDayWithCount(@QueryMap ArrayMap<String, String> map);

    /**
     * Capital figures for one account, decoded into TradeCaoitalBean.
     */
    @GET("trade/account/capital")
    Observable<BaseModel<TradeCaoitalBean>> getTradeCapitalInfo(@Query("accountId") String accountId);

    /**
     * Leverage choices come back as a list; the write side is updateTradeAccountLeverageUpdate.
     */
    @GET("trade/account/leverageList")
    Observable<BaseModel<List<TradeLeverageBean>>> getTradeAccountLeverageList(@QueryMap ArrayMap<String, String> map);

    /**
     * Account info for one id decodes into UserInfoBean, the same type getUserInfo below returns.
     */
    @GET("trade/account/info")
    Observable<BaseModel<UserInfoBean>> getTradeAccountInfo(@Query("accountId") String accountId);

    /**
     * GET with a query map; the user data decodes into UserInfoBean.
     */
    @GET("user/info")
    Observable<BaseModel<UserInfoBean>> getUserInfo(@QueryMap ArrayMap<String, String> map);

    /**
     * Overloaded with the method below: both POST to the same path, one taking a full field map
     * and one sending only accountType.
     */
    @FormUrlEncoded
    @POST("trade/account/open")
    Observable<BaseModel<UserInfoBean>> getOpenAccount(@FieldMap ArrayMap<String, String> map);

    /**
     * Sends a single accountType field; a null argument would leave no fields in the form body.
     */
    @FormUrlEncoded
    @POST("trade/account/open")
    Observable<BaseModel<UserInfoBean>> getOpenAccount(@Field("accountType") String accountType);

    /**
     * No inputs; the result is a UserInfoBean.
     */
    @GET("trade/account/open/info")
    Observable<BaseModel<UserInfoBean>> getOpenAccountInfo();

    /**
     * Password reset uses a PUT form, while registration below uses a POST form; both return
     * UserInfoBean.
     */
    @FormUrlEncoded
    @PUT("user/auth/password/reset")
    Observable<BaseModel<UserInfoBean>> getUpdatePass(@FieldMap ArrayMap<String, String> map);

    /**
     * Registration is a POST form whose response decodes into UserInfoBean.
     */
    @FormUrlEncoded
    @POST("user/auth/register")
    Observable<BaseModel<UserInfoBean>> getRegister(@FieldMap ArrayMap<String, String> map);

    /**
     * Reads the current region; updateRegion below writes it back as one region field.
     */
    @GET("user/region")
    Observable<BaseModel<LanguageBean>> queryRegion();

    /**
     * A PUT carrying only the region form field, decoded into MainBean.
     */
    @FormUrlEncoded
    @PUT("user/region/update")
    Observable<BaseModel<MainBean>> updateRegion(@Field("region") String region);

    /**
     * Returns a list of QuotesDetailBean, unlike the single-bean detail calls above.
     */
    @GET("symbol/symbol/info")
    Observable<BaseModel<List<QuotesDetailBean>>> getSymbolDetailInfo(@QueryMap ArrayMap<String, String> map);

    /**
     * Banners are chosen by a type query value.
     */
    @GET("front/common/banner")
    Observable<BaseModel<List<BannerInfoBean>>> getBannerList(@Query("type") String type);

    /**
     * The whole watchlist goes in one watchlist form field, so the caller must encode all entries
     * into that one string.
     */
    @FormUrlEncoded
    @PUT("market/watchlist/update")
    Observable<BaseModel<Object>> getUpdateSelfData(@Field("watchlist") String watchlist);

    /**
     * List of PriceRiseFallBean filtered by the map.
     */
    @GET("market/symbol/riseFallList")
    Observable<BaseModel<List<PriceRiseFallBean>>> getRiseFallList(@QueryMap ArrayMap<String, String> map);

    /**
     * The alarm reads here return a list, a single QuotesWarnBean, or a list of QuotesWarnAllBean,
     * while the writes below all return a bare String.
     */
    @GET("market/alarm/list")
    Observable<BaseModel<List<QuotesWarnBean>>> getWarnInfoList(@QueryMap ArrayMap<String, String> map);

    /**
     * Single alarm detail, keyed through the map.
     */
    @GET("market/alarm/detail")
    Observable<BaseModel<QuotesWarnBean>> getWarnInfo(@QueryMap ArrayMap<String, String> map);

    /**
     * All alarms as a list of QuotesWarnAllBean.
     */
    @GET("market/alarm/allAlarm")
    Observable<BaseModel<List<QuotesWarnAllBean>>> getWarnAllList(@QueryMap ArrayMap<String, String> map);

    /**
     * The alarm writes here and below all use form-encoded POSTs, including the delete.
     */
    @FormUrlEncoded
    @POST("market/alarm/update")
    Observable<BaseModel<String>> updateWarning(@FieldMap ArrayMap<String, String> map);

    /**
     * Flips one alarm's switch using the keys in the map.
     */
    @FormUrlEncoded
    @POST("market/alarm/updateSwitch")
    Observable<BaseModel<String>> updateItemWarnSwitch(@FieldMap ArrayMap<String, String> map);

    /**
     * Delete sent as a POST form, not as an HTTP DELETE.
     */
    @FormUrlEncoded
    @POST("market/alarm/del")
    Observable<BaseModel<String>> deleteWarning(@FieldMap ArrayMap<String, String> map);

    /**
     * Adds an alarm from form fields.
     */
    @FormUrlEncoded
    @POST("market/alarm/add")
    Observable<BaseModel<String>> addWarning(@FieldMap ArrayMap<String, String> map);

    /**
     * Risk check for one account; getWithdrawLimit below takes no inputs.
     */
    @GET("pay/withdraw/risk")
    Observable<BaseModel<WithdrawRiskBean>> getWithdrawRisk(@Query("accountId") String accountId);

    @GET("pay/withdraw/limit")
    Observable<BaseModel<WithDrawConfigBean>> getWithdrawLimit();

    //mt5重置密码
    @GET("trade/account/password/sendEmail")
    Observable<BaseModel<MainBean>> getEmailMT5Pass(@Query("accountId") String accountId);

    //mt5重置密码
    @GET("trade/account/password/sendSms")
    Observable<BaseModel<MainBean>> getPhoneMT5Pass(@Query("accountId") String accountId);

    /**
     * Changes the trading-account password with a form PUT; the two reset calls above only trigger
     * a message and return MainBean.
     */
    @FormUrlEncoded
    @PUT("trade/account/password/change")
    Observable<BaseModel<UserInfoBean>> getChangeMT5Pass(@FieldMap ArrayMap<String, String> map);

    //MT5下载链接
    @GET("trade/account/mt5/download/email")
    Observable<BaseModel<String>> sendMT5Url(@Query("accountId") String accountId);

    /**
     * Password change for the app login, the same form PUT shape as getChangeMT5Pass.
     */
    @FormUrlEncoded
    @PUT("user/auth/password/modify")
    Observable<BaseModel<UserInfoBean>> getChangePass(@FieldMap ArrayMap<String, String> map);

    /**
     * keys is one query string, so several keys must be joined by the caller in a form the server
     * accepts.
     */
    @GET("front/common/config")
    Observable<BaseModel<ConfigBean>> getConfigInfo(@Query("keys") String keys);

    /**
     * No inputs; one ConfigTextBean.
     */
    @GET("front/common/text")
    Observable<BaseModel<ConfigTextBean>> getConfigTextInfo();

    /**
     * Unpaged list of ServiceInfoBean.
     */
    @GET("front/common/support")
    Observable<BaseModel<List<ServiceInfoBean>>> getServiceList();

    /**
     * Feedback is sent as form fields and answered with MainBean.
     */
    @FormUrlEncoded
    @POST("front/common/feedback")
    Observable<BaseModel<MainBean>> sendFeedback(@FieldMap ArrayMap<String, String> map);

    /**
     * The agent calls read info and an evaluation, then write an evaluation update and feedback.
     */
    @GET("crm/agent/info")
    Observable<BaseModel<AgentBean>> getAgentInfo();

    /**
     * Evaluation for one agent id given as a query value.
     */
    @GET("crm/agent/evaluation")
    Observable<BaseModel<AgentEvaluationBean>> getAgentEvaluation(@Query("agentId") String agentId);

    /**
     * Evaluation update is a form PUT, while agentFeedback below is a form POST.
     */
    @FormUrlEncoded
    @PUT("crm/agent/evaluation/update")
    Observable<BaseModel<MainBean>> evaluationUpdate(@FieldMap ArrayMap<String, String> map);

    /**
     * Agent feedback form POST answered with MainBean.
     */
    @FormUrlEncoded
    @POST("crm/agent/feedback")
    Observable<BaseModel<MainBean>> agentFeedback(@FieldMap ArrayMap<String, String> map);

    /**
     * Unpaged list of HomeNoticeBean.
     */
    @GET("front/message/notice/index")
    Observable<BaseModel<List<HomeNoticeBean>>> getHomeNotice();

    /**
     * Paged list of HomeProfitBean.
     */
    @GET("front/common/profitPost")
    Observable<BaseModel<BaseListBean<HomeProfitBean>>> getHomeProfitList(@QueryMap ArrayMap<String, String> map);

    /**
     * News tabs; getNewsList below is paged, with the chosen tab presumably passed among the map
     * keys.
     */
    @GET("news/category")
    Observable<BaseModel<List<HomeTypeBean>>> getNewsTabs();

    /**
     * Paged news list, with its keys in the query map.
     */
    @GET("news/list")
    Observable<BaseModel<BaseListBean<NewsInfoBean>>> getNewsList(@QueryMap ArrayMap<String, String> map);

    /**
     * Both analysis lists return paged MarketAnalysisBean; the second path narrows by symbol
     * through the map.
     */
    @GET("news/analysis/list")
    Observable<BaseModel<BaseListBean<MarketAnalysisBean>>> getMarketAnalysisList(@QueryMap ArrayMap<String, String> map);

    /**
     * Same item type as getMarketAnalysisList, narrowed by symbol.
     */
    @GET("news/analysis/listBySymbolCode")
    Observable<BaseModel<BaseListBean<MarketAnalysisBean>>> getMarketAnalysisListBySymbolCode(@QueryMap ArrayMap<String, String> map);

    /**
     * Unread state as a Boolean, while getNoticeUnread below returns a String payload.
     */
    @GET("front/message/unread")
    Observable<BaseModel<Boolean>> getMessageUnread();

    /**
     * Unpaged list of MessageTypeBean.
     */
    @GET("front/message/type")
    Observable<BaseModel<List<MessageTypeBean>>> getMessageTypeList();

    /**
     * Notice info decodes into the same MessageTypeBean as a message type list item.
     */
    @GET("front/message/notice/info")
    Observable<BaseModel<MessageTypeBean>> getMessageNoticeInfo();

    /**
     * Unread notice state comes back as a String.
     */
    @GET("front/message/notice/unread")
    Observable<BaseModel<String>> getNoticeUnread();

    /**
     * Notice and message lists share MessageBean and the paged wrapper.
     */
    @GET("front/message/notice/list")
    Observable<BaseModel<BaseListBean<MessageBean>>> getNoticeList(@QueryMap ArrayMap<String, String> map);

    /**
     * Paged message list with the same item type as the notice list.
     */
    @GET("front/message/list")
    Observable<BaseModel<BaseListBean<MessageBean>>> getMessageList(@QueryMap ArrayMap<String, String> map);

    /**
     * Unlike the other follow-order lists, which use GET with a query map, this one posts its
     * filters as form fields.
     */
    @FormUrlEncoded
    @POST("follow/order/mineOrder")
    Observable<BaseModel<BaseListBean<MogulTradeInfoBean>>> getMogulMasterMyOrders(@FieldMap ArrayMap<String, String> map);

    /**
     * Single follow order by id, decoded into the same MogulTradeInfoBean the order lists use.
     */
    @GET("follow/order/orderDetail")
    Observable<BaseModel<MogulTradeInfoBean>> getMogulMasterOrderDetail(@Query("followOrderId") String followOrderId);

    /**
     * Paged list of MogulListBean.
     */
    @GET("follow/likeMaster/followList")
    Observable<BaseModel<BaseListBean<MogulListBean>>> getMogulFollowList(@QueryMap ArrayMap<String, String> map);

    /**
     * A state change sent as a GET with a query map, answered with a String.
     */
    @GET("follow/likeMaster/follow")
    Observable<BaseModel<String>> updateMogulFollow(@QueryMap ArrayMap<String, String> map);

    /**
     * This list and the one below share MogulTradeInfoBean; the second path filters by symbol.
     */
    @GET("follow/order/orderList")
    Observable<BaseModel<BaseListBean<MogulTradeInfoBean>>> getMogulFollowOrderList(@QueryMap ArrayMap<String, String> map);

    /**
     * Same item type, filtered by symbol through the map.
     */
    @GET("follow/order/orderListBySymbolCode")
    Observable<BaseModel<BaseListBean<MogulTradeInfoBean>>> getOrderListBySymbolCode(@QueryMap ArrayMap<String, String> map);

    /**
     * The ranking decodes into one MogulInfoBean rather than a paged list.
     */
    @GET("follow/master/masterRankingList")
    Observable<BaseModel<MogulInfoBean>> getMogulList(@QueryMap ArrayMap<String, String> map);

    /**
     * No inputs; one MasterEjectBean.
     */
    @GET("follow/master/masterEject")
    Observable<BaseModel<MasterEjectBean>> getMasterEject();

    /**
     * Boolean payload with no inputs.
     */
    @GET("activity/answer/answerStatus")
    Observable<BaseModel<Boolean>> getAnswerStatus();

    /**
     * Amount options come back as one MasterGiftBean; masterGift below submits the chosen values
     * as form fields.
     */
    @GET("follow/giftMaster/amountList")
    Observable<BaseModel<MasterGiftBean>> masterGiftInfo();

    /**
     * Form POST returning a String.
     */
    @FormUrlEncoded
    @POST("follow/giftMaster/gift")
    Observable<BaseModel<String>> masterGift(@FieldMap ArrayMap<String, String> map);

    /**
     * No inputs; one UserInfoBean.
     */
    @GET("follow/master/mine")
    Observable<BaseModel<UserInfoBean>> getAutoFollow();

    /**
     * Binds by code in a single form field and reads back an untyped Object.
     */
    @FormUrlEncoded
    @POST("activity/invite/bindInviter")
    Observable<BaseModel<Object>> bindInviterForCode(@Field("inviteCode") String inviteCode);

    /**
     * associationId is a primitive int, so Retrofit always sends this field, written as a decimal
     * string.
     */
    @FormUrlEncoded
    @POST("association/join")
    Observable<BaseModel<Object>> joinSocialGroup(@Field("associationId") int associationId);

    /**
     * Unpaged list of SocialGroupInfo.
     */
    @GET("association/list")
    Observable<BaseModel<List<SocialGroupInfo>>> getSocialGroupList();

    /**
     * A boolean query value is written as true or false; a primitive cannot be null, so the
     * parameter is always present.
     */
    @GET("activity/welcome/bonusInfo")
    Observable<BaseModel<WelcomeBonusBean>> getWelcomeBonusInfo(@Query("latest") boolean latest);

    /**
     * One AdvertChargeBean with no inputs.
     */
    @GET("activity/firstRecharge/getFirstRechargeInfo")
    Observable<BaseModel<AdvertChargeBean>> getAdvertChargeInfo();

    /**
     * Decodes into the nested NoviceRechargeBean type declared inside AdvertChargeBean, not the
     * outer bean.
     */
    @GET("activity/firstRecharge/calcBonusAndCash")
    Observable<BaseModel<AdvertChargeBean.NoviceRechargeBean>> getAdertChargeMoney(@QueryMap ArrayMap<String, String> map);

    /**
     * Email and mobile changes are both form PUTs that return UserInfoBean.
     */
    @FormUrlEncoded
    @PUT("user/info/update/email")
    Observable<BaseModel<UserInfoBean>> getUpdateEmail(@FieldMap ArrayMap<String, String> map);

    /**
     * Form PUT with the same return type as getUpdateEmail.
     */
    @FormUrlEncoded
    @PUT("user/info/update/mobile")
    Observable<BaseModel<UserInfoBean>> modifyMobile(@FieldMap ArrayMap<String, String> map);

    /**
     * Account removal is a form PUT answered with an untyped Object; requestLogoffStatus below
     * reports its state as a String.
     */
    @FormUrlEncoded
    @PUT("user/auth/destruction")
    Observable<BaseModel<Object>> requestLogoffAccount(@FieldMap ArrayMap<String, String> map);

    /**
     * State comes back as a String with no inputs.
     */
    @GET("user/auth/userDestroyStatus")
    Observable<BaseModel<String>> requestLogoffStatus();

    /**
     * Paged playback list; the live list below is unpaged, and both use LiveStreamBean.
     */
    @GET("live/playbackList")
    Observable<BaseModel<BaseListBean<LiveStreamBean>>> getChatHistoryList(@QueryMap ArrayMap<String, String> map);

    /**
     * Unpaged LiveStreamBean list with no inputs.
     */
    @GET("live/livingList")
    Observable<BaseModel<List<LiveStreamBean>>> getLiveBannerList();

    /**
     * getUserConfig and getUserConfigList both take one configKey and return the value as a raw
     * String, so any structure in it is parsed by the caller.
     */
    @GET("user/config/getUserConfig")
    Observable<BaseModel<String>> getUserConfig(@Query("configKey") String configKey);

    @GET("user/config/getConfigList")
    Observable<BaseModel<String>> getUserConfigList(@Query("configKey") String configKey);

    @FormUrlEncoded
    @POST("user/config/updateUserConfig ")
    Observable<BaseModel<Object>> updateUserConfig(@Field("configKey") String configKey, @Field("configValue") String confiValue);

    /**
     * Detail for one record, decoded into the same LiveStreamBean as the lists.
     */
    @GET("live/recordDetail")
    Observable<BaseModel<LiveStreamBean>> getLiveDetailInfo(@QueryMap ArrayMap<String, String> map);

    /**
     * Unpaged list with no inputs.
     */
    @GET("live/columnList")
    Observable<BaseModel<List<LiveStreamBean>>> getLiveColumnList();

    /**
     * Form POST that returns a String.
     */
    @FormUrlEncoded
    @POST("pay/withdraw")
    Observable<BaseModel<String>> withdrawPay(@FieldMap ArrayMap<String, String> map);

    /**
     * Amount preview; getNewOrderAmount further down returns the same WithdrawAmountBean from a
     * different path.
     */
    @GET("pay/withdraw/calcOrder")
    Observable<BaseModel<WithdrawAmountBean>> getOrderAmount(@QueryMap ArrayMap<String, String> map);

    /**
     * One FestivalChargeBean with no inputs.
     */
    @GET("activity/deposit/info")
    Observable<BaseModel<FestivalChargeBean>> getFestivalChargeInfo();

    /**
     * Info, paged notice and record lists, and an unpaged task list all sit under the same path
     * prefix.
     */
    @GET("piggyBank/piggyBankInfo")
    Observable<BaseModel<PiggyBankBean>> piggyBankInfo();

    /**
     * Paged list of PiggyNoticeBean.
     */
    @GET("piggyBank/withdrawPost")
    Observable<BaseModel<BaseListBean<PiggyNoticeBean>>> piggyNoticeList(@QueryMap ArrayMap<String, String> map);

    /**
     * Paged list of PiggyRecordBean.
     */
    @GET("piggyBank/record")
    Observable<BaseModel<BaseListBean<PiggyRecordBean>>> piggyRecordList(@QueryMap ArrayMap<String, String> map);

    /**
     * Unpaged list of PiggyTaskBean.
     */
    @GET("piggyBank/task")
    Observable<BaseModel<List<PiggyTaskBean>>> piggyTaskList();

    // 上传图片
    @Multipart
    @POST("common/upload")
    Observable<BaseModel<List<String>>> uploadImage(@Part("uploadType") RequestBody pathName, @Part MultipartBody.Part part);

    //设置未读消息已读
    @FormUrlEncoded
    @POST("chat/readAck")
    Observable<BaseModel<String>> chatReadAck(@Field("chatId") long chatId, @Field("imUserIdTo") String imUserIdTo, @Field("userIdTo") String userIdTo);

    //删除聊天
    @DELETE("chat/delete")
    Observable<BaseModel<String>> chatDelete(@QueryMap ArrayMap<String, String> map);

    /**
     * Same DELETE path as chatDelete above; only the decoded payload type differs, Object instead
     * of String.
     */
    @DELETE("chat/delete")
    Observable<BaseModel<Object>> deleteChat(@QueryMap ArrayMap<String, String> map);

    /**
     * Same path as chatSearchUser below, but decoded into ChatBean items instead of
     * ChatSearchBean.
     */
    @GET("chat/searchUser")
    Observable<BaseModel<BaseListBean<ChatBean>>> groupChatSearchUser(@QueryMap ArrayMap<String, String> map);

    /**
     * 获取当前聊天对象的聊天内容
     */
    @GET("chat/getChat")
    Observable<BaseModel<ChatListBean>> chatSearchGet(@QueryMap ArrayMap<String, String> map);

    /**
     * 查询 群 内容列表
     */
    @GET("chat/group/search")
    Observable<BaseModel<BaseListBean<ChatSearchBean>>> chatSearchGroup(@QueryMap ArrayMap<String, String> map);

    /**
     * 查询 用户 内容列表
     */
    @GET("chat/searchUser")
    Observable<BaseModel<BaseListBean<ChatSearchBean>>> chatSearchUser(@QueryMap ArrayMap<String, String> map);

    /**
     * 获取讨论组聊天内容
     */
    @GET("chat/chatList")
    Observable<BaseModel<List<ChatListBean>>> getChatList(@Query("chatCategoryId") String chatCategoryId, @Query("imUserId") String imUserId);

    /**
     * Unpaged ChatMessageBean list filtered by the map.
     */
    @GET("im/lastList")
    Observable<BaseModel<List<ChatMessageBean>>> lastList(@QueryMap ArrayMap<String, String> map);

    /**
     *判断是不是主播
     */
    @GET("im/houseMasterFlag")
    Observable<BaseModel<Boolean>> houseMasterFlag();

    /**
     *获取当前房主所有的群组
     */
    @GET("im/houseMasterList")
    Observable<BaseModel<List<ChatMessageBean>>> hostList(@QueryMap ArrayMap<String, String> map);

    @POST("im/sendMsg")
    Observable<BaseModel<BaseListBean<MainBean>>> sendMsg(@QueryMap ArrayMap<String, String> map);

    /**
     * 获取当前IM用户信息
     */
    @GET("chat/lastImUserInfo")
    Observable<BaseModel<IMUserBean>> requestIMUserInfo();


    /**
     * 获取当前IM用户Chat对应的群组
     */
    @GET("chat/chatList")
    Observable<BaseModel<List<ChatBean>>> chatList(@QueryMap ArrayMap<String, String> map);

    /**
     * 获取当前用户群组
     */
    @GET("chat/chatCategory/list")
    Observable<BaseModel<List<GroupListBean>>> chatCategoryList(@Query(value = "imUserId") String imUserId);

    /**
     * Same request as chatCategoryList above, decoded into ChatGroupBean instead of GroupListBean.
     */
    @GET("chat/chatCategory/list")
    Observable<BaseModel<List<ChatGroupBean>>> getChatGroupList(@Query("imUserId") String imUserId);

    /**
     * chatIds is a single query value, so several ids must be joined by the caller into one
     * string.
     */
    @GET("chat/chatCategory/info")
    Observable<BaseModel<List<ChatAddGroupBean>>> getChatAddGroupList(@Query("chatIds") String chatIds, @Query("imUserId") String imUserId);

    /**
     * 新增消息分组
     */
    @FormUrlEncoded
    @POST("chat/chatCategory/add")
    Observable<BaseModel<String>> chatCategoryAdd(@FieldMap ArrayMap<String, String> map);

    /**
     * 更新消息分组
     */
    @FormUrlEncoded
    @PUT("chat/chatCategory/update")
    Observable<BaseModel<String>> chatCategoryUpdate(@FieldMap ArrayMap<String, String> map);

    /**
     * Same PUT path as chatCategoryUpdate, but sends exactly the two named fields instead of a
     * map.
     */
    @FormUrlEncoded
    @PUT("chat/chatCategory/update")
    Observable<BaseModel<Object>> updateGroupName(@Field("chatCategoryId") String chatCategoryId, @Field("name") String name);

    /**
     * 删除消息分组
     */
    @DELETE("chat/chatCategory/delete")
    Observable<BaseModel<String>> chatCategoryDelete(@QueryMap ArrayMap<String, String> map);


    /**
     * 更新讨论组排序
     */
    @FormUrlEncoded
    @PUT("chat/chatCategory/updateSort")
    Observable<BaseModel<String>> chatCategoryUpdateSort(@Field("chatCategoryIdList") String chatCategoryIdList);

    /**
     * 获取分类聊天列表(细分群组)
     */
    @GET("chat/getChat")
    Observable<BaseModel<ChatListBean>> chatGetChat(@QueryMap ArrayMap<String, String> map);

    /**
     * chatCategoryAddChat and addChat post the same path and form map, differing only in whether
     * the payload is read as String or Object.
     */
    @FormUrlEncoded
    @POST("chat/chatCategory/addChat")
    Observable<BaseModel<String>> chatCategoryAddChat(@FieldMap ArrayMap<String, String> map);

    /**
     * Object-typed twin of chatCategoryAddChat.
     */
    @FormUrlEncoded
    @POST("chat/chatCategory/addChat")
    Observable<BaseModel<Object>> addChat(@FieldMap ArrayMap<String, String> map);

    /**
     * 删除指定群组
     */
    @DELETE("chat/chatCategory/removeChat")
    Observable<BaseModel<String>> chatCategoryRemoveChat(@QueryMap ArrayMap<String, String> map);

    /**
     * Object-typed twin of chatCategoryRemoveChat; DELETE inputs go in the URL through the query
     * map.
     */
    @DELETE("chat/chatCategory/removeChat")
    Observable<BaseModel<Object>> removeChat(@QueryMap ArrayMap<String, String> map);

    /**
     * 更新消息分组下的群组
     */
    @FormUrlEncoded
    @PUT("chat/chatCategory/updateChat")
    Observable<BaseModel<String>> chatCategoryUpdateChat(@FieldMap ArrayMap<String, String> map);

    /**
     * 群组新增成员
     */
    @Headers({"Content-Type:application/json"})
    @POST("chat/group/addMember")
    Observable<BaseModel<String>> chatGroupAddMember(@Body RequestBody requestBody);


    @Headers({"Content-Type:application/json"})
    @POST("chat/group/create")
    Observable<BaseModel<CreateGroupResultBean>> chatGroupCreate(@Body RequestBody body);

    /**
     * 可添加至群的用户列表
     */
    @GET("chat/group/canAddUserList")
    Observable<BaseModel<BaseListBean<ChatBean>>> chatGroupCanAddUserList(@QueryMap ArrayMap<String, String> map);

    /**
     * Paged list of ChatBean filtered by the map.
     */
    @GET("chat/group/memberList")
    Observable<BaseModel<BaseListBean<ChatBean>>> chatGroupMemberList(@QueryMap ArrayMap<String, String> map);

    /**
     * 获取群成员信息
     */
    @GET("chat/group/memberInfo")
    Observable<BaseModel<MemberInfoBean>> chatGroupMemberInfo(@QueryMap ArrayMap<String, String> map);

    /**
     * 更新群成员角色
     */
    @FormUrlEncoded
    @PUT("chat/group/updateGroupMemberRole")
    Observable<BaseModel<String>> chatGroupUpdateGroupMemberRole(@FieldMap ArrayMap<String, String> map);

    /**
     * 群成员删除
     */
    @DELETE("chat/group/deleteMember")
    Observable<BaseModel<String>> chatGroupDeleteMember(@QueryMap ArrayMap<String, String> map);

    /**
     * 群成员退群
     */
    @DELETE("chat/group/exit")
    Observable<BaseModel<String>> chatGroupExit(@QueryMap ArrayMap<String, String> map);

    /**
     * 设置消息分组未读为0
     */
    @FormUrlEncoded
    @POST("chat/clearUnreadCount")
    Observable<BaseModel<String>> chatUnreadClear(@Field("chatId") long chatId, @Field("imUserId") String imUserId);

    /**
     * 切换IM账号
     */
    @FormUrlEncoded
    @POST("chat/switchImAccount")
    Observable<BaseModel<IMUserBean>> changeIMAccount(@Field("imUserId") String imUserId);

    /**
     * 删除消息
     */
    @FormUrlEncoded
    @POST("/chat/deleteMsg")
    Observable<BaseModel<String>> imDeleteMsg(@FieldMap ArrayMap<String, Object> map);

    /**
     * 获取历史消息列表和记录
     */
    @GET("chat/getHistoryMessageList")
    Observable<BaseModel<List<ChatIMMsgInfo>>> getChatMsgHistory(@QueryMap ArrayMap<String, Object> map);

    /**
     * 同上
     */
    @GET("/chat/getHistoryMessageListReverse")
    Observable<BaseModel<List<ChatIMMsgInfo>>> getChatMsgNewList(@QueryMap ArrayMap<String, Object> map);

    /**
     * 历史消息分页查询
     */
    @GET("/chat/getHistoryMessage")
    Observable<BaseModel<BaseListBean<ChatIMMsgInfo>>> getChatMsgList(@QueryMap ArrayMap<String, Object> map);

    /**
     * 消息批量发送
     */
    @Headers({"Content-Type:application/json"})
    @POST("/chat/sendMsg/batch")
    Observable<BaseModel<String>> imBatchSendMsg(@Body RequestBody requestBody);

    /**
     * 批量 群聊 record
     */
    @GET("/chat/batchMsgRecord")
    Observable<BaseModel<BaseListBean<ChatBatchSendInfo>>> getBatchRecord(@QueryMap ArrayMap<String, Object> map);

    /**
     * 获取 批量 记录对应的聊天 群聊
     */
    @GET("/chat/batchMsgRecord/againChat")
    Observable<BaseModel<List<ChatBatchChat>>> getBatchMsgChats(@Query("batchSendRecordId") long batchSendId);

    /**
     * 删除历史聊天记录
     */
    @DELETE("/chat/batchMsgRecord/delete")
    Observable<BaseModel<String>> delBatchMsg(@Query("batchSendRecordId") long batchSendRecordId);

    /**
     * 消息发送
     */
    @FormUrlEncoded
    @POST("/chat/sendMsg")
    Observable<BaseModel<ChatIMMsgInfo>> imSendMsg(@FieldMap ArrayMap<String, Object> map);

    /**
     * Posts to the same endpoint as imSendMsg, but with String values and a String payload;
     * imSendMsg's leading slash resolves from the host root, so the two match only when the base
     * URL has no path.
     */
    @FormUrlEncoded
    @POST("chat/sendMsg")
    Observable<BaseModel<String>> chatSendMsg(@FieldMap ArrayMap<String, String> map);

    /**
     * 更新IM账号
     */
    @FormUrlEncoded
    @PUT("chat/updateImUserInfo")
    Observable<BaseModel<Object>> updateIMAccount(@FieldMap ArrayMap<String, String> map);

    /**
     * 消息编辑
     */
    @FormUrlEncoded
    @PUT("/chat/updateMsg")
    Observable<BaseModel<String>> imEditMsg(@FieldMap ArrayMap<String, Object> map);

    /**
     * 清除全部未读
     */
    @FormUrlEncoded
    @POST("chat/clearAllUnreadCount")
    Observable<BaseModel<Object>> clearAllUnread(@Field("imUserId") String imUserId);

    /**
     * 查询
     */
    @GET("chat/defaultCategoryUnreadCount")
    Observable<BaseModel<Integer>> queryAllGroupUnreadMessage(@Query("imUserId")String imUserId);

    /**
     * 查询
     */
    @GET("chat/group/memberCount")
    Observable<BaseModel<MemberCountBean>> chatGroupMemberCount(@Query("groupId")String groupId);

    /**
     * 清除默认分组未读
     */
    @FormUrlEncoded
    @POST("chat/clearDefaultCategoryUnreadCount")
    Observable<BaseModel<Object>> clearAllGroupUnreadMessage(@Field("imUserId")String imUserId);

    /**
     * 清除消息分组未读
     */
    @FormUrlEncoded
    @POST("chat/chatCategory/clearUnRead")
    Observable<BaseModel<Object>> clearGroupUnreadMessage(@Field("chatCategoryId")String groupId,@Field("imUserId")String imUserId);

    /**
     * 搜索关键字搜索聊条次数
     */
    @GET("chat/searchHistoryMessageCountByKeywords")
    Observable<BaseModel<List<ChatSearchBean>>> chatSearchHistory(@Query("imUserId")String imUserId,@Query("keywords")String keywords);

    /**
     * 搜索消息关键字 -> 打开对应的群聊信息
     */
    @GET("chat/searchHistoryMessageByKeywords")
    Observable<BaseModel<BaseListBean<ChatIMMsgInfo>>> chatSearchHistoryMore(@QueryMap ArrayMap<String, String> map);

    /**
     * 当前登录用户聊天IM用户(已登录IM 用户)
     */
    @GET("chat/imUserInfoList")
    Observable<BaseModel<List<IMUserBean>>> requestIMAccountList();

    //屏蔽操作群聊
    @FormUrlEncoded
    @PUT("chat/group/updateBannedStatus")
    Observable<BaseModel<String>> updateBannedStatus(@FieldMap ArrayMap<String, String> map);

    /**
     * Both values are separate query parameters, and a null one is left out of the URL.
     */
    @GET("chat/group/getBannedStatus")
    Observable<BaseModel<Boolean>> getBannedStatus(@Query("groupId") String groupId,@Query("imUserId") String imUserId);

    //支持
    @GET("social/support")
    Observable<BaseModel<MainBean>> analysisSupport(@QueryMap ArrayMap<String, String> map);

    //重复支持
    @FormUrlEncoded
    @POST("live/repeatSupport")
    Observable<BaseModel<String>> repeatSupport(@Field("recordId") String recordId);

    //订阅分析
    @FormUrlEncoded
    @PUT("common/switch/updateSymbolSwitch")
    Observable<BaseModel<String>> subscribeAnalysisBySymbolCode(@FieldMap ArrayMap<String, String> map);

    //订阅分析状态
    @GET("common/switch/getSymbolSwitch")
    Observable<BaseModel<List<CommonSwitchBean>>> requestAnalysisSubscribeStatus(@QueryMap ArrayMap<String, String> map);

    /**
     * Verification is a form PUT answered with SendCodeBean, the same type the send calls below
     * return.
     */
    @FormUrlEncoded
    @PUT("user/vcode/verify")
    Observable<BaseModel<SendCodeBean>> isSendCode(@FieldMap ArrayMap<String, String> map);

    /**
     * 提现账号列表查询
     */
    @GET("pay/withdraw/user/accountType")
    Observable<BaseModel<List<BankAccountTypeBean>>> requestBankAccountTypeList();

    /**
     * 提现银行查询
     */
    @GET("pay/withdraw/banks")
    Observable<BaseModel<List<BankNameBean>>> getBankNameList();

    /**
     * 提现用户信息查询
     */
    @GET("pay/withdraw/user/check")
    Observable<BaseModel<WithdrawInfoBean>> queryWithdrawUserInfo();

    /**
     * 提现用户信息添加
     */
    @FormUrlEncoded
    @POST("pay/withdraw/user/add")
    Observable<BaseModel<WithdrawInfoBean>> addWithdrawUserInfo(@FieldMap JSONObject jsonObject);


    /**
     * 提现用户信息修改
     */
    @FormUrlEncoded
    @POST("pay/withdraw/user/update")
    Observable<BaseModel<WithdrawInfoBean>> updateWithdrawUserInfo(@FieldMap JSONObject jsonObject);


    /**
     * 提现 选项列表
     */
    @GET("pay/withdraw/common/channel")
    Observable<BaseModel<List<OptionsTypeBean>>> getWithdrawOptionsList();

    /**
     * 计算币种兑换
     */
    @GET("pay/withdraw/common/calcOrder")
    Observable<BaseModel<WithdrawAmountBean>> getNewOrderAmount(@QueryMap ArrayMap<String, String> map);

    /**
     * 获取提现记录
     */
    @GET("pay/withdraw/common/records")
    Observable<BaseModel<BaseListBean<PaymentHistoryBean>>> getWithdrawHistoryList(@QueryMap ArrayMap<String, String> map);

    /**
     * 获取提现 详细数据(指定支付渠道)
     */
    @GET("pay/withdraw/common/pageInfo")
    Observable<BaseModel<WithdrawPageInfoBean>> getWithdrawPageInfo(@QueryMap ArrayMap<String, String> map);

    /**
     * 获取提现手续费
     */
    @GET("pay/withdraw/common/withdrawFeeInfo")
    Observable<BaseModel<WithdrawFeeBean>> getWithdrawFeeInfo(@QueryMap ArrayMap<String, String> map);

    /**
     * 提现详情查询
     */
    @GET("pay/withdraw/common/detail")
    Observable<BaseModel<WithdrawDetailBean>> getWithdrawDetail(@Query("withdrawNo") String withdrawNo);


    /**
     * 提现
     */
    @FormUrlEncoded
    @POST("pay/withdraw/common")
    Observable<BaseModel<String>> withdrawNewPay(@FieldMap ArrayMap<String, String> map);

    /**
     * 取消提现
     */
    @FormUrlEncoded
    @PUT("pay/withdraw/common/cancel")
    Observable<BaseModel<Object>> withdrawCancel(@Field("withdrawNo") String withdrawNo);

    /**
     * 提现账户类型
     */
    @GET("pay/withdraw/zota/account/accountType")
    Observable<BaseModel<List<WithdrawAccountTypeBean>>> getWithdrawAccountType();

    /**
     * 查询提现账户
     */
    @GET("pay/withdraw/zota/account/query")
    Observable<BaseModel<WithdrawInfoBean>> getWithdrawCardInfo();


    /**
     * 检查提现账户
     */
    @GET("/pay/withdraw/zota/account/check")
    Observable<BaseModel<WithdrawInfoBean>> checkWithdrawInfo();

    /**
     * 添加提现账户
     */
    @FormUrlEncoded
    @POST("pay/withdraw/zota/account/add")
    Observable<BaseModel<WithdrawInfoBean>> addWithdrawCardInfo(@FieldMap ArrayMap<String, String> map);

    /**
     * 更新提现账户
     */
    @FormUrlEncoded
    @POST("pay/withdraw/zota/account/update")
    Observable<BaseModel<WithdrawInfoBean>> updateWithdrawCardInfo(@FieldMap ArrayMap<String, String> map);


    //获取在线人数
    @FormUrlEncoded
    @POST("live/addPageviews")
    Observable<BaseModel<String>> getLiveNumPeople(@FieldMap ArrayMap<String, String> map);

    //订阅
    @FormUrlEncoded
    @POST("live/orderColumn")
    Observable<BaseModel<Boolean>> getLiveSubsribe(@FieldMap ArrayMap<String, String> map);

    //手动答题
    @GET("live/questionList")
    Observable<BaseModel<List<LivingAnswerListBean>>> requestAnswerList(@Query("recordId") String recordId);

    //提交答案
    @FormUrlEncoded
    @POST("live/submitAnswer")
    Observable<BaseModel<SubmitResultBean>> submitAnswer(@FieldMap ArrayMap<String, String> map);


    //获取比例
    @GET("live/rewardProgress")
    Observable<BaseModel<LiveRewardBean>> rewardList(@Query("recordId") String recordId);

    //领取直播奖励
    @FormUrlEncoded
    @POST("live/receiveWatchReward")
    Observable<BaseModel<Object>> receiveLiveReward(@FieldMap ArrayMap<String, String> map);

    //上传直播时长
    @FormUrlEncoded
    @POST("live/uploadLiveInfo")
    Observable<BaseModel<Object>> upLoadLiveRoomTime(@FieldMap ArrayMap<String, String> map);


    /**
     * Trading statistics for one account.
     */
    @GET("trade/query/statistic")
    Observable<BaseModel<TradeStatisticsBean>> requestTradeStatistic(@Query("accountId") String accountId);

    /**
     * Unread closed-position state for one account.
     */
    @GET("trade/query/closePosition/unread")
    Observable<BaseModel<TradeUnReadInfo>> requestUnreadHoldClose(@Query("accountId") String accountId);

    /**
     * Unpaged list of SharesTypeBean.
     */
    @GET("market/symbol/industry")
    Observable<BaseModel<List<SharesTypeBean>>> requestSharesIndustry();

    /**
     * Categories come back as TableBean, while the two lists below use AIListItemBean, one paged
     * and one not.
     */
    @GET("ai/statistics/categoryList")
    Observable<BaseModel<List<TableBean>>> requestCategoryList();

    /**
     * Paged AIListItemBean list filtered by the map.
     */
    @GET("ai/statistics/marketFluctuationList")
    Observable<BaseModel<BaseListBean<AIListItemBean>>> requestMarketFluctuationList(@QueryMap ArrayMap<String, String> map);

    /**
     * Unpaged AIListItemBean list filtered by the map.
     */
    @GET("ai/statistics/list")
    Observable<BaseModel<List<AIListItemBean>>> requestStatisticsList(@QueryMap ArrayMap<String, String> map);

    /**
     * One CategoryDataBean with no inputs.
     */
    @GET("calendar/filter/category")
    Observable<BaseModel<CategoryDataBean>> requestCategory();

    /**
     * Paged calendar list; detail below takes its keys from a query map.
     */
    @GET("calendar/economic/list")
    Observable<BaseModel<BaseListBean<FinanceDateBean>>> requestFinanceList(@QueryMap ArrayMap<String, String> map);

    /**
     * Calendar detail, keyed through the query map.
     */
    @GET("calendar/economic/detail")
    Observable<BaseModel<FinanceDetailBean>> requestFinanceDetail(@QueryMap ArrayMap<String, String> map);

    /**
     * Form PUT that returns MainBean.
     */
    @FormUrlEncoded
    @PUT("calendar/addRemind")
    Observable<BaseModel<MainBean>> addCalendarRemind(@FieldMap ArrayMap<String, String> map);

    /**
     * Unpaged list of DateInfoBean.
     */
    @GET("follow/master/profitRankingDate")
    Observable<BaseModel<List<DateInfoBean>>> requestRankingDate();

    /**
     * The ranking decodes into one ProfitRankingBean, with the filters in the map.
     */
    @GET("follow/master/profitRankingList")
    Observable<BaseModel<ProfitRankingBean>> requestProfitRankingList(@QueryMap ArrayMap<String, String> map);

    /**
     * No inputs; one ProfitRankingPopupBean.
     */
    @GET("follow/master/profitRankingPopup")
    Observable<BaseModel<ProfitRankingPopupBean>> requestProfitRankingPopup();

    /**
     * No inputs; one MogulProfitRankingInfoBean.
     */
    @GET("follow/master/mineProfitRankingInfo")
    Observable<BaseModel<MogulProfitRankingInfoBean>> requestMineProfitRankingInfo();

    /**
     * Sends a code to a target given in form fields, while requestVerifyCode below sends only a
     * type and lets the server use the current user.
     */
    @FormUrlEncoded
    @POST("user/vcode/send")
    Observable<BaseModel<SendCodeBean>> requestSendCode(@FieldMap ArrayMap<String, String> map);

    /**
     * Single type form field; the target comes from the current user.
     */
    @FormUrlEncoded
    @POST("user/vcode/sendToCurrentUser")
    Observable<BaseModel<SendCodeBean>> requestVerifyCode(@Field("type") String type);

    /**
     * One InviterBindBean with no inputs.
     */
    @GET("activity/invite/bindInfo")
    Observable<BaseModel<InviterBindBean>> getInviterBindInfo();

    /**
     * One UserTagBean with no inputs.
     */
    @GET("user/tag")
    Observable<BaseModel<UserTagBean>> getUserTag();

    /**
     * One InvitationMyBean with no inputs.
     */
    @GET("activity/invite/monthInviterInfo")
    Observable<BaseModel<InvitationMyBean>> requestMonthInviterInfo();

    /**
     * Paged list of InvitationHistoryBean.
     */
    @GET("activity/invite/historyStatistics")
    Observable<BaseModel<BaseListBean<InvitationHistoryBean>>> requestInviteHistoryReward(@QueryMap ArrayMap<String, String> map);

    /**
     * Uses InviteListBean as the wrapper rather than BaseListBean, so its paging fields come from
     * that class.
     */
    @GET("activity/invite/monthInviteesList")
    Observable<BaseModel<InviteListBean<InvitationFriendBean>>> requestMonthInviteesList(@QueryMap ArrayMap<String, String> map);

    /**
     * Paged list of RewardFlowBean.
     */
    @GET("activity/invite/rewardFlow")
    Observable<BaseModel<BaseListBean<RewardFlowBean>>> requestRewardFlow(@QueryMap ArrayMap<String, String> map);

    /**
     * Same path as requestIsExchangeEmail below; the two differ only in sending mobile or email as
     * the query value.
     */
    @GET("exchange/user/oldExchange")
    Observable<BaseModel<Boolean>> requestIsExchange(@Query("mobile") String mobile);


    /**
     * Email twin of requestIsExchange.
     */
    @GET("exchange/user/oldExchange")
    Observable<BaseModel<Boolean>> requestIsExchangeEmail(@Query("email") String email);

    /**
     * Form POST that returns a String.
     */
    @FormUrlEncoded
    @POST("pay/creditcard/pay")
    Observable<BaseModel<String>> getPaymentCard(@FieldMap ArrayMap<String, String> map);

    @Headers({"Content-Type:application/json"})
    @POST("front/survey/submit")
    Observable<BaseModel<MainBean>> surveySubmit(@Body RequestBody requestBody);

    /**
     * Group info update is a form PUT returning String, like the settings update below.
     */
    @FormUrlEncoded
    @PUT("chat/group/info/update")
    Observable<BaseModel<String>> chatGroupInfoUpdate(@FieldMap ArrayMap<String, String> map);

    /**
     * Group settings read, with its keys in the query map.
     */
    @GET("chat/group/setInfo")
    Observable<BaseModel<GroupChatSetInfoBean>> chatGroupSetInfo(@QueryMap ArrayMap<String, String> map);

    /**
     * Form PUT returning a String.
     */
    @FormUrlEncoded
    @PUT("chat/group/updateSetInfo")
    Observable<BaseModel<String>> chatGroupUpdateSetInfo(@FieldMap ArrayMap<String, String> map);

    /**
     * Private-chat settings decode into MemberInfoBean, the same type as chatGroupMemberInfo.
     */
    @GET("chat/private/setInfo")
    Observable<BaseModel<MemberInfoBean>> chatPrivateSetInfo(@QueryMap ArrayMap<String, String> map);

    /**
     * Form PUT returning a String.
     */
    @FormUrlEncoded
    @PUT("chat/private/updateSetInfo")
    Observable<BaseModel<String>> chatPrivateUpdateSetInfo(@FieldMap ArrayMap<String, String> map);

    /**
     * DELETE with only the groupId query value; a null id leaves the URL with no parameters.
     */
    @DELETE("chat/group/delete")
    Observable<BaseModel<String>> chatGroupDelete(@Query("groupId") String groupId);

    /**
     * The unread state is decoded into QuotePushBean from the quotation library rather than a bean
     * of this package.
     */
    @GET("follow/giftMaster/exchange/whatsapp/lastUnread")
    Observable<BaseModel<QuotePushBean>> requestMasterAddFriendUnread();

}
