// Stand-in for MPAndroidChart's Utils (pixel helpers); MPAndroidChart is not served by the registry.
package com.github.mikephil.charting.utils;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

public abstract class Utils {

    private static DisplayMetrics mMetrics;

    public static void init(Context context) {
        mMetrics = (context == null ? Resources.getSystem() : context.getResources()).getDisplayMetrics();
    }

    public static float convertDpToPixel(float dp) {
        if (mMetrics == null) {
            mMetrics = Resources.getSystem().getDisplayMetrics();
        }
        return dp * mMetrics.density;
    }
}
