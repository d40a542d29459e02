/*
 * Pairs a presenter whose getTimeGoodsSort call takes a start time with a display that receives
 * the matching list of goods beans.
 */
package com.rj.xcqp.ui.contract;

import com.rj.xcqp.bean.HomeGoodsOneBean;
import com.softgarden.baselibrary.base.IBaseDisplay;
import com.softgarden.baselibrary.base.IBasePresenter;

import java.util.List;

public class TimeGoodsListContract {

    public interface Presenter extends IBasePresenter{
        void getTimeGoodsSort(String start_time);
    }

    public interface Display extends IBaseDisplay{
        void getTimeGoodsSort(List<HomeGoodsOneBean> list);
    }

}
