package com.landavo.chat.views;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

/**
 * 表情图片 span, drawn centred on the text line; emojiStr is the code it stands for, e.g. "[smile]".
 */
public class CenterAlignImageSpan2 extends android.text.style.ImageSpan {
    public String emojiStr;

    public CenterAlignImageSpan2(@NonNull Drawable drawable, String emojiStr) {
        super(drawable);
        this.emojiStr = emojiStr;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        Drawable drawable = getDrawable();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // Centre of the text (baseline y plus the middle of ascent..descent) minus half the image.
        int transY = y + (fm.descent + fm.ascent) / 2 - drawable.getBounds().height() / 2;
        canvas.save();
        canvas.translate(x, transY);
        drawable.draw(canvas);
        canvas.restore();
    }
}
