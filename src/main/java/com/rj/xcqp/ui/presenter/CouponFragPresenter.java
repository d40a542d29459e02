/*
 * Sends a coupon id for deletion through the shared Retrofit service and hands the string answer
 * to the attached CouponFragment.
 */
package com.rj.xcqp.ui.presenter;

import com.rj.xcqp.network.NetworkTransformer;
import com.rj.xcqp.network.RetrofitClient;
import com.rj.xcqp.ui.fragment.CouponFragment;
import com.rj.xcqp.ui.contract.CouponFragContract;
import com.softgarden.baselibrary.base.BasePresenter;
import com.softgarden.baselibrary.network.RxCallback;

/**
 * Deletes one of the user's coupons; the answer goes to CouponFragment.
 */
public class CouponFragPresenter extends BasePresenter implements CouponFragContract.Presenter {

    @Override
    public void deleteCoupon(String id) {
        RetrofitClient.getMService().deleteCoupon(id)
                .compose(new NetworkTransformer<>(mView))
                .subscribe(new RxCallback<String>() {
                    // Only a successful answer is forwarded. The cast requires the attached view
                    // to be a CouponFragment; any other view throws ClassCastException.
                    @Override
                    public void onSuccess(@io.reactivex.annotations.Nullable String data) {
                        ((CouponFragment) mView).deleteCoupon(data);
                    }
                });
    }
}
