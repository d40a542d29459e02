/*
 * Holds just the courier's display name behind a read-only getter.
 */
package com.rj.xcqp.bean;

/**
 * A courier company (refundCourier).
 */
public class CourierBean {
    private String name;

    public String getName() {
        return name;
    }
}
