/*
 * Pairs a presenter that asks for new goods by page string and Integer type with a display that
 * receives the resulting goods list.
 */
package com.rj.xcqp.ui.contract;

import com.rj.xcqp.bean.HomeGoodsThreeBean;
import com.softgarden.baselibrary.base.IBaseDisplay;
import com.softgarden.baselibrary.base.IBasePresenter;

import java.util.List;

public class TestListContract {

    public interface Presenter extends IBasePresenter{
        void getNewGoods(String page,Integer type);
    }

    public interface Display extends IBaseDisplay{
        void getNewGoods(List<HomeGoodsThreeBean> list);
    }

}
