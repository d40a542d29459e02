/*
 * Sends a new address to the server and passes the server's string reply to the add-address
 * screen. The request goes through NetworkTransformer built on the attached view, and only a
 * success reaches the screen.
 */
package com.rj.xcqp.ui.presenter;

import com.rj.xcqp.network.NetworkTransformer;
import com.rj.xcqp.network.RetrofitClient;
import com.rj.xcqp.ui.activity.AddAddressActivity;
import com.rj.xcqp.ui.contract.AddAddressContract;
import com.softgarden.baselibrary.base.BasePresenter;
import com.softgarden.baselibrary.network.RxCallback;

import io.reactivex.annotations.Nullable;

public class AddAddressPresenter  extends BasePresenter implements AddAddressContract.Presenter{

    /**
     * mView is cast to AddAddressActivity, so this presenter must be attached to that activity or
     * the success callback throws ClassCastException.
     */
    @Override
    public void addAddress(String receiverName, String receiverTel, String summary, String status, String defaults) {
        RetrofitClient.getMService().addAddress(receiverName, receiverTel, summary, status, defaults)
                .compose(new NetworkTransformer<>(mView))
                .subscribe(new RxCallback<String>() {
                    @Override
                    public void onSuccess(@Nullable String t) {
                        ((AddAddressActivity)mView).addAddress(t);
                    }
                });
    }
}
