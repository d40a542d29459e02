/*
 * Loads the voucher list and account info and submits a voucher request, reporting each reply to
 * the attached VoucherCenterActivity. Each method is one request composed with NetworkTransformer
 * on mView and one onSuccess that forwards the result. This class has no shared state and requires
 * no call order.
 */
package com.rj.xcqp.ui.presenter;

import com.rj.xcqp.bean.AccountInfoBean;
import com.rj.xcqp.bean.PayResultBean;
import com.rj.xcqp.bean.VoucherListBean;
import com.rj.xcqp.network.NetworkTransformer;
import com.rj.xcqp.network.RetrofitClient;
import com.rj.xcqp.ui.activity.VoucherCenterActivity;
import com.rj.xcqp.ui.contract.VoucherCenterContract;
import com.softgarden.baselibrary.base.BasePresenter;
import com.softgarden.baselibrary.network.RxCallback;

import io.reactivex.annotations.Nullable;

import java.util.List;

public class VoucherCenterPresenter extends BasePresenter implements VoucherCenterContract.Presenter{
    @Override
    public void getVoucherList() {
        // This call takes no arguments, and the list, null or not, goes to getVoucherList on the
        // activity.
        RetrofitClient.getMService().getVoucherList()
                .compose(new NetworkTransformer<>(this.mView))
                .subscribe(new RxCallback<List<VoucherListBean>>() {

                    @Override
                    public void onSuccess(@Nullable List<VoucherListBean> results) {
                        ((VoucherCenterActivity) mView).getVoucherList(results);

                    }

                });
    }

    @Override
    public void getAccountInfo(String token) {
        // token is the only value sent, and the AccountInfoBean reply is forwarded to the activity
        // without checks.
        RetrofitClient.getMService().getAccountInfo(token)
                .compose(new NetworkTransformer<>(this.mView))
                .subscribe(new RxCallback<AccountInfoBean>() {

                    @Override
                    public void onSuccess(@Nullable AccountInfoBean results) {
                        ((VoucherCenterActivity) mView).getAccountInfo(results);
                    }

                });
    }

    @Override
    public void AccountVoucher(String token, int type, String pointNum, String orderSn, String payPwd, String payRemark) {
        // All six values, including payPwd, are sent in this order as given. pointNum travels as a
        // String, and no numeric check is made on it here. The PayResultBean reply goes to
        // AccountVoucher on the activity.
        RetrofitClient.getMService().AccountVoucher(token, type, pointNum, orderSn, payPwd, payRemark)
                .compose(new NetworkTransformer<>(this.mView))
                .subscribe(new RxCallback<PayResultBean>() {
                    @Override
                    public void onSuccess(@Nullable PayResultBean bean) {
                        ((VoucherCenterActivity) mView).AccountVoucher(bean);
                    }

                });
    }
}
