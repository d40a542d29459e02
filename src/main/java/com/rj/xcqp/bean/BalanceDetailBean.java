/*
 * Holds one statement line as four strings behind read-only getters; money and time stay text, so
 * any sum or sort must parse them first.
 */
package com.rj.xcqp.bean;

/**
 * A line of the balance statement (balanceDetail).
 */
public class BalanceDetailBean {
    private String deal_type_name;
    private String time;
    private String type;
    private String money;

    public String getDeal_type_name() {
        return deal_type_name;
    }

    public String getTime() {
        return time;
    }

    public String getType() {
        return type;
    }

    public String getMoney() {
        return money;
    }
}
