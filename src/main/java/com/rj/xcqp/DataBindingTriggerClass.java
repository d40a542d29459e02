/*
 * Declares an empty public class with no fields or methods.
 */
package com.rj.xcqp;

public class DataBindingTriggerClass {
}
