// Stand-in for AndroidAutoSize's AutoSizeConfig: the display values at start and the design width.
package me.jessyan.autosize;

import android.content.res.Resources;
import android.util.DisplayMetrics;

public final class AutoSizeConfig {

    private static volatile AutoSizeConfig sInstance;

    private final float mInitDensity;
    private final int mInitDensityDpi;
    private final float mInitScaledDensity;
    /**
     * Fixed here; AndroidAutoSize reads the design width from the manifest's meta-data.
     */
    private final float mDesignWidthInDp = 360f;

    private AutoSizeConfig() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        mInitDensity = metrics.density;
        mInitDensityDpi = metrics.densityDpi;
        mInitScaledDensity = metrics.scaledDensity;
    }

    public static AutoSizeConfig getInstance() {
        if (sInstance == null) {
            synchronized (AutoSizeConfig.class) {
                if (sInstance == null) {
                    sInstance = new AutoSizeConfig();
                }
            }
        }
        return sInstance;
    }

    public int getInitDensityDpi() {
        return mInitDensityDpi;
    }

    float getInitDensity() {
        return mInitDensity;
    }

    float getInitScaledDensity() {
        return mInitScaledDensity;
    }

    float getDesignWidthInDp() {
        return mDesignWidthInDp;
    }
}
