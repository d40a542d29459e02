/*
 * Sends the same seven-field profile update as the other profile presenters and returns the
 * resulting UserInfoBean to ChangeNickNameActivity through mView.
 */
package com.rj.xcqp.ui.presenter;

import com.rj.xcqp.bean.UserInfoBean;
import com.rj.xcqp.network.NetworkTransformer;
import com.rj.xcqp.network.RetrofitClient;
import com.rj.xcqp.ui.activity.ChangeNickNameActivity;
import com.rj.xcqp.ui.contract.ChangeNickNameContract;
import com.softgarden.baselibrary.base.BasePresenter;
import com.softgarden.baselibrary.network.RxCallback;

public class ChangeNickNamePresenter extends BasePresenter implements ChangeNickNameContract.Presenter {

    /**
     * Arguments are forwarded untouched and in order; the method returns at once, and the result
     * only reaches the screen later through onSuccess.
     */
    @Override
    public void changeUserInfo(String userId, String nickName, String sex, String birthday, String address, String phone, String code) {
        RetrofitClient.getMService()
                .changeUserInfo(userId,nickName,sex,birthday, address, phone,code)
                .compose(new NetworkTransformer<>(mView))
                .subscribe(new RxCallback<UserInfoBean>() {
                    // The cast ties this presenter to ChangeNickNameActivity; attached to any
                    // other view, a successful response throws ClassCastException.
                    @Override
                    public void onSuccess(@io.reactivex.annotations.Nullable UserInfoBean data) {
                        ((ChangeNickNameActivity) mView).changeUserInfo(data);
                    }
                });
    }
}
