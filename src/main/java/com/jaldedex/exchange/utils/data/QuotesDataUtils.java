/*
 * Holds watchlist state plus quote helpers. Watchlist codes live in an insertion-ordered set. The
 * set is loaded lazily from one comma-joined preference string and written back after every
 * change. Access to the set goes through synchronized methods on the singleton. The remaining
 * methods compute spreads, split prices for display, build search results with highlighted
 * matches, and set alert labels and selection flags on list beans; the ones that need watchlist
 * state ask isSelfData.
 */
package com.jaldedex.exchange.utils.data;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;

import com.baselibrary.list.SpinnerBean;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.bean.home.live.LiveQuotesBean;
import com.jaldedex.exchange.bean.quotes.DialogWarnBean;
import com.jaldedex.exchange.bean.quotes.QuotesChangeTabBean;
import com.jaldedex.exchange.bean.quotes.QuotesListBean;
import com.jaldedex.exchange.bean.quotes.QuotesTabBean;
import com.jaldedex.exchange.bean.quotes.QuotesWarnAllBean;
import com.jaldedex.exchange.bean.quotes.QuotesWarnBean;
import com.jaldedex.exchange.bean.trade.ListCheckBoxBean;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 行情数据：自选品种（按顺序保存在本地，与服务端自选列表同步）、点差、报价拆分、搜索与价格预警
 */
public class QuotesDataUtils {
    private static final String SP_SELF_CODES = "sp_self_symbol_codes";
    public static final String ALARM_ONLY_ONCE = "ONLY_ONCE";
    public static final String ALARM_ONCE_A_DAY = "ONCE_A_DAY";
    public static final String ALARM_EVERY_TIME = "EVERY_TIME";
    private static final QuotesDataUtils INSTANCE = new QuotesDataUtils();
    /**
     * Null until first use. Keeps insertion order and holds no duplicates.
     */
    private LinkedHashSet<String> selfCodes;

    public static QuotesDataUtils getInstance() {
        return INSTANCE;
    }

    // ---------- 自选 ----------

    private synchronized LinkedHashSet<String> self() {
        if (selfCodes == null) {
            selfCodes = new LinkedHashSet<>();
            // Blank segments, from an empty store or doubled commas, are skipped.
            for (String code : SPUtils.getInstance().getString(SP_SELF_CODES, "").split(",")) {
                if (!code.isEmpty()) selfCodes.add(code);
            }
        }
        return selfCodes;
    }

    private synchronized void saveSelf() {
        // Joined in set order, so a reload restores the same order.
        SPUtils.getInstance().put(SP_SELF_CODES, String.join(",", self()));
    }

    public synchronized boolean isSelfData(String symbolCode) {
        return self().contains(symbolCode);
    }

    public synchronized void addSelfData(String symbolCode) {
        // Writes only when the code was actually added, so null or duplicate codes cause no write.
        if (symbolCode != null && self().add(symbolCode)) saveSelf();
    }

    public synchronized void removeSelfData(String symbolCode) {
        if (self().remove(symbolCode)) saveSelf();
    }

    /**
     * 自选品种编码，逗号分隔（提交服务端的自选列表）
     */
    public synchronized String getSelfCodeString() {
        return String.join(",", self());
    }

    /**
     * 自选列表返回的品种都标为已选
     */
    public void addSelfStatus(List<QuotesListBean> list) {
        if (list == null) return;
        // Marks every bean as selected without checking the local set.
        for (QuotesListBean bean : list) bean.setSelect(true);
    }

    /**
     * 以服务端自选列表（按其顺序）替换本地自选，返回编码串
     */
    public synchronized String getSymbolCodeNoList(List<QuotesListBean> list) {
        // Clears first, then refills in server order. Duplicates keep their first position. A null
        // list empties the stored watchlist.
        self().clear();
        if (list != null) {
            for (QuotesListBean bean : list) self().add(bean.getSymbolCode());
        }
        saveSelf();
        return getSelfCodeString();
    }

    /**
     * 编辑页排序后的自选编码串：按列表顺序，只含仍为自选的品种
     */
    public String getSelfNewPositionData(List<QuotesListBean> list) {
        // Example: list [A, B, C] with watchlist {C, A} gives "A,C". The result is not saved here.
        List<String> codes = new ArrayList<>();
        if (list != null) {
            for (QuotesListBean bean : list) {
                if (isSelfData(bean.getSymbolCode())) codes.add(bean.getSymbolCode());
            }
        }
        return String.join(",", codes);
    }

