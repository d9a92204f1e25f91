/*
 * Shows text capped at two lines with an end ellipsis. Each click flips the expanded flag, and
 * apply then sets the line cap and ellipsizing from it.
 */
package com.jaldedex.exchange.utils.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 可展开文本：超过两行时收起并以省略号结尾，点击在展开与收起之间切换
 */
public class ExpandableTextView extends AppCompatTextView {
    private static final int COLLAPSED_LINES = 2;
    private boolean expanded;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOnClickListener(v -> {
            expanded = !expanded;
            apply();
        });
    }

    public void setExpandableText(String text) {
        // New text always starts collapsed, whatever state the previous text was in.
        expanded = false;
        setText(text);
        apply();
    }

    private void apply() {
        // Integer.MAX_VALUE removes the cap, and the ellipsis is dropped together with it.
        setMaxLines(expanded ? Integer.MAX_VALUE : COLLAPSED_LINES);
        setEllipsize(expanded ? null : TextUtils.TruncateAt.END);
    }
}
