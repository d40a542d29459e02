/*
 * Turns an EditText into a six-cell numeric PIN field: the constructor limits input to six digits
 * and hides the real text and cursor, and onDraw paints a bordered row of cells with one dot per
 * typed character. A TextWatcher passes the full text to the listener after each edit, and callers
 * compare that text's length with getTextLength to know when entry is complete.
 */
package com.rj.xcqp.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.rj.xcqp.R;

/**
 * Payment password input: six digit cells in a row, each filled digit drawn as a dot. The
 * listener hears the whole text after every change.
 */
public class PwdEditText extends AppCompatEditText {
    private static final int LENGTH = 6;

    private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mDotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnTextChangeListener mListener;

    public interface OnTextChangeListener {
        void onTextChange(String text);
    }

    public PwdEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // The length filter keeps the text at six characters or fewer, so onDraw never draws more
        // dots than there are cells.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        setCursorVisible(false);
        setLongClickable(false);
        setBackground(null);
        // Transparent text, together with onDraw not calling super, keeps the digits themselves
        // invisible.
        setTextColor(Color.TRANSPARENT);
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setStrokeWidth(2);
        mBorderPaint.setColor(ContextCompat.getColor(context, R.color.viewLine));
        mDotPaint.setColor(ContextCompat.getColor(context, R.color.textColor));
        // After the change is complete, so a listener may clear the input.
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Edits still happen when no listener is set; they simply go unreported.
                if (mListener != null) {
                    mListener.onTextChange(s.toString());
                }
            }
        });
    }

    public void setOnTextChangeListener(OnTextChangeListener listener) {
        mListener = listener;
    }

    /**
     * The number of cells: a password is complete at this length.
     */
    public int getTextLength() {
        return LENGTH;
    }

    /** Draws the cells and dots only; neither the text nor the cursor is shown. */
    @Override
    protected void onDraw(Canvas canvas) {
        // Example: a view 600 px wide and 80 px tall gives cells of 100 px, dividers at x = 100
        // through 500, and dots of radius min(100, 80) / 8 = 10 centred at x = 50, 150, and so on.
        float cell = (float) getWidth() / LENGTH;
        float height = getHeight();
        // Inset by one pixel so the two-pixel border stroke is not half cut off at the view's
        // edges.
        canvas.drawRect(1, 1, getWidth() - 1, height - 1, mBorderPaint);
        for (int i = 1; i < LENGTH; i++) {
            canvas.drawLine(cell * i, 0, cell * i, height, mBorderPaint);
        }
        int filled = getText() == null ? 0 : getText().length();
        float radius = Math.min(cell, height) / 8;
        for (int i = 0; i < filled; i++) {
            canvas.drawCircle(cell * i + cell / 2, height / 2, radius, mDotPaint);
        }
    }
}
