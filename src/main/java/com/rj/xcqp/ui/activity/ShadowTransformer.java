/*
 * A page transformer that raises, and can also enlarge, the card nearest the centre of the pager.
 * For each page it finds the CardView, turns the page's offset into a closeness from 0 to 1, and
 * scales the card's elevation and size by it. enableScaling can be called at any time and takes
 * effect on the next transform.
 */
package com.rj.xcqp.ui.activity;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

import com.rj.xcqp.R;
import com.rj.xcqp.adapter.CardAdapter;

/**
 * The card pager's look (VoucherCenterActivity): the card in the middle is raised, up to
 * CardAdapter.MAX_ELEVATION_FACTOR times the base elevation, and with scaling on it is a little larger.
 */
public class ShadowTransformer implements ViewPager.PageTransformer {

    private static final float SCALE_GAIN = 0.1f;

    private final CardAdapter mAdapter;
    private boolean mScaling;

    public ShadowTransformer(ViewPager viewPager, CardAdapter adapter) {
        mAdapter = adapter;
    }

    public void enableScaling(boolean enable) {
        mScaling = enable;
    }

    /** position: 0 for the page in the middle, -1 / 1 for a page one width aside. */
    @Override
    public void transformPage(View page, float position) {
        CardView card = page.findViewById(R.id.cardView);
        if (card == null) {
            // A page without a cardView is left as it is.
            return;
        }
        // Example: at position 0.5, near is 0.5, so the elevation is base plus half of the extra
        // range and the scale is 1.05. At 1 or beyond, near is 0, which gives base elevation and
        // scale 1.
        float near = 1f - Math.min(1f, Math.abs(position));
        float base = mAdapter.getBaseElevation();
        card.setCardElevation(base + base * (CardAdapter.MAX_ELEVATION_FACTOR - 1) * near);
        float scale = mScaling ? 1f + SCALE_GAIN * near : 1f;
        card.setScaleX(scale);
        card.setScaleY(scale);
    }
}
