package com.rj.xcqp.data;

/**
 * The version of the H5 pages stored on the device.
 */
public class H5Version {
    private int version;

    public int getVersion() {
        return version;
    }
}
