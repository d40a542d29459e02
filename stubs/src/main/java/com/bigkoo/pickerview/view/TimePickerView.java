package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.R;
import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;
import java.util.Locale;

/**
 * Replacement for Android-PickerView (not served): wheels for year, month, day, hour, minute and
 * second (those of setType shown) that only offer times inside the range. They start on setDate's
 * time (or now), moved into the range; a hidden wheel keeps that time's value.
 */
public class TimePickerView extends BasePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final NumberPicker[] wheels;
    private final Calendar start;
    private final Calendar end;
    /** The chosen value of each field, in FIELDS order. */
    private final int[] values = new int[6];
    /** The lowest value each wheel offers now. */
    private final int[] mins = new int[6];

    public TimePickerView(PickerOptions options) {
        super(options);
        wheels = new NumberPicker[]{contentView.findViewById(R.id.year), contentView.findViewById(R.id.month),
                contentView.findViewById(R.id.day), contentView.findViewById(R.id.hour),
                contentView.findViewById(R.id.min), contentView.findViewById(R.id.second)};
        start = options.startDate != null ? options.startDate : date(1900, 0, 1, 0, 0, 0);
        end = options.endDate != null ? options.endDate : date(2100, 11, 31, 23, 59, 59);
        Calendar date = options.date != null ? options.date : Calendar.getInstance();
        if (date.before(start)) {
            date = start;
        } else if (date.after(end)) {
            date = end;
        }
        for (int i = 0; i < 6; i++) {
            final int field = i;
            values[i] = date.get(FIELDS[i]);
            initWheel(wheels[i]);
            wheels[i].setVisibility(options.type[i] ? View.VISIBLE : View.GONE);
            wheels[i].setOnValueChangedListener((picker, oldVal, newVal) -> {
                values[field] = mins[field] + newVal;
                showWheels();
            });
        }
        showWheels();
        initCustomLayout();
    }

    /** Gives each wheel the values the range allows after the wheels before it. */
    private void showWheels() {
        boolean atStart = true;
        boolean atEnd = true;
        for (int i = 0; i < 6; i++) {
            int min = i == 0 ? start.get(Calendar.YEAR) : i == 2 ? 1 : 0;
            int max = i == 0 ? end.get(Calendar.YEAR) : i == 1 ? 11 : i == 2
                    ? date(values[0], values[1], 1, 0, 0, 0).getActualMaximum(Calendar.DAY_OF_MONTH)
                    : i == 3 ? 23 : 59;
            if (atStart) {
                min = Math.max(min, start.get(FIELDS[i]));
            }
            if (atEnd) {
                max = Math.min(max, end.get(FIELDS[i]));
            }
            values[i] = Math.max(min, Math.min(values[i], max));
            atStart &= values[i] == start.get(FIELDS[i]);
            atEnd &= values[i] == end.get(FIELDS[i]);
            mins[i] = min;
            String[] texts = new String[max - min + 1];
            for (int v = min; v <= max; v++) {
                String text = i == 1 ? String.valueOf(v + 1)
                        : i < 3 ? String.valueOf(v) : String.format(Locale.ROOT, "%02d", v);
                texts[v - min] = options.labels == null ? text : text + options.labels[i];
            }
            setValues(wheels[i], texts, values[i] - min);
        }
    }

    private static Calendar date(int year, int month, int day, int hour, int minute, int second) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, day, hour, minute, second);
        return calendar;
    }

    /** Passes the time on the wheels to the OnTimeSelectListener. */
    public void returnData() {
        // Unlike Android-PickerView, which skips a missing timeSelectListener and passes the
        // clicked view, this stub calls the listener with no null check and passes null as the
        // view.
        options.timeSelectListener.onTimeSelect(
                date(values[0], values[1], values[2], values[3], values[4], values[5]).getTime(), null);
    }
}
