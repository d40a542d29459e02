/*
 * Hides the soft keyboard when a touch falls outside the focused EditText, comparing the touch's
 * screen coordinates with the field's on-screen bounds; the caller passes each touch event
 * together with the view that has focus.
 */
package com.rj.xcqp.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Keyboard helper of the older screens.
 */
public class StringUtils {

    /** A touch outside the focused text field hides the keyboard. */
    public static void hideKeyboard(MotionEvent event, View focus, Activity activity) {
        // A null focus, or a focused view that is not a text field, leaves the keyboard alone.
        if (!(focus instanceof EditText)) {
            return;
        }
        Rect rect = new Rect();
        // Global visible bounds are in screen coordinates, the same space as getRawX and getRawY.
        focus.getGlobalVisibleRect(rect);
        if (!rect.contains((int) event.getRawX(), (int) event.getRawY())) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
            }
        }
    }
}
