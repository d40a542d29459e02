/*
 * Asks the service for a verification code for a phone number and type, then gives the returned
 * CodeBean to ForgetPwdActivity through mView.
 */
package com.rj.xcqp.ui.presenter;

import com.rj.xcqp.bean.CodeBean;
import com.rj.xcqp.network.NetworkTransformer;
import com.rj.xcqp.network.RetrofitClient;
import com.rj.xcqp.ui.activity.ForgetPwdActivity;
import com.rj.xcqp.ui.contract.ForgetPwdContract;
import com.softgarden.baselibrary.base.BasePresenter;
import com.softgarden.baselibrary.network.RxCallback;

public class ForgetPwdPresenter extends BasePresenter implements ForgetPwdContract.Presenter {
    /**
     * onSuccess casts mView, so a response arriving while another view type is attached throws
     * ClassCastException; null data is passed through.
     */
    @Override
    public void getCode(String phone, String type) {
        RetrofitClient.getMService()
                .getCode(phone, type)
                .compose(new NetworkTransformer<>(mView))
                .subscribe(new RxCallback<CodeBean>() {
                    @Override
                    public void onSuccess(@io.reactivex.annotations.Nullable CodeBean data) {
                        ((ForgetPwdActivity) mView).getCode(data);
                    }
                });
    }
}
