/*
 * Draws a line chart with a gradient-filled area beneath the line and one horizontal dashed
 * reference line. setPoints finds the data's X and Y ranges, widened to include the dashed line's
 * value, then hands path building to a thread pool. The worker scales the points to pixels, builds
 * three new paths and posts them to the main thread, which swaps them in, rebuilds the gradient
 * and redraws. onMeasure stores the measured size through DataUtils so a worker that runs before
 * measuring can still read a width and height. The colour and dash setters only store values,
 * which take effect on the next draw or the next path build.
 */
package com.jaldedex.exchange.utils.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.jaldedex.exchange.utils.ThreadPoolUtils;
import com.jaldedex.exchange.utils.data.DataUtils;

/**
 * 折线图
 */
public class LineChartView extends View {

    private int backgroundColor = Color.WHITE;//背景
    private float width;//宽度
    private float height;//高度
    private int lineColor = 0xff00b15f;//线颜色
    private Paint paint;
    /**
     * Stroke paint for the data line.
     */
    private Paint paint2;
    /**
     * Stroke paint for the dashed line; its dash effect is set only when built paths are first
     * posted.
     */
    private Paint paint3;
    /**
     * Paths for the filled area, the line and the dashed line, drawn in that order with paint,
     * paint2 and paint3.
     */
    private Path path1;
    private Path path2;
    private Path path3;
    private int startColor = 0x9000b15f;//渐变开始
    private int endColor = Color.WHITE;//渐变结束
    /**
     * Points converted to pixel coordinates; pointsCache keeps the raw data values.
     */
    private float[][] points;//点
    private float[][] pointsCache;//点
    private float maxY, minY;//最大最小值

    private float maxX, minX;//最大最小值
    private int dashLineColor = 0x99999999;         // 水平虚线颜色
    private int dashLineSize = 10;                  // 水平虚线 每画
    private int dashLineWidth = 2;                  // 线粗
    private int dashLineDivider = 5;                // 间隔宽度
    /**
     * Data value, in the same units as the Y data, at which the dashed line is drawn; it defaults
     * to 0.
     */
    private float dashLineY;                        // 水平虚线 y 轴高度
    /**
     * Zero places points by their X values; a larger value spaces them evenly across the width.
     */
    private int pointCount;                         // 坐标点个数

    public LineChartView(Context context) {
        this(context, null);
    }

    public LineChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        paint = new Paint();
        paint.setStrokeWidth(1);
        paint.setAntiAlias(true);//去锯齿
        // Corner radius SIZE rounds the bends of the filled area so its edge follows the rounded
        // line.
        paint.setPathEffect(new CornerPathEffect(SIZE));

        paint2 = new Paint();
        paint2.setStrokeWidth(2.5f);
        paint2.setAntiAlias(true);
        paint2.setStyle(Paint.Style.STROKE);
        paint2.setColor(lineColor);
        paint2.setPathEffect(new CornerPathEffect(SIZE));//设置圆角曲线

        paint3 = new Paint();
        paint3.setAntiAlias(true);
        paint3.setStyle(Paint.Style.STROKE);
        paint3.setColor(dashLineColor);
        paint3.setStrokeWidth(dashLineWidth);

        path1 = new Path();
        path2 = new Path();
        path3 = new Path();

