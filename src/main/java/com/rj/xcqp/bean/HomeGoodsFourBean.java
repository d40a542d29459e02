package com.rj.xcqp.bean;

/**
 * A home page message (getMessage); the screens read none of its fields.
 */
public class HomeGoodsFourBean {
}
