/*
 * Holds the values needed to describe one box entry: level and name labels, a target and a current
 * counter, two gradient backgrounds, two progress colours, three int drawable ids for the closed,
 * openable and opened box, an award string, a state code and a day flag. The single constructor
 * sets every field at once, and each field can later be read or replaced through its own getter
 * and setter. No method checks or links the values, so keeping the counters, the state and the
 * chosen drawable id consistent is left to whoever builds or reads the bean.
 */
package com.soltavex.module.bean;

import android.graphics.drawable.GradientDrawable;

public class LXActvieBoxBean {
    private String level;
    private String boxName;
    /**
     * targetValue and currentValue are independent ints, and nothing here clamps currentValue to
     * targetValue or rejects zero or negative values.
     */
    private int targetValue;
    private int currentValue;
    /**
     * The GradientDrawable fields keep the exact objects passed in, because only plain assignment
     * is used, so a change to one of those drawables made elsewhere is seen through this bean too.
     */
    private GradientDrawable titleBgDrawable;
    private GradientDrawable targetBgDrawable;
    private int progressBgColor;
    private int progressSecondColor;
    private int closeBoxDrawableId;
    private int openableBoxDrawableId;
    private int openedBoxDrawableId;
    private String awardValue;
    /**
     * These field defaults of 0 and false never survive construction, because the only constructor
     * assigns both fields from its arguments.
     */
    private int boxState = 0;
    private boolean isDay = false;

    /**
     * Arguments are positional and eight of them are ints, so swapping two of them, for example
     * progressBgColor and closeBoxDrawableId, still compiles and only shows up at runtime; keep
     * the call order exactly matching this parameter list.
     */
    public LXActvieBoxBean(String level, String boxName, int targetValue, int currentValue, GradientDrawable titleBgDrawable, GradientDrawable targetBgDrawable, int progressBgColor, int progressSecondColor, int closeBoxDrawableId, int openableBoxDrawableId, int openedBoxDrawableId, String awardValue, int boxState, boolean isDay) {
        this.level = level;
        this.boxName = boxName;
        this.targetValue = targetValue;
        this.currentValue = currentValue;
        this.titleBgDrawable = titleBgDrawable;
        this.targetBgDrawable = targetBgDrawable;
        this.progressBgColor = progressBgColor;
        this.progressSecondColor = progressSecondColor;
        this.closeBoxDrawableId = closeBoxDrawableId;
        this.openableBoxDrawableId = openableBoxDrawableId;
        this.openedBoxDrawableId = openedBoxDrawableId;
        this.awardValue = awardValue;
        this.boxState = boxState;
        this.isDay = isDay;
    }

    public String getBoxName() {
        return boxName;
    }

    public void setBoxName(String boxName) {
        this.boxName = boxName;
    }

    public int getTargetValue() {
        return targetValue;
    }

    public void setTargetValue(int targetValue) {
        this.targetValue = targetValue;
    }

    public int getCurrentValue() {
        return currentValue;
    }

    public void setCurrentValue(int currentValue) {
        this.currentValue = currentValue;
    }

    public GradientDrawable getTitleBgDrawable() {
        return titleBgDrawable;
    }

    public void setTitleBgDrawable(GradientDrawable titleBgDrawable) {
        this.titleBgDrawable = titleBgDrawable;
    }

    public GradientDrawable getTargetBgDrawable() {
        return targetBgDrawable;
    }

    public void setTargetBgDrawable(GradientDrawable targetBgDrawable) {
        this.targetBgDrawable = targetBgDrawable;
    }

    public int getProgressBgColor() {
        return progressBgColor;
    }

    public void setProgressBgColor(int progressBgColor) {
        this.progressBgColor = progressBgColor;
    }

    public int getProgressSecondColor() {
        return progressSecondColor;
    }

    public void setProgressSecondColor(int progressSecondColor) {
        this.progressSecondColor = progressSecondColor;
    }

    public int getCloseBoxDrawableId() {
        return closeBoxDrawableId;
    }

    public void setCloseBoxDrawableId(int closeBoxDrawableId) {
        this.closeBoxDrawableId = closeBoxDrawableId;
    }

    public int getOpenableBoxDrawableId() {
        return openableBoxDrawableId;
    }

    public void setOpenableBoxDrawableId(int openableBoxDrawableId) {
        this.openableBoxDrawableId = openableBoxDrawableId;
    }

    public int getOpenedBoxDrawableId() {
        return openedBoxDrawableId;
    }

    public void setOpenedBoxDrawableId(int openedBoxDrawableId) {
        this.openedBoxDrawableId = openedBoxDrawableId;
    }

    public String getAwardValue() {
        return awardValue;
    }

    public void setAwardValue(String awardValue) {
        this.awardValue = awardValue;
    }

    public int getBoxState() {
        return boxState;
    }

    /**
     * Any int is accepted, and the bean defines no named states or range check for boxState.
     */
    public void setBoxState(int boxState) {
        this.boxState = boxState;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public boolean isDay() {
        return isDay;
    }

    public void setDay(boolean day) {
        isDay = day;
    }
}
