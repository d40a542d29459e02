/*
 * Declares a code request by mobile and type that returns a CodeBean. It also declares the same
 * seven-String changeUserInfo pair as ChangeNameContract, which returns a UserInfoBean.
 */
package com.rj.xcqp.ui.contract;

import com.rj.xcqp.bean.CodeBean;
import com.rj.xcqp.bean.UserInfoBean;
import com.softgarden.baselibrary.base.IBaseDisplay;
import com.softgarden.baselibrary.base.IBasePresenter;

public class ChangePhoneContract {

    public interface Display extends IBaseDisplay {
        void getCode(CodeBean code);

        void changeUserInfo(UserInfoBean data);
    }

    public interface Presenter extends IBasePresenter {
        void getCode(String mobile, String type);

        void changeUserInfo(String userId, String headImg, String nickName, String mobile, String carId, String carName, String uhome_id);
    }

}
