/*
 * Sends shopping-cart requests through the shared Retrofit service and hands each result back to
 * the attached view, which must be a ShopCartActivity or the casts in the callbacks throw
 * ClassCastException. Each public method builds one request, composes it with a NetworkTransformer
 * bound to mView, and subscribes an RxCallback whose onSuccess calls the matching activity method.
 * The methods share no state beyond mView. Extra arguments such as positions, types and states are
 * captured by the callbacks and handed back with the reply, so the activity can tell which row the
 * reply belongs to.
 */
package com.rj.xcqp.ui.presenter;

import com.rj.xcqp.bean.OrderPreviewBean;
import com.rj.xcqp.bean.ShopCartBean;
import com.rj.xcqp.network.NetworkTransformer;
import com.rj.xcqp.network.RetrofitClient;
import com.rj.xcqp.ui.activity.ShopCartActivity;
import com.rj.xcqp.ui.contract.ShopCartContract2;
import com.softgarden.baselibrary.base.BasePresenter;
import com.softgarden.baselibrary.network.RxCallback;

import io.reactivex.annotations.Nullable;

public class ShopCartPresenter2 extends BasePresenter implements ShopCartContract2.Presenter {

    @Override
    public void getShopCart() {
        // The cart result goes straight to the activity unchanged, and a null body is forwarded as
        // null.
        RetrofitClient.getMService().getShopCart()
                .compose(new NetworkTransformer<>(this.mView))
                .subscribe(new RxCallback<ShopCartBean>() {

                    @Override
                    public void onSuccess(@Nullable ShopCartBean bean) {
                        ((ShopCartActivity) mView).getShopCart(bean);
                    }

                });
    }

    /**
     * This overload is keyed by list position and type. Only goodsId, specId and goodsNumber are
     * sent. Position, type and state are captured and passed back together with the server's reply
     * string.
     */
    @Override
    public void changeShopCart(int position, int type, String goodsId, String specId,
                               String goodsNumber, int state) {
        RetrofitClient.getMService().changeShopCart(goodsId, specId, goodsNumber)
                .compose(new NetworkTransformer<>(this.mView))
                .subscribe(new RxCallback<String>() {

                    @Override
                    public void onSuccess(@Nullable String result) {
                        ((ShopCartActivity) mView).changeShopCart(position, type, result, state);
                    }

                });
    }

    /**
     * This second overload sends shopCartId, goodsId and goodsNumber. The goodsNumber that was
     * sent is returned to the activity along with the reply string, the index i and the state.
     */
    @Override
    public void changeShopCart(int i, String shopCartId, String goodsId, String goodsNumber, int state) {
        RetrofitClient.getMService().changeShopCart(shopCartId, goodsId, goodsNumber)
                .compose(new NetworkTransformer<>(this.mView))
                .subscribe(new RxCallback<String>() {

                    @Override
                    public void onSuccess(@Nullable String result) {
                        ((ShopCartActivity) mView).changeShopCart(i, result, state, goodsNumber);
                    }

                });
    }

    @Override
    public void addOrderFromCart(final String goodsIds, String shipAdress, final int pay_point,
                                 final int vouchers, final int is_presell) {
        // pay_point is not part of the request. It is only handed back to the activity with the
        // preview, together with goodsIds, vouchers and is_presell.
        RetrofitClient.getMService().addOrderFromCart(goodsIds, shipAdress, vouchers, is_presell)
                .compose(new NetworkTransformer<>(this.mView))
                .subscribe(new RxCallback<OrderPreviewBean>() {

                    @Override
                    public void onSuccess(@Nullable OrderPreviewBean bean) {
                        // The returned preview is stamped with the same goodsIds string that was
                        // sent, so later steps can read the cart ids from the bean. A null bean
                        // skips this step and is still passed to the activity.
                        if (bean != null) {
                            bean.setShopCartIds(goodsIds);
                        }

                        ((ShopCartActivity) mView).addOrderFromCart(bean, pay_point, goodsIds, vouchers, is_presell);
                    }

                });
    }

    @Override
    public void deleteShopCart(String shopCartId) {
        // Only the server's reply string is passed on. The shopCartId is not echoed back to the
        // activity.
        RetrofitClient.getMService().deleteShopCart(shopCartId)
                .compose(new NetworkTransformer<>(this.mView))
                .subscribe(new RxCallback<String>() {

                    @Override
                    public void onSuccess(@Nullable String result) {
                        ((ShopCartActivity) mView).deleteShopCart(result);
                    }

                });
    }
}
