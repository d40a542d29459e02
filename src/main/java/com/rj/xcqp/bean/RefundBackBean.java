/*
 * Holds four strings for a return: an order id, content text, images and express, all passed to
 * the only constructor and replaceable later through setters.
 */
package com.rj.xcqp.bean;

public class RefundBackBean {
    private String goods_order_id;
    private String content;
    /**
     * images is a single String, not a list, and this class never splits or joins it.
     */
    private String images;
    private String express;

    /**
     * There is no no-argument constructor, so every instance needs all four values up front.
     */
    public RefundBackBean(String goods_order_id, String content, String images, String express) {
        this.goods_order_id = goods_order_id;
        this.content = content;
        this.images = images;
        this.express = express;
    }

    public String getGoods_order_id() {
        return goods_order_id;
    }

    public void setGoods_order_id(String goods_order_id) {
        this.goods_order_id = goods_order_id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getExpress() {
        return express;
    }

    public void setExpress(String express) {
        this.express = express;
    }

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }
}
