/*
 * Runs repeating main-thread timers keyed by string. intervalDelayed first cancels whatever is
 * stored under the key, then subscribes an RxJava interval and stores its Disposable in one shared
 * static map. cancel removes and disposes that entry. Both methods are synchronized on the class,
 * so a start and a stop for one key cannot interleave.
 */
package com.baselibrary.date;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * 按 key 管理的定时任务（单位秒，回调在主线程）。同一 key 重新开始时先停掉旧的。
 */
public class RxTimerUtil {
    /**
     * Live timers by key; an entry stays until cancel or a restart under the same key removes it.
     */
    private static final Map<String, Disposable> TIMERS = new HashMap<>();

    /** 每 period 秒执行一次，第一次在 period 秒后 */
    public static void interval(String key, long period, IRxNext next) {
        intervalDelayed(key, period, period, next);
    }

    /** delay 秒后第一次执行，之后每 period 秒一次 */
    public static synchronized void intervalDelayed(String key, long delay, long period, IRxNext next) {
        cancel(key);
        // doNext gets the tick count, starting at 0; errors are only printed.
        TIMERS.put(key, Observable.interval(delay, period, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .subscribe(next::doNext, Throwable::printStackTrace));
    }

    public static synchronized void cancel(String key) {
        Disposable disposable = TIMERS.remove(key);
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    public interface IRxNext {
        void doNext(long number);
    }
}
