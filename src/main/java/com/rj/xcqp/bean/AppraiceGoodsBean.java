/*
 * Carries one goods line made of ids, a title, an image, three price strings, an attribute-names
 * string and several int counters and indicators, all reached only through getter and setter
 * pairs. There is no constructor, so each int field starts at 0 and each String at null until a
 * setter runs. Field declarations are scattered between the accessors, and their position has no
 * effect on behaviour.
 */
package com.rj.xcqp.bean;

public class AppraiceGoodsBean {
    private int goods_order_id;

    public int getGoods_order_id() {
        return goods_order_id;
    }

    public void setGoods_order_id(int goods_order_id) {
        this.goods_order_id = goods_order_id;
    }

    public int getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(int goods_id) {
        this.goods_id = goods_id;
    }

    /**
     * goods_id is declared after the accessors that use it; Java allows this for fields referenced
     * inside methods.
     */
    private int goods_id;
    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getOriginal_price() {
        return original_price;
    }

    public void setOriginal_price(String original_price) {
        this.original_price = original_price;
    }

    public String getReal_price() {
        return real_price;
    }

    public void setReal_price(String real_price) {
        this.real_price = real_price;
    }

    public String getTotal_real_price() {
        return total_real_price;
    }

    public void setTotal_real_price(String total_real_price) {
        this.total_real_price = total_real_price;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getGoods_attribute_value_names() {
        return goods_attribute_value_names;
    }

    public void setGoods_attribute_value_names(String goods_attribute_value_names) {
        this.goods_attribute_value_names = goods_attribute_value_names;
    }

    /**
     * Prices are kept as text, so any arithmetic on them needs parsing by the caller. A null or
     * malformed value is returned unchanged by the getters.
     */
    private String original_price;
    private String real_price;
    private String total_real_price;
    private String image;
    private String goods_attribute_value_names;

    public int getIs_grade() {
        return is_grade;
    }

    public void setIs_grade(int is_grade) {
        this.is_grade = is_grade;
    }

    /**
     * is_grade is an int rather than a boolean; the class gives no meaning to particular values
     * and leaves it at 0 until set.
     */
    private int is_grade;

    public int getGoods_num() {
        return goods_num;
    }

    public void setGoods_num(int goods_num) {
        this.goods_num = goods_num;
    }

    private int goods_num;
    /**
     * is_after_sale and goods_after_sale_order_id are plain ints defaulting to 0, so a stored 0
     * cannot be told apart from a value never set.
     */
    private int is_after_sale;
    private int goods_after_sale_order_id;

    public int getGoods_after_sale_order_id() {
        return goods_after_sale_order_id;
    }

    public void setGoods_after_sale_order_id(int goods_after_sale_order_id) {
        this.goods_after_sale_order_id = goods_after_sale_order_id;
    }

    public int getIs_after_sale() {
        return is_after_sale;
    }

    public void setIs_after_sale(int is_after_sale) {
        this.is_after_sale = is_after_sale;
    }

    public int getGoods_sum() {
        return goods_sum;
    }

    public void setGoods_sum(int goods_sum) {
        this.goods_sum = goods_sum;
    }

    /**
     * goods_sum is an int here, unlike the String goods_sum in ApplygoodsBean, so values moving
     * between the two classes need conversion.
     */
    private int goods_sum;

}
