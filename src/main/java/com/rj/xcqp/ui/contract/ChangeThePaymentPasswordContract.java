/*
 * Declares Display and Presenter interfaces that add no methods to what their base interfaces
 * declare.
 */
package com.rj.xcqp.ui.contract;

import com.softgarden.baselibrary.base.IBaseDisplay;
import com.softgarden.baselibrary.base.IBasePresenter;

public class ChangeThePaymentPasswordContract {
    public interface Display extends IBaseDisplay {
    }

    public interface Presenter extends IBasePresenter {
    }

}
