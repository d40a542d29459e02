/*
 * Pairs an argument-free Presenter request with a same-named Display method that receives a List
 * of BackSaleGoodsBean, one bean per entry.
 */
package com.rj.xcqp.ui.contract;

import com.rj.xcqp.bean.BackSaleGoodsBean;
import com.softgarden.baselibrary.base.IBaseDisplay;
import com.softgarden.baselibrary.base.IBasePresenter;

import java.util.List;

public class BackSaleGoodsContract {

    public interface Display extends IBaseDisplay {
        void backsaleGoods(List<BackSaleGoodsBean> list);
    }

    public interface Presenter extends IBasePresenter {
        void backsaleGoods();

    }

}
