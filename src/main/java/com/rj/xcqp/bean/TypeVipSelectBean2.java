package com.rj.xcqp.bean;

/**
 * A choice of TypeVipSelectBean; currNum and selected are the user's choice.
 */
public class TypeVipSelectBean2 {
    private String tag;
    private int num;
    private int currNum;
    private boolean selected;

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
}
