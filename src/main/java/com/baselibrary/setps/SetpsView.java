/*
 * Horizontal LinearLayout that draws a grey line of 2 dp between each pair of neighbouring
 * children. Each line runs from the right edge of one child to the left edge of the next, at the
 * vertical middle of the left child.
 */
package com.baselibrary.setps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * 步骤条：横向排列的各步骤（子视图），相邻步骤之间画一条连接线。
 */
public class SetpsView extends LinearLayout {
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SetpsView(Context context) {
        this(context, null);
    }

    public SetpsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setWillNotDraw(false);
        linePaint.setColor(0xFFCCCCCC);
        linePaint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        for (int i = 0; i + 1 < getChildCount(); i++) {
            View a = getChildAt(i);
            View b = getChildAt(i + 1);
            float y = a.getTop() + a.getHeight() / 2f;
            canvas.drawLine(a.getRight(), y, b.getLeft(), y, linePaint);
        }
        // Lines are drawn before the children, so a child paints over any overlap.
        super.dispatchDraw(canvas);
    }
}
