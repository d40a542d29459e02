/*
 * Declares requests to list recharge options and to recharge an amount with a pay method. The
 * recharge callback receives a PayResultBean, the same result type used for order payment in
 * PayContract.
 */
package com.rj.xcqp.ui.contract;

import com.rj.xcqp.bean.PayResultBean;
import com.rj.xcqp.bean.RechargeBean;
import com.softgarden.baselibrary.base.IBaseDisplay;
import com.softgarden.baselibrary.base.IBasePresenter;

import java.util.List;

public class RechargeContract {

    public interface Display extends IBaseDisplay {
        void getRechargeList(List<RechargeBean> rechargeBeans);
        void recharge(PayResultBean payResultBean);
    }

    public interface Presenter extends IBasePresenter {
        void getRechargeList();
        void recharge(String amount, String pay_method);
    }
}
