/*
 * Backs the browsing history screen: loads a page of HistoryBean and deletes entries. Both results
 * go to same-named methods on MyHistoryActivity through a NetworkTransformer bound to mView.
 */
package com.rj.xcqp.ui.presenter;

import com.rj.xcqp.bean.HistoryBean;
import com.rj.xcqp.network.NetworkTransformer;
import com.rj.xcqp.network.RetrofitClient;
import com.rj.xcqp.ui.activity.MyHistoryActivity;
import com.rj.xcqp.ui.contract.MyHistoryContract;
import com.softgarden.baselibrary.base.BasePresenter;
import com.softgarden.baselibrary.network.RxCallback;

import io.reactivex.annotations.Nullable;

import java.util.List;

public class MyHistoryPresenter extends BasePresenter implements MyHistoryContract.Presenter {
    @Override
    public void getMyHistory(String page) {
        // The page travels as a String. The list is forwarded untouched, so merging pages is left
        // to the activity.
        RetrofitClient.getMService().getMyHistory(page)
                .compose(new NetworkTransformer<List<HistoryBean>>(mView))
                .subscribe(new RxCallback<List<HistoryBean>>() {
                    @Override
                    public void onSuccess(@Nullable List<HistoryBean> result) {
                        ((MyHistoryActivity) mView).getMyHistory(result);
                    }
                });
    }

    @Override
    public void deleteHistory(String ids) {
        // The ids are sent as one String, so several entries can go in one request if the caller
        // joins them. This class does no joining or splitting.
        RetrofitClient.getMService().deleteHistory(ids)
                .compose(new NetworkTransformer<String>(mView))
                .subscribe(new RxCallback<String>() {
                    @Override
                    public void onSuccess(@Nullable String result) {
                        ((MyHistoryActivity) mView).deleteHistory(result);
                    }
                });
    }
}
