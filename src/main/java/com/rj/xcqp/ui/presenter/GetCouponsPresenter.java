/*
 * Two independent requests on the shared Retrofit service: one lists the coupons on offer, the
 * other claims one. Each successful answer goes to the matching method of the attached
 * GetCouponsActivity.
 */
package com.rj.xcqp.ui.presenter;

import com.rj.xcqp.bean.CouponBean;
import com.rj.xcqp.network.NetworkTransformer;
import com.rj.xcqp.network.RetrofitClient;
import com.rj.xcqp.ui.activity.GetCouponsActivity;
import com.rj.xcqp.ui.contract.GetCouponsContract;
import com.softgarden.baselibrary.base.BasePresenter;
import com.softgarden.baselibrary.network.RxCallback;

import java.util.List;

/**
 * The coupon centre: the coupons on offer, and claiming one by its coupon type id. Answers go
 * to GetCouponsActivity.
 */
public class GetCouponsPresenter extends BasePresenter implements GetCouponsContract.Presenter {

    @Override
    public void coupons() {
        RetrofitClient.getMService().coupons()
                .compose(new NetworkTransformer<>(mView))
                .subscribe(new RxCallback<List<CouponBean>>() {
                    // The list is forwarded as received. The cast requires the attached view to be
                    // a GetCouponsActivity.
                    @Override
                    public void onSuccess(@io.reactivex.annotations.Nullable List<CouponBean> data) {
                        ((GetCouponsActivity) mView).coupons(data);
                    }
                });
    }

    @Override
    public void getCoupon(String id) {
        RetrofitClient.getMService().getCoupon(id)
                .compose(new NetworkTransformer<>(mView))
                .subscribe(new RxCallback<String>() {
                    // Only a successful claim is forwarded. Reloading the list afterwards is left
                    // to the activity, since nothing here calls coupons again.
                    @Override
                    public void onSuccess(@io.reactivex.annotations.Nullable String data) {
                        ((GetCouponsActivity) mView).getCoupon(data);
                    }
                });
    }
}
