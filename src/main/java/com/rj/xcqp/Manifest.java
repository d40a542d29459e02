/*
 * Holds the app's custom permission names as compile-time String constants, grouped in a nested
 * permission class so code can refer to them by field instead of by literal.
 */
package com.rj.xcqp;

public final class Manifest { 
    public static final class permission { 
        public static final String C2D_MESSAGE="com.rj.xcqp.permission.C2D_MESSAGE";
        public static final String JPUSH_MESSAGE="com.rj.xcqp.permission.JPUSH_MESSAGE";
        public static final String MESSAGE="com.rj.xcqp.push.permission.MESSAGE";
        public static final String MIPUSH_RECEIVE="com.rj.xcqp.permission.MIPUSH_RECEIVE";
    }
}
