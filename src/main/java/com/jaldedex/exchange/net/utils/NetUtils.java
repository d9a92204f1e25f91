/*
 * Builds the JSON header string that describes the app, device, locale and exchange for network
 * requests. The full header is built once and cached in GENERAL_HEADER. Later calls copy the cache
 * and refresh the values that can change: member id, ad ids, locale and time zone offset.
 * changeParams rewrites one key in the cache. If building fails, a smaller header is built fresh
 * instead.
 */
package com.jaldedex.exchange.net.utils;

import android.os.Build;
import android.util.Log;

import com.adjust.sdk.Adjust;
import com.alibaba.fastjson.JSONObject;
import com.baselibrary.language.AppLanguageUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.StringUtils;
import com.jaldedex.exchange.app.App;
import com.jaldedex.exchange.manager.ExchangeManager;
import com.jaldedex.exchange.utils.data.TextUtils;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.landavo.base.utils.app.ChannelUtil;
import com.landavo.base.utils.device.DeviceInfo;

import java.math.BigDecimal;
import java.net.URLEncoder;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

public class NetUtils {

    /**
     * The cached full header JSON. It is volatile so the double-checked build below publishes it
     * to other threads. Per-call copies don't change it; only the first build and changeParams
     * write it.
     */
    private static volatile String GENERAL_HEADER;

    /**
     * The last time zone offset in hours, as text. It starts at 0 and is returned when the offset
     * can't be computed.
     */
    public static String TZSEC_CODE = "0";

