/*
 * Declares a Presenter that can request user info, a token and membership status, but a Display
 * with only getUserInfo, which receives a UserInfo.
 */
package com.rj.xcqp.ui.contract;

import com.rj.xcqp.data.UserInfo;
import com.softgarden.baselibrary.base.IBaseDisplay;
import com.softgarden.baselibrary.base.IBasePresenter;

public class MyContract {
    public interface Display extends IBaseDisplay {
        void getUserInfo(UserInfo userInfo);
    }

    public interface Presenter extends IBasePresenter {
        void getUserInfo();
        /**
         * Same fifteen-value order as getToken in HomeContract1.Presenter.
         */
        void getToken(String access_token, String nickname, String headimgurl, String unionid, String phone, int sex, String openid, int type, String code, int source, int status, String version, int user_id, int oauth_type, int is_vip);
        void getIsMember(int status, String version);

    }

}
