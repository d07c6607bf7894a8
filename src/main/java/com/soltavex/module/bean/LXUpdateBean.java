/*
 * Client-side update answer with real booleans, ready for the update dialog. needUpdate and force
 * start false, so an unfilled bean means no update.
 */
package com.soltavex.module.bean;

import java.util.List;

/**
 * An update check's answer as the update dialog shows it.
 */
public class LXUpdateBean {
    private boolean needUpdate;
    private boolean force;
    private String versionName;
    private int versionCode;
    private String url;
    /**
     * Lines of release notes; this is null until setDesList is called.
     */
    private List<String> desList;

    public boolean isNeedUpdate() {
        return needUpdate;
    }

    public void setNeedUpdate(boolean needUpdate) {
        this.needUpdate = needUpdate;
    }

    public boolean isForce() {
        return force;
    }

    public void setForce(boolean force) {
        this.force = force;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public List<String> getDesList() {
        return desList;
    }

    public void setDesList(List<String> desList) {
        this.desList = desList;
    }
}
