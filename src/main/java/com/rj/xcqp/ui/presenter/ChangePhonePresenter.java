/*
 * Drives two independent requests for ChangePhoneActivity: one asks the service for a verification
 * code for a phone number, the other submits the full seven-field profile update. Each request is
 * composed with a NetworkTransformer built around mView, and its success result is routed to the
 * matching method on the activity. Nothing here forces getCode to run before changeUserInfo; any
 * ordering is left to the activity.
 */
package com.rj.xcqp.ui.presenter;

import com.rj.xcqp.bean.CodeBean;
import com.rj.xcqp.bean.UserInfoBean;
import com.rj.xcqp.network.NetworkTransformer;
import com.rj.xcqp.network.RetrofitClient;
import com.rj.xcqp.ui.activity.ChangePhoneActivity;
import com.rj.xcqp.ui.contract.ChangePhoneContract;
import com.softgarden.baselibrary.base.BasePresenter;
import com.softgarden.baselibrary.network.RxCallback;

public class ChangePhonePresenter extends BasePresenter implements ChangePhoneContract.Presenter {
    @Override
    public void changeUserInfo(String userId, String nickName, String sex, String birthday, String address, String phone, String code) {
        RetrofitClient.getMService()
                .changeUserInfo(userId,nickName,sex,birthday, address, phone,code)
                .compose(new NetworkTransformer<>(mView))
                .subscribe(new RxCallback<UserInfoBean>() {
                    @Override
                    public void onSuccess(@io.reactivex.annotations.Nullable UserInfoBean data) {
                        ((ChangePhoneActivity) mView).changeUserInfo(data);
                    }
                });
    }

    /**
     * type is passed straight through alongside phone; which values it accepts is decided by the
     * service, not by this method.
     */
    @Override
    public void getCode(String phone, String type) {
        RetrofitClient.getMService()
                .getCode(phone, type)
                .compose(new NetworkTransformer<>(mView))
                .subscribe(new RxCallback<CodeBean>() {
                    @Override
                    public void onSuccess(@io.reactivex.annotations.Nullable CodeBean data) {
                        ((ChangePhoneActivity) mView).getCode(data);
                    }
                });
    }
}
