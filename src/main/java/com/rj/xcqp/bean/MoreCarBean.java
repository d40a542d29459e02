/*
 * Groups a brand name and a vehicle group code with a list of MoreCarnameBean items.
 */
package com.rj.xcqp.bean;

import java.util.List;

public class MoreCarBean {

    private String brandName;
    private String vehicleGroupCode;
    /**
     * The list is held by reference: getVehicleItems returns the same list that setVehicleItems
     * received, so changes made to that list show through this object.
     */
    private List<MoreCarnameBean> vehicleItems;

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getVehicleGroupCode() {
        return vehicleGroupCode;
    }

    public void setVehicleGroupCode(String vehicleGroupCode) {
        this.vehicleGroupCode = vehicleGroupCode;
    }

    public List<MoreCarnameBean> getVehicleItems() {
        return vehicleItems;
    }

    public void setVehicleItems(List<MoreCarnameBean> vehicleItems) {
        this.vehicleItems = vehicleItems;
    }
}
