package com.softgarden.baselibrary.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

/**
 * Replacement for the older screens' base library (not served): a prompt with a title, a text and
 * up to two buttons (a button without text is not shown). A button tap closes it and goes to the
 * OnButtonClickListener (listeners that dismiss it as well do no harm).
 */
public class PromptDialog extends Dialog {

    private final TextView tvTitle;
    private final TextView tvContent;
    private final TextView tvNegative;
    private final TextView tvPositive;
    private OnButtonClickListener onButtonClickListener;

    public PromptDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        float density = context.getResources().getDisplayMetrics().density;
        int pad = (int) (16 * density);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        root.setBackground(rounded(Color.WHITE, 8 * density));

        tvTitle = new TextView(context);
        tvTitle.setTextColor(0xFF333333);
        tvTitle.setTextSize(17);
        tvTitle.setTypeface(Typeface.DEFAULT_BOLD);
        tvTitle.setGravity(Gravity.CENTER);
        tvTitle.setVisibility(View.GONE);
        root.addView(tvTitle, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        tvContent = new TextView(context);
        tvContent.setTextColor(0xFF666666);
        tvContent.setTextSize(15);
        tvContent.setGravity(Gravity.CENTER);
        tvContent.setPadding(0, pad, 0, pad);
        root.addView(tvContent, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        tvNegative = button(context, rounded(0xFFBEBEBE, 4 * density));
        tvPositive = button(context, rounded(accentColor(context), 4 * density));
        LinearLayout.LayoutParams negativeParams = new LinearLayout.LayoutParams(0, (int) (40 * density), 1);
        negativeParams.rightMargin = pad / 2;
        LinearLayout.LayoutParams positiveParams = new LinearLayout.LayoutParams(0, (int) (40 * density), 1);
        positiveParams.leftMargin = pad / 2;
        buttons.addView(tvNegative, negativeParams);
        buttons.addView(tvPositive, positiveParams);
        root.addView(buttons);

        tvNegative.setOnClickListener(v -> click(false));
        tvPositive.setOnClickListener(v -> click(true));
        setContentView(root);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    protected void onStart() {
        super.onStart();
        int width = getContext().getResources().getDisplayMetrics().widthPixels;
        getWindow().setLayout(width * 4 / 5, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void setTitle(CharSequence title) {
        tvTitle.setText(title);
        tvTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
    }

    public void setContent(CharSequence content) {
        tvContent.setText(content);
    }

    public void setPositiveButton(String text, @ColorRes int textColorRes) {
        setButton(tvPositive, text, textColorRes);
    }

    public void setNegativeButton(String text, @ColorRes int textColorRes) {
        setButton(tvNegative, text, textColorRes);
    }

    public void setOnButtonClickListener(OnButtonClickListener onButtonClickListener) {
        this.onButtonClickListener = onButtonClickListener;
    }

    private void setButton(TextView button, String text, int textColorRes) {
        button.setText(text);
        button.setTextColor(ContextCompat.getColor(getContext(), textColorRes));
        button.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    private void click(boolean positive) {
        dismiss();
        if (onButtonClickListener != null) {
            onButtonClickListener.onButtonClick(this, positive);
        }
    }

    private static TextView button(Context context, GradientDrawable background) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(15);
        view.setBackground(background);
        view.setVisibility(View.GONE);
        return view;
    }

    private static GradientDrawable rounded(int color, float radius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(radius);
        return drawable;
    }

    /** The theme's colorAccent (AppCompat), the colour of the positive button. */
    private static int accentColor(Context context) {
        TypedArray a = context.obtainStyledAttributes(new int[]{androidx.appcompat.R.attr.colorAccent});
        int color = a.getColor(0, Color.GRAY);
        a.recycle();
        return color;
    }

    public interface OnButtonClickListener {
        void onButtonClick(PromptDialog dialog, boolean isPositiveClick);
    }
}
