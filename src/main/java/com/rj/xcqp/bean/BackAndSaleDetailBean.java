/*
 * Holds one after-sale request with its status, refund and shipping details and the goods it
 * covers. Every value is a string, including amounts and times, and nothing here parses them.
 */
package com.rj.xcqp.bean;

import java.util.List;

/**
 * An after-sale request (getRefundDetail).
 */
public class BackAndSaleDetailBean {
    private String ASNo;
    private String time;
    /**
     * state and type are strings, so compare them as text with equals.
     */
    private String state;
    private String type;
    private String fund_amount;
    private String refund_time;
    private String refund_explain;
    private String pick_up_time;
    private String tracking_number;
    private String reason;
    /**
     * A single string rather than a list; splitting it into separate pictures is left to whoever
     * reads it.
     */
    private String images;
    private List<GoodsSaleBean> goodsale;

    public String getASNo() {
        return ASNo;
    }

    public String getTime() {
        return time;
    }

    public String getState() {
        return state;
    }

    public String getType() {
        return type;
    }

    public String getFund_amount() {
        return fund_amount;
    }

    public String getRefund_time() {
        return refund_time;
    }

    public String getRefund_explain() {
        return refund_explain;
    }

    public String getPick_up_time() {
        return pick_up_time;
    }

    public String getTracking_number() {
        return tracking_number;
    }

    public String getReason() {
        return reason;
    }

    public String getImages() {
        return images;
    }

    public List<GoodsSaleBean> getGoodsale() {
        return goodsale;
    }

    /**
     * A goods of the request.
     */
    public static class GoodsSaleBean {
        /**
         * Holds plain and goods_-prefixed fields side by side: title and goods_title, real_price
         * and goods_real_price, original_price and goods_original_price. The class does not link
         * them, so each getter returns only its own field, which may be null.
         */
        private String id;
        private String goods_image;
        private String title;
        private String real_price;
        private String original_price;
        private String goods_num;
        private String goods_coding;
        private String goods_title;
        private String goods_real_price;
        private String goods_original_price;

        public String getId() {
            return id;
        }

        public String getGoods_image() {
            return goods_image;
        }

        public String getTitle() {
            return title;
        }

        public String getReal_price() {
            return real_price;
        }

        public String getOriginal_price() {
            return original_price;
        }

        public String getGoods_num() {
            return goods_num;
        }

        public String getGoods_coding() {
            return goods_coding;
        }

        public String getGoods_title() {
            return goods_title;
        }

        public String getGoods_real_price() {
            return goods_real_price;
        }

        public String getGoods_original_price() {
            return goods_original_price;
        }
    }
}
