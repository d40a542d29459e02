/*
 * Declares the same thirteen-value getToken request and LoginData callback as ShopCartContract.
 */
package com.rj.xcqp.ui.contract;

import com.rj.xcqp.data.LoginData;
import com.softgarden.baselibrary.base.IBaseDisplay;
import com.softgarden.baselibrary.base.IBasePresenter;

public class WebViewWithUrlContract {
    public interface Display extends IBaseDisplay {
        void getToken(LoginData data);

    }

    public interface Presenter extends IBasePresenter {
        /**
         * Here version precedes status, the reverse of the fifteen-value getToken order.
         */
        void getToken(String access_token, String nickname, String headimgurl, String unionid, String phone, int sex, String openid, int type, int source, String version, int status, int user_id, int oauth_type);

    }

}
