/*
 * One node of the category list, with its id, parent id, title and image, plus the goods entries
 * shown with it. The hierarchy comes from matching each pid against another item's id, starting
 * from the items whose pid is 0.
 */
package com.rj.xcqp.data;

import java.util.List;

/**
 * One category of the flat category list (getClassify): pid 0 is top level, children point at
 * their parent's id. Field names are the JSON keys.
 */
public class Classify {
    private int id;
    private int pid;
    private String title;
    private String img;
    /**
     * Null when absent; the getter hands back this same list, not a copy.
     */
    private List<SortGoodList> goods_lists;

    public int getId() {
        return id;
    }

    public int getPid() {
        return pid;
    }

    public String getTitle() {
        return title;
    }

    public String getImg() {
        return img;
    }

    public List<SortGoodList> getGoods_lists() {
        return goods_lists;
    }

    /** A goods entry shown at the top of a category, opening its url. */
    public static class SortGoodList {
        private String title;
        private String img;
        private String url;

        public String getTitle() {
            return title;
        }

        public String getImg() {
            return img;
        }

        public String getUrl() {
            return url;
        }
    }
}
