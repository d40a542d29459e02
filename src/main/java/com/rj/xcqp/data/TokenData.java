/*
 * Empty placeholder type with no fields or methods, so it carries no data.
 */
package com.rj.xcqp.data;

public class TokenData {

}
