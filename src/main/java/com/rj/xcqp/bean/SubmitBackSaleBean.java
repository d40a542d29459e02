/*
 * Bundles one goods' after-sale request (id, reason text, quantity, images, amount) into an object
 * with no getters, so only serialization reads it.
 */
package com.rj.xcqp.bean;

/**
 * The after-sale request of one goods as it is sent (JSON).
 */
public class SubmitBackSaleBean {
    private String id;
    private String content;
    private String num;
    /**
     * A single string, so several images must already be combined into it before construction.
     */
    private String images;
    private String money;

    public SubmitBackSaleBean(String id, String content, String num, String images, String money) {
        this.id = id;
        this.content = content;
        this.num = num;
        this.images = images;
        this.money = money;
    }
}
