/*
 * Handles address edits for EditAddressActivity: one request saves an address record from six
 * fields, the other deletes a record by id, and each passes the service's String reply back to the
 * activity through mView. The two are separate calls; the presenter does not sequence or guard
 * them.
 */
package com.rj.xcqp.ui.presenter;

import com.rj.xcqp.network.NetworkTransformer;
import com.rj.xcqp.network.RetrofitClient;
import com.rj.xcqp.ui.activity.EditAddressActivity;
import com.rj.xcqp.ui.contract.EditAddressContract;
import com.softgarden.baselibrary.base.BasePresenter;
import com.softgarden.baselibrary.network.RxCallback;

public class EditAddressPresenter extends BasePresenter implements EditAddressContract.Presenter {

    /**
     * status is a String rather than a flag type and is forwarded as given, in order, with the
     * other five fields.
     */
    @Override
    public void changeAddress(String addressId, String name, String phone, String address, String status, String userId) {
        RetrofitClient.getMService()
                .changeAddress(addressId, name, phone, address, status, userId)
                .compose(new NetworkTransformer<>(mView))
                .subscribe(new RxCallback<String>() {
                    @Override
                    public void onSuccess(@io.reactivex.annotations.Nullable String data) {
                        ((EditAddressActivity) mView).changeAddress(data);
                    }
                });
    }

    /**
     * Only the address id is sent.
     */
    @Override
    public void deleteAddress(String addressId) {
        RetrofitClient.getMService()
                .deleteAddress(addressId)
                .compose(new NetworkTransformer<>(mView))
                .subscribe(new RxCallback<String>() {
                    @Override
                    public void onSuccess(@io.reactivex.annotations.Nullable String data) {
                        ((EditAddressActivity) mView).deleteAddress(data);
                    }
                });
    }
}
