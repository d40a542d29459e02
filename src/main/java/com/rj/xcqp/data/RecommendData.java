/*
 * Holds the home page's recommended block: its heading, tag, description and link, plus a list of
 * goods cards, each with an image and two prices.
 */
package com.rj.xcqp.data;

import java.util.List;

/**
 * The home page's recommended block.
 */
public class RecommendData {
    private String title;
    private String tag;
    private String desc;
    private String url;
    /**
     * Null when the block has no goods; the getter hands back this same list, not a copy.
     */
    private List<GoodData> goods_lists;

    public String getTitle() {
        return title;
    }

    public String getTag() {
        return tag;
    }

    public String getDesc() {
        return desc;
    }

    public String getUrl() {
        return url;
    }

    public List<GoodData> getGoods_lists() {
        return goods_lists;
    }

    /**
     * A recommended goods.
     */
    public static class GoodData {
        private String img;
        private String real_price;
        private String original_price;

        public String getImg() {
            return img;
        }

        public String getReal_price() {
            return real_price;
        }

        public String getOriginal_price() {
            return original_price;
        }
    }
}
