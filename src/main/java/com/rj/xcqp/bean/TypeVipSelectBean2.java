/*
 * One spec option of a VIP selection. It holds a fixed label, an upper limit and a price id,
 * together with the user's changing quantity and selected flag.
 */
package com.rj.xcqp.bean;

/**
 * A choice of TypeVipSelectBean; currNum and selected are the user's choice.
 */
public class TypeVipSelectBean2 {
    private String tag;
    private int num;
    /**
     * Starts at 0 and changes only through setCurrNum. Nothing here keeps it within 0..num, so
     * callers must clamp it themselves.
     */
    private int currNum;
    /**
     * Starts false and is kept apart from currNum, so callers have to keep the two in step.
     */
    private boolean selected;
    private String goods_attribute_value_price_id;

    /** num is the most that can be chosen; the choice starts at 0. */
    public TypeVipSelectBean2(String tag, int num, String goods_attribute_value_price_id) {
        this.tag = tag;
        this.num = num;
        this.goods_attribute_value_price_id = goods_attribute_value_price_id;
    }

    public String getTag() {
        return tag;
    }

    public int getNum() {
        return num;
    }

    public int getCurrNum() {
        return currNum;
    }

    public void setCurrNum(int currNum) {
        this.currNum = currNum;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /** The spec (price id) this choice stands for. */
    public String getGoods_attribute_value_price_id() {
        return goods_attribute_value_price_id;
    }
}
