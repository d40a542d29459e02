package com.mirkowu.basetoolbar;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.graphics.drawable.DrawableCompat;

/**
 * Replacement for BaseToolbar by mirkowu (not served): a screen's title bar: a back button that
 * leaves the screen, the title in the middle, texts with click actions on the right, and an
 * optional line along the bottom. A screen sets it up through its Builder.
 */
public class BaseToolbar extends LinearLayout {

    private static final int TEXT_COLOR = 0xFF333333;

    private final TextView titleView;
    private final LinearLayout rightLayout;
    private final View divider;

    public BaseToolbar(Context context) {
        this(context, null);
    }

    public BaseToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        int barHeight = dp(48);

        FrameLayout bar = new FrameLayout(context);
        addView(bar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, barHeight));

        ImageView back = new ImageView(context);
        Drawable arrow = AppCompatResources.getDrawable(context, androidx.appcompat.R.drawable.abc_ic_ab_back_material);
        if (arrow != null) {
            arrow = DrawableCompat.wrap(arrow.mutate());
            DrawableCompat.setTint(arrow, TEXT_COLOR);
            back.setImageDrawable(arrow);
        }
        back.setScaleType(ImageView.ScaleType.CENTER);
        back.setOnClickListener(v -> {
            Activity activity = activity(getContext());
            if (activity != null) activity.onBackPressed();
        });
        bar.addView(back, new FrameLayout.LayoutParams(barHeight, barHeight, Gravity.START | Gravity.CENTER_VERTICAL));

        titleView = new TextView(context);
        titleView.setTextColor(TEXT_COLOR);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        titleView.setSingleLine();
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        titleView.setGravity(Gravity.CENTER);
        FrameLayout.LayoutParams titleParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        titleParams.leftMargin = titleParams.rightMargin = barHeight * 2;
        bar.addView(titleView, titleParams);

        rightLayout = new LinearLayout(context);
        rightLayout.setOrientation(HORIZONTAL);
        rightLayout.setGravity(Gravity.CENTER_VERTICAL);
        bar.addView(rightLayout, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.END));

        divider = new View(context);
        divider.setVisibility(GONE);
        addView(divider, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    /** The index-th text added on the right, or null when there is none. */
    public View getRightView(int index) {
        return index >= 0 && index < rightLayout.getChildCount() ? rightLayout.getChildAt(index) : null;
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    private static Activity activity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** Sets up a title bar; each call applies at once and returns the Builder for the next. */
    public static class Builder {
        private final BaseToolbar toolbar;

        public Builder(BaseToolbar toolbar) {
            this.toolbar = toolbar;
        }

        public Builder setTitle(CharSequence title) {
            toolbar.setTitle(title);
            return this;
        }

        public Builder setBottomDivider(@ColorInt int color, int heightPx) {
            toolbar.divider.setBackgroundColor(color);
            toolbar.divider.getLayoutParams().height = heightPx;
            toolbar.divider.setVisibility(heightPx > 0 ? VISIBLE : GONE);
            toolbar.divider.requestLayout();
            return this;
        }

        public Builder addRightText(CharSequence text, View.OnClickListener listener) {
            return addRightText(text, TEXT_COLOR, 14, listener);
        }

        public Builder addRightText(CharSequence text, @ColorInt int color, int textSizeSp, View.OnClickListener listener) {
            TextView view = new TextView(toolbar.getContext());
            view.setText(text);
            view.setTextColor(color);
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
            view.setGravity(Gravity.CENTER);
            int padding = toolbar.dp(12);
            view.setPadding(padding, 0, padding, 0);
            view.setOnClickListener(listener);
            toolbar.rightLayout.addView(view, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return this;
        }
    }
}
