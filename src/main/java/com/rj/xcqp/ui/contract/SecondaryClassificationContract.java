/*
 * Declares a homeSort request keyed by a level string, and the display callback that receives the
 * resulting HomeSortBean list.
 */
package com.rj.xcqp.ui.contract;

import com.rj.xcqp.bean.HomeSortBean;
import com.softgarden.baselibrary.base.IBaseDisplay;
import com.softgarden.baselibrary.base.IBasePresenter;

import java.util.List;

public class SecondaryClassificationContract {


    public interface Display extends IBaseDisplay {
        void homeSort(List<HomeSortBean> homeSortBeans);
    }

    public interface Presenter extends IBasePresenter {
        void homeSort(String level);
    }
}
