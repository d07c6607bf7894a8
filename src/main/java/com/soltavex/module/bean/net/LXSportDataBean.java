/*
 * Groups sport statistics as paired total and average fields for calories, litres, grams, steps
 * and kilometres, plus least and most date and step pairs and a separate stepDate string. Every
 * field is set on its own, and no computation links a total to its average. With the implicit
 * constructor, numeric fields start at zero and the date strings at null, so a reader cannot tell
 * an unset number from a real zero.
 */
package com.soltavex.module.bean.net;

public class LXSportDataBean {
    private double totalCalories;
    private double averageCalories;
    private double totalLitres;
    private double averageLitres;
    private double totalGrams;
    private double averageGrams;
    /**
     * Steps use int for both total and average, so an average is stored as a whole number and a
     * total above Integer.MAX_VALUE cannot be held; the other measures are doubles.
     */
    private int totalSteps;
    private int averageSteps;
    private double totalKilometres;
    private double averageKilometres;
    /**
     * Each date and its step count are set separately, and nothing keeps them together, so
     * updating one without the other leaves a mismatched pair.
     */
    private String leastDate;
    private int leastSteps;
    private String mostDate;
    private int mostSteps;
    /**
     * The bean neither parses nor checks stepDate, so any date format is up to the code that sets
     * and reads it.
     */
    private String stepDate;

    public double getTotalCalories() {
        return totalCalories;
    }

    public void setTotalCalories(double totalCalories) {
        this.totalCalories = totalCalories;
    }

    public double getAverageCalories() {
        return averageCalories;
    }

    public void setAverageCalories(double averageCalories) {
        this.averageCalories = averageCalories;
    }

    public double getTotalLitres() {
        return totalLitres;
    }

    public void setTotalLitres(double totalLitres) {
        this.totalLitres = totalLitres;
    }

    public double getAverageLitres() {
        return averageLitres;
    }

    public void setAverageLitres(double averageLitres) {
        this.averageLitres = averageLitres;
    }

    public double getTotalGrams() {
        return totalGrams;
    }

    public void setTotalGrams(double totalGrams) {
        this.totalGrams = totalGrams;
    }

    public double getAverageGrams() {
        return averageGrams;
    }

    public void setAverageGrams(double averageGrams) {
        this.averageGrams = averageGrams;
    }

    public int getTotalSteps() {
        return totalSteps;
    }

    public void setTotalSteps(int totalSteps) {
        this.totalSteps = totalSteps;
    }

    public int getAverageSteps() {
        return averageSteps;
    }

    public void setAverageSteps(int averageSteps) {
        this.averageSteps = averageSteps;
    }

    public double getTotalKilometres() {
        return totalKilometres;
    }

    public void setTotalKilometres(double totalKilometres) {
        this.totalKilometres = totalKilometres;
    }

    public double getAverageKilometres() {
        return averageKilometres;
    }

    public void setAverageKilometres(double averageKilometres) {
        this.averageKilometres = averageKilometres;
    }

    public String getLeastDate() {
        return leastDate;
    }

    public void setLeastDate(String leastDate) {
        this.leastDate = leastDate;
    }

    public int getLeastSteps() {
        return leastSteps;
    }

    public void setLeastSteps(int leastSteps) {
        this.leastSteps = leastSteps;
    }

    public String getMostDate() {
        return mostDate;
    }

    public void setMostDate(String mostDate) {
        this.mostDate = mostDate;
    }

    public int getMostSteps() {
        return mostSteps;
    }

    public void setMostSteps(int mostSteps) {
        this.mostSteps = mostSteps;
    }

    public String getStepDate() {
        return stepDate;
    }

    public void setStepDate(String stepDate) {
        this.stepDate = stepDate;
    }
}
