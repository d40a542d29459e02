/*
 * Three read-only region names; any missing level reads as null, so code that joins them must
 * check each one.
 */
package com.rj.xcqp.data.address;

/**
 * The region of a geocode answer, by name.
 */
public class AddressComponentData {
    private String province;
    private String city;
    private String district;

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }
}
