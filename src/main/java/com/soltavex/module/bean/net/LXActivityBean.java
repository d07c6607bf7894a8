package com.soltavex.module.bean.net;

/**
 * One activity card on Home: taskUrl is its picture, url the route or page it opens.
 */
public class LXActivityBean {
    private String title;
    private String description;
    private String taskUrl;
    private String url;

    /**
     * Fields are filled only by deserialization, since there are no setters.
     */
    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getTaskUrl() {
        return taskUrl;
    }

    public String getUrl() {
        return url;
    }
}
