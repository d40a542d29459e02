/*
 * Carries an order before payment: where it goes, the goods it holds, the coupon, the freight, the
 * amounts and the params that produced it. Most fields are read-only, but needId, the address, the
 * goods list, the remark and shopCartIds have setters, so a screen can swap the address or add a
 * remark on the same object. shopCartIds has a setter and no getter, so nothing in this class
 * reads it back. Nested types hold the address, each goods line, the coupon, the amounts and the
 * params.
 */
package com.rj.xcqp.bean;

import java.util.List;

/**
 * An order before it is paid (addOrder, addOrder2, addOrderFromCart): goods, address, coupon, prices and what made it (params).
 */
public class OrderPreviewBean {
    private String needId;
    /**
     * Replaceable through its setter, e.g. with a new GoodsCollectionAddressBean built from
     * another address; the getter then returns that new object.
     */
    private GoodsCollectionAddressBean goods_collection_address;
    /**
     * The setter replaces the list reference; the getter returns that same list, so edits through
     * it change the bean.
     */
    private List<GoodsBean> goods;
    private CouponsBean coupons;
    /**
     * An int flag kept beside coupons; the bean does not check that the two agree.
     */
    private int isCoupons;
    /**
     * Freight is text, while the total in PayInfoBean is a double; parse it before adding.
     */
    private String freight;
    private PayInfoBean pay_info;
    private ParamsBean params;
    private int is_set_pay_password;
    private int warehouse_id;
    private String remark;
    /**
     * Stored by setShopCartIds, but no getter exposes it.
     */
    private String shopCartIds;

    public String getNeedId() {
        return needId;
    }

    public void setNeedId(String needId) {
        this.needId = needId;
    }

    public GoodsCollectionAddressBean getGoods_collection_address() {
        return goods_collection_address;
    }

    public void setGoods_collection_address(GoodsCollectionAddressBean goods_collection_address) {
        this.goods_collection_address = goods_collection_address;
    }

    public List<GoodsBean> getGoods() {
        return goods;
    }

    public void setGoods(List<GoodsBean> goods) {
        this.goods = goods;
    }

    public CouponsBean getCoupons() {
        return coupons;
    }

    public int getIsCoupons() {
        return isCoupons;
    }

    public String getFreight() {
        return freight;
    }

    public PayInfoBean getPay_info() {
        return pay_info;
    }

    public ParamsBean getParams() {
        return params;
    }

    public int getIs_set_pay_password() {
        return is_set_pay_password;
    }

    public int getWarehouse_id() {
        return warehouse_id;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setShopCartIds(String shopCartIds) {
        this.shopCartIds = shopCartIds;
    }

    /**
     * The delivery address.
     */
    public static class GoodsCollectionAddressBean {
        private String goods_collection_address_id;
        private String consignee;
        private String mobile;
        private String address;
        private String detailed_address;

        /**
         * Stores the five values as given, unchecked; the id is text.
         */
        public GoodsCollectionAddressBean(String goods_collection_address_id, String consignee, String mobile, String address, String detailed_address) {
            this.goods_collection_address_id = goods_collection_address_id;
            this.consignee = consignee;
            this.mobile = mobile;
            this.address = address;
            this.detailed_address = detailed_address;
        }

        public String getGoods_collection_address_id() {
            return goods_collection_address_id;
        }

        public String getConsignee() {
            return consignee;
        }

        public String getMobile() {
            return mobile;
        }

        public String getAddress() {
            return address;
        }

        public String getDetailed_address() {
            return detailed_address;
        }
    }

    /**
     * A goods of the order; is_failure 1 = it can no longer be bought.
     */
    public static class GoodsBean {
        private String goods_id;
        private String title;
        private String image;
        private String goods_original_price;
        private String goods_real_price;
        /**
         * The count is text like the prices, so a line total needs both parsed: "2" and "19.90"
         * give 39.8.
         */
        private String goods_num;
        private String goods_attribute_value_names;
        private String goods_attribute_value_price_id;
        private int is_failure;

        /**
         * Builds a line from nine values, all text except is_failure; nothing is validated, and
         * is_failure 1 marks the line as no longer buyable.
         */
        public GoodsBean(String goods_id, String title, String image, String goods_original_price, String goods_real_price, String goods_num,
                         String goods_attribute_value_names, String goods_attribute_value_price_id, int is_failure) {
            this.goods_id = goods_id;
            this.title = title;
            this.image = image;
            this.goods_original_price = goods_original_price;
            this.goods_real_price = goods_real_price;
            this.goods_num = goods_num;
            this.goods_attribute_value_names = goods_attribute_value_names;
            this.goods_attribute_value_price_id = goods_attribute_value_price_id;
            this.is_failure = is_failure;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public String getTitle() {
            return title;
        }

        public String getImage() {
            return image;
        }

        public String getGoods_original_price() {
            return goods_original_price;
        }

        public String getGoods_real_price() {
            return goods_real_price;
        }

        public String getGoods_num() {
            return goods_num;
        }

        public String getGoods_attribute_value_names() {
            return goods_attribute_value_names;
        }

        public String getGoods_attribute_value_price_id() {
            return goods_attribute_value_price_id;
        }

        public int getIs_failure() {
            return is_failure;
        }
    }

    /**
     * The coupon chosen.
     */
    public static class CouponsBean {
        private String discount_coupon_id;
        /**
         * Both the coupon id and money are text, with no setters.
         */
        private String money;

        public String getDiscount_coupon_id() {
            return discount_coupon_id;
        }

        public String getMoney() {
            return money;
        }
    }

    /**
     * The amounts.
     */
    public static class PayInfoBean {
        private String goods_amount;
        private String discount_coupon;
        private String discount_price;
        /**
         * A double while the other amounts are text; 40.0 prints as "40.0" and sums like 0.1 + 0.2
         * give 0.30000000000000004, so format it before showing it.
         */
        private double total_amount;

        public String getGoods_amount() {
            return goods_amount;
        }

        public String getDiscount_coupon() {
            return discount_coupon;
        }

        public String getDiscount_price() {
            return discount_price;
        }

        public double getTotal_amount() {
            return total_amount;
        }
    }

    /**
     * What the order was made from: one goods (id, number, specification, warehouses as wsJson) or cart lines.
     */
    public static class ParamsBean {
        private String goods_id;
        private String goods_num;
        private String goods_attribute_value_price_id;
        private String goods_shopping_trolley_ids;
        private String discount_coupon_id;
        /**
         * All six values are read-only text; wsJson is held as one string, and this class does not
         * parse it.
         */
        private String wsJson;

        public String getGoods_id() {
            return goods_id;
        }

        public String getGoods_num() {
            return goods_num;
        }

        public String getGoods_attribute_value_price_id() {
            return goods_attribute_value_price_id;
        }

        public String getGoods_shopping_trolley_ids() {
            return goods_shopping_trolley_ids;
        }

        public String getDiscount_coupon_id() {
            return discount_coupon_id;
        }

        public String getWsJson() {
            return wsJson;
        }
    }
}
