package com.rj.xcqp.bean;

/**
 * The answer to an account verification; the screen reads none of its fields.
 */
public class VerifyAccountBean {
}
