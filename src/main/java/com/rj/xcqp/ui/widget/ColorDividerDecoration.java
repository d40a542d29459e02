/*
 * Adds nothing to the base library's list divider. Both constructors pass their arguments straight
 * to the parent's matching constructor.
 */
package com.rj.xcqp.ui.widget;

import androidx.annotation.ColorInt;

/**
 * A coloured line between the rows of a list (the older base library's divider, with the app's
 * two shapes).
 */
public class ColorDividerDecoration extends com.softgarden.baselibrary.widget.ColorDividerDecoration {

    /**
     * One colour and line thickness in pixels, with the parent's default orientation.
     */
    public ColorDividerDecoration(@ColorInt int color, int heightPx) {
        super(color, heightPx);
    }

    /** orientation: RecyclerView.VERTICAL or HORIZONTAL, as the list's layout manager. */
    public ColorDividerDecoration(int orientation, @ColorInt int color, int heightPx) {
        super(orientation, color, heightPx);
    }
}
