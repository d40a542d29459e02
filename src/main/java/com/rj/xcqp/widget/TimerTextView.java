/*
 * Lets layouts that still use the older package name inflate the countdown button; both
 * constructors only pass their arguments on.
 */
package com.rj.xcqp.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The older screens' name for the send-code countdown button: the same view as
 * ui.widget.TimerTextView.
 */
public class TimerTextView extends com.rj.xcqp.ui.widget.TimerTextView {

    public TimerTextView(Context context) {
        super(context);
    }

    public TimerTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
