/*
 * Groups the brands that share one initial: filedName is the group's heading and the only field
 * with a setter, while the brand list has just a getter.
 */
package com.rj.xcqp.bean;

import java.util.List;

/**
 * The car brands under one initial (CodeVinBean).
 */
public class CarBrandGroupBeanListBean {
    private String filedName;
    /**
     * Has no initializer, so it is null until filled; check it before iterating.
     */
    private List<CarNameBean> carBrandBeanList;

    public String getFiledName() {
        return filedName;
    }

    public void setFiledName(String filedName) {
        this.filedName = filedName;
    }

    public List<CarNameBean> getCarBrandBeanList() {
        return carBrandBeanList;
    }
}
