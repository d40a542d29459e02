/*
 * Pairs a request taking the old and new password with a same-named Display method that receives
 * one String.
 */
package com.rj.xcqp.ui.contract;

import com.softgarden.baselibrary.base.IBaseDisplay;
import com.softgarden.baselibrary.base.IBasePresenter;

public class ChangePwdContract {
    public interface Display extends IBaseDisplay {
        void changePwd(String success);
    }

    public interface Presenter extends IBasePresenter {
        void changePwd(String oldPwd, String pwd);
    }

}
