/*
 * Class of public static final strings, each with a short doc comment giving its meaning. Most
 * values are lowercase snake_case. The run from SWITCHLANGUAGE to EDITUSEREMAIL uses camelCase
 * instead, so any code that assumes one naming style will see both. Some values are worded
 * differently from their constant names, for example K_LINE_SEE, UPDATE_K_LINE_SET and
 * OPPODEMOACCOUNT, so trace a constant by its string rather than by its name. The
 * TRADE_PLACE_PARAMS_TYPE_ group holds short type words rather than event names.
 */
package com.jaldedex.exchange.utils.constant;

/**
 * Has no instance state and only static members. Each field is a static final String set from a
 * literal, so it is a constant expression and can be used as a case label in a switch on a String.
 */
public class AnalyticsType {
    /**
     * 交易下单
     */
    public  static final String TRADE_PLACE = "submit_order";
    /**
     * 流程追踪
     */
    public  static final String CHECKOUT_PROGRESS = "checkout_progress";
    /**
     * 充币
     */
    public  static final String DEPOSIT = "deposit";
    /**
     * 提币
     */
    public  static final String WITHDRAW = "withdraw";
    /**
     * 退款
     */
    public  static final String REFUND = "refund";
    /**
     * 购买退货
     */
    public  static final String PURCHASE_REFUND = "purchase_refund";
    /**
     * 购买
     */
    public  static final String PURCHASE = "purchase";
    /**
     * 选择项目
     */
    public  static final String SELECT_ITEM = "select_item";
    /**
     * 查看项目列表
     */
    public  static final String VIEW_ITEM_LIST = "view_item_list";
    /**
     * 查看商品详情
     */
    public  static final String VIEW_ITEM = "view_item";
    /**
     * 查看购物车
     */
    public  static final String VIEW_CART = "view_cart";
    /**
     * 查看订单详情
     */
    public  static final String VIEW_ORDER_DETAIL = "view_order_detail";
    /**
     * 从购物车移除
     */
    public  static final String REMOVE_FROM_CART = "remove_from_cart";
    /**
     * 查看搜索结果
     */
    public  static final String VIEW_SEARCH_RESULTS = "view_search_results";
    /**
     * 查看资金历史
     */
    public  static final String VIEW_CAPITAL_HISTORY = "view_capital_history";
    /**
     * 获得虚拟货币
     */
    public  static final String EARN_VIRTUAL_CURRENCY = "earn_virtual_currency";
    /**
     * 花费虚拟货币
     */
    public  static final String SPEND_VIRTUAL_CURRENCY = "spend_virtual_currency";
    /**
     * 选择内容
     */
    public  static final String SELECT_CONTENT = "select_content";
    /**
     * 绑定卡片
     */
    public  static final String BAND_CARD = "band_card";
    /**
     * 完成新手指引
     */
    public  static final String TUTORIAL_COMPLETE = "tutorial_complete";
    /**
     * 开始新手指引
     */
    public  static final String TUTORIAL_BEGIN = "tutorial_begin";
    /**
     * 解锁成就
     */
    public  static final String UNLOCK_ACHIEVEMENT = "unlock_achievement";
    /**
     * KYC说明
     */
    public  static final String KYC = "kyc";
    /**
     * 分享
     */
    public  static final String SHARE = "share";
    /**
     * 选择推广商品
     */
    public  static final String SELECT_PROMOTION = "select_promotion";
    /**
     * 查看推广商品
     */
    public  static final String VIEW_PROMOTION = "view_promotion";
    /**
     * 添加配送信息
     */
    public  static final String ADD_SHIPPING_INFO = "add_shipping_info";
    /**
     * 设置结帐选项
     */
    public  static final String SET_CHECKOUT_OPTION = "set_checkout_option";
    /**
     * 注册
     */
    public  static final String SIGN_UP = "sign_up";
    /**
     * 屏幕浏览
     */
    public  static final String SCREEN_VIEW = "screen_view";
    /**
     * K线全屏显示
     */
    public  static final String K_LINE_SEE = "kline_fullscrren";
    /**
     * K线设置保存
     */
    public  static final String UPDATE_K_LINE_SET = "edit_kline_indicate";
    /**
     * 展示优惠
     */
    public  static final String PRESENT_OFFER = "present_offer";
    /**
     * 关闭订单
     */
    public  static final String CLOSE_ORDER = "close_order";
    /**
     * 止盈止损设置
     */
    public  static final String EDIT_SLTP = "edit_sltp";
    /**交易下单参数（type：analyze-交易分析 ；living-交易直播间；follow-交易跟单；new-交易最新**/

    public  final static String TRADE_PLACE_PARAMS_TYPE_NEW="new";
    /**
     * With NEW above and the three lines below, this forms a set of five type words: new, analyze,
     * old, living and follow. The doc comment above the set describes four of them; old has no
     * description there.
     */
    public  final static String TRADE_PLACE_PARAMS_TYPE_ANALYZE="analyze";
    public  final static String TRADE_PLACE_PARAMS_TYPE_OLD="old";
    public  final static String TRADE_PLACE_PARAMS_TYPE_LIVING="living";
    /**
     * These type words are all lowercase, and String equality is case-sensitive, so Follow or
     * FOLLOW would not equal this value.
     */
    public  final static String TRADE_PLACE_PARAMS_TYPE_FOLLOW="follow";
    /**
     * 发表评论
     */
    public static final String POST_SCORE="post_score";

    /**
     * 个人中心切换语言
     */
    public static final String SWITCHLANGUAGE="switchLanguage";

    /**
     * 个人中心切换快速下单
     */
    public static final String SWITCHQUICKSUBMIT="switchQuickSubmit";
    /**
     * 个人中心切换K线颜色
     */
    public static final String SWITCHRISEFALLCOLOR="switchRiseFallColor";
    /**
     * 用户消息点击查看
     */
    public static final String VIEWMESSAGES="viewMessages";
    /**
     * 用户设置密码
     */
    public static final String USERSETPWD="userSetPwd";
    /**
     * 创建演示账户
     */
    public static final String OPPODEMOACCOUNT="openDemoAccount";
    /**
     * 绑定通知邮箱点击
     */
    public static final String BINDEMAILSENDCODE="bindEmailSendCode";
    /**
     * 绑定通知邮箱成功
     */
    public static final String BINDEMAILSUCCESS="bindEmailSuccess";
    /**
     * 更新头像
     */
    public static final String EDITSUSERPHOTO="editsUserPhoto";
    /**
     * 更新昵称
     */
    public static final String EDITUSERNAME="editUserName";
    /**
     * 更新邮箱
     */
    public static final String EDITUSEREMAIL="editUserEmail";
    /**
     * Has no doc comment. Its value is snake_case again, unlike the camelCase values just above
     * it.
     */
    public static final String WATCH_SELECT="watch_select";



}
