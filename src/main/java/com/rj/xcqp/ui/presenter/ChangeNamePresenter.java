/*
 * Submits a user-profile update built from seven fields and passes the returned UserInfoBean to
 * ChangeNameActivity through mView when the request succeeds.
 */
package com.rj.xcqp.ui.presenter;

import com.rj.xcqp.bean.UserInfoBean;
import com.rj.xcqp.network.NetworkTransformer;
import com.rj.xcqp.network.RetrofitClient;
import com.rj.xcqp.ui.activity.ChangeNameActivity;
import com.rj.xcqp.ui.contract.ChangeNameContract;
import com.softgarden.baselibrary.base.BasePresenter;
import com.softgarden.baselibrary.network.RxCallback;

public class ChangeNamePresenter extends BasePresenter implements ChangeNameContract.Presenter {

    /**
     * Every argument goes to changeUserInfo in declaration order, so a caller changing only the
     * name still has to supply the other six values; no argument is checked or defaulted here.
     */
    @Override
    public void changeUserInfo(String userId, String nickName, String sex, String birthday, String address, String phone, String code) {
        RetrofitClient.getMService()
                .changeUserInfo(userId,nickName,sex,birthday, address, phone,code)
                .compose(new NetworkTransformer<>(mView))
                .subscribe(new RxCallback<UserInfoBean>() {
                    @Override
                    public void onSuccess(@io.reactivex.annotations.Nullable UserInfoBean data) {
                        ((ChangeNameActivity) mView).changeUserInfo(data);
                    }
                });
    }
}
