/*
 * Carries only the year, as text, behind a read-only getter.
 */
package com.rj.xcqp.bean;

/**
 * A model year of a car series (getVinCarYearModlesSon).
 */
public class CodeCarYearVinSonBean {
    private String year;

    public String getYear() {
        return year;
    }
}
