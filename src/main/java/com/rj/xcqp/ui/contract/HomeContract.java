/*
 * Declares the home Presenter's getIndexData request; Display adds nothing to IBaseDisplay, so
 * this contract declares no result callback.
 */
package com.rj.xcqp.ui.contract;

import com.softgarden.baselibrary.base.IBaseDisplay;
import com.softgarden.baselibrary.base.IBasePresenter;

public class HomeContract {
    public interface Display extends IBaseDisplay {


    }

    public interface Presenter extends IBasePresenter {
        void getIndexData(String or, String ot, String oc,String token,String version,int flag);
    }
}
