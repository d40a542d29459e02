/*
 * Drives the network actions of GoodsDetailActivity2 in the same way, and adds a paged detail
 * request returning GoodsDetailBean2 and a direct payment request returning PayResultBean. Each
 * implemented method sends one service request, composes it with a NetworkTransformer built from
 * the inherited mView, and on success casts that view to GoodsDetailActivity2 and calls its
 * matching method. Requests are independent and keep no state here, so several may be in flight at
 * once and finish in any order. Only onSuccess is overridden in these callbacks, and failures take
 * RxCallback's own path.
 */
package com.rj.xcqp.ui.presenter;

import com.rj.xcqp.bean.GoodsDetailBean;
import com.rj.xcqp.bean.GoodsDetailBean2;
import com.rj.xcqp.bean.MessageBean;
import com.rj.xcqp.bean.OrderPreviewBean;
import com.rj.xcqp.bean.PayResultBean;
import com.rj.xcqp.bean.ShareBean;
import com.rj.xcqp.network.NetworkTransformer;
import com.rj.xcqp.network.RetrofitClient;
import com.rj.xcqp.ui.activity.GoodsDetailActivity2;
import com.rj.xcqp.ui.contract.GoodsDetailContract2;
import com.softgarden.baselibrary.base.BasePresenter;
import com.softgarden.baselibrary.network.RxCallback;

import io.reactivex.annotations.Nullable;

import java.util.List;

public class GoodsDetailPresenter2 extends BasePresenter
        implements GoodsDetailContract2.Presenter {

    @Override
    public void getGoodsDetail(String productId) {
        // Results from getGoodsDetail and getGoodsDetail1 both reach the activity's
        // getGoodsDetail; the paged request below reports through getNewGoodsDetail instead.
        RetrofitClient.getMService().getGoodsDetail(productId)
                .compose(new NetworkTransformer<>(mView))
                .subscribe(new RxCallback<GoodsDetailBean>() {
                    @Override
                    public void onSuccess(@Nullable GoodsDetailBean bean) {
                        ((GoodsDetailActivity2) mView).getGoodsDetail(bean);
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
                        ((GoodsDetailActivity2) mView).getGoodsDetail(bean);
                    }
                });
    }

    @Override
    public void getNewGoodsDetail1(String productId) {

    }

    @Override
    public void getNewGoodsDetail(int pageSize, int count, int id) {
        // Arguments are forwarded in the order pageSize, count, id, and the reply type is
        // GoodsDetailBean2 rather than GoodsDetailBean, so it goes to its own view method.
        RetrofitClient.getMService().getNewGoodsDetail(pageSize, count, id)
                .compose(new NetworkTransformer<>(mView))
                .subscribe(new RxCallback<GoodsDetailBean2>() {
                    @Override
                    public void onSuccess(@Nullable GoodsDetailBean2 bean) {
                        ((GoodsDetailActivity2) mView).getNewGoodsDetail(bean);
                    }
                });
    }

    @Override
    public void collectProduct(String productId) {
        // The string reply is passed through unchanged; un-collecting uses cancelCollectProduct,
        // which reports through a separate view method.
        RetrofitClient.getMService().collectProduct(productId)
                .compose(new NetworkTransformer<>(mView))
                .subscribe(new RxCallback<String>() {
                    @Override
                    public void onSuccess(@Nullable String message) {
                        ((GoodsDetailActivity2) mView).collectProduct(message);
                    }
                });
    }

    @Override
    public void getMessages(String productId) {
        // Built with the same extra false flag as in GoodsDetailPresenter, but here the list goes
        // straight to the view without being logged.
        RetrofitClient.getMService().getMessages(productId)
                .compose(new NetworkTransformer<List<MessageBean>>(mView, false))
                .subscribe(new RxCallback<List<MessageBean>>() {
                    @Override
                    public void onSuccess(@Nullable List<MessageBean> message) {
                        ((GoodsDetailActivity2) mView).getMessages(message);
                    }
                });
    }

    @Override
    public void payInAdvance(int payType, int specificationId, int addressId, int count, String mark) {
        // The five arguments are forwarded as given and nothing checks count or mark here; this
        // request also uses the transformer with the false flag, and the PayResultBean goes to the
        // activity's payInAdvance.
        RetrofitClient.getMService().payInAdvance(payType, specificationId, addressId, count, mark)
                .compose(new NetworkTransformer<PayResultBean>(mView, false))
                .subscribe(new RxCallback<PayResultBean>() {
                    @Override
                    public void onSuccess(@Nullable PayResultBean bean) {
                        ((GoodsDetailActivity2) mView).payInAdvance(bean);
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
                        ((GoodsDetailActivity2) mView).cancelCollectProduct(message);
                    }
                });
    }

    @Override
    public void addCart(String id, String productColor, String productModel, String productSize, String supplier, String receivingMethod, int count) {
        // All seven cart arguments are forwarded in order and unchecked, so an empty colour or
        // size string reaches the server as given.
        RetrofitClient.getMService().addCart(id, productColor, productModel, productSize, supplier, receivingMethod, count)
                .compose(new NetworkTransformer<String>(mView))
                .subscribe(new RxCallback<String>() {
                    @Override
                    public void onSuccess(@Nullable String message) {
                        ((GoodsDetailActivity2) mView).addCart(message);
                    }
                });
    }

    @Override
    public void addOrder(String id, String specificationId, String addressId, String giftCardNo, int payStatus) {
        // payStatus is captured by the callback and passed back with the preview, so the activity
        // gets the same value the request was sent with, for example payStatus 2 ends in
        // addOrder(preview, 2).
        RetrofitClient.getMService().addOrder(id, specificationId, addressId, giftCardNo, payStatus)
                .compose(new NetworkTransformer<OrderPreviewBean>(mView))
                .subscribe(new RxCallback<OrderPreviewBean>() {
                    @Override
                    public void onSuccess(@Nullable OrderPreviewBean message) {
                        ((GoodsDetailActivity2) mView).addOrder(message, payStatus);
                    }
                });
    }

    @Override
    public void addOrder2(String id, String specificationId, String addressId, String giftCardNo,String couponId, int payStatus) {
        // Like addOrder but also takes a coupon id; the result and the captured payStatus go to
        // the activity's addOrder2.
        RetrofitClient.getMService().addOrder2(id, specificationId, addressId, couponId,giftCardNo, payStatus)
                .compose(new NetworkTransformer<OrderPreviewBean>(mView))
                .subscribe(new RxCallback<OrderPreviewBean>() {
                    @Override
                    public void onSuccess(@Nullable OrderPreviewBean message) {
                        ((GoodsDetailActivity2) mView).addOrder2(message, payStatus);
                    }
                });
    }

    @Override
    public void getGoodsUrl() {
        // Takes no arguments; the ShareBean reply is handed to the activity's getGoodsUrl as it
        // is.
        RetrofitClient.getMService().getGoodsUrl()
                .compose(new NetworkTransformer<>(mView))
                .subscribe(new RxCallback<ShareBean>() {

                    @Override
                    public void onSuccess(@Nullable ShareBean bean) {
                        ((GoodsDetailActivity2) mView).getGoodsUrl(bean);
                    }
                });
    }
}
