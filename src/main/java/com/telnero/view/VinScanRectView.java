/*
 * Draws four dim rectangles around a band and a white outline on it. The band is recomputed from
 * the current view size on every draw, so it follows layout changes. setIsVertical switches the
 * band's shape and redraws.
 */
package com.telnero.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.telnero.utils.DensityUtil;

/**
 * The scan frame over the camera preview: the screen dimmed around the band the engine reads, the
 * band framed. The band is the recognition area of VinScanActivity.setIsVerticalRecog.
 */
public class VinScanRectView extends View {
    private final Paint mask = new Paint();
    private final Paint frame = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean isVertical = true;

    public VinScanRectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mask.setColor(0x99000000);
        frame.setColor(Color.WHITE);
        frame.setStyle(Paint.Style.STROKE);
        frame.setStrokeWidth(DensityUtil.dip2px(context, 2));
    }

    public void setIsVertical(boolean isVertical) {
        this.isVertical = isVertical;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        // Vertical mode gives a full-width strip from 42% to 54% of the height: on a 1080 by 1920
        // view, y runs from 806.4 to 1036.8. Otherwise a tall strip spans 40% to 60% of the width.
        RectF band = isVertical ? new RectF(0, h * 0.42f, w, h * 0.54f)
                : new RectF(w * 0.4f, h * 0.12f, w * 0.6f, h * 0.82f);
        canvas.drawRect(0, 0, w, band.top, mask);
        canvas.drawRect(0, band.bottom, w, h, mask);
        canvas.drawRect(0, band.top, band.left, band.bottom, mask);
        canvas.drawRect(band.right, band.top, w, band.bottom, mask);
        canvas.drawRect(band, frame);
    }
}
