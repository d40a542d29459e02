/*
 * Pairs a code request, which takes a user id and a mobile number, with a same-named Display
 * method that receives one CodeBean.
 */
package com.rj.xcqp.ui.contract;

import com.rj.xcqp.bean.CodeBean;
import com.softgarden.baselibrary.base.IBaseDisplay;
import com.softgarden.baselibrary.base.IBasePresenter;

public class ConfirmPaymentPasswordContract {

    public interface Display extends IBaseDisplay {
        void getCode(CodeBean data);
    }

    public interface Presenter extends IBasePresenter {
        void getCode(String uId, String mobile);

    }

}
