/*
 * A nearby place's name, address and "lng,lat" location, all kept as unparsed strings; a missing
 * key reads as null.
 */
package com.rj.xcqp.data.address;

/**
 * A place near the point of a geocode answer: location is "lng,lat".
 */
public class PoisData {
    private String name;
    private String address;
    private String location;

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getLocation() {
        return location;
    }
}
