/*
 * Holds one wallet entry as read-only JSON values plus one local display flag. Every field except
 * showTop has only a getter. showTop starts false and is the one field with a setter, letting the
 * page mark entries after they are read.
 */
package com.rj.xcqp.data;

/**
 * One wallet entry of the user page (UserInfo.wallet_group). Field names are the JSON keys;
 * showTop is set by the page.
 */
public class WalletBean {
    private String title;
    private String img;
    private String price;
    private String url;
    private int is_member;
    /**
     * The credit application's status and link are kept as text, and nothing here checks or parses
     * them.
     */
    private String credit_apply_status;
    private String credit_apply_url;
    private boolean showTop;

    public String getTitle() {
        return title;
    }

    public String getImg() {
        return img;
    }

    public String getPrice() {
        return price;
    }

    public String getUrl() {
        return url;
    }

    public int getIs_member() {
        return is_member;
    }

    public String getCredit_apply_status() {
        return credit_apply_status;
    }

    public String getCredit_apply_url() {
        return credit_apply_url;
    }

    public boolean isShowTop() {
        return showTop;
    }

    /**
     * The only mutator; it changes this entry alone and leaves no other wallet entry's flag
     * touched.
     */
    public void setShowTop(boolean showTop) {
        this.showTop = showTop;
    }
}
