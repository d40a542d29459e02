/*
 * Holds a VIP application's status and the applicant's business details for display. Every field
 * is a string except the door photos, which come as a list.
 */
package com.rj.xcqp.bean;

import java.util.List;

/**
 * A VIP application as the result screen shows it (JSON).
 */
public class VipInfoBean {
    /**
     * Kept as a string, so compare it as text rather than as a number.
     */
    private String status;
    private String factory_name;
    private String door_first_name;
    private String contacts;
    private String mobile;
    private String region;
    private String detailed_address;
    private String business_license_image;
    /**
     * Several door photos arrive as a list, while the business license is a single image string.
     */
    private List<String> door_first_images;

    public String getStatus() {
        return status;
    }

    public String getFactory_name() {
        return factory_name;
    }

    public String getDoor_first_name() {
        return door_first_name;
    }

    public String getContacts() {
        return contacts;
    }

    public String getMobile() {
        return mobile;
    }

    public String getRegion() {
        return region;
    }

    public String getDetailed_address() {
        return detailed_address;
    }

    public String getBusiness_license_image() {
        return business_license_image;
    }

    public List<String> getDoor_first_images() {
        return door_first_images;
    }
}