    /**
     * 标出各分类中的自选品种，并缓存分类列表
     */
    public void updateQuotesSelected(List<QuotesTabBean> list) {
        if (list == null) return;
        for (QuotesTabBean tab : list) {
            if (tab.getSymbolList() == null) continue;
            for (QuotesListBean bean : tab.getSymbolList()) bean.setSelect(isSelfData(bean.getSymbolCode()));
        }
        // Caches the list only after the flags are set, so the cached copy carries them.
        CacheUtils.saveQuoteMarketTabList(list);
    }

    // ---------- 点差与报价 ----------

    /**
     * 点差（点数）= |ask - bid| × 10^价格小数位
     */
    public BigDecimal getSpreadBigDecimalValue(QuotesListBean bean) {
        if (bean == null) return BigDecimal.ZERO;
        return spread(bean.getAsk(), bean.getBid(), bean.getPriceScale());
    }

    public String getSpreadValue(QuotesListBean bean) {
        return getSpreadBigDecimalValue(bean).toPlainString();
    }

    public String getLiveQuotesSpreadValue(LiveQuotesBean bean) {
        if (bean == null) return "0";
        // A missing price scale counts as 0.
        return spread(bean.getAsk(), bean.getBid(), bean.getPriceScale() == null ? 0 : bean.getPriceScale().intValue()).toPlainString();
    }

    private static BigDecimal spread(BigDecimal ask, BigDecimal bid, int priceScale) {
        if (ask == null || bid == null) return BigDecimal.ZERO;
        // Example: ask 1.2345, bid 1.2335, scale 5. The difference is 0.0010; moving the point
        // gives 100; stripping gives 1E+2.
        BigDecimal points = ask.subtract(bid).abs().movePointRight(Math.max(priceScale, 0)).stripTrailingZeros();
        // Restores scale 0 when stripping leaves a negative scale, so 1E+2 becomes 100.
        return points.scale() < 0 ? points.setScale(0) : points;
    }

    /**
     * 报价拆成三段显示：前段、放大的两位、末位（如 1.23456 → "1.23"、"45"、"6"）
     */
    public String[] getQuotesPrice(BigDecimal price) {
        // A null price shows a placeholder in the head segment.
        if (price == null) return new String[]{"--", "", ""};
        String s = price.toPlainString();
        int n = s.length();
        // Strings shorter than three characters go whole into the last segment.
        if (n < 3) return new String[]{"", "", s};
        String small = s.substring(n - 1), big = s.substring(n - 3, n - 1), head = s.substring(0, n - 3);
        // If the dot lands in the middle pair, it moves into the head so the pair holds only
        // digits. "123.4" gives head "123.", an empty pair and "4".
        int dot = big.indexOf('.');
        if (dot >= 0) {
            head = head + big.substring(0, dot + 1);
            big = big.substring(dot + 1);
        }
        return new String[]{head, big, small};
    }

    // ---------- 列表 ----------

    public ArrayList<SpinnerBean> getQuotestHorizontalData(List<QuotesListBean> list) {
        ArrayList<SpinnerBean> result = new ArrayList<>();
        if (list != null) {
            for (QuotesListBean bean : list) result.add(new SpinnerBean(bean.getSymbolCode(), bean.getDescription()));
        }
        return result;
    }

    /**
     * 切换品种弹窗的分类（来自缓存的分类列表），默认收起
     */
    public List<QuotesChangeTabBean> getChangeTabData() {
        List<QuotesChangeTabBean> result = new ArrayList<>();
        List<QuotesTabBean> tabs = DataUtils.getInstance().getTabData();
        if (tabs == null) return result;
        for (QuotesTabBean tab : tabs) {
            QuotesChangeTabBean bean = new QuotesChangeTabBean();
            bean.setCategoryCode(tab.getCategoryCode());
            bean.setCategoryName(tab.getCategoryName());
            // An absent symbol list becomes an empty list, so the bean's list is never null.
            bean.setSymbolList(tab.getSymbolList() == null ? new ArrayList<>() : tab.getSymbolList());
            bean.setSelect(false);
            result.add(bean);
        }
        return result;
    }

