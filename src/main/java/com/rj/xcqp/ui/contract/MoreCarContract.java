/*
 * Declares a presenter request that takes an address string, and the display callback that
 * receives the resulting MoreCarBean list.
 */
package com.rj.xcqp.ui.contract;

import com.rj.xcqp.bean.MoreCarBean;
import com.softgarden.baselibrary.base.IBaseDisplay;
import com.softgarden.baselibrary.base.IBasePresenter;

import java.util.List;

public class MoreCarContract {

    public interface Display extends IBaseDisplay {
        void getMoreCar(List<MoreCarBean> moreCarBeans);

    }

    public interface Presenter extends IBasePresenter {
        void getMoreCar(String address);
    }
}
