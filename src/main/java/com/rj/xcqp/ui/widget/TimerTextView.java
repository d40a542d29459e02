/*
 * Runs a one-shot 60-second countdown on the view itself: start() saves the current text, disables
 * the view and creates the timer, each tick rewrites the text, and reset() restores the saved text
 * and re-enables the view when the count ends or the view leaves its window. The timer field
 * doubles as the "counting" flag that start() and reset() both check.
 */
package com.rj.xcqp.ui.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Send-code button: start() counts 60 seconds down, showing the seconds left, and keeps the view
 * disabled meanwhile; then its own text comes back.
 */
public class TimerTextView extends AppCompatTextView {
    private static final int SECONDS = 60;

    private CountDownTimer timer;
    private CharSequence idleText;

    public TimerTextView(Context context) {
        super(context);
    }

    public TimerTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void start() {
        // A second start() while counting keeps the running countdown.
        if (timer != null) {
            return;
        }
        // Saved at start rather than in a constructor, so whatever text the view holds at that
        // moment comes back afterwards.
        idleText = getText();
        setEnabled(false);
        setText(SECONDS + "s");
        timer = new CountDownTimer(SECONDS * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up to whole seconds: 59,400 ms left gives (59400 + 999) / 1000 = 60,
                // shown as "60s", and 400 ms left still shows "1s", so "0s" never appears before
                // onFinish.
                setText((millisUntilFinished + 999) / 1000 + "s");
            }

            @Override
            public void onFinish() {
                reset();
            }
        }.start();
    }

    private void reset() {
        // Acts only while counting, so detaching an idle view leaves its text and enabled state
        // alone; cancel() stops ticks still pending when this runs from onDetachedFromWindow.
        if (timer != null) {
            timer.cancel();
            timer = null;
            setText(idleText);
            setEnabled(true);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // The timer would otherwise keep the view alive after its screen is gone.
        reset();
        super.onDetachedFromWindow();
    }
}
