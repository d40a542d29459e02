/*
 * Wraps one page of the feed; data is null until filled, so check it.
 */
package com.rj.xcqp.bean;

import java.util.List;

/**
 * A page of the home page's goods feed (getHomeAllData2).
 */
public class HomeAllBean2 {
    private List<HomeGoodsThreeBean> data;

    public List<HomeGoodsThreeBean> getData() {
        return data;
    }
}
