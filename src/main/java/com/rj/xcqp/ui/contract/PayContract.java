/*
 * Declares checkout requests: a pay-type lookup, three ways to place an order (one goods item, the
 * same with a storeId, or cart ids), paying an existing order and verifying a payment password.
 * Each request has a same-named callback receiving a PayResultBean or a string. orderStatus has no
 * matching request here.
 */
package com.rj.xcqp.ui.contract;

import com.rj.xcqp.bean.PayResultBean;
import com.rj.xcqp.bean.PayTypeBean;
import com.softgarden.baselibrary.base.IBaseDisplay;
import com.softgarden.baselibrary.base.IBasePresenter;

public class PayContract {

    public interface Display extends IBaseDisplay {
        void getPayType(PayTypeBean payType);

        void order(PayResultBean payResult);
        void order2(PayResultBean payResult);
        void orderShopCart(PayResultBean payResult);
        void orderPay(PayResultBean payResult);     //去支付 我的订单用
        //微信支付成功-获取状态
        void orderStatus(String s);
        void verifyPaymentPassword(String s);

    }

    public interface Presenter extends IBasePresenter {
        void getPayType(String order_sn,String state, int payment);

        /**
         * Ids, counts, coupon and amount are passed as strings; the int how and delivery_by come
         * last, and order2 inserts storeId just before them.
         */
        void order(String goodsId, String shipAddressId, String shipTemplateId,String goodsCount, String platformCoupon, String amount, String sharingId, int how, int delivery_by);
        void order2(String goodsId, String shipAddressId,String shipTemplateId, String goodsCount, String platformCoupon, String amount, String sharingId, String storeId, int how, int delivery_by);
        /**
         * Takes one cart id string in place of the goods id and count, and adds two int flags
         * after delivery_by.
         */
        void orderShopCart(String id, String shipAddressId, String shipTemplateId, String platformCoupon, String amount, int delivery_by, int firstFlag, int secondFlag);

        void orderPay(String orderSn, String pay_method);

        void verifyPaymentPassword(int has_paypwd, String pay_paypwd);
    }
}
