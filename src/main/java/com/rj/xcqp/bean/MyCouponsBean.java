/*
 * Holds five separate lists of CouponBean, named usable, used, overdue, add and expiry. Each list
 * stands alone, and nothing here stops a coupon from appearing in more than one list.
 */
package com.rj.xcqp.bean;

import java.util.List;

public class MyCouponsBean {

    /**
     * Every list starts null until its setter runs, so callers must check it before iterating.
     */
    private List<CouponBean> usable_list;
    private List<CouponBean> used_list;
    private List<CouponBean> overdue_list;
    private List<CouponBean> add_list;
    private List<CouponBean> expiry_list;

    public List<CouponBean> getUsable_list() {
        return usable_list;
    }

    public void setUsable_list(List<CouponBean> usable_list) {
        this.usable_list = usable_list;
    }

    public List<CouponBean> getUsed_list() {
        return used_list;
    }

    public void setUsed_list(List<CouponBean> used_list) {
        this.used_list = used_list;
    }

    public List<CouponBean> getOverdue_list() {
        return overdue_list;
    }

    public void setOverdue_list(List<CouponBean> overdue_list) {
        this.overdue_list = overdue_list;
    }

    public List<CouponBean> getAdd_list() {
        return add_list;
    }

    public void setAdd_list(List<CouponBean> add_list) {
        this.add_list = add_list;
    }

    public List<CouponBean> getExpiry_list() {
        return expiry_list;
    }

    public void setExpiry_list(List<CouponBean> expiry_list) {
        this.expiry_list = expiry_list;
    }
}
