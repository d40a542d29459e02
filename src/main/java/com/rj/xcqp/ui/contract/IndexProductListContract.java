/*
 * Declares four product-list requests, each answered by a same-named display callback carrying a
 * HomeGoodsThreeBean list. Three of them are keyed by an int state and an int id; getHotGoods
 * instead takes a user id string.
 */
package com.rj.xcqp.ui.contract;

import com.rj.xcqp.bean.HomeGoodsThreeBean;
import com.softgarden.baselibrary.base.IBaseDisplay;
import com.softgarden.baselibrary.base.IBasePresenter;

import java.util.List;

public class IndexProductListContract {

    public interface Display extends IBaseDisplay {
        void getHotSell(List<HomeGoodsThreeBean> goodsThreeBeanList);
        void getRecommend(List<HomeGoodsThreeBean> goodsThreeBeanList);
        void getNewProduct(List<HomeGoodsThreeBean> goodsThreeBeanList);
        void getHotGoods(List<HomeGoodsThreeBean> goodsThreeBeanList);
    }

    public interface Presenter extends IBasePresenter {
        void getHotSell(int state, int id);
        void getRecommend(int state, int id);
        void getNewProduct(int state, int id);
        void getHotGoods(String user_id);
    }
}
