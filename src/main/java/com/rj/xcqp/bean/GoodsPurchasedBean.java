/*
 * Lists one pre-sale goods with its image, title and activity price, all read-only.
 */
package com.rj.xcqp.bean;

/**
 * A pre-sale goods (getGoodsPurchased).
 */
public class GoodsPurchasedBean {
    /**
     * This entry's own int id, separate from goodsId, which is the goods' id as text.
     */
    private int id;
    private String goodsId;
    private String image;
    private String title;
    private String activity_price;

    public int getId() {
        return id;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public String getActivity_price() {
        return activity_price;
    }
}
