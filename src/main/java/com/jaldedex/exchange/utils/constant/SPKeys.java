/*
 * Interface of string constants, each implicitly public, static and final, even where those
 * modifiers are written out, as for OPEN_PRIVACY. Values mix a key_ prefix, an sp_ prefix, bare
 * words and one camelCase word. Every value is distinct. Two values end in an underscore:
 * SP_EXPIRE_DIALOG and SP_ACCOUNT_VIP. Some values are prefixes of others, such as key_config_info
 * of key_config_info_old.
 */
package com.jaldedex.exchange.utils.constant;

/**
 * Holds no methods, only constants, so implementing the interface only adds these names to a
 * class's scope.
 */
public interface SPKeys {
    //登录Token
    String LOGIN_TOKEN = "key_login_token";
    //用户信息
    String USER_INFO = "key_user_info";
    //配置信息
    String CONFIG_INFO = "key_config_info";
    //提现通道信息
    String WITHDRAW_CONFIG_INFO = "key_withdraw_config_info";
    //跟单输入值
    String ORDER_FOLLOW_REMIND = "order_follow_remind";
    //跟单输入值使用提醒
    String MOGUL_HINT = "mogul_hint";
    //第一次充值
    String FIRST_CHARGE = "first_charge";
    //QuotesSetting
    String QUOTES_SETTING_KEY = "QuotesSetting";
    //会员ID
    String EXCHANGE_MEMBER_ID = "exchange_member_id";
    //客服
    String CUSTOMER_SERVICE_DIALOG = "customer_service_dialog";
    //红涨绿跌
    String RISE_FALLEN_COLOR = "rise_fallen_color";
    //用户等级
    String USER_LEVER = "user_lever";
    //旧的配置信息
    String CONFIG_INFO_OLD = "key_config_info_old";
    //快速下单开关
    String QUICK_OPEN = "is_quick_open";
    //快速平仓开关
    String QUICK_CLOSE = "is_quick_close";
    //菜单
    String HOME_MENU_KEY = "key_home_menu";
    //我的
    String MY_MENU_KEY = "key_my_menu";
    /**
     * Its value extends MY_MENU_KEY's value with _middle, so a startsWith check on key_my_menu
     * matches both.
     */
    String MY_MENU_KEY_MIDDLE = "key_my_menu_middle";
    //推送key
    String SP_PUSH_MESSAGE_KEY = "push_message_key";
    //报价闪烁UI开关
    String SP_QUOTES_STYLE = "sp_quotes_style";
    //价格闪烁开关
    String SP_PRICE_SHINING = "sp_price_shining";
    //报价引导信息
    String SP_QUOTES_GUIDEVIEW_INFO = "sp_quotes_guideView_info";
    //总资产隐藏
    String SP_EYE_STATE = "sp_eye_state";
    //启动页存储
    String SP_WELCOME_BONUS = "sp_welcome_bonus_info";
    //启动页广告图片路径
    String SP_SPLASH_PIC_PATH = "sp_splash_pic_path";
    //启动页广告图片链接
    String SP_SPLASH_PIC_LINK = "sp_splash_pic_link";
    //KYC状态弹窗显示
    String SP_EXPIRE_DIALOG = "expire_dialog_";
    //预约批量下单
    String SP_BATCH_SEND = "sp_batch_send";
    //持仓列表
    String SP_LIST_HOLDER = "sp_list_holder";
    //公告
    String SP_OPEN_BACK_TIME = "sp_open_back_time";
    //排行榜
    String SP_PROFIT_NO_DISPLAY = "sp_profit_no_display";
    /**
     * This value shares the sp_profit_ stem with the constants on either side, so only the suffix
     * tells the three apart.
     */
    String SP_PROFIT_NO_REMIND = "sp_profit_no_remind";
    String SP_PROFIT_RANKING = "sp_profit_ranking";
    //首页付折扣付费开通高级会员弹窗
    String SP_OPEN_VIP = "sp_open_vip";
    /**
     * Like SP_EXPIRE_DIALOG, this value ends in an underscore. If text is appended to it, for
     * example account_vip_ plus 42 giving account_vip_42, each suffix forms a distinct string.
     */
    String SP_ACCOUNT_VIP = "account_vip_";
    //代理商数字截取
    String SP_AGENT_ID = "sp_agent_id";
    //代理商是否首次进入直播间
    String SP_AGENT_INO_HAD_ENTER = "sp_agent_ino_had_enter";
    //市场异动利空利好图标引导
    String SP_MARKET_FLUCTUATION_ID = "sp_market_fluctuation_id";
    //注册弹窗上次点击时间
    String KEY_REGISTER_FIRST_DIALOG = "key_register_first_dialog";
    //注册弹窗是否返回过
    String REGISTER_HAVE_BACKED_FLAG = "register_have_backed_flag";
    // 主页底部栏状态
    String SP_MAIN_BOTTOM_STATE = "sp_main_bottom_state";
    //没有登录过，手机号
    String KEY_MOBILE_HINT = "key_mobile_hint";
    //清理用户信息
    String KEY_IS_CLEAR_USER_INFO = "key_is_clear_user_info";
    //隐私协议
    public static final String OPEN_PRIVACY = "open_privacy";

    //登录类型
    String KEY_LOGIN_WAY = "key_login_way";
    //登录手机号缓存
    String LOGIN_PHONE = "key_login_phone";
    //'登录邮箱'缓存
    String LOGIN_EMAIL = "key_login_email";

}
