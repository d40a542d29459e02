/*
 * Requests the after-sale action for one order and forwards the server's String reply to
 * RefundActivity.backAndSale.
 */
package com.rj.xcqp.ui.presenter;

import com.rj.xcqp.network.NetworkTransformer;
import com.rj.xcqp.network.RetrofitClient;
import com.rj.xcqp.ui.activity.RefundActivity;
import com.rj.xcqp.ui.contract.RefundContract;
import com.softgarden.baselibrary.base.BasePresenter;
import com.softgarden.baselibrary.network.RxCallback;

public class RefundPresenter extends BasePresenter implements RefundContract.Presenter {
    /**
     * The contract method backAndSale calls the service's backAndSale2 endpoint. Only success is
     * handled, and mView must be a RefundActivity for the cast to succeed.
     */
    @Override
    public void backAndSale(String orderId) {
        RetrofitClient.getMService().backAndSale2(orderId)
                .compose(new NetworkTransformer<String>(mView))
                .subscribe(new RxCallback<String>() {
                    @Override
                    public void onSuccess(String result) {
                        ((RefundActivity) mView).backAndSale(result);
                    }
                });
    }
}
