/*
 * Requests the appraiceDetail record for one id and hands the AppraiceDetailBean to
 * AppraiceDetailActivity. The call goes through NetworkTransformer with the attached view, and
 * only a success reaches the screen.
 */
package com.rj.xcqp.ui.presenter;

import com.rj.xcqp.bean.AppraiceDetailBean;
import com.rj.xcqp.network.NetworkTransformer;
import com.rj.xcqp.network.RetrofitClient;
import com.rj.xcqp.ui.activity.AppraiceDetailActivity;
import com.rj.xcqp.ui.contract.AppraiceDetailContract;
import com.softgarden.baselibrary.base.BasePresenter;
import com.softgarden.baselibrary.network.RxCallback;

import io.reactivex.annotations.Nullable;

public class AppraiceDetailPresenter extends BasePresenter implements AppraiceDetailContract.Presenter {


    /**
     * mView is cast to AppraiceDetailActivity in the callback, so the presenter must be attached
     * to that activity.
     */
    @Override
    public void appraiceDetail(String id) {
        RetrofitClient.getMService().appraiceDetail(id)
                .compose(new NetworkTransformer<>(mView))
                .subscribe(new RxCallback<AppraiceDetailBean>() {
                    @Override
                    public void onSuccess(@Nullable AppraiceDetailBean t) {
                        ((AppraiceDetailActivity)mView).appraiceDetail(t);
                    }


                });
    }
}
