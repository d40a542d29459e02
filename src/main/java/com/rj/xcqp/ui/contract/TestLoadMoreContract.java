/*
 * Pairs a presenter that asks for hot goods for one page with a display that receives the loaded
 * goods list back.
 */
package com.rj.xcqp.ui.contract;

import com.rj.xcqp.bean.HomeGoodsThreeBean;
import com.softgarden.baselibrary.base.IBaseDisplay;
import com.softgarden.baselibrary.base.IBasePresenter;

import java.util.List;

public class TestLoadMoreContract {

    public interface Presenter extends IBasePresenter{
        void getHotGoods(String page);
    }

    public interface Display extends IBaseDisplay{
        void getHotGoods(List<HomeGoodsThreeBean> list);
    }

}
