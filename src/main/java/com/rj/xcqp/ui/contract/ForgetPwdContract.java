/*
 * Pairs a code request by phone and type with a same-named Display method that receives one
 * CodeBean.
 */
package com.rj.xcqp.ui.contract;

import com.rj.xcqp.bean.CodeBean;
import com.softgarden.baselibrary.base.IBaseDisplay;
import com.softgarden.baselibrary.base.IBasePresenter;

public class ForgetPwdContract {
    public interface Display extends IBaseDisplay {
        void getCode(CodeBean code);
    }

    public interface Presenter extends IBasePresenter {
        void getCode(String phone, String type);
    }

}
