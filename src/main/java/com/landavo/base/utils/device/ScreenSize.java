/*
 * Holds a mutable screen width in pixels, seeded from system display metrics.
 */
package com.landavo.base.utils.device;

import android.content.res.Resources;

/**
 * 屏幕尺寸（px），BaseApp 启动时按应用资源刷新。
 */
public class ScreenSize {
    public static int WIDTH = Resources.getSystem().getDisplayMetrics().widthPixels;
}
