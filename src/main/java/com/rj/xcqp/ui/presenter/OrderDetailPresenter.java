/*
 * Drives the order detail screen with one service call per action: load the detail, load the shop
 * cart, buy again, delete, confirm, cancel, and two other-pay requests. Each method sends its
 * single argument, or none, through a NetworkTransformer bound to mView. On success it passes the
 * result to the same-named method on OrderDetailActivity. The calls share no state and have no
 * required order here; any sequencing, such as reloading detail after cancelOrder, must come from
 * the activity. mView must be an OrderDetailActivity, or every cast throws ClassCastException.
 */
package com.rj.xcqp.ui.presenter;

import com.rj.xcqp.bean.OrderDetailBean;
import com.rj.xcqp.bean.OtherPayBean;
import com.rj.xcqp.bean.OtherPayShareBean;
import com.rj.xcqp.bean.ShopCartBean;
import com.rj.xcqp.network.NetworkTransformer;
import com.rj.xcqp.network.RetrofitClient;
import com.rj.xcqp.ui.activity.OrderDetailActivity;
import com.rj.xcqp.ui.contract.OrderDetailContract;
import com.softgarden.baselibrary.base.BasePresenter;
import com.softgarden.baselibrary.network.RxCallback;

import io.reactivex.annotations.Nullable;

public class OrderDetailPresenter extends BasePresenter implements OrderDetailContract.Presenter {


    @Override
    public void getOrderDetail(String orderNo) {
        // Keyed by the order number string. The whole OrderDetailBean is forwarded, null included.
        RetrofitClient.getMService().getOrderDetail(orderNo)
                .compose(new NetworkTransformer<OrderDetailBean>(mView))
                .subscribe(new RxCallback<OrderDetailBean>() {
                    @Override
                    public void onSuccess(@Nullable OrderDetailBean result) {
                        ((OrderDetailActivity) mView).getOrderDetail(result);
                    }
                });
    }

    @Override
    public void getShopCart() {
        // Loads the shop cart into this order screen. It takes no argument and returns a
        // ShopCartBean to the activity's getShopCart.
        RetrofitClient.getMService().getShopCart()
                .compose(new NetworkTransformer<ShopCartBean>(mView))
                .subscribe(new RxCallback<ShopCartBean>() {
                    @Override
                    public void onSuccess(@Nullable ShopCartBean result) {
                        ((OrderDetailActivity) mView).getShopCart(result);
                    }
                });
    }

    @Override
    public void buyAgain(String goodsId) {
        // Sends a goods id string. OrderPresenter.buyAgain calls the same endpoint with an
        // order-level id, so the value's meaning is set by whichever screen calls it.
        RetrofitClient.getMService().buyAgain(goodsId)
                .compose(new NetworkTransformer<String>(mView))
                .subscribe(new RxCallback<String>() {
                    @Override
                    public void onSuccess(@Nullable String result) {
                        ((OrderDetailActivity) mView).buyAgain(result);
                    }
                });
    }

    @Override
    public void deleteOrder(String ids) {
        // The ids string is passed unchanged. It uses the same deleteOrder endpoint as
        // OrderPresenter, not the deleteOrder2 used by OrderPreviewPresenter.
        RetrofitClient.getMService().deleteOrder(ids)
                .compose(new NetworkTransformer<String>(mView))
                .subscribe(new RxCallback<String>() {
                    @Override
                    public void onSuccess(@Nullable String result) {
                        ((OrderDetailActivity) mView).deleteOrder(result);
                    }
                });
    }

    @Override
    public void confirmOrder(String id) {
        // Confirms the order by id. The String reply is the only feedback the activity gets.
        RetrofitClient.getMService().confirmOrder(id)
                .compose(new NetworkTransformer<String>(mView))
                .subscribe(new RxCallback<String>() {
                    @Override
                    public void onSuccess(@Nullable String result) {
                        ((OrderDetailActivity) mView).confirmOrder(result);
                    }
                });
    }

    @Override
    public void cancelOrder(String orderId) {
        // Cancels the order by id. No follow-up request is made here, so the screen shows stale
        // detail until the activity reloads.
        RetrofitClient.getMService().cancelOrder(orderId)
                .compose(new NetworkTransformer<String>(mView))
                .subscribe(new RxCallback<String>() {
                    @Override
                    public void onSuccess(@Nullable String result) {
                        ((OrderDetailActivity) mView).cancelOrder(result);
                    }
                });
    }

    @Override
    public void otherPay(String orderId) {
        // Returns an OtherPayBean for the order id. It shares the endpoint with
        // OrderPresenter.otherPay.
        RetrofitClient.getMService().otherPay(orderId)
                .compose(new NetworkTransformer<OtherPayBean>(mView))
                .subscribe(new RxCallback<OtherPayBean>() {
                    @Override
                    public void onSuccess(@Nullable OtherPayBean result) {
                        ((OrderDetailActivity) mView).otherPay(result);
                    }
                });
    }

    @Override
    public void getOtherPayShare2(String orderId) {
        // Uses the getOtherPayShare2 endpoint, which takes only the order id.
        // OrderPreviewPresenter's getOtherPayShare takes order number, user id and order id.
        RetrofitClient.getMService().getOtherPayShare2(orderId)
                .compose(new NetworkTransformer<OtherPayShareBean>(mView))
                .subscribe(new RxCallback<OtherPayShareBean>() {
                    @Override
                    public void onSuccess(@Nullable OtherPayShareBean result) {
                        ((OrderDetailActivity) mView).getOtherPayShare2(result);
                    }
                });
    }
}
