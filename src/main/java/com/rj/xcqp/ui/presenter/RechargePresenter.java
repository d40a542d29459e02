/*
 * Loads the list of recharge options and submits a chosen recharge, passing each reply through a
 * NetworkTransformer bound to mView before handing it to RechargeActivity. Both callbacks cast
 * mView to RechargeActivity, so the presenter must be attached to that activity.
 */
package com.rj.xcqp.ui.presenter;

import com.rj.xcqp.bean.PayResultBean;
import com.rj.xcqp.bean.RechargeBean;
import com.rj.xcqp.network.NetworkTransformer;
import com.rj.xcqp.network.RetrofitClient;
import com.rj.xcqp.ui.activity.RechargeActivity;
import com.rj.xcqp.ui.contract.RechargeContract;
import com.softgarden.baselibrary.base.BasePresenter;
import com.softgarden.baselibrary.network.RxCallback;

import io.reactivex.annotations.Nullable;

import java.util.List;

public class RechargePresenter extends BasePresenter implements RechargeContract.Presenter{
    @Override
    public void getRechargeList() {
        RetrofitClient.getMService().getRechargeList()
                .compose(new NetworkTransformer<List<RechargeBean>>(mView))
                .subscribe(new RxCallback<List<RechargeBean>>(){
                    @Override
                    public void onSuccess(@Nullable List<RechargeBean> beans) {
                        ((RechargeActivity)mView).getRechargeList(beans);
                    }
                });
    }

    /**
     * Returns nothing itself; the PayResultBean arrives later in RechargeActivity.recharge. Errors
     * take RxCallback's default handling, since only onSuccess is overridden.
     */
    @Override
    public void recharge(String userId, String rechargeId) {
        RetrofitClient.getMService().recharge(userId, rechargeId)
                .compose(new NetworkTransformer<PayResultBean>(mView))
                .subscribe(new RxCallback<PayResultBean>(){
                    @Override
                    public void onSuccess(@Nullable PayResultBean bean) {
                        ((RechargeActivity)mView).recharge(bean);
                    }
                });
    }
}
