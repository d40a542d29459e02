/*
 * Pairs a verify request, which takes an int type and a new password string, with a same-named
 * Display method that receives one String.
 */
package com.rj.xcqp.ui.contract;

import com.softgarden.baselibrary.base.IBaseDisplay;
import com.softgarden.baselibrary.base.IBasePresenter;

public class ChangeThePaymentPasswordContract1 {
    public interface Display extends IBaseDisplay {
        void verifyPaymentPassword(String success);
    }

    public interface Presenter extends IBasePresenter {
        void verifyPaymentPassword(int type, String newPaymentPsw);
    }

}
