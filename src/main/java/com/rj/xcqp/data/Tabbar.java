/*
 * Three read-only strings with no defaults, so a tab whose JSON lacks a key returns null from that
 * getter rather than falling back to the other icon.
 */
package com.rj.xcqp.data;

/**
 * One tab of the server's tab bar (Config.foot_tabbar): its title and its icon, plain and selected.
 * Field names are the JSON keys.
 */
public class Tabbar {
    private String title;
    private String img;
    private String select_img;

    public String getTitle() {
        return title;
    }

    public String getImg() {
        return img;
    }

    public String getSelect_img() {
        return select_img;
    }
}
