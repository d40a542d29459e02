/*
 * Shows the user's orders as a tabbed pager. A FragmentPagerAdapter builds one OrderFragment per
 * entry of TITLES. The TabLayout takes its labels from the adapter's page titles. The page asked
 * for in start() is selected only after the pager and tabs are linked.
 */
package com.rj.xcqp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.mirkowu.basetoolbar.BaseToolbar;
import com.mirkowu.statusbarutil.StatusBarUtil;
import com.rj.xcqp.R;
import com.rj.xcqp.base.ToolbarActivity;
import com.rj.xcqp.ui.fragment.OrderFragment;
import com.softgarden.baselibrary.utils.ContextUtil;

/**
 * The user's orders in five tabs; tab i is OrderFragment.newInstance(i), i being the status
 * filter sent to the server (0 all, 1 to pay, 2 to ship, 3 to receive, 4 received).
 */
public class MyOrdersActivity extends ToolbarActivity {

    private static final String[] TITLES = {"全部", "待付款", "待发货", "待收货", "已完成"};

    LinearLayout mRootView;
    TabLayout mTabLayout;
    ViewPager mViewPager;

    /**
     * posi: the tab shown first (PayActivity opens 2 after a payment).
     */
    public static void start(Context context, int posi) {
        Intent intent = new Intent(context, MyOrdersActivity.class);
        // initialize() reads this back. A missing extra falls back to tab 0, the all-orders tab,
        // and ViewPager's setCurrentItem clamps any value outside 0 to 4 into that range.
        intent.putExtra("posi", posi);
        context.startActivity(intent);
    }

    @Nullable
    @Override
    protected BaseToolbar.Builder setToolbar(@NonNull BaseToolbar.Builder builder) {
        return builder.setTitle("我的订单")
                .setBottomDivider(ContextUtil.getColor(R.color.viewLine), 1);
    }

    @Override
    protected void initialize() {
        mRootView = findViewById(R.id.mRootView);
        mTabLayout = findViewById(R.id.mTabLayout);
        mViewPager = findViewById(R.id.mViewPager);
        StatusBarUtil.setStatusBarPadding(getContext(), mRootView);

        // The count and the titles both come from TITLES. Adding a tab therefore means adding a
        // title, and OrderFragment must accept the new index.
        mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return TITLES.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return TITLES[position];
            }

            @NonNull
            @Override
            public Fragment getItem(int position) {
                // The position doubles as the status filter, so the order of TITLES must stay
                // matched to the filter values 0 to 4. Swapping two titles would put the wrong
                // orders under each tab.
                return OrderFragment.newInstance(position);
            }
        });
        // All tabs stay alive, so the order events each tab listens to reach it.
        mViewPager.setOffscreenPageLimit(TITLES.length);
        // This must follow setAdapter, because setupWithViewPager fills the tabs from the
        // adapter's page titles and keeps tab and page selection in step.
        mTabLayout.setupWithViewPager(mViewPager);
        // The page is selected after the tabs are linked, so the highlighted tab and the shown
        // page agree from the start.
        mViewPager.setCurrentItem(getIntent().getIntExtra("posi", 0));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_orders;
    }
}
