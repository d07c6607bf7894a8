/*
 * Plain holder for two double amounts, coins and noReceiveCoins, built through the implicit
 * no-argument constructor, so both read 0.0 until set.
 */
package com.soltavex.module.bean.net;

public class LXCoinsBean {
    private double coins;
    private double noReceiveCoins;

    public double getCoins() {
        return coins;
    }

    public void setCoins(double coins) {
        this.coins = coins;
    }

    public double getNoReceiveCoins() {
        return noReceiveCoins;
    }

    public void setNoReceiveCoins(double noReceiveCoins) {
        this.noReceiveCoins = noReceiveCoins;
    }
}
