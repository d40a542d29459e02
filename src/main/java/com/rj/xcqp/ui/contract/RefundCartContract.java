/*
 * Declares a request for refund cart entries that takes no parameters, and the display callback
 * that receives them as a RefundCartBean list.
 */
package com.rj.xcqp.ui.contract;

import com.rj.xcqp.bean.RefundCartBean;
import com.softgarden.baselibrary.base.IBaseDisplay;
import com.softgarden.baselibrary.base.IBasePresenter;

import java.util.List;

public class RefundCartContract {

    public interface Presenter extends IBasePresenter {
        void getRefundCart();
    }

    public interface Display extends IBaseDisplay {
        void getRefundCart(List<RefundCartBean> refundCartBeans);
    }
}
