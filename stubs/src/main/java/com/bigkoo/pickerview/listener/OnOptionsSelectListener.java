package com.bigkoo.pickerview.listener;

import android.view.View;

/**
 * Replacement for Android-PickerView (not served): told the wheel positions when the options
 * picker returns its data; a wheel that is not shown gives 0.
 */
public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
