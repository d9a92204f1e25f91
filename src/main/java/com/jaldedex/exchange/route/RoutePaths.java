/*
 * Holds the ARouter path strings the app navigates by. As interface fields they are implicitly
 * public static final compile-time constants, which lets RouteParamsManager use them as switch
 * case labels. ARouter takes the first path segment as the route group, so many entries fall in
 * the app group and others in groups such as account, message or quotation. In the shown code,
 * PAYMENT_TYPE_CODE is gated by ChargeInterceptor, ACCOUNT_OPEN is consumed by
 * OpenAccountInterceptor, and WEB_INFO is special-cased by RouteParamsManager.
 */
package com.jaldedex.exchange.route;

/**
 * 路由管理
 */
public interface RoutePaths {

    /**
     * An ARouter path needs a leading slash and at least two segments, and every entry here keeps
     * that shape.
     */
    String WELCOME = "/app/welcome";

    String GUIDE_VIEW = "/app/guideView";

    /**
     * 首页
     */
    String MAIN = "/app/main";

    /**
     * 云直播
     */
    String LIVE_LIST = "/app/living/list";

    /**
     * 云直播详情页
     */
    String LIVE_DETAIL_ROOM = "/app/living";

    /**
     * 测试H5
     */
    String TEST_H5  = "/test/h5";


    /**
     * Routes are looked up by the whole path string, so sharing the /app/living prefix with
     * LIVE_LIST and LIVE_DETAIL_ROOM does not nest this page under them.
     */
    String LIVING_ANSWER = "/app/living/answer";

    /**
     * 个人资料
     */
    String USER_INFO_HOME = "/userinfo/home";

    /**
     * 登录
     */
    String LOGIN = "/app/login";

    /**
     * These login sub-pages sit in the app group alongside LOGIN, and CHANGE_MT5_PASS_CODE differs
     * from CHANGE_PASS_CODE only by its mt5 segment yet is a separate route.
     */
    String LOGIN_VERIFY_CODE = "/app/login/verify";
    String CHANGE_PASS_CODE = "/app/setpwd";
    String CHANGE_MT5_PASS_CODE = "/app/mt5/setpwd";
    String APP_VERIFY_CODE = "/app/verify/code";
    String LOGIN_CONFIRM_CODE = "/app/login/confirm";
    String LOGIN_RESET_CODE = "/app/login/reset";
    String LOGIN_REGISTER = "/app/login/register";
    String CHANGE_EMAIL_CODE = "/app/set/change/email";
    String ADD_NEW_EMAIL_CODE = "/app/set/change/add/email";
    String CHANGE_NAME_CODE = "/app/set/change/name";
    String ADD_NEW_MOBILE_CODE = "/app/set/change/add/mobile";


    String EDIT_MONEY_COLOR = "/app/color";


    String REAL_NAME_AUTHENTICATION = "/app/kyc";

    String AREA_CODE = "/app/login/area";

    String VIRTUAL_MONEY = "/app/user/virtual";  //虚拟资金

    String SETTING = "/app/setting";

    String TRADE_SETTING = "/app/trade/setting";
    String LEVER_LIST = "/app/lever";
    String PUSH_SET = "/app/set/push";

    String LANGUAGE_LIST = "/app/language";

    String MINE_STATISTICS = "/app/mine/statistics";
    String ABOUT_US = "/app/about";


    //群组
    String SOCIAL_GROUP = "/app/group";

    String NEW_ACCOUNT = "/app/new/account";

    String NOTIFICATION_MANAGER = "/notification/manager";

    //账户开户中
    String ACCOUNT_UNDER_REVIEW = "/app/user/open/under/review";

    /**
     * These invitation routes, like INVITE_PROGRESS and INVITE_HISTORY_PAGE further down, sit in
     * the app group, while FRIEND_CASH_BACK uses its own invite group.
     */
    String INVITATION_HOME = "/app/invite/home";
    String INVITATION_INVITER_BIND = "/app/invite/inviter/bind";

    //客户经理
    String CUSTOMER_MANAGER_INFO = "/customer/manager/info";
    /**
     * Both customer manager routes use the customer group rather than app.
     */
    String CUSTOMER_MANAGER_EVALUATION= "/customer/manager/feedback";

    //排行榜
    String MOGUL_LIST = "/app/master/ranking";

    //精选带单员
    String MOGUL_TRADE_INFO = "/app/home/mogul/trade/info";
    //个人带单
    String MOGUL_PERSON_TRADE_INFO= "/app/home/mogul/trade/person";
    /**
     * MOGUL_TRADE_DETAIL and MASTER_RULE below use the master group, while the other trading
     * routes stay under /app/home/mogul.
     */
    String MOGUL_MY_ORDER_INFO = "/app/home/mogul/order/person";
    String MOGUL_MY_ORDER_HISTORY_INFO = "/app/home/mogul/order/person/history";
    String MOGUL_MY_FOLLOW_INFO = "/app/home/mogul/order/follow";
    String MOGUL_TRADE_DETAIL = "/master/order/detail";

