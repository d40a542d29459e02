/*
 * Stores two strings, index and indexNow, with getters and setters; both are null until set, and
 * the class never compares them.
 */
package com.rj.xcqp.bean;

public class FootbarBean {

    private String index;
    private String indexNow;

    public String getIndex() {
        return index;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public String getIndexNow() {
        return indexNow;
    }

    public void setIndexNow(String indexNow) {
        this.indexNow = indexNow;
    }

}
