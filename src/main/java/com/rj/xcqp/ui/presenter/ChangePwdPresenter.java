/*
 * Sends the old and new login passwords through the shared Retrofit service and hands the server's
 * string answer to the attached ChangePwdActivity2.
 */
package com.rj.xcqp.ui.presenter;

import com.rj.xcqp.network.NetworkTransformer;
import com.rj.xcqp.network.RetrofitClient;
import com.rj.xcqp.ui.activity.ChangePwdActivity2;
import com.rj.xcqp.ui.contract.ChangePwdContract;
import com.softgarden.baselibrary.base.BasePresenter;
import com.softgarden.baselibrary.network.RxCallback;

/**
 * Changes the login password (old and new); the answer goes to ChangePwdActivity2.
 */
public class ChangePwdPresenter extends BasePresenter implements ChangePwdContract.Presenter {

    @Override
    public void changePwd(String oldPwd, String pwd) {
        RetrofitClient.getMService().changePwd(oldPwd, pwd)
                .compose(new NetworkTransformer<>(mView))
                .subscribe(new RxCallback<String>() {
                    // Only a successful answer is forwarded. The cast requires the attached view
                    // to be a ChangePwdActivity2; any other view throws ClassCastException.
                    @Override
                    public void onSuccess(@io.reactivex.annotations.Nullable String data) {
                        ((ChangePwdActivity2) mView).changePwd(data);
                    }
                });
    }
}
