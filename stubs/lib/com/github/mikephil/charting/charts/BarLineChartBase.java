// Stand-in for MPAndroidChart's BarLineChartBase: axes, visible x window, touch (tap, drag, pinch, long
// press, double tap) and a plain Canvas drawing of line, bar and candle data sets.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.OnEdgeListener;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.ICandleDataSet;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineScatterCandleRadarDataSet;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnDoubleClickEvent;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.formatter.XAxisValueFormatter;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {

    protected YAxis mAxisLeft;
    protected YAxis mAxisRight;
    protected Transformer mLeftAxisTransformer;
    protected Transformer mRightAxisTransformer;
    protected boolean mDragEnabled = true;
    protected boolean mScaleXEnabled = true;
    protected boolean mScaleYEnabled = true;
    protected boolean mDoubleTapToZoomEnabled = true;
    protected boolean mHighlightPerDragEnabled = true;
    protected boolean mAutoScaleMinMaxEnabled;
    protected boolean mDrawBorders;
    protected boolean mDrawGridBackground;
    protected OnEdgeListener mOnEdgeListener;

    /** Left edge of the visible window and its width, in x-index units (NaN width: everything). */
    protected float mLowX = Float.NaN;
    protected float mVisibleRange = Float.NaN;
    protected float mMinVisibleRange = 1f;
    protected float mMaxVisibleRange = Float.MAX_VALUE;

    protected final Paint mGridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mRenderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mBorderPaint = new Paint();
    protected final Paint mGridBackgroundPaint = new Paint();

    // Set here, not in init(): Chart's constructor runs init() before these fields exist.
    {
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setColor(Color.BLACK);
        mGridBackgroundPaint.setColor(Color.rgb(240, 240, 240));
    }

    private GestureDetector mGestureDetector;
    private ScaleGestureDetector mScaleDetector;
    private ChartTouchListener.ChartGesture mLastGesture = ChartTouchListener.ChartGesture.NONE;
    private boolean mLongPressing;
    private boolean mLeftEdgeReported;
    private boolean mRightEdgeReported;
    private float mLastTouchX;
    private float mTouchY = Float.NaN;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
        mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
        mLeftAxisTransformer = new Transformer(mViewPortHandler);
        mRightAxisTransformer = new Transformer(mViewPortHandler);
        mGestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                mLastGesture = ChartTouchListener.ChartGesture.SINGLE_TAP;
                if (mGestureListener != null) {
                    mGestureListener.onChartSingleTapped(e);
                }
                if (mHighLightPerTapEnabled) {
                    Highlight h = getHighlightByTouchPoint(e.getX(), e.getY());
                    highlightValue(h == null || h.equalTo(valuesToHighlight() ? mIndicesToHighlight[0] : null) ? null : h, true);
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                mLastGesture = ChartTouchListener.ChartGesture.DOUBLE_TAP;
                EventBus.getDefault().post(new OnDoubleClickEvent());
                if (mGestureListener != null) {
                    mGestureListener.onChartDoubleTapped(e);
                }
                if (mDoubleTapToZoomEnabled && mScaleXEnabled) {
                    zoom(1.4f, 1.4f, e.getX(), e.getY());
                }
                return true;
            }

            // MPAndroidChart's own long press only notifies the gesture listener; here it also
            // highlights the touched value and, through mLongPressing, makes the following drag
            // keep moving the highlight instead of scrolling.
            @Override
            public void onLongPress(MotionEvent e) {
                mLastGesture = ChartTouchListener.ChartGesture.LONG_PRESS;
                mLongPressing = true;
                highlightByTouch(e.getX(), e.getY());
                if (mGestureListener != null) {
                    mGestureListener.onChartLongPressed(e);
                }
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                mLastGesture = ChartTouchListener.ChartGesture.FLING;
                if (mGestureListener != null) {
                    mGestureListener.onChartFling(e1, e2, velocityX, velocityY);
                }
                // Returning false and keeping no velocity means a fling stops the chart at once,
                // unlike MPAndroidChart, whose drag deceleration keeps it moving after the finger
                // lifts.
                return false;
            }
        });
        mScaleDetector = new ScaleGestureDetector(getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                if (!mScaleXEnabled) {
                    return false;
                }
                mLastGesture = ChartTouchListener.ChartGesture.PINCH_ZOOM;
                // Pinch zooms only along x and ignores both the y factor and mScaleYEnabled,
                // whereas MPAndroidChart can also pinch the y axis when y scaling is on.
                zoom(detector.getScaleFactor(), 1f, detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
    }

    // ---- settings

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public YAxis getAxis(YAxis.AxisDependency axis) {
        return axis == YAxis.AxisDependency.LEFT ? mAxisLeft : mAxisRight;
    }

    public Transformer getTransformer(YAxis.AxisDependency axis) {
        return axis == YAxis.AxisDependency.LEFT ? mLeftAxisTransformer : mRightAxisTransformer;
    }

    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    public boolean isDragEnabled() {
        return mDragEnabled;
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
        mScaleYEnabled = enabled;
    }

    public void setScaleXEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
    }

    /**
     * mScaleYEnabled is stored but never read in this stub, so turning y scaling on changes
     * nothing here, as it would in MPAndroidChart.
     */
    public void setScaleYEnabled(boolean enabled) {
        mScaleYEnabled = enabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        mDoubleTapToZoomEnabled = enabled;
    }

    public void setHighlightPerDragEnabled(boolean enabled) {
        mHighlightPerDragEnabled = enabled;
    }

    public void setAutoScaleMinMaxEnabled(boolean enabled) {
        mAutoScaleMinMaxEnabled = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        mDrawBorders = enabled;
    }

    public void setBorderColor(int color) {
        mBorderPaint.setColor(color);
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    public void setGridBackgroundColor(int color) {
        mGridBackgroundPaint.setColor(color);
    }

    /** The project's modified library: told when a drag runs past the first or last x index. */
    public void setOnEdgeListener(OnEdgeListener listener) {
        mOnEdgeListener = listener;
    }

    // ---- visible window

    /** Half a slot of room at each end for bars and candles, none for lines. */
    protected float getXSpace() {
        return 0.5f;
    }

    public float getXChartMin() {
        return -getXSpace();
    }

    public float getXChartMax() {
        return (mData == null ? 0 : mData.getXValCount() - 1) + getXSpace();
    }

    protected float getFullRange() {
        return Math.max(getXChartMax() - getXChartMin(), 1f);
    }

    public float getVisibleXRange() {
        float full = getFullRange();
        float range = Float.isNaN(mVisibleRange) ? full : mVisibleRange;
        range = Math.max(Math.min(range, mMaxVisibleRange), Math.min(mMinVisibleRange, full));
        return Math.min(range, full);
    }

    /** Puts the window's left edge at lowX, kept inside the data. */
    protected float clampLowX(float lowX) {
        float min = getXChartMin();
        float max = Math.max(min, min + getFullRange() - getVisibleXRange());
        return Float.isNaN(lowX) ? min : Math.max(min, Math.min(max, lowX));
    }

    /** Left edge of the visible window, in x-index units. */
    public float getLowX() {
        return clampLowX(mLowX);
    }

    /** Shows range x units from lowX; charts shown side by side are kept in step with it. */
    public void setXWindow(float lowX, float range) {
        mVisibleRange = range;
        mLowX = clampLowX(lowX);
        invalidate();
    }

    public void setVisibleXRangeMaximum(float maxXRange) {
        mMaxVisibleRange = Math.max(maxXRange, 1f);
        invalidate();
    }

    public void setVisibleXRangeMinimum(float minXRange) {
        mMinVisibleRange = Math.max(minXRange, 0.01f);
        invalidate();
    }

    public void setVisibleXRange(float minXRange, float maxXRange) {
        setVisibleXRangeMinimum(minXRange);
        setVisibleXRangeMaximum(maxXRange);
    }

    /** Moves the window so that xIndex is at its left edge. */
    public void moveViewToX(float xIndex) {
        mLowX = clampLowX(xIndex - getXSpace());
        invalidate();
    }

    /** Scales the visible x range by scaleX around the pixel x; y always fits the visible data. */
    public void zoom(float scaleX, float scaleY, float x, float y) {
        if (scaleX <= 0f) {
            return;
        }
        float oldRange = getVisibleXRange();
        float lowX = clampLowX(mLowX);
        float width = mViewPortHandler.contentWidth();
        float focus = width <= 0 ? lowX + oldRange / 2f : lowX + (x - mViewPortHandler.contentLeft()) / width * oldRange;
        // Only the visible x range changes: a double tap's 1.4 turns a 10-slot window into about
        // 7.14 slots kept around the tapped point. scaleY only goes to the listener, while
        // MPAndroidChart's zoom also scales y by it.
        mVisibleRange = oldRange / scaleX;
        float newRange = getVisibleXRange();
        mLowX = clampLowX(focus - (focus - lowX) * newRange / oldRange);
        if (mGestureListener != null) {
            mGestureListener.onChartScale(null, scaleX, scaleY);
        }
        invalidate();
    }

    public void fitScreen() {
        mVisibleRange = Float.NaN;
        mLowX = Float.NaN;
        invalidate();
    }

    public int getLowestVisibleXIndex() {
        return Math.max(0, (int) Math.ceil(clampLowX(mLowX)));
    }

    public int getHighestVisibleXIndex() {
        int last = mData == null ? 0 : mData.getXValCount() - 1;
        return Math.max(0, Math.min(last, (int) Math.floor(clampLowX(mLowX) + getVisibleXRange())));
    }

    // ---- touch

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled || mData == null) {
            return false;
        }
        mScaleDetector.onTouchEvent(event);
        mGestureDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastTouchX = event.getX();
                mLeftEdgeReported = false;
                mRightEdgeReported = false;
                if (mGestureListener != null) {
                    mGestureListener.onChartGestureStart(event, mLastGesture);
                }
                if (getParent() != null && mDragEnabled) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() > 1 || mScaleDetector.isInProgress()) {
                    break;
                }
                if (mLongPressing || (mHighlightPerDragEnabled && getVisibleXRange() >= getFullRange())) {
                    highlightByTouch(event.getX(), event.getY());
                } else if (mDragEnabled) {
                    translate(event, event.getX() - mLastTouchX);
                }
                mLastTouchX = event.getX();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mLongPressing = false;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                if (mGestureListener != null) {
                    mGestureListener.onChartGestureEnd(event, mLastGesture);
                }
                break;
            default:
                break;
        }
        return true;
    }

    private void highlightByTouch(float x, float y) {
        mTouchY = y;
        Highlight h = getHighlightByTouchPoint(x, y);
        if (h != null && !h.equalTo(valuesToHighlight() ? mIndicesToHighlight[0] : null)) {
            highlightValue(h, true);
        } else {
            invalidate();
        }
    }

    /** Shifts the window by dx pixels; running past either end reports the edge once per gesture. */
    private void translate(MotionEvent event, float dx) {
        float width = mViewPortHandler.contentWidth();
        if (width <= 0 || dx == 0) {
            return;
        }
        mLastGesture = ChartTouchListener.ChartGesture.DRAG;
        float wanted = clampLowX(mLowX) - dx / width * getVisibleXRange();
        float lowX = clampLowX(wanted);
        if (wanted < lowX && !mLeftEdgeReported && mOnEdgeListener != null) {
            mLeftEdgeReported = true;
            mOnEdgeListener.edgeLoad(lowX - wanted, true);
        } else if (wanted > lowX && !mRightEdgeReported && mOnEdgeListener != null) {
            mRightEdgeReported = true;
            mOnEdgeListener.edgeLoad(wanted - lowX, false);
        }
        mLowX = lowX;
        if (mGestureListener != null) {
            mGestureListener.onChartTranslate(event, dx, 0f);
        }
        invalidate();
    }

    /** The highlight for a touch: the nearest x index, and the data set whose value there is closest to y. */
    public Highlight getHighlightByTouchPoint(float x, float y) {
        if (mData == null || mData.getXValCount() == 0) {
            return null;
        }
        prepare();
        float[] pts = {x, y};
        mLeftAxisTransformer.pixelsToValue(pts);
        int xIndex = Math.max(0, Math.min(mData.getXValCount() - 1, Math.round(pts[0])));
        Highlight best = null;
        float bestDistance = Float.MAX_VALUE;
        List<? extends IDataSet<? extends Entry>> sets = mData.getDataSets();
        for (int i = 0; i < sets.size(); i++) {
            IDataSet<? extends Entry> set = sets.get(i);
            if (!set.isVisible() || !set.isHighlightEnabled()) {
                continue;
            }
            for (Entry e : set.getYVals()) {
                if (e.getXIndex() == xIndex) {
                    float[] p = {xIndex, valueOf(e)};
                    getTransformer(set.getAxisDependency()).pointValuesToPixel(p);
                    if (Math.abs(p[1] - y) < bestDistance) {
                        bestDistance = Math.abs(p[1] - y);
                        best = new Highlight(xIndex, i);
                    }
                    break;
                }
            }
        }
        return best;
    }

    private static float valueOf(Entry e) {
        return e instanceof CandleEntry ? ((CandleEntry) e).getClose() : e.getVal();
    }

    // ---- drawing

    /** Computes offsets, the y ranges of the visible window and the value-to-pixel mapping. */
    protected void prepare() {
        mLowX = clampLowX(mLowX);
        if (mAutoScaleMinMaxEnabled) {
            mData.calcMinMax(getLowestVisibleXIndex(), getHighestVisibleXIndex());
        } else {
            mData.calcMinMax(Integer.MIN_VALUE, Integer.MAX_VALUE);
        }
        mAxisLeft.calculate(mData.getYMin(YAxis.AxisDependency.LEFT), mData.getYMax(YAxis.AxisDependency.LEFT));
        mAxisRight.calculate(mData.getYMin(YAxis.AxisDependency.RIGHT), mData.getYMax(YAxis.AxisDependency.RIGHT));

        // Every side gets a fixed 5 dp minimum offset, against MPAndroidChart's 15 dp default. No
        // room is reserved for the legend, which MPAndroidChart's offset calculation adds.
        float min = Utils.convertDpToPixel(5f);
        float left = min + mExtraLeft + yLabelRoom(mAxisLeft);
        float right = min + mExtraRight + yLabelRoom(mAxisRight);
        mLabelPaint.setTextSize(mXAxis.getTextSize());
        float xLabel = mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled() ? mLabelPaint.getTextSize() * 1.5f : 0f;
        XAxis.XAxisPosition pos = mXAxis.getPosition();
        float top = min + mExtraTop + (pos == XAxis.XAxisPosition.TOP || pos == XAxis.XAxisPosition.BOTH_SIDED ? xLabel : 0f);
        float bottom = min + mExtraBottom + (pos == XAxis.XAxisPosition.BOTTOM || pos == XAxis.XAxisPosition.BOTH_SIDED ? xLabel : 0f);
        mViewPortHandler.setChartDimens(getWidth(), getHeight());
        mViewPortHandler.restrainViewPort(left, top, right, bottom);

        float range = getVisibleXRange();
        mLeftAxisTransformer.prepareMatrix(mLowX, range, mAxisLeft.mAxisMinimum, mAxisLeft.mAxisMaximum - mAxisLeft.mAxisMinimum);
        mRightAxisTransformer.prepareMatrix(mLowX, range, mAxisRight.mAxisMinimum, mAxisRight.mAxisMaximum - mAxisRight.mAxisMinimum);
    }

    private float yLabelRoom(YAxis axis) {
        if (!axis.isEnabled() || !axis.isDrawLabelsEnabled() || axis.getLabelPosition() != YAxis.YAxisLabelPosition.OUTSIDE_CHART) {
            return 0f;
        }
        mLabelPaint.setTextSize(axis.getTextSize());
        return Math.max(mLabelPaint.measureText(axis.getFormattedLabel(axis.mAxisMinimum)),
                mLabelPaint.measureText(axis.getFormattedLabel(axis.mAxisMaximum))) + Utils.convertDpToPixel(5f);
    }

    /** Data sets in the order they are drawn. */
    protected List<? extends IDataSet<? extends Entry>> getDataSetsToDraw() {
        return mData.getDataSets();
    }

    @Override
    protected void drawChart(Canvas canvas) {
        prepare();
        RectF content = mViewPortHandler.getContentRect();
        if (mDrawGridBackground) {
            canvas.drawRect(content, mGridBackgroundPaint);
        }
        drawYAxis(canvas, mAxisLeft);
        drawYAxis(canvas, mAxisRight);
        drawXAxis(canvas);

        int saveId = canvas.save();
        canvas.clipRect(content);
        // Only line, bar and candle sets are drawn, as plain shapes; other kinds, such as scatter
        // or bubble sets, are skipped. No per-entry value text is drawn either, whereas
        // MPAndroidChart draws values for sets that enable them.
        for (IDataSet<? extends Entry> set : getDataSetsToDraw()) {
            if (!set.isVisible() || set.getEntryCount() == 0) {
                continue;
            }
            if (set instanceof ILineDataSet) {
                drawLine(canvas, (ILineDataSet) set);
            } else if (set instanceof IBarDataSet) {
                drawBars(canvas, (IBarDataSet) set);
            } else if (set instanceof ICandleDataSet) {
                drawCandles(canvas, (ICandleDataSet) set);
            }
        }
        drawHighlights(canvas);
        canvas.restoreToCount(saveId);

        if (mDrawBorders) {
            canvas.drawRect(content, mBorderPaint);
        }
        drawMarkers(canvas);
    }

    private boolean isVisibleX(int xIndex) {
        return xIndex >= getLowestVisibleXIndex() - 1 && xIndex <= getHighestVisibleXIndex() + 1;
    }

    private void drawYAxis(Canvas canvas, YAxis axis) {
        if (!axis.isEnabled()) {
            return;
        }
        Transformer t = getTransformer(axis.getAxisDependency());
        boolean left = axis.getAxisDependency() == YAxis.AxisDependency.LEFT;
        boolean outside = axis.getLabelPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART;
        float pad = Utils.convertDpToPixel(3f);
        mLabelPaint.setTextSize(axis.getTextSize());
        mLabelPaint.setColor(axis.getTextColor());
        mLabelPaint.setTextAlign(left == outside ? Paint.Align.RIGHT : Paint.Align.LEFT);
        float edge = left ? mViewPortHandler.contentLeft() : mViewPortHandler.contentRight();
        float labelX = left == outside ? edge - pad : edge + pad;
        if (!left && !outside) {
            mLabelPaint.setTextAlign(Paint.Align.RIGHT);
            labelX = edge - pad;
        }
        int count = axis.getLabelCount();
        // Labels split the axis range into equal steps, so 0 to 100 with 5 labels gives 0, 25, 50,
        // 75 and 100. MPAndroidChart instead rounds the interval to a tidy value unless the label
        // count is forced.
        float step = (axis.mAxisMaximum - axis.mAxisMinimum) / (count - 1);
        for (int i = 0; i < count; i++) {
            float value = axis.mAxisMinimum + step * i;
            float[] p = {0f, value};
            t.pointValuesToPixel(p);
            if (axis.isDrawGridLinesEnabled()) {
                mGridPaint.setColor(axis.getGridColor());
                mGridPaint.setStrokeWidth(axis.getGridLineWidth());
                canvas.drawLine(mViewPortHandler.contentLeft(), p[1], mViewPortHandler.contentRight(), p[1], mGridPaint);
            }
            if (axis.isDrawLabelsEnabled()) {
                canvas.drawText(axis.getFormattedLabel(value), labelX, p[1] + mLabelPaint.getTextSize() / 3f, mLabelPaint);
            }
        }
        if (axis.isDrawAxisLineEnabled()) {
            mGridPaint.setColor(axis.getAxisLineColor());
            mGridPaint.setStrokeWidth(axis.getAxisLineWidth());
            canvas.drawLine(edge, mViewPortHandler.contentTop(), edge, mViewPortHandler.contentBottom(), mGridPaint);
        }
    }

    private void drawXAxis(Canvas canvas) {
        if (!mXAxis.isEnabled() || mData.getXValCount() == 0) {
            return;
        }
        List<String> xVals = mData.getXVals();
        XAxisValueFormatter formatter = mXAxis.getValueFormatter();
        mLabelPaint.setTextSize(mXAxis.getTextSize());
        mLabelPaint.setColor(mXAxis.getTextColor());
        mLabelPaint.setTextAlign(Paint.Align.CENTER);
        int skip = mXAxis.getLabelsToSkip();
        if (skip < 0) {
            float widest = 0f;
            for (String s : xVals) {
                widest = Math.max(widest, mLabelPaint.measureText(s == null ? "" : s));
            }
            float perIndex = mViewPortHandler.contentWidth() / getVisibleXRange();
            skip = perIndex <= 0 ? 0 : Math.max(0, (int) Math.ceil((widest + Utils.convertDpToPixel(4f)) / perIndex) - 1);
        }
        XAxis.XAxisPosition pos = mXAxis.getPosition();
        boolean bottom = pos == XAxis.XAxisPosition.BOTTOM || pos == XAxis.XAxisPosition.BOTH_SIDED;
        boolean top = pos == XAxis.XAxisPosition.TOP || pos == XAxis.XAxisPosition.BOTH_SIDED;
        for (int i = getLowestVisibleXIndex(); i <= getHighestVisibleXIndex(); i++) {
            if (i % (skip + 1) != 0) {
                continue;
            }
            float[] p = {i, 0f};
            mLeftAxisTransformer.pointValuesToPixel(p);
            if (mXAxis.isDrawGridLinesEnabled()) {
                mGridPaint.setColor(mXAxis.getGridColor());
                mGridPaint.setStrokeWidth(mXAxis.getGridLineWidth());
                canvas.drawLine(p[0], mViewPortHandler.contentTop(), p[0], mViewPortHandler.contentBottom(), mGridPaint);
            }
            if (!mXAxis.isDrawLabelsEnabled()) {
                continue;
            }
            String label = formatter != null ? formatter.getXValue(xVals.get(i), i, mViewPortHandler) : xVals.get(i);
            if (label == null || label.isEmpty()) {
                continue;
            }
            float x = p[0];
            if (mXAxis.isAvoidFirstLastClippingEnabled()) {
                float half = mLabelPaint.measureText(label) / 2f;
                x = Math.max(mViewPortHandler.contentLeft() + half, Math.min(mViewPortHandler.contentRight() - half, x));
            }
            float size = mLabelPaint.getTextSize();
            if (bottom) {
                canvas.drawText(label, x, mViewPortHandler.contentBottom() + size * 1.2f, mLabelPaint);
            }
            if (top) {
                canvas.drawText(label, x, mViewPortHandler.contentTop() - size * 0.3f, mLabelPaint);
            }
            if (pos == XAxis.XAxisPosition.BOTTOM_INSIDE) {
                canvas.drawText(label, x, mViewPortHandler.contentBottom() - size * 0.3f, mLabelPaint);
            } else if (pos == XAxis.XAxisPosition.TOP_INSIDE) {
                canvas.drawText(label, x, mViewPortHandler.contentTop() + size * 1.2f, mLabelPaint);
            }
        }
        if (mXAxis.isDrawAxisLineEnabled()) {
            mGridPaint.setColor(mXAxis.getAxisLineColor());
            mGridPaint.setStrokeWidth(mXAxis.getAxisLineWidth());
            float y = top && !bottom ? mViewPortHandler.contentTop() : mViewPortHandler.contentBottom();
            canvas.drawLine(mViewPortHandler.contentLeft(), y, mViewPortHandler.contentRight(), y, mGridPaint);
        }
    }

    /**
     * The path joins points with straight segments and a solid stroke; the cubic curves and dashed
     * lines that MPAndroidChart's line renderer supports are not drawn here.
     */
    private void drawLine(Canvas canvas, ILineDataSet set) {
        Transformer t = getTransformer(set.getAxisDependency());
        Path path = new Path();
        float firstX = Float.NaN;
        float lastX = 0f;
        List<Entry> entries = set.getYVals();
        for (Entry e : entries) {
            if (!isVisibleX(e.getXIndex())) {
                continue;
            }
            float[] p = {e.getXIndex(), e.getVal()};
            t.pointValuesToPixel(p);
            if (Float.isNaN(firstX)) {
                path.moveTo(p[0], p[1]);
                firstX = p[0];
            } else {
                path.lineTo(p[0], p[1]);
            }
            lastX = p[0];
        }
        if (Float.isNaN(firstX)) {
            return;
        }
        if (set.isDrawFilledEnabled()) {
            Path fill = new Path(path);
            fill.lineTo(lastX, mViewPortHandler.contentBottom());
            fill.lineTo(firstX, mViewPortHandler.contentBottom());
            fill.close();
            mRenderPaint.setStyle(Paint.Style.FILL);
            mRenderPaint.setColor(set.getFillColor());
            // The fixed alpha of 85 matches the library's default fill alpha but ignores any fill
            // alpha the set was given.
            mRenderPaint.setAlpha(85);
            canvas.drawPath(fill, mRenderPaint);
        }
        mRenderPaint.setStyle(Paint.Style.STROKE);
        mRenderPaint.setColor(set.getColor());
        mRenderPaint.setStrokeWidth(set.getLineWidth());
        canvas.drawPath(path, mRenderPaint);
        // Circles are drawn solid; the hole that MPAndroidChart draws in each circle by default is
        // not drawn.
        if (set.isDrawCirclesEnabled()) {
            mRenderPaint.setStyle(Paint.Style.FILL);
            for (int i = 0; i < entries.size(); i++) {
                Entry e = entries.get(i);
                if (!isVisibleX(e.getXIndex()) || (i == entries.size() - 1 && !set.isDrawLastPoint())) {
                    continue;
                }
                float[] p = {e.getXIndex(), e.getVal()};
                t.pointValuesToPixel(p);
                mRenderPaint.setColor(set.getCircleColor(i));
                canvas.drawCircle(p[0], p[1], set.getCircleRadius(), mRenderPaint);
            }
        }
    }

    private void drawBars(Canvas canvas, IBarDataSet set) {
        Transformer t = getTransformer(set.getAxisDependency());
        YAxis axis = getAxis(set.getAxisDependency());
        float base = Math.max(axis.mAxisMinimum, Math.min(axis.mAxisMaximum, 0f));
        float half = (1f - set.getBarSpace()) / 2f;
        mRenderPaint.setStyle(Paint.Style.FILL);
        List<? extends Entry> entries = set.getYVals();
        for (int i = 0; i < entries.size(); i++) {
            Entry e = entries.get(i);
            if (!isVisibleX(e.getXIndex())) {
                continue;
            }
            // Every set's bar is centred on its x index, so several bar sets overlap instead of
            // standing side by side as MPAndroidChart groups them; a stacked entry is not split
            // into segments, and no bar shadow is drawn. With a bar space of 0.2, half is 0.4 and
            // the bar spans x - 0.4 to x + 0.4.
            float[] p = {e.getXIndex() - half, e.getVal(), e.getXIndex() + half, base};
            t.pointValuesToPixel(p);
            mRenderPaint.setColor(set.getColor(i));
            canvas.drawRect(p[0], Math.min(p[1], p[3]), p[2], Math.max(p[1], p[3]), mRenderPaint);
        }
    }

    private void drawCandles(Canvas canvas, ICandleDataSet set) {
        Transformer t = getTransformer(set.getAxisDependency());
        float half = 0.5f - set.getBodySpace();
        for (CandleEntry e : set.getYVals()) {
            if (!isVisibleX(e.getXIndex())) {
                continue;
            }
            boolean up = e.getClose() > e.getOpen();
            boolean down = e.getClose() < e.getOpen();
            int color = up ? set.getIncreasingColor() : down ? set.getDecreasingColor() : set.getShadowColor();
            float[] shadow = {e.getXIndex(), e.getHigh(), e.getXIndex(), e.getLow()};
            t.pointValuesToPixel(shadow);
            mRenderPaint.setStyle(Paint.Style.STROKE);
            mRenderPaint.setStrokeWidth(set.getShadowWidth());
            mRenderPaint.setColor(set.getShadowColorSameAsCandle() ? color : set.getShadowColor());
            canvas.drawLine(shadow[0], shadow[1], shadow[2], shadow[3], mRenderPaint);
            float[] body = {e.getXIndex() - half, e.getOpen(), e.getXIndex() + half, e.getClose()};
            t.pointValuesToPixel(body);
            mRenderPaint.setColor(color);
            if (up || down) {
                mRenderPaint.setStyle(up ? set.getIncreasingPaintStyle() : set.getDecreasingPaintStyle());
                canvas.drawRect(body[0], Math.min(body[1], body[3]), body[2], Math.max(body[1], body[3]), mRenderPaint);
            } else {
                canvas.drawLine(body[0], body[1], body[2], body[1], mRenderPaint);
            }
        }
    }

    private void drawHighlights(Canvas canvas) {
        if (!valuesToHighlight()) {
            return;
        }
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        for (Highlight h : mIndicesToHighlight) {
            IDataSet<? extends Entry> set = mData.getDataSetByIndex(h.getDataSetIndex());
            Entry e = mData.getEntryForHighlight(h);
            if (set == null || e == null || !set.isHighlightEnabled()) {
                continue;
            }
            float[] p = {h.getXIndex(), valueOf(e)};
            getTransformer(set.getAxisDependency()).pointValuesToPixel(p);
            paint.setColor(set.getHighLightColor());
            if (!(set instanceof ILineScatterCandleRadarDataSet)) {
                float[] slot = {h.getXIndex() - 0.5f, 0f, h.getXIndex() + 0.5f, 0f};
                getTransformer(set.getAxisDependency()).pointValuesToPixel(slot);
                paint.setAlpha(120);
                canvas.drawRect(slot[0], mViewPortHandler.contentTop(), slot[2], mViewPortHandler.contentBottom(), paint);
                continue;
            }
            ILineScatterCandleRadarDataSet<?> lineSet = (ILineScatterCandleRadarDataSet<?>) set;
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(lineSet.getHighlightLineWidth());
            paint.setPathEffect(lineSet.getDashPathEffectHighlight());
            if (lineSet.isVerticalHighlightIndicatorEnabled()) {
                drawPathLine(canvas, paint, p[0], mViewPortHandler.contentTop(), p[0], mViewPortHandler.contentBottom());
            }
            if (lineSet.isHorizontalHighlightIndicatorEnabled()) {
                drawPathLine(canvas, paint, mViewPortHandler.contentLeft(), p[1], mViewPortHandler.contentRight(), p[1]);
            }
            if (lineSet.isDrawHorizontalTouchHighlightIndicator() && !Float.isNaN(mTouchY)) {
                drawPathLine(canvas, paint, mViewPortHandler.contentLeft(), mTouchY, mViewPortHandler.contentRight(), mTouchY);
            }
        }
    }

    private static void drawPathLine(Canvas canvas, Paint paint, float x1, float y1, float x2, float y2) {
        Path path = new Path();
        path.moveTo(x1, y1);
        path.lineTo(x2, y2);
        canvas.drawPath(path, paint);
    }

    private void drawMarkers(Canvas canvas) {
        if (mMarkerView == null || !mDrawMarkerViews || !valuesToHighlight()) {
            return;
        }
        for (Highlight h : mIndicesToHighlight) {
            IDataSet<? extends Entry> set = mData.getDataSetByIndex(h.getDataSetIndex());
            Entry e = mData.getEntryForHighlight(h);
            if (set == null || e == null || !isVisibleX(h.getXIndex())) {
                continue;
            }
            float[] p = {h.getXIndex(), valueOf(e)};
            getTransformer(set.getAxisDependency()).pointValuesToPixel(p);
            mMarkerView.refreshContent(e, h);
            mMarkerView.draw(canvas, p[0], p[1]);
        }
    }
}
