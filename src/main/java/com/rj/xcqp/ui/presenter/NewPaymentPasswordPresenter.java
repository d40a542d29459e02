/*
 * Sends the user id and the new payment password through the shared Retrofit service and hands the
 * string answer to the attached NewPaymentPasswordActivity.
 */
package com.rj.xcqp.ui.presenter;

import com.rj.xcqp.network.NetworkTransformer;
import com.rj.xcqp.network.RetrofitClient;
import com.rj.xcqp.ui.activity.NewPaymentPasswordActivity;
import com.rj.xcqp.ui.contract.NewPaymentPasswordContract;
import com.softgarden.baselibrary.base.BasePresenter;
import com.softgarden.baselibrary.network.RxCallback;

/**
 * Sets a new payment password; the answer goes to NewPaymentPasswordActivity.
 */
public class NewPaymentPasswordPresenter extends BasePresenter implements NewPaymentPasswordContract.Presenter {

    @Override
    public void setPayPassword(int userId, String payPassword) {
        RetrofitClient.getMService().setPayPassword(userId, payPassword)
                .compose(new NetworkTransformer<>(mView))
                .subscribe(new RxCallback<String>() {
                    // Only a successful answer is forwarded. The cast requires the attached view
                    // to be a NewPaymentPasswordActivity; any other view throws
                    // ClassCastException.
                    @Override
                    public void onSuccess(@io.reactivex.annotations.Nullable String data) {
                        ((NewPaymentPasswordActivity) mView).setPayPassword(data);
                    }
                });
    }
}
