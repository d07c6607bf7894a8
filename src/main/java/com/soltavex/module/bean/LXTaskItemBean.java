/*
 * Mutable row model that carries the fields for section titles and both task kinds in one class,
 * so a single list can hold every row.
 */
package com.soltavex.module.bean;

/**
 * One row of the task list. type 0 is a section title, 1 a daily task, 2 a challenge task; state 0
 * to do, 1 claimable, 2 done.
 */
public class LXTaskItemBean {
    /**
     * If never set, type and state default to 0, which the codes read as a section title and a
     * task to do.
     */
    private int type;
    private String title;
    /**
     * Holds both code and id because the task list claims challenge tasks by code and daily tasks
     * by id.
     */
    private String code;
    private String desc;
    private String id;
    private String imgUrl;
    private int state;
    private String targetUrl;
    private int activeValue;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getTargetUrl() {
        return targetUrl;
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }

    public int getActiveValue() {
        return activeValue;
    }

    public void setActiveValue(int activeValue) {
        this.activeValue = activeValue;
    }
}
