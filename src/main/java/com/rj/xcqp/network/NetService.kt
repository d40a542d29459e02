/*
 * Two one-shot server calls made outside a page's own requests. getToken reads the saved login and
 * asks the server for a fresh one through refreshToken. On success it writes the answer back with
 * SPManager before telling its caller, so later requests pick up the new token through
 * RetrofitClient's header interceptor. logAddressLoginData fires a log call on the io scheduler
 * and drops its outcome.
 */
package com.rj.xcqp.network

import com.rj.xcqp.data.LoginData
import com.rj.xcqp.ui.base.IBaseDisplay
import com.rj.xcqp.utils.SPManager
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Requests the screens make outside their own pages: renewing the token, and recording a renewal
 * that failed.
 */
object NetService {

    /**
     * Renews the stored login's token through the server. Ends in exactly one of
     * callback.onSuccess / callback.onError; on success the new login is stored first.
     */
    fun getToken(display: IBaseDisplay, callback: RxCallback<LoginData>) {
        val loginData = SPManager.getLoginData()
        // A missing login, or one without an id, fails at once: no request is made and no progress
        // dialog appears.
        if (loginData?.id == null) {
            callback.onError(ApiException(BaseBean.FAILURE, "请先登录"))
            return
        }
        RetrofitClient.getMService().refreshToken(loginData.id)
            .compose(NetworkTransformer<LoginData>(display, false))
            .subscribe(object : RxCallback<LoginData>() {
                override fun onSuccess(data: LoginData?) {
                    // A null answer leaves the old login stored and still reaches the caller as
                    // onSuccess(null).
                    data?.let { SPManager.setLoginData(it) }
                    callback.onSuccess(data)
                }

                override fun onError(e: Throwable) {
                    callback.onError(e)
                }
            })
    }

    /** Sends the stored login and the message to the server's log; never fails and shows nothing. */
    fun logAddressLoginData(display: IBaseDisplay, msg: String?) {
        runCatching {
            val loginData = SPManager.getLoginData()
            // A missing login id or message goes as an empty string. The empty error handler
            // swallows the request's own failure.
            RetrofitClient.getMService().logLoginData(loginData?.id ?: "", SPManager.getDeviceId(), msg ?: "")
                .subscribeOn(Schedulers.io())
                .subscribe({}, {})
        }
    }
}
