package com.willy.ratingbar;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Replacement for SimpleRatingBar's ScaleRatingBar (not served): the star bar of BaseRatingBar
 * (the library's version also makes the chosen stars pop; here they are drawn plain).
 */
public class ScaleRatingBar extends BaseRatingBar {

    public ScaleRatingBar(Context context) {
        super(context);
    }

    public ScaleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
