/*
 * Holds four independent values: membershipLevel, coins as a double, weekVitalitys and steps, each
 * with its own getter and setter. With only the implicit constructor, any field not set reads as 0
 * or 0.0.
 */
package com.soltavex.module.bean.net;

public class LXCommonInfoBean {

    private int membershipLevel;
    private double coins;
    private int weekVitalitys;
    private int steps;

    public int getMembershipLevel() {
        return membershipLevel;
    }

    public void setMembershipLevel(int membershipLevel) {
        this.membershipLevel = membershipLevel;
    }

    public double getCoins() {
        return coins;
    }

    public void setCoins(double coins) {
        this.coins = coins;
    }

    public int getWeekVitalitys() {
        return weekVitalitys;
    }

    public void setWeekVitalitys(int weekVitalitys) {
        this.weekVitalitys = weekVitalitys;
    }

    public int getSteps() {
        return steps;
    }

    public void setSteps(int steps) {
        this.steps = steps;
    }
}
