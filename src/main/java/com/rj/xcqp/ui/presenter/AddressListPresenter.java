/*
 * Loads, edits and deletes saved addresses for the address list screen. Each method makes one
 * server call, runs it through NetworkTransformer with the attached view, and on success hands the
 * result to the same-named method on AddressListActivity. Nothing is cached here, and nothing here
 * reloads the list after a change.
 */
package com.rj.xcqp.ui.presenter;

import com.rj.xcqp.bean.AddressBean;
import com.rj.xcqp.network.NetworkTransformer;
import com.rj.xcqp.network.RetrofitClient;
import com.rj.xcqp.ui.activity.AddressListActivity;
import com.rj.xcqp.ui.contract.AddressListContract;
import com.softgarden.baselibrary.base.BasePresenter;
import com.softgarden.baselibrary.network.RxCallback;

import io.reactivex.annotations.Nullable;

import java.util.List;

public class AddressListPresenter  extends BasePresenter implements AddressListContract.Presenter{


    /**
     * The whole list comes back in one call; there is no page parameter.
     */
    @Override
    public void getAddress() {
        RetrofitClient.getMService().getAddress()
                .compose(new NetworkTransformer<>(mView))
                .subscribe(new RxCallback<List<AddressBean>>() {
                    @Override
                    public void onSuccess(@Nullable List<AddressBean> t) {
                        ((AddressListActivity)mView).getAddress(t);
                    }
                });
    }

    /**
     * Takes the same fields as adding an address, plus the id of the entry to change; every value
     * is sent as a string.
     */
    @Override
    public void changeAddress(String id, String receiverName, String receiverTel, String summary, String status, String defaults) {
        RetrofitClient.getMService().changeAddress(id, receiverName, receiverTel, summary, status, defaults)
        .compose(new NetworkTransformer<>(mView))
        .subscribe(new RxCallback<String>() {
            @Override
            public void onSuccess(@Nullable String t) {
                ((AddressListActivity)mView).changeAddress(t);
            }
        });
    }

    /**
     * Only the server's reply reaches the screen, not the id, so the screen must remember which
     * row it asked to delete.
     */
    @Override
    public void deleteAddress(String id) {
        RetrofitClient.getMService().deleteAddress(id)
                .compose(new NetworkTransformer<>(mView))
                .subscribe(new RxCallback<String>() {
                    @Override
                    public void onSuccess(@Nullable String t) {
                        ((AddressListActivity)mView).deleteAddress(t);
                    }
                });

    }
}
