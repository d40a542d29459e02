package com.rj.xcqp.data.address;

/**
 * A point of interest of a geocode answer; read by no screen.
 */
public class PoisData {
}
