package com.rj.xcqp.ui.widget;

import androidx.annotation.ColorInt;

/**
 * The current screens' name for the grid divider: a coloured gap right of and below every cell,
 * the same decoration as the older screens' one.
 */
public class GridDividerDecoration extends com.softgarden.baselibrary.widget.GridDividerDecoration {

    public GridDividerDecoration(int spacePx, @ColorInt int color) {
        super(spacePx, color);
    }
}
