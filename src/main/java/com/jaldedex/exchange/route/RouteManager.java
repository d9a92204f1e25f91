/*
 * Opens screens through ARouter: every helper builds a Postcard for a RoutePaths path, attaches
 * any extras that screen takes, and navigates. Objects travel either as JSON strings, made by Gson
 * or by fastjson, or as Serializable extras, so the receiving screen must parse the matching
 * format. go() is the entry for free-form links; it sends http(s) addresses to the in-app web
 * screen and hands other links' path and raw query map to RouteParamsManager.goView. The add-email
 * screen can also be opened for a result from a fragment, by resolving the Postcard into an Intent
 * by hand.
 */
package com.jaldedex.exchange.route;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.baselibrary.log.NLog;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.jaldedex.exchange.bean.charge.ChargeInfoBean;
import com.jaldedex.exchange.bean.charge.card.CardConfirmDialogBean;
import com.jaldedex.exchange.bean.charge.card.CardInfoBean;
import com.jaldedex.exchange.bean.charge.withdraw.WithdrawBankBean;
import com.jaldedex.exchange.bean.my.AgentEvaluationBean;
import com.jaldedex.exchange.bean.my.ServiceInfoBean;
import com.jaldedex.exchange.bean.my.message.ChatListBean;
import com.jaldedex.exchange.bean.my.message.im.ChatBean;
import com.jaldedex.exchange.bean.quotes.QuotesListBean;
import com.jaldedex.exchange.bean.trade.TradeListBean;
import com.jaldedex.exchange.utils.constant.ChargeType;
import com.jaldedex.exchange.utils.constant.LoginType;
import com.jaldedex.exchange.utils.constant.QuotationType;
import com.jaldedex.exchange.utils.constant.TradeType;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Opens the app's screens through ARouter, with the extras each screen reads.
 */
public class RouteManager {

    /**
     * Every route goes through this helper, so all navigation uses the ARouter singleton, which
     * must have been initialised first.
     */
    private static Postcard build(String path) {
        return ARouter.getInstance().build(path);
    }

