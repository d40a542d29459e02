/*
 * location is one string with longitude first. For example, "116.4,39.9" splits on the comma into
 * lng 116.4 and lat 39.9, each parsed before use.
 */
package com.rj.xcqp.data.address;

/**
 * A suggested place of a map search (a tip): location is "lng,lat".
 */
public class AddresslistBean {
    private String name;
    private String district;
    private String address;
    private String location;

    public String getName() {
        return name;
    }

    public String getDistrict() {
        return district;
    }

    public String getAddress() {
        return address;
    }

    public String getLocation() {
        return location;
    }
}
