/*
 * Plain data holder for one map area: a polygon string plus province, city and area titles. It has
 * only paired getters and setters with no validation, so every field stays null until its setter
 * is called.
 */
package com.rj.xcqp.data.address;

public class MapInfoData {

    public String getPolygon() {
        return polygon;
    }

    public void setPolygon(String polygon) {
        this.polygon = polygon;
    }

    public String getProvince_title() {
        return province_title;
    }

    public void setProvince_title(String province_title) {
        this.province_title = province_title;
    }

    public String getCity_title() {
        return city_title;
    }

    public void setCity_title(String city_title) {
        this.city_title = city_title;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Stored as one opaque string; nothing here parses or checks its format.
     */
    private String polygon;
    private String province_title, city_title, title;
}
