/*
 * Backs CouponActivity with two unrelated requests, one for the coupon data of a user and
 * couponStatus and one for the current user info, each returning its result to the activity
 * through mView. The two calls share nothing but mView, so they can be issued in either order and
 * finish independently.
 */
package com.rj.xcqp.ui.presenter;

import com.rj.xcqp.bean.AllCouponBean;
import com.rj.xcqp.bean.UserInfoBean;
import com.rj.xcqp.network.NetworkTransformer;
import com.rj.xcqp.network.RetrofitClient;
import com.rj.xcqp.ui.activity.CouponActivity;
import com.rj.xcqp.ui.contract.CouponContract;
import com.softgarden.baselibrary.base.BasePresenter;
import com.softgarden.baselibrary.network.RxCallback;

public class CouponPresenter extends BasePresenter implements CouponContract.Presenter {
    /**
     * couponStatus is sent as an int unchanged; which values mean what is decided by the service.
     */
    @Override
    public void getAllCoupon(String userId, int couponStatus) {
        RetrofitClient.getMService()
                .getAllCoupon(userId, couponStatus)
                .compose(new NetworkTransformer<>(mView))
                .subscribe(new RxCallback<AllCouponBean>() {
                    @Override
                    public void onSuccess(@io.reactivex.annotations.Nullable AllCouponBean data) {
                        ((CouponActivity) mView).getAllCoupon(data);
                    }
                });
    }

    /**
     * Unlike getAllCoupon, no user id is passed here.
     */
    @Override
    public void getUserInfo() {
        RetrofitClient.getMService()
                .getUserInfo()
                .compose(new NetworkTransformer<>(mView))
                .subscribe(new RxCallback<UserInfoBean>() {
                    @Override
                    public void onSuccess(@io.reactivex.annotations.Nullable UserInfoBean data) {
                        ((CouponActivity) mView).getUserInfo(data);
                    }
                });
    }


}
