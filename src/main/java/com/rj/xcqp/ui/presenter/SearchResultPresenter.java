/*
 * Loads category data for the search-result screen and runs a filtered goods search, handing each
 * result list to SearchResultActivity. Both calls go through a NetworkTransformer bound to mView,
 * and errors take RxCallback's default handling.
 */
package com.rj.xcqp.ui.presenter;

import com.rj.xcqp.bean.HomeGoodsThreeBean;
import com.rj.xcqp.bean.HomeSortBean;
import com.rj.xcqp.network.NetworkTransformer;
import com.rj.xcqp.network.RetrofitClient;
import com.rj.xcqp.ui.activity.SearchResultActivity;
import com.rj.xcqp.ui.contract.SearchResultContract;
import com.softgarden.baselibrary.base.BasePresenter;
import com.softgarden.baselibrary.network.RxCallback;

import io.reactivex.annotations.Nullable;

import java.util.List;

public class SearchResultPresenter extends BasePresenter implements SearchResultContract.Presenter {

    /**
     * id is forwarded unchanged to the homeSort endpoint. The annotation allows the list of
     * HomeSortBean to be null.
     */
    @Override
    public void homeSort(String id) {
        RetrofitClient.getMService().homeSort(id)
                .compose(new NetworkTransformer<List<HomeSortBean>>(mView))
                .subscribe(new RxCallback<List<HomeSortBean>>() {
                    @Override
                    public void onSuccess(@Nullable List<HomeSortBean> beans) {
                        ((SearchResultActivity) mView).homeSort(beans);
                    }
                });
    }

    /**
     * All six filter values are Strings, sent in the order title, goods_sort_id, price_order,
     * sale_order, start_price, end_price. The price bounds are neither parsed nor compared here,
     * so a start above the end reaches the server as entered.
     */
    @Override
    public void searchGoods(String title, String goods_sort_id, String price_order, String sale_order, String start_price, String end_price) {
        RetrofitClient.getMService().searchGoods(title, goods_sort_id, price_order, sale_order, start_price, end_price)
                .compose(new NetworkTransformer<List<HomeGoodsThreeBean>>(mView))
                .subscribe(new RxCallback<List<HomeGoodsThreeBean>>() {
                    @Override
                    public void onSuccess(@Nullable List<HomeGoodsThreeBean> beans) {
                        ((SearchResultActivity) mView).searchGoods(beans);
                    }
                });

    }

}
