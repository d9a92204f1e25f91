/*
 * Adapts MPAndroidChart's OnChartGestureListener to a smaller set of package-private hooks.
 * Subclasses supply listener(), which is queried on each callback and may return null. They
 * override only the tap, double-tap or move hooks they need; the empty defaults make the rest
 * no-ops. Scale and translate both map to onMoved, so any change of visible range is handled in
 * one place, and fling is ignored.
 */
package com.landavo.chart.ui;

import android.view.MotionEvent;

import com.baselibrary.event.KLineTouchEvent;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.landavo.chart.listener.ChartGestureListener;

import org.greenrobot.eventbus.EventBus;

/**
 * 把图表手势转给 ChartGestureListener，按下/抬起时发 KLineTouchEvent；单击、双击、平移缩放交给子类
 */
abstract class ChartTouchBridge implements OnChartGestureListener {

    abstract ChartGestureListener listener();

    void onTap() {
    }

    void onDoubleTap() {
    }

    void onMoved() {
    }

    @Override
    public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
        // Posted before the listener check, so EventBus subscribers get true at start and false at
        // end even when listener() is null.
        EventBus.getDefault().post(new KLineTouchEvent(true));
        if (listener() != null) listener().onGestureStart();
    }

    @Override
    public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
        EventBus.getDefault().post(new KLineTouchEvent(false));
        if (listener() != null) listener().onGestureEnd();
    }

    @Override
    public void onChartLongPressed(MotionEvent me) {
        if (listener() != null) listener().onLongPressed();
    }

    @Override
    public void onChartDoubleTapped(MotionEvent me) {
        onDoubleTap();
    }

    @Override
    public void onChartSingleTapped(MotionEvent me) {
        onTap();
    }

    @Override
    public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {
    }

    @Override
    public void onChartScale(MotionEvent me, float scaleX, float scaleY) {
        onMoved();
    }

    @Override
    public void onChartTranslate(MotionEvent me, float dX, float dY) {
        onMoved();
    }
}
