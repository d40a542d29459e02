/*
 * Backs the order preview screen. It builds previews from the cart or from a direct pick, fetches
 * other-pay share data, and deletes an order. Results go to same-named methods on
 * OrderPreviewActivity through a NetworkTransformer bound to mView. The only local processing is
 * on addOrderFromCart, which stamps the request's goodsId onto the returned bean, and on
 * deleteOrder, which hands the caller's bean back alongside the server reply.
 */
package com.rj.xcqp.ui.presenter;

import com.rj.xcqp.bean.OrderPreviewBean;
import com.rj.xcqp.bean.OtherPayShareBean;
import com.rj.xcqp.network.NetworkTransformer;
import com.rj.xcqp.network.RetrofitClient;
import com.rj.xcqp.ui.activity.OrderPreviewActivity;
import com.rj.xcqp.ui.contract.OrderPreviewContract;
import com.softgarden.baselibrary.base.BasePresenter;
import com.softgarden.baselibrary.network.RxCallback;

import io.reactivex.annotations.Nullable;

public class OrderPreviewPresenter extends BasePresenter implements OrderPreviewContract.Presenter {

    @Override
    public void addOrderFromCart(String goodsId, String addressId,int couponId,int activeId) {
        // Sends goodsId, addressId, couponId and activeId in that order. couponId and activeId are
        // ints here, while addOrder takes couponId as a String.
        RetrofitClient.getMService().addOrderFromCart(goodsId,addressId,couponId,activeId)
                .compose(new NetworkTransformer<OrderPreviewBean>(mView))
                .subscribe(new RxCallback<OrderPreviewBean>() {
                    @Override
                    public void onSuccess(@Nullable OrderPreviewBean result) {
                        // Writes the goodsId the caller sent into the bean's shop cart ids before
                        // the activity sees it. The activity then gets those ids back with the
                        // preview.
                        result.setShopCartIds(goodsId);
                        ((OrderPreviewActivity) mView).addOrderFromCart(result);
                    }
                });
    }

    @Override
    public void addOrder(String skuId, String ShopCartIds, String addressId, String couponId, int activeId) {
        // Passes all five arguments in the same order they are received. The preview bean is
        // forwarded without changes.
        RetrofitClient.getMService().addOrder(skuId,ShopCartIds,addressId,couponId,activeId)
                .compose(new NetworkTransformer<OrderPreviewBean>(mView))
                .subscribe(new RxCallback<OrderPreviewBean>() {
                    @Override
                    public void onSuccess(@Nullable OrderPreviewBean result) {
                        ((OrderPreviewActivity) mView).addOrder(result);
                    }
                });
    }

    @Override
    public void addOrder2(String skuId, String ShopCartIds,  String remark, String addressId, String couponId, int goodsNumber) {
        // The service call gets couponId before addressId, the reverse of this method's own
        // parameter order. Any edit must keep the positions matching the service method's
        // signature.
        RetrofitClient.getMService().addOrder2(skuId,ShopCartIds,remark, couponId, addressId ,goodsNumber)
                .compose(new NetworkTransformer<OrderPreviewBean>(mView))
                .subscribe(new RxCallback<OrderPreviewBean>() {
                    @Override
                    public void onSuccess(@Nullable OrderPreviewBean result) {
                        ((OrderPreviewActivity) mView).addOrder2(result);
                    }
                });
    }

    @Override
    public void getOtherPayShare(String orderNo, String userId, String orderId) {
        // Sends orderNo, userId and orderId in that order. The OtherPayShareBean is forwarded to
        // getOtherPayShare.
        RetrofitClient.getMService().getOtherPayShare(orderNo,userId,orderId)
                .compose(new NetworkTransformer<OtherPayShareBean>(mView))
                .subscribe(new RxCallback<OtherPayShareBean>() {
                    @Override
                    public void onSuccess(@Nullable OtherPayShareBean result) {
                        ((OrderPreviewActivity) mView).getOtherPayShare(result);
                    }
                });
    }

    @Override
    public void deleteOrder(OtherPayShareBean bean,String orderId) {
        // Calls deleteOrder2 with only orderId, and the transformer gets the extra false argument.
        // The bean parameter is never sent to the server. It is captured by the callback and
        // returned with the result, so the activity can act on the share data after the delete
        // succeeds.
        RetrofitClient.getMService().deleteOrder2(orderId)
                .compose(new NetworkTransformer<String>(mView,false))
                .subscribe(new RxCallback<String>() {
                    @Override
                    public void onSuccess(@Nullable String result) {
                        ((OrderPreviewActivity) mView).deleteOrder(bean,result);
                    }
                });
    }
}
