/*
 * Pairs a lookup by one id string with a same-named Display method that receives a single
 * AppraiceDetailBean.
 */
package com.rj.xcqp.ui.contract;

import com.rj.xcqp.bean.AppraiceDetailBean;
import com.softgarden.baselibrary.base.IBaseDisplay;
import com.softgarden.baselibrary.base.IBasePresenter;

public class AppraiceDetailContract {

    public interface Display extends IBaseDisplay {
        void appraiceDetail(AppraiceDetailBean appraiceDetailBean);
    }

    public interface Presenter extends IBasePresenter {
        void appraiceDetail(String appraiceId);

    }

}
