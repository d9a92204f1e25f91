package com.jaldedex.exchange.app;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baselibrary.ui.UIUtils;
import com.jaldedex.exchange.manager.DBManager;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.util.ReflectionHelpers;

/**
 * The app as every test starts it (robolectric.properties names it). Android starts each App in a
 * new process; the tests start theirs one after another in one process, so what the previous
 * test's App left in process-wide singletons is released before this one starts: its trade poll,
 * DBManager on the event bus (EventBus refuses a second registration) and ARouter, which would
 * otherwise keep starting screens from the previous App (and from debug mode, which App turns on
 * after init, would rescan a dex instead of reading its route cache). Robolectric also drops the
 * main looper's messages after each test: when EventBus's main-thread poster had one waiting (an
 * event a socket posted late), it would wait for it for good and deliver no event posted from
 * another thread again, so it starts free.
 */
public class TestApp extends App {

    @Override
    public void onCreate() {
        if (App.getInstance() != null) {
            App.getInstance().disposableCancel();
            EventBus.getDefault().unregister(DBManager.getInstance());
            ARouter.getInstance().destroy();
            ReflectionHelpers.setStaticField(ReflectionHelpers.loadClass(getClassLoader(),
                    "com.alibaba.android.arouter.launcher._ARouter"), "debuggable", false);
            // A new process starts with no master pop-up asked for yet and no tap seen (each test's clock starts over).
            App.requestHomeMogul = false;
            ReflectionHelpers.setStaticField(UIUtils.class, "lastClickTime", 0L);
        }
        Object poster = ReflectionHelpers.getField(EventBus.getDefault(), "mainThreadPoster");
        synchronized (poster) {
            ReflectionHelpers.setField(poster, "handlerActive", false);
        }
        super.onCreate();
    }
}
