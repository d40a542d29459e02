/*
 * Groups a base image string with a list of HotCarBrandBean and a list of
 * CarBrandGroupBeanListBean entries; both lists are stored and returned by reference.
 */
package com.rj.xcqp.bean;

import java.util.List;

public class CodeVinBean {

    /**
     * imgBase is a separate string next to the lists, and this class never combines it with any
     * entry.
     */
    private String imgBase;
    private List<HotCarBrandBean> hotCarBrand;
    private List<CarBrandGroupBeanListBean> carBrandGroupBeanList;

    public List<HotCarBrandBean> getHotCarBrand() {
        return hotCarBrand;
    }

    public void setHotCarBrand(List<HotCarBrandBean> hotCarBrand) {
        this.hotCarBrand = hotCarBrand;
    }

    public List<CarBrandGroupBeanListBean> getCarBrandGroupBeanList() {
        return carBrandGroupBeanList;
    }

    public void setCarBrandGroupBeanList(List<CarBrandGroupBeanListBean> carBrandGroupBeanList) {
        this.carBrandGroupBeanList = carBrandGroupBeanList;
    }

    public String getImgBase() {
        return imgBase;
    }

    public void setImgBase(String imgBase) {
        this.imgBase = imgBase;
    }

    /**
     * The text covers only the two collections, rendered through their own toString; imgBase is
     * not included.
     */
    @Override
    public String toString() {
        return "CodeVinBean{" +
                "hotCarBrand=" + hotCarBrand +
                ", carBrandGroupBeanList=" + carBrandGroupBeanList +
                '}';
    }
}
