/*
 * Reverse-geocode result: the structured address components plus a list of nearby points of
 * interest. Either is null if the reply leaves it out.
 */
package com.rj.xcqp.data.address;

import java.util.List;

/**
 * 详情
 */
public class Regeocode {

    private AddressComponentData addressComponent;
    /**
     * Nearby points; may be null or empty.
     */
    private List<PoisData> pois;

    public AddressComponentData getAddressComponent() {
        return addressComponent;
    }

    public void setAddressComponent(AddressComponentData addressComponent) {
        this.addressComponent = addressComponent;
    }

    public List<PoisData> getPois() {
        return pois;
    }

    public void setPois(List<PoisData> pois) {
        this.pois = pois;
    }
}
