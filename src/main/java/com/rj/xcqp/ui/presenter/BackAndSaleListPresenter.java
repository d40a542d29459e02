/*
 * Loads pages of after-sale records and cancels a record, both for BackFragment. Both calls go
 * through NetworkTransformer with the attached view, and each success goes to the same-named
 * method on BackFragment. Because mView is cast to BackFragment, this presenter works only with
 * that fragment as its view.
 */
package com.rj.xcqp.ui.presenter;

import com.rj.xcqp.bean.BackAndSaleListBean;
import com.rj.xcqp.network.NetworkTransformer;
import com.rj.xcqp.network.RetrofitClient;
import com.rj.xcqp.ui.contract.BackAndSaleListContract;
import com.rj.xcqp.ui.fragment.BackFragment;
import com.softgarden.baselibrary.base.BasePresenter;
import com.softgarden.baselibrary.network.RxCallback;

import io.reactivex.annotations.Nullable;

import java.util.List;

public class BackAndSaleListPresenter extends BasePresenter implements BackAndSaleListContract.Presenter {


    /**
     * The page number is sent as a string; the fragment decides whether the returned list replaces
     * or extends what it shows.
     */
    @Override
    public void backAndSaleList(String flag, String page) {
        RetrofitClient.getMService().backAndSaleList(flag,page)
                .compose(new NetworkTransformer<>(mView))
                .subscribe(new RxCallback<List<BackAndSaleListBean>>() {
                    @Override
                    public void onSuccess(@Nullable List<BackAndSaleListBean> t) {
                        ((BackFragment)mView).backAndSaleList(t);
                    }
                });
    }

    /**
     * Only the server's reply reaches the fragment, not the aftersaleId that was cancelled.
     */
    @Override
    public void cancelAftersale(String flag, String aftersaleId) {
        RetrofitClient.getMService().cancelAftersale(flag,aftersaleId)
                .compose(new NetworkTransformer<>(mView))
                .subscribe(new RxCallback<String>() {
                    @Override
                    public void onSuccess(@Nullable String t) {
                        ((BackFragment)mView).cancelAftersale(t);
                    }
                });
    }
}
