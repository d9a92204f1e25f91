/*
 * Class of public static constants. The first seven fields, down to TRADE_DETAIL, are not final,
 * so any class can reassign them and they cannot be switch case labels. The fields after them are
 * final.
 */
package com.jaldedex.exchange.utils.constant;

public class TradeType {
    public static String TRADE_PLACE_TYPE = "trade_place_type";
    public static String TRADE_PLACE_LIST_INFO = "trade_place_list_info";
    public static String TRADE_PLACE_ORDER_INFO = "trade_place_order_info";
    public static String TRADE_UPDATE_SL_TP = "trade_update_sl_tp";
    public static String TRADE_UPDATE_SL_TP_TYPE = "trade_update_sl_tp_type";
    public static int QUOTES_TRADE_PLACE = 0;
    public static String TRADE_DETAIL = "trade_detail_data";
    //跳转详情类型
    public static final String TRADE_DETAIL_TYPE = "trade_detail_type";
    //模拟账户和真实账户有效天数
    public static final int TRADE_DEMO_ACCOUNT_VALID_DAY = 10;
    /**
     * Set to 10, the same as the demo-account value above, so the two day counts are equal.
     */
    public static final int TRADE_LIVE_ACCOUNT_VALID_DAY = 10;
    //结束类型
    public static final String TRADE_FINISH_TYPE = "trade_finish_type";
    public static final String TRADE_FINISH_JUMP_TYPE = "trade_finish_jump_type";

}
