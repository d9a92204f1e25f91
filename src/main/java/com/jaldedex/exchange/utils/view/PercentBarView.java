/*
 * Draws a horizontal bar split into a left and a right segment with rounded outer ends, separated
 * by a slanted divider strip whose position follows a percentage. setPercent stores a fraction and
 * requests a redraw. onMeasure records width and height, and onDraw rebuilds the three paths from
 * those fields on every pass. Colors and divider width are plain fields read only at draw time, so
 * setLeftColor, setRightColor and setDividerWidth show on the next redraw, which they do not
 * request themselves.
 */
package com.jaldedex.exchange.utils.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.jaldedex.exchange.R;

public class PercentBarView extends View {

    private Paint paint1, paint2, paint3;

    private int height;
    private int width;

    private int backgroundColor;
    private int leftColor;
    private int rightColor;
    private int centerColor;
    private int dividerWidth;
    private int dividerWidthQuarter;

    private float percent;

    public PercentBarView(Context context) {
        this(context, null);
    }

    public PercentBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PercentBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        backgroundColor = Color.TRANSPARENT;
        leftColor = ContextCompat.getColor(getContext(), R.color.color_money_red);
        rightColor = ContextCompat.getColor(getContext(), R.color.color_money_green);
        centerColor = ContextCompat.getColor(getContext(), R.color.color_9FA3AB);
        dividerWidth = 50;
        // This is a fifth of dividerWidth: with the default 50 it is 10. The divider and both
        // segment edges are placed in steps of this unit from pointX.
        dividerWidthQuarter = dividerWidth / 5;
        percent = 0.5f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Both dimensions use the same helper, so an unspecified spec gives 1500 pixels for width
        // as well as height.
        width = measureHeight(widthMeasureSpec);
        height = measureHeight(heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    private int measureHeight(int heightMeasureSpec) {
        int result = 0;
        int specMode = MeasureSpec.getMode(heightMeasureSpec);
        int specSize = MeasureSpec.getSize(heightMeasureSpec);
        switch (specMode) {
            case MeasureSpec.UNSPECIFIED:
                result = 1500;
                break;
            case MeasureSpec.AT_MOST:
                result = specSize;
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

        canvas.drawColor(backgroundColor);

        paint2 = new Paint();
        paint2.setAntiAlias(true);
        paint2.setColor(leftColor);

        paint3 = new Paint();
        paint3.setAntiAlias(true);
        paint3.setColor(rightColor);

        paint1 = new Paint();
        paint1.setAntiAlias(true);
        paint1.setColor(centerColor);

        // Maps percent onto the width left after reserving the divider and two half-height end
        // caps, then shifts right by the left cap's radius. Example: width 600, height 40, divider
        // 50, percent 0.5 gives 0.5 * (600 - 50 - 40) + 20 = 275.
        float pointX = (percent * (width - dividerWidth - height) + (height / 2));

        Path path2 = new Path();
        // The left segment's top edge ends two units past pointX and its bottom edge ends at
        // pointX, so its right side slants. The quadTo calls use the corners as control points to
        // round the left end.
        path2.moveTo(pointX + 2 * dividerWidthQuarter, 0);
        path2.lineTo(height / 2, 0);
        path2.quadTo(0, 0, 0, height / 2);
        path2.quadTo(0, height, height / 2, height);
        path2.lineTo(pointX, height);
        path2.close();
        canvas.drawPath(path2, paint2);

        Path path3 = new Path();
        // The right segment starts at pointX + dividerWidth on top and two units less at the
        // bottom, so its left side runs parallel to the left segment's slant.
        path3.moveTo(pointX + dividerWidth, 0);
        path3.lineTo(width - height / 2, 0);
        path3.quadTo(width, 0, width, height / 2);
        path3.quadTo(width, height, width - height / 2, height);
        path3.lineTo(pointX + dividerWidth - 2 * dividerWidthQuarter, height);
        path3.close();
        canvas.drawPath(path3, paint3);

        Path path1 = new Path();
        // With defaults the divider spans pointX+30..40 at the top and pointX+10..20 at the
        // bottom. This leaves a one-unit gap of background on each side at both edges.
        path1.moveTo(pointX + 3 * dividerWidthQuarter, 0);
        path1.lineTo(pointX + 4 * dividerWidthQuarter, 0);
        path1.lineTo(pointX + 2 * dividerWidthQuarter, height);
        path1.lineTo(pointX + dividerWidthQuarter, height);
        path1.close();
        canvas.drawPath(path1, paint1);
    }

    public void setPercent(float percent) {
        // Takes a value on a 0 to 100 scale, so 50 becomes 0.5.
        this.percent = percent / 100;
        postInvalidate();
    }

    public void setLeftColor(int leftColor) {
        this.leftColor = leftColor;
    }

    public void setRightColor(int rightColor) {
        this.rightColor = rightColor;
    }

    public void setDividerWidth(int dividerWidth) {
        this.dividerWidth = dividerWidth;
        this.dividerWidthQuarter = dividerWidth / 5;
    }
}
