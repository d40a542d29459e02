/*
 * Serves the settings screen: it fetches the about, protocol and privacy pages, checks whether a
 * password is set, and checks or removes the WX binding. Each reply goes to the SettingActivity
 * method named like the presenter method, after the observable passes through a NetworkTransformer
 * bound to mView. Every callback casts mView to SettingActivity.
 */
package com.rj.xcqp.ui.presenter;

import com.rj.xcqp.bean.IsBingdingWXBean;
import com.rj.xcqp.bean.WebViewBean;
import com.rj.xcqp.network.NetworkTransformer;
import com.rj.xcqp.network.RetrofitClient;
import com.rj.xcqp.ui.activity.SettingActivity;
import com.rj.xcqp.ui.contract.SettingContract;
import com.softgarden.baselibrary.base.BasePresenter;
import com.softgarden.baselibrary.network.ApiException;
import com.softgarden.baselibrary.network.RxCallback;

import io.reactivex.annotations.Nullable;

public class SettingPresenter extends BasePresenter implements SettingContract.Presenter {


    /**
     * The three page loads share one shape and each returns a WebViewBean; they differ only in
     * endpoint and target method.
     */
    @Override
    public void getAboutUs() {

        RetrofitClient.getMService().getAboutUs()
                .compose(new NetworkTransformer<WebViewBean>(mView))
                .subscribe(new RxCallback<WebViewBean>() {
                    @Override
                    public void onSuccess(@Nullable WebViewBean bean) {
                        ((SettingActivity) mView).getAboutUs(bean);
                    }
                });
    }

    @Override
    public void getProtocol() {

        RetrofitClient.getMService().getProtocol()
                .compose(new NetworkTransformer<WebViewBean>(mView))
                .subscribe(new RxCallback<WebViewBean>() {
                    @Override
                    public void onSuccess(@Nullable WebViewBean bean) {
                        ((SettingActivity) mView).getProtocol(bean);
                    }
                });
    }

    @Override
    public void getPrivacy() {

        RetrofitClient.getMService().getPrivacy()
                .compose(new NetworkTransformer<WebViewBean>(mView))
                .subscribe(new RxCallback<WebViewBean>() {
                    @Override
                    public void onSuccess(@Nullable WebViewBean bean) {
                        ((SettingActivity) mView).getPrivacy(bean);
                    }
                });
    }

    /**
     * userId is an int here but a String in the WX calls below.
     */
    @Override
    public void isSetPassword(int userId) {

        RetrofitClient.getMService().isSetPassword(userId)
                .compose(new NetworkTransformer<String>(mView))
                .subscribe(new RxCallback<String>() {
                    @Override
                    public void onSuccess(@Nullable String result) {
                        ((SettingActivity) mView).isSetPassword(result);
                    }

                    @Override
                    public void onApiException(ApiException e) {
                        // The base handling runs first, and a status-0 API error then also calls
                        // notSetPassword. The activity therefore learns of that case through the
                        // error path rather than through isSetPassword. Other statuses get only
                        // the base handling.
                        super.onApiException(e);
                        if (e.getStatus() == 0) {
                            ((SettingActivity) mView).notSetPassword();

                        }
                    }
                });
    }

    @Override
    public void isBingDingWX(String userId) {
        RetrofitClient.getMService().isBingDingWX(userId)
                .compose(new NetworkTransformer<IsBingdingWXBean>(mView))
                .subscribe(new RxCallback<IsBingdingWXBean>() {
                    @Override
                    public void onSuccess(@Nullable IsBingdingWXBean bean) {
                        ((SettingActivity) mView).isBingDingWX(bean);
                    }
                });
    }

    /**
     * The String reply goes to unbundleWX. The binding state is not queried again here; to read it
     * again, call isBingDingWX separately.
     */
    @Override
    public void unbundleWX(String userId) {
        RetrofitClient.getMService().unbundleWX(userId)
                .compose(new NetworkTransformer<String>(mView))
                .subscribe(new RxCallback<String>() {
                    @Override
                    public void onSuccess(@Nullable String result) {
                        ((SettingActivity) mView).unbundleWX(result);
                    }
                });
    }


}
