/*
 * Application base that holds a public static isTouch flag and, in onCreate, replaces
 * ScreenSize.WIDTH with the app resources' display width in pixels.
 */
package com.landavo.base.app;

import android.app.Application;

import com.landavo.base.utils.device.ScreenSize;

/**
 * 应用基类：保存全局触摸状态（BaseActivity 在按下/抬起时设置），行情刷新在手指按下时跳过。
 */
public class BaseApp extends Application {
    public static boolean isTouch;

    @Override
    public void onCreate() {
        super.onCreate();
        ScreenSize.WIDTH = getResources().getDisplayMetrics().widthPixels;
    }
}
