/*
 * Gives rise and fall colours, and applies them to views, according to a user scheme stored in
 * preferences. The singleton caches one RiseFallenBean, built on first read from the stored code
 * and rebuilt on each save. Every colour choice reads that cached bean, through getBuySellColor or
 * redRise, so a saved scheme applies to later calls. Value comparisons treat null as unchanged.
 * Methods returning ints that are not view helpers give resource ids, while getColor and the view
 * helpers resolve ids through ContextCompat.
 */
package com.jaldedex.exchange.utils.data;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;
import androidx.core.graphics.drawable.DrawableCompat;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.bean.set.RiseFallenBean;
import com.jaldedex.exchange.utils.constant.SPKeys;

import java.math.BigDecimal;

/**
 * 涨跌颜色：按用户选择的配色（code 0 绿涨红跌，code 1 红涨绿跌）给出涨(买)/跌(卖)的颜色资源与背景；
 * 价格与上一价相比上涨用涨色、下跌用跌色、不变用常规色
 */
public class PriceColorUtil {
    public static final int GREEN_RISE = 0;
    public static final int RED_RISE = 1;
    /**
     * riseFallen stays null until the first getRiseFallenColor call loads it.
     */
    private static final PriceColorUtil INSTANCE = new PriceColorUtil();
    private RiseFallenBean riseFallen;

    public static PriceColorUtil getInstance() {
        return INSTANCE;
    }

    /**
     * 配色方案：code 0 绿涨红跌，1 红涨绿跌
     */
    public static RiseFallenBean createRiseFallen(int code) {
        RiseFallenBean bean = new RiseFallenBean();
        bean.setCode(code);
        // Any code other than RED_RISE builds the green-rise scheme, so an unknown stored code
        // falls back to green for rises.
        bean.setRise(code == RED_RISE ? R.color.color_money_red : R.color.color_money_green);
        bean.setFallen(code == RED_RISE ? R.color.color_money_green : R.color.color_money_red);
        bean.setSelect(false);
        return bean;
    }

    public RiseFallenBean getRiseFallenColor() {
        if (riseFallen == null) {
            // Falls back to GREEN_RISE when the preference key was never written.
            riseFallen = createRiseFallen(SPUtils.getInstance().getInt(SPKeys.RISE_FALLEN_COLOR, GREEN_RISE));
        }
        return riseFallen;
    }

    public void saveRiseFallenColor(RiseFallenBean bean) {
        // Only the bean's code is kept; its colour fields are replaced by createRiseFallen.
        SPUtils.getInstance().put(SPKeys.RISE_FALLEN_COLOR, bean.getCode());
        riseFallen = createRiseFallen(bean.getCode());
    }

    private static boolean redRise() {
        return getInstance().getRiseFallenColor().getCode() == RED_RISE;
    }

    private static int compare(BigDecimal value, BigDecimal base) {
        // A null on either side compares as equal, which selects the neutral colour.
        if (value == null || base == null) return 0;
        return value.compareTo(base);
    }

    // ---------- colour resource ids ----------

    /**
     * 涨(买)为 true 时的文字颜色资源
     */
    public static int getBuySellColor(boolean isRise) {
        return isRise ? getInstance().getRiseFallenColor().getRise() : getInstance().getRiseFallenColor().getFallen();
    }

    public static int getBuySellBackgroundColorIdInt(boolean isRise) {
        return getBuySellColor(isRise);
    }

    public static int getBuySellLightBackgroundColor(boolean isRise) {
        // Compares the direction with the scheme instead of reading the bean. In the green-rise
        // scheme a rise gives the green light colour and a fall the red one; in the red-rise
        // scheme this is reversed.
        return isRise == redRise() ? R.color.color_money_red_light : R.color.color_money_green_light;
    }

    /**
     * value 相对 base：上涨为涨色，下跌为跌色，不变为灰色
     */
    public static int getColorValue(BigDecimal value, BigDecimal base) {
        int c = compare(value, base);
        // An unchanged value uses black_AAA here, whereas getColor(Context, …) uses
        // quotes_price_color_normal.
        return c == 0 ? R.color.black_AAA : getBuySellColor(c > 0);
    }

    /**
     * 相对 0 的正负颜色资源，0 为常规色
     */
    public static int getColorZero(BigDecimal value) {
        int c = compare(value, BigDecimal.ZERO);
        return c == 0 ? R.color.quotes_price_color_normal : getBuySellColor(c > 0);
    }

    /**
     * 盈亏条背景
     */
    public static int getColorBgResource(boolean isRise) {
        return getBuySellLightBackgroundColor(isRise);
    }

