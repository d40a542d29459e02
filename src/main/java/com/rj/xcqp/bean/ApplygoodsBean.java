/*
 * Holds one goods entry as three strings (id, sum and type), set together by the constructor and
 * each readable and replaceable through a getter and setter pair.
 */
package com.rj.xcqp.bean;

public class ApplygoodsBean {
    private String goods_id;
    private String goods_sum;
    private String goods_type;

    /**
     * This is the only constructor, so callers must supply all three values at creation. They are
     * stored as given with no checks, so null or non-numeric text passes through unchanged.
     */
    public ApplygoodsBean(String goods_id, String goods_sum, String goods_type) {
        this.goods_id = goods_id;
        this.goods_sum = goods_sum;
        this.goods_type = goods_type;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getGoods_sum() {
        return goods_sum;
    }

    public void setGoods_sum(String goods_sum) {
        this.goods_sum = goods_sum;
    }

    public String getGoods_type() {
        return goods_type;
    }

    public void setGoods_type(String goods_type) {
        this.goods_type = goods_type;
    }
}
