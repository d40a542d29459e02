/*
 * Pairs a presenter that asks for a code for a phone and verifies the user by phone, code, card
 * and int type with a display that receives each outcome.
 */
package com.rj.xcqp.ui.contract;

import com.rj.xcqp.bean.CodeBean;
import com.softgarden.baselibrary.base.IBaseDisplay;
import com.softgarden.baselibrary.base.IBasePresenter;

public class VerifyMyIdentityContract {
    public interface Presenter extends IBasePresenter {
        void getCode(String phone, String header);
        void verifyUser(String user_phone,String vcode,String user_card,int type);
    }

    public interface Display extends IBaseDisplay {
        void getCode(CodeBean msg);
        void verifyUser(String msg);
    }
}
