/*
 * Holds a payment response where type, aliParam and wxParam come from a third-party payment
 * interface, together with a mini program original id. Unlike PayResultBean, both payment
 * parameters here are plain strings.
 */
package com.rj.xcqp.data;

public class UnionPayResultBean {

    /**
     * type : 1
     * aliParam : 来自第三方支付的接口
     * wxParam : 来自第三方支付的接口
     * wechat_original_id : 小程序原始ID
     */

    private int type;
    private String aliParam;
    /**
     * A string, not a WeChatBean as in PayResultBean, so it cannot be read as a structured object.
     */
    private String wxParam;
    private String wechat_original_id;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getAliParam() {
        return aliParam;
    }

    public void setAliParam(String aliParam) {
        this.aliParam = aliParam;
    }

    public String getWxParam() {
        return wxParam;
    }

    public void setWxParam(String wxParam) {
        this.wxParam = wxParam;
    }

    public String getWechat_original_id() {
        return wechat_original_id;
    }

    public void setWechat_original_id(String wechat_original_id) {
        this.wechat_original_id = wechat_original_id;
    }
}
