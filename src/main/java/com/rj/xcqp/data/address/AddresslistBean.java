package com.rj.xcqp.data.address;

/**
 * A suggested place of a map search; read by no screen.
 */
public class AddresslistBean {
}
