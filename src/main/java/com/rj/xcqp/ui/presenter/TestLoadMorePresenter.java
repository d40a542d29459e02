/*
 * Loads the hot-goods list for a user and passes it to the attached view. This presenter casts
 * that view to OrderFragment2 rather than to an activity.
 */
package com.rj.xcqp.ui.presenter;

import com.rj.xcqp.bean.HomeGoodsThreeBean;
import com.rj.xcqp.network.NetworkTransformer;
import com.rj.xcqp.network.RetrofitClient;
import com.rj.xcqp.ui.contract.TestLoadMoreContract;
import com.rj.xcqp.ui.fragment.OrderFragment2;
import com.softgarden.baselibrary.base.BasePresenter;
import com.softgarden.baselibrary.network.RxCallback;

import io.reactivex.annotations.Nullable;

import java.util.List;

public class TestLoadMorePresenter extends BasePresenter implements TestLoadMoreContract.Presenter {

    @Override
    public void getHotGoods(String userId) {
        RetrofitClient.getMService().getHotGoods(userId)
                .compose(new NetworkTransformer<>(this.mView))
                .subscribe(new RxCallback<List<HomeGoodsThreeBean>>() {
                    // Attaching this presenter to any view other than OrderFragment2 makes this
                    // cast throw ClassCastException when a reply arrives.
                    @Override
                    public void onSuccess(@Nullable List<HomeGoodsThreeBean> list) {
                        ((OrderFragment2) mView).getHotGoods(list);
                    }
                });
    }
}
