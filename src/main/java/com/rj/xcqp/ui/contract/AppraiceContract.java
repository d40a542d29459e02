/*
 * Pairs one Presenter call, which takes a content string and an order number, with a same-named
 * Display method that receives a String.
 */
package com.rj.xcqp.ui.contract;

import com.softgarden.baselibrary.base.IBaseDisplay;
import com.softgarden.baselibrary.base.IBasePresenter;

public class AppraiceContract {

    public interface Display extends IBaseDisplay {
        void appraice(String success);
    }

    public interface Presenter extends IBasePresenter {
        void appraice(String content, String orderNum);
    }

}
