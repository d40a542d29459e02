/*
 * Holds one goods line built through the nine-argument constructor, the only one. The fields are
 * an int goods_id, title, image, two price strings, a count string, attribute value names, a price
 * id string and an int is_failure. Every field also has a setter, so values can change after
 * construction.
 */
package com.rj.xcqp.bean;

public class GoodsBean {

    private int goods_id;
    private String title;
    private String image;
    private String goods_original_price;
    private String goods_real_price;
    /**
     * goods_num is a String here, so counting or summing requires parsing; AppraiceGoodsBean keeps
     * its goods_num as an int.
     */
    private String goods_num;
    private String goods_attribute_value_names;
    /**
     * goods_attribute_value_price_id is a String while goods_id is an int, so the two ids need
     * different handling by callers.
     */
    private String goods_attribute_value_price_id;
    /**
     * is_failure is an int; the class gives no meaning to particular values.
     */
    private int is_failure;

    /**
     * The seven arguments from title through goods_attribute_value_price_id are consecutive
     * Strings, so a swapped pair still compiles. Callers must keep this exact order.
     */
    public GoodsBean(int goods_id, String title, String image, String goods_original_price, String goods_real_price, String goods_num, String goods_attribute_value_names, String goods_attribute_value_price_id, int is_failure) {
        this.goods_id = goods_id;
        this.title = title;
        this.image = image;
        this.goods_original_price = goods_original_price;
        this.goods_real_price = goods_real_price;
        this.goods_num = goods_num;
        this.goods_attribute_value_names = goods_attribute_value_names;
        this.goods_attribute_value_price_id = goods_attribute_value_price_id;
        this.is_failure = is_failure;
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

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getGoods_original_price() {
        return goods_original_price;
    }

    public void setGoods_original_price(String goods_original_price) {
        this.goods_original_price = goods_original_price;
    }

    public Object getGoods_real_price() {
        return goods_real_price;
    }

    public void setGoods_real_price(String goods_real_price) {
        this.goods_real_price = goods_real_price;
    }

    public String getGoods_num() {
        return goods_num;
    }

    public void setGoods_num(String goods_num) {
        this.goods_num = goods_num;
    }

    public String getGoods_attribute_value_names() {
        return goods_attribute_value_names;
    }

    public void setGoods_attribute_value_names(String goods_attribute_value_names) {
        this.goods_attribute_value_names = goods_attribute_value_names;
    }

    public String getGoods_attribute_value_price_id() {
        return goods_attribute_value_price_id;
    }

    public void setGoods_attribute_value_price_id(String goods_attribute_value_price_id) {
        this.goods_attribute_value_price_id = goods_attribute_value_price_id;
    }

    public int getIs_failure() {
        return is_failure;
    }

    public void setIs_failure(int is_failure) {
        this.is_failure = is_failure;
    }
}
