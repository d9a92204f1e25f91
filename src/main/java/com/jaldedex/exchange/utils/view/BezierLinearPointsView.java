/*
 * Draws count evenly spaced dots plus a selected blob whose position is a float index. selectIndex
 * animates that float to the target over 250 ms, redrawing on each frame. onDraw splits the float
 * into a start dot and a fraction. The blob's head moves across in the first half and its tail in
 * the second, and quadratic curves pinch the middle into the stretched shape.
 */
package com.jaldedex.exchange.utils.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.jaldedex.exchange.R;

/**
 * 引导页指示器：一排圆点，选中点切换时以贝塞尔曲线拉伸的“水滴”从旧位置移到新位置
 */
public class BezierLinearPointsView extends View {
    private final Paint normalPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private int count = 3;
    private int selected;
    private float position;
    /**
     * Kept so that a new selection cancels the running animation and continues from the current
     * in-between position.
     */
    private ValueAnimator animator;

    public BezierLinearPointsView(Context context) {
        this(context, null);
    }

    public BezierLinearPointsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BezierLinearPointsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        normalPaint.setColor(ContextCompat.getColor(context, R.color.color_d3));
        selectPaint.setColor(ContextCompat.getColor(context, R.color.main_color));
    }

    public void selectIndex(int index) {
        // Out-of-range indexes and the already selected index are ignored.
        if (index < 0 || index >= count || index == selected) return;
        if (animator != null) animator.cancel();
        animator = ValueAnimator.ofFloat(position, index);
        animator.setDuration(250);
        animator.addUpdateListener(a -> {
            position = (float) a.getAnimatedValue();
            invalidate();
        });
        selected = index;
        animator.start();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // Example: 3 dots at density 2 ask for 2*(48+8) = 112 by 24 pixels, then the parent's
        // measure spec adjusts that size.
        int w = (int) (density * (count * 16 + 8)), h = (int) (density * 12);
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The radius fits both the height and a quarter of each dot's slot. A 300 px width with 3
        // dots gives 100 px slots and a radius of at most 25.
        float radius = Math.min(getHeight() / 2f, getWidth() / (count * 4f));
        float gap = getWidth() / (float) count, cy = getHeight() / 2f;
        for (int i = 0; i < count; i++) canvas.drawCircle(gap * (i + 0.5f), cy, radius, normalPaint);
        int from = (int) Math.floor(position);
        float fraction = position - from;
        // The target is clamped to the last dot, so a position at count-1 draws a plain dot
        // instead of reaching past the row.
        float x1 = gap * (from + 0.5f), x2 = gap * (Math.min(from + 1, count - 1) + 0.5f);
        // Example: fraction 0.25 puts the head halfway with the tail still at x1; at 0.75 the head
        // has arrived and the tail is halfway.
        float head = x1 + (x2 - x1) * Math.min(1f, fraction * 2), tail = x1 + (x2 - x1) * Math.max(0f, fraction * 2 - 1);
        // The neck shrinks to half the radius at fraction 0.5 and is full at 0 and 1, so the blob
        // is thinnest mid-move.
        float neck = radius * (1 - 0.5f * (float) Math.sin(Math.PI * fraction));
        path.reset();
        // The top edge curves from tail to head through the neck, the right side drops, and the
        // bottom curve returns. The end circles round off the shape.
        path.moveTo(tail, cy - radius);
        path.quadTo((tail + head) / 2, cy - neck, head, cy - radius);
        path.lineTo(head, cy + radius);
        path.quadTo((tail + head) / 2, cy + neck, tail, cy + radius);
        path.close();
        canvas.drawPath(path, selectPaint);
        canvas.drawCircle(tail, cy, radius, selectPaint);
        canvas.drawCircle(head, cy, radius, selectPaint);
    }
}
