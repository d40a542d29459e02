package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Replacement for PhotoView by chrisbanes (not served): the big-image view of the older screens,
 * used as a plain ImageView (they call no zoom members).
 */
public class PhotoView extends AppCompatImageView {

    /**
     * Only a plain image view: it has no pinch or double-tap zoom, unlike PhotoView.
     */
    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
