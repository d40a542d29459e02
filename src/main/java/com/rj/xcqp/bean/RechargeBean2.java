/*
 * Empty class with no fields, accessors or constructors.
 */
package com.rj.xcqp.bean;

public class RechargeBean2 {

}
