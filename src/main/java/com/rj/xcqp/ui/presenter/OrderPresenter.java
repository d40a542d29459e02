/*
 * Drives an order list fragment: load a page of orders by type, and perform per-order actions such
 * as cancel, delete, confirm, buy again and the two other-pay requests. Unlike the activity
 * presenters, every result is cast to OrderFragment, so this presenter must be attached to that
 * fragment. Each method sends its arguments through a NetworkTransformer bound to mView and, on
 * success, calls the same-named fragment method. No state is shared between calls.
 */
package com.rj.xcqp.ui.presenter;

import com.rj.xcqp.bean.OrderBean;
import com.rj.xcqp.bean.OtherPayBean;
import com.rj.xcqp.bean.OtherPayShareBean;
import com.rj.xcqp.network.NetworkTransformer;
import com.rj.xcqp.network.RetrofitClient;
import com.rj.xcqp.ui.contract.OrderContract;
import com.rj.xcqp.ui.fragment.OrderFragment;
import com.softgarden.baselibrary.base.BasePresenter;
import com.softgarden.baselibrary.network.RxCallback;

import io.reactivex.annotations.Nullable;

import java.util.List;

public class OrderPresenter extends BasePresenter implements OrderContract.Presenter {


    @Override
    public void getOrders(String type, String page) {
        // Sends type before page, both as strings. The list for that type and page goes to the
        // fragment's getOrders.
        RetrofitClient.getMService().getOrders(type, page)
                .compose(new NetworkTransformer<List<OrderBean>>(mView))
                .subscribe(new RxCallback<List<OrderBean>>() {
                    @Override
                    public void onSuccess(@Nullable List<OrderBean> result) {
                        ((OrderFragment) mView).getOrders(result);
                    }
                });
    }

    @Override
    public void cancelOrder(String no) {
        // Sends the order reference named `no`. It calls the same cancelOrder endpoint that
        // OrderDetailPresenter feeds with an orderId.
        RetrofitClient.getMService().cancelOrder(no)
                .compose(new NetworkTransformer<String>(mView))
                .subscribe(new RxCallback<String>() {
                    @Override
                    public void onSuccess(@Nullable String result) {
                        ((OrderFragment) mView).cancelOrder(result);
                    }
                });
    }

    @Override
    public void deleteOrder(String ids) {
        // The ids string is forwarded as is. It uses the deleteOrder endpoint, not deleteOrder2.
        RetrofitClient.getMService().deleteOrder(ids)
                .compose(new NetworkTransformer<String>(mView))
                .subscribe(new RxCallback<String>() {
                    @Override
                    public void onSuccess(@Nullable String result) {
                        ((OrderFragment) mView).deleteOrder(result);
                    }
                });
    }

    @Override
    public void confirmOrder(String id) {
        // Confirms one order by id. The list is not refreshed here, so the fragment must reload it
        // if needed.
        RetrofitClient.getMService().confirmOrder(id)
                .compose(new NetworkTransformer<String>(mView))
                .subscribe(new RxCallback<String>() {
                    @Override
                    public void onSuccess(@Nullable String result) {
                        ((OrderFragment) mView).confirmOrder(result);
                    }
                });
    }

    @Override
    public void buyAgain(String id) {
        // Same buyAgain endpoint as the detail screen, here called with the id the fragment
        // supplies.
        RetrofitClient.getMService().buyAgain(id)
                .compose(new NetworkTransformer<String>(mView))
                .subscribe(new RxCallback<String>() {
                    @Override
                    public void onSuccess(@Nullable String result) {
                        ((OrderFragment) mView).buyAgain(result);
                    }
                });
    }

    @Override
    public void otherPay(String orderId) {
        // Requests other-pay data for one order. The OtherPayBean goes to the fragment.
        RetrofitClient.getMService().otherPay(orderId)
                .compose(new NetworkTransformer<OtherPayBean>(mView))
                .subscribe(new RxCallback<OtherPayBean>() {
                    @Override
                    public void onSuccess(@Nullable OtherPayBean result) {
                        ((OrderFragment) mView).otherPay(result);
                    }
                });
    }

    @Override
    public void getOtherPayShare2(String orderId) {
        // Fetches share data through the one-argument getOtherPayShare2 endpoint and forwards the
        // OtherPayShareBean to the fragment.
        RetrofitClient.getMService().getOtherPayShare2(orderId)
                .compose(new NetworkTransformer<OtherPayShareBean>(mView))
                .subscribe(new RxCallback<OtherPayShareBean>() {
                    @Override
                    public void onSuccess(@Nullable OtherPayShareBean result) {
                        ((OrderFragment) mView).getOtherPayShare2(result);
                    }
                });
    }
}
