/*
 * One recommended goods card with its images, title, prices, stock and goods id, all set through
 * the constructor.
 */
package com.rj.xcqp.bean;

import java.util.List;

/**
 * A recommended goods on the goods detail page.
 */
public class recommend_goodsBean {
    private List<String> images;
    private String title;
    private String real_price;
    private String original_price;
    private String inventory;
    private String goods_id;

    /**
     * All six values are stored as given. Prices and stock stay strings, so parse them wherever a
     * number is needed.
     */
    public recommend_goodsBean(List<String> images, String title, String real_price, String original_price, String inventory, String goods_id) {
        this.images = images;
        this.title = title;
        this.real_price = real_price;
        this.original_price = original_price;
        this.inventory = inventory;
        this.goods_id = goods_id;
    }

    public List<String> getImages() {
        return images;
    }

    public String getTitle() {
        return title;
    }

    public String getReal_price() {
        return real_price;
    }

    public String getGoods_id() {
        return goods_id;
    }
}
