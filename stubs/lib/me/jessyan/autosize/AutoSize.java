// Stand-in for AndroidAutoSize's AutoSize: sets the density so the screen width is the design width.
package me.jessyan.autosize;

import android.app.Activity;
import android.util.DisplayMetrics;

public final class AutoSize {

    private AutoSize() {
    }

    public static void autoConvertDensityOfGlobal(Activity activity) {
        // Only this activity's metrics change; AndroidAutoSize also updates the application's.
        convert(activity.getResources().getDisplayMetrics());
    }

    static void convert(DisplayMetrics metrics) {
        AutoSizeConfig config = AutoSizeConfig.getInstance();
        float density = metrics.widthPixels / config.getDesignWidthInDp();
        if (density <= 0f || config.getInitDensity() <= 0f) {
            return;
        }
        metrics.density = density;
        metrics.densityDpi = (int) (density * 160);
        metrics.scaledDensity = density * (config.getInitScaledDensity() / config.getInitDensity());
    }
}
