/*
 * Has the same shape as Activity1 without the end time: a link, an int show-more flag and the
 * block's goods.
 */
package com.rj.xcqp.bean;

import java.util.List;

/**
 * The home page's half-price block (HomeAllBean1.half_price_rush).
 */
public class Activity2 {
    private String url;
    private int is_show_more;
    private List<GoodsLists> goods_lists;

    public String getUrl() {
        return url;
    }

    public int getIs_show_more() {
        return is_show_more;
    }

    public List<GoodsLists> getGoods_lists() {
        return goods_lists;
    }
}
