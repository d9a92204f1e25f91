/*
 * Reports the build brand and model, plus a random UUID made on first request and kept in SPUtils
 * preferences so that later calls return it.
 */
package com.landavo.base.utils.device;

import android.os.Build;
import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;

import java.util.UUID;

/**
 * 设备信息：品牌、型号、安装后固定不变的设备 UUID。
 */
public class DeviceInfo {
    private static final String KEY_UUID = "device_info_uuid";

    public static String getBrand() {
        return Build.BRAND;
    }

    public static String getModel() {
        return Build.MODEL;
    }

    /**
     * Synchronized so two concurrent first calls cannot each generate and store a different UUID.
     */
    public static synchronized String getUUID() {
        String uuid = SPUtils.getInstance().getString(KEY_UUID);
        if (TextUtils.isEmpty(uuid)) {
            uuid = UUID.randomUUID().toString();
            SPUtils.getInstance().put(KEY_UUID, uuid);
        }
        return uuid;
    }
}
