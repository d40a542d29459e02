package com.rj.xcqp.bean;

/**
 * Whether the user has a WeChat account bound (isBingDingWX); the screen reads none of its fields.
 */
public class IsBingdingWXBean {
}
