/*
 * Declares a code request that takes a mobile number and a type string, answered by a callback
 * receiving a CodeBean.
 */
package com.rj.xcqp.ui.contract;

import com.rj.xcqp.bean.CodeBean;
import com.softgarden.baselibrary.base.IBaseDisplay;
import com.softgarden.baselibrary.base.IBasePresenter;

public class SecurityCheckContract {

    public interface Presenter extends IBasePresenter {
        void getCode(String mobile, String type);
    }

    public interface Display extends IBaseDisplay {
        void getCode(CodeBean codeBean);
    }
}
