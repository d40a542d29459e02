/*
 * Plain bean for one goods item in a list: id, title, image, sales count and two prices. It has
 * only field accessors and no logic.
 */
package com.rj.xcqp.data;

public class HomeGoodsTwoBean {

    /**
     * goods_id : 105
     * title : 番薯
     * activity_price : 0.02
     * image : https://dev
     * sale_num : 22
     */

    private int goods_id;
    /**
     * The field comment shows sample values such as activity_price "0.02".
     */
    private String title;
    /**
     * Prices are kept as strings, as received, so there is no floating-point rounding. Callers
     * must parse them before doing any arithmetic.
     */
    private String activity_price;
    private String original_price;
    private String image;
    /**
     * int count that reads as 0 when the field is missing, which cannot be told apart from a true
     * zero.
     */
    private int sale_num;

    public String getOriginal_price() {
        return original_price;
    }

    public void setOriginal_price(String original_price) {
        this.original_price = original_price;
    }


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
