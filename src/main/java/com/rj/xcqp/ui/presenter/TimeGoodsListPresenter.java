/*
 * Requests the goods for one category_id and hands the list to the attached TimeGoodsListActivity.
 */
package com.rj.xcqp.ui.presenter;

import com.rj.xcqp.bean.HomeGoodsOneBean;
import com.rj.xcqp.network.NetworkTransformer;
import com.rj.xcqp.network.RetrofitClient;
import com.rj.xcqp.ui.activity.TimeGoodsListActivity;
import com.rj.xcqp.ui.contract.TimeGoodsListContract;
import com.softgarden.baselibrary.base.BasePresenter;
import com.softgarden.baselibrary.network.RxCallback;

import io.reactivex.annotations.Nullable;

import java.util.List;

public class TimeGoodsListPresenter extends BasePresenter implements TimeGoodsListContract.Presenter {
    @Override
    public void getTimeGoodsSort(String category_id) {
        // category_id is sent unchanged. The result list, null or not, goes to getTimeGoodsSort on
        // the activity, so mView must also be that activity type.
        RetrofitClient.getMService().getTimeGoodsSort(category_id)
                .compose(new NetworkTransformer<>(this.mView))
                .subscribe(new RxCallback<List<HomeGoodsOneBean>>() {

                    @Override
                    public void onSuccess(@Nullable List<HomeGoodsOneBean> results) {
                        ((TimeGoodsListActivity) mView).getTimeGoodsSort(results);

                    }

                });
    }
}
