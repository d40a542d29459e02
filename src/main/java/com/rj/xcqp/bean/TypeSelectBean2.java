/*
 * An unchanging label and count, both set by the constructor; nothing here changes either value
 * after creation.
 */
package com.rj.xcqp.bean;

/**
 * A choice of TypeSelectBean; count 0 greys it out.
 */
public class TypeSelectBean2 {
    private String tag;
    private int count;

    public TypeSelectBean2(String tag, int count) {
        this.tag = tag;
        this.count = count;
    }

    public String getTag() {
        return tag;
    }

    public int getCount() {
        return count;
    }
}
