/*
 * Wraps one picture path of the VIP application, fixed at construction.
 */
package com.rj.xcqp.bean;

/**
 * A picture of the VIP application; the path "add" stands for the add button.
 */
public class ApplyVipBean {
    private String picPath;

    public ApplyVipBean(String picPath) {
        this.picPath = picPath;
    }

    public String getPicPath() {
        return picPath;
    }
}
