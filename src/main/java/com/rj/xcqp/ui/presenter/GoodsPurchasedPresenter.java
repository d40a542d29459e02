/*
 * Fetches one page of purchased goods and passes the list to GoodsPurchasedActivity. The request
 * is composed with a NetworkTransformer built from the inherited mView, and the same view is cast
 * on success.
 */
package com.rj.xcqp.ui.presenter;

import androidx.annotation.Nullable;

import com.rj.xcqp.bean.GoodsPurchasedBean;
import com.rj.xcqp.network.NetworkTransformer;
import com.rj.xcqp.network.RetrofitClient;
import com.rj.xcqp.ui.activity.GoodsPurchasedActivity;
import com.rj.xcqp.ui.contract.GoodsPurchasedContract;
import com.softgarden.baselibrary.base.BasePresenter;
import com.softgarden.baselibrary.network.RxCallback;

import java.util.List;

public class GoodsPurchasedPresenter extends BasePresenter
        implements GoodsPurchasedContract.Presenter {

    @Override
    public void getGoodsPurchased(int page, int count) {
        // The presenter keeps no page counter, so the caller supplies page and count on every
        // call, and each reply is delivered on its own.
        RetrofitClient.getMService().getGoodsPurchased(page, count)
                .compose(new NetworkTransformer<>(mView))
                .subscribe(new RxCallback<List<GoodsPurchasedBean>>() {
                    @Override
                    public void onSuccess(@Nullable List<GoodsPurchasedBean> beans) {
                        ((GoodsPurchasedActivity) mView).getGoodsPurchased(beans);
                    }
                });
    }
}