    /**
     * 在所有分类中按品种编码或描述搜索（不分大小写，同一品种只出现一次），匹配部分高亮
     */
    public List<QuotesListBean> searchQuotesData(Context context, String query, List<QuotesTabBean> tabs) {
        List<QuotesListBean> result = new ArrayList<>();
        // A blank query or null tabs give an empty result.
        if (query == null || query.trim().isEmpty() || tabs == null) return result;
        String key = query.trim().toLowerCase(Locale.US);
        int color = ContextCompat.getColor(context, R.color.main_color);
        Map<String, QuotesListBean> found = new LinkedHashMap<>();
        for (QuotesTabBean tab : tabs) {
            if (tab.getSymbolList() == null) continue;
            for (QuotesListBean bean : tab.getSymbolList()) {
                String code = bean.getSymbolCode() == null ? "" : bean.getSymbolCode();
                String desc = bean.getDescription() == null ? "" : bean.getDescription();
                // Duplicates are found by code across all tabs, and the first match is kept in
                // discovery order. Null codes become "", so every null-code bean shares one slot.
                if (found.containsKey(code) || !(code.toLowerCase(Locale.US).contains(key) || desc.toLowerCase(Locale.US).contains(key))) continue;
                // Builds a new bean instead of changing the cached one. Watchlist state comes from
                // the local set.
                found.put(code, new QuotesListBean(bean.getCategoryCode(), bean.getAsk(), bean.getBid(), desc, code, isSelfData(code),
                        highlight(code, key, color), highlight(desc, key, color), bean.getPriceScale(), bean.isTradeOpen(), bean.getTickSize(), bean.getT()));
            }
        }
        result.addAll(found.values());
        return result;
    }

    private static CharSequence highlight(String text, String key, int color) {
        SpannableString span = new SpannableString(text);
        // Only the first match is highlighted; no match gives plain text.
        int start = text.toLowerCase(Locale.US).indexOf(key);
        if (start >= 0) span.setSpan(new ForegroundColorSpan(color), start, start + key.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }

    // ---------- 价格预警 ----------

    /**
     * 新建(1)/修改预警页标题
     */
    public int getWarnStatusName(int status) {
        // Any status other than 1 shows the edit title.
        return status == 1 ? R.string.Deal_Warning_New : R.string.Deal_Warning;
    }

    /**
     * 预警频率名称
     */
    public int getWarnStatusName(Context context, String alarmType) {
        // Null or unknown types fall back to "only once".
        if (ALARM_EVERY_TIME.equals(alarmType)) return R.string.Warn_Type_Every_Time;
        if (ALARM_ONCE_A_DAY.equals(alarmType)) return R.string.Warn_Type_Once_A_Day;
        return R.string.Warn_Type_Only_Once;
    }

    /**
     * 预警条件标题，如 "Sell ≥"
     */
    public String getWarnStatusBuySell(Context context, QuotesWarnBean bean) {
        if (bean == null) return "";
        // Only "BUY" gets the buy label; every other direction, null included, shows as sell.
        return context.getString("BUY".equals(bean.getDirection()) ? R.string.Deal_Buy : R.string.Deal_Sell) + " " + thanSign(bean.getCompareOperator());
    }

    /**
     * 单选预警频率
     */
    public void getWarnStatusData(List<ListCheckBoxBean> list, int position) {
        MyUtils.getInstance().setSelectStatus(list, position);
    }

    public static String getWarnThanSign(DialogWarnBean bean) {
        return bean == null ? "" : thanSign(bean.getCompareOperator());
    }

    public static String getWarnTime(DialogWarnBean bean) {
        return bean == null || bean.getTime() == null ? "" : TimeUtils.millis2String(bean.getTime(), "yyyy-MM-dd HH:mm:ss");
    }

    private static String thanSign(String compareOperator) {
        // Only "LE" gives "≤"; anything else, null included, gives "≥".
        return "LE".equals(compareOperator) ? "≤" : "≥";
    }

    /**
     * 管理模式下显示/隐藏勾选框；隐藏时清除勾选
     */
    public void showCheckData(List<QuotesWarnAllBean> list, Boolean show) {
        for (QuotesWarnAllBean bean : list) {
            bean.setIsShowCheck(show);
            // Null or false for show clears each selection.
            if (!Boolean.TRUE.equals(show)) bean.setIsSelect(false);
        }
    }

    /**
     * 全选/全不选
     */
    public void isCheckData(List<QuotesWarnAllBean> list, Boolean select) {
        // A null select clears all.
        for (QuotesWarnAllBean bean : list) bean.setIsSelect(Boolean.TRUE.equals(select));
    }

    /**
     * 按待删除集合（品种编码 → 预警）标出勾选
     */
    public void updateCheckData(List<QuotesWarnAllBean> list, Map<String, List<QuotesWarnBean>> map) {
        // A row is selected only when its symbol code is a key in the map.
        for (QuotesWarnAllBean bean : list) bean.setIsSelect(map != null && map.containsKey(bean.getSymbolCode()));
    }

    /**
     * 待删除预警的 id，逗号分隔
     */
    public String getDeleteIds(Map<String, List<QuotesWarnBean>> map) {
        List<String> ids = new ArrayList<>();
        if (map != null) {
            for (List<QuotesWarnBean> list : map.values()) {
                if (list == null) continue;
                for (QuotesWarnBean bean : list) ids.add(bean.getId());
            }
        }
        return String.join(",", ids);
    }
}
