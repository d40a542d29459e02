/*
 * Backs the message detail screen with two independent calls keyed by a message id: one loads a
 * MessageDetailBean, the other deletes the message. Each runs through a NetworkTransformer bound
 * to mView and, on success, calls the same-named method on MessageDetailActivity. mView must be
 * that activity, or the cast throws ClassCastException.
 */
package com.rj.xcqp.ui.presenter;

import com.rj.xcqp.bean.MessageDetailBean;
import com.rj.xcqp.network.NetworkTransformer;
import com.rj.xcqp.network.RetrofitClient;
import com.rj.xcqp.ui.activity.MessageDetailActivity;
import com.rj.xcqp.ui.contract.MessageDetailContract;
import com.softgarden.baselibrary.base.BasePresenter;
import com.softgarden.baselibrary.network.RxCallback;

import io.reactivex.annotations.Nullable;

public class MessageDetailPresenter extends BasePresenter implements MessageDetailContract.Presenter {


    @Override
    public void messageDetail(String id) {
        // The detail bean is forwarded as received, including null. Failures reach only the
        // transformer and RxCallback, not this class.
        RetrofitClient.getMService().messageDetail(id)
                .compose(new NetworkTransformer<MessageDetailBean>(mView))
                .subscribe(new RxCallback<MessageDetailBean>() {
                    @Override
                    public void onSuccess(@Nullable MessageDetailBean result) {
                        ((MessageDetailActivity) mView).messageDetail(result);
                    }
                });
    }

    @Override
    public void messageDelete(String id) {
        // The delete result is typed as a plain String and is passed straight to the activity's
        // messageDelete. That method decides what to do after deletion.
        RetrofitClient.getMService().messageDelete(id)
                .compose(new NetworkTransformer<String>(mView))
                .subscribe(new RxCallback<String>() {
                    @Override
                    public void onSuccess(@Nullable String result) {
                        ((MessageDetailActivity) mView).messageDelete(result);
                    }
                });
    }
}
