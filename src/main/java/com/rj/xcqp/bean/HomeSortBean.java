/*
 * Describes one category entry: an integer id, a name, an icon image string, a selection flag and
 * a list of HomeGoodsFourBean content. The accessors store and return values as given, and
 * toString prints every field, including the content list.
 */
package com.rj.xcqp.bean;

import java.util.List;

public class HomeSortBean {

    private int goods_classify_id;
    private String name;
    private String icon_image;
    /**
     * No constructor sets this flag, so it reads false until setSelected is called; its accessors
     * are named isSelected and setSelected.
     */
    private boolean isSelected;
    private java.util.List<HomeGoodsFourBean> content;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        this.isSelected = selected;
    }

    public int getGoods_classify_id() {
        return goods_classify_id;
    }

    public void setGoods_classify_id(int goods_classify_id) {
        this.goods_classify_id = goods_classify_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon_image() {
        return icon_image;
    }

    public void setIcon_image(String icon_image) {
        this.icon_image = icon_image;
    }

    public List<HomeGoodsFourBean> getContent() {
        return content;
    }

    public void setContent(List<HomeGoodsFourBean> content) {
        this.content = content;
    }

    @Override
    public String toString() {
        // The content list appears through its own toString, so a null list prints as "null" and a
        // long list prints in full.
        return "HomeSortBean{" +
                "goods_classify_id=" + goods_classify_id +
                ", name='" + name + '\'' +
                ", icon_image='" + icon_image + '\'' +
                ", isSelected=" + isSelected +
                ", content=" + content +
                '}';
    }

    public static class Xc_warm_promptBean {
    }

}
