/*
 * ViewFlipper that groups adapter items into pages of itemCount rows and flips every 3000 ms,
 * sliding the new page up from below while the old one leaves at the top. Changing the adapter,
 * the page size or single-line mode rebuilds every page from scratch, and so does
 * notifyDataChanged from the attached adapter.
 */
package com.baselibrary.marquee.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

/**
 * 竖向滚动的跑马灯：每页 itemCount 条，每 3 秒向上翻一页。
 */
public class CustomizeMarqueeView extends ViewFlipper {
    private MarqueeViewBaseAdapter<?> adapter;
    /**
     * Rows per page; setItemCount keeps it at least 1 so the paging loop always advances.
     */
    private int itemCount = 1;
    private boolean singleLine;

    public CustomizeMarqueeView(Context context) {
        this(context, null);
    }

    public CustomizeMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(3000);
        setInAnimation(slide(1f, 0f));
        setOutAnimation(slide(0f, -1f));
    }

    public void setAdapter(MarqueeViewBaseAdapter<?> adapter) {
        // Detaches the old adapter first so its notifyDataChanged stops rebuilding this view.
        if (this.adapter != null) this.adapter.attach(null);
        this.adapter = adapter;
        if (adapter != null) adapter.attach(this);
        refresh();
    }

    public void setItemCount(int itemCount) {
        this.itemCount = Math.max(1, itemCount);
        refresh();
    }

    public void setSingleLine(boolean singleLine) {
        this.singleLine = singleLine;
        refresh();
    }

    void refresh() {
        removeAllViews();
        if (adapter == null) return;
        int count = adapter.getItemCount();
        // Example: 7 items with itemCount 3 make pages 0–2, 3–5 and 6, so the last page can be
        // short.
        for (int start = 0; start < count; start += itemCount) {
            LinearLayout page = new LinearLayout(getContext());
            page.setOrientation(LinearLayout.VERTICAL);
            for (int position = start; position < Math.min(count, start + itemCount); position++) {
                // Each refresh creates and binds a new view for every item; nothing is reused.
                View item = adapter.onCreateView(this);
                adapter.onBindView(item, position);
                if (singleLine) applySingleLine(item);
                page.addView(item, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            addView(page, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    /** 只有一页时不翻 */
    @Override
    public void showNext() {
        // With one page or none, this skips sliding a page out and straight back in.
        if (getChildCount() > 1) super.showNext();
    }

    private void applySingleLine(View view) {
        // Recurses through view groups so every TextView inside an item is cut to one line with a
        // trailing ellipsis.
        if (view instanceof TextView) {
            ((TextView) view).setSingleLine(true);
            ((TextView) view).setEllipsize(TextUtils.TruncateAt.END);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                applySingleLine(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private static Animation slide(float fromY, float toY) {
        // Offsets are fractions of the view's own height: 1 to 0 enters from one height below, and
        // 0 to -1 leaves upward, each over 500 ms.
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(500);
        return animation;
    }
}
