/*
 * Draws normally without a left drawable; with one, it left-aligns the content and shifts the
 * canvas so icon, gap and text are centered as a block.
 */
package com.baselibrary.button;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatButton;

/**
 * 左侧图标与文字作为一个整体在按钮中水平居中。
 */
public class CenterButton extends AppCompatButton {

    public CenterButton(Context context) {
        this(context, null);
    }

    public CenterButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CenterButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable left = getCompoundDrawables()[0];
        if (left != null) {
            float textWidth = getPaint().measureText(getText().toString());
            float contentWidth = textWidth + left.getIntrinsicWidth() + getCompoundDrawablePadding();
            // Start gravity puts the content at the left padding, which the translation below then
            // offsets; the text is measured as a single line.
            setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
            canvas.save();
            // E.g. width 300, padding 20 each side, text 120, icon 24, gap 8: (300 - 40 - 152) / 2
            // = 54 pixels.
            canvas.translate((getWidth() - getPaddingLeft() - getPaddingRight() - contentWidth) / 2f, 0);
            super.onDraw(canvas);
            canvas.restore();
        } else {
            super.onDraw(canvas);
        }
    }
}
