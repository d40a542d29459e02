/*
 * Declares a coupon request that takes no parameters, and the display callback that receives every
 * coupon in a single MyCouponsBean rather than a list.
 */
package com.rj.xcqp.ui.contract;

import com.rj.xcqp.bean.MyCouponsBean;
import com.softgarden.baselibrary.base.IBaseDisplay;
import com.softgarden.baselibrary.base.IBasePresenter;

public class MyCouponsContract {

    public interface Presenter extends IBasePresenter {
        void getMyCoupons();
    }

    public interface Display extends IBaseDisplay {
        void getMyCoupons(MyCouponsBean coupons);
    }
}
