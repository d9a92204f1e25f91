// Stand-in for AndroidAutoSize's AutoSizeCompat: the same density change on a Resources object.
package me.jessyan.autosize;

import android.content.res.Resources;

public final class AutoSizeCompat {

    private AutoSizeCompat() {
    }

    public static void autoConvertDensityOfGlobal(Resources resources) {
        AutoSize.convert(resources.getDisplayMetrics());
    }
}
