package com.rj.xcqp.bean;

/**
 * The answer to a verification-code request; the screens read none of its fields.
 */
public class CodeBean {
}
