/*
 * Gives each offered voucher its numeric id, its image and its recharge amount, with the amount
 * kept as text.
 */
package com.rj.xcqp.bean;

/**
 * A voucher offered (getVoucherList).
 */
public class VoucherListBean {
    private int id;
    private String images;
    private String recharge_amount;

    public int getId() {
        return id;
    }

    public String getImages() {
        return images;
    }

    public String getRecharge_amount() {
        return recharge_amount;
    }
}
