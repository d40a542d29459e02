/*
 * Declares a backAndSale request keyed by an order id, with a display callback that also receives
 * an order-id string.
 */
package com.rj.xcqp.ui.contract;

import com.softgarden.baselibrary.base.IBaseDisplay;
import com.softgarden.baselibrary.base.IBasePresenter;

public class RefundContract {

    public interface Presenter extends IBasePresenter {
        void backAndSale(String orderId);
    }

    public interface Display extends IBaseDisplay {
        void backAndSale(String orderId);
    }
}
