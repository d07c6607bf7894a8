/*
 * Raw update response with getters only and no conversion of its string flags. LXUpdateBean is the
 * boolean form the dialog uses.
 */
package com.soltavex.module.bean.net;

import java.util.List;

/**
 * The update check as the server sends it: the flags are the strings "1" and "0".
 */
public class LXUpdateNetBean {
    /**
     * A missing flag reads as null rather than "0".
     */
    private String isUpgrade;
    private String isForce;
    /**
     * Defaults to 0 when absent.
     */
    private int version;
    private String versionName;
    private String versionUrl;
    private List<String> upgradeDescription;

    public String getIsUpgrade() {
        return isUpgrade;
    }

    public String getIsForce() {
        return isForce;
    }

    public int getVersion() {
        return version;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getVersionUrl() {
        return versionUrl;
    }

    public List<String> getUpgradeDescription() {
        return upgradeDescription;
    }
}
