/*
 * Holds variable id constants; only _all, with id 0, is defined.
 */
package com.rj.xcqp;

public class BR {
    public static final int _all = 0;
}
