/*
 * Paints a solid background and erases star-shaped holes in it, one per unit of total, spaced
 * evenly across the width. onMeasure fixes the star size from the height, and onDraw recomputes
 * the spacing and star geometry on every pass. getStarSize exposes the measured size so a
 * container can line its fill up with the stars.
 */
package com.jaldedex.exchange.utils.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;

public class StarsView extends View {

    private float total;
    private float progressBarStrokeWidth;
    private int width;
    private int height;

    private float starSize;
    private float perWidth;
    private int drawBackgroundColor;

    public StarsView(Context context) {
        this(context, null);
    }

    public StarsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StarsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        total = 5.0f;
        progressBarStrokeWidth = 10f;
        drawBackgroundColor = Color.WHITE;
        // A software layer lets the CLEAR transfer mode erase pixels in the view's own layer,
        // leaving the star shapes transparent.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        width = getSize(100, widthMeasureSpec);
        height = getSize(100, heightMeasureSpec);
        // Stars take three fifths of the height. Example: height 50 gives starSize 30.
        starSize = height * 3 / 5.0f;
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {

        // The background color is applied at draw time, so the value from setDrawBackgroundColor
        // shows on the redraw it posts.
        setBackgroundColor(drawBackgroundColor);

        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        paint.setStrokeWidth(progressBarStrokeWidth);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // Rounds each star corner with a 5-pixel radius.
        PathEffect effects = new CornerPathEffect(5);
        paint.setPathEffect(effects);

        // Example: width 500 with total 5 gives 100 pixels per star cell.
        perWidth = width / total;

        // x and xx are the ends of the star's span, centred in its cell. Because y equals yy, the
        // centre is (xxx, yyy) and r is half of starSize. With perWidth 100 and starSize 30: x 35,
        // xx 65, centre x 50, r 15.
        float x = perWidth / 2 - starSize / 2;
        float y = height / 2;
        float xx = perWidth / 2 + starSize / 2;
        float yy = height / 2;
        float xxx, yyy;
        xxx = (x + xx) / 2;
        yyy = (y + yy) / 2;

        float r = (float) Math.sqrt((xxx - x) * (xxx - x) + (yyy - y) * (yyy - y));
        // The inner radius is r * sin20 / cos40, about 0.45r, so r 15 gives about 6.7.
        float r2 = (float) ((r * Math.sin(20 * (Math.PI / 180))) / Math.cos(40 * (Math.PI / 180)));

        // Each later star is shifted right by one cell. r and r2 are recomputed but keep the same
        // values.
        for (int k = 0; k < total; k++) {

            if (k > 0) {
                x = x + perWidth;
                xx = xx + perWidth;
                xxx = (x + xx) / 2;
                yyy = (y + yy) / 2;
                r = (float) Math.sqrt((xxx - x) * (xxx - x) + (yyy - y) * (yyy - y));
                r2 = (float) ((r * Math.sin(20 * (Math.PI / 180))) / Math.cos(40 * (Math.PI / 180)));
            }

            Path path = new Path();
            float rr = r;
            float rr2 = r2;

            // Outer points sit at 90 + 72i degrees, each followed by an inner point 36 degrees
            // further on. Both x and y subtract the trig term, so i = 0 gives the top point (xxx,
            // yyy - rr).
            for (int i = 0; i < 5; i++) {

                float x9 = (float) (xxx - rr * Math.cos((90 + i * 72) * Math.PI / 180));
                float y9 = (float) (yyy - rr * Math.sin((90 + i * 72) * Math.PI / 180));
                if (i == 0) {
                    path.moveTo(x9, y9);
                } else {
                    path.lineTo(x9, y9);
                }
                float x10 = (float) (xxx - rr2 * Math.cos((126 + i * 72) * Math.PI / 180));
                float y10 = (float) (yyy - rr2 * Math.sin((126 + i * 72) * Math.PI / 180));
                path.lineTo(x10, y10);
            }
            path.close();
            canvas.drawPath(path, paint);
        }

        paint.setXfermode(null);
        super.onDraw(canvas);
    }

    /**
     * All three modes return the spec's size, which under UNSPECIFIED may be 0.
     */
    private int getSize(int mDefaultSize, int measureSpec) {
        int myDefaultSize = mDefaultSize;
        int mMode = MeasureSpec.getMode(measureSpec);
        int mSize = MeasureSpec.getSize(measureSpec);
        switch (mMode) {
            case MeasureSpec.UNSPECIFIED:
                myDefaultSize = mSize;
                break;
            case MeasureSpec.AT_MOST:
                myDefaultSize = mSize;
                break;
            case MeasureSpec.EXACTLY:
                myDefaultSize = mSize;
                break;
        }
        return myDefaultSize;
    }

    /**
     * Changes spacing only; starSize still follows the height.
     */
    public void setTotal(float total) {
        this.total = total;
        postInvalidate();
    }

    public void setDrawBackgroundColor(@ColorInt int drawBackgroundColor) {
        this.drawBackgroundColor = drawBackgroundColor;
        postInvalidate();
    }

    public float getStarSize() {
        return starSize;
    }
}
