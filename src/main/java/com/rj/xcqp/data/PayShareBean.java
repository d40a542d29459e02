package com.rj.xcqp.data;

/**
 * The share of a payment by a friend (PayResultBean.share); the page's payments do not read it.
 */
public class PayShareBean {
}
