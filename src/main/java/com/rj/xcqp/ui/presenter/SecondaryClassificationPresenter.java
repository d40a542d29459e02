/*
 * Fetches the category list for a given id through the homeSort endpoint and passes it to
 * SecondaryClassificationActivity.homeSort. It matches the homeSort call in SearchResultPresenter
 * except for the receiving activity. Errors take RxCallback's default handling.
 */
package com.rj.xcqp.ui.presenter;

import com.rj.xcqp.bean.HomeSortBean;
import com.rj.xcqp.network.NetworkTransformer;
import com.rj.xcqp.network.RetrofitClient;
import com.rj.xcqp.ui.activity.SecondaryClassificationActivity;
import com.rj.xcqp.ui.contract.SecondaryClassificationContract;
import com.softgarden.baselibrary.base.BasePresenter;
import com.softgarden.baselibrary.network.RxCallback;

import io.reactivex.annotations.Nullable;

import java.util.List;

public class SecondaryClassificationPresenter extends BasePresenter implements SecondaryClassificationContract.Presenter {
    @Override
    public void homeSort(String id) {

        RetrofitClient.getMService().homeSort(id)
                .compose(new NetworkTransformer<List<HomeSortBean>>(mView))
                .subscribe(new RxCallback<List<HomeSortBean>>() {
                    @Override
                    public void onSuccess(@Nullable List<HomeSortBean> beans) {
                        ((SecondaryClassificationActivity) mView).homeSort(beans);
                    }
                });
    }
}
