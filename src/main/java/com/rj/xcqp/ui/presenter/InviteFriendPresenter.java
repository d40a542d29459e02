/*
 * Fetches a ShareBean from the service's invite endpoint and hands it to
 * InviteFriendActivity.getInviteUrl on success. mView must be that activity when the response
 * arrives, or the cast throws ClassCastException.
 */
package com.rj.xcqp.ui.presenter;

import com.rj.xcqp.bean.ShareBean;
import com.rj.xcqp.network.NetworkTransformer;
import com.rj.xcqp.network.RetrofitClient;
import com.rj.xcqp.ui.activity.InviteFriendActivity;
import com.rj.xcqp.ui.contract.InviteFriendContract;
import com.softgarden.baselibrary.base.BasePresenter;
import com.softgarden.baselibrary.network.RxCallback;

import io.reactivex.annotations.Nullable;

public class InviteFriendPresenter extends BasePresenter implements InviteFriendContract.Presenter {


    @Override
    public void getInviteUrl() {
        // Takes no arguments. The possibly null bean goes to the activity unchanged, and nothing
        // in this class reacts to failure.
        RetrofitClient.getMService().getInviteUrl()
                .compose(new NetworkTransformer<ShareBean>(mView))
                .subscribe(new RxCallback<ShareBean>() {
                    @Override
                    public void onSuccess(@Nullable ShareBean result) {
                        ((InviteFriendActivity) mView).getInviteUrl(result);
                    }
                });
    }
}
