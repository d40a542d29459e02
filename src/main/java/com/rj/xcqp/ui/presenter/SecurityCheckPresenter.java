/*
 * Requests a verification code for the security-check screen, hands the CodeBean to
 * SecurityCheckActivity.getCode, and writes the outcome to the Android log under a fixed tag.
 */
package com.rj.xcqp.ui.presenter;

import android.util.Log;

import com.rj.xcqp.bean.CodeBean;
import com.rj.xcqp.network.NetworkTransformer;
import com.rj.xcqp.network.RetrofitClient;
import com.rj.xcqp.ui.activity.SecurityCheckActivity;
import com.rj.xcqp.ui.contract.SecurityCheckContract;
import com.softgarden.baselibrary.base.BasePresenter;
import com.softgarden.baselibrary.network.RxCallback;

import io.reactivex.annotations.Nullable;

public class SecurityCheckPresenter extends BasePresenter implements SecurityCheckContract.Presenter {
    @Override
    public void getCode(String phone, String type) {
        RetrofitClient.getMService().getCode(phone, type)
                .compose(new NetworkTransformer<CodeBean>(mView))
                .subscribe(new RxCallback<CodeBean>() {
                    @Override
                    public void onSuccess(@Nullable CodeBean bean) {
                        ((SecurityCheckActivity) mView).getCode(bean);
                        // This runs after the screen callback. String.valueOf also accepts a null
                        // bean, since the parameter is marked nullable.
                        Log.i("错误代码:", String.valueOf(bean));
                    }

                    // super.onError runs first, so the base error handling still applies. The
                    // exception is then logged with toString, which includes the class name as
                    // well as the message.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Log.i("错误代码:", e.toString());
                    }
                });
    }
}
