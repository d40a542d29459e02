package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.lang.reflect.Field;

/**
 * Replacement for Android-PickerView (not served): the caller's layout with the wheels, at the
 * bottom of a Dialog (isDialog) or of a dimmed overlay over the activity (a tap on the dim
 * dismisses it). The wheels are the layout's NumberPickers.
 */
public abstract class BasePickerView {

    protected final PickerOptions options;
    /** The caller's layout. */
    protected final View contentView;
    private final FrameLayout rootView;
    private final FrameLayout containerLayout;
    private Dialog dialog;

    protected BasePickerView(PickerOptions options) {
        this.options = options;
        Context context = options.context;
        rootView = new FrameLayout(context);
        containerLayout = new FrameLayout(context);
        // Taps on the picker itself do not reach the overlay behind it.
        containerLayout.setClickable(true);
        contentView = LayoutInflater.from(context).inflate(options.layoutRes, containerLayout, false);
        containerLayout.addView(contentView);
        rootView.addView(containerLayout, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        if (options.isDialog) {
            dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(rootView);
            Window window = dialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            rootView.setBackgroundColor(0x60000000);
            rootView.setOnClickListener(v -> dismiss());
        }
    }

    /** Hands the caller's layout to its CustomListener; the subclass has found its wheels. */
    protected void initCustomLayout() {
        if (options.customListener != null) {
            options.customListener.customLayout(contentView);
        }
    }

    public void show() {
        if (dialog != null) {
            dialog.show();
        } else if (rootView.getParent() == null) {
            // The overlay goes under android.R.id.content and appears with no slide-in animation,
            // whereas Android-PickerView attaches it to the window's decor view and animates it
            // in.
            activity(options.context).<ViewGroup>findViewById(android.R.id.content).addView(rootView,
                    new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    /**
     * Removal is immediate here, whereas the library first plays an out animation.
     */
    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        } else if (rootView.getParent() != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
    }

    /** The Dialog of a picker built with isDialog(true), else null. */
    public Dialog getDialog() {
        return dialog;
    }

    /** The frame around the caller's layout; it lies in a FrameLayout. */
    public ViewGroup getDialogContainerLayout() {
        return containerLayout;
    }

    private static Activity activity(Context context) {
        while (!(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }

    /** Styles a wheel: no typing, no wrap-around, the divider colour and the text size. */
    protected void initWheel(NumberPicker wheel) {
        // Without typing the wheel's edit box is not needed: the wheel draws its middle value itself.
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        wheel.getChildAt(0).setVisibility(View.INVISIBLE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                    options.textSizeContent, wheel.getResources().getDisplayMetrics()));
        }
        // NumberPicker has no public setter for its divider.
        try {
            Field divider = NumberPicker.class.getDeclaredField("mSelectionDivider");
            divider.setAccessible(true);
            divider.set(wheel, new ColorDrawable(options.dividerColor));
        } catch (ReflectiveOperationException e) {
            // The wheel keeps the platform's divider.
        }
    }

    /** Puts the texts on a wheel and chooses the one at index (kept inside the list). */
    protected static void setValues(NumberPicker wheel, String[] values, int index) {
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(Math.max(values.length - 1, 0));
        wheel.setDisplayedValues(values.length == 0 ? new String[]{""} : values);
        wheel.setValue(Math.max(0, Math.min(index, values.length - 1)));
        wheel.setWrapSelectorWheel(false);
    }
}
