/*
 * Requests balance-detail records for the range given by startTime and endTime and delivers the
 * list to BalanceDetailActivity through mView once the asynchronous call succeeds.
 */
package com.rj.xcqp.ui.presenter;

import com.rj.xcqp.bean.BalanceDetailBean;
import com.rj.xcqp.network.NetworkTransformer;
import com.rj.xcqp.network.RetrofitClient;
import com.rj.xcqp.ui.activity.BalanceDetailActivity;
import com.rj.xcqp.ui.contract.BalanceDetailContract;
import com.softgarden.baselibrary.base.BasePresenter;
import com.softgarden.baselibrary.network.RxCallback;

import java.util.List;

public class BalanceDetailPresenter extends BasePresenter implements BalanceDetailContract.Presenter {

    /**
     * Both time strings are forwarded unchanged and in the same order, so their format is whatever
     * the service expects; nothing here validates, defaults or swaps them.
     */
    @Override
    public void balanceDetail(String startTime,String endTime) {
        RetrofitClient.getMService()
                .balanceDetail(startTime,endTime)
                .compose(new NetworkTransformer<>(mView))
                .subscribe(new RxCallback<List<BalanceDetailBean>>() {
                    @Override
                    public void onSuccess(@io.reactivex.annotations.Nullable List<BalanceDetailBean> data) {
                        ((BalanceDetailActivity) mView).balanceDetail(data);
                    }
                });
    }
}
