/*
 * Carries a status code and a message describing the payment ways an order allows; neither value
 * is interpreted here.
 */
package com.rj.xcqp.bean;

/**
 * The payment ways of an order (getPayType).
 */
public class PayTypeBean {
    private int status;
    private String msg;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
