/*
 * Declares two detail requests by goods id, getGoodsDetail and getGoodsDetail1. There is only one
 * Display method, getGoodsDetail, which receives a GoodsDetailBean.
 */
package com.rj.xcqp.ui.contract;

import com.rj.xcqp.bean.GoodsDetailBean;
import com.softgarden.baselibrary.base.IBaseDisplay;
import com.softgarden.baselibrary.base.IBasePresenter;

public class GoodsDetail1Contract {

    public interface Display extends IBaseDisplay {
        void getGoodsDetail(GoodsDetailBean goodsDetailBean);
    }

    public interface Presenter extends IBasePresenter {
        void getGoodsDetail(String goodsId);
        void getGoodsDetail1(String goodsId);
    }

}
