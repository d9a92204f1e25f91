/*
 * Repeats a callback on the main thread while a view is held down; each tick checks the activity
 * and view before calling next.
 */
package com.baselibrary.button;

import android.app.Activity;
import android.view.View;

import com.baselibrary.date.RxTimerUtil;

import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * 长按连续加减：start 后每 100ms 回调一次，直到 disposableCancel（手指抬起）或页面结束。
 */
public class CompentOnTouch {
    private static final long PERIOD_MS = 100;
    private Disposable disposable;

    public void start(Activity activity, View view, RxTimerUtil.IRxNext next) {
        // Cancels any running timer first, so repeated start calls never leave two timers firing.
        disposableCancel();
        disposable = Observable.interval(0, PERIOD_MS, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .subscribe(number -> {
                    // Stops itself once the activity is null or finishing, or the view is detached
                    // or no longer pressed; with a null view only the activity is checked.
                    if (activity == null || activity.isFinishing() || (view != null && (!view.isAttachedToWindow() || !view.isPressed()))) {
                        disposableCancel();
                    } else {
                        next.doNext(number);
                    }
                }, Throwable::printStackTrace);
    }

    public void disposableCancel() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        // Cleared after disposing so a later cancel or start sees no timer.
        disposable = null;
    }
}
