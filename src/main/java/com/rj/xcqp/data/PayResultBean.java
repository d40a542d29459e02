/*
 * Holds the payment-order response: order id, price, a WeChat parameter object, an Alipay
 * parameter string, a type code and share data. It only stores values; nothing here chooses a
 * payment channel.
 */
package com.rj.xcqp.data;

public class PayResultBean {

    /**
     * goods_pay_order_id : 23
     * price : 0.01
     * wxParam : {"appid":"YOUR_WX_APP_ID","partnerid":"YOUR_PARTNER_ID","prepayid":"YOUR_PREPAY_ID","package":"Sign=WXPay","noncestr":"YOUR_NONCE_STR","timestamp":"1563000634","sign":"YOUR_SIGN"}
     * aliParam : https://www.baidu.com
     * type : 3
     * share : {"title":"sdfsaf","desc":"fdsfds","image":"fdsfs","pathUrl":"afdfds","userName":"YOUR_MINI_PROGRAM_ID"}
     */

    private String goods_pay_order_id;
    /**
     * The price is a string, for example "0.01", kept exactly as received.
     */
    private String price;
    /**
     * Nested WeChat payload with appid, partnerid, prepayid, package, noncestr, timestamp and
     * sign, as in the sample above.
     */
    private WeChatBean wxParam;
    /**
     * Alipay data is a single string; the sample shows a URL.
     */
    private String aliParam;
    /**
     * int code; it reads 0 when absent. No mapping from code to meaning is defined here.
     */
    private int type;
    private PayShareBean share;

    public String getGoods_pay_order_id() {
        return goods_pay_order_id;
    }

    public void setGoods_pay_order_id(String goods_pay_order_id) {
        this.goods_pay_order_id = goods_pay_order_id;
    }

    public WeChatBean getWxParam() {
        return wxParam;
    }

    public void setWxParam(WeChatBean wxParam) {
        this.wxParam = wxParam;
    }

    public String getAliParam() {
        return aliParam;
    }

    public void setAliParam(String aliParam) {
        this.aliParam = aliParam;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public PayShareBean getShare() {
        return share;
    }

    public void setShare(PayShareBean share) {
        this.share = share;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

}
