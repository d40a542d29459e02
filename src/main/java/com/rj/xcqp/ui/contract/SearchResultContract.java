/*
 * Declares a goods search that takes keywords, where, category, a minimum and maximum price and a
 * limit, all as strings, plus a homeSort lookup by id. Both return lists to same-named callbacks.
 */
package com.rj.xcqp.ui.contract;

import com.rj.xcqp.bean.HomeGoodsThreeBean;
import com.rj.xcqp.bean.HomeSortBean;
import com.softgarden.baselibrary.base.IBaseDisplay;
import com.softgarden.baselibrary.base.IBasePresenter;

import java.util.List;

public class SearchResultContract {


    public interface Presenter extends IBasePresenter {
        void searchGoods(String keywords, String where, String category_id, String min_price, String max_price, String limit);
        void homeSort(String id);
    }

    public interface Display extends IBaseDisplay {
        void searchGoods(List<HomeGoodsThreeBean> goodsThreeBeans);
        void homeSort(List<HomeSortBean> homeSortBeans);
    }
}
