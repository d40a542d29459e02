/*
 * Top-level wrapper for a reverse-geocode reply; the details sit under regeocode.
 */
package com.rj.xcqp.data.address;

/**
 * 详情
 */
public class DetailData {

    private Regeocode regeocode;

    public Regeocode getRegeocode() {
        return regeocode;
    }

    public void setRegeocode(Regeocode regeocode) {
        this.regeocode = regeocode;
    }
}
