/*
 * Class of public static constants: string values, plus int codes for the warning dialog. Most
 * fields are final. SP_QUOTES_ALL_TYPE, SP_SELF_DATA and SP_SELF_LIST are not final, so any class
 * can assign them new values, and they cannot serve as switch case labels. The string values mix
 * several styles: key_ prefixes, quotest_ prefixes, uppercase words and bare camelCase names.
 * Match each constant by its exact string.
 */
package com.jaldedex.exchange.utils.constant;

public class QuotationType {
    //报价详情列表
    public static final String KEY_JUMP_QUOTES_DETAIL_TYPE= "key_jump_quotes_detail_code";
    /**
     * This value starts with quotest_, as do KEY_QUOTATION_NEW_CHART and
     * KEY_QUOTATION_INFO_LIST_DATA, rather than the key_quotation_ prefix its neighbours use.
     */
    public static final String KEY_QUOTATION_DATA = "quotest_data";
    public static final String KEY_QUOTATION_RISE_FALL_VALUE = "key_quotation_rise_fall_value";
    public static final String KEY_QUOTATION_SPREAD_VALUE = "key_quotation_spread_value";
    public static final String KEY_QUOTATION_TOP_BOTTOM_PRICE = "key_quotation_top_bottom_price";
    public static final String KEY_QUOTATION_NEW_CHART = "quotest_data_new_chart";
    /**
     * Its value extends KEY_QUOTATION_NEW_CHART's value with _current_item, so a startsWith check
     * on the shorter string also matches this one.
     */
    public static final String KEY_QUOTATION_NEW_CHART_CURRENT_ITEM = "quotest_data_new_chart_current_item";
    public static final String KEY_QUOTATION_SELF_DATA = "key_quotation_self_data";
    public static final String KEY_QUOTATION_SELF_COLOR = "key_quotation_self_color";
    public static final String KEY_QUOTATION_INFO_LIST_DATA = "quotest_info_list_data";
    //手势监听
    public static final String KEY_QUOTATION_CHART_VIEW = "key_quotation_chart_view";
    //组合图和分时图
    public static String SP_QUOTES_ALL_TYPE = "all_quotes_tab";
    /**
     * This field is not final, like SP_QUOTES_ALL_TYPE above, so a new value assigned anywhere is
     * seen by every later read. Keep it out of switch case labels.
     */
    public static String SP_SELF_DATA = "self_data";
    public static String SP_SELF_LIST = "self_list";
    //预警
    public static final String KEY_QUOTES_WARNING_DATA = "key_quotes_warning_data";
    public static final String KEY_QUOTES_WARNING_ALL_DATA = "key_quotes_warning_all_data";
    public static final String KEY_QUOTES_WARNING_UPDATE_TYPE = "key_quotes_warning_update_type";
    public static final String KEY_WARNING_DIALOG_CODE = "key_warning_dialog_code";
    /**
     * GE and LE, like BUY, SELL and the three ONCE values below, are uppercase words, and equals
     * on them is case-sensitive.
     */
    public static final String KEY_WARNING_GE = "GE";
    public static final String KEY_WARNING_LE = "LE";
    public static final String KEY_WARNING_BUY = "BUY";
    public static final String KEY_WARNING_SELL = "SELL";
    public static final String KEY_WARNING_DAY_ONCE = "DAY_ONCE";
    public static final String KEY_WARNING_ONLY_ONCE = "ONLY_ONCE";
    public static final String KEY_WARNING_EVERY_ONCE = "EVERY_ONCE";

    //warning dialog type
    public static final int KEY_WARNING_CREATE = 1;
    /**
     * Together with KEY_WARNING_CREATE these are the int codes 1, 2 and 3. None of them is 0, so
     * an int field left at its default of 0 matches none of them.
     */
    public static final int KEY_WARNING_UPDATE = 2;
    public static final int KEY_WARNING_ALL = 3;
    //编辑符号指标
    public static final String KEY_QUOTATION_SYMBOL_CODE = "symbolCode";
    //分析家
    public static final String AGENT_ID = "agent_id";
    public static final String AGENT_NAME = "agent_name";
    public static final String AGENT_PHOTO = "agent_photo";
    public static final String AGENT_INFO = "agent_info";
    //是否允许切换编辑
    public static final String AGENT_ALLOW_CHANGE = "agent_allow_change";
    //报价跳转新闻和行情K线
    public static final String FINANCE_ID = "id";
    /**
     * The value calendarEconomicId is camelCase, while FINANCE_ID just above is the bare word id.
     * Both differ from the snake_case keys around them.
     */
    public static final String FINANCE_ECONOMIC_ID = "calendarEconomicId";
    public static final String KEY_IS_FEEDBACK = "key_is_feedback";
    //财经日历参数
    public static final String PARAMS_JSON = "params_json";
    //悬浮窗
    public static final String KEY_FLOATING_WINDOW= "key_floating_window";
    public static final String FEEDBACK_INFO = "feedback_info";

}
