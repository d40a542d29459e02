/*
 * Supports the after-sale detail screen: it loads a list of strings from getPostData, submits
 * shipment details, and loads the refund detail. Each method is one server call through
 * NetworkTransformer with the attached view. Each success is passed to the same-named method on
 * BackAndSaleDetailActivity.
 */
package com.rj.xcqp.ui.presenter;

import com.rj.xcqp.bean.BackAndSaleDetailBean;
import com.rj.xcqp.network.NetworkTransformer;
import com.rj.xcqp.network.RetrofitClient;
import com.rj.xcqp.ui.activity.BackAndSaleDetailActivity;
import com.rj.xcqp.ui.contract.BackAndSaleDetailContract;
import com.softgarden.baselibrary.base.BasePresenter;
import com.softgarden.baselibrary.network.RxCallback;

import io.reactivex.annotations.Nullable;

import java.util.List;

public class BackAndSaleDetailPresenter extends BasePresenter implements BackAndSaleDetailContract.Presenter {


    /**
     * The list arrives as plain strings, so the screen gets the values only, with no ids alongside
     * them.
     */
    @Override
    public void getPostData() {
        RetrofitClient.getMService().getPostData()
                .compose(new NetworkTransformer<>(mView))
                .subscribe(new RxCallback<List<String>>() {
                    @Override
                    public void onSuccess(@Nullable List<String> t) {
                        ((BackAndSaleDetailActivity)mView).getPostData(t);
                    }
                });
    }

    /**
     * courId, logisticNum and aftersale_id are sent in this order; the screen receives only the
     * server's string reply.
     */
    @Override
    public void addPostData(String courId, String logisticNum, String aftersale_id) {
        RetrofitClient.getMService().addPostData(courId, logisticNum, aftersale_id)
                .compose(new NetworkTransformer<>(mView))
                .subscribe(new RxCallback<String>() {
                    @Override
                    public void onSuccess(@Nullable String t) {
                        ((BackAndSaleDetailActivity)mView).addPostData(t);
                    }
                });
    }

    /**
     * flag is sent together with the after-sale id, and the reply is a single
     * BackAndSaleDetailBean.
     */
    @Override
    public void getRefundDetail(String aftersaleId, String flag) {
        RetrofitClient.getMService().getRefundDetail(aftersaleId, flag)
                .compose(new NetworkTransformer<>(mView))
                .subscribe(new RxCallback<BackAndSaleDetailBean>() {
                    @Override
                    public void onSuccess(@Nullable BackAndSaleDetailBean t) {
                        ((BackAndSaleDetailActivity)mView).getRefundDetail(t);
                    }
                });
    }


}
