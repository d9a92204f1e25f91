/*
 * Runs Rx requests off the main thread and unwraps response envelopes. addSubscription subscribes
 * an observer on the io scheduler, delivers on the main thread, and keeps the observer in a shared
 * list that only removeDisposable prunes; doFinally disposes each observer when its stream ends,
 * so pruning can drop it. initObservable turns a BaseModel stream into its data, failing with
 * ApiException on a non-success errcode. ZipTwo and ZipThree combine two or three requests into
 * one Object[] wrapped in a success envelope and route results and errors to a callback.
 */
package com.jaldedex.exchange.net.utils;

import com.baselibrary.http.ApiException;
import com.jaldedex.exchange.net.UrlConfig;
import com.landavo.investment.quotation.beans.base.BaseModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Runs requests on the io scheduler and delivers them on the main thread, holding each until it
 * ends. Screens cancel their own requests through their lifecycle transformers.
 */
public class RxUtils {

    /**
     * volatile lets the double-checked creation in getInstance publish a fully built instance.
     */
    private static volatile RxUtils instance;

    /**
     * Guarded by its own monitor in both writers; entries leave only through removeDisposable, so
     * without it the list keeps growing.
     */
    private final List<Disposable> disposables = new ArrayList<>();

    public static RxUtils getInstance() {
        if (instance == null) {
            synchronized (RxUtils.class) {
                if (instance == null) {
                    instance = new RxUtils();
                }
            }
        }
        return instance;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void addSubscription(Observable observable, DisposableObserver observer) {
        synchronized (disposables) {
            // Added before subscribing, so the observer is tracked even if the stream ends at
            // once.
            disposables.add(observer);
        }
        // doFinally disposes the observer after completion, error or cancellation, which is the
        // state removeDisposable looks for.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(observer::dispose)
                .subscribe(observer);
    }

    /**
     * Lets go of the requests that have ended or were cancelled.
     */
    public void removeDisposable() {
        synchronized (disposables) {
            Iterator<Disposable> iterator = disposables.iterator();
            while (iterator.hasNext()) {
                // Iterator.remove is the only way to drop entries mid-loop without
                // ConcurrentModificationException.
                if (iterator.next().isDisposed()) {
                    iterator.remove();
                }
            }
        }
    }

    /**
     * The envelope's data on success; any other errcode becomes an ApiException carrying it.
     */
    public <T> Observable<T> initObservable(Observable<BaseModel<T>> observable) {
        return observable.map(model -> {
            // For example errcode 401 throws ApiException(401, errmsg), which reaches the
            // subscriber's error path instead of a value; only 200 passes data on.
            if (model.getErrcode() != UrlConfig.basecode) {
                throw new ApiException(model.getErrcode(), model.getErrmsg());
            }
            return model.getData();
        });
    }

    public <A, B> void ZipTwo(Observable<A> a, Observable<B> b, ZipTwoInterface<A, B> callback) {
        // zip waits for both sources and emits once per pair; if either fails, the zip fails and
        // ZipSubscriber forwards the error to callback.onError.
        addSubscription(Observable.zip(a, b, (x, y) -> wrap(new Object[]{x, y})), new ZipSubscriber(callback::onError) {
            @Override
            @SuppressWarnings("unchecked")
            public void onSuccess(Object[] r) {
                // onApply gets the typed results first, then onSuccess the raw array; the casts
                // hold because the array order matches the zip argument order.
                callback.onApply((A) r[0], (B) r[1]);
                callback.onSuccess(r);
            }
        });
    }

    public <A, B, C> void ZipThree(Observable<A> a, Observable<B> b, Observable<C> c, ZipThreeInterface<A, B, C> callback) {
        addSubscription(Observable.zip(a, b, c, (x, y, z) -> wrap(new Object[]{x, y, z})), new ZipSubscriber(callback::onError) {
            @Override
            @SuppressWarnings("unchecked")
            public void onSuccess(Object[] r) {
                callback.onApply((A) r[0], (B) r[1], (C) r[2]);
                callback.onSuccess(r);
            }
        });
    }

    /**
     * Gives the zipped array the same envelope shape and success code as a single response.
     */
    private static BaseModel<Object[]> wrap(Object[] data) {
        BaseModel<Object[]> model = new BaseModel<>();
        model.setErrcode(UrlConfig.basecode);
        model.setData(data);
        return model;
    }

    /**
     * Lets a method reference to the callback's onError fill the subscriber's error hook.
     */
    private interface ErrorCallback {
        void onError(int code, String message);
    }

    /**
     * Maps a failed member (ApiException or transport error) to a code as NetWorkSubscriber does.
     */
    private abstract static class ZipSubscriber extends NetWorkSubscriber<Object[]> {
        private final ErrorCallback errorCallback;

        ZipSubscriber(ErrorCallback errorCallback) {
            this.errorCallback = errorCallback;
        }

        @Override
        public void onError(int code, String message) {
            // Forwards the code and message unchanged to the zip callback.
            errorCallback.onError(code, message);
        }
    }

    /**
     * onApply runs before onSuccess, both on the main thread because of observeOn.
     */
    public interface ZipTwoInterface<A, B> {
        void onApply(A a, B b);

        void onSuccess(Object result);

        void onError(int code, String message);
    }

    public interface ZipThreeInterface<A, B, C> {
        void onApply(A a, B b, C c);

        void onSuccess(Object result);

        void onError(int code, String message);
    }
}
