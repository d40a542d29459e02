/*
 * Fetches post data for a post and user pair and passes the resulting list to the attached view,
 * which must be a ShowPostActivity or the cast in the callback throws ClassCastException.
 */
package com.rj.xcqp.ui.presenter;

import com.rj.xcqp.bean.PostBean;
import com.rj.xcqp.network.NetworkTransformer;
import com.rj.xcqp.network.RetrofitClient;
import com.rj.xcqp.ui.activity.ShowPostActivity;
import com.rj.xcqp.ui.contract.ShowPostContract;
import com.softgarden.baselibrary.base.BasePresenter;
import com.softgarden.baselibrary.network.RxCallback;

import io.reactivex.annotations.Nullable;

import java.util.List;

public class ShowPostPresenter extends BasePresenter implements ShowPostContract.Presenter {
    @Override
    public void checkPost(String postId, String userId) {
        RetrofitClient.getMService().checkPost(postId, userId)
                .compose(new NetworkTransformer<>(this.mView))
                .subscribe(new RxCallback<List<PostBean>>() {

                    // A null list from the callback is forwarded as is, so the activity has to
                    // handle null as well as an empty list.
                    @Override
                    public void onSuccess(@Nullable List<PostBean> data) {
                        ((ShowPostActivity) mView).checkPost(data);
                    }

                });
    }
}
