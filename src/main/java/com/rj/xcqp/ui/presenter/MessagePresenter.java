/*
 * Loads one page of messages and hands the list to MessageActivity.getMessages. Before forwarding,
 * it logs the result as JSON.
 */
package com.rj.xcqp.ui.presenter;

import com.google.gson.Gson;
import com.rj.xcqp.bean.MessageBean;
import com.rj.xcqp.network.NetworkTransformer;
import com.rj.xcqp.network.RetrofitClient;
import com.rj.xcqp.ui.activity.MessageActivity;
import com.rj.xcqp.ui.contract.MessageContract;
import com.rj.xcqp.utils.LogUtils;
import com.softgarden.baselibrary.base.BasePresenter;
import com.softgarden.baselibrary.network.RxCallback;

import io.reactivex.annotations.Nullable;

import java.util.List;

public class MessagePresenter extends BasePresenter implements MessageContract.Presenter {


    @Override
    public void getMessages(String page) {
        RetrofitClient.getMService().getMessages(page)
                .compose(new NetworkTransformer<List<MessageBean>>(mView,false))
                .subscribe(new RxCallback<List<MessageBean>>() {
                    @Override
                    public void onSuccess(@Nullable List<MessageBean> result) {
                        // Serializes the whole list with a new Gson each time, so the log cost
                        // grows with page size. A null result is written as the JSON text null.
                        LogUtils.i("getMessages",new Gson().toJson(result));
                        ((MessageActivity) mView).getMessages(result);
                    }
                });
    }
}
