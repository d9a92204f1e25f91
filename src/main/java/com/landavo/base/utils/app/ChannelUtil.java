/*
 * Resolves two channel strings. The packaging channel is read once from the manifest CHANNEL
 * meta-data and cached, with the default as fallback. The advert channel prefers the in-memory
 * googlePlayChannel, then the saved advert_id preference, then the packaging channel.
 */
package com.landavo.base.utils.app;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;

/**
 * 渠道号：打包渠道取自清单 meta-data "CHANNEL"，广告渠道取自安装来源（install referrer）。
 */
public class ChannelUtil {
    private static final String DEFAULT_CHANNEL = "google";
    /** 安装来源，MainPresenter 读取 install referrer 后赋值 */
    public static String googlePlayChannel;
    private static String channel;

    public static String getChannel(Context context) {
        // The default is cached before the lookup, so a missing package or meta-data entry still
        // leaves a non-null value and the lookup is not repeated.
        if (channel == null) {
            channel = DEFAULT_CHANNEL;
            try {
                ApplicationInfo info = context.getPackageManager()
                        .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                if (info.metaData != null && info.metaData.get("CHANNEL") != null) {
                    channel = String.valueOf(info.metaData.get("CHANNEL"));
                }
            } catch (PackageManager.NameNotFoundException ignored) {
            }
        }
        return channel;
    }

    public static String getAdvertChannel(Context context) {
        if (!TextUtils.isEmpty(googlePlayChannel)) {
            return googlePlayChannel;
        }
        String saved = SPUtils.getInstance().getString("advert_id");
        return TextUtils.isEmpty(saved) ? getChannel(context) : saved;
    }
}
