/*
 * Declares a presenter request for help-center entries that takes no parameters, and the display
 * callback that receives them as a HelpCenterBean list.
 */
package com.rj.xcqp.ui.contract;

import com.rj.xcqp.bean.HelpCenterBean;
import com.softgarden.baselibrary.base.IBaseDisplay;
import com.softgarden.baselibrary.base.IBasePresenter;

import java.util.List;

public class HelpCenterContract {


    public interface Display extends IBaseDisplay {
        void getHelpCenter(List<HelpCenterBean> helpCenterBeans);
    }

    public interface Presenter extends IBasePresenter {
        void getHelpCenter();
    }
}
