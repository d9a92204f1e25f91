/*
 * Builds the base addresses of the REST backend and of the web pages. Each getter reads the host
 * setting afresh, so a new system property or stored preference takes effect on the next call;
 * with no setting, the stored environment picks a fixed host pair. The page helpers other than the
 * help centre all append a path to getWebApi(), so they follow the same override.
 */
package com.jaldedex.exchange.net;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.jaldedex.exchange.manager.ExchangeManager;

/**
 * Base addresses. The environment ("NetUrl": debug/release) picks the default hosts; the setting
 * KEY_API_HOST (a system property, else the stored preference) points a run at another backend,
 * e.g. "http://127.0.0.1:8080/". The web pages then live under its "h5/".
 */
public class UrlConfig {

    public static final String KEY_API_HOST = "NetApiHost";

    /**
     * Success code a response envelope must carry; RxUtils compares errcode against it and stamps
     * it on zipped results.
     */
    public static int basecode = 200;

    /**
     * Any stored value other than "debug", including a missing one (read as "release"), selects
     * the release hosts.
     */
    public static boolean isDebug() {
        return "debug".equals(SPUtils.getInstance().getString("NetUrl", "release"));
    }

    private static String getHostSetting() {
        String host = System.getProperty(KEY_API_HOST);
        if (StringUtils.isEmpty(host)) {
            host = SPUtils.getInstance().getString(KEY_API_HOST, "");
        }
        return StringUtils.isEmpty(host) || host.endsWith("/") ? host : host + "/";
    }

    public static String getApi() {
        String host = getHostSetting();
        if (!StringUtils.isEmpty(host)) {
            return host;
        }
        return isDebug() ? "http://front.test.example/" : "https://front.broker.example/";
    }

    public static String getWebApi() {
        String host = getHostSetting();
        if (!StringUtils.isEmpty(host)) {
            return host + "h5/";
        }
        return isDebug() ? "http://wap.test.example/" : "https://wap.broker.example/";
    }

    /** The help centre: its own host, unless the setting points the run at another backend. */
    public static String getHelpCenter() {
        return StringUtils.isEmpty(getHostSetting()) ? "https://wap.help-portal.example/help-center#/help" : getWebApi() + "help-center#/help";
    }

    /**
     * True only when the stored member id equals ExchangeManager.MEMBER_ID_OLD turned into a
     * string.
     */
    public static boolean isOldExchange() {
        return String.valueOf(ExchangeManager.MEMBER_ID_OLD).equals(ExchangeManager.getMemberId());
    }

    public static String getVipActive() {
        return getWebApi() + "vip/active";
    }

    public static String getFriendHelp() {
        return getWebApi() + "activity/friend-help";
    }

    public static String getMyQuizURL() {
        return getWebApi() + "quiz";
    }

    public static String getMyLessonURL() {
        return getWebApi() + "lesson";
    }

    public static String getGuideUrl() {
        return getWebApi() + "tutorial#/guide";
    }

    public static String getWebCoupon() {
        return getWebApi() + "coupon";
    }

    /**
     * inviteCode is appended as given, without URL encoding.
     */
    public static String getInviteRegist(String inviteCode) {
        return getWebApi() + "invite/register?inviteCode=" + inviteCode;
    }

    public static String getLiveRoomTeacher(String teacher) {
        return getWebApi() + "live/teacher?teacher=" + teacher;
    }

    public static String getLiveShareUrl(String id, String teacher) {
        return getWebApi() + "live/share?id=" + id + "&teacher=" + teacher;
    }
}
