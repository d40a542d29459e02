/*
 * Sends the payment screen's requests to the service from RetrofitClient.getMService(): placing an
 * order in two variants, ordering from the cart, paying an existing order, loading payment types
 * and checking a payment password. Each call's observable passes through a NetworkTransformer
 * built with mView. It is then subscribed with an RxCallback whose onSuccess hands the parsed
 * reply to the PayActivity method of the same name. Every callback casts mView to PayActivity, so
 * the presenter must be attached to that activity, or the cast throws ClassCastException. The
 * error paths differ by method: order reacts to API status 0, while order2, orderShopCart and
 * orderPay report any Throwable message through orderStatus.
 */
package com.rj.xcqp.ui.presenter;

import com.rj.xcqp.bean.PayResultBean;
import com.rj.xcqp.bean.PayTypeBean;
import com.rj.xcqp.network.NetworkTransformer;
import com.rj.xcqp.network.RetrofitClient;
import com.rj.xcqp.ui.activity.PayActivity;
import com.rj.xcqp.ui.contract.PayContract;
import com.softgarden.baselibrary.base.BasePresenter;
import com.softgarden.baselibrary.network.ApiException;
import com.softgarden.baselibrary.network.RxCallback;

import io.reactivex.annotations.Nullable;

public class PayPresenter extends BasePresenter implements PayContract.Presenter {

    /**
     * All nine arguments pass to the service unchanged and in the same order, with isAgent and num
     * as ints. Nothing is checked here, so empty strings reach the server as given.
     */
    @Override
    public void order(String userId, String token, String goodsId, String addressId, String coupon_id, String remark, String appSign, int isAgent, int num) {
        RetrofitClient.getMService().order(userId, token, goodsId, addressId, coupon_id, remark, appSign, isAgent, num)
                .compose(new NetworkTransformer<PayResultBean>(mView))
                .subscribe(new RxCallback<PayResultBean>() {
                    @Override
                    public void onSuccess(@Nullable PayResultBean bean) {
                        ((PayActivity) mView).order(bean);
                    }

                    @Override
                    public void onApiException(ApiException e) {
                        // The base handling runs first. Status 0 then also sends the message to
                        // payErroy, while any other status gets only the base handling.
                        super.onApiException(e);
                        if (e.getStatus() == 0) {
                            ((PayActivity) mView).payErroy(e.getMessage());
                        }
                    }
                });
    }

    /**
     * Takes the same arguments as order plus physicalInfo, which goes between appSign and isAgent
     * in the service call.
     */
    @Override
    public void order2(String userId, String token, String goodsId, String addressId, String coupon_id, String remark, String appSign, String physicalInfo, int isAgent, int num) {
        RetrofitClient.getMService().order2(userId, token, goodsId, addressId, coupon_id, remark, appSign, physicalInfo, isAgent, num)
                .compose(new NetworkTransformer<PayResultBean>(mView))
                .subscribe(new RxCallback<PayResultBean>() {
                    @Override
                    public void onSuccess(@Nullable PayResultBean bean) {
                        ((PayActivity) mView).order2(bean);
                    }

                    // Overrides onError without calling super, so RxCallback's default error
                    // handling is skipped. Only orderStatus receives e.getMessage(), which is null
                    // for a Throwable created without a message.
                    @Override
                    public void onError(Throwable e) {
                        ((PayActivity) mView).orderStatus(e.getMessage());
                    }

                });
    }

    /**
     * Orders the items named by cart_id, sending freight and isCard as ints. The reply is the same
     * PayResultBean type that the single-item orders return.
     */
    @Override
    public void orderShopCart(String userId, String token, String cart_id, String addressId, String remark, int isAgent, int freight, int isCard) {
        RetrofitClient.getMService().orderShopCart(userId, token, cart_id, addressId, remark, isAgent, freight, isCard)
                .compose(new NetworkTransformer<PayResultBean>(mView))
                .subscribe(new RxCallback<PayResultBean>() {
                    @Override
                    public void onSuccess(@Nullable PayResultBean bean) {
                        ((PayActivity) mView).orderShopCart(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ((PayActivity) mView).orderStatus(e.getMessage());
                    }
                });

    }

    /**
     * Asks for payment on an order that already exists, identified by orderId. Unlike the ordering
     * calls, no token is sent.
     */
    @Override
    public void orderPay(String userId, String orderId) {
        RetrofitClient.getMService().orderPay(userId, orderId)
                .compose(new NetworkTransformer<PayResultBean>(mView))
                .subscribe(new RxCallback<PayResultBean>() {
                    @Override
                    public void onSuccess(@Nullable PayResultBean bean) {
                        ((PayActivity) mView).orderPay(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ((PayActivity) mView).orderStatus(e.getMessage());
                    }
                });
    }

    /**
     * Only onSuccess is overridden, so failures take RxCallback's default path and nothing reaches
     * PayActivity.
     */
    @Override
    public void getPayType(String userId, String token, int isBuyCard) {
        RetrofitClient.getMService().getPayType(userId, token, isBuyCard)
                .compose(new NetworkTransformer<PayTypeBean>(mView))
                .subscribe(new RxCallback<PayTypeBean>() {
                    @Override
                    public void onSuccess(@Nullable PayTypeBean bean) {
                        ((PayActivity) mView).getPayType(bean);
                    }
                });
    }

    /**
     * userId is an int here, while the other calls in this class take it as a String. The raw
     * String reply goes straight to verifyPaymentPassword for the activity to interpret.
     */
    @Override
    public void verifyPaymentPassword(int userId, String payPassword) {
        RetrofitClient.getMService().verifyPaymentPassword(userId, payPassword)
                .compose(new NetworkTransformer<String>(mView))
                .subscribe(new RxCallback<String>() {
                    @Override
                    public void onSuccess(@Nullable String result) {
                        ((PayActivity) mView).verifyPaymentPassword(result);
                    }

                });
    }
}
