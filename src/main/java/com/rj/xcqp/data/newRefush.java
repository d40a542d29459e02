/*
 * Holds three int counters named cart, my and index. Each starts at 0 and is read and written only
 * through its accessors.
 */
package com.rj.xcqp.data;

public class newRefush {
    private int cart = 0;
    private int my = 0;
    /**
     * The explicit zeros match Java's defaults; deserialising a reply that lacks a key leaves 0.
     */
    private int index =0;

    public int getCart() {
        return cart;
    }

    public void setCart(int cart) {
        this.cart = cart;
    }

    public int getMy() {
        return my;
    }

    public void setMy(int my) {
        this.my = my;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
