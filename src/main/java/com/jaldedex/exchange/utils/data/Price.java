/*
 * Formats BigDecimal amounts into display strings, parses typed or displayed text back into
 * BigDecimal, and computes trading margin. Every display formatter goes through format, which
 * rounds HALF_UP, groups thousands with US symbols and prints only the absolute value. The sign is
 * added in front separately by sign or negativeOnly, so each public method chooses its own sign
 * policy. Every parser goes through priceHandle(String, BigDecimal), which falls back to a default
 * when parsing fails.
 */
package com.jaldedex.exchange.utils.data;

import android.widget.EditText;

import com.jaldedex.exchange.bean.quotes.QuotesDetailBean;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * 金额/价格格式化：
 * money* 为带 "$" 的千分位金额（两位小数），amount* 为不带币种的千分位数额，
 * profit* 为带正负号的 "$" 金额，price* 为报价（按品种小数位），num* 为不分组的纯数字；
 * 布尔参数 isAddSign 为 true 时正数前加 "+"
 */
public class Price {
    private static final String USD = "USD";

    /**
     * A null value prints as zero and a negative scale counts as 0. The value is rounded before
     * zeros are stripped, so 1.505 at scale 2 with stripZeros becomes 1.51. Stripping can leave a
     * negative scale (1000 becomes 1E+3), which the fraction-digit clamp turns back into "1,000".
     * Example: -1234.567 at scale 2 gives "1,234.57" with no minus sign.
     */
    private static String format(BigDecimal value, int scale, boolean stripZeros) {
        BigDecimal v = (value == null ? BigDecimal.ZERO : value).setScale(Math.max(scale, 0), RoundingMode.HALF_UP);
        if (stripZeros) v = v.stripTrailingZeros();
        DecimalFormat df = new DecimalFormat("#,##0", DecimalFormatSymbols.getInstance(Locale.US));
        df.setMinimumFractionDigits(Math.max(v.scale(), 0));
        df.setMaximumFractionDigits(Math.max(v.scale(), 0));
        df.setRoundingMode(RoundingMode.HALF_UP);
        return df.format(v.abs());
    }

    /**
     * Callers pass the value already rounded to the display scale, so -0.004 becomes 0.00 and gets
     * no "-" next to a printed "0.00". Zero never gets "+".
     */
    private static String sign(BigDecimal value, boolean isAddSign) {
        if (value == null) return "";
        if (value.signum() < 0 && value.stripTrailingZeros().signum() != 0) return "-";
        return isAddSign && value.signum() > 0 ? "+" : "";
    }

    /**
     * Rounds before testing the sign, so only values that still print as non-zero get a minus
     * sign. At scale 2, -0.004 gives "" and -0.005 gives "-".
     */
    private static String negativeOnly(BigDecimal value, int scale) {
        return value != null && value.setScale(Math.max(scale, 0), RoundingMode.HALF_UP).signum() < 0 ? "-" : "";
    }

    // ---------- money: "$1,234.56" ----------

    public static String moneyHandle(BigDecimal value) {
        return moneyHandle(value, 2);
    }

    public static String moneyHandle(BigDecimal value, int scale) {
        return negativeOnly(value, scale) + "$" + format(value, scale, false);
    }

    public static String moneyHandle(BigDecimal value, boolean isAddSign) {
        // With isAddSign true, 12.345 gives "+$12.35". With false, only negatives are marked, as
        // in "-$12.35".
        return (isAddSign ? sign(value == null ? null : value.setScale(2, RoundingMode.HALF_UP), true) : negativeOnly(value, 2)) + "$" + format(value, 2, false);
    }

    /**
     * 负数按 0 显示
     */
    public static String moneyHandlePositive(BigDecimal value) {
        // Null and negative inputs both print as "$0.00".
        return moneyHandle(value == null || value.signum() < 0 ? BigDecimal.ZERO : value);
    }

    public static String moneyHandleStripZero(BigDecimal value) {
        // 12.50 gives "$12.5" and 100 gives "$100".
        return negativeOnly(value, 2) + "$" + format(value, 2, true);
    }

    // ---------- amount: "1,234.56" ----------

    public static String amountHandle(BigDecimal value) {
        return amountHandle(value, false);
    }

    public static String amountHandle(BigDecimal value, boolean isAddSign) {
        return sign(value == null ? null : value.setScale(2, RoundingMode.HALF_UP), isAddSign) + format(value, 2, false);
    }

    public static String amountHandleStripZeros(BigDecimal value, boolean isAddSign) {
        return sign(value == null ? null : value.setScale(2, RoundingMode.HALF_UP), isAddSign) + format(value, 2, true);
    }

    // ---------- profit: "+$12.34" / "-$12.34" ----------

    public static String profitHandle(BigDecimal value) {
        return profitHandle(value, 2);
    }

    public static String profitHandle(BigDecimal value, int scale) {
        // The sign is always shown for non-zero values, so -3.456 at scale 2 gives "-$3.46", while
        // zero gives "$0.00".
        return sign(value == null ? null : value.setScale(Math.max(scale, 0), RoundingMode.HALF_UP), true) + "$" + format(value, scale, false);
    }

    // ---------- number ----------

