package com.soltavex.module.bean.net;

/**
 * The member's current level, the level after a pending change, and the due date as "yyyy-MM-dd".
 */
public class LXVipInfoCurrentBean {
    private int membershipLevel;
    private int afterMembershipLevel;
    /**
     * A date only, with no time of day; parse it with yyyy-MM-dd.
     */
    private String dueDate;

    public int getMembershipLevel() {
        return membershipLevel;
    }

    public int getAfterMembershipLevel() {
        return afterMembershipLevel;
    }

    public String getDueDate() {
        return dueDate;
    }
}
