/*
 * Pairs a presenter for the voucher center with a display that receives its results: the voucher
 * list, a payment result bean from AccountVoucher, and a user's account info. AccountVoucher takes
 * an int payment type, and the user, amount, voucher and order fields as strings.
 */
package com.rj.xcqp.ui.contract;

import com.rj.xcqp.bean.AccountInfoBean;
import com.rj.xcqp.bean.PayResultBean;
import com.rj.xcqp.bean.VoucherListBean;
import com.softgarden.baselibrary.base.IBaseDisplay;
import com.softgarden.baselibrary.base.IBasePresenter;

import java.util.List;

/**
 * @描述 代金券中心
 */
public class VoucherCenterContract {

    public interface Presenter extends IBasePresenter {
        void getVoucherList();
        void AccountVoucher(String user_id, int payType, String pay_amount,String voucher_id,String order_type,String ordrt_ch);
        void getAccountInfo(String user_id);
    }

    public interface Display extends IBaseDisplay {
        void getVoucherList(List<VoucherListBean> list);
        void AccountVoucher(PayResultBean  payData);
        void getAccountInfo(AccountInfoBean accountInfoBean);
    }
}
