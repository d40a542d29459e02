/*
 * Declares the same regist and getCode requests as RegistContract, without the protocol and
 * privacy pages. regist returns a UserInfoBean and getCode a CodeBean, each to a same-named
 * callback.
 */
package com.rj.xcqp.ui.contract;

import com.rj.xcqp.bean.CodeBean;
import com.rj.xcqp.bean.UserInfoBean;
import com.softgarden.baselibrary.base.IBaseDisplay;
import com.softgarden.baselibrary.base.IBasePresenter;

public class RegistPwdContract {

    public interface Display extends IBaseDisplay {
        void regist(UserInfoBean userInfoBean);

        void getCode(CodeBean codeBean);
    }

    public interface Presenter extends IBasePresenter {
        void regist(String phone, String pwd, String repwd, String inviteCode);
        void getCode(String phone, String captcha_type);
    }
}
