/*
 * Loads the user's coupons as a single MyCouponsBean with a no-argument call and forwards it to
 * MyCouponsActivity.getMyCoupons. mView must be that activity, or the cast throws
 * ClassCastException.
 */
package com.rj.xcqp.ui.presenter;

import com.rj.xcqp.bean.MyCouponsBean;
import com.rj.xcqp.network.NetworkTransformer;
import com.rj.xcqp.network.RetrofitClient;
import com.rj.xcqp.ui.activity.MyCouponsActivity;
import com.rj.xcqp.ui.contract.MyCouponsContract;
import com.softgarden.baselibrary.base.BasePresenter;
import com.softgarden.baselibrary.network.RxCallback;

import io.reactivex.annotations.Nullable;

public class MyCouponsPresenter extends BasePresenter implements MyCouponsContract.Presenter {


    @Override
    public void getMyCoupons() {
        // No paging parameter, so one response carries everything the screen shows. A null bean is
        // forwarded as is.
        RetrofitClient.getMService().getMyCoupons()
                .compose(new NetworkTransformer<MyCouponsBean>(mView))
                .subscribe(new RxCallback<MyCouponsBean>() {
                    @Override
                    public void onSuccess(@Nullable MyCouponsBean result) {
                        ((MyCouponsActivity) mView).getMyCoupons(result);
                    }
                });
    }
}
