/*
 * Declares an argument-free user-info fetch and a coupon fetch by shop id and int type. Each is
 * paired with a same-named Display method that receives its bean.
 */
package com.rj.xcqp.ui.contract;

import com.rj.xcqp.bean.AllCouponBean;
import com.rj.xcqp.bean.UserInfoBean;
import com.softgarden.baselibrary.base.IBaseDisplay;
import com.softgarden.baselibrary.base.IBasePresenter;

public class CouponContract {

    public interface Display extends IBaseDisplay {
        void getUserInfo(UserInfoBean data);

        void getAllCoupon(AllCouponBean data);
    }

    public interface Presenter extends IBasePresenter {
        void getUserInfo();

        void getAllCoupon(String shopId, int type);
    }

}
