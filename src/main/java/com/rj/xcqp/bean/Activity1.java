/*
 * Holds one home block's link, an int show-more flag, an end time and its goods; it has no
 * setters, so the values are filled in from outside the class.
 */
package com.rj.xcqp.bean;

import java.util.List;

/**
 * The home page's daily seckill block (HomeAllBean1.everyday_seckill); activity_end_time in seconds.
 */
public class Activity1 {
    private String url;
    private int is_show_more;
    private int activity_end_time;
    private List<GoodsLists> goods_lists;

    public String getUrl() {
        return url;
    }

    public int getIs_show_more() {
        return is_show_more;
    }

    public int getActivity_end_time() {
        return activity_end_time;
    }

    public List<GoodsLists> getGoods_lists() {
        return goods_lists;
    }
}
