/*
 * Holds one goods entry with an id, a title, three price Strings, an image String and a sale
 * count, exposed through plain getters and setters with no logic.
 */
package com.rj.xcqp.bean;

public class TimeGoodsBean {
    private int goods_id;
    private String title;
    private String original_price;
    private String real_price;
    /**
     * activity_price is a third price beside original_price and real_price; all three are Strings,
     * so comparing or summing them needs parsing and a null check.
     */
    private String activity_price;
    private String image;
    /**
     * An int count that defaults to 0 when never set.
     */
    private int sale_num;

    public int getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(int goods_id) {
        this.goods_id = goods_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getOriginal_price() {
        return original_price;
    }

    public void setOriginal_price(String original_price) {
        this.original_price = original_price;
    }

    public String getReal_price() {
        return real_price;
    }

    public void setReal_price(String real_price) {
        this.real_price = real_price;
    }

    public String getActivity_price() {
        return activity_price;
    }

    public void setActivity_price(String activity_price) {
        this.activity_price = activity_price;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getSale_num() {
        return sale_num;
    }

    public void setSale_num(int sale_num) {
        this.sale_num = sale_num;
    }
}
