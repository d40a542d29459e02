/*
 * Requests an AppraiceListBean for an even_id and flag, and passes it to AppraiceListActivity.
 * Both values are forwarded unchanged, and the call goes through NetworkTransformer with the
 * attached view.
 */
package com.rj.xcqp.ui.presenter;

import com.rj.xcqp.bean.AppraiceListBean;
import com.rj.xcqp.network.NetworkTransformer;
import com.rj.xcqp.network.RetrofitClient;
import com.rj.xcqp.ui.activity.AppraiceListActivity;
import com.rj.xcqp.ui.contract.AppraiceListContract;
import com.softgarden.baselibrary.base.BasePresenter;
import com.softgarden.baselibrary.network.RxCallback;

import io.reactivex.annotations.Nullable;

public class AppraiceListPresenter extends BasePresenter implements AppraiceListContract.Presenter {

    /**
     * The result is a single bean rather than a list, and there is no page parameter, so its
     * contents arrive in one response.
     */
    @Override
    public void getAppraiceList(String even_id, String flag) {
        RetrofitClient.getMService().getAppraiceList(even_id,flag)
                .compose(new NetworkTransformer<>(mView))
                .subscribe(new RxCallback<AppraiceListBean>() {
                    @Override
                    public void onSuccess(@Nullable AppraiceListBean t) {
                        ((AppraiceListActivity)mView).getAppraiceList(t);
                    }
                });
    }

}
