/*
 * Declares no fields, constructors or methods, so an instance carries no data.
 */
package com.rj.xcqp.bean;

public class UseCouponBean {
}
