package com.rj.xcqp.bean;

/**
 * A goods of a list (hot, new, recommended, search results); type 1 = url is a web page, else a goods id.
 */
public class HomeGoodsThreeBean {
    private String id;
    private String goods_id;
    private String image;
    private String title;
    private String real_price;
    private String original_price;
    private String activity_price;
    private String sale_num;
    private String url;
    private int type;

    public String getId() {
        return id;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public String getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public String getReal_price() {
        return real_price;
    }

    public String getOriginal_price() {
        return original_price;
    }

    public String getActivity_price() {
        return activity_price;
    }

    public String getSale_num() {
        return sale_num;
    }

    public String getUrl() {
        return url;
    }

    public int getType() {
        return type;
    }
}
