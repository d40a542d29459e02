/*
 * Loads product details for GoodsDetailFragment through either of two service endpoints and
 * delivers the bean to it. Both methods follow one path: call the service, compose with a
 * NetworkTransformer built from the inherited mView, then cast that view to GoodsDetailFragment
 * and call its getGoodsDetail.
 */
package com.rj.xcqp.ui.presenter;

import com.rj.xcqp.bean.GoodsDetailBean;
import com.rj.xcqp.network.NetworkTransformer;
import com.rj.xcqp.network.RetrofitClient;
import com.rj.xcqp.ui.contract.GoodsDetail1Contract;
import com.rj.xcqp.ui.fragment.GoodsDetailFragment;
import com.softgarden.baselibrary.base.BasePresenter;
import com.softgarden.baselibrary.network.RxCallback;

import io.reactivex.annotations.Nullable;

public class GoodsDetail1Presenter extends BasePresenter
        implements GoodsDetail1Contract.Presenter{

    @Override
    public void getGoodsDetail(String productId) {
        RetrofitClient.getMService().getGoodsDetail(productId)
                .compose(new NetworkTransformer<>(mView))
                .subscribe(new RxCallback<GoodsDetailBean>() {
                    @Override
                    public void onSuccess(@Nullable GoodsDetailBean bean) {
                        ((GoodsDetailFragment) mView).getGoodsDetail(bean);
                    }
                });
    }

    @Override
    public void getGoodsDetail1(String productId) {
        // Uses a different endpoint from getGoodsDetail but lands on the same fragment method, so
        // the fragment cannot tell which request produced the bean.
        RetrofitClient.getMService().getGoodsDetail1(productId)
                .compose(new NetworkTransformer<>(mView))
                .subscribe(new RxCallback<GoodsDetailBean>() {
                    @Override
                    public void onSuccess(@Nullable GoodsDetailBean bean) {
                        ((GoodsDetailFragment) mView).getGoodsDetail(bean);
                    }
                });
    }
}