    public static String getGeneralHeader(String url, boolean isNew) {
        try {
            // This path returns the header exactly as built. The start or register channel
            // override further down therefore applies only from the second call on.
            if (StringUtils.isEmpty(GENERAL_HEADER)) {
                synchronized (NetUtils.class) {
                    if (StringUtils.isEmpty(GENERAL_HEADER)) {
                        JSONObject obj = new JSONObject();
                        obj.put("apiVersion", Network.API_VERSION); //apiVersion
                        obj.put("appVersion", "4.8.6"); //appVersion
                        obj.put("origin", "ANDROID"); //origin
                        obj.put("os", "ANDROID"); //os
                        // isNew forces member id 6 as a number, whatever exchange is stored;
                        // otherwise the stored id is used as a string.
                        obj.put("memberId", isNew ? 6 : ExchangeManager.getMemberId()); //memberId
                        obj.put("osVersion", Build.VERSION.RELEASE); //osVersion
                        obj.put("channel", "blank"); //channel
                        obj.put("appChannel", ChannelUtil.getChannel(App.getInstance())); //appChannel
                        obj.put("appType", "AAAFOREX"); //appType
                        obj.put("manufacturer", DeviceInfo.getBrand()); //manufacturer
                        obj.put("model", DeviceInfo.getModel()); //model
                        obj.put("mac", ""); //mac
                        obj.put("locale", AppLanguageUtils.getLanguage(true)); //locale
                        obj.put("zoneoffset", getTzSecData()); //zoneoffset
                        obj.put("sysRegion", Locale.getDefault().getCountry()); //sysRegion
                        obj.put("deviceId", DeviceInfo.getUUID()); //deviceId
                        obj.put("androidId", DeviceUtils.getAndroidID()); //androidId
                        obj.put("adid", getAdjustId());
                        obj.put("googleAdId", App.GOOGLE_AD_ID);
                        obj.put("imei", "");

                        GENERAL_HEADER = JSONObject.toJSONString(obj);
                    }
                }
                return GENERAL_HEADER;
            } else {
                // Works on a parsed copy, so the per-request values set here never reach the
                // cache.
                JSONObject object = JSONObject.parseObject(GENERAL_HEADER);
                object.put("memberId", isNew ? 6 : ExchangeManager.getMemberId());
                object.put("adid", getAdjustId());
                object.put("googleAdId", App.GOOGLE_AD_ID);
                object.put("locale", AppLanguageUtils.getLanguage(true)); //locale
                object.put("zoneoffset", getTzSecData()); //zoneoffset

                //注冊接口或START接口，渠道号用广告渠道号
                if (url.contains("front/common/start") || url.contains("user/auth/register")) {
                    String code = URLEncoder.encode(ChannelUtil.getAdvertChannel(App.getInstance()), "utf-8");
                    object.put("channel", code); //channel
                }
                return JSONObject.toJSONString(object);
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log("网络请求头数据报错" + Log.getStackTraceString(e));
            FirebaseCrashlytics.getInstance().recordException(e);
            // Any failure still returns a header, built by getErrorHeaderInfo.
            return getErrorHeaderInfo(isNew);
        }
    }

    /**
     * A fallback header built from scratch on each call, without the cache. It adds a hardware
     * field and leaves out manufacturer, model, mac, androidId, adid, googleAdId and imei.
     */
    public static String getErrorHeaderInfo(boolean isNew) {
        JSONObject obj = new JSONObject();
        obj.put("apiVersion", Network.API_VERSION); //apiVersion
        obj.put("appVersion", "4.8.6"); //appVersion
        obj.put("origin", "ANDROID"); //origin
        obj.put("os", "ANDROID"); //os
        obj.put("osVersion", Build.VERSION.RELEASE); //osVersion
        obj.put("memberId", isNew ? 6 : ExchangeManager.getMemberId()); //memberId
        obj.put("appType", "AAAFOREX"); //appType
        obj.put("channel", "blank"); //渠道号
        obj.put("appChannel", ChannelUtil.getChannel(App.getInstance())); //渠道号
        obj.put("locale", AppLanguageUtils.getLanguage(true)); //language
        obj.put("zoneoffset", getTzSecData()); //时区
        obj.put("sysRegion", Locale.getDefault().getCountry()); //国家
        obj.put("deviceId", DeviceInfo.getUUID()); //deviceId
        obj.put("hardware", "android"); //hardware
        return JSONObject.toJSONString(obj);
    }

    /**
     * Returns empty text when TextUtils reports the Adjust id as empty; otherwise returns the id
     * as Adjust gives it.
     */
    public static String getAdjustId() {
        return TextUtils.isEmpty(Adjust.getAdid()) ? "" : Adjust.getAdid();
    }

    /**
     * 获取time的值(时区)
     */
    public static String getTzSecData() {
        try {
            Calendar cal = new GregorianCalendar();
            // Converts the offset in milliseconds to hours, truncates toward zero to one decimal,
            // then strips trailing zeros. For example: +5:30 is 19800000 ms → 5.5, +8:00 → 8,
            // -3:00 → -3, and +5:45 → 5.75 → 5.7.
            BigDecimal bigDecimal = new BigDecimal(cal.getTimeZone().getOffset(System.currentTimeMillis()));
            String time = bigDecimal.divide(BigDecimal.valueOf(60 * 60 * 1000), 1, BigDecimal.ROUND_DOWN).stripTrailingZeros().toPlainString();
            // Stored so that a later failure returns the last good value instead of the initial 0.
            TZSEC_CODE = time;
            return TZSEC_CODE;
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log("时区报错，默认美国");
            FirebaseCrashlytics.getInstance().recordException(e);
            return TZSEC_CODE;
        }
    }

    public static void changeParams(String key, String map) {
        // Does nothing until the header has been built once, so a value set before the first
        // getGeneralHeader call is dropped. After that the key is written into the cache. Keys
        // that getGeneralHeader refreshes on every call are overwritten again in each returned
        // copy.
        if (StringUtils.isEmpty(GENERAL_HEADER)) {
            return;
        }
        JSONObject object = JSONObject.parseObject(GENERAL_HEADER);
        object.put(key, map);

        GENERAL_HEADER = JSONObject.toJSONString(object);
    }
}
