/*
 * Pairs a seven-String changeUserInfo request with a Display method that receives a UserInfoBean.
 * ChangeNameContract and ChangeSexContract declare the identical pair.
 */
package com.rj.xcqp.ui.contract;

import com.rj.xcqp.bean.UserInfoBean;
import com.softgarden.baselibrary.base.IBaseDisplay;
import com.softgarden.baselibrary.base.IBasePresenter;

public class ChangeNickNameContract {

    public interface Display extends IBaseDisplay {
        void changeUserInfo(UserInfoBean data);
    }

    public interface Presenter extends IBasePresenter {
        void changeUserInfo(String userId, String headImg, String nickName, String mobile, String carId, String carName, String uhome_id);
    }

}
