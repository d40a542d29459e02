/*
 * Posts an order's reviews through the shared Retrofit service and hands the server's string
 * answer to the attached AppraiceActivity.
 */
package com.rj.xcqp.ui.presenter;

import com.rj.xcqp.network.NetworkTransformer;
import com.rj.xcqp.network.RetrofitClient;
import com.rj.xcqp.ui.activity.AppraiceActivity;
import com.rj.xcqp.ui.contract.AppraiceContract;
import com.softgarden.baselibrary.base.BasePresenter;
import com.softgarden.baselibrary.network.RxCallback;

/**
 * Sends the reviews of an order's goods: AppraiceActivity passes the order id, then the reviews
 * as JSON. The answer goes back to it.
 */
public class AppraicePresenter extends BasePresenter implements AppraiceContract.Presenter {

    @Override
    public void appraice(String orderId, String content) {
        RetrofitClient.getMService().appraice(orderId, content)
                .compose(new NetworkTransformer<>(mView))
                .subscribe(new RxCallback<String>() {
                    // Only a successful answer is forwarded from here. The cast means the
                    // presenter must be attached to an AppraiceActivity; any other view throws
                    // ClassCastException.
                    @Override
                    public void onSuccess(@io.reactivex.annotations.Nullable String data) {
                        ((AppraiceActivity) mView).appraice(data);
                    }
                });
    }
}
