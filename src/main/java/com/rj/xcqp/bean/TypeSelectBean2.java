package com.rj.xcqp.bean;

/**
 * A choice of TypeSelectBean.
 */
public class TypeSelectBean2 {
    private String tag;
    private int count;

    public String getTag() {
        return tag;
    }

    public int getCount() {
        return count;
    }
}
