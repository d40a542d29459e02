/*
 * Fetches the back-sale goods list with no parameters and passes it to BackSaleGoodsActivity
 * through mView once the asynchronous request succeeds.
 */
package com.rj.xcqp.ui.presenter;

import com.rj.xcqp.bean.BackSaleGoodsBean;
import com.rj.xcqp.network.NetworkTransformer;
import com.rj.xcqp.network.RetrofitClient;
import com.rj.xcqp.ui.activity.BackSaleGoodsActivity;
import com.rj.xcqp.ui.contract.BackSaleGoodsContract;
import com.softgarden.baselibrary.base.BasePresenter;
import com.softgarden.baselibrary.network.RxCallback;

import java.util.List;

public class BackSaleGoodsPresenter extends BasePresenter implements BackSaleGoodsContract.Presenter {
    @Override
    public void backsaleGoods() {
        RetrofitClient.getMService()
                .backsaleGoods()
                .compose(new NetworkTransformer<>(mView))
                .subscribe(new RxCallback<List<BackSaleGoodsBean>>() {
                    // data may be null, as annotated, and is passed on unchecked; the cast
                    // requires mView to be a BackSaleGoodsActivity, otherwise a successful
                    // response throws ClassCastException.
                    @Override
                    public void onSuccess(@io.reactivex.annotations.Nullable List<BackSaleGoodsBean> data) {
                        ((BackSaleGoodsActivity) mView).backsaleGoods(data);
                    }
                });
    }
}
