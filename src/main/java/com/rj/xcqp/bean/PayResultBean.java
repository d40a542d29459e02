/*
 * Describes a payment the server has opened: the order id, the price, the channel payload that
 * type selects, and sharing data for paying through a friend.
 */
package com.rj.xcqp.bean;

import com.rj.xcqp.data.PayShareBean;
import com.rj.xcqp.data.WeChatBean;

/**
 * A payment started (order, orderPay, recharge, ...): type says which of wxParam or aliParam is filled.
 */
public class PayResultBean {
    private String goods_pay_order_id;
    private String price;
    /**
     * Tells which payload to read. Per the note on getShare, type 4 goes with share.
     */
    private int type;
    private WeChatBean wxParam;
    /**
     * Held as one string rather than an object, unlike wxParam.
     */
    private String aliParam;
    private PayShareBean share;

    public String getGoods_pay_order_id() {
        return goods_pay_order_id;
    }

    public String getPrice() {
        return price;
    }

    /**
     * The only setter, so price is the one field code here can change after the object is filled.
     */
    public void setPrice(String price) {
        this.price = price;
    }

    public int getType() {
        return type;
    }

    public WeChatBean getWxParam() {
        return wxParam;
    }

    public String getAliParam() {
        return aliParam;
    }

    /** The mini program a friend pays in (type 4). */
    public PayShareBean getShare() {
        return share;
    }
}
