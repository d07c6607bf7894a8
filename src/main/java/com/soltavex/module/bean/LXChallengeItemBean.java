/*
 * Immutable challenge entry: the constructor fixes every value and only getters read them, so a
 * change needs a new object.
 */
package com.soltavex.module.bean;

/**
 * One challenge: its title, picture and the page it opens.
 */
public class LXChallengeItemBean {
    private String title;
    private String imgUrl;
    private String url;

    public LXChallengeItemBean(String title, String imgUrl, String url) {
        this.title = title;
        this.imgUrl = imgUrl;
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getUrl() {
        return url;
    }
}
