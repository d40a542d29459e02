/*
 * Sends the user id and the typed payment password through the shared Retrofit service for
 * checking. The string answer goes to the attached ChangeThePaymentPasswordActivity1.
 */
package com.rj.xcqp.ui.presenter;

import com.rj.xcqp.network.NetworkTransformer;
import com.rj.xcqp.network.RetrofitClient;
import com.rj.xcqp.ui.activity.ChangeThePaymentPasswordActivity1;
import com.rj.xcqp.ui.contract.ChangeThePaymentPasswordContract1;
import com.softgarden.baselibrary.base.BasePresenter;
import com.softgarden.baselibrary.network.RxCallback;

/**
 * Checks the current payment password; only a right one reaches
 * ChangeThePaymentPasswordActivity1.
 */
public class ChangeThePaymentPasswordPresenter1 extends BasePresenter implements ChangeThePaymentPasswordContract1.Presenter {

    @Override
    public void verifyPaymentPassword(int userId, String payPassword) {
        RetrofitClient.getMService().verifyPaymentPassword(userId, payPassword)
                .compose(new NetworkTransformer<>(mView))
                .subscribe(new RxCallback<String>() {
                    // Only onSuccess forwards, so the activity hears nothing from here when the
                    // check fails. The cast requires the attached view to be a
                    // ChangeThePaymentPasswordActivity1.
                    @Override
                    public void onSuccess(@io.reactivex.annotations.Nullable String data) {
                        ((ChangeThePaymentPasswordActivity1) mView).verifyPaymentPassword(data);
                    }
                });
    }
}
