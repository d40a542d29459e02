/*
 * Carries the six values of one refund submission, all as Strings and all set through the
 * constructor, with setters to change them afterwards.
 */
package com.rj.xcqp.bean;

public class SubmitRefundBean {
    private String goods_order_id;

    public SubmitRefundBean(String goods_order_id, String order_id, String fund_amount, String freight, String reason, String refund_explain) {
        this.goods_order_id = goods_order_id;
        this.order_id = order_id;
        this.fund_amount = fund_amount;
        this.freight = freight;
        this.reason = reason;
        // No this. is needed because the field Refund_explain starts with a capital R, so its name
        // does not clash with the lowercase parameter.
        Refund_explain = refund_explain;
    }

    private String order_id;

    public String getGoods_order_id() {
        return goods_order_id;
    }

    public void setGoods_order_id(String goods_order_id) {
        this.goods_order_id = goods_order_id;
    }

    /**
     * getNum and setNum read and write order_id, so the accessor name and the field name differ.
     */
    public String getNum() {
        return order_id;
    }

    public void setNum(String num) {
        this.order_id = num;
    }

    public String getFund_amount() {
        return fund_amount;
    }

    public void setFund_amount(String fund_amount) {
        this.fund_amount = fund_amount;
    }

    public String getFreight() {
        return freight;
    }

    public void setFreight(String freight) {
        this.freight = freight;
    }

    public String getreason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getRefund_explain() {
        return Refund_explain;
    }

    public void setRefund_explain(String refund_explain) {
        Refund_explain = refund_explain;
    }

    /**
     * Amounts are kept as text, so anything that adds fund_amount and freight must parse both
     * first.
     */
    private String fund_amount;//退款金额
    private String freight;//运费
    private String reason;
    private String Refund_explain;}
