/*
 * Declares three login Presenter requests, a login, a code-based login and sending a code to a
 * phone, and one Display callback, login, which receives a LoginData and a token.
 */
package com.rj.xcqp.ui.contract;

import com.rj.xcqp.data.LoginData;
import com.softgarden.baselibrary.base.IBaseDisplay;
import com.softgarden.baselibrary.base.IBasePresenter;

public class LoginContract {
    public interface Display extends IBaseDisplay {
        void login(LoginData data,String token);
    }

    public interface Presenter extends IBasePresenter {
        void login(String username, int password, String nkn, String headImg, String Avatar, String openid);
        void CodeLogin(String Code, int type, String uid, String access_token, String openid, String unionid);
        void SendCode(String phone, String type);
    }
}
