/*
 * Mirrors the order-list actions for a single order. The detail, delete, confirm, cancel,
 * buy-again, otherPay and share requests all take an order_sn. Alongside them, getShopCart takes
 * no parameters and returns a ShopCartBean. Every request here has a same-named display callback.
 */
package com.rj.xcqp.ui.contract;

import com.rj.xcqp.bean.OrderDetailBean;
import com.rj.xcqp.bean.OtherPayBean;
import com.rj.xcqp.bean.OtherPayShareBean;
import com.rj.xcqp.bean.ShopCartBean;
import com.softgarden.baselibrary.base.IBaseDisplay;
import com.softgarden.baselibrary.base.IBasePresenter;

public class OrderDetailContract {

    public interface Display extends IBaseDisplay {
        void getOrderDetail(OrderDetailBean orderDetailBean);
        void deleteOrder(String s);
        void confirmOrder(String s);
        void cancelOrder(String s);
        void buyAgain(String s);
        void getShopCart(ShopCartBean shopCartBean);
        void otherPay(OtherPayBean otherPayBeans);
        void getOtherPayShare2(OtherPayShareBean otherPayShareBean);
    }

    public interface Presenter extends IBasePresenter {
        void getOrderDetail(String order_sn);
        void deleteOrder(String order_sn);
        void confirmOrder(String order_sn);
        void cancelOrder(String order_sn);
        void buyAgain(String order_sn);
        void getShopCart();
        void otherPay(String order_sn);


        void getOtherPayShare2(String order_sn);
    }
}
