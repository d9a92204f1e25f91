/*
 * Styles the status bar through one apply path. The transparent variants add layout-fullscreen
 * flags so content draws under the bar. The colored variant keeps normal layout.
 */
package com.landavo.base.utils.statusbar;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 状态栏：透明（内容延伸到状态栏下）或纯色；lightMode 为 true 时状态栏图标/文字为深色。
 */
public class StatusBarUtil {

    public static void setTransStatusBar(Activity activity, boolean lightMode) {
        if (activity == null) return;
        setTransStatusBar(activity.getWindow(), lightMode);
    }

    public static void setTransStatusBar(Window window, boolean lightMode) {
        if (window == null) return;
        apply(window, lightMode, Color.TRANSPARENT,
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    public static void setTransStatusBar(Activity activity, boolean lightMode, int color) {
        if (activity == null) return;
        apply(activity.getWindow(), lightMode, color, 0);
    }

    private static void apply(Window window, boolean lightMode, int color, int layoutFlags) {
        // The translucent flag is cleared and system bar backgrounds are enabled, otherwise
        // setStatusBarColor has no effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
        int flags = layoutFlags;
        if (lightMode) flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        // This replaces the whole system UI visibility value, so flags set earlier on the decor
        // view are dropped.
        window.getDecorView().setSystemUiVisibility(flags);
    }
}
