package com.rj.xcqp.widget;

/**
 * Keyboard state helper of the older screens. They only declare a field of this type and never
 * use it; keyboard show/hide is followed through SoftKeyBoardListener.
 */
public class SoftKeyboardStateHelper {
}
