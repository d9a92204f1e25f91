/*
 * Keeps one overlay window per symbol, with three maps keyed by symbol code for the TextView, its
 * position info and the reference price. addFloatingView adds the window, renders the first price,
 * registers for events and requests fresh data. Later price pushes and info replies go through
 * show, which recomputes the percentage change. removeView drops all three entries and unregisters
 * when no window is left. Touch handling drags a window vertically, snaps it to the nearer side on
 * release, and treats a short tap as opening the detail page.
 */
package com.jaldedex.exchange.utils.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.Utils;
import com.jaldedex.exchange.app.net.AppNetUtils;
import com.jaldedex.exchange.bean.quotes.FloatingViewInfoBean;
import com.jaldedex.exchange.bean.quotes.QuotesListBean;
import com.jaldedex.exchange.event.FloatViewInfoEvent;
import com.jaldedex.exchange.route.RouteManager;
import com.jaldedex.exchange.utils.data.DataUtils;
import com.jaldedex.exchange.utils.data.PriceColorUtil;
import com.landavo.investment.quotation.event.PriceChangeEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 悬浮报价窗：每个品种一个小窗，显示品种、买价与相对参考价的涨跌幅，随报价推送刷新；
 * 可上下拖动，松手贴到最近的左/右边，点击打开行情详情
 */
public class FloatingWindowUtils {
    private static final FloatingWindowUtils INSTANCE = new FloatingWindowUtils();
    /**
     * Insertion order is kept, and views.size() sets the starting height of the next window.
     */
    private final Map<String, TextView> views = new LinkedHashMap<>();
    private final Map<String, FloatingViewInfoBean> infos = new LinkedHashMap<>();
    private final Map<String, BigDecimal> basePrices = new LinkedHashMap<>();

    public static FloatingWindowUtils getInstance() {
        return INSTANCE;
    }

    public boolean isSymbolOpening(String symbolCode) {
        return views.containsKey(symbolCode);
    }

    /**
     * basePrice 为计算涨跌幅的参考价
     */
    public void addFloatingView(String symbolCode, BigDecimal bid, BigDecimal basePrice) {
        // A null symbol or one already shown is ignored, so each symbol has at most one window.
        if (symbolCode == null || views.containsKey(symbolCode)) return;
        Context context = Utils.getApp();
        TextView view = new TextView(context);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.parseColor("#CC222222"));
        bg.setCornerRadius(SizeUtils.dp2px(6));
        view.setBackground(bg);
        view.setTextColor(Color.WHITE);
        view.setTextSize(11);
        view.setGravity(Gravity.CENTER);
        view.setPadding(SizeUtils.dp2px(8), SizeUtils.dp2px(4), SizeUtils.dp2px(8), SizeUtils.dp2px(4));
        // Example: with two windows open, the third starts 160+2*56 = 272 dp from the top,
        // converted to pixels, on the right edge.
        FloatingViewInfoBean info = new FloatingViewInfoBean(SizeUtils.dp2px(160) + views.size() * SizeUtils.dp2px(56), false, symbolCode);
        // Uses the overlay type from API 26 on and the phone type below that. Not focusable, so
        // key input and touches outside go to the windows behind it.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.TOP | Gravity.END;
        params.y = info.getPositionY();
        setTouch(view, params, info);
        windowManager().addView(view, params);
        views.put(symbolCode, view);
        infos.put(symbolCode, info);
        basePrices.put(symbolCode, basePrice);
        // The maps are filled before show, because show reads the view and base price from them.
        show(symbolCode, bid);
        // One registration serves all windows.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
        AppNetUtils.getInstance().requestFloatingViewInfo(symbolCode);
    }

    public void removeView(String symbolCode) {
        TextView view = views.remove(symbolCode);
        infos.remove(symbolCode);
        basePrices.remove(symbolCode);
        if (view != null) windowManager().removeView(view);
        // Unregisters only when the last window is gone.
        if (views.isEmpty() && EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPriceChange(PriceChangeEvent event) {
        // Only symbols with an open window and a non-null bid are redrawn.
        if (event.getData() != null && event.getData().getB() != null && views.containsKey(event.getData().getS())) {
            show(event.getData().getS(), event.getData().getB());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFloatViewInfo(FloatViewInfoEvent event) {
        if (event.getList() == null) return;
        for (QuotesListBean bean : event.getList()) {
            if (views.containsKey(bean.getSymbolCode())) show(bean.getSymbolCode(), bean.getBid());
        }
    }

    private void show(String symbolCode, BigDecimal bid) {
        TextView view = views.get(symbolCode);
        BigDecimal base = basePrices.get(symbolCode);
        if (view == null || bid == null) return;
        String percent = "";
        if (base != null && base.signum() != 0) {
            // Example: base 1.2000 and bid 1.2060 give 0.0060/1.2000 = 0.0050 at 4 decimals. A
            // zero or missing base shows no percentage and keeps the current color. A zero rate
            // takes the rising color.
            BigDecimal rate = bid.subtract(base).divide(base, 4, RoundingMode.HALF_UP);
            percent = "  " + DataUtils.getInstance().formatPercentAdd(rate);
            view.setTextColor(ContextCompat.getColor(view.getContext(), PriceColorUtil.getBuySellColor(rate.signum() >= 0)));
        }
        view.setText(symbolCode + "\n" + bid.toPlainString() + percent);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void setTouch(TextView view, WindowManager.LayoutParams params, FloatingViewInfoBean info) {
        // Holds the down x, the down y and the window y between touch events.
        float[] down = new float[3];
        view.setOnTouchListener((v, e) -> {
            switch (e.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    down[0] = e.getRawX();
                    down[1] = e.getRawY();
                    down[2] = params.y;
                    return true;
                case MotionEvent.ACTION_MOVE:
                    // Only the vertical offset follows the finger; x stays at the snapped edge.
                    params.y = (int) (down[2] + e.getRawY() - down[1]);
                    windowManager().updateViewLayout(v, params);
                    return true;
                case MotionEvent.ACTION_UP:
                    // Movement under 10 px on both axes counts as a tap and opens the detail page
                    // without snapping.
                    if (Math.abs(e.getRawX() - down[0]) < 10 && Math.abs(e.getRawY() - down[1]) < 10) {
                        RouteManager.goQuotesDetail(info.getSymbolCode(), FloatingWindowUtils.class.getSimpleName());
                        return true;
                    }
                    // The side is chosen by comparing the release point with half the screen
                    // width, and the new y is saved in the info bean.
                    info.setToLeft(e.getRawX() < v.getResources().getDisplayMetrics().widthPixels / 2f);
                    info.setPositionY(params.y);
                    params.gravity = Gravity.TOP | (info.isToLeft() ? Gravity.START : Gravity.END);
                    windowManager().updateViewLayout(v, params);
                    return true;
                default:
                    return false;
            }
        });
    }

    private static WindowManager windowManager() {
        return (WindowManager) Utils.getApp().getSystemService(Context.WINDOW_SERVICE);
    }
}
