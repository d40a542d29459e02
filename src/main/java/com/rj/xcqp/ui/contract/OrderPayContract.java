/*
 * Declares payment requests: looking up pay types by order id, amount and int type, paying an
 * order_sn with a chosen method, and verifying a payment password. Results arrive at same-named
 * display callbacks, and password verification returns only a string.
 */
package com.rj.xcqp.ui.contract;

import com.rj.xcqp.bean.PayResultBean;
import com.rj.xcqp.bean.PayTypeBean;
import com.softgarden.baselibrary.base.IBaseDisplay;
import com.softgarden.baselibrary.base.IBasePresenter;

public class OrderPayContract {

    public interface Display extends IBaseDisplay {
        void getPayType(PayTypeBean payType);

        void orderPay(PayResultBean payResult);
        void verifyPaymentPassword(String s);
    }

    public interface Presenter extends IBasePresenter {
        void getPayType(String orderId,String amount,int type);

        void orderPay(String order_sn, String pay_method);

        void verifyPaymentPassword(int has_paypwd, String pay_paypwd);
    }
}
