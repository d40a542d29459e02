/*
 * Holds one row of the after-sale list. It carries both a state value and a ready stateName, and
 * keeps only the pictures of the goods it covers.
 */
package com.rj.xcqp.bean;

import java.util.List;

/**
 * An after-sale request in the list (backAndSaleList); after_sale_type 1 = refund.
 */
public class BackAndSaleListBean {
    private String goods_after_sale_order_id;
    private String ASNo;
    /**
     * A string, so the refund case is the text "1"; compare it with equals.
     */
    private String after_sale_type;
    private String state;
    private String stateName;
    private String time;
    private String num;
    private String fund_amount;
    private List<GoodsOrderBean> goods_pay_orders;

    public String getGoods_after_sale_order_id() {
        return goods_after_sale_order_id;
    }

    public String getASNo() {
        return ASNo;
    }

    public String getAfter_sale_type() {
        return after_sale_type;
    }

    public String getState() {
        return state;
    }

    public String getStateName() {
        return stateName;
    }

    public String getTime() {
        return time;
    }

    public String getNum() {
        return num;
    }

    public String getFund_amount() {
        return fund_amount;
    }

    public List<GoodsOrderBean> getGoods_pay_orders() {
        return goods_pay_orders;
    }

    /**
     * A goods of the request.
     */
    public static class GoodsOrderBean {
        /**
         * Only the picture is kept for each goods; titles and prices are not held.
         */
        private String goods_image;

        public String getGoods_image() {
            return goods_image;
        }
    }
}
