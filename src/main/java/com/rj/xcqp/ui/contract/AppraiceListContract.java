/*
 * Pairs a request filtered by type and order id with a same-named Display method that receives one
 * AppraiceListBean, not a List.
 */
package com.rj.xcqp.ui.contract;

import com.rj.xcqp.bean.AppraiceListBean;
import com.softgarden.baselibrary.base.IBaseDisplay;
import com.softgarden.baselibrary.base.IBasePresenter;

public class AppraiceListContract {

    public interface Display extends IBaseDisplay {
        void getAppraiceList(AppraiceListBean appraiceListBean);
    }

    public interface Presenter extends IBasePresenter {
        void getAppraiceList(String type,String orderId);

    }

}
