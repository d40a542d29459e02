/*
 * Holds one refunded goods with its prices, spec, remark and quantity, all strings fixed at
 * construction.
 */
package com.rj.xcqp.bean;

/**
 * One goods of a refund row (built by the screen).
 */
public class ApplyRefundListBean {
    private String id;
    private String image;
    private String title;
    private String real_price;
    private String original_price;
    private String spec;
    private String remark;
    private String num;

    public ApplyRefundListBean(String id, String image, String title, String real_price, String original_price,
                               String spec, String remark, String num) {
        this.id = id;
        this.image = image;
        this.title = title;
        this.real_price = real_price;
        this.original_price = original_price;
        this.spec = spec;
        this.remark = remark;
        this.num = num;
    }

    /**
     * This is the only getter; the other fields are private with no accessors, so only reflection
     * can read them.
     */
    public String getImage() {
        return image;
    }
}
