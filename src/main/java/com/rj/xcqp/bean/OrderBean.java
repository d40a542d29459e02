/*
 * Carries one order's summary: amounts, a goods count, status text, shipping details, several
 * integer flags and the list of AppraiceGoodsBean goods in the order. Money values are kept as
 * strings, so any arithmetic needs parsing by the caller. Accessors read and write fields with no
 * validation, and no field is derived from another; goods_num, for example, is not computed from
 * goods_list.
 */
package com.rj.xcqp.bean;

import java.util.List;

public class OrderBean {

    /**
     * is_time is a String, while is_grade, is_after_sale, is_presell and is_set_pay_password are
     * ints, so code that tests these flags must compare against different types.
     */
    private String is_time;
    /**
     * original_amount, fund_amount and coupon_price are separate strings, and nothing here checks
     * that they agree with each other.
     */
    private String original_amount;
    private String fund_amount;
    /**
     * Int fields read 0 when never set, so a zero count or flag cannot be told apart from one that
     * was never filled in.
     */
    private int goods_num;
    private String time;
    private String logistics_company;
    private String tracking_number;
    private int is_grade;
    private int is_after_sale;
    private int goods_pay_order_id;
    private String payNo;
    private String status;
    private String status_name;
    private String type;
    private String coupon_price;
    /**
     * is_presell is an int here but a String in OrderDetailBean, so a value moved between the two
     * needs converting.
     */
    private int is_presell;
    private int is_set_pay_password;
    /**
     * The goods list starts null and is returned by reference, so edits made through the getter
     * change this order's list.
     */
    private List<AppraiceGoodsBean> goods_list;

    public int getIs_presell() {
        return is_presell;
    }

    public void setIs_presell(int is_presell) {
        this.is_presell = is_presell;
    }

    public int getIs_set_pay_password() {
        return is_set_pay_password;
    }

    public void setIs_set_pay_password(int is_set_pay_password) {
        this.is_set_pay_password = is_set_pay_password;
    }

    public String getCoupon_price() {
        return coupon_price;
    }

    public void setCoupon_price(String coupon_price) {
        this.coupon_price = coupon_price;
    }

    public String getOriginal_amount() {
        return original_amount;
    }

    public void setOriginal_amount(String original_amount) {
        this.original_amount = original_amount;
    }

    public String getIs_time() {
        return is_time;
    }

    public void setIs_time(String is_time) {
        this.is_time = is_time;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getGoods_pay_order_id() {
        return goods_pay_order_id;
    }

    public void setGoods_pay_order_id(int goods_pay_order_id) {
        this.goods_pay_order_id = goods_pay_order_id;
    }

    public int getIs_after_sale() {
        return is_after_sale;
    }

    public void setIs_after_sale(int is_after_sale) {
        this.is_after_sale = is_after_sale;
    }

    public String getPayNo() {
        return payNo;
    }

    public void setPayNo(String payNo) {
        this.payNo = payNo;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus_name() {
        return status_name;
    }

    public void setStatus_name(String status_name) {
        this.status_name = status_name;
    }

    public String getFund_amount() {
        return fund_amount;
    }

    public void setFund_amount(String fund_amount) {
        this.fund_amount = fund_amount;
    }

    public int getGoods_num() {
        return goods_num;
    }

    public void setGoods_num(int goods_num) {
        this.goods_num = goods_num;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getLogistics_company() {
        return logistics_company;
    }

    public void setLogistics_company(String logistics_company) {
        this.logistics_company = logistics_company;
    }

    public String getTracking_number() {
        return tracking_number;
    }

    public void setTracking_number(String tracking_number) {
        this.tracking_number = tracking_number;
    }

    public int getIs_grade() {
        return is_grade;
    }

    public void setIs_grade(int is_grade) {
        this.is_grade = is_grade;
    }

    public List<AppraiceGoodsBean> getGoods_list() {
        return goods_list;
    }

    public void setGoods_list(List<AppraiceGoodsBean> goods_list) {
        this.goods_list = goods_list;
    }

}
