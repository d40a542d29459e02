/*
 * Declares two separate uploads, an application submit and a protocol fetch. Each of the four
 * Presenter methods has a same-named Display method.
 */
package com.rj.xcqp.ui.contract;

import com.rj.xcqp.bean.WebViewBean;
import com.softgarden.baselibrary.base.IBaseDisplay;
import com.softgarden.baselibrary.base.IBasePresenter;

import java.util.List;

public class ApplyVipContract {
    public interface Display extends IBaseDisplay {
        /**
         * Each upload sends one file path but gets back a List of strings.
         */
        void uploadImage(List<String> imgs);
        void uploadImageTwo(List<String> imgs);

        void applyVip(String success);

        void getProtocol(WebViewBean url);
    }

    public interface Presenter extends IBasePresenter {
        void uploadImage(String filePath);
        void uploadImageTwo(String filePath);

        void applyVip(String usserId, String name, String cardNum, String province, String city, String street, String cardA, String cardB);

        void getProtocol();
    }
}
