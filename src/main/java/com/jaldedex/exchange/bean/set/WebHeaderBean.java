/*
 * Groups what is passed to a web page: the token, the current account and the general header
 * fields. Each part is its own nested data class, so it can be built and read separately.
 */
package com.jaldedex.exchange.bean.set;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 注入网页的请求头信息
 */
@Data
@NoArgsConstructor
public class WebHeaderBean {
    private String token;
    private HeaderAccountBean account;
    private HeaderInfoBean header;

    /**
     * The account part: its id, its type, and whether it is under review.
     */
    @Data
    @NoArgsConstructor
    public static class HeaderAccountBean {
        private String accountId;
        private String accountType;
        private boolean underReview;
    }

    /**
     * The general request header (NetUtils.getGeneralHeader).
     */
    @Data
    @NoArgsConstructor
    public static class HeaderInfoBean {
        /**
         * All values are strings, so numeric ones such as versions or zone offset arrive already
         * formatted.
         */
        private String apiVersion;
        private String appVersion;
        private String origin;
        private String os;
        private String osVersion;
        private String memberId;
        private String channel;
        private String appChannel;
        private String appType;
        private String manufacturer;
        private String model;
        private String mac;
        private String locale;
        private String zoneoffset;
        private String sysRegion;
        private String deviceId;
        private String androidId;
        private String adid;
        private String googleAdId;
        private String imei;
    }
}
