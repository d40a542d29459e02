/*
 * Holds an order's pay number and time and one appraisal per goods. Prices and quantities come as
 * strings, and the star grade comes as an int.
 */
package com.rj.xcqp.bean;

import java.util.List;

/**
 * The appraisals of an order (appraiceDetail).
 */
public class AppraiceDetailBean {
    private String payNo;
    private String time;
    /**
     * Returned as held and not copied, so changes to the list affect this object.
     */
    private List<ListBean> list;

    public String getPayNo() {
        return payNo;
    }

    public String getTime() {
        return time;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * The appraisal of one goods; grade is the number of stars.
     */
    public static class ListBean {
        /**
         * Every field here carries the goods_ prefix, unlike the outer payNo and time.
         */
        private String goods_image;
        private String goods_title;
        private String goods_real_price;
        private String goods_original_price;
        private String goods_num;
        private int grade;
        private String content;

        public String getGoods_image() {
            return goods_image;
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

        public String getGoods_num() {
            return goods_num;
        }

        public int getGrade() {
            return grade;
        }

        public String getContent() {
            return content;
        }
    }
}
