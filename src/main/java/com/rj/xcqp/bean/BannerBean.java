package com.rj.xcqp.bean;

/**
 * A banner of the home page (getBanner); the screen reads none of its fields.
 */
public class BannerBean {
}
