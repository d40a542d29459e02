/*
 * Serves CodeCarGoodesFragment with goods lookups, goods detail, add-to-cart and two order-preview
 * requests, each an asynchronous call whose success result is cast back to that fragment through
 * mView. getCarGoodsModles and getCarGoodsModles2 call different service methods but deliver to
 * the same fragment method, so the fragment cannot tell which one answered. The two order methods
 * hand the caller's state argument back along with the preview; the other methods pass on only the
 * response.
 */
package com.rj.xcqp.ui.presenter;

import androidx.annotation.Nullable;

import com.rj.xcqp.bean.CodeCarGoodsBean;
import com.rj.xcqp.bean.GoodsDetailBean;
import com.rj.xcqp.bean.OrderPreviewBean;
import com.rj.xcqp.network.NetworkTransformer;
import com.rj.xcqp.network.RetrofitClient;
import com.rj.xcqp.ui.contract.CodeCarGoodesContract;
import com.rj.xcqp.ui.fragment.CodeCarGoodesFragment;
import com.softgarden.baselibrary.base.BasePresenter;
import com.softgarden.baselibrary.network.RxCallback;

public class CodeCarGoodesPresenter extends BasePresenter implements CodeCarGoodesContract.Presenter {

    @Override
    public void getCarGoodsModles(String vehicleId) {
        RetrofitClient.getMService()
                .getCarGoodsModles(vehicleId)
                .compose(new NetworkTransformer<>(mView))
                .subscribe(new RxCallback<CodeCarGoodsBean>() {
                    @Override
                    public void onSuccess(@Nullable CodeCarGoodsBean data) {
                        ((CodeCarGoodesFragment) mView).getCarGoodsModles(data);
                    }
                });
    }

    /**
     * Same delivery path as getCarGoodsModles, only the service method differs, so overlapping
     * calls of the two land in the same fragment handler in whatever order their responses arrive.
     */
    @Override
    public void getCarGoodsModles2(String vehicleId) {
        RetrofitClient.getMService()
                .getCarGoodsModles2(vehicleId)
                .compose(new NetworkTransformer<>(mView))
                .subscribe(new RxCallback<CodeCarGoodsBean>() {
                    @Override
                    public void onSuccess(@Nullable CodeCarGoodsBean data) {
                        ((CodeCarGoodesFragment) mView).getCarGoodsModles(data);
                    }
                });
    }

    /**
     * The request uses the service's getGoodsDetail1, while the result goes to the fragment's
     * getGoodsDetail.
     */
    @Override
    public void getGoodsDetail1(String goodsId) {
        RetrofitClient.getMService()
                .getGoodsDetail1(goodsId)
                .compose(new NetworkTransformer<>(mView))
                .subscribe(new RxCallback<GoodsDetailBean>() {
                    @Override
                    public void onSuccess(@io.reactivex.annotations.Nullable GoodsDetailBean data) {
                        ((CodeCarGoodesFragment) mView).getGoodsDetail(data);
                    }
                });
    }

    /**
     * state is the only non-String argument and goes to the service unchanged; the String response
     * is handed to the fragment as is.
     */
    @Override
    public void addCart(String userId,String goodsId,String specId,String vehicleId,String brandCode, String seriesId,int state) {
        RetrofitClient.getMService()
                .addCart(userId,goodsId,specId,vehicleId,brandCode, seriesId,state)
                .compose(new NetworkTransformer<>(mView))
                .subscribe(new RxCallback<String>() {
                    @Override
                    public void onSuccess(@Nullable String data) {
                        ((CodeCarGoodesFragment) mView).addCart(data);
                    }
                });
    }

    @Override
    public void addOrder(String userId, String goodsId, String specId,String addressId,int state) {
        RetrofitClient.getMService()
                .addOrder(userId,goodsId,specId,addressId,state)
                .compose(new NetworkTransformer<>(mView))
                .subscribe(new RxCallback<OrderPreviewBean>() {
                    // state is captured from the enclosing call, so each response is paired with
                    // the state value of the request that produced it, for example a call made
                    // with state 1 delivers its preview with 1.
                    @Override
                    public void onSuccess(@io.reactivex.annotations.Nullable OrderPreviewBean data) {
                        ((CodeCarGoodesFragment) mView).addOrder(data,state);
                    }
                });
    }

    /**
     * Like addOrder but also sends vehicleId; the preview goes to the fragment's addOrder2, again
     * paired with the captured state.
     */
    @Override
    public void addOrder2(String vehicleId, String userId, String addressId, String specId, String goodsId, int state) {
        RetrofitClient.getMService()
                .addOrder2(vehicleId,userId,addressId,goodsId,specId,state)
                .compose(new NetworkTransformer<>(mView))
                .subscribe(new RxCallback<OrderPreviewBean>() {
                    @Override
                    public void onSuccess(@io.reactivex.annotations.Nullable OrderPreviewBean data) {
                        ((CodeCarGoodesFragment) mView).addOrder2(data,state);
                    }
                });
    }


}
