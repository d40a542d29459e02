/*
 * Pairs a recharge amount with the text shown for it. The constructor lets the app build entries
 * itself as well as receive them.
 */
package com.rj.xcqp.bean;

/**
 * A recharge amount offered (getRechargeList); amount -1 = the user types it.
 */
public class RechargeBean {
    /**
     * A whole number; -1 marks the custom entry, so check for it before doing arithmetic.
     */
    private int amount;
    private String content;

    public RechargeBean(int amount, String content) {
        this.amount = amount;
        this.content = content;
    }

    public int getAmount() {
        return amount;
    }

    public String getContent() {
        return content;
    }
}
