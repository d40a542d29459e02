/*
 * Thin progress strip that draws a filled-width outline rectangle along the top edge of the view.
 * setProgress stores a percentage and requests a redraw, and onDraw scales the view's width by
 * that percentage.
 */
package com.rj.xcqp.module;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.rj.xcqp.R;

public class WebViewProgressBar extends View {
    private Paint paint;
    /**
     * Treated as a percentage from 0 to 100; it starts at 1, so a sliver shows before the first
     * update.
     */
    private int progress = 1;
    private static final int[] colors = {0xff7ad237, 0xff8ac14a, 0x0035b056};
    ;
    private static final int HEIGHT = 5;

    public WebViewProgressBar(Context context) {
        this(context, null);
    }

    public WebViewProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WebViewProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint(context);
    }

    private void initPaint(Context context) {
        paint = new Paint(Paint.DITHER_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(5);
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setColor(context.getResources().getColor(R.color.colorAccent));
    }

    /**
     * 设置进度
     */
    public void setProgress(int progress) {

        this.progress = progress;
        // invalidate() schedules onDraw, which reads the new value.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Multiplying before dividing keeps integer precision. For a width of 1080 and progress
        // 50, this gives 1080*50/100 = 540. Dividing first would give 50/100 = 0.
        canvas.drawRect(0, 0, getWidth() * progress / 100, 5, paint);
    }
}
