/*
 * Declares order-creation requests that return an OrderPreviewBean to same-named callbacks. A
 * single goods item is ordered through addOrder, or through addOrder2, which adds a storeId.
 * Cart-based orders go through addOrderFromCart, using cart ids and two int flags.
 */
package com.rj.xcqp.ui.contract;

import com.rj.xcqp.bean.OrderPreviewBean;
import com.rj.xcqp.bean.OtherPayShareBean;
import com.softgarden.baselibrary.base.IBaseDisplay;
import com.softgarden.baselibrary.base.IBasePresenter;

public class OrderPreviewContract {

    public interface Display extends IBaseDisplay {
        void deleteOrder(OtherPayShareBean otherPayShare, String orderId);
        void addOrder(OrderPreviewBean orderPreview);
        void addOrderFromCart(OrderPreviewBean orderPreview);
        void addOrder2(OrderPreviewBean orderPreview);
        void getOtherPayShare(OtherPayShareBean otherPayShareBean);
    }

    public interface Presenter extends IBasePresenter {
        /**
         * Both sides of deleteOrder share one signature, a share bean plus an order id, unlike the
         * other requests, whose callbacks take only the result.
         */
        void deleteOrder(OtherPayShareBean otherPayShare, String orderId);
        void addOrder(String goods_id, String goods_num, String sku,String remark,int orderType);
        void addOrderFromCart(String cartIds,String remark,int firstFlag,int secondFlag);
        void addOrder2(String goods_id, String goods_num, String sku,String remark,String storeId,int orderType);
        /**
         * The share lookup takes a user_id, an order_sn and a separate uid string.
         */
        void getOtherPayShare(String user_id, String order_sn,String uid);
    }
}
