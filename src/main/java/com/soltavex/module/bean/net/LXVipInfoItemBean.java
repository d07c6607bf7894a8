/*
 * Describes one membership entry with a membershipLevel, a description and two int coin amounts,
 * consumeCoins and coins. Nothing here relates the two amounts or compares entries by level, and
 * all fields start at 0 or null under the implicit constructor.
 */
package com.soltavex.module.bean.net;

public class LXVipInfoItemBean {

    private int consumeCoins;
    private String description;
    private int membershipLevel;
    private int coins;

    public int getCoins() {
        return coins;
    }

    public void setCoins(int coins) {
        this.coins = coins;
    }

    public int getConsumeCoins() {
        return consumeCoins;
    }

    public void setConsumeCoins(int consumeCoins) {
        this.consumeCoins = consumeCoins;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getMembershipLevel() {
        return membershipLevel;
    }

    public void setMembershipLevel(int membershipLevel) {
        this.membershipLevel = membershipLevel;
    }
}
