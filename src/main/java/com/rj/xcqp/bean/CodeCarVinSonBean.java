/*
 * Holds one aggregation entry as six strings: two count values, a family logo and name, an
 * aggregation field and a seriesId. Every field is null until its setter runs.
 */
package com.rj.xcqp.bean;

public class CodeCarVinSonBean {

    /**
     * counts and computrCounts are strings, so numeric comparison or summing needs parsing first;
     * empty or non-numeric text passes through unchanged.
     */
    private String counts;
    private String familyLogo;
    private String familyName;
    private String aggField;
    private String computrCounts;
    private String seriesId;

    public String getCounts() {
        return counts;
    }

    public void setCounts(String counts) {
        this.counts = counts;
    }

    public String getFamilyLogo() {
        return familyLogo;
    }

    public void setFamilyLogo(String familyLogo) {
        this.familyLogo = familyLogo;
    }

    public String getFamilyname() {
        return familyName;
    }

    public void setFamilyname(String familyName) {
        this.familyName = familyName;
    }

    public String getAggField() {
        return aggField;
    }

    public void setAggField(String aggField) {
        this.aggField = aggField;
    }

    public String getComputrCounts() {
        return computrCounts;
    }

    public void setComputrCounts(String computrCounts) {
        this.computrCounts = computrCounts;
    }

    public String getSeriesId() {
        return seriesId;
    }

    public void setSeriesId(String seriesId) {
        this.seriesId = seriesId;
    }
}
