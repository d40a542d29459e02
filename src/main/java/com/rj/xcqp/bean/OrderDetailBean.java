/*
 * Carries the full detail of one order: amounts and discounts, freight, payment type and time,
 * packing details, shipping company and tracking number, a nested delivery address and the goods
 * list. It shares many fields with OrderBean, but is_presell is a String here and an int there,
 * and no code here converts between the two types. The nested GoodsCollectionAddressBean is
 * static, so an address can be built on its own and then attached through
 * setGoods_collection_address. Every accessor stores and returns its value unchanged.
 */
package com.rj.xcqp.bean;

import java.util.List;

public class OrderDetailBean {

    /**
     * is_time is a String, while is_grade and is_after_sale are ints that read 0 until set, so
     * callers must compare each flag by its own type.
     */
    private String is_time;
    /**
     * original_amount, fund_amount, freight, discount_price, discount_coupon_price and
     * discount_coupon_trigger_money are all strings. Nothing here sums them or checks that they
     * agree, so the caller must parse and compute any total.
     */
    private String original_amount;
    private String fund_amount;
    private int goods_num;
    private String time;
    private int is_grade;
    private int is_after_sale;
    /**
     * goods_pay_order_id is an int that reads 0 until set, while payNo is a String that stays
     * null.
     */
    private int goods_pay_order_id;
    private String payNo;
    private String status;
    private String type;
    private String pay_type_name;
    private String freight;
    private String discount_price;
    /**
     * Starts null, so code that reads the consignee or mobile must check for the address first.
     */
    private GoodsCollectionAddressBean goods_collection_address;
    /**
     * Held by reference: the getter returns the same list the setter received.
     */
    private List<AppraiceGoodsBean> goods_list;
    /**
     * Stored as a String, unlike the int is_presell in OrderBean.
     */
    private String is_presell;
    private String packing_mobile;
    private String packing_time;
    private String packing_name;
    /**
     * pay_time and packing_time are plain strings, so no date parsing or ordering happens in this
     * class.
     */
    private String pay_time;
    private String logistics_company;
    private String tracking_number;
    /**
     * The coupon price and its trigger money are separate strings, and nothing here compares the
     * order amount against the trigger money.
     */
    private String discount_coupon_price;
    private String discount_coupon_trigger_money;

    public String getDiscount_coupon_trigger_money() {
        return discount_coupon_trigger_money;
    }

    public void setDiscount_coupon_trigger_money(String discount_coupon_trigger_money) {
        this.discount_coupon_trigger_money = discount_coupon_trigger_money;
    }

    public String getPacking_name() {
        return packing_name;
    }

    public void setPacking_name(String packing_name) {
        this.packing_name = packing_name;
    }

    public String getPay_time() {
        return pay_time;
    }

    public void setPay_time(String pay_time) {
        this.pay_time = pay_time;
    }

    public String getPacking_time() {
        return packing_time;
    }

    public void setPacking_time(String packing_time) {
        this.packing_time = packing_time;
    }

    public String getIs_presell() {
        return is_presell;
    }

    public void setIs_presell(String is_presell) {
        this.is_presell = is_presell;
    }

    public String getPacking_mobile() {
        return packing_mobile;
    }

    public void setPacking_mobile(String packing_mobile) {
        this.packing_mobile = packing_mobile;
    }

    public String getIs_time() {
        return is_time;
    }

    public void setIs_time(String is_time) {
        this.is_time = is_time;
    }

    public String getFreight() {
        return freight;
    }

    public void setFreight(String freight) {
        this.freight = freight;
    }

    public String getDiscount_price() {
        return discount_price;
    }

    public void setDiscount_price(String discount_price) {
        this.discount_price = discount_price;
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

    public String getDiscount_coupon_price() {
        return discount_coupon_price;
    }

    public void setDiscount_coupon_price(String discount_coupon_price) {
        this.discount_coupon_price = discount_coupon_price;
    }

    public String getOriginal_amount() {
        return original_amount;
    }

    public void setOriginal_amount(String original_amount) {
        this.original_amount = original_amount;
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

    public int getIs_grade() {
        return is_grade;
    }

    public void setIs_grade(int is_grade) {
        this.is_grade = is_grade;
    }

    public int getIs_after_sale() {
        return is_after_sale;
    }

    public void setIs_after_sale(int is_after_sale) {
        this.is_after_sale = is_after_sale;
    }


    public GoodsCollectionAddressBean getGoods_collection_address() {
        return goods_collection_address;
    }

    public void setGoods_collection_address(GoodsCollectionAddressBean goods_collection_address) {
        this.goods_collection_address = goods_collection_address;
    }

    public String getPay_type_name() {
        return pay_type_name;
    }

    public void setPay_type_name(String pay_type_name) {
        this.pay_type_name = pay_type_name;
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

    public List<AppraiceGoodsBean> getGoods_list() {
        return goods_list;
    }

    public void setGoods_list(List<AppraiceGoodsBean> goods_list) {
        this.goods_list = goods_list;
    }

    /**
     * Static nested address type with int id, user_id and start_using fields and string contact
     * fields. It holds no reference back to the enclosing order.
     */
    public static class GoodsCollectionAddressBean {

        private int id;
        private int user_id;
        private String consignee;
        private String mobile;
        private String address;
        private String detailed_address;
        /**
         * Reads 0 when never set, so an unset flag cannot be told apart from one set to 0.
         */
        private int start_using;
        /**
         * Kept apart from the order's own time field, and the two are never synchronised.
         */
        private String time;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public String getConsignee() {
            return consignee;
        }

        public void setConsignee(String consignee) {
            this.consignee = consignee;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getDetailed_address() {
            return detailed_address;
        }

        public void setDetailed_address(String detailed_address) {
            this.detailed_address = detailed_address;
        }

        public int getStart_using() {
            return start_using;
        }

        public void setStart_using(int start_using) {
            this.start_using = start_using;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }

}
