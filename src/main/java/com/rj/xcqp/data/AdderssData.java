package com.rj.xcqp.data;

/**
 * A place found on the map (name, district, address, coordinates and its region by name); selected 1 = the one picked.
 */
public class AdderssData {
    private String name;
    private String district;
    private String address;
    private String province;
    private String city;
    private String area;
    private String lat;
    private String lng;
    private int selected;

    public String getName() {
        return name;
    }

    public String getDistrict() {
        return district;
    }

    public String getAddress() {
        return address;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getArea() {
        return area;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public int getSelected() {
        return selected;
    }
}
