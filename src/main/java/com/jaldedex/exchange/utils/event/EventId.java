/*
 * String keys naming user interaction events, grouped by screen: user switching, quotes, news,
 * copy-trading tabs, home, recharge, currency list and product detail. As interface fields they
 * are implicitly public static final, so any class can read them as EventId.NAME without an
 * instance.
 */
package com.jaldedex.exchange.utils.event;

public interface EventId {
    /**
     * Each value is its constant's name in lower case. New keys should keep that pattern and stay
     * unique, since a receiver sees only the string and could not tell two equal values apart.
     */
    String WEB_OPEN = "web_open";

    //用户切换
    String USER_EXCHANGE_SELECT = "user_exchange_select";
    String LOGIN_EXCHANGE_SELECT = "login_exchange_select";

    //行情
    String QUOTE_TAB_CLICK = "quote_tab_click";
    String QUOTE_ITEM_CLICK = "quote_item_click";
    String QUOTE_PRODUCT_CLICK = "quote_product_click";

    //新闻
    String NEWS_TAB_CLICK = "news_tab_click";

    //跟单页面各Tab
    String TRADE_TAB_CLICK = "trade_tab_click";
    String TRADE_PRODUCT_SKU_CLICK = "trade_product_sku_click";
    String TRADE_PRODUCT_ORDER_CLICK = "trade_product_order_click";
    /**
     * Listed with the trade tab keys but uses a follow_order_ prefix, so it will not match the
     * trade_ prefix.
     */
    String FOLLOW_ORDER_FOLLOW_CLICK = "follow_order_follow_click";

    //首页
    String INDEX_TAB_CLICK = "index_tab_click";
    String INDEX_BANNER_CLICK = "index_banner_click";
    String INDEX_LIVE_CLICK = "index_live_click";
    String INDEX_CATTLE_PEOPLE_CLICK = "index_cattle_people_click";
    String INDEX_MASTER_FOLLOW_ORDER_CLICK = "index_master_follow_order_click";
    String INDEX_FOLLOW_ORDER_CLICK = "index_follow_order_click";
    String INDEX_SOCIAL_TOPIC_CLICK = "index_social_topic_click";
    String INDEX_ANALYSIS_CLICK = "index_analysis_click";
    String INDEX_NEWS_CLICK = "index_news_click";
    String INDEX_NOTICE_CLICK = "index_notice_click";
    String INDEX_COUPON_USE_CLICK = "index_coupon_use_click";
    String INDEX_MENU_CLICK = "index_menu_click";
    String INDEX_COLLECTION_CLICK = "index_collection_click";
    String INDEX_FOLLOW_ORDER_MORE_CLICK = "index_follow_order_more_click";
    String INDEX_SOCIAL_TOPIC_MORE_CLICK = "index_social_topic_more_click";
    String INDEX_ANALYSIS_MORE_CLICK = "index_analysis_more_click";
    String INDEX_NEWS_MORE_CLICK = "index_news_more_click";
    String INDEX_MORE_DATA_CLICK = "index_more_data_click";
    String INDEX_RECHARGE_CLICK = "index_recharge_click";
    //充值
    String CREATE_ORDER_RECHARGE_CLICK = "create_order_recharge_click";
    String HOME_POP_ACTIVITY_CLICK = "home_pop_activity_click";

    //币种列表
    String RECHARGE_NOW_CLICK = "recharge_now_click";
    String WITHDRAW_NOW_CLICK = "withdraw_now_click";

    //详情
    String DETAIL_ORDER_CLICK = "detail_order_click";
    String DETAIL_INDEX_CLICK = "detail_index_click";
    String DETAIL_CONTRACT_CHANGE_CLICK = "detail_contract_change_click";
    String DETAIL_KLINE_TAB_CLICK = "detail_kline_tab_click";
    String DETAIL_INDEX_SET_CLICK = "detail_index_set_click";
    String DETAIL_FULL_SCREEN_CLICK = "detail_full_screen_click";
    String DETAIL_FULL_SCREEN_ORDER_CLICK = "detail_full_screen_order_click";
}
