package com.bigkoo.pickerview.listener;

import android.view.View;

/**
 * Replacement for Android-PickerView (not served): given the picker's custom layout once it is
 * inflated, to wire the caller's own buttons (which call returnData() / dismiss()).
 */
public interface CustomListener {
    void customLayout(View v);
}
