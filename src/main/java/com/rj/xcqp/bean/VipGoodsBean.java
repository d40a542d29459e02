/*
 * Pairs a goods_attribute_value_price_id with a quantity, both kept as Strings and both required
 * by the single constructor.
 */
package com.rj.xcqp.bean;

public class VipGoodsBean {
    private String goods_attribute_value_price_id;
    private String goods_num;

    /**
     * There is no no-argument constructor, so each instance starts with both values supplied;
     * goods_num stays text, so a numeric count needs parsing.
     */
    public VipGoodsBean(String goods_attribute_value_price_id, String goods_num) {
        this.goods_attribute_value_price_id = goods_attribute_value_price_id;
        this.goods_num = goods_num;
    }

    public String getGoods_attribute_value_price_id() {
        return goods_attribute_value_price_id;
    }

    public void setGoods_attribute_value_price_id(String goods_attribute_value_price_id) {
        this.goods_attribute_value_price_id = goods_attribute_value_price_id;
    }

    public String getGoods_num() {
        return goods_num;
    }

    public void setGoods_num(String goods_num) {
        this.goods_num = goods_num;
    }
}
