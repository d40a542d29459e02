/*
 * Loads the user's addresses and submits address changes for the address-selection screen,
 * forwarding each reply to SelectAddressActivity. Both calls go through a NetworkTransformer bound
 * to mView and override only onSuccess.
 */
package com.rj.xcqp.ui.presenter;

import com.rj.xcqp.bean.AddressBean;
import com.rj.xcqp.network.NetworkTransformer;
import com.rj.xcqp.network.RetrofitClient;
import com.rj.xcqp.ui.activity.SelectAddressActivity;
import com.rj.xcqp.ui.contract.SelectAddressContract;
import com.softgarden.baselibrary.base.BasePresenter;
import com.softgarden.baselibrary.network.RxCallback;

import io.reactivex.annotations.Nullable;

import java.util.List;

public class SelectAddressPresenter extends BasePresenter implements SelectAddressContract.Presenter{
    @Override
    public void getAddress() {

        RetrofitClient.getMService().getAddress()
                .compose(new NetworkTransformer<List<AddressBean>>(mView))
                .subscribe(new RxCallback<List<AddressBean>>() {
                    @Override
                    public void onSuccess(@Nullable List<AddressBean> beans) {
                        ((SelectAddressActivity)mView).getAddress(beans);

                    }
                });
    }

    /**
     * isDefault is a String, not a boolean, and all six values go to the server unchanged. The
     * list is not reloaded after a change, so any refresh needs a separate getAddress call.
     */
    @Override
    public void changeAddress(String userId, String isDefault, String addressId, String alias, String name, String address) {
        RetrofitClient.getMService().changeAddress(userId, isDefault, addressId, alias, name, address)
                .compose(new NetworkTransformer<String>(mView))
                .subscribe(new RxCallback<String>() {
                    @Override
                    public void onSuccess(@Nullable String result) {
                        ((SelectAddressActivity)mView).changeAddress(result);
                    }
                });

    }
}
