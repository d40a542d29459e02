/*
 * Holds one refunded goods line: ids, image, title, prices, counts, attribute names, type and an
 * order id, all as strings. The only constructor takes twelve of the thirteen fields; content is
 * left null and can be set only through setContent. No field is parsed or checked, so values such
 * as total_real_price are stored as given, not computed from real_price and goods_num.
 */
package com.rj.xcqp.bean;

public class RefundBean {

    private String goods_order_id;
    private String goods_id;
    private String image;
    private String title;
    /**
     * count, goods_num and goods_sum are three separate strings, and nothing here keeps them
     * consistent.
     */
    private String count;
    private String money;
    private String content;
    private String goods_num;
    private String real_price;
    private String total_real_price;
    private String type;
    private String goods_attribute_value_names;
    private String goods_sum;

    /**
     * The parameter order differs from the field order: goods_id, goods_sum, image, title,
     * real_price, total_real_price, goods_num, money, count, goods_attribute_value_names, type,
     * goods_order_id. Every parameter is a String, so swapping two arguments still compiles and
     * stores the values in the wrong fields.
     */
    public RefundBean(String goods_id, String goods_sum, String image, String title, String real_price, String total_real_price, String goods_num, String money, String count, String goods_attribute_value_names, String type, String goods_order_id) {
        this.goods_id = goods_id;
        this.image = image;
        this.title = title;
        this.real_price = real_price;
        this.total_real_price = total_real_price;
        this.goods_num = goods_num;
        this.money = money;
        this.count = count;
        this.goods_attribute_value_names = goods_attribute_value_names;
        this.goods_order_id = goods_order_id;
        this.type = type;
        // goods_sum comes second in the parameter list but is assigned last; the order of
        // assignment does not matter, because each line writes a different field.
        this.goods_sum=goods_sum;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getGoods_num() {
        return goods_num;
    }

    public void setGoods_num(String goods_num) {
        this.goods_num = goods_num;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setGoods_attribute_value_names(String goods_attribute_value_names) {
        this.goods_attribute_value_names = goods_attribute_value_names;
    }

    public String getGoods_attribute_value_names() {
        return goods_attribute_value_names;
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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getGoods_order_id() {
        return goods_order_id;
    }

    public void setGoods_order_id(String goods_order_id) {
        this.goods_order_id = goods_order_id;
    }

    public String getGoods_sum() {
        return goods_sum;
    }

    public void setGoods_sum(String goods_sum) {
        this.goods_sum = goods_sum;
    }
}
