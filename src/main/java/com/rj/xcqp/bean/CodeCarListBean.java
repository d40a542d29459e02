/*
 * Holds one vehicle entry as four strings: commonName, vehicleId, commonBrandLogo and fdjms, each
 * with a getter and setter and no checks. With only the default constructor, every field is null
 * until set.
 */
package com.rj.xcqp.bean;

public class CodeCarListBean {

    private String commonName;
    private String vehicleId;
    private String commonBrandLogo;
    private String fdjms;

    public String getCommonName() {
        return commonName;
    }

    public void setCommonName(String commonName) {
        this.commonName = commonName;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public String getCommonBrandLogo() {
        return commonBrandLogo;
    }

    public void setCommonBrandLogo(String commonBrandLogo) {
        this.commonBrandLogo = commonBrandLogo;
    }

    public String getFdjms() {
        return fdjms;
    }

    public void setFdjms(String fdjms) {
        this.fdjms = fdjms;
    }
}
