// Stand-in for MPAndroidChart's Transformer: maps (x index, value) pairs to pixels and back.
package com.github.mikephil.charting.utils;

public class Transformer {

    private final ViewPortHandler mViewPortHandler;
    private float mLowX;
    private float mRangeX = 1f;
    private float mMinY;
    private float mRangeY = 1f;

    public Transformer(ViewPortHandler viewPortHandler) {
        mViewPortHandler = viewPortHandler;
    }

    public void prepareMatrix(float lowX, float rangeX, float minY, float rangeY) {
        mLowX = lowX;
        mRangeX = rangeX == 0 ? 1f : rangeX;
        mMinY = minY;
        mRangeY = rangeY == 0 ? 1f : rangeY;
    }

    /** Turns value pairs (x, y, x, y, ...) into pixel pairs, in place. */
    public void pointValuesToPixel(float[] pts) {
        for (int i = 0; i + 1 < pts.length; i += 2) {
            pts[i] = mViewPortHandler.contentLeft() + (pts[i] - mLowX) / mRangeX * mViewPortHandler.contentWidth();
            pts[i + 1] = mViewPortHandler.contentBottom() - (pts[i + 1] - mMinY) / mRangeY * mViewPortHandler.contentHeight();
        }
    }

    /** Turns pixel pairs into value pairs, in place. */
    public void pixelsToValue(float[] pixels) {
        for (int i = 0; i + 1 < pixels.length; i += 2) {
            float w = mViewPortHandler.contentWidth();
            float h = mViewPortHandler.contentHeight();
            pixels[i] = mLowX + (w == 0 ? 0 : (pixels[i] - mViewPortHandler.contentLeft()) / w * mRangeX);
            pixels[i + 1] = mMinY + (h == 0 ? 0 : (mViewPortHandler.contentBottom() - pixels[i + 1]) / h * mRangeY);
        }
    }
}
