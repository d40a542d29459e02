/*
 * Fetches the refund-cart list with no arguments and passes it to
 * RefundCartActivity.getRefundCart, where it may be null as the annotation allows. The cast in the
 * callback requires mView to be that activity. Errors take RxCallback's default handling because
 * only onSuccess is overridden.
 */
package com.rj.xcqp.ui.presenter;

import com.rj.xcqp.bean.RefundCartBean;
import com.rj.xcqp.network.NetworkTransformer;
import com.rj.xcqp.network.RetrofitClient;
import com.rj.xcqp.ui.activity.RefundCartActivity;
import com.rj.xcqp.ui.contract.RefundCartContract;
import com.softgarden.baselibrary.base.BasePresenter;
import com.softgarden.baselibrary.network.RxCallback;

import io.reactivex.annotations.Nullable;

import java.util.List;

public class RefundCartPresenter extends BasePresenter implements RefundCartContract.Presenter {

    @Override
    public void getRefundCart() {

        RetrofitClient.getMService().getRefundCart()
                .compose(new NetworkTransformer<List<RefundCartBean>>(mView))
                .subscribe(new RxCallback<List<RefundCartBean>>() {
                    @Override
                    public void onSuccess(@Nullable List<RefundCartBean> beans) {
                        ((RefundCartActivity) mView).getRefundCart(beans);
                    }
                });
    }

}