    /**
     * 报价跳动时的闪烁背景
     */
    public static int getItemColorBgResource(boolean isRise) {
        return getBuySellLightBackgroundColor(isRise);
    }

    public static int getItemColorBg2Resource(boolean isRise) {
        return getBuySellColor(isRise);
    }

    public static int getBackgroundColor(boolean isRise) {
        return getBuySellColor(isRise);
    }

    // ---------- resolved colours ----------

    public static int getColor(boolean isRise) {
        // Resolves against the application context from Utils.getApp, so no view or activity is
        // needed.
        return ContextCompat.getColor(Utils.getApp(), getBuySellColor(isRise));
    }

    /**
     * value 相对 base 的颜色值：上涨涨色、下跌跌色、不变常规色
     */
    public static int getColor(Context context, BigDecimal value, BigDecimal base) {
        int c = compare(value, base);
        return ContextCompat.getColor(context, c == 0 ? R.color.quotes_price_color_normal : getBuySellColor(c > 0));
    }

    public static int getColor(TextView textView, BigDecimal value, BigDecimal base) {
        // textView must not be null, because its context is read first.
        int color = getColor(textView.getContext(), value, base);
        textView.setTextColor(color);
        return color;
    }

    public static void getColorZero(TextView textView, BigDecimal value) {
        textView.setTextColor(ContextCompat.getColor(textView.getContext(), getColorZero(value)));
    }

    public static int setAlphaComponent(int color, int alpha) {
        return ColorUtils.setAlphaComponent(color, alpha);
    }

    /**
     * 给 Web 页用的 #RRGGBB 颜色
     */
    public static String getBuySellBackgroundColor(Context context, boolean isRise) {
        // The mask drops the alpha byte, so an opaque ARGB 0xFF112233 gives "#112233".
        return String.format("#%06X", 0xFFFFFF & ContextCompat.getColor(context, getBuySellColor(isRise)));
    }

    // ---------- views ----------

    /**
     * 买(涨)/卖(跌)按钮背景着色；isLight 为 true 时用浅色
     */
    public static void getBuySellBackgroundColor(boolean isRise, View view, boolean isLight) {
        int res = isLight ? getBuySellLightBackgroundColor(isRise) : getBuySellColor(isRise);
        // A view with no background gets the colour as its background. Otherwise the existing
        // drawable is tinted, which keeps its shape.
        if (view.getBackground() == null) {
            view.setBackgroundResource(res);
        } else {
            view.setBackgroundTintList(ContextCompat.getColorStateList(view.getContext(), res));
        }
    }

    /**
     * 方向文字：买为涨色加向上箭头，卖为跌色加向下箭头
     */
    public static void setBuySellDraw(Context context, boolean isBuy, TextView textView) {
        int color = ContextCompat.getColor(context, getBuySellColor(isBuy));
        Drawable arrow = ContextCompat.getDrawable(context, isBuy ? R.mipmap.ic_arrow_up : R.mipmap.ic_arrow_down);
        if (arrow != null) {
            // mutate keeps the tint from reaching other views that share the same drawable state.
            arrow = DrawableCompat.wrap(arrow.mutate());
            DrawableCompat.setTint(arrow, color);
        }
        textView.setTextColor(color);
        // Puts the arrow at the start edge; a null arrow just clears the start drawable.
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(arrow, null, null, null);
    }

    /**
     * 看涨/看跌标签：涨(跌)色底白字
     */
    public static void getMogulBuySellBackgroundColor(boolean isRise, TextView textView) {
        textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.white));
        // Tints any existing background first. A view with no background receives the colour
        // resource as its background.
        textView.setBackgroundTintList(ContextCompat.getColorStateList(textView.getContext(), getBuySellColor(isRise)));
        if (textView.getBackground() == null) textView.setBackgroundResource(getBuySellColor(isRise));
    }

    /**
     * 价格变化方向箭头：正数向上（涨色），负数向下（跌色），0 不显示
     */
    public void getBuySellImageRight(ImageView imageView, BigDecimal change) {
        int c = compare(change, BigDecimal.ZERO);
        // INVISIBLE hides the arrow for zero or null change and keeps its layout space, so the row
        // does not shift.
        imageView.setVisibility(c == 0 ? View.INVISIBLE : View.VISIBLE);
        if (c == 0) return;
        imageView.setImageResource(c > 0 ? R.mipmap.ic_arrow_up : R.mipmap.ic_arrow_down);
        imageView.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(imageView.getContext(), getBuySellColor(c > 0))));
    }
}
