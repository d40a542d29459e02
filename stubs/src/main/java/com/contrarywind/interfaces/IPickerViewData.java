package com.contrarywind.interfaces;

/**
 * Replacement for Android-PickerView's wheel (not served): an item that gives the text its wheel
 * shows.
 */
public interface IPickerViewData {
    String getPickerViewText();
}
