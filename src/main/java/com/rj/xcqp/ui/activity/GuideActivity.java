/*
 * Builds one full-screen image per entry of PAGES and puts them in a pager. The skip button and a
 * tap on the last image both run finishGuide. A page listener switches the button's text between
 * skip and start.
 */
package com.rj.xcqp.ui.activity;

import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.rj.xcqp.MyApp;
import com.rj.xcqp.R;
import com.rj.xcqp.databinding.ActivityGuideBinding;
import com.rj.xcqp.ui.adapter.GuideAdapter;
import com.rj.xcqp.ui.base.BaseActivity;
import com.rj.xcqp.utils.SPManager;

import java.util.ArrayList;
import java.util.List;

/**
 * First-run guide: its pages, skipped at any time or ended with a tap on the last page. Its end
 * clears the guide flag and starts what MyApp holds back until then (crash report and hot-fix).
 */
public class GuideActivity extends BaseActivity<ActivityGuideBinding> {
    /**
     * The order here is the page order. The last entry is the one that finishes the guide on tap,
     * and the button text check uses its index.
     */
    private static final int[] PAGES = {R.mipmap.guide_1, R.mipmap.guide_2, R.mipmap.guide_3};

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guide;
    }

    @Override
    protected void bindView() {
        List<ImageView> views = new ArrayList<>();
        for (int i = 0; i < PAGES.length; i++) {
            ImageView view = new ImageView(this);
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            view.setImageResource(PAGES[i]);
            if (i == PAGES.length - 1) {
                // Only the last page reacts to taps.
                view.setOnClickListener(v -> finishGuide());
            }
            views.add(view);
        }
        b.mViewPager.setAdapter(new GuideAdapter(views));
        b.skip.setOnClickListener(v -> finishGuide());
        b.mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // For example, with three pages, position 2 shows the start text and positions 0
                // and 1 show skip.
                b.skip.setText(position == PAGES.length - 1 ? R.string.guide_start : R.string.guide_skip);
            }
        });
    }

    private void finishGuide() {
        // The flag is cleared before anything else, so a later launch goes past the guide.
        SPManager.setIsShowGuide(false);
        // The application context is passed, so what it keeps does not hold this closing activity.
        MyApp.initCrash(getApplicationContext());
        MyApp.initRFix();
        MainActivity.start(this);
        // Closing here means back from the main screen does not return to the guide.
        finish();
    }

    @Override
    public void refreshToken() {
        // The guide makes no request.
    }
}
