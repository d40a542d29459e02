/*
 * Looks up the child vehicle-model list for a brand name and brand code and returns it to
 * CarNameFragment through mView when the request succeeds.
 */
package com.rj.xcqp.ui.presenter;

import androidx.annotation.Nullable;

import com.rj.xcqp.bean.CodeCarVinSonBean;
import com.rj.xcqp.network.NetworkTransformer;
import com.rj.xcqp.network.RetrofitClient;
import com.rj.xcqp.ui.contract.CarNameContract;
import com.rj.xcqp.ui.fragment.CarNameFragment;
import com.softgarden.baselibrary.base.BasePresenter;
import com.softgarden.baselibrary.network.RxCallback;

import java.util.List;

public class CarNamePresenter extends BasePresenter implements CarNameContract.Presenter {
    /**
     * Both arguments go to the service in the same order they arrive; the fragment receives only
     * the resulting list, not the arguments that produced it, so it must keep its own record of
     * what it asked for.
     */
    @Override
    public void getVinCarModlesSon(String commBrandName, String brandCode) {
        RetrofitClient.getMService()
                .getVinCarModlesSon(commBrandName,brandCode)
                .compose(new NetworkTransformer<>(mView))
                .subscribe(new RxCallback<List<CodeCarVinSonBean>>() {
                    @Override
                    public void onSuccess(@Nullable List<CodeCarVinSonBean> data) {
                        ((CarNameFragment) mView).getVinCarModlesSon(data);
                    }
                });
    }
}
