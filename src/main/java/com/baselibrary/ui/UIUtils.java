/*
 * Static screen helpers. The RecyclerView setups install a layout manager and, where asked, a
 * spacing or line decoration that replaces any earlier one of the same class, so repeating a setup
 * does not stack gaps. The text helpers thicken glyphs by stroking them or color the first match
 * of a word. isFastClick throttles taps with shared static state.
 */
package com.baselibrary.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baselibrary.list.GridSpacingItemDecoration;
import com.blankj.utilcode.util.SPUtils;

/**
 * 常用界面设置：列表布局与分割、文字加粗/局部着色、输入错误提示、防重复点击。
 */
public class UIUtils {
    /** 输入错误提示色 */
    private static final int ERROR_COLOR = 0xFFE5484D;
    private static final int DIVIDER_COLOR = 0x1A000000;
    private static final long FAST_CLICK_MS = 500;
    /**
     * Elapsed realtime of the last accepted tap; 0 means no tap yet.
     */
    private static long lastClickTime;
    /** 主线程仍在处理上次放行的点按（同一次点按里的再次检查也放行） */
    private static boolean tapUnderWay;

    /** 竖向列表 */
    public static void setRecyclerDes(Context context, RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
    }

    /** 竖向列表，isLine 时每行下方 1px 分割线 */
    public static void setRecyclerDes(Context context, RecyclerView recyclerView, boolean isLine) {
        // Defaults to a 1 px line in black at alpha 0x1A.
        setRecyclerDes(context, recyclerView, isLine, 1, DIVIDER_COLOR);
    }

    /** 竖向列表，行间距 spaceDp（dp） */
    public static void setRecyclerDes(Context context, RecyclerView recyclerView, int spaceDp) {
        setRecyclerDes(context, recyclerView);
        // Color 0 is fully transparent, so LineDecoration only reserves the gap: 8 dp at density 3
        // gives 24 px below each row.
        replaceDecoration(recyclerView, new LineDecoration(dip2px(context, spaceDp), 0));
    }

    /** 竖向列表，isLine 时每行下方 sizePx 像素、color 颜色的分割 */
    public static void setRecyclerDes(Context context, RecyclerView recyclerView, boolean isLine, int sizePx, int color) {
        setRecyclerDes(context, recyclerView);
        // When isLine is false, no decoration is added and any existing one stays.
        if (isLine) {
            replaceDecoration(recyclerView, new LineDecoration(sizePx, color));
        }
    }

    public static void setGridView(Context context, RecyclerView recyclerView, int spanCount) {
        recyclerView.setLayoutManager(new GridLayoutManager(context, spanCount));
    }

    public static void setGridView(Context context, RecyclerView recyclerView, int spanCount, int spacingPx, boolean includeEdge) {
        setGridView(context, recyclerView, spanCount);
        replaceDecoration(recyclerView, new GridSpacingItemDecoration(spanCount, spacingPx, includeEdge));
    }

    public static void setHorizontal(Context context, RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
    }

    /** 中粗（描边加粗，不换字体） */
    public static void setTextBold(TextView textView) {
        setTextBold(textView, 1f);
    }

    public static void setTextBold(TextView textView, float strokeWidth) {
        if (textView == null) return;
        // FILL_AND_STROKE adds a strokeWidth-pixel outline around each glyph, thickening it
        // without a bold typeface. It changes the view's own paint, so it lasts until reset.
        textView.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
        textView.getPaint().setStrokeWidth(strokeWidth);
        textView.invalidate();
    }

    /** 把当前文字中的 word 着色（颜色资源） */
    public static void setTextWardColor(TextView textView, String word, int colorRes) {
        setWordSpan(textView, word, colorRes, false);
    }

    public static void setTextWardColorBold(TextView textView, String word, int colorRes) {
        setWordSpan(textView, word, colorRes, true);
    }

    /** 输入有误：左右抖动 */
    public static void errorAnim(Context context, View view) {
        if (view == null) return;
        TranslateAnimation shake = new TranslateAnimation(0, dip2px(context, 6), 0, 0);
        shake.setDuration(400);
        // CycleInterpolator(3) swings the 6 dp offset back and forth three times within 400 ms and
        // ends at the start.
        shake.setInterpolator(new CycleInterpolator(3));
        view.startAnimation(shake);
    }

    /** 输入框下划线标红 */
    public static void errorLine(Context context, ImageView line) {
        if (line != null) line.setBackgroundColor(ERROR_COLOR);
    }

    /** 提示文字标红 */
    public static void errorText(Context context, TextView textView) {
        if (textView != null) textView.setTextColor(ERROR_COLOR);
    }

    /** 距上次点按不足 500ms 时返回 true；同一次点按里的再次检查不算 */
    public static synchronized boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        // Inside the window, a check is allowed through only while the just-accepted tap is still
        // being handled. Example: accepted at 1000 ms, a check at 1200 ms before the reset runs
        // returns false, and after it returns true.
        if (lastClickTime != 0 && now - lastClickTime < FAST_CLICK_MS) return !tapUnderWay;
        // Only accepted taps move lastClickTime, so a burst is measured from the first accepted
        // tap.
        lastClickTime = now;
        tapUnderWay = true;
        // Posted at the front of the main queue so the flag clears right after the message
        // handling the current tap.
        new Handler(Looper.getMainLooper()).postAtFrontOfQueue(() -> tapUnderWay = false);
        return false;
    }

    public static int dip2px(Context context, float dp) {
        // Rounds to nearest: 6 dp at density 2.75 is 16.5, which gives 17 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** 保存过的软键盘高度，没有时用默认值 */
    public static int getKeyBoardHeight(String key, int defaultHeight) {
        return SPUtils.getInstance().getInt(key, defaultHeight);
    }

    private static void setWordSpan(TextView textView, String word, int colorRes, boolean bold) {
        if (textView == null) return;
        String text = textView.getText().toString();
        SpannableString span = new SpannableString(text);
        // Only the first match is styled. With an empty or absent word, the text is still reset
        // from its plain string, which drops earlier spans.
        int index = TextUtils.isEmpty(word) ? -1 : text.indexOf(word);
        if (index >= 0) {
            int end = index + word.length();
            span.setSpan(new ForegroundColorSpan(ContextCompat.getColor(textView.getContext(), colorRes)), index, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (bold) span.setSpan(new StyleSpan(Typeface.BOLD), index, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(span);
    }

    /** 同一列表重复设置时替换而不叠加 */
    private static void replaceDecoration(RecyclerView recyclerView, RecyclerView.ItemDecoration decoration) {
        for (int i = recyclerView.getItemDecorationCount() - 1; i >= 0; i--) {
            // Matching is on the exact class, so only an earlier decoration of the same type is
            // removed. Walking backwards keeps the indices valid while removing.
            if (recyclerView.getItemDecorationAt(i).getClass() == decoration.getClass()) {
                recyclerView.removeItemDecorationAt(i);
            }
        }
        recyclerView.addItemDecoration(decoration);
    }

    private static class LineDecoration extends RecyclerView.ItemDecoration {
        private final int size;
        private final Paint paint = new Paint();

        LineDecoration(int size, int color) {
            this.size = size;
            paint.setColor(color);
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            // Every item, the last included, gets size pixels of space below it.
            outRect.set(0, 0, 0, size);
        }

        @Override
        public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            // A fully transparent paint would draw nothing, so drawing is skipped.
            if (paint.getAlpha() == 0) return;
            for (int i = 0; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                int top = child.getBottom();
                // Fills the gap under each visible child across the padded width, from the child's
                // bottom down size pixels.
                c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + size, paint);
            }
        }
    }
}
