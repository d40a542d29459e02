/*
 * Declares one round trip: Presenter.getTaabar takes no arguments, and Display.getTaabar receives
 * a Config.
 */
package com.rj.xcqp.ui.contract;

import com.rj.xcqp.data.Config;
import com.softgarden.baselibrary.base.IBaseDisplay;
import com.softgarden.baselibrary.base.IBasePresenter;

public class MainContract {
    public interface Display extends IBaseDisplay {
        void getTaabar(Config config);
    }

    public interface Presenter extends IBasePresenter {
        void getTaabar();
    }

}