    String MASTER_RULE = "/master/followOrderRule";

    String TRADE_DETAILS = "/trade/details";

    String EMAIL_NOTIFICATION = "/email/notification";

    /**
     * RouteParamsManager.goView special-cases this path: it URL-decodes the url query value and
     * opens it through RouteManager.goWeb instead of navigating here through ARouter.
     */
    String WEB_INFO = "/app/browser";

    String DEPOSIT_ARRIVED = "/deposit/arrived";

    String SERVICE_LIST="/app/service";

    /**
     * The recharge and withdraw audit routes share the account group with the other account pages.
     */
    String ORDER_STATUS_INFO_CODE="/account/recharge/audit";

    String WITHDRAW_ORDER_STATUS_INFO_CODE="/account/withdraw/audit";

    String MESSAGE_SEARCH = "/message/search/";
    String PAYMENT_RECORD_LIST_CODE="/app/charge/payment/order/record/list";
    String PAYMENT_EDIT_INFO_CODE ="/app/charge/payment/order/edit" ;
    String PAYMENT_HISTORY_LIST="/account/history";

    String FEEDBACK="/app/feedback";

    String PAYMENT_OPTIONS_USDT_CODE = "/app/charge/payment/options/usdt";

    String PAYMENT_OPTIONS_CODE = "/app/charge/payment/options";
    String PAYMENT_ORDER_INFO_CODE = "/app/charge/payment/order/info";
    String PAYMENT_ADD_CARD_CODE = "/app/charge/card/add";



    /**
     * ChargeInterceptor checks this path on every navigation and lets it through only for a
     * logged-in user whose festival recharge flag is set.
     */
    String PAYMENT_TYPE_CODE = "/account/recharge";
    String PAYMENT_CARD_LIST_CODE = "/account/card";

    String AGENT_SERVICE_LIST="/app/agent/service";

    /**
     * The withdraw routes are split across the account and app groups, and /account/withdrawal and
     * /account/withdrawal/new are distinct routes despite the shared prefix.
     */
    String NEW_WITHDRAW_CODE = "/account/withdrawal/new";

    String WITHDRAW_CODE = "/account/withdrawal";

    String NEW_OPTION_WITHDRAW_CODE="/account/withdrawal/option/new";

    String WITHDRAW_OPTION_LIST_CODE="/account/withdrawal/option";

    String WITHDRAW_BANK_LIST="/account/withdraw/banklist";


    String NEW_WITHDRAW_BANK_LIST = "/account/withdraw/banklist/new";

    String  WITHDRAW_INFO= "/app/charge/withdraw/info";
    String  WITHDRAW_EDIT_CODE= "/app/charge/withdraw/edit";



    String  WITHDRAW_ADD_CARD_CODE= "/app/withdraw/card/add";

    String  WITHDRAW_CARD_CODE= "/app/withdraw/card/info";

    String INVITE_PROGRESS = "/app/invite/progress";

    String INVITE_HISTORY_PAGE = "/app/invite/history";

    //公告列表
    String  NOTICE_LIST= "/message/notice";

    //优惠券
    String  COUPON_INFO= "/account/redpackage";

    String MT5 = "/app/mt5";

    String MT5_RECEIVE = "/app/mt5/receive";

    String FINANCE_DETAIL="/app/calendar/detail";

    String OPEN_ACCOUNT_INFO = "/app/user/account/info";

    String OPEN_ACCOUNT="/app/user/account";

    String REGION_LIST="/app/set/region/list";

    String LOGOFF_VERIFY_CODE="/app/user/account/code";

    String LOGOFF_VERIFY_STATUS="/app/set/logoff/status";
    String LOGOFF_INFO_SUBMIT="/app/set/logoff/submit";

    String FRIEND_CASH_BACK="/invite/friends/cash";

    String HOME_PROFIT_LIST="/app/home/profit";



    /**
     * OpenAccountInterceptor interrupts every navigation to this path: it sends logged-out users
     * to login and otherwise passes the accountType query parameter to
     * OpenAccountUtils.requestOpen.
     */
    String ACCOUNT_OPEN="/account/open";

    /**
     * The quotation routes are split between the quotation group and the /app/quotes paths in the
     * app group.
     */
    String QUOTES_INFO_LIST="/quotation/details/info/list";

    String QUOTES_OPEN_ACCOUNT_INFO="/app/quotes/account/info";
    String QUOTES_SETTING="/quotation/setting";

    String QUOTES_SELF_EDIT="/app/quotes/self/edit";

    String QUOTES_WARNING_UPDATE="/app/quotes/detail/warn/update";

