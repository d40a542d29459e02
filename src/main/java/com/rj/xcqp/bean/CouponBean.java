/*
 * Describes one coupon with two int ids, a name, condition text, start and end time strings, an
 * int status, a money amount, a type string, an image string and a goods class id. There is no
 * constructor, so ints start at 0 and strings at null, and values are stored exactly as given.
 */
package com.rj.xcqp.bean;

public class CouponBean {

    private int discount_coupon_id;
    private int discount_coupon_type_id;
    private String name;
    private String conditions_content;
    /**
     * Times are plain strings, so no format is checked, and any comparison of start_time with
     * end_time must parse them first.
     */
    private String start_time;
    private String end_time;
    /**
     * status is an int defaulting to 0; the class attaches no meaning to its values.
     */
    private int status;
    /**
     * money is text, so a value such as "10.00" must be parsed before arithmetic.
     */
    private String money;
    private String coupon_type;
    private String images;

    public String getGoods_class_id() {
        return goods_class_id;
    }

    public void setGoods_class_id(String goods_class_id) {
        this.goods_class_id = goods_class_id;
    }

    /**
     * goods_class_id is a String, unlike the int ids above, and is declared after its accessors.
     */
    private String goods_class_id;

    public int getDiscount_coupon_id() {
        return discount_coupon_id;
    }

    public void setDiscount_coupon_id(int discount_coupon_id) {
        this.discount_coupon_id = discount_coupon_id;
    }

    public int getDiscount_coupon_type_id() {
        return discount_coupon_type_id;
    }

    public void setDiscount_coupon_type_id(int discount_coupon_type_id) {
        this.discount_coupon_type_id = discount_coupon_type_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getConditions_content() {
        return conditions_content;
    }

    public void setConditions_content(String conditions_content) {
        this.conditions_content = conditions_content;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getCoupon_type() {
        return coupon_type;
    }

    public void setCoupon_type(String coupon_type) {
        this.coupon_type = coupon_type;
    }

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }

}
