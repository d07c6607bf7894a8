/*
 * Combines a vitalitys total with two lists. The record list holds only treasureType and
 * treasureLevel pairs. The configure list gives each type and level pair its own vitalitys and
 * coins counts. The treasureType and treasureLevel fields shared by the two nested classes are the
 * only values that can match a record to its configuration entry. Both lists are null until set.
 */
package com.soltavex.module.bean.net;

import java.util.List;

public class LXTaskBoxBean {
    private int vitalitys;
    /**
     * The getters return the same list objects the setters received, so a caller that modifies a
     * returned list changes this bean's state.
     */
    private List<TreasureVitalityRecordDtosBean> treasureVitalityRecordDtos;
    private List<TreasureConfigureInfoDtosBean> treasureConfigureInfoDtos;

    public int getVitalitys() {
        return vitalitys;
    }

    public void setVitalitys(int vitalitys) {
        this.vitalitys = vitalitys;
    }

    public List<TreasureVitalityRecordDtosBean> getTreasureVitalityRecordDtos() {
        return treasureVitalityRecordDtos;
    }

    public void setTreasureVitalityRecordDtos(List<TreasureVitalityRecordDtosBean> treasureVitalityRecordDtos) {
        this.treasureVitalityRecordDtos = treasureVitalityRecordDtos;
    }

    public List<TreasureConfigureInfoDtosBean> getTreasureConfigureInfoDtos() {
        return treasureConfigureInfoDtos;
    }

    public void setTreasureConfigureInfoDtos(List<TreasureConfigureInfoDtosBean> treasureConfigureInfoDtos) {
        this.treasureConfigureInfoDtos = treasureConfigureInfoDtos;
    }

    /**
     * A record entry carries nothing beyond its type and level, so any vitalitys or coins for it
     * has to be looked up in the configure entry with the same pair.
     */
    public static class TreasureVitalityRecordDtosBean {

        private int treasureType;
        private int treasureLevel;

        public int getTreasureType() {
            return treasureType;
        }

        public void setTreasureType(int treasureType) {
            this.treasureType = treasureType;
        }

        public int getTreasureLevel() {
            return treasureLevel;
        }

        public void setTreasureLevel(int treasureLevel) {
            this.treasureLevel = treasureLevel;
        }
    }

    public static class TreasureConfigureInfoDtosBean {
        private int vitalitys;
        private int coins;
        private int treasureType;
        private int treasureLevel;

        public int getVitalitys() {
            return vitalitys;
        }

        public void setVitalitys(int vitalitys) {
            this.vitalitys = vitalitys;
        }

        public int getCoins() {
            return coins;
        }

        public void setCoins(int coins) {
            this.coins = coins;
        }

        public int getTreasureType() {
            return treasureType;
        }

        public void setTreasureType(int treasureType) {
            this.treasureType = treasureType;
        }

        public int getTreasureLevel() {
            return treasureLevel;
        }

        public void setTreasureLevel(int treasureLevel) {
            this.treasureLevel = treasureLevel;
        }
    }
}
