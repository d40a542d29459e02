/*
 * Describes one goods item with an id, title, image, coding, two price strings, a number and a
 * selection flag. Only the implicit no-argument constructor exists, so fields start at 0, false or
 * null until set.
 */
package com.rj.xcqp.bean;

public class BackSaleGoodsBean {

    private int goods_id;
    private String goods_title;
    private String goods_original_price;
    private String goods_real_price;
    private String goods_image;
    private String goods_coding;
    /**
     * isSelect is the only boolean field and starts false.
     */
    private boolean isSelect;
    /**
     * goods_number is an int defaulting to 0. No range is enforced, so negative values are stored
     * as given.
     */
    private int goods_number;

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

    public String getGoods_coding() {
        return goods_coding;
    }

    public void setGoods_coding(String goods_coding) {
        this.goods_coding = goods_coding;
    }

    /**
     * The getter uses the is-prefix form, so under JavaBeans naming rules the property is named
     * select, not isSelect.
     */
    public boolean isSelect() {
        return isSelect;
    }

    /**
     * Assigns without this., because the parameter is named select and does not shadow the field
     * isSelect.
     */
    public void setSelect(boolean select) {
        isSelect = select;
    }

    public int getGoods_number() {
        return goods_number;
    }

    public void setGoods_number(int goods_number) {
        this.goods_number = goods_number;
    }
}
