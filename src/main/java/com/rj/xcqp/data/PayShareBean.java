package com.rj.xcqp.data;

/**
 * The mini program shared after a payment; no screen reads it.
 */
public class PayShareBean {
}
