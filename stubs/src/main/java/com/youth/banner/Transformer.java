package com.youth.banner;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Replacement for Banner 1.x's page animations (not served): Default is the plain slide.
 */
public class Transformer {
    /**
     * Banner 1.x's other transformers, like Accordion, are absent.
     */
    public static final Class<? extends ViewPager.PageTransformer> Default = DefaultTransformer.class;

    /** Leaves each page as the ViewPager lays it out. */
    public static class DefaultTransformer implements ViewPager.PageTransformer {
        @Override
        public void transformPage(View page, float position) {
        }
    }
}
