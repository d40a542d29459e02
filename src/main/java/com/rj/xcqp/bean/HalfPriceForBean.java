package com.rj.xcqp.bean;

/**
 * A half-price goods of the home page; the screen reads none of its fields.
 */
public class HalfPriceForBean {
}
