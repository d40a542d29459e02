/*
 * Carries just commonName, as text, behind a read-only getter.
 */
package com.rj.xcqp.bean;

/**
 * A car name of MoreCarBean.
 */
public class MoreCarnameBean {
    private String commonName;

    public String getCommonName() {
        return commonName;
    }
}
