/*
 * Pairs a delete by id with a same-named Display method that receives one String.
 */
package com.rj.xcqp.ui.contract;

import com.softgarden.baselibrary.base.IBaseDisplay;
import com.softgarden.baselibrary.base.IBasePresenter;

public class CouponFragContract {

    public interface Display extends IBaseDisplay {
        void deleteCoupon(String success);
    }

    public interface Presenter extends IBasePresenter {
        void deleteCoupon(String id);
    }

}