    /**
     * A link from a banner, menu, notice, push or web page: web addresses open in the in-app
     * browser, app links ("forex://host/path?query" or "/path?query") open their screen.
     */
    public static void go(String link) {
        // A null or empty link is ignored.
        if (StringUtils.isEmpty(link)) {
            return;
        }
        Uri uri = Uri.parse(link.trim());
        String scheme = uri.getScheme();
        if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
            goWeb(link.trim());
            return;
        }
        // Values stay encoded here; the browser route decodes its url itself.
        Map<String, String> queryMap = new HashMap<>();
        String query = uri.getEncodedQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                int index = pair.indexOf('=');
                // Pairs without '=' or with an empty key ("=x") are dropped; only the first '='
                // splits, so "u=a=b" maps u to "a=b"; a repeated key keeps its last value.
                if (index > 0) {
                    queryMap.put(pair.substring(0, index), pair.substring(index + 1));
                }
            }
        }
        try {
            // An exception from goView is logged rather than thrown to the caller of go().
            RouteParamsManager.goView(uri.getPath(), queryMap);
        } catch (Exception e) {
            NLog.e(e);
        }
    }

    public static void goWeb(String url) {
        build(RoutePaths.WEB_INFO).withString(LoginType.KEY_WEB_URL, url).navigation();
    }

    public static void goWeb(String url, String title) {
        // Same route as the one-argument form, adding the title under KEY_WEB_TITLE.
        build(RoutePaths.WEB_INFO).withString(LoginType.KEY_WEB_URL, url).withString(LoginType.KEY_WEB_TITLE, title).navigation();
    }

    public static void goSystemWebBrowser(Activity activity, String url) {
        try {
            // If startActivity throws, for instance ActivityNotFoundException when no app handles
            // the URL, the in-app web screen opens instead.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Exception e) {
            goWeb(url);
        }
    }

    /**
     * Opens a contact's app from its link, or its web page when no app takes it.
     */
    public static void openApp(Context context, ServiceInfoBean infoBean) {
        try {
            // A missing app link or no app to handle it both land in the catch below.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(infoBean.getAppLink()));
            // NEW_TASK lets this start from a non-Activity context such as the application.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            // Without a web link the failure is silent.
            if (!StringUtils.isEmpty(infoBean.getWebLink())) {
                goWeb(infoBean.getWebLink());
            }
        }
    }

    /**
     * The main screen on the given tab ("quotation", "trade", "community", "mine"); an open main
     * screen is brought back and switches tab.
     */
    public static void goMain(String tab) {
        // Sends an empty type.
        goMain(tab, "");
    }

    public static void goMain(String tab, String type) {
        // CLEAR_TOP with SINGLE_TOP finishes screens above an existing main screen and hands it
        // the new extras through onNewIntent instead of recreating it.
        build(RoutePaths.MAIN).withString("tab", tab).withString("type", type)
                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP).navigation();
    }

    public static void goQuotation() {
        goMain("quotation");
    }

    public static void goTrade() {
        goMain("trade");
    }

    public static void goLogin() {
        build(RoutePaths.LOGIN).navigation();
    }

    public static void goRegister() {
        // The int under LoginType.JUMP_TYPE carries REGISTER_TYPE.
        build(RoutePaths.LOGIN_REGISTER).withInt(LoginType.JUMP_TYPE, LoginType.REGISTER_TYPE).navigation();
    }

    public static void goArea() {
        build(RoutePaths.AREA_CODE).navigation();
    }

    public static void goKYC() {
        build(RoutePaths.REAL_NAME_AUTHENTICATION).navigation();
    }

    public static void goOpenAccount() {
        build(RoutePaths.NEW_ACCOUNT).navigation();
    }

    public static void goUnderReview() {
        build(RoutePaths.ACCOUNT_UNDER_REVIEW).navigation();
    }

    public static void goSetting() {
        build(RoutePaths.SETTING).navigation();
    }

    /**
     * Both password routes take the caller's type under the same "change_pass" key.
     */
    public static void goChangePass(int type) {
        build(RoutePaths.CHANGE_PASS_CODE).withInt("change_pass", type).navigation();
    }

    public static void goChangeMT5Pass(int type) {
        build(RoutePaths.CHANGE_MT5_PASS_CODE).withInt("change_pass", type).navigation();
    }

    public static void getAddEmail(int code, String oldEmail) {
        // Same extras as the fragment overload, with plain navigation and no result.
        addEmailPostcard(code, oldEmail).navigation();
    }

    /**
     * The add-email screen started for a result from a fragment.
     */
    public static void getAddEmail(Fragment fragment, int code, String oldEmail, int requestCode) {
        Postcard postcard = addEmailPostcard(code, oldEmail);
        // completion resolves the path to its Activity class and fills the extras bundle; it
        // throws if the path is not registered, and without it getDestination() stays null.
        LogisticsCenter.completion(postcard);
        Intent intent = new Intent(fragment.requireContext(), postcard.getDestination());
        intent.putExtras(postcard.getExtras());
        // Starting from the fragment delivers the result to the fragment's onActivityResult rather
        // than to its host Activity.
        fragment.startActivityForResult(intent, requestCode);
    }

    private static Postcard addEmailPostcard(int code, String oldEmail) {
        // Shared builder: code under "add_email_code", old address under "add_email_old_code".
        return build(RoutePaths.ADD_NEW_EMAIL_CODE).withInt("add_email_code", code).withString("add_email_old_code", oldEmail);
    }

    public static void goAddMobile() {
        build(RoutePaths.ADD_NEW_MOBILE_CODE).navigation();
    }

    public static void getLanguage(int jump) {
        // Language and region lists take the jump value under the same "language_jump" key.
        build(RoutePaths.LANGUAGE_LIST).withInt("language_jump", jump).navigation();
    }

    public static void getRegion(int jump) {
        build(RoutePaths.REGION_LIST).withInt("language_jump", jump).navigation();
    }

    public static void goGuideView(int flag) {
        build(RoutePaths.GUIDE_VIEW).withInt("flag", flag).navigation();
    }

    public static void goBonusInfo() {
        build(RoutePaths.BONUS_INFO).navigation();
    }

    public static void goAgentInfoPage() {
        build(RoutePaths.CUSTOMER_MANAGER_INFO).navigation();
    }

    public static void goManagerEvaluationOrFeedback(boolean isFeedback, int agentId, String agentName, boolean allowChange, String agentPhoto) {
        // Evaluation and feedback share this route; the KEY_IS_FEEDBACK boolean tells them apart.
        build(RoutePaths.CUSTOMER_MANAGER_EVALUATION)
                .withBoolean(QuotationType.KEY_IS_FEEDBACK, isFeedback)
                .withInt(QuotationType.AGENT_ID, agentId)
                .withString(QuotationType.AGENT_NAME, agentName)
                .withBoolean(QuotationType.AGENT_ALLOW_CHANGE, allowChange)
                .withString(QuotationType.AGENT_PHOTO, agentPhoto)
                .navigation();
    }

    public static void goFeedbackVerifyCodePage(AgentEvaluationBean bean) {
        // The bean crosses as Gson JSON under FEEDBACK_INFO, so the screen must parse it with a
        // Gson-compatible model.
        build(RoutePaths.APP_VERIFY_CODE).withString(QuotationType.FEEDBACK_INFO, GsonUtils.toJson(bean)).navigation();
    }

    public static void goFinanceDetail(int id, int calendarEconomicId) {
        build(RoutePaths.FINANCE_DETAIL).withInt(QuotationType.FINANCE_ID, id)
                .withInt(QuotationType.FINANCE_ECONOMIC_ID, calendarEconomicId).navigation();
    }

    // ---- quotes

    public static void goQuotesSearh() {
        build(RoutePaths.QUOTATION_SEARCH).navigation();
    }

    public static void goQuotesEditSelfData(String json) {
        build(RoutePaths.QUOTES_SELF_EDIT).withString(QuotationType.KEY_QUOTATION_SELF_DATA, json).navigation();
    }

    public static void goQuotesDetail(String symbolCode, String fromPage) {
        // Only the symbol code travels here; the bean-taking overloads also pass the whole
        // QuotesListBean.
        build(RoutePaths.QUOTATION_DETAILS).withString(QuotationType.KEY_QUOTATION_SYMBOL_CODE, symbolCode)
                .withString(QuotationType.KEY_JUMP_QUOTES_DETAIL_TYPE, fromPage).navigation();
    }

    public static void goQuotesDetail(QuotesListBean bean, String orientation, String fromPage) {
        quotesDetail(bean, orientation, fromPage).navigation();
    }

    public static void goQuotesDetail(QuotesListBean bean, String orientation, int bidColor, int askColor, String fromPage) {
        // Adds the caller's bid and ask colour ints on top of the shared extras.
        quotesDetail(bean, orientation, fromPage).withInt("quotes_bid_color", bidColor).withInt("quotes_ask_color", askColor).navigation();
    }

    private static Postcard quotesDetail(QuotesListBean bean, String orientation, String fromPage) {
        // A null bean still navigates: the Serializable extra is null and the symbol code becomes
        // "".
        return build(RoutePaths.QUOTATION_DETAILS).withSerializable(QuotationType.KEY_QUOTATION_DATA, bean)
                .withString(QuotationType.KEY_QUOTATION_SYMBOL_CODE, bean == null ? "" : bean.getSymbolCode())
                .withString("quotes_orientation", orientation)
                .withString(QuotationType.KEY_JUMP_QUOTES_DETAIL_TYPE, fromPage);
    }

    public static void goWarnAll() {
        build(RoutePaths.QUOTES_WARN_ALL).navigation();
    }

    public static void goWarnRoom(String allJson) {
        // allJson goes under KEY_QUOTES_WARNING_ALL_DATA, the same key goWarnUpdate uses.
        build(RoutePaths.QUOTES_WARN_ROOM).withString(QuotationType.KEY_QUOTES_WARNING_ALL_DATA, allJson).navigation();
    }

    public static void goWarnUpdate(int type, String warnJson, String allJson) {
        build(RoutePaths.QUOTES_WARNING_UPDATE).withInt(QuotationType.KEY_QUOTES_WARNING_UPDATE_TYPE, type)
                .withString(QuotationType.KEY_QUOTES_WARNING_DATA, warnJson)
                .withString(QuotationType.KEY_QUOTES_WARNING_ALL_DATA, allJson).navigation();
    }

    // ---- trade, masters

    /**
     * type: 0 open position, 1 pending order, 2 closed position.
     */
    public static void goToTradeDetail(int type, TradeListBean bean) {
        // The bean goes as a Serializable extra, which compiles only while TradeListBean
        // implements Serializable.
        build(RoutePaths.TRADE_DETAILS).withInt(TradeType.TRADE_DETAIL_TYPE, type).withSerializable(TradeType.TRADE_DETAIL, bean).navigation();
    }

    public static void goMogulTradeInfo(int userId) {
        // The int and String overloads both reach the private int version with a null type.
        goMogulTradeInfo(userId, null);
    }

    public static void goMogulTradeInfo(String userId) {
        goMogulTradeInfo(userId, null);
    }

    public static void goMogulTradeInfo(String userId, String type) {
        // A null or empty id becomes 0; otherwise the trimmed text is parsed, so " 42 " gives 42
        // and a non-numeric id throws NumberFormatException to the caller.
        goMogulTradeInfo(StringUtils.isEmpty(userId) ? 0 : Integer.parseInt(userId.trim()), type);
    }

    private static void goMogulTradeInfo(int userId, String type) {
        // A null type is still put in as a null string extra.
        build(RoutePaths.MOGUL_TRADE_INFO).withInt(ChargeType.KEY_MOGUL_TRADE_INFO, userId)
                .withString(ChargeType.MOGUL_TRADE_INFO_TYPE, type).navigation();
    }

    public static void goMogulOrderDetail(String json, String followOrderId) {
        build(RoutePaths.MOGUL_TRADE_DETAIL).withString(ChargeType.MOGUL_TRADE_INFO_DETAIL, json)
                .withString(ChargeType.MOGUL_TRADE_INFO_ORDER_ID, followOrderId).navigation();
    }

    /**
     * The ranking screen's "type" is the index of its first tab: 0 profits, 1 masters.
     */
    public static void goProfitRankingPage() {
        // The tab index travels as a String, not an int.
        build(RoutePaths.MOGUL_LIST).withString("type", "0").navigation();
    }

    public static void goMogulRankingPage() {
        build(RoutePaths.MOGUL_LIST).withString("type", "1").navigation();
    }

    public static void goRulePage(String type) {
        build(RoutePaths.MASTER_RULE).withString("type", type).navigation();
    }

    // ---- live

    public static void goLiveRoomByRecordId(String recordId) {
        build(RoutePaths.LIVE_DETAIL_ROOM).withString("recordId", recordId).navigation();
    }

    public static void goLivingAnswerListPage(int answerType, String recordId, BigDecimal cashback, String videoUrl, String status, long answerTime) {
        // A null cashback is sent as "0"; otherwise toPlainString avoids exponent form, so new
        // BigDecimal("1E+2") is sent as "100".
        build(RoutePaths.LIVING_ANSWER).withInt("answerType", answerType).withString("recordId", recordId)
                .withString("cashback", cashback == null ? "0" : cashback.toPlainString())
                .withString("videoUrl", videoUrl).withString("status", status).withLong("answerTime", answerTime)
                .navigation();
    }

    // ---- chat

    public static void goChatDetail(ChatListBean bean) {
        // Serialised with Gson under "jsonParam"; goSearchChatDetail adds isSearch=true on the
        // same route.
        build(RoutePaths.MESSAGE_CHAT_DETAIL).withString("jsonParam", GsonUtils.toJson(bean)).navigation();
    }

    public static void goSearchChatDetail(ChatListBean bean) {
        build(RoutePaths.MESSAGE_CHAT_DETAIL).withString("jsonParam", GsonUtils.toJson(bean)).withBoolean("isSearch", true).navigation();
    }

    public static void goGroupChatDetail(long chatId, long groupId, String name) {
        // Builds a minimal ChatListBean with chatType "GROUP" and only chat id, group id and name
        // set, then opens it like any chat.
        ChatListBean bean = new ChatListBean();
        bean.setChatId(chatId);
        bean.setChatType("GROUP");
        bean.setGroupId(groupId);
        bean.setName(name);
        goChatDetail(bean);
    }

    public static void goAddGroupChat(List<ChatBean> list, String chatCategoryId) {
        // The list is serialised with fastjson under PARAMS_JSON, unlike the Gson JSON of the chat
        // detail route.
        build(RoutePaths.IM_GROUP_CREATE_ADD_CHAT).withString(QuotationType.PARAMS_JSON, JSONObject.toJSONString(list))
                .withString("chatCategoryId", chatCategoryId).navigation();
    }

    public static void goBatchRecord(String chatCategoryId) {
        build(RoutePaths.MESSAGE_CHAT_BATCH_RECORD).withString("chatCategoryId", chatCategoryId).navigation();
    }

    public static void goRemarkUpdatePage(String imUserIdTo, String userIdTo, String remark) {
        // isRemark is true, with the target's IM user id, user id and current remark.
        build(RoutePaths.IM_GROUP_CHAT_INTRODUCE).withBoolean("isRemark", true).withString("imUserIdTo", imUserIdTo)
                .withString("userIdTo", userIdTo).withString("remark", remark).navigation();
    }

    // ---- deposit

    public static void goChargeInfo(String optionJson) {
        // Sends only the channel JSON; the four-argument overload adds the offer fields on the
        // same route.
        build(RoutePaths.PAYMENT_OPTIONS_CODE).withString(ChargeType.CHARGE_INFO, optionJson).navigation();
    }

    /**
     * The deposit page for an advert offer: the channel, the offer kind, the chosen tier and the
     * page title.
     */
    public static void goChargeInfo(String optionJson, String chargeType, String advertJson, String title) {
        build(RoutePaths.PAYMENT_OPTIONS_CODE).withString(ChargeType.CHARGE_INFO, optionJson)
                .withString(ChargeType.CHARGE_TYPE_INFO, chargeType).withString(ChargeType.ADVERT_CHARGE_DATA, advertJson)
                .withString(ChargeType.ADVERT_CHARGE_TITLE, title).navigation();
    }

    public static void goUSDTOption(String channelId, String amount) {
        // Channel id and amount both travel as strings.
        build(RoutePaths.PAYMENT_OPTIONS_USDT_CODE).withString(ChargeType.USDT_CHANNEL_INFO, channelId)
                .withString(ChargeType.USDT_AMOUNT_INFO, amount).navigation();
    }

    public static void goPaymentOrder(int jump, ChargeInfoBean bean) {
        // The bean is serialised with fastjson under PAYMENT_ORDER_INFO, with the jump int beside
        // it.
        build(RoutePaths.PAYMENT_ORDER_INFO_CODE).withInt(ChargeType.PAYMENT_ORDER_JUMP, jump)
                .withString(ChargeType.PAYMENT_ORDER_INFO, JSONObject.toJSONString(bean)).navigation();
    }

    public static void goPaymentOrderDeatil(String orderNo) {
        build(RoutePaths.ORDER_STATUS_INFO_CODE).withString(ChargeType.PAYMENT_ORDER_ID, orderNo).navigation();
    }

    public static void goChargeRecordList(int jump) {
        build(RoutePaths.PAYMENT_RECORD_LIST_CODE).withInt(ChargeType.RECORD_JUMP, jump).navigation();
    }

    public static void goAdvertCharge() {
        build(RoutePaths.ADVERT_CHARGE_INFO).navigation();
    }

    public static void goFestivalRecharge(String json) {
        build(RoutePaths.FESTIVAL_RECHARGE).withString("festival_recharge_info", json).navigation();
    }

    public static void goAddCard(int jump, CardInfoBean bean) {
        // A null card is sent as an empty string instead of being serialised.
        build(RoutePaths.PAYMENT_ADD_CARD_CODE).withInt(ChargeType.PAYMENT_CARD_JUMP, jump)
                .withString(ChargeType.PAYMENT_DELETE_CARD_INFO, bean == null ? "" : JSONObject.toJSONString(bean)).navigation();
    }

    public static void goAddCardInfo(int jump, CardConfirmDialogBean bean) {
        // Same route as goAddCard, but the dialog bean goes as a Serializable under
        // PAYMENT_ORDER_AMOUNT and no card JSON is set.
        build(RoutePaths.PAYMENT_ADD_CARD_CODE).withInt(ChargeType.PAYMENT_CARD_JUMP, jump)
                .withSerializable(ChargeType.PAYMENT_ORDER_AMOUNT, bean).navigation();
    }

    public static void goCardList(int jump, CardConfirmDialogBean bean) {
        // Uses the same Serializable key as goAddCardInfo, with its own jump key.
        build(RoutePaths.PAYMENT_CARD_LIST_CODE).withInt(ChargeType.PAYMENT_CARD_LIST_JUMP, jump)
                .withSerializable(ChargeType.PAYMENT_ORDER_AMOUNT, bean).navigation();
    }

    // ---- withdraw

    public static void goWithdrawOptionList() {
        build(RoutePaths.WITHDRAW_OPTION_LIST_CODE).navigation();
    }

    public static void goWithdrawOptionAmountInfo(String optionJson, int optionSize) {
        // Option JSON plus the count of available options.
        build(RoutePaths.NEW_OPTION_WITHDRAW_CODE).withString(ChargeType.WITHDRAW_OPETION_DATA, optionJson)
                .withInt(ChargeType.WITHDRAW_OPETION_SIZE, optionSize).navigation();
    }

    public static void goWithdrawInfo(String amount, int jump, String optionId) {
        // Both payee routes share withdrawPayee and differ only in path.
        withdrawPayee(RoutePaths.WITHDRAW_INFO, amount, jump, optionId);
    }

    public static void goWithdrawEditInfo(String amount, int jump, String optionId) {
        withdrawPayee(RoutePaths.WITHDRAW_EDIT_CODE, amount, jump, optionId);
    }

    private static void withdrawPayee(String path, String amount, int jump, String optionId) {
        // Amount under WITHDRAW_AMOUNT_INFO, jump under the shared LoginType.JUMP_TYPE key, option
        // id under WITHDRAW_OPETION_ID.
        build(path).withString(ChargeType.WITHDRAW_AMOUNT_INFO, amount).withInt(LoginType.JUMP_TYPE, jump)
                .withString(ChargeType.WITHDRAW_OPETION_ID, optionId).navigation();
    }

    public static void goWithdrawOrderDeatil(String orderNo) {
        // Reuses the deposit key PAYMENT_ORDER_ID for the withdrawal order number.
        build(RoutePaths.WITHDRAW_ORDER_STATUS_INFO_CODE).withString(ChargeType.PAYMENT_ORDER_ID, orderNo).navigation();
    }

    /**
     * The bank-card form; type "add" starts an empty one.
     */
    public static void goWithdrawCardInfo(String type) {
        // Only the type is sent; goAddWithdrawCardInfo opens the same route with option, amount
        // and card JSON as well.
        build(RoutePaths.WITHDRAW_ADD_CARD_CODE).withString(ChargeType.WITHDRAW_CARD_TYPE, type).navigation();
    }

    public static void goAddWithdrawCardInfo(String optionId, String amount, String type, String cardJson) {
        build(RoutePaths.WITHDRAW_ADD_CARD_CODE).withString(ChargeType.WITHDRAW_OPETION_ID, optionId)
                .withString(ChargeType.WITHDRAW_AMOUNT_INFO, amount).withString(ChargeType.WITHDRAW_CARD_TYPE, type)
                .withString(ChargeType.WITHDRAW_CARD_INFO, cardJson).navigation();
    }

    /**
     * The saved bank card, with the withdrawal it is for.
     */
    public static void lookWithdrawCardInfo(String optionId, String amount, String cardJson) {
        // The same three values as goAddWithdrawCardInfo minus the type, on a separate card route.
        build(RoutePaths.WITHDRAW_CARD_CODE).withString(ChargeType.WITHDRAW_OPETION_ID, optionId)
                .withString(ChargeType.WITHDRAW_AMOUNT_INFO, amount).withString(ChargeType.WITHDRAW_CARD_INFO, cardJson).navigation();
    }

    public static void goNewBanklist(List<WithdrawBankBean> bankList) {
        // The bank list is serialised with fastjson under "bankList".
        build(RoutePaths.NEW_WITHDRAW_BANK_LIST).withString("bankList", JSONObject.toJSONString(bankList)).navigation();
    }
}
