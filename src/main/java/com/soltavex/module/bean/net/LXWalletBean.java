package com.soltavex.module.bean.net;

import java.util.List;

/**
 * Wallet data: the coin balance and the usage records grouped by month, newest first.
 */
public class LXWalletBean {
    /**
     * No setters exist, so nothing in this class writes these fields; they keep whatever was set
     * from outside.
     */
    private double coins;
    private List<WalletUsageRecordInfoBean> walletUsageRecordInfo;

    public double getCoins() {
        return coins;
    }

    public List<WalletUsageRecordInfoBean> getWalletUsageRecordInfo() {
        return walletUsageRecordInfo;
    }

    /**
     * One month: data is the month as "2019-05", with its income, expense and records.
     */
    public static class WalletUsageRecordInfoBean {
        private String data;
        private double income;
        /**
         * Held as a double, like income, so fractional coin amounts are kept.
         */
        private double expend;
        private List<DetailsBean> details;

        public String getData() {
            return data;
        }

        public double getIncome() {
            return income;
        }

        public double getExpend() {
            return expend;
        }

        public List<DetailsBean> getDetails() {
            return details;
        }

        /**
         * One record; walletType 1 is income, any other type an expense.
         */
        public static class DetailsBean {
            /**
             * Only the value 1 means income; every other value, 0 included, counts as an expense.
             */
            private int walletType;
            private double coins;
            /**
             * Kept as text; this class never parses it.
             */
            private String usageTime;
            private String description;

            public int getWalletType() {
                return walletType;
            }

            public double getCoins() {
                return coins;
            }

            public String getUsageTime() {
                return usageTime;
            }

            public String getDescription() {
                return description;
            }
        }
    }
}
