/*
 * Describes a hot goods card with two ids, an image, a title and several prices. Everything is
 * kept as text except goods_id.
 */
package com.rj.xcqp.data;

/**
 * A hot goods of the home page (getHotData); stock and the member prices are shown as they come.
 */
public class HotData {
    /**
     * A string while goods_id is an int, so do not assume the two match, and convert one before
     * comparing them.
     */
    private String id;
    private int goods_id;
    private String img;
    private String title;
    private String real_price;
    private String original_price;
    /**
     * A string, so parse it before comparing stock as a number.
     */
    private String stock;
    private String coupon_price;
    private String promote_vip_price;

    public String getId() {
        return id;
    }

    public int getGoods_id() {
        return goods_id;
    }

    public String getImg() {
        return img;
    }

    public String getTitle() {
        return title;
    }

    public String getReal_price() {
        return real_price;
    }

    public String getOriginal_price() {
        return original_price;
    }

    public String getStock() {
        return stock;
    }

    public String getCoupon_price() {
        return coupon_price;
    }

    public String getPromote_vip_price() {
        return promote_vip_price;
    }
}
