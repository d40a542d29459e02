package com.bigkoo.pickerview.configure;

import android.content.Context;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * Replacement for Android-PickerView (not served): what a builder collects for its picker.
 */
public class PickerOptions {
    public Context context;
    public int layoutRes;
    public CustomListener customListener;
    public boolean isDialog;
    /** Colour of the lines around the chosen row (the library's default grey). */
    public int dividerColor = 0xFFD5D5D5;
    /** Size of the wheel texts in sp. */
    public int textSizeContent = 18;

    // Options picker
    public OnOptionsSelectListener optionsSelectListener;
    public int option1;
    public int option2;
    public int option3;
    /** When the first wheel turns, the others go back to their first item. */
    public boolean restoreItem;

    // Time picker: wheels for year, month, day, hour, minute, second
    public OnTimeSelectListener timeSelectListener;
    public boolean[] type = {true, true, true, false, false, false};
    public String[] labels;
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;
}
