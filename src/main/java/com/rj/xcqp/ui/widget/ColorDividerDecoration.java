package com.rj.xcqp.ui.widget;

import androidx.annotation.ColorInt;

/**
 * The current screens' name for the list divider: a coloured line between rows, the same
 * decoration as the older screens' one.
 */
public class ColorDividerDecoration extends com.softgarden.baselibrary.widget.ColorDividerDecoration {

    public ColorDividerDecoration(@ColorInt int color, int heightPx) {
        super(color, heightPx);
    }

    /** orientation: RecyclerView.VERTICAL or HORIZONTAL (0), as the list's layout manager. */
    public ColorDividerDecoration(int orientation, @ColorInt int color, int sizePx) {
        super(orientation, color, sizePx);
    }
}