        // Builds a first gradient before any height is known; it is rebuilt each time paths are
        // posted.
        getShadeColorPaint(new int[]{startColor, endColor});
    }

    /**
     * Field initialisers run before the constructor body, so SIZE is already 20 when the
     * constructor reads it.
     */
    private int SIZE = 20;

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Width and height are both read with measureHeight, which treats either spec the same
        // way.
        width = measureHeight(widthMeasureSpec);
        height = measureHeight(heightMeasureSpec);
        if (width != 0 && height != 0) {
            // Stored so initPathsInBackground can fall back to these values while its own fields
            // are still zero.
            DataUtils.getInstance().setLineChartWidthAndHeight(width, height);
        }
        setMeasuredDimension((int) width, (int) height);
    }

    /**
     * AT_MOST and EXACTLY both take the given size; UNSPECIFIED takes 1500 pixels.
     */
    private int measureHeight(int measureSpec) {
        int specSize = 0;
        int specMode = MeasureSpec.getMode(measureSpec);
        int size = MeasureSpec.getSize(measureSpec);

        switch (specMode) {
            case MeasureSpec.AT_MOST:
                specSize = size;
                break;
            case MeasureSpec.UNSPECIFIED:
                specSize = 1500;
                break;
            case MeasureSpec.EXACTLY:
                specSize = size;
                break;
        }
        return specSize;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        canvas.drawColor(backgroundColor);
        // Colours and dash width are reapplied here so setter changes show on the next draw.
        paint2.setColor(lineColor);
        paint3.setColor(dashLineColor);
        paint3.setStrokeWidth(dashLineWidth);
        // Before setPoints runs, only the background is drawn.
        if (pointsCache == null) return;

        canvas.drawPath(path1, paint);
        canvas.drawPath(path2, paint2);
        canvas.drawPath(path3, paint3);
    }

    private Paint getShadeColorPaint(int[] shadeColos) {

        // Vertical gradient from the first colour at the top to the last at y equal to the current
        // height, with CLAMP holding the end colours beyond that range.
        Shader mShader = new LinearGradient(0, 0, 0, height,
                shadeColos, null, Shader.TileMode.CLAMP);

        paint.setShader(mShader);

        return paint;
    }

    /**
     * 设置数据
     *
     * @param points 点
     */
    public void setPoints(float[][] points) {

        // Needs at least one point, since the ranges start from points[0]; each entry is {x, y}.
        // Example: Y values 2 to 8 with the default dashLineY 0 end below with minY 0 and maxY 8.
        minY = points[0][1];
        maxY = points[0][1];
        minX = points[0][0];
        maxX = points[0][0];
        for (int i = 0; i < points.length; i++) {
            minY = Math.min(minY, points[i][1]);
            maxY = Math.max(maxY, points[i][1]);
            minX = Math.min(minX, points[i][0]);
            maxX = Math.max(maxX, points[i][0]);
        }

        pointsCache = points;

        // 加入虚线，为了保证虚线能画出，最大值、最小值 必须加入虚线的 dashLineY 值
        maxY = Math.max(dashLineY, maxY);
        minY = Math.min(dashLineY, minY);

        // This only happens when every Y equals dashLineY, for example all 5 with dashLineY 5. The
        // range becomes 5..6 and the dashed line moves to the top, so the range is never zero. If
        // dashLineY differs from the data, including it above already makes the range nonzero.
        if (maxY == minY && minY == dashLineY) {
            maxY = minY + 1f;
            dashLineY = maxY;
        }

        // Path building runs on a ThreadPoolUtils worker; its results reach the view only through
        // the post at the end of initPathsInBackground.
        ThreadPoolUtils.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                initPathsInBackground();
            }
        });
    }

    private void initPathsInBackground() {

        try {
            // Waits 20 ms before reading width and height; an interrupt is only logged and the
            // build goes on.
            Thread.sleep(20);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        // Falls back to the size last stored through DataUtils by onMeasure.
        if (width == 0)
            width = DataUtils.getInstance().getLineChartWidth();

        if (height == 0)
            height = DataUtils.getInstance().getLineChartHeight();

        // The paths are built anew here and handed to the main thread whole below, so a draw
        // never sees them half built.
        final Path path1 = new Path();
        final Path path2 = new Path();
        final Path path3 = new Path();
        points = new float[pointsCache.length][2];
        // Pixels per data unit; e.g. height 200 with minY 0 and maxY 8 gives 25, so a value of 2
        // lands at y = 200 - 2 * 25 = 150, since screen Y grows downward.
        float perY = height / (maxY - minY);
        float perX = width / (maxX - minX);
        for (int i = 0; i < points.length; i++) {
            points[i][1] = height - (pointsCache[i][1] - minY) * perY;
            if (pointCount == 0) {
                points[i][0] = (pointsCache[i][0] - minX) * perX;
            } else {
                // Even spacing ignores the X values: width 400 with pointCount 5 puts point i at
                // 100 * i, so fewer than pointCount points stop short of the right edge.
                points[i][0] = width / (pointCount - 1) * i;
            }
        }

        // The area runs from the bottom-left corner up to the first point's height at x 0, through
        // every point, then to the right side and back down to the bottom, so the gradient fills
        // everything below the line.
        path1.moveTo(0, height);
        path1.lineTo(0, points[0][1]);
        for (int i = 0; i < points.length; i++) {
            path1.lineTo(points[i][0], points[i][1]);

            if (i == 0) {
                path2.moveTo(points[i][0], points[i][1]);
            } else {
                path2.lineTo(points[i][0], points[i][1]);
            }
        }

        // In X mode the line and area are extended flat at the last Y to the full width; in
        // even-spacing mode they end at the last point.
        if (pointCount == 0) {
            path2.lineTo(width, points[points.length - 1][1]);
            path1.lineTo(width, points[points.length - 1][1]);
            path1.lineTo(width, points[points.length - 1][1]);
            path1.lineTo(width, height);
        } else {
            path2.lineTo(points[points.length - 1][0], points[points.length - 1][1]);
            path1.lineTo(points[points.length - 1][0], points[points.length - 1][1]);
            path1.lineTo(points[points.length - 1][0], height);
        }

        // Maps dashLineY with the same scale as the points.
        float lineY = height - (dashLineY - minY) * (height / (maxY - minY));

        // dashLineWidth / 2 is integer division, 1 for the default width 2; the line is kept that
        // far inside the top and bottom edges so its stroke is not cut off, e.g. at height 200 a
        // lineY of 200 becomes 199.
        if (lineY > height - dashLineWidth / 2) {
            lineY -= dashLineWidth / 2;
        } else if (lineY < dashLineWidth / 2) {
            lineY = dashLineWidth / 2;
        }
        path3.moveTo(0, lineY);
        path3.lineTo(width, lineY);

        // Dashes of dashLineSize pixels with gaps of dashLineDivider pixels, starting at phase 1.
        final PathEffect effects = new DashPathEffect(new float[]{dashLineSize, dashLineDivider}, 1);
        post(new Runnable() {
            @Override
            public void run() {
                // Paths, dash effect and gradient are all replaced on the main thread just before
                // invalidate.
                LineChartView.this.path1 = path1;
                LineChartView.this.path2 = path2;
                LineChartView.this.path3 = path3;
                paint3.setPathEffect(effects);

                // Rebuilt here so the gradient spans the measured height and uses the current
                // start and end colours.
                getShadeColorPaint(new int[]{startColor, endColor});
                invalidate();//刷新图表
            }
        });
    }

    /**
     * 折线颜色
     *
     * @param color
     */
    public void setLineColor(int color) {
        // Applied to paint2 in onDraw; nothing is redrawn until another invalidate.
        this.lineColor = color;
    }

    /**
     * 背景颜色
     *
     * @param color
     */
    @Override
    public void setBackgroundColor(int color) {
        // Overrides the View method: the colour is only stored and painted by onDraw, not set as
        // the view's background.
        this.backgroundColor = color;
    }

    /**
     * 渐变开始
     *
     * @param color
     */
    public void setStartColor(int color) {
        // Start and end colours reach the paint only when the next path build posts its result.
        this.startColor = color;
    }

    /**
     * 渐变结束
     *
     * @param color
     */
    public void setEndColor(int color) {
        this.endColor = color;
    }

    /**
     * 虚线背景颜色（水平线）
     *
     * @param color
     */
    public void setDashLineColor(int color) {
        this.dashLineColor = color;
    }

    /**
     * 虚线Y轴
     *
     * @param y
     */
    public void setDashLineY(float y) {
        // Must be set before setPoints, which folds it into the Y range.
        this.dashLineY = y;
    }

    /**
     * 设置坐标点个数，0 为根据固定坐标设置，大于1时，表示指定移动单位个数
     *
     * @param pointCount
     */
    public void setPointCount(int pointCount) {
        // Read by the path build, so it applies from the next setPoints.
        this.pointCount = pointCount;
    }
}
