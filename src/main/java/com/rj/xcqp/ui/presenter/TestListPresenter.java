/*
 * Requests one page of new goods for a token and delivers the list to the attached
 * TestListActivity. Because the callback casts to that type, the presenter only works when
 * attached to that activity.
 */
package com.rj.xcqp.ui.presenter;

import com.rj.xcqp.bean.HomeGoodsThreeBean;
import com.rj.xcqp.network.NetworkTransformer;
import com.rj.xcqp.network.RetrofitClient;
import com.rj.xcqp.ui.activity.TestListActivity;
import com.rj.xcqp.ui.contract.TestListContract;
import com.softgarden.baselibrary.base.BasePresenter;
import com.softgarden.baselibrary.network.RxCallback;

import io.reactivex.annotations.Nullable;

import java.util.List;

public class TestListPresenter extends BasePresenter implements TestListContract.Presenter {

    @Override
    public void getNewGoods(String token,Integer page) {
        // page is a boxed Integer and is passed through untouched, so a null page reaches the
        // service call as null.
        RetrofitClient.getMService().getNewGoods(token,page)
                .compose(new NetworkTransformer<>(this.mView))
                .subscribe(new RxCallback<List<HomeGoodsThreeBean>>() {

                    @Override
                    public void onSuccess(@Nullable List<HomeGoodsThreeBean> results) {
                        ((TestListActivity) mView).getNewGoods(results);

                    }

                });
    }
}
