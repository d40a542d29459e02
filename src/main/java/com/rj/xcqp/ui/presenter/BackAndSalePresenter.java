/*
 * Supports BackAndSaleActivity by uploading images and submitting an after-sale request by id.
 * Each call goes through NetworkTransformer with the attached view, and only successes reach the
 * activity.
 */
package com.rj.xcqp.ui.presenter;

import com.rj.xcqp.network.NetworkTransformer;
import com.rj.xcqp.network.RetrofitClient;
import com.rj.xcqp.ui.activity.BackAndSaleActivity;
import com.rj.xcqp.ui.contract.BackAndSaleContract;
import com.softgarden.baselibrary.base.BasePresenter;
import com.softgarden.baselibrary.network.RxCallback;

import java.util.List;

public class BackAndSalePresenter extends BasePresenter implements BackAndSaleContract.Presenter {

    /**
     * p and position are kept only in this method and returned with the upload result, so the
     * activity can match it to the slot that started the upload.
     */
    @Override
    public void uploadImage(final int p, final int position, String file) {
        RetrofitClient.getMService().uploadImage(file)
                .compose(new NetworkTransformer<>(mView))
                .subscribe(new RxCallback<List<String>>() {
                    @Override
                    public void onSuccess(List<String> t) {
                        ((BackAndSaleActivity)mView).uploadImage(p,position, t);
                    }
                });
    }


    /**
     * Only the id is sent; the activity receives the server's reply string.
     */
    @Override
    public void backAndSale(String id) {
        RetrofitClient.getMService().backAndSale(id)
                .compose(new NetworkTransformer<>(mView))
                .subscribe(new RxCallback<String>() {
                    @Override
                    public void onSuccess(String t) {
                        ((BackAndSaleActivity)mView).backAndSale(t);
                    }
                });
    }
}
