/*
 * Requests a list of MoreCarBean for a single string key `no`. On success it passes the list to
 * MoreCarActivity.getMoreCar. mView must be that activity at response time, or the cast throws
 * ClassCastException.
 */
package com.rj.xcqp.ui.presenter;

import androidx.annotation.Nullable;

import com.rj.xcqp.bean.MoreCarBean;
import com.rj.xcqp.network.NetworkTransformer;
import com.rj.xcqp.network.RetrofitClient;
import com.rj.xcqp.ui.activity.MoreCarActivity;
import com.rj.xcqp.ui.contract.MoreCarContract;
import com.softgarden.baselibrary.base.BasePresenter;
import com.softgarden.baselibrary.network.RxCallback;

import java.util.List;

public class MoreCarPresenter extends BasePresenter implements MoreCarContract.Presenter {
    @Override
    public void getMoreCar(String no) {
        // The key is forwarded unchanged. The list, possibly null, reaches the activity only on
        // success, since no error path is handled here.
        RetrofitClient.getMService().getMoreCar(no)
                .compose(new NetworkTransformer<List<MoreCarBean>>(mView))
                .subscribe(new RxCallback<List<MoreCarBean>>() {
                    @Override
                    public void onSuccess(@Nullable List<MoreCarBean> result) {
                        ((MoreCarActivity) mView).getMoreCar(result);
                    }
                });
    }
}
