package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.R;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.Collections;
import java.util.List;

/**
 * Replacement for Android-PickerView (not served): up to three linked wheels (the second shows the
 * list for the first wheel's item, the third the list for the first two). An item shows as its
 * picker text (IPickerViewData), else as its toString().
 */
public class OptionsPickerView<T> extends BasePickerView {

    private final NumberPicker[] wheels;
    private List<List<T>> items2;
    private List<List<List<T>>> items3;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        wheels = new NumberPicker[]{contentView.findViewById(R.id.options1),
                contentView.findViewById(R.id.options2), contentView.findViewById(R.id.options3)};
        for (NumberPicker wheel : wheels) {
            initWheel(wheel);
        }
        wheels[0].setOnValueChangedListener((picker, oldVal, newVal) -> {
            if (options.restoreItem) {
                showSecond(0, 0);
            } else {
                showSecond(wheels[1].getValue(), wheels[2].getValue());
            }
        });
        wheels[1].setOnValueChangedListener((picker, oldVal, newVal) ->
                showThird(options.restoreItem ? 0 : wheels[2].getValue()));
        initCustomLayout();
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null, null);
    }

    /** Sets the lists (null for a wheel not shown) and turns the wheels to the select options. */
    public void setPicker(List<T> options1Items, List<List<T>> options2Items,
                          List<List<List<T>>> options3Items) {
        items2 = options2Items;
        items3 = options3Items;
        wheels[1].setVisibility(items2 == null ? View.GONE : View.VISIBLE);
        wheels[2].setVisibility(items3 == null ? View.GONE : View.VISIBLE);
        setValues(wheels[0], texts(options1Items), options.option1);
        showSecond(options.option2, options.option3);
    }

    private void showSecond(int index2, int index3) {
        if (items2 != null) {
            setValues(wheels[1], texts(at(items2, wheels[0].getValue())), index2);
        }
        showThird(index3);
    }

    private void showThird(int index) {
        if (items3 != null) {
            setValues(wheels[2], texts(at(at(items3, wheels[0].getValue()), wheels[1].getValue())), index);
        }
    }

    /** Passes the wheels' current positions to the OnOptionsSelectListener. */
    public void returnData() {
        // Unlike Android-PickerView, which skips a missing optionsSelectListener and passes the
        // view that was clicked, this stub calls the listener with no null check and passes null
        // as the view.
        options.optionsSelectListener.onOptionsSelect(wheels[0].getValue(),
                items2 == null ? 0 : wheels[1].getValue(), items3 == null ? 0 : wheels[2].getValue(), null);
    }

    private static <E> List<E> at(List<List<E>> lists, int index) {
        return index < lists.size() && lists.get(index) != null ? lists.get(index) : Collections.emptyList();
    }

    private static String[] texts(List<?> items) {
        String[] texts = new String[items.size()];
        for (int i = 0; i < texts.length; i++) {
            Object item = items.get(i);
            texts[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        return texts;
    }
}
