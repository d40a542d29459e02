package com.softgarden.baselibrary.network;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;

/**
 * Replacement for the older screens' base library (not served): the observer a presenter subscribes
 * to a request. It serves both RxJava 2 and RxJava 3 sources. Each value goes to onSuccess, and an
 * answer without data (RxJava carries no null) completes with no value and reaches onSuccess(null);
 * a failure status from the server goes to onApiException, which shows its message.
 */
public abstract class RxCallback<T> implements io.reactivex.Observer<T>, io.reactivex.rxjava3.core.Observer<T> {

    private boolean received;

    public abstract void onSuccess(@Nullable T data);

    public void onApiException(ApiException e) {
        String message = e.getMessage();
        if (message != null && !message.isEmpty()) {
            ToastUtils.showShort(message);
        }
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {
    }

    @Override
    public void onSubscribe(io.reactivex.rxjava3.disposables.Disposable d) {
    }

    @Override
    public void onNext(T t) {
        received = true;
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        if (e instanceof ApiException) {
            onApiException((ApiException) e);
        }
    }

    @Override
    public void onComplete() {
        if (!received) {
            onSuccess(null);
        }
    }
}
