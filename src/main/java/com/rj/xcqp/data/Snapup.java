/*
 * Pairs a block's title and link with its goods items. The getter hands out the stored list
 * itself, which is null when the JSON lacks the key.
 */
package com.rj.xcqp.data;

import java.util.List;

/**
 * The home page's half-price snap-up block.
 */
public class Snapup {
    private String title;
    private String url;
    private List<SeckillList> goods_lists;

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public List<SeckillList> getGoods_lists() {
        return goods_lists;
    }
}
