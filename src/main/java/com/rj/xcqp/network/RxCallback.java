/*
 * Splits an Observer's four signals into onSuccess plus a default error toast. onNext records that
 * a value came, and onComplete uses that record to report onSuccess(null) only when nothing came.
 */
package com.rj.xcqp.network;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * The observer a screen subscribes to a request (or any RxJava 3 source). Each value goes to
 * onSuccess; an answer without data (RxJava carries no null) completes with no value and reaches
 * onSuccess(null). A failure status from the server is shown by its message; other errors were
 * already shown by NetworkTransformer.
 */
public abstract class RxCallback<T> implements Observer<T> {

    /**
     * Set by onNext and never reset, so each subscription needs its own instance.
     */
    private boolean received;

    public abstract void onSuccess(@Nullable T data);

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        received = true;
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        // A null or empty message shows nothing. A subclass overriding onError without calling
        // super loses this toast.
        if (e instanceof ApiException) {
            String message = e.getMessage();
            if (message != null && !message.isEmpty()) {
                ToastUtils.showShort(message);
            }
        }
    }

    @Override
    public void onComplete() {
        if (!received) {
            onSuccess(null);
        }
    }
}
