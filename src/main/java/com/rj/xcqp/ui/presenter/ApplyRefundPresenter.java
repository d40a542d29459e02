/*
 * Supports the refund application screen: image upload, the backAndSale2 lookup, refunds for
 * ordinary and local orders, and fetching the return address and courier list. Each method is one
 * server call routed through NetworkTransformer with the attached view. Its success result goes to
 * the same-named method on ApplyRefundActivity. The presenter keeps no state, so the activity must
 * hold any upload results it needs later.
 */
package com.rj.xcqp.ui.presenter;

import com.rj.xcqp.bean.ApplyRefundBean;
import com.rj.xcqp.bean.CourierBean;
import com.rj.xcqp.network.NetworkTransformer;
import com.rj.xcqp.network.RetrofitClient;
import com.rj.xcqp.ui.activity.ApplyRefundActivity;
import com.rj.xcqp.ui.contract.ApplyRefundContract;
import com.softgarden.baselibrary.base.BasePresenter;
import com.softgarden.baselibrary.network.RxCallback;

import io.reactivex.annotations.Nullable;

import java.util.List;

public class ApplyRefundPresenter extends BasePresenter implements ApplyRefundContract.Presenter {

    /**
     * p and position are not sent to the server. They are captured and returned with the result so
     * the screen can tell which image slot the upload belongs to; for example, uploads started at
     * positions 0 and 2 each come back with their own position.
     */
    @Override
    public void uploadImage(final int p, final int position, String file) {
        RetrofitClient.getMService().uploadImage(file)
                .compose(new NetworkTransformer<>(mView))
                .subscribe(new RxCallback<List<String>>() {
                    @Override
                    public void onSuccess(List<String> t) {
                        ((ApplyRefundActivity) mView).uploadImage(p,position, t);
                    }
                });
    }


    /**
     * Sends only a type value and passes the server's reply on as one raw string.
     */
    @Override
    public void backAndSale2(String type) {
        RetrofitClient.getMService().backAndSale2(type)
                .compose(new NetworkTransformer<>(mView))
                .subscribe(new RxCallback<String>() {
                    @Override
                    public void onSuccess(String t) {
                        ((ApplyRefundActivity) mView).backAndSale2(t);
                    }
                });
    }

    /**
     * Arguments are forwarded in the same order, with reason last. imgs is a single string, so any
     * set of images must be combined into one value by the caller.
     */
    @Override
    public void refundApplyOrder(String goods_id, String type, String price, String shopsstate,
                                 String quality, String content, String imgs, String reason) {
        RetrofitClient.getMService().refundApplyOrder(goods_id, type, price, shopsstate, quality, content, imgs, reason)
                .compose(new NetworkTransformer<>(mView))
                .subscribe(new RxCallback<String>() {
                    @Override
                    public void onSuccess(@Nullable String t) {
                        ((ApplyRefundActivity) mView).refundApplyOrder(t);
                    }
                });
    }

    /**
     * Unlike refundApplyOrder, this call takes intid as its second argument and has no reason
     * parameter.
     */
    @Override
    public void refundApplyLocalOrder(String goods_id, String intid, String type, String price,
                                      String shopsstate, String quality, String content, String imgs) {
        RetrofitClient.getMService().refundApplyLocalOrder(goods_id, intid, type, price, shopsstate, quality, content, imgs)
                .compose(new NetworkTransformer<>(mView))
                .subscribe(new RxCallback<String>() {
                    @Override
                    public void onSuccess(@Nullable String t) {
                        ((ApplyRefundActivity) mView).refundApplyLocalOrder(t);
                    }
                });
    }

    /**
     * Takes no arguments; the single ApplyRefundBean result goes straight to the screen.
     */
    @Override
    public void refundAddress() {
        RetrofitClient.getMService().refundAddress()
                .compose(new NetworkTransformer<>(mView))
                .subscribe(new RxCallback<ApplyRefundBean>() {
                    @Override
                    public void onSuccess(@Nullable ApplyRefundBean t) {
                        ((ApplyRefundActivity) mView).refundAddress(t);
                    }
                });
    }

    /**
     * The courier list arrives as CourierBean entries and is handed over unchanged.
     */
    @Override
    public void refundCourier() {
        RetrofitClient.getMService().refundCourier()
                .compose(new NetworkTransformer<>(mView))
                .subscribe(new RxCallback<List<CourierBean>>() {
                    @Override
                    public void onSuccess(@Nullable List<CourierBean> t) {
                        ((ApplyRefundActivity) mView).refundCourier(t);
                    }
                });
    }


}
