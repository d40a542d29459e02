/*
 * Pairs a Display whose ThirdLogin receives a LoginData and a token with a Presenter whose
 * ThirdLogin takes account fields, a phone and a code, and which can also send a code.
 */
package com.rj.xcqp.ui.contract;

import com.rj.xcqp.data.LoginData;
import com.softgarden.baselibrary.base.IBaseDisplay;
import com.softgarden.baselibrary.base.IBasePresenter;

public class BindingPhoneContract {
    public interface Display extends IBaseDisplay {
        void ThirdLogin(LoginData data, String token);
    }

    public interface Presenter extends IBasePresenter {

        void ThirdLogin(String openId, int type, String nkn, String headImg, String uid, int sex, String phone, String code, int dvs, String dvd);
        void SendCode(String phone, String type);
    }
}
