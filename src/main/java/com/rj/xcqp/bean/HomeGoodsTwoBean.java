/*
 * Holds one goods of a sale: a text goods id, image, title, sales count and activity price, all
 * read-only strings.
 */
package com.rj.xcqp.bean;

/**
 * A goods of a time-limited sale.
 */
public class HomeGoodsTwoBean {
    private String goods_id;
    private String image;
    private String title;
    /**
     * A count kept as text, so it must be parsed before any arithmetic.
     */
    private String sale_num;
    private String activity_price;

    public String getGoods_id() {
        return goods_id;
    }

    public String getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public String getSale_num() {
        return sale_num;
    }

    public String getActivity_price() {
        return activity_price;
    }
}
