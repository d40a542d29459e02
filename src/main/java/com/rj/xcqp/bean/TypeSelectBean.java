/*
 * Pairs a tag name and position with a list of TypeSelectBean2 entries and the name of the
 * selected tag. The only constructor sets all four fields, and the setters can replace any of them
 * later.
 */
package com.rj.xcqp.bean;

import java.util.List;

public class TypeSelectBean {
    private String tagName;
    private int position;

    public TypeSelectBean(String tagName, int position, List<TypeSelectBean2> tags, String selectTagName) {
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

    public List<TypeSelectBean2> getTags() {
        return tags;
    }

    public void setTags(List<TypeSelectBean2> tags) {
        this.tags = tags;
    }

    public String getSelectTagName() {
        return selectTagName;
    }

    public void setSelectTagName(String selectTagName) {
        this.selectTagName = selectTagName;
    }

    /**
     * Declared after the accessors; tags holds the caller's list reference, and selectTagName is a
     * plain String with no check that it matches any entry.
     */
    private List<TypeSelectBean2> tags;
    private String selectTagName;
}
