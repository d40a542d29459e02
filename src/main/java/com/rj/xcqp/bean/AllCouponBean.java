/*
 * Splits the coupons offered for an order into two lists. Only the usable ones carry an id and a
 * selection flag, so only they can be picked and referred to later.
 */
package com.rj.xcqp.bean;

import java.util.List;

/**
 * The coupons of an order (getAllCoupon): those it can use and those it cannot.
 */
public class AllCouponBean {
    private List<Available_couponsBean> available_coupons;
    private List<Disable_couponsBean> disable_coupons;

    public List<Available_couponsBean> getAvailable_coupons() {
        return available_coupons;
    }

    public List<Disable_couponsBean> getDisable_coupons() {
        return disable_coupons;
    }

    /**
     * A usable coupon; select is the user's choice on the screen.
     */
    public static class Available_couponsBean {
        /**
         * This is the only numeric field; money, dates and the type are strings, so amounts must
         * be parsed before any arithmetic.
         */
        private int discount_coupon_id;
        private String name;
        private String money;
        private String coupon_type;
        private String conditions_content;
        private String start_time;
        private String end_time;
        /**
         * No constructor sets it, so a coupon starts unselected until setSelect is called. Nothing
         * here clears the other coupons when one is chosen.
         */
        private boolean select;

        public String getName() {
            return name;
        }

        public String getMoney() {
            return money;
        }

        public String getCoupon_type() {
            return coupon_type;
        }

        public String getConditions_content() {
            return conditions_content;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public int getDiscount_coupon_id() {
            return discount_coupon_id;
        }
    }

    /**
     * A coupon the order cannot use.
     */
    public static class Disable_couponsBean {
        /**
         * Has no id and no select flag, so these coupons cannot be chosen through this class.
         */
        private String name;
        private String money;
        private String coupon_type;
        private String conditions_content;
        private String start_time;
        private String end_time;

        public String getName() {
            return name;
        }

        public String getMoney() {
            return money;
        }

        public String getCoupon_type() {
            return coupon_type;
        }

        public String getConditions_content() {
            return conditions_content;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getEnd_time() {
            return end_time;
        }
    }
}
