/*
 * Declares a class with no fields or methods, so it has no behavior.
 */
package com.rj.xcqp.utils;

public class PinyinUtils {
}
