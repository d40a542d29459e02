package com.rj.xcqp.bean;

/**
 * An item of SortBean; read by no screen.
 */
public class SortItemBean {
}
