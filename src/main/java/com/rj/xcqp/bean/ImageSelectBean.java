/*
 * Pairs an image url string with a vincode string; both start null, and the accessors store and
 * return them unchanged.
 */
package com.rj.xcqp.bean;

public class ImageSelectBean {

    private String url;
    private String vincode;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getVincode() {
        return vincode;
    }

    public void setVincode(String vincode) {
        this.vincode = vincode;
    }
}
