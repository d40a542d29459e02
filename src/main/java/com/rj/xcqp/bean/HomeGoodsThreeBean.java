/*
 * Adds list-item fields to HotData, so one object can go to any code that expects a HotData while
 * still carrying its image, price, sales count and link.
 */
package com.rj.xcqp.bean;

import com.rj.xcqp.data.HotData;

/**
 * A goods of a list (hot, new, recommended, search results); type 1 = url is a web page, else a goods id.
 * A HotData too: the home feed's adapter (HomeGoodsThreeAdapter2) shows these items.
 */
public class HomeGoodsThreeBean extends HotData {
    private String image;
    /**
     * activity_price and sale_num are text; parse them before any arithmetic.
     */
    private String activity_price;
    private String sale_num;
    private String url;
    /**
     * An int, so the web-page case is type == 1; every other value, the default 0 included, treats
     * url as a goods id.
     */
    private int type;

    public String getImage() {
        return image;
    }

    public String getActivity_price() {
        return activity_price;
    }

    public String getSale_num() {
        return sale_num;
    }

    public String getUrl() {
        return url;
    }

    public int getType() {
        return type;
    }
}
