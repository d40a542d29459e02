/*
 * Holds the seckill block's title, its link, its end time and its list of goods.
 */
package com.rj.xcqp.data;

import java.util.List;

/**
 * The home page's seckill block; end_time in seconds.
 */
public class Seckill {
    private String title;
    private String url;
    /**
     * An int count of seconds, so multiply it by 1000L before comparing it with
     * System.currentTimeMillis().
     */
    private int end_time;
    private List<SeckillList> goods_lists;

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public int getEnd_time() {
        return end_time;
    }

    public List<SeckillList> getGoods_lists() {
        return goods_lists;
    }
}
