/*
 * Carries a collected goods as read-only text, with both title and describe, plus the mutable
 * select flag; it has HistoryBean's shape with a title added.
 */
package com.rj.xcqp.bean;

/**
 * A goods the user has collected (getCollects); select is the user's choice on the screen.
 */
public class MyCollectBean {
    private String goods_id;
    private String image;
    private String title;
    private String describe;
    private String real_price;
    private String original_price;
    /**
     * Starts false; setSelect changes it, and the flag lives only in this object.
     */
    private boolean select;

    public String getGoods_id() {
        return goods_id;
    }

    public String getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public String getDescribe() {
        return describe;
    }

    public String getReal_price() {
        return real_price;
    }

    public String getOriginal_price() {
        return original_price;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
