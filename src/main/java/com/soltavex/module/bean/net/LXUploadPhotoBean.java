/*
 * Wraps a single headPicture string, which stays null until setHeadPicture is called on the
 * implicitly constructed bean.
 */
package com.soltavex.module.bean.net;

public class LXUploadPhotoBean {

    private String headPicture;

    public String getHeadPicture() {
        return headPicture;
    }

    public void setHeadPicture(String headPicture) {
        this.headPicture = headPicture;
    }
}
