/*
 * Loads the help-center entries with a single argument-free request and passes the list to
 * HelpCenterActivity. The transformer and the success cast both use the inherited mView, so the
 * presenter must be attached to a HelpCenterActivity.
 */
package com.rj.xcqp.ui.presenter;

import com.rj.xcqp.bean.HelpCenterBean;
import com.rj.xcqp.network.NetworkTransformer;
import com.rj.xcqp.network.RetrofitClient;
import com.rj.xcqp.ui.activity.HelpCenterActivity;
import com.rj.xcqp.ui.contract.HelpCenterContract;
import com.softgarden.baselibrary.base.BasePresenter;
import com.softgarden.baselibrary.network.RxCallback;

import io.reactivex.annotations.Nullable;

import java.util.List;

public class HelpCenterPresenter extends BasePresenter
        implements HelpCenterContract.Presenter {

    @Override
    public void getHelpCenter() {
        RetrofitClient.getMService().getHelpCenter()
                .compose(new NetworkTransformer<>(mView))
                .subscribe(new RxCallback<List<HelpCenterBean>>() {

                    @Override
                    public void onSuccess(@Nullable List<HelpCenterBean> bean) {
                        ((HelpCenterActivity) mView).getHelpCenter(bean);
                    }
                });
    }
}
