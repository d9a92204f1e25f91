/*
 * Logs each lifecycle event it receives through NLog, one method per event from create to destroy,
 * and holds no state; which lifecycle it follows depends on where it is registered.
 */
package com.jaldedex.exchange.app.net;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.baselibrary.log.NLog;

public class ApplicationObserver implements LifecycleObserver {

    /**
     * Every event is logged with NLog.e, so all appear at error level.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate(){
        NLog.e("ON_CREATE");
    };

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart(){
        NLog.e("ON_START");
    };

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume(){
        NLog.e("ON_RESUME");
    };

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause(){
        NLog.e("ON_PAUSE");
    };

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop(){
        NLog.e("ON_STOP");
    };

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy(){
        NLog.e("ON_DESTROY");
    };

}
