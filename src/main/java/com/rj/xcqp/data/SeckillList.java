/*
 * Holds one goods item's picture, title, sale price and original price as plain strings with
 * getters only, so prices stay text and are never parsed here.
 */
package com.rj.xcqp.data;

/**
 * A goods of a seckill or snap-up block.
 */
public class SeckillList {
    private String img;
    private String goods_title;
    private String real_price;
    private String original_price;

    public String getImg() {
        return img;
    }

    public String getGoods_title() {
        return goods_title;
    }

    public String getReal_price() {
        return real_price;
    }

    public String getOriginal_price() {
        return original_price;
    }
}
