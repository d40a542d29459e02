/*
 * Handles the payment screen in three steps the activity can chain: fetch the available pay types,
 * submit the payment, and verify a payment password. Each call goes through a NetworkTransformer
 * bound to mView and reports to the same-named method on OrderPayActivity. This class enforces no
 * order among them.
 */
package com.rj.xcqp.ui.presenter;

import com.rj.xcqp.bean.PayResultBean;
import com.rj.xcqp.bean.PayTypeBean;
import com.rj.xcqp.network.NetworkTransformer;
import com.rj.xcqp.network.RetrofitClient;
import com.rj.xcqp.ui.activity.OrderPayActivity;
import com.rj.xcqp.ui.contract.OrderPayContract;
import com.softgarden.baselibrary.base.BasePresenter;
import com.softgarden.baselibrary.network.RxCallback;

import io.reactivex.annotations.Nullable;

public class OrderPayPresenter extends BasePresenter implements OrderPayContract.Presenter {


    @Override
    public void getPayType(String id, String goodsId,int type) {
        // Sends id, goodsId and an int type in that order. The PayTypeBean reply is forwarded
        // unchanged.
        RetrofitClient.getMService().getPayType(id,goodsId,type)
                .compose(new NetworkTransformer<PayTypeBean>(mView))
                .subscribe(new RxCallback<PayTypeBean>() {
                    @Override
                    public void onSuccess(@Nullable PayTypeBean result) {
                        ((OrderPayActivity) mView).getPayType(result);
                    }
                });
    }

    @Override
    public void orderPay(String id, String goodsId) {
        // Takes the same id and goodsId pair as getPayType, without the type. The PayResultBean
        // goes to orderPay.
        RetrofitClient.getMService().orderPay(id,goodsId)
                .compose(new NetworkTransformer<PayResultBean>(mView))
                .subscribe(new RxCallback<PayResultBean>() {
                    @Override
                    public void onSuccess(@Nullable PayResultBean result) {
                        ((OrderPayActivity) mView).orderPay(result);
                    }
                });
    }

    @Override
    public void verifyPaymentPassword(int id, String appCode) {
        // The id here is an int, unlike the String ids in the other two calls. It is sent with
        // appCode, and the String reply goes to verifyPaymentPassword.
        RetrofitClient.getMService().verifyPaymentPassword(id,appCode)
                .compose(new NetworkTransformer<String>(mView))
                .subscribe(new RxCallback<String>() {
                    @Override
                    public void onSuccess(@Nullable String result) {
                        ((OrderPayActivity) mView).verifyPaymentPassword(result);
                    }
                });
    }
}
