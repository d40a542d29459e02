/*
 * Pushes a profile update carrying the chosen sex alongside six other fields and hands the
 * returned UserInfoBean to ChangeSexActivity through mView.
 */
package com.rj.xcqp.ui.presenter;

import com.rj.xcqp.bean.UserInfoBean;
import com.rj.xcqp.network.NetworkTransformer;
import com.rj.xcqp.network.RetrofitClient;
import com.rj.xcqp.ui.activity.ChangeSexActivity;
import com.rj.xcqp.ui.contract.ChangeSexContract;
import com.softgarden.baselibrary.base.BasePresenter;
import com.softgarden.baselibrary.network.RxCallback;

public class ChangeSexPresenter extends BasePresenter implements ChangeSexContract.Presenter {
    /**
     * The whole profile is sent rather than sex alone, so whatever values the caller supplies for
     * the other six fields are sent as well.
     */
    @Override
    public void changeUserInfo(String userId, String nickName, String sex, String birthday, String address, String phone, String code) {
        RetrofitClient.getMService()
                .changeUserInfo(userId,nickName,sex,birthday, address, phone,code)
                .compose(new NetworkTransformer<>(mView))
                .subscribe(new RxCallback<UserInfoBean>() {
                    // A null data value reaches the activity unchanged.
                    @Override
                    public void onSuccess(@io.reactivex.annotations.Nullable UserInfoBean data) {
                        ((ChangeSexActivity) mView).changeUserInfo(data);
                    }
                });
    }
}
