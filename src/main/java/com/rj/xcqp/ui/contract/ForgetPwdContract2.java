/*
 * Pairs a reset request, which takes phone, new password and code, with a same-named Display
 * method that receives one String.
 */
package com.rj.xcqp.ui.contract;

import com.softgarden.baselibrary.base.IBaseDisplay;
import com.softgarden.baselibrary.base.IBasePresenter;

public class ForgetPwdContract2 {
    public interface Display extends IBaseDisplay {
        void forgetPwd(String success);
    }

    public interface Presenter extends IBasePresenter {
        void forgetPwd(String phone, String pwd, String code);
    }

}