    /**
     * 纯数字（去掉末尾 0，不分组），可直接放回输入框
     */
    public static String numHandle(BigDecimal value) {
        // toPlainString avoids exponent form after stripping, so 100.00 gives "100", not "1E+2".
        return value == null ? "0" : value.stripTrailingZeros().toPlainString();
    }

    /**
     * 千分位，保留 digits 位小数
     */
    public static String formatMark(BigDecimal value, int digits) {
        return negativeOnly(value, digits) + format(value, digits, false);
    }

    public static String changeToUSD(BigDecimal value) {
        return changeTocurrency(value, USD);
    }

    public static String changeTocurrency(BigDecimal value, String currency) {
        return changeTocurrency(value, currency, 2);
    }

    public static String changeTocurrency(BigDecimal value, String currency, int digits) {
        // The currency code is appended with no space, so 1234.5 with "USD" gives "1,234.50USD".
        return formatMark(value, digits) + (currency == null ? "" : currency);
    }

    public static boolean isUSD(String currency) {
        // Null and empty codes both count as USD.
        return currency == null || currency.isEmpty() || USD.equalsIgnoreCase(currency);
    }

    // ---------- price ----------

    public static String priceHandle(BigDecimal value) {
        // Not rounded or grouped; the value prints as stored.
        return value == null ? "0" : value.toPlainString();
    }

    /**
     * 按品种价格小数位显示
     */
    public static String priceHandle(BigDecimal value, int priceScale) {
        // Pads or rounds to the instrument scale, so 1.2 at scale 5 gives "1.20000".
        return (value == null ? BigDecimal.ZERO : value).setScale(Math.max(priceScale, 0), RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * 输入框中的数值，空或非法时为 0
     */
    public static BigDecimal priceHandle(EditText editText) {
        return priceHandle(editText == null ? null : editText.getText().toString(), BigDecimal.ZERO);
    }

    /**
     * 解析数值，空或非法时返回 defaultValue
     */
    public static BigDecimal priceHandle(String str, BigDecimal defaultValue) {
        if (str == null) return defaultValue;
        try {
            // Trimming and comma removal let grouped display text such as "1,234.5" parse back.
            // Any other non-numeric text throws NumberFormatException and yields defaultValue.
            return new BigDecimal(str.trim().replace(",", ""));
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public static BigDecimal priceHandleReplace(String str) {
        // Also removes inner spaces, so "1 234" parses as 1234.
        return priceHandle(str == null ? null : str.replace(" ", ""), BigDecimal.ZERO);
    }

    /**
     * 去掉币种符号、正号与千分位后解析（如 "+$1,234.50" → 1234.50）
     */
    public static BigDecimal priceHandleRemoveUnit(String str) {
        // The minus sign is kept, so "-$5" parses as -5.
        return priceHandle(str == null ? null : str.replaceAll("[^0-9.\\-]", ""), BigDecimal.ZERO);
    }

    public static String priceSaveHandle(BigDecimal value, int scale) {
        // Rounds HALF_UP to scale and prints without grouping or exponent; null becomes zero.
        return (value == null ? BigDecimal.ZERO : value).setScale(Math.max(scale, 0), RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * 放回输入框的金额：无值或 0 时为空
     */
    public static String priceValidHandle(BigDecimal value) {
        return value == null || value.signum() == 0 ? "" : value.stripTrailingZeros().toPlainString();
    }

    /**
     * 为 true 表示不可用（为空、非数字或不大于 0）
     */
    public static boolean isPriceValid(EditText editText) {
        return isPriceValid(priceHandle(editText == null ? null : editText.getText().toString(), null));
    }

    public static boolean isPriceValid(BigDecimal value) {
        return value == null || value.signum() <= 0;
    }

    // ---------- margin ----------

    /**
     * 保证金 = 手数 × 合约大小 × 价格 × 盈利货币转换率（买用 ask、卖用 bid）× 初始保证金比例 ÷ 杠杆，保留两位
     */
    public static BigDecimal marginPriceBigDecimal(boolean isBuy, BigDecimal lots, BigDecimal price, QuotesDetailBean bean) {
        // Any missing input gives a margin of zero, not an exception.
        if (lots == null || price == null || bean == null) return BigDecimal.ZERO;
        BigDecimal rate = isBuy ? bean.getProfitAskExchangeRate() : bean.getProfitBidExchangeRate();
        // A missing or non-positive exchange rate or margin rate counts as 1. Example: lots 0.1 ×
        // contract size 100000 × price 1.1 × 1 × 1 = 11000.
        BigDecimal margin = lots.multiply(bean.getContractSize()).multiply(price).multiply(positiveOrOne(rate)).multiply(positiveOrOne(bean.getInitialMarginRate()));
        // A missing or non-positive leverage counts as 1, so the division never divides by zero.
        // Continuing the example, leverage 100 gives 110.00.
        return margin.divide(positiveOrOne(bean.getLeverage()), 2, RoundingMode.HALF_UP);
    }

    public static String marginPriceHandle(boolean isBuy, BigDecimal lots, BigDecimal price, QuotesDetailBean bean) {
        return moneyHandle(marginPriceBigDecimal(isBuy, lots, price, bean));
    }

    /**
     * Used as a neutral multiplier or divisor for optional quote fields.
     */
    private static BigDecimal positiveOrOne(BigDecimal value) {
        return value == null || value.signum() <= 0 ? BigDecimal.ONE : value;
    }
}
