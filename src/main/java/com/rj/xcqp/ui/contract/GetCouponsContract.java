/*
 * Declares an argument-free coupon list request and a getCoupon call by id. Each is paired with a
 * same-named Display method that receives a List of CouponBean or a String.
 */
package com.rj.xcqp.ui.contract;

import com.rj.xcqp.bean.CouponBean;
import com.softgarden.baselibrary.base.IBaseDisplay;
import com.softgarden.baselibrary.base.IBasePresenter;

import java.util.List;

public class GetCouponsContract {
    public interface Display extends IBaseDisplay {
        void coupons(List<CouponBean> couponBeans);

        void getCoupon(String success);
    }

    public interface Presenter extends IBasePresenter {
        void coupons();

        void getCoupon(String id);
    }

}
