/*
 * Keeps a chart's candle list in step with pushed quotes. getLongTime turns a period string into
 * milliseconds. getAddKLineData appends a candle aligned to the spacing of the last two, and
 * getUpdateKLineData folds a price into the last candle. Both read the bid price from the event.
 * The caller chooses which one to run for each push.
 */
package com.jaldedex.exchange.utils.data;

import com.landavo.chart.bean.KLineBean;
import com.baselibrary.date.DateFormatUtils;
import com.landavo.investment.quotation.beans.QuotesInfoBean;
import com.landavo.investment.quotation.event.PriceChangeEvent;

import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * K 线实时更新：按周期类型（MINUTE1、HOUR4、DAY1 …）用报价推送追加或更新最后一根 K 线（取买价 b）
 */
public class QuotationDataUtils {
    private static final QuotationDataUtils INSTANCE = new QuotationDataUtils();
    /**
     * Upper-case letters, then optional digits, across the whole string. "HOUR4" splits into
     * "HOUR" and "4".
     */
    private static final Pattern TYPE = Pattern.compile("([A-Z]+?)(\\d*)");
    private static final long MINUTE = 60 * 1000L;

    public static QuotationDataUtils getInstance() {
        return INSTANCE;
    }

    /**
     * 一根 K 线的时长（毫秒），无法识别的类型按 1 分钟
     */
    public long getLongTime(String type) {
        if (type == null) return MINUTE;
        Matcher m = TYPE.matcher(type.trim().toUpperCase(Locale.US));
        if (!m.matches()) return MINUTE;
        // A missing number counts as 1, so "D" and "D1" both give 86,400,000.
        long n = m.group(2).isEmpty() ? 1 : Long.parseLong(m.group(2));
        switch (m.group(1)) {
            case "S": case "SECOND": return n * 1000L;
            case "H": case "HOUR": return n * 60 * MINUTE;
            case "D": case "DAY": return n * 24 * 60 * MINUTE;
            case "W": case "WEEK": return n * 7 * 24 * 60 * MINUTE;
            case "MN": case "MONTH": return n * 30 * 24 * 60 * MINUTE;
            // "M", "MINUTE" and any unlisted letters count as minutes, so "X5" gives 300,000.
            // Months are fixed at 30 days.
            default: return n * MINUTE;
        }
    }

    /**
     * 新开一根 K 线：时间按最后两根的间隔对齐到推送所在的周期，开高低收均为当前价
     */
    public void getAddKLineData(PriceChangeEvent event, List<KLineBean> list) {
        QuotesInfoBean data = event.getData();
        float price = data.getB().floatValue();
        long time = data.getT();
        if (list.size() >= 2) {
            long last = list.get(list.size() - 1).time;
            long interval = last - list.get(list.size() - 2).time;
            // Floors the push time onto the grid. With the last two candles at 540000 and 600000
            // and a push at 725000: (725000 - 600000) / 60000 = 2, so the time becomes 720000.
            if (interval > 0) time = last + (data.getT() - last) / interval * interval;
        }
        // With fewer than two candles there is no spacing to align to, so the raw push time is
        // used.
        list.add(new KLineBean(DateFormatUtils.getTimeStamp(time), time, price, price, price, price));
    }

    /**
     * 更新最后一根 K 线的收盘价与最高、最低价
     */
    public void getUpdateKLineData(PriceChangeEvent event, List<KLineBean> list) {
        // An empty list is left unchanged.
        if (list.isEmpty()) return;
        KLineBean last = list.get(list.size() - 1);
        float price = event.getData().getB().floatValue();
        // Open price and time stay as set when the candle was created.
        last.close = price;
        last.high = Math.max(last.high, price);
        last.low = Math.min(last.low, price);
    }
}
