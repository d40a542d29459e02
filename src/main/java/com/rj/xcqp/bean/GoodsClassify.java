/*
 * Pairs a numeric id with a display name; both are read-only.
 */
package com.rj.xcqp.bean;

/**
 * A goods classification.
 */
public class GoodsClassify {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
