/*
 * Page indicator that draws pointCount rounded dashes, each perWidth (8dp) long and separated by
 * equal gaps, centred across the view. The current page's dash is drawn again in the main color.
 * Dash thickness and end radius come from the measured height. setCurrentPosition moves the
 * highlight by two perWidth per page. The paints are built once in the constructor, so both colors
 * are fixed when the view is created.
 */
package com.jaldedex.exchange.utils.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.blankj.utilcode.util.ConvertUtils;
import com.jaldedex.exchange.R;

public class TransportView extends View {

    private Paint paint1, paint2;

    private float width;

    private float currentWidth;

    private int pointCount = 3;
    private int transColor = getResources().getColor(R.color.main_color);
    private int circleColor = getResources().getColor(R.color.color_db);

    private float perWidth;
    private float lineWidth;
    private float radius;
    private float paddingLeft;
    private float height;

    public TransportView(Context context) {
        this(context, null);
    }

    public TransportView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TransportView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Converts 8dp to pixels for the current screen density.
        perWidth = ConvertUtils.dp2px(8f);
        lineWidth = (pointCount * 2 - 1) * perWidth;
        initPaint();
    }

    public void setCurrentPosition(int currentPage) {
        // Page 0 gives offset 0 and page 2 gives 4 * perWidth, or 32dp. The page number is not
        // clamped to pointCount.
        currentWidth = currentPage * 2 * perWidth;
        postInvalidate();
    }

    public void setPointCount(int pointCount) {
        if (pointCount < 1) {
            return;
        }
        this.pointCount = pointCount;
        // Total dash span. Example: 3 points give 5 * perWidth = 40dp, the span of the default
        // count set in the constructor.
        this.lineWidth = (pointCount * 2 - 1) * perWidth;
        postInvalidate();
    }


    private void initPaint() {
        paint1 = new Paint();
        paint1.setAntiAlias(true);
        paint1.setStrokeCap(Paint.Cap.ROUND);
        paint1.setColor(circleColor);

        paint2 = new Paint();
        paint2.setAntiAlias(true);
        paint2.setStrokeCap(Paint.Cap.ROUND);
        paint2.setColor(transColor);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        height = measureHeight(heightMeasureSpec);
        width = measureHeight(widthMeasureSpec);
        setMeasuredDimension((int) width, (int) height);

        // Each line end is inset by this radius. Round caps as wide as the height then extend back
        // out by the radius, so each dash spans exactly perWidth.
        radius = height / 2f;
    }

    private int measureHeight(int heightMeasureSpec) {
        int result = 0;
        int specMode = MeasureSpec.getMode(heightMeasureSpec);
        int specSize = MeasureSpec.getSize(heightMeasureSpec);
        switch (specMode) {
            case MeasureSpec.UNSPECIFIED:
                // Used for both dimensions, so wrap_content in either direction gives the full
                // dash span.
                result = (int) ((pointCount * 2 - 1) * perWidth);
                break;
            case MeasureSpec.AT_MOST:
                result = (int) ((pointCount * 2 - 1) * perWidth);
                break;
            case MeasureSpec.EXACTLY:
                result = specSize;
                break;
        }
        return result;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint2.setStrokeWidth(height);
        paint1.setStrokeWidth(height);

        // Centres the dashes when they fit. Otherwise they start at the left edge.
        if (lineWidth < width) {
            paddingLeft = (width - lineWidth) / 2f;
        } else {
            paddingLeft = 0;
        }

        for (int i = 0; i < pointCount; i++) {
            canvas.drawLine(paddingLeft + i * 2f * perWidth + radius, radius,
                    paddingLeft + i * 2f * perWidth + perWidth - radius, radius, paint1);
        }
        // Drawn after the gray dashes so the highlight covers the current page's dash.
        canvas.drawLine(paddingLeft + currentWidth + radius, radius,
                paddingLeft + currentWidth + perWidth - radius, radius, paint2);
    }

}
