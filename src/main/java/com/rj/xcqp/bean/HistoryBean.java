package com.rj.xcqp.bean;

/**
 * A goods the user has looked at (getMyHistory); select is the user's choice on the screen.
 */
public class HistoryBean {
    private String image;
    private String describe;
    private String real_price;
    private String original_price;
    private boolean select;

    public String getImage() {
        return image;
    }

    public String getDescribe() {
        return describe;
    }

    public String getReal_price() {
        return real_price;
    }

    public String getOriginal_price() {
        return original_price;
    }

    public boolean isSelect() {
        return select;
    }
}
