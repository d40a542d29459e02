/*
 * Pairs a presenter that asks for timed goods by page and time string with a display that receives
 * the resulting list.
 */
package com.rj.xcqp.ui.contract;

import com.rj.xcqp.bean.TimeGoodsBean;
import com.softgarden.baselibrary.base.IBaseDisplay;
import com.softgarden.baselibrary.base.IBasePresenter;

import java.util.List;

public class TimeGoodsContract {

    public interface Presenter extends IBasePresenter{
        void getTimeGoodsList(String page,String time);
    }

    public interface Display extends IBaseDisplay{
        void getTimeGoodsList(List<TimeGoodsBean> list);
    }

}
