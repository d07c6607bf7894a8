package com.soltavex.module.bean;

/**
 * One page of the VIP level banner: the level's image.
 */
public class LXVipBannerInfo {
    /**
     * A drawable resource id, not a URL.
     */
    private int resId;

    public LXVipBannerInfo(int resId) {
        this.resId = resId;
    }

    public int getResId() {
        return resId;
    }
}
