/*
 * Updates the user's profile fields and uploads an image through the Retrofit service, reporting
 * each result to the attached UserInfoActivity. Nothing in this class links the two calls. Any
 * value from uploadImage that the profile needs must be passed back in by the activity.
 */
package com.rj.xcqp.ui.presenter;

import com.rj.xcqp.bean.UserInfoBean;
import com.rj.xcqp.network.NetworkTransformer;
import com.rj.xcqp.network.RetrofitClient;
import com.rj.xcqp.ui.activity.UserInfoActivity;
import com.rj.xcqp.ui.contract.UserInfoContract;
import com.softgarden.baselibrary.base.BasePresenter;
import com.softgarden.baselibrary.network.RxCallback;

import io.reactivex.annotations.Nullable;

import java.util.List;

public class UserInfoPresenter extends BasePresenter implements UserInfoContract.Presenter {

    @Override
    public void changeUserInfo(String userName, String mobile, String headPic, String sex, String birthday, String country, String signature){
        // All seven fields are sent in this fixed order on every call, so the caller must supply a
        // value even for fields that did not change.
        RetrofitClient.getMService().changeUserInfo(userName, mobile, headPic, sex, birthday, country, signature)
                .compose(new NetworkTransformer<>(this.mView))
                .subscribe(new RxCallback<UserInfoBean>() {

                    @Override
                    public void onSuccess(@Nullable UserInfoBean bean) {
                        ((UserInfoActivity) mView).changeUserInfo(bean);
                    }

                });
    }

    @Override
    public void uploadImage(String file) {
        // file is passed as a String exactly as received. The reply arrives as a list of strings
        // and is handed to the activity unchanged.
        RetrofitClient.getMService().uploadImage(file)
                .compose(new NetworkTransformer<>(this.mView))
                .subscribe(new RxCallback<List<String>>() {
                    @Override
                    public void onSuccess(List<String> data) {
                        ((UserInfoActivity) mView).uploadImage(data);
                    }
                });
    }
}
