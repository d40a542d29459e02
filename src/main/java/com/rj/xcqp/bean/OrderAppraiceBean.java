/*
 * Holds one ordered goods while the user appraises it: the constructor fixes the goods data, and
 * rating and content start at 0 and null until the user sets them.
 */
package com.rj.xcqp.bean;

/**
 * One goods to appraise (built by the screen): rating (stars) and content are what the user enters.
 */
public class OrderAppraiceBean {
    private String id;
    private String image;
    private String title;
    private String realPrice;
    private String prePrice;
    private String num;
    private int rating;
    private String content;

    /**
     * Takes all six goods values as given; none is checked, so nulls pass straight through to the
     * getters.
     */
    public OrderAppraiceBean(String id, String image, String title, String realPrice, String prePrice, String num) {
        this.id = id;
        this.image = image;
        this.title = title;
        this.realPrice = realPrice;
        this.prePrice = prePrice;
        this.num = num;
    }

    /** The rating bar gives whole stars. */
    public void setRating(float rating) {
        // The cast truncates toward zero, so 3.5 becomes 3 and 0.9 becomes 0.
        this.rating = (int) rating;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public String getRealPrice() {
        return realPrice;
    }

    public String getPrePrice() {
        return prePrice;
    }

    public String getNum() {
        return num;
    }

    public int getRating() {
        return rating;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
