/*
 * Supports the VIP application screen: uploading images for two separate targets, fetching the
 * protocol page data, and submitting the application. Each call runs through NetworkTransformer
 * with the attached view and reports success to the same-named method on ApplyVipActivity. The two
 * upload methods also turn any failure into a requestError message on that screen.
 */
package com.rj.xcqp.ui.presenter;

import com.rj.xcqp.bean.WebViewBean;
import com.rj.xcqp.network.NetworkTransformer;
import com.rj.xcqp.network.RetrofitClient;
import com.rj.xcqp.ui.activity.ApplyVipActivity;
import com.rj.xcqp.ui.contract.ApplyVipContract;
import com.softgarden.baselibrary.base.BasePresenter;
import com.softgarden.baselibrary.network.RxCallback;

import io.reactivex.annotations.Nullable;

import java.util.List;

public class ApplyVipPresenter extends BasePresenter implements ApplyVipContract.Presenter {


    /**
     * Results go to uploadImage on the screen. uploadImageTwo posts to the same endpoint but
     * reports to a different screen method, which lets the screen tell the two uploads apart.
     */
    @Override
    public void uploadImage(String file) {
        RetrofitClient.getMService().uploadImage(file)
                .compose(new NetworkTransformer<>(mView))
                .subscribe(new RxCallback<List<String>>() {
                    @Override
                    public void onSuccess(List<String> t) {
                        ((ApplyVipActivity)mView).uploadImage(t);

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // The base error handling runs first, then the screen shows its own
                        // message.
                        super.onError(throwable);
                        // Throwable.toString gives the class name, a colon and the message, so
                        // this matches only a SocketTimeoutException whose message is exactly
                        // "timeout". Every other error, including timeouts with a different
                        // message, takes the else branch and gets the second message.
                        if(throwable.toString().equals("java.net.SocketTimeoutException: timeout")){
                            ((ApplyVipActivity)mView).requestError("网络不佳，请检查重试!");
                        }else {
                            ((ApplyVipActivity)mView).requestError("网络不佳，连接服务器失败!");

                        }
                    }
                });

    }

    @Override
    public void uploadImageTwo(String file) {
        RetrofitClient.getMService().uploadImage(file)
                .compose(new NetworkTransformer<>(mView))
                .subscribe(new RxCallback<List<String>>() {
                    @Override
                    public void onSuccess(List<String> t) {
                        ((ApplyVipActivity)mView).uploadImageTwo(t);

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Same mapping as in uploadImage: only the exact timeout string gets the
                        // first message.
                        super.onError(throwable);
                        if(throwable.toString().equals("java.net.SocketTimeoutException: timeout")){
                            ((ApplyVipActivity)mView).requestError("网络不佳，请检查重试!");
                        }else {
                            ((ApplyVipActivity)mView).requestError("网络不佳，连接服务器失败!");

                        }
                    }
                });

    }

    /**
     * The WebViewBean from the server is passed on unchanged.
     */
    @Override
    public void getProtocol() {
        RetrofitClient.getMService().getProtocol()
                .compose(new NetworkTransformer<>(mView))
                .subscribe(new RxCallback<WebViewBean>() {
                    @Override
                    public void onSuccess(@Nullable WebViewBean t) {
                        ((ApplyVipActivity)mView).getProtocol(t);
                    }
                });

    }

    /**
     * Forwards all eight form values as strings in the order given; only a success reaches
     * applyVip on the screen.
     */
    @Override
    public void applyVip(String truename, String sex, String mobile1, String idcard, String vocation,
                         String address, String idcardzm, String wxnum) {
        RetrofitClient.getMService().applyVip(truename, sex, mobile1, idcard, vocation, address, idcardzm, wxnum)
                .compose(new NetworkTransformer<>(mView))
                .subscribe(new RxCallback<String>() {
                    @Override
                    public void onSuccess(@Nullable String t) {
                        ((ApplyVipActivity)mView).applyVip(t);
                    }
                });
    }



}
