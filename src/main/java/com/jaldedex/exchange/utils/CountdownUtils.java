/*
 * Runs one shared 60-second countdown and reports each second and the end to a single listener.
 * getInstance hands every caller the same object, so they all share one timer, one running flag
 * and one listener. start() subscribes an RxJava interval on the io scheduler and delivers ticks
 * on the Android main thread. The running flag makes repeated start calls do nothing until the
 * sequence completes or fails.
 */
package com.jaldedex.exchange.utils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * 倒计时公用类
 */
public class CountdownUtils {
    /**
     * Lazily created in getInstance under the class lock; there is no way to reset it.
     */
    private static   CountdownUtils utils;
    public static CountdownUtils getInstance() {
        if (utils == null) {
            synchronized (CountdownUtils.class) {
                if (utils == null) {
                    utils = new CountdownUtils();
                }
            }
        }
        return utils;
    }

    /**
     * Only one listener is held; setting a new one replaces the old, and null drops ticks while
     * the timer keeps running.
     */
    private CountDownListener listener;
    /**
     * Set true in onSubscribe, which runs during subscribe, so a second start() right after the
     * first already returns early.
     */
    private boolean isRunning;

    /**
     * The timer starts before the listener is assigned; values reach it only from then on, through
     * the main-thread scheduler.
     */
    public void start(CountDownListener listener){
        start();
        setListener(listener);
    }

    public void start() {
        if(isRunning){
            return;
        }
        // Emits 0 through 59, the first at once and then one per second, so the whole run lasts
        // about a minute.
        Observable.intervalRange(0, 60, 0, 1, TimeUnit.SECONDS).map(new Function<Long, Long>() {
            @Override
            public Long apply(@NonNull Long aLong) throws Throwable {
                // Turns the elapsed index into seconds left: 0 becomes 60 and 59 becomes 1, so
                // listeners never receive 0.
                return 60-aLong;
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        isRunning = true;
                    }

                    @Override
                    public void onNext(@NonNull Long aLong) {
                        isRunning = true;
                        if(listener != null){
                            listener.countDown(aLong);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // An error ends the countdown the same way as normal completion, so the
                        // listener cannot tell the two apart.
                        isRunning = false;
                        if(listener != null){
                            listener.countDownFinished();
                        }
                    }

                    @Override
                    public void onComplete() {
                        isRunning = false;
                        if(listener != null){
                            listener.countDownFinished();
                        }
                    }
                });
    }

    /**
     * 设置监听
     */
    public void setListener(CountDownListener listener){
        this.listener =listener;
    }

    /**
     * Only detaches the callback; the countdown goes on and isCountDownRunning still reports it.
     */
    public void removeListener(){
        this.listener =null;
    }

    public  boolean isCountDownRunning(){
        return isRunning;
    }

    public interface CountDownListener{
        /**
         * Receives the remaining seconds, from 60 down to 1.
         */
        void countDown(long cuntDownNum);
        void countDownFinished();
    }
}
