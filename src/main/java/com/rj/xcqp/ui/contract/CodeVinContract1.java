/*
 * Pairs a request by cat_id with a same-named Display method that receives a List of HomeSortBean.
 */
package com.rj.xcqp.ui.contract;

import com.rj.xcqp.bean.HomeSortBean;
import com.softgarden.baselibrary.base.IBaseDisplay;
import com.softgarden.baselibrary.base.IBasePresenter;

import java.util.List;

public class CodeVinContract1 {
    public interface Display extends IBaseDisplay {

        void homeSort(List<HomeSortBean> list);

    }

    public interface Presenter extends IBasePresenter {

        void homeSort(String cat_id);

    }

}
