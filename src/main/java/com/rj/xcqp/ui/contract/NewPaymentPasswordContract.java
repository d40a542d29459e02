/*
 * Declares a request that sends an int flag and a pay_method string, answered by a display
 * callback that receives a result message string.
 */
package com.rj.xcqp.ui.contract;

import com.softgarden.baselibrary.base.IBaseDisplay;
import com.softgarden.baselibrary.base.IBasePresenter;

public class NewPaymentPasswordContract {

    public interface Presenter extends IBasePresenter {
        void setPayPassword(int has_pay_method, String pay_method);
    }

    public interface Display extends IBaseDisplay {
        void setPayPassword(String message);
    }
}
