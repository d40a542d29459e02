/*
 * Reads the package's version number; a missing key leaves it at 0.
 */
package com.rj.xcqp.data;

/**
 * The version.json of the downloaded H5 package.
 */
public class H5Version {
    private int version;

    public int getVersion() {
        return version;
    }
}
