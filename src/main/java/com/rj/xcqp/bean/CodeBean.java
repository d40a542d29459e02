package com.rj.xcqp.bean;

/**
 * The answer to sending a verification code (getCode). The code itself goes by SMS only, so the
 * answer carries nothing the app reads.
 */
public class CodeBean {
}
