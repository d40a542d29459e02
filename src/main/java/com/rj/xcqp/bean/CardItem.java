/*
 * Wraps a single image string that is fixed at construction and exposed read-only.
 */
package com.rj.xcqp.bean;

public class CardItem {

    private String image;

    public String getImage() {
        return image;
    }

    public CardItem(String image) {
        this.image = image;
    }
}