    String QUOTES_WARN_ALL="/app/quotes/detail/warn/all";

    String QUOTES_WARN_ROOM="/app/quotes/detail/warn";

    //行情》》指标设置
    String KLINE_SETTING="/quotation/details/setting";

    //行情》》指标设置 》》说明
    String KLINE_SETTING_EXPLAIN="/quotation/details/setting/explain";

    //行情》》水平线
    String QUOTATION_H_DETAILS="/quotation/details/horizontal";

    /**
     * This path and FESTIVAL_RECHARGE share the /account/recharge prefix with PAYMENT_TYPE_CODE,
     * but ChargeInterceptor compares the full path, so it gates neither of them.
     */
    String ADVERT_CHARGE_INFO = "/account/recharge/advert";

    /**
     * 发现 》》搜索行情
     */
    String QUOTATION_SEARCH="/quotation/add";

    //行情详情

    String QUOTATION_DETAILS="/quotation/detail";

    /**
     * MESSAGE_TYPE and MESSAGE_CENTER hold the same string, so navigating with either opens the
     * same route.
     */
    String MESSAGE_TYPE ="/message/center";
    //消息中心-> 消息列表
    String MESSAGE_LIST ="/message/list";
    //消息中心-> 消息搜索历史
    String MESSAGE_SEARCH_HISTORY ="/message/search/history";
    //消息中心-> 更多 自定义消息
    String MESSAGE_SEARCH_MORE ="/message/search/more";

    //消息中心-> 消息类型
    String MESSAGE_CENTER ="/message/center";

    //消息中心-> 消息通知设置
    String MESSAGE_SET ="/message/set";

    /**
     * 消息管理奖励
     */
    String MESSAGE_BONUS="/app/message/bonus";

    /**
     * 消息管理行情波动预警
     */
    String MESSAGE_MARKET_FLUCTUATION_WARNING="/app/message/market";

    /**
     * This is the only route in the im group; the group chat routes below use /app/im instead.
     */
    String IM_ACCOUNT = "/im/account";

    String PIGGY_BANK = "/app/piggy/bank";
    String PIGGY_RECORD = "/app/piggy/record";

    /**
     * This is the only path in the market group, separate from the quotation and /app/quotes warn
     * routes.
     */
    String WARNING_DIALOG = "/market/alarm/detail";
    String FESTIVAL_RECHARGE = "/account/recharge/festival";

    /**
     * 红利相关
     */
    String BONUS_INFO = "/app/person/bonus/info";
    String BONUS_HISTORY = "/app/person/bonus/history";
    String BONUS_FRIEND = "/app/person/bonus/friend";
    String BONUS_RULE = "/app/person/bonus/rule";

    /**
     * IM 群聊相关
     */
    String IM_START_GROUP_CHAT = "/app/im/startGroupChat";
    /**
     * The IM group chat routes share the /app/im prefix, and MESSAGE_CHAT_DETAIL and the batch
     * routes add further segments but remain independent routes.
     */
    String IM_CHAT_SETTING = "/app/im/chatSetting";
    String IM_GROUP_CREATE = "/app/im/groupcreate";
    String IM_GROUP_EDIT = "/app/im/groupEdit";
    String IM_GROUP_LIST = "/app/im/grouplist";
    String IM_GROUP_SETTING = "/app/im/groupSetting";
    String IM_GROUP_MEMBER_DELETE = "/app/im/memberDelete";
    String IM_SELECT_CHAT = "/app/im/selectchat";
    String IM_CHAT_MEMBER_LIST = "/app/im/groupMember";
    String IM_CHAT_ADMIN_LIST = "/app/im/adminList";
    String IM_GROUP_CREATE_ADD_CHAT = "/app/im/groupaddchat";
    String IM_CHAT_ADMIN_DELETE_ADD = "/app/im/admindDelteAdd";
    String IM_GROUP_CHAT_MEMBER_INFO = "/app/im/groupChatMemberInfo";
    String IM_GROUP_CHAT_MEMBER_INFO_NORMAL = "/app/im/groupChatMemberInfoNormal";
    String IM_GROUP_CHAT_ADD_MEMBER = "/app/im/groupChatAddMember";
    String IM_CHAT_MUTE_SETTING = "/app/im/muteSetting";
    String IM_GROUP_CHAT_INTRODUCE = "/app/im/groupChatIntroduce";
    String MESSAGE_CHAT_DETAIL = "/app/im/chat/detail";
    String MESSAGE_CHAT_FORWARD = "/app/im/chat/forward";
    String MESSAGE_CHAT_BATCH_INPUT = "/app/im/batch/input";
    String MESSAGE_CHAT_BATCH_RECORD = "/app/im/batch/record";
    String MESSAGE_CHAT_BATCH_SELECT = "/app/im/batch/select";

}
