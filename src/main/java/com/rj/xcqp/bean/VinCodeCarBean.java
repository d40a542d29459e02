/*
 * Holds two Strings, a common name and a vehicle id, each with a getter and a setter and both null
 * until set.
 */
package com.rj.xcqp.bean;

public class VinCodeCarBean {
    private String common_name;
    private String vehicle_id;

    public String getCommon_name() {
        return common_name;
    }

    public void setCommon_name(String common_name) {
        this.common_name = common_name;
    }

    public String getVehicle_id() {
        return vehicle_id;
    }

    public void setVehicle_id(String vehicle_id) {
        this.vehicle_id = vehicle_id;
    }

}
