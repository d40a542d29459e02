/*
 * Clips an ImageView's drawing to a rounded rectangle covering the whole view, with 6 dp corners,
 * before the normal image drawing runs.
 */
package com.rj.xcqp.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.blankj.utilcode.util.ConvertUtils;

/**
 * An image with rounded corners (the goods pictures of the home list).
 */
public class CornerImageView extends AppCompatImageView {
    private final Path path = new Path();
    /**
     * Converted to pixels once, when the view is created.
     */
    private final float radius = ConvertUtils.dp2px(6);

    public CornerImageView(Context context) {
        super(context);
    }

    public CornerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The path is rebuilt on every draw so the clip follows the view's current size, and
        // clipping before super confines everything super draws to the rounded shape.
        path.reset();
        path.addRoundRect(new RectF(0, 0, getWidth(), getHeight()), radius, radius, Path.Direction.CW);
        canvas.clipPath(path);
        super.onDraw(canvas);
    }
}
