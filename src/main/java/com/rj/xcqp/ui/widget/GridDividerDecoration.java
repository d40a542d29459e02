/*
 * Adds nothing to the base library's grid divider; it only passes the gap and colour on.
 */
package com.rj.xcqp.ui.widget;

import androidx.annotation.ColorInt;

/**
 * A coloured gap right of and below every cell of a grid (the older base library's divider).
 */
public class GridDividerDecoration extends com.softgarden.baselibrary.widget.GridDividerDecoration {

    public GridDividerDecoration(int spacePx, @ColorInt int color) {
        super(spacePx, color);
    }
}
