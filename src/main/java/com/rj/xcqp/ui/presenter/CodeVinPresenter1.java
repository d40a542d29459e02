/*
 * Requests the home-sort list for a given type and passes the list to CodeVinFragment1 through
 * mView once the asynchronous call succeeds.
 */
package com.rj.xcqp.ui.presenter;

import com.rj.xcqp.bean.HomeSortBean;
import com.rj.xcqp.network.NetworkTransformer;
import com.rj.xcqp.network.RetrofitClient;
import com.rj.xcqp.ui.contract.CodeVinContract1;
import com.rj.xcqp.ui.fragment.CodeVinFragment1;
import com.softgarden.baselibrary.base.BasePresenter;
import com.softgarden.baselibrary.network.RxCallback;

import java.util.List;

public class CodeVinPresenter1 extends BasePresenter implements CodeVinContract1.Presenter {

    /**
     * type is forwarded unchanged; because onSuccess casts mView, the presenter must be attached
     * to a CodeVinFragment1.
     */
    @Override
    public void homeSort(String type) {
        RetrofitClient.getMService()
                .homeSort(type)
                .compose(new NetworkTransformer<>(mView))
                .subscribe(new RxCallback<List<HomeSortBean>>() {
                    @Override
                    public void onSuccess(@io.reactivex.annotations.Nullable List<HomeSortBean> data) {
                        ((CodeVinFragment1) mView).homeSort(data);
                    }
                });
    }
}
