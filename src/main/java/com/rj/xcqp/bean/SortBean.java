/*
 * Groups a title with a list of SortItemBean entries; the constructor takes both, and toString
 * renders them as text.
 */
package com.rj.xcqp.bean;

import java.util.List;

public class SortBean {
    private String title;
    private List<SortItemBean> items;

    public SortBean(String title, List<SortItemBean> items) {
        this.title = title;
        this.items = items;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<SortItemBean> getItems() {
        return items;
    }

    public void setItems(List<SortItemBean> items) {
        this.items = items;
    }

    /**
     * Builds text such as SortBean{title='A', items=[...]} from the fields; a null items list
     * prints as items=null and an empty one as items=[].
     */
    @Override
    public String toString() {
        return "SortBean{" +
                "title='" + title + '\'' +
                ", items=" + items +
                '}';
    }
}
