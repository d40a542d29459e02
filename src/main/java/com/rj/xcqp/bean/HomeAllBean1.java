/*
 * Bundles the home page blocks. everyday_seckill and half_price_rush are single objects, while ad
 * and message are lists, each null until filled, so check them before use.
 */
package com.rj.xcqp.bean;

import java.util.List;

/**
 * The home page's blocks (getHomeAllData1).
 */
public class HomeAllBean1 {
    private List<Ad> ad;
    private Activity1 everyday_seckill;
    private Activity2 half_price_rush;
    private List<Message> message;

    public List<Ad> getAd() {
        return ad;
    }

    public Activity1 getEveryday_seckill() {
        return everyday_seckill;
    }

    public Activity2 getHalf_price_rush() {
        return half_price_rush;
    }

    public List<Message> getMessage() {
        return message;
    }
}
