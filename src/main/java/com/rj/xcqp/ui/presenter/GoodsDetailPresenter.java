/*
 * Drives the network actions of GoodsDetailActivity: loading a product through either of two
 * endpoints, collecting and un-collecting it, loading its messages, adding to the cart, creating
 * orders and fetching share data. Each method sends one request on the shared service, composes it
 * with a NetworkTransformer built from the inherited mView, and on success casts that view to
 * GoodsDetailActivity and calls its matching method. No state is kept between calls and requests
 * run independently, so replies reach the view in whatever order they arrive. Only onSuccess is
 * overridden in these callbacks.
 */
package com.rj.xcqp.ui.presenter;

import com.google.gson.Gson;
import com.rj.xcqp.bean.GoodsDetailBean;
import com.rj.xcqp.bean.MessageBean;
import com.rj.xcqp.bean.OrderPreviewBean;
import com.rj.xcqp.bean.ShareBean;
import com.rj.xcqp.network.NetworkTransformer;
import com.rj.xcqp.network.RetrofitClient;
import com.rj.xcqp.ui.activity.GoodsDetailActivity;
import com.rj.xcqp.ui.contract.GoodsDetailContract;
import com.rj.xcqp.utils.LogUtils;
import com.softgarden.baselibrary.base.BasePresenter;
import com.softgarden.baselibrary.network.RxCallback;

import io.reactivex.annotations.Nullable;

import java.util.List;

public class GoodsDetailPresenter extends BasePresenter
        implements GoodsDetailContract.Presenter {

    @Override
    public void getGoodsDetail(String productId) {
        // The bean goes to the activity's getGoodsDetail, which is also where getGoodsDetail1's
        // result lands.
        RetrofitClient.getMService().getGoodsDetail(productId)
                .compose(new NetworkTransformer<>(mView))
                .subscribe(new RxCallback<GoodsDetailBean>() {
                    @Override
                    public void onSuccess(@Nullable GoodsDetailBean bean) {
                        ((GoodsDetailActivity) mView).getGoodsDetail(bean);
                    }
                });
    }

    @Override
    public void getGoodsDetail1(String productId) {
        RetrofitClient.getMService().getGoodsDetail1(productId)
                .compose(new NetworkTransformer<>(mView))
                .subscribe(new RxCallback<GoodsDetailBean>() {
                    @Override
                    public void onSuccess(@Nullable GoodsDetailBean bean) {
                        ((GoodsDetailActivity) mView).getGoodsDetail(bean);
                    }
                });
    }

    @Override
    public void collectProduct(String productId) {
        // The server's string reply is handed to the view as it arrives; collectProduct and
        // cancelCollectProduct report through separate view methods, so the activity can tell the
        // two actions apart.
        RetrofitClient.getMService().collectProduct(productId)
                .compose(new NetworkTransformer<>(mView))
                .subscribe(new RxCallback<String>() {
                    @Override
                    public void onSuccess(@Nullable String message) {
                        ((GoodsDetailActivity) mView).collectProduct(message);
                    }
                });
    }

    @Override
    public void getMessages(String productId) {
        RetrofitClient.getMService().getMessages(productId)
                .compose(new NetworkTransformer<List<MessageBean>>(mView, false))
                .subscribe(new RxCallback<List<MessageBean>>() {
                    @Override
                    public void onSuccess(@Nullable List<MessageBean> message) {
                        // Serializes the list with a new Gson just for the log line; Gson writes a
                        // null list as the text null, and the same null is still passed on to the
                        // view.
                        LogUtils.i("getMessages", new Gson().toJson(message));
                        ((GoodsDetailActivity) mView).getMessages(message);
                    }
                });
    }

    @Override
    public void cancelCollectProduct(String id) {
        // Takes an id parameter rather than a productId and forwards it unchanged.
        RetrofitClient.getMService().cancelCollectProduct(id)
                .compose(new NetworkTransformer<String>(mView))
                .subscribe(new RxCallback<String>() {
                    @Override
                    public void onSuccess(@Nullable String message) {
                        ((GoodsDetailActivity) mView).cancelCollectProduct(message);
                    }
                });
    }

    @Override
    public void addCart(String id, String productColor, String productModel, String productSize, String supplier, String receivingMethod, int count) {
        // All seven arguments are forwarded in order and nothing here checks them, so a count of
        // zero or below reaches the server as given.
        RetrofitClient.getMService().addCart(id, productColor, productModel, productSize, supplier, receivingMethod, count)
                .compose(new NetworkTransformer<String>(mView))
                .subscribe(new RxCallback<String>() {
                    @Override
                    public void onSuccess(@Nullable String message) {
                        ((GoodsDetailActivity) mView).addCart(message);
                    }
                });
    }

    @Override
    public void addOrder(String id, String specificationId, String addressId, String giftCardNo, int payStatus) {
        // payStatus is both sent with the request and captured by the callback, so the view gets
        // back the value the order was made with; a call with payStatus 1 ends in
        // addOrder(preview, 1).
        RetrofitClient.getMService().addOrder(id, specificationId, addressId, giftCardNo, payStatus)
                .compose(new NetworkTransformer<OrderPreviewBean>(mView))
                .subscribe(new RxCallback<OrderPreviewBean>() {
                    @Override
                    public void onSuccess(@Nullable OrderPreviewBean message) {
                        ((GoodsDetailActivity) mView).addOrder(message, payStatus);
                    }
                });
    }

    @Override
    public void addOrder2(String id, String specificationId, String addressId, String giftCardNo,String couponId, int payStatus) {
        // Like addOrder but also takes a coupon id; the OrderPreviewBean and the captured
        // payStatus go to the activity's addOrder2.
        RetrofitClient.getMService().addOrder2(id, specificationId, addressId, couponId,giftCardNo, payStatus)
                .compose(new NetworkTransformer<OrderPreviewBean>(mView))
                .subscribe(new RxCallback<OrderPreviewBean>() {
                    @Override
                    public void onSuccess(@Nullable OrderPreviewBean message) {
                        ((GoodsDetailActivity) mView).addOrder2(message, payStatus);
                    }
                });
    }

    @Override
    public void getGoodsUrl() {
        // Takes no arguments; the ShareBean reply goes straight to the activity's getGoodsUrl.
        RetrofitClient.getMService().getGoodsUrl()
                .compose(new NetworkTransformer<>(mView))
                .subscribe(new RxCallback<ShareBean>() {

                    @Override
                    public void onSuccess(@Nullable ShareBean bean) {
                        ((GoodsDetailActivity) mView).getGoodsUrl(bean);
                    }
                });
    }
}
