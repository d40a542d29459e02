/*
 * Offers the same code-request and registration calls as the registration presenter, on the same
 * service endpoints with the arguments passed through unchanged. The CodeBean and UserInfoBean go
 * to RegistPwdActivity instead.
 */
package com.rj.xcqp.ui.presenter;

import com.rj.xcqp.bean.CodeBean;
import com.rj.xcqp.bean.UserInfoBean;
import com.rj.xcqp.network.NetworkTransformer;
import com.rj.xcqp.network.RetrofitClient;
import com.rj.xcqp.ui.activity.RegistPwdActivity;
import com.rj.xcqp.ui.contract.RegistPwdContract;
import com.softgarden.baselibrary.base.BasePresenter;
import com.softgarden.baselibrary.network.RxCallback;

import io.reactivex.annotations.Nullable;

public class RegistPwdPresenter extends BasePresenter implements RegistPwdContract.Presenter {

    @Override
    public void getCode(String phone, String type) {

        RetrofitClient.getMService().getCode(phone, type)
                .compose(new NetworkTransformer<CodeBean>(mView))
                .subscribe(new RxCallback<CodeBean>() {
                    @Override
                    public void onSuccess(@Nullable CodeBean bean) {
                        ((RegistPwdActivity) mView).getCode(bean);
                    }
                });
    }

    /**
     * The cast in the callback requires mView to be a RegistPwdActivity. Errors get no handling
     * here beyond RxCallback's defaults.
     */
    @Override
    public void regist(String phone, String code, String password, String referral) {
        RetrofitClient.getMService().regist(phone, code, password, referral)
                .compose(new NetworkTransformer<UserInfoBean>(mView))
                .subscribe(new RxCallback<UserInfoBean>() {
                    @Override
                    public void onSuccess(@Nullable UserInfoBean bean) {
                        ((RegistPwdActivity) mView).regist(bean);
                    }
                });
    }

}
