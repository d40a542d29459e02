/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.rj.xcqp.bean;

public class ALiBean {

}
