/*
 * Loads product lists for the index product list screen, one Retrofit service call per list kind,
 * and pushes each result back to the screen. Every method runs the same path: build the request,
 * pass it through a NetworkTransformer bound to mView, subscribe with an RxCallback, and on
 * success call the matching method of IndexProductListActivity. The class keeps no state beyond
 * the mView inherited from BasePresenter. That view must be attached and be an
 * IndexProductListActivity when a response arrives, or the cast throws ClassCastException.
 */
package com.rj.xcqp.ui.presenter;

import androidx.annotation.Nullable;

import com.rj.xcqp.bean.HomeGoodsThreeBean;
import com.rj.xcqp.network.NetworkTransformer;
import com.rj.xcqp.network.RetrofitClient;
import com.rj.xcqp.ui.activity.IndexProductListActivity;
import com.rj.xcqp.ui.contract.IndexProductListContract;
import com.softgarden.baselibrary.base.BasePresenter;
import com.softgarden.baselibrary.network.RxCallback;

import java.util.List;

public class IndexProductListPresenter extends BasePresenter implements IndexProductListContract.Presenter {
    @Override
    public void getRecommend(int page, int pageSize) {
        // Paging here uses two ints, page and pageSize. getHotGoods instead sends a single page
        // string, so each list's request shape follows the service method it calls.
        RetrofitClient.getMService().getRecommend(page, pageSize)
                .compose(new NetworkTransformer<List<HomeGoodsThreeBean>>(mView))
                .subscribe(new RxCallback<List<HomeGoodsThreeBean>>() {
                    @Override
                    public void onSuccess(@Nullable List<HomeGoodsThreeBean> result) {
                        ((IndexProductListActivity) mView).getRecommend(result);
                    }
                });
    }

    @Override
    public void getHotGoods(String page) {
        // The transformer here gets a second argument, false, which the three int-paged calls in
        // this class do not pass.
        RetrofitClient.getMService().getHotGoods(page)
                .compose(new NetworkTransformer<List<HomeGoodsThreeBean>>(mView,false))
                .subscribe(new RxCallback<List<HomeGoodsThreeBean>>() {
                    @Override
                    public void onSuccess(@Nullable List<HomeGoodsThreeBean> result) {
                        ((IndexProductListActivity) mView).getHotGoods(result);
                    }
                });
    }

    @Override
    public void getNewProduct(int page, int pageSize) {
        // Same pattern as getRecommend, but the result goes to the activity's getNewProduct.
        RetrofitClient.getMService().getNewProduct(page, pageSize)
                .compose(new NetworkTransformer<List<HomeGoodsThreeBean>>(mView))
                .subscribe(new RxCallback<List<HomeGoodsThreeBean>>() {
                    @Override
                    public void onSuccess(@Nullable List<HomeGoodsThreeBean> result) {
                        ((IndexProductListActivity) mView).getNewProduct(result);
                    }
                });
    }

    @Override
    public void getHotSell(int page, int pageSize) {
        // Same pattern again. The result goes to getHotSell, so each request fills only its own
        // slot on the screen.
        RetrofitClient.getMService().getHotSell(page, pageSize)
                .compose(new NetworkTransformer<List<HomeGoodsThreeBean>>(mView))
                .subscribe(new RxCallback<List<HomeGoodsThreeBean>>() {
                    @Override
                    public void onSuccess(@Nullable List<HomeGoodsThreeBean> result) {
                        ((IndexProductListActivity) mView).getHotSell(result);
                    }
                });
    }

}
