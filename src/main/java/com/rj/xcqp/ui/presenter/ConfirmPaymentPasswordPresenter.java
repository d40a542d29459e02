/*
 * Implements ConfirmPaymentPasswordContract.Presenter; its getCode has an empty body, so calls
 * send no request and update nothing.
 */
package com.rj.xcqp.ui.presenter;

import com.rj.xcqp.ui.contract.ConfirmPaymentPasswordContract;
import com.softgarden.baselibrary.base.BasePresenter;

public class ConfirmPaymentPasswordPresenter extends BasePresenter implements ConfirmPaymentPasswordContract.Presenter {
    @Override
    public void getCode(String phone, String type) {

    }
}
