/*
 * Fetches the timed-goods list for a user and a time value and delivers it to the attached
 * TimeGoodsFragment.
 */
package com.rj.xcqp.ui.presenter;

import com.rj.xcqp.bean.TimeGoodsBean;
import com.rj.xcqp.network.NetworkTransformer;
import com.rj.xcqp.network.RetrofitClient;
import com.rj.xcqp.ui.contract.TimeGoodsContract;
import com.rj.xcqp.ui.fragment.TimeGoodsFragment;
import com.softgarden.baselibrary.base.BasePresenter;
import com.softgarden.baselibrary.network.RxCallback;

import io.reactivex.annotations.Nullable;

import java.util.List;

public class TimeGoodsPresenter extends BasePresenter implements TimeGoodsContract.Presenter {
    @Override
    public void getTimeGoodsList(String userId,String time) {
        // userId and time are sent in that order with no checks. The callback casts mView to
        // TimeGoodsFragment, so the presenter must be attached to that fragment.
        RetrofitClient.getMService().getTimeGoodsList(userId,time)
                .compose(new NetworkTransformer<>(this.mView))
                .subscribe(new RxCallback<List<TimeGoodsBean>>() {


                    @Override
                    public void onSuccess(@Nullable List<TimeGoodsBean> results) {
                        ((TimeGoodsFragment) mView).getTimeGoodsList(results);
                    }

                });
    }
}
