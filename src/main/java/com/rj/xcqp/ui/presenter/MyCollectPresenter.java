/*
 * Serves the collection screen with two calls: load a page of MyCollectBean and cancel the
 * collection of one product by id. Both go through a NetworkTransformer bound to mView and report
 * back to MyCollectActivity methods of the same names.
 */
package com.rj.xcqp.ui.presenter;

import com.rj.xcqp.bean.MyCollectBean;
import com.rj.xcqp.network.NetworkTransformer;
import com.rj.xcqp.network.RetrofitClient;
import com.rj.xcqp.ui.activity.MyCollectActivity;
import com.rj.xcqp.ui.contract.MyCollectContract;
import com.softgarden.baselibrary.base.BasePresenter;
import com.softgarden.baselibrary.network.RxCallback;

import io.reactivex.annotations.Nullable;

import java.util.List;

public class MyCollectPresenter extends BasePresenter implements MyCollectContract.Presenter {


    @Override
    public void getCollects(String page) {
        // The page is a String. Each call returns that page's list to getCollects, and the
        // activity decides whether to append or replace.
        RetrofitClient.getMService().getCollects(page)
                .compose(new NetworkTransformer<List<MyCollectBean>>(mView))
                .subscribe(new RxCallback<List<MyCollectBean>>() {
                    @Override
                    public void onSuccess(@Nullable List<MyCollectBean> result) {
                        ((MyCollectActivity) mView).getCollects(result);
                    }
                });
    }

    @Override
    public void cancelCollectProduct(String productId) {
        // Sends only the product id. The String result goes to cancelCollectProduct, and the list
        // is not reloaded here.
        RetrofitClient.getMService().cancelCollectProduct(productId)
                .compose(new NetworkTransformer<String>(mView))
                .subscribe(new RxCallback<String>() {
                    @Override
                    public void onSuccess(@Nullable String result) {
                        ((MyCollectActivity) mView).cancelCollectProduct(result);
                    }
                });
    }
}
