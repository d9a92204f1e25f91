package com.landavo.base.utils.system;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

/**
 * 打开应用商店页
 */
public class SystemUtil {

    public static void startAppMarket(Activity activity) {
        startAppMarket(activity, null);
    }

    /**
     * 先尝试应用市场的本应用详情页；给了下载地址时没有市场则用浏览器打开该地址。
     */
    public static void startAppMarket(Activity activity, String url) {
        if (activity == null) return;
        String pkg = activity.getPackageName();
        Intent market = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + pkg));
        market.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            activity.startActivity(market);
        } catch (ActivityNotFoundException e) {
            String web = TextUtils.isEmpty(url) ? "https://play.google.com/store/apps/details?id=" + pkg : url;
            try {
                // A missing browser is caught as well, so neither missing handler reaches the
                // caller.
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(web)));
            } catch (ActivityNotFoundException ignored) {
            }
        }
    }
}
