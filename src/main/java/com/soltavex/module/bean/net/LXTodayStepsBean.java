/*
 * Holds a long steps count, a lastDateTime string and two int flags, isLast and isToday. The flags
 * are plain ints, so no range is enforced on them.
 */
package com.soltavex.module.bean.net;

public class LXTodayStepsBean {
    private int isLast;
    private int isToday;
    private long steps;
    private String lastDateTime;

    public int getIsLast() {
        return isLast;
    }

    public void setIsLast(int isLast) {
        this.isLast = isLast;
    }

    public int getIsToday() {
        return isToday;
    }

    public void setIsToday(int isToday) {
        this.isToday = isToday;
    }

    public long getSteps() {
        return steps;
    }

    public void setSteps(long steps) {
        this.steps = steps;
    }

    public String getLastDateTime() {
        return lastDateTime;
    }

    public void setLastDateTime(String lastDateTime) {
        this.lastDateTime = lastDateTime;
    }
}
