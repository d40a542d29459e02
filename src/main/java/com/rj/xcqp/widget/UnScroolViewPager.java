/*
 * Turns off the pager's own touch handling, so a page changes only through a call to
 * setCurrentItem, which also drops the slide animation.
 */
package com.rj.xcqp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager without swipe: pages change only through setCurrentItem (the tab strip above it).
 */
public class UnScroolViewPager extends ViewPager {

    public UnScroolViewPager(Context context) {
        super(context);
    }

    public UnScroolViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Touches reach the page's own views instead of starting a drag.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Not consuming the touch sends it back to the parent views, so a swipe over an empty part
        // of the page moves nothing.
        return false;
    }

    @Override
    public void setCurrentItem(int item) {
        // No sliding animation, as there is no swipe to follow.
        super.setCurrentItem(item, false);
    }
}
