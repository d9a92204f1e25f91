/*
 * Answers whether the user's region, read from MyUtils, matches given country codes. isEurope
 * checks a fixed list, while each single-country check goes through getRegionCode. Every check
 * returns false when no region or an empty code is set.
 */
package com.jaldedex.exchange.utils.data;

import com.blankj.utilcode.util.StringUtils;

public class AreaUtils {

    private static volatile AreaUtils instance;

    public static AreaUtils getInstance() {
        if (instance == null) {
            synchronized (AreaUtils.class) {
                if (instance == null) {
                    instance = new AreaUtils();
                }
            }
        }
        return instance;
    }

    public boolean isEuropeOrEngland() {
        return isEurope() || isEngland();
    }


    /**
     * Two-letter codes counted as Europe; GB is not listed, since isEngland covers it and
     * isEuropeOrEngland joins both.
     */
    private String[] europes = new String[]{"DE", "FR", "IT", "ES", "NL", "CH", "SE", "PT", "IE", "NO", "FI", "IS", "DK", "AT", "RO", "GR", "HU", "CZ", "SK"};

    /**
     * 欧区地区判断，不含英国
     */
    public boolean isEurope() {
        boolean isEurope = false;
        if (MyUtils.getInstance().getRegion() != null && !StringUtils.isEmpty(MyUtils.getInstance().getRegion().getCode())) {
            String code = MyUtils.getInstance().getRegion().getCode();
            for (String eachCode : europes) {
                if (code.equals(eachCode)) {
                    isEurope = true;
                    break;
                }
            }
        }
        return isEurope;
    }


    /**
     * 英国
     */
    public boolean isEngland() {
        return getRegionCode("GB");
    }

    public boolean isAU() {
        return getRegionCode("AU");
    }

    public boolean isBR() {
        return getRegionCode("BR");
    }

    public boolean isAR() {
        return getRegionCode("AR");
    }

    /**
     * 日本和印度
     */
    public boolean isJPOrIN() {
        return getRegionCode("JP") || getRegionCode("IN");
    }

    public boolean isJP() {
        return getRegionCode("JP");
    }

    /**
     * An exact, case-sensitive match, so "gb" would not count as "GB"; the region is fetched from
     * MyUtils again on each call.
     */
    public boolean getRegionCode(String localCode) {
        return MyUtils.getInstance().getRegion() != null && !StringUtils.isEmpty(MyUtils.getInstance().getRegion().getCode()) && MyUtils.getInstance().getRegion().getCode().equals(localCode);
    }
}
