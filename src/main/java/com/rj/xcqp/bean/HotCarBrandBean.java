/*
 * Pairs a brand name with a brand logo string; both start null, and their accessors set and read
 * them with no checks.
 */
package com.rj.xcqp.bean;

public class HotCarBrandBean {

    private String commonBrandName;
    private String commonBrandLogo;

    public String getCommonBrandName() {
        return commonBrandName;
    }

    public void setCommonBrandName(String commonBrandName) {
        this.commonBrandName = commonBrandName;
    }

    public String getCommonBrandLogo() {
        return commonBrandLogo;
    }

    public void setCommonBrandLogo(String commonBrandLogo) {
        this.commonBrandLogo = commonBrandLogo;
    }
}
