package com.soltavex.module.bean.net;

/**
 * Invitation figures: how many friends were invited and the coins earned for them.
 */
public class LXInviteDataBean {
    private int number;
    /**
     * Coins can be fractional, hence double.
     */
    private double coins;

    public int getNumber() {
        return number;
    }

    public double getCoins() {
        return coins;
    }
}
