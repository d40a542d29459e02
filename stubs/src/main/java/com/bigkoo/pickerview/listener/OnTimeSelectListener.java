package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

/**
 * Replacement for Android-PickerView (not served): told the picked time when the time picker
 * returns its data.
 */
public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
