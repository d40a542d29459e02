/*
 * Wraps every request in one pipeline. A public constructor adapts either display type to the
 * private Host. apply then moves the call to the io scheduler and switches results to the main
 * thread. It unwraps each envelope in unwrap and hooks the progress dialog, error display and
 * finish callback around it. Host and the progress flag are the only state, both fixed at
 * construction, so apply changes nothing on the instance.
 */
package com.rj.xcqp.network;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Turns a request's envelope (BaseBean) into its data, for a screen of either generation.
 * <ul>
 * <li>The request runs on the io scheduler; the answer arrives on the main thread.</li>
 * <li>While it runs a progress dialog shows (unless showProgress is false); when it ends,
 * successfully or not, onRequestFinish is called.</li>
 * <li>Status 1: the data is emitted; without data the stream completes with no value, which both
 * RxCallbacks turn into onSuccess(null).</li>
 * <li>Token expired: display.refreshToken() is called and the stream fails with an ApiException.</li>
 * <li>Any other status (0 = business failure): the stream fails with ApiException(status, message).</li>
 * </ul>
 * Each error is shown once: a transport or parse error goes to display.showError; an ApiException
 * is not shown here but goes to the callback, whose default shows its message (and which a caller
 * may override to handle it itself).
 */
public class NetworkTransformer<T> implements ObservableTransformer<BaseBean<? extends T>, T> {

    /** What the transformer drives on a display, whichever generation it belongs to. */
    private interface Host {
        void showProgressDialog();

        void hideProgressDialog();

        void showError(Throwable e);

        void onRequestFinish();

        void refreshToken();
    }

    private final Host host;
    private final boolean showProgress;

    /**
     * The one-argument form of either display type means showProgress true.
     */
    public NetworkTransformer(com.rj.xcqp.ui.base.IBaseDisplay display) {
        this(display, true);
    }

    public NetworkTransformer(com.rj.xcqp.ui.base.IBaseDisplay display, boolean showProgress) {
        this(new Host() {
            @Override
            public void showProgressDialog() {
                display.showProgressDialog();
            }

            @Override
            public void hideProgressDialog() {
                display.hideProgressDialog();
            }

            @Override
            public void showError(Throwable e) {
                display.showError(e);
            }

            @Override
            public void onRequestFinish() {
                display.onRequestFinish();
            }

            @Override
            public void refreshToken() {
                display.refreshToken();
            }
        }, showProgress);
    }

    /**
     * The same adaptation for the baselibrary display interface, so screens on either base class
     * share this pipeline.
     */
    public NetworkTransformer(com.softgarden.baselibrary.base.IBaseDisplay display) {
        this(display, true);
    }

    public NetworkTransformer(com.softgarden.baselibrary.base.IBaseDisplay display, boolean showProgress) {
        this(new Host() {
            @Override
            public void showProgressDialog() {
                display.showProgressDialog();
            }

            @Override
            public void hideProgressDialog() {
                display.hideProgressDialog();
            }

            @Override
            public void showError(Throwable e) {
                display.showError(e);
            }

            @Override
            public void onRequestFinish() {
                display.onRequestFinish();
            }

            @Override
            public void refreshToken() {
                display.refreshToken();
            }
        }, showProgress);
    }

    /**
     * Both public paths end here with an adapter built around a display.
     */
    private NetworkTransformer(Host host, boolean showProgress) {
        this.host = host;
        this.showProgress = showProgress;
    }

    @Override
    public ObservableSource<T> apply(Observable<BaseBean<? extends T>> upstream) {
        // subscribeOn comes before observeOn. The network call therefore runs on io, while unwrap,
        // the error hook and the finish hook all run on the main thread, where they touch views.
        Observable<T> data = upstream
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(this::unwrap)
                .doOnError(e -> {
                    // Example: a timeout is not an ApiException and reaches showError here. A
                    // status-0 answer becomes an ApiException in unwrap and is skipped, so it
                    // surfaces only through the callback.
                    if (!(e instanceof ApiException)) {
                        host.showError(e);
                    }
                })
                .doFinally(() -> {
                    if (showProgress) {
                        host.hideProgressDialog();
                    }
                    host.onRequestFinish();
                });
        // doOnSubscribe is added last, so the dialog shows as the subscriber attaches, on the
        // subscribing thread. With showProgress false it is never shown and doFinally never hides
        // it.
        return showProgress ? data.doOnSubscribe(d -> host.showProgressDialog()) : data;
    }

    private Observable<T> unwrap(BaseBean<? extends T> bean) {
        // Example: status 1 with a list emits that list once. Status 1 with null data gives
        // Observable.empty, which RxCallback.onComplete turns into onSuccess(null).
        if (bean.getStatus() == BaseBean.SUCCESS) {
            T data = bean.getData();
            return data == null ? Observable.empty() : Observable.just(data);
        }
        if (bean.getStatus() == BaseBean.TOKEN_EXPIRED) {
            // refreshToken runs on the main thread before the error is emitted. The display thus
            // starts renewing while the callback still receives the failure.
            host.refreshToken();
        }
        // Every non-success status, token expiry included, ends the stream with the server's own
        // status and message.
        return Observable.error(new ApiException(bean.getStatus(), bean.getMessage()));
    }
}
