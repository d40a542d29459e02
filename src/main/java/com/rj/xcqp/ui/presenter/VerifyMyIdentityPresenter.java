/*
 * Requests a code for a user and submits identity details, passing each reply to the attached
 * VerifyMyIdentityActivity. The two calls share no state, so any value the identity submission
 * needs from the code step must be supplied by the activity.
 */
package com.rj.xcqp.ui.presenter;

import com.rj.xcqp.bean.CodeBean;
import com.rj.xcqp.network.NetworkTransformer;
import com.rj.xcqp.network.RetrofitClient;
import com.rj.xcqp.ui.activity.VerifyMyIdentityActivity;
import com.rj.xcqp.ui.contract.VerifyMyIdentityContract;
import com.softgarden.baselibrary.base.BasePresenter;
import com.softgarden.baselibrary.network.RxCallback;

import io.reactivex.annotations.Nullable;

public class VerifyMyIdentityPresenter extends BasePresenter implements VerifyMyIdentityContract.Presenter {

    @Override
    public void getCode(String userId, String type) {
        // type is sent as a String after userId. The CodeBean reply goes to the activity's getCode
        // even when it is null.
        RetrofitClient.getMService().getCode(userId, type)
                .compose(new NetworkTransformer<>(this.mView))
                .subscribe(new RxCallback<CodeBean>() {

                    @Override
                    public void onSuccess(@Nullable CodeBean bean) {
                        ((VerifyMyIdentityActivity) mView).getCode(bean);
                    }

                });
    }

    @Override
    public void verifyUser(String userId, String username, String idcard, int idcard_front_id) {
        // idcard_front_id is an int sent after the name and id-card strings. The server's reply
        // string is all the activity receives.
        RetrofitClient.getMService().verifyUser(userId, username, idcard, idcard_front_id)
                .compose(new NetworkTransformer<>(this.mView))
                .subscribe(new RxCallback<String>() {

                    @Override
                    public void onSuccess(@Nullable String result) {
                        ((VerifyMyIdentityActivity) mView).verifyUser(result);
                    }

                });
    }
}
