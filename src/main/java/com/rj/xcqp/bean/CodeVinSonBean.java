/*
 * Holds one brand aggregation entry as seven strings: brand name, first letter and code, two count
 * values, an aggregation field and a value. All are null until set, with plain getters and setters
 * and no checks.
 */
package com.rj.xcqp.bean;

public class CodeVinSonBean {

    private String brandName;
    /**
     * counts and computeCounts are kept as text; callers must parse them to compare or add, and
     * empty or non-numeric values pass through as stored.
     */
    private String counts;
    /**
     * brandFirstLetter is a full String, so nothing limits it to a single character.
     */
    private String brandFirstLetter;
    private String aggField;
    private String computeCounts;
    private String value;
    private String brandCode;

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getCounts() {
        return counts;
    }

    public void setCounts(String counts) {
        this.counts = counts;
    }

    public String getBrandFirstLetter() {
        return brandFirstLetter;
    }

    public void setBrandFirstLetter(String brandFirstLetter) {
        this.brandFirstLetter = brandFirstLetter;
    }

    public String getAggField() {
        return aggField;
    }

    public void setAggField(String aggField) {
        this.aggField = aggField;
    }

    public String getComputeCounts() {
        return computeCounts;
    }

    public void setComputeCounts(String computeCounts) {
        this.computeCounts = computeCounts;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getBrandCode() {
        return brandCode;
    }

    public void setBrandCode(String brandCode) {
        this.brandCode = brandCode;
    }
}
