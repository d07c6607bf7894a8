/*
 * Carries one row of a wallet bill list: an int type, month-level strings for the month, its
 * income and its pay, and entry-level date, title and numeric value fields. The constructor sets
 * all seven fields together, and each can be read and replaced afterwards. Nothing here enforces
 * which fields matter for a given type.
 */
package com.soltavex.module.bean;

public class LXWalletBillItemBean {
    /**
     * The default 0 never survives, because the only constructor assigns type.
     */
    private int type = 0;
    private String month;
    private String monthIncome;
    private String monthPay;
    private String date;
    private String title;
    /**
     * value is a double while monthIncome and monthPay are Strings, and nothing in the bean
     * derives the month strings from value.
     */
    private double value;

    public LXWalletBillItemBean(int type, String month, String monthIncome, String monthPay, String date, String title, double value) {
        this.type = type;
        this.month = month;
        this.monthIncome = monthIncome;
        this.monthPay = monthPay;
        this.date = date;
        this.title = title;
        this.value = value;
    }

    public int getType() {
        return type;
    }

    public String getMonth() {
        return month;
    }

    public String getMonthIncome() {
        return monthIncome;
    }

    public String getMonthPay() {
        return monthPay;
    }

    public String getDate() {
        return date;
    }

    public String getTitle() {
        return title;
    }

    public double getValue() {
        return value;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public void setMonthIncome(String monthIncome) {
        this.monthIncome = monthIncome;
    }

    public void setMonthPay(String monthPay) {
        this.monthPay = monthPay;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setValue(double value) {
        this.value = value;
    }
}
