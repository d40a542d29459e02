/*
 * Sends a password-reset request made of the phone number, verification code and new password, and
 * hands the server's string reply to the attached view. The request runs on the shared service, is
 * composed with a NetworkTransformer built from the inherited mView, and on success reaches
 * ForgetPwdActivity2.forgetPwd.
 */
package com.rj.xcqp.ui.presenter;

import com.rj.xcqp.network.NetworkTransformer;
import com.rj.xcqp.network.RetrofitClient;
import com.rj.xcqp.ui.activity.ForgetPwdActivity2;
import com.rj.xcqp.ui.contract.ForgetPwdContract2;
import com.softgarden.baselibrary.base.BasePresenter;
import com.softgarden.baselibrary.network.ApiException;
import com.softgarden.baselibrary.network.RxCallback;

import io.reactivex.annotations.Nullable;

public class ForgetPwdPresenter2 extends BasePresenter
        implements ForgetPwdContract2.Presenter {

    @Override
    public void forgetPwd(String mPhone, String code, String pwd) {
        RetrofitClient.getMService().forgetPwd(mPhone, code, pwd)
                .compose(new NetworkTransformer<>(mView))
                .subscribe(new RxCallback<String>() {
                    @Override
                    public void onSuccess(@Nullable String bean) {
                        ((ForgetPwdActivity2) mView).forgetPwd(bean);
                    }

                    @Override
                    public void onApiException(ApiException e) {
                        // Only hands the exception to RxCallback's own handling, so an API error
                        // reaches the view through that base class and not through forgetPwd.
                        super.onApiException(e);
                    }
                });
    }
}
