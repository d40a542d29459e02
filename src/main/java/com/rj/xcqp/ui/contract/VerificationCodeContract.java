/*
 * Pairs a presenter for phone-code and account-verification requests with a display that gets each
 * result through a callback of the same name. getPhoneCode and getCode2 take phone and type in
 * opposite order, so callers must follow each signature; getWXType sends openId, username, icon,
 * unionid and type and gets a user bean back.
 */
package com.rj.xcqp.ui.contract;

import com.rj.xcqp.bean.UserInfoBean;
import com.rj.xcqp.bean.VerifyAccountBean;
import com.softgarden.baselibrary.base.IBaseDisplay;
import com.softgarden.baselibrary.base.IBasePresenter;

public class VerificationCodeContract {
    public interface Presenter extends IBasePresenter {
        void getPhoneCode(String type,String phone);
        void verifyAccount(String phone,String code);
        void getCode2(String phone,String type);
        void getWXType(String openId,String username,String user_icon,String unionid,String type);
    }

    public interface Display extends IBaseDisplay {
        void getPhoneCode(String code);
        void verifyAccount(VerifyAccountBean accountBean);
        void getCode2(String code);
        void getWXType(UserInfoBean infoBean);
    }
}
