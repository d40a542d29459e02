/*
 * Drives the registration screen: it requests a verification code, submits the registration and
 * loads the protocol and privacy texts. Each result goes to the RegistActivity method of the same
 * name. All four calls follow one pattern: the service call, a NetworkTransformer bound to mView,
 * then an RxCallback that overrides only onSuccess, so errors take the base callback's path. No
 * state is kept between calls.
 */
package com.rj.xcqp.ui.presenter;

import com.rj.xcqp.bean.CodeBean;
import com.rj.xcqp.bean.UserInfoBean;
import com.rj.xcqp.bean.WebViewBean;
import com.rj.xcqp.network.NetworkTransformer;
import com.rj.xcqp.network.RetrofitClient;
import com.rj.xcqp.ui.activity.RegistActivity;
import com.rj.xcqp.ui.contract.RegistContract;
import com.softgarden.baselibrary.base.BasePresenter;
import com.softgarden.baselibrary.network.RxCallback;

import io.reactivex.annotations.Nullable;

public class RegistPresenter extends BasePresenter implements RegistContract.Presenter {


    /**
     * type is forwarded unchanged alongside phone, and the CodeBean reply goes to
     * RegistActivity.getCode.
     */
    @Override
    public void getCode(String phone, String type) {

        RetrofitClient.getMService().getCode(phone, type)
                .compose(new NetworkTransformer<CodeBean>(mView))
                .subscribe(new RxCallback<CodeBean>() {
                    @Override
                    public void onSuccess(@Nullable CodeBean bean) {
                        ((RegistActivity) mView).getCode(bean);
                    }
                });
    }

    /**
     * referral is forwarded as given, so an empty value reaches the server unchanged. On success
     * the UserInfoBean goes to RegistActivity.regist.
     */
    @Override
    public void regist(String phone, String code, String password, String referral) {
        RetrofitClient.getMService().regist(phone, code, password, referral)
                .compose(new NetworkTransformer<UserInfoBean>(mView))
                .subscribe(new RxCallback<UserInfoBean>() {
                    @Override
                    public void onSuccess(@Nullable UserInfoBean bean) {
                        ((RegistActivity) mView).regist(bean);
                    }
                });
    }

    /**
     * getProtocol and getPrivacy differ only in their endpoint and target method; both return a
     * WebViewBean.
     */
    @Override
    public void getProtocol() {

        RetrofitClient.getMService().getProtocol()
                .compose(new NetworkTransformer<WebViewBean>(mView))
                .subscribe(new RxCallback<WebViewBean>() {
                    @Override
                    public void onSuccess(@Nullable WebViewBean bean) {
                        ((RegistActivity) mView).getProtocol(bean);
                    }
                });
    }

    @Override
    public void getPrivacy() {
        RetrofitClient.getMService().getPrivacy()
                .compose(new NetworkTransformer<WebViewBean>(mView))
                .subscribe(new RxCallback<WebViewBean>() {
                    @Override
                    public void onSuccess(@Nullable WebViewBean bean) {
                        ((RegistActivity) mView).getPrivacy(bean);
                    }
                });
    }
}
