/*
 * Declares the order-list requests: fetching a user's orders filtered by a state string, and
 * per-order actions keyed by order_sn. Each request has a same-named display callback. The delete,
 * confirm, cancel and buy-again callbacks receive a plain string, while otherPay and
 * getOtherPayShare2 return beans.
 */
package com.rj.xcqp.ui.contract;

import com.rj.xcqp.bean.OrderBean;
import com.rj.xcqp.bean.OtherPayBean;
import com.rj.xcqp.bean.OtherPayShareBean;
import com.softgarden.baselibrary.base.IBaseDisplay;
import com.softgarden.baselibrary.base.IBasePresenter;

import java.util.List;

public class OrderContract {

    public interface Display extends IBaseDisplay {
        void getOrders(List<OrderBean> orderBeans);
        void deleteOrder(String s);
        void confirmOrder(String s);
        void cancelOrder(String s);
        void buyAgain(String s);
        void otherPay(OtherPayBean otherPayBeans);
        void getOtherPayShare2(OtherPayShareBean otherPayShareBean);
    }

    public interface Presenter extends IBasePresenter {
        void getOrders(String userId, String state);
        void deleteOrder(String order_sn);
        void confirmOrder(String order_sn);
        void cancelOrder(String order_sn);
        void buyAgain(String order_sn);
        void otherPay(String order_sn);

        void getOtherPayShare2(String order_sn);
    }
}
