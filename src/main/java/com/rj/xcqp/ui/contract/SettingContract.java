/*
 * Declares settings-page requests, each with a same-named callback. The protocol, privacy and
 * about-us pages arrive as WebViewBean. isSetPassword is keyed by an int user id, while
 * isBingDingWX and unbundleWX are keyed by a string user id.
 */
package com.rj.xcqp.ui.contract;

import com.rj.xcqp.bean.IsBingdingWXBean;
import com.rj.xcqp.bean.WebViewBean;
import com.softgarden.baselibrary.base.IBaseDisplay;
import com.softgarden.baselibrary.base.IBasePresenter;

public class SettingContract {

    public interface Display extends IBaseDisplay {
        void getProtocol(WebViewBean webViewBean);

        void getPrivacy(WebViewBean webViewBean);

        void getAboutUs(WebViewBean aboutUs);

        void isSetPassword(String s);

        void isBingDingWX(IsBingdingWXBean isBingdingWXBean);
        void unbundleWX(String s);

    }

    public interface Presenter extends IBasePresenter {
        void getProtocol();

        void getPrivacy();
        void getAboutUs();
        void isSetPassword(int userId);
        void isBingDingWX(String userId);
        void unbundleWX(String userId);
    }
}
