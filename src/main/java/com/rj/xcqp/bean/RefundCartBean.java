/*
 * Describes one goods row in a refund selection list: goods id and number as ints; title, prices,
 * image, sum, coding, attribute names and order id as strings; plus a selection flag, a position
 * and a list of refund strings. There is no constructor, so every field holds its default until a
 * setter runs.
 */
package com.rj.xcqp.bean;

import java.util.List;

public class RefundCartBean {

    /**
     * goods_id is an int here, while RefundBean keeps goods_id as a String, so a value moved
     * between them needs converting.
     */
    private int goods_id;
    private String goods_title;
    private String goods_original_price;
    private String goods_real_price;
    private String goods_image;
    private String goods_sum;
    private String goods_coding;
    /**
     * A new row reads as unselected with position 0 until setSelect and setPosition are called.
     */
    private boolean isSelect;
    private int position;
    private List<String> refund_array;
    /**
     * goods_number is an int and goods_sum is a String, and nothing here ties one to the other.
     */
    private int goods_number;
    private String goods_attribute_value_names;
    /**
     * goods_order_id is a String, as in RefundBean and RefundBackBean.
     */
    private String goods_order_id;

    public int getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(int goods_id) {
        this.goods_id = goods_id;
    }

    public String getGoods_title() {
        return goods_title;
    }

    public void setGoods_title(String goods_title) {
        this.goods_title = goods_title;
    }

    public String getGoods_original_price() {
        return goods_original_price;
    }

    public void setGoods_original_price(String goods_original_price) {
        this.goods_original_price = goods_original_price;
    }

    public String getGoods_real_price() {
        return goods_real_price;
    }

    public void setGoods_real_price(String goods_real_price) {
        this.goods_real_price = goods_real_price;
    }

    public String getGoods_image() {
        return goods_image;
    }

    public void setGoods_image(String goods_image) {
        this.goods_image = goods_image;
    }

    public String getGoods_sum() {
        return goods_sum;
    }

    public void setGoods_sum(String goods_sum) {
        this.goods_sum = goods_sum;
    }

    public String getGoods_coding() {
        return goods_coding;
    }

    public void setGoods_coding(String goods_coding) {
        this.goods_coding = goods_coding;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getGoods_number() {
        return goods_number;
    }

    public void setGoods_number(int goods_number) {
        this.goods_number = goods_number;
    }

    public String getGoods_attribute_value_names() {
        return goods_attribute_value_names;
    }

    public void setGoods_attribute_value_names(String goods_attribute_value_names) {
        this.goods_attribute_value_names = goods_attribute_value_names;
    }

    public String getGoods_order_id() {
        return goods_order_id;
    }

    public void setGoods_order_id(String goods_order_id) {
        this.goods_order_id = goods_order_id;
    }
}
