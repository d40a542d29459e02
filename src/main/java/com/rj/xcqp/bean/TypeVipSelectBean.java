/*
 * Has the same shape as TypeSelectBean but holds TypeVipSelectBean2 entries; the only constructor
 * sets the tag name, the position, the list and the selected name together.
 */
package com.rj.xcqp.bean;

import java.util.List;

public class TypeVipSelectBean {
    private String tagName;
    private int position;

    public TypeVipSelectBean(String tagName, int position, List<TypeVipSelectBean2> tags, String selectTagName) {
        this.tagName = tagName;
        this.position = position;
        this.tags = tags;
        this.selectTagName = selectTagName;
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public List<TypeVipSelectBean2> getTags() {
        return tags;
    }

    public void setTags(List<TypeVipSelectBean2> tags) {
        this.tags = tags;
    }

    public String getSelectTagName() {
        return selectTagName;
    }

    public void setSelectTagName(String selectTagName) {
        this.selectTagName = selectTagName;
    }

    /**
     * Declared after the accessors; tags is the caller's own list reference, and selectTagName is
     * not checked against the entries in tags.
     */
    private List<TypeVipSelectBean2> tags;
    private String selectTagName;
}
