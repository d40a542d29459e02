/*
 * Sends the verification-code screen's server calls and forwards each result to the matching
 * VerificationCodeActivity method. These calls request a code, send profile fields with two
 * unionId values, check an account against a code, and submit a new phone number with its code.
 * Each method sends one request through NetworkTransformer on mView. getWXType also inspects API
 * errors and notifies the activity when one specific server message arrives. The other error
 * overrides only delegate to RxCallback.
 */
package com.rj.xcqp.ui.presenter;

import com.rj.xcqp.bean.UserInfoBean;
import com.rj.xcqp.bean.VerifyAccountBean;
import com.rj.xcqp.network.NetworkTransformer;
import com.rj.xcqp.network.RetrofitClient;
import com.rj.xcqp.ui.activity.VerificationCodeActivity;
import com.rj.xcqp.ui.contract.VerificationCodeContract;
import com.softgarden.baselibrary.base.BasePresenter;
import com.softgarden.baselibrary.network.ApiException;
import com.softgarden.baselibrary.network.RxCallback;

import io.reactivex.annotations.Nullable;

public class VerificationCodePresenter extends BasePresenter implements VerificationCodeContract.Presenter{

    @Override
    public void getCode2(String mobile, String sAuthInfo){
        // mobile and sAuthInfo are sent as given, and the reply string, possibly null, goes to
        // getCode2 on the activity.
        RetrofitClient.getMService().getCode2(mobile, sAuthInfo)
                .compose(new NetworkTransformer<>(this.mView))
                .subscribe(new RxCallback<String>() {

                    @Override
                    public void onSuccess(@Nullable String result) {
                        ((VerificationCodeActivity) mView).getCode2(result);
                    }

                });
    }


    @Override
    public void getWXType(String unionId, String userName, String headPic, String sex, String unionid){
        // The unionId parameter is sent first, and the separate unionid parameter is sent last.
        RetrofitClient.getMService().getWXType(unionId, userName, headPic, sex, unionid)
                .compose(new NetworkTransformer<>(this.mView))
                .subscribe(new RxCallback<UserInfoBean>() {

                    @Override
                    public void onSuccess(@Nullable UserInfoBean bean) {
                        ((VerificationCodeActivity) mView).getWXType(bean);
                    }

                    @Override
                    public void onApiException(ApiException e) {
                        // Base handling runs first, so the default error reporting still happens
                        // before the special case below.
                        super.onApiException(e);
                        // isBinding is triggered only when the server's message text matches this
                        // literal character for character. Any difference in wording, punctuation
                        // or spacing makes this branch stop firing. Putting the constant first
                        // also avoids a NullPointerException when the message is null.
                        if ("该手机号已绑定微信,请更换手机号".equals(e.getMessage()))
                            ((VerificationCodeActivity) mView).isBinding();
                    }

                });
    }

    @Override
    public void verifyAccount(String token, String oldPhoneCode){
        // token and oldPhoneCode are sent in that order. The VerifyAccountBean reply, possibly
        // null, goes to verifyAccount on the activity.
        RetrofitClient.getMService().verifyAccount(token, oldPhoneCode)
                .compose(new NetworkTransformer<>(this.mView))
                .subscribe(new RxCallback<VerifyAccountBean>() {

                    @Override
                    public void onSuccess(@Nullable VerifyAccountBean bean) {
                        ((VerificationCodeActivity) mView).verifyAccount(bean);
                    }

                    // This override only delegates, so API errors here get the same default
                    // handling as in getCode2.
                    @Override
                    public void onApiException(ApiException e) {
                        super.onApiException(e);
                    }

                });
    }

    @Override
    public void getPhoneCode(String newPhone, String phoneCode){
        // newPhone and phoneCode are sent together, and only the reply string reaches the
        // activity.
        RetrofitClient.getMService().getPhoneCode(newPhone, phoneCode)
                .compose(new NetworkTransformer<>(this.mView))
                .subscribe(new RxCallback<String>() {

                    @Override
                    public void onSuccess(@Nullable String result) {
                        ((VerificationCodeActivity) mView).getPhoneCode(result);
                    }

                    // This delegates to the default error handling. No activity method is called
                    // on failure, so getPhoneCode on the activity only ever sees successful
                    // replies.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                });
    }
}
