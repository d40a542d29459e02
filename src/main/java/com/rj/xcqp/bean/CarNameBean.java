/*
 * Pairs a brand's display name with its logo string; both are read-only.
 */
package com.rj.xcqp.bean;

/**
 * A car brand.
 */
public class CarNameBean {
    private String brandName;
    private String brandLogo;

    public String getBrandName() {
        return brandName;
    }

    public String getBrandLogo() {
        return brandLogo;
    }
}
