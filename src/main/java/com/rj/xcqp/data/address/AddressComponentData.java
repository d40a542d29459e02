package com.rj.xcqp.data.address;

/**
 * The region part of a geocode answer; read by no screen.
 */
public class AddressComponentData {
}
