/*
 * Declares one token round trip: Presenter.getToken takes thirteen values, and Display.getToken
 * receives a LoginData.
 */
package com.rj.xcqp.ui.contract;

import com.rj.xcqp.data.LoginData;
import com.softgarden.baselibrary.base.IBaseDisplay;
import com.softgarden.baselibrary.base.IBasePresenter;

public class ShopCartContract {
    public interface Display extends IBaseDisplay {
        void getToken(LoginData data);

    }

    public interface Presenter extends IBasePresenter {
        /**
         * Here version comes before status, the reverse of the fifteen-value getToken, and code
         * and is_vip are absent.
         */
        void getToken(String access_token, String nickname, String headimgurl, String unionid, String phone, int sex, String openid, int type, int source, String version, int status, int user_id, int oauth_type);

    }

}
