/*
 * Declares registration requests and their same-named display callbacks. One registers with a
 * phone, a password, the repeated password and an invite code, returning a UserInfoBean. Others
 * fetch the protocol and privacy pages as WebViewBean, or request a code by phone and captcha
 * type, returning a CodeBean.
 */
package com.rj.xcqp.ui.contract;

import com.rj.xcqp.bean.CodeBean;
import com.rj.xcqp.bean.UserInfoBean;
import com.rj.xcqp.bean.WebViewBean;
import com.softgarden.baselibrary.base.IBaseDisplay;
import com.softgarden.baselibrary.base.IBasePresenter;

public class RegistContract {

    public interface Display extends IBaseDisplay {
        void regist(UserInfoBean userInfoBean);

        void getProtocol(WebViewBean webViewBean);
        void getPrivacy(WebViewBean webViewBean);

        void getCode(CodeBean codeBean);
    }

    public interface Presenter extends IBasePresenter {
        void regist(String phone, String pwd, String repwd, String inviteCode);
        void getProtocol();
        void getPrivacy();
        void getCode(String phone, String captcha_type);
    }
}
