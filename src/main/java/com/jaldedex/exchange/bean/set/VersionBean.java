package com.jaldedex.exchange.bean.set;

import lombok.Data;

/**
 * 版本更新；force/update are the compare results of the installed version with minVersion/currentVersion.
 */
@Data
public class VersionBean {
    private String currentVersion;
    private String minVersion;
    private String url;
    private String info;
    private int force;
    private int update;

    /**
     * The installed version is below minVersion.
     */
    public boolean isEnforce() {
        return force == -1;
    }
}
