/*
 * Shows a category screen whose tabs come from a JSON list of classifications passed in the
 * launching Intent, with a leading home tab in front of them. start packs the starting tab index
 * and the JSON. initialize reads the index and asks the presenter for home sort data, and the
 * presenter's homeSort callback runs initTabDatas, which builds the titles, fragments, pager
 * adapter and tab listener. The pager adapter reads the shared mFragments list and mTitles array,
 * so both are filled before it is attached. Picking the home tab or the exit icon closes the
 * screen.
 */
package com.rj.xcqp.ui.activity;

import android.content.Context;
import android.content.Intent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mirkowu.basetoolbar.BaseToolbar;
import com.mirkowu.statusbarutil.StatusBarUtil;
import com.rj.xcqp.R;
import com.rj.xcqp.base.RefreshActivity;
import com.rj.xcqp.bean.GoodsClassify;
import com.rj.xcqp.bean.HomeSortBean;
import com.rj.xcqp.ui.contract.SecondaryClassificationContract;
import com.rj.xcqp.ui.fragment.HomeFragment1;
import com.rj.xcqp.ui.fragment.HomeFragment2;
import com.rj.xcqp.ui.presenter.SecondaryClassificationPresenter;
import com.rj.xcqp.utils.OtherUtils;

import java.util.ArrayList;
import java.util.List;

public class SecondaryClassificationActivity extends RefreshActivity<SecondaryClassificationPresenter>
        implements SecondaryClassificationContract.Display {
    @BindView(R.id.tvSearchHint)
    TextView tvSearchHint;
    @BindView(R.id.ivCoupon)
    ImageView ivCoupon;
    @BindView(R.id.mTabLayout)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;
    @BindView(R.id.mTabLayout1)
    TabLayout mTabLayout1;
    @BindView(R.id.exit)
    ImageView exit;
    @BindView(R.id.mRootView)
    LinearLayout mRootView;
    /**
     * Pages in tab order: index 0 is the home page and index i holds the classification at list
     * position i - 1. Cleared and refilled on each initTabDatas call.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    String goodsClassify;
    /**
     * Tab titles, one more than the parsed classification count, kept index-aligned with
     * mFragments.
     */
    String[] mTitles;
    MyPagerAdapter mPagerAdapter;
    List<HomeSortBean> mHomeDatas;
    /**
     * Starting tab index from the Intent, 0 when the extra is absent, applied with setCurrentItem
     * once the pager has its adapter.
     */
    int position;

    /**
     * Serves pages and titles straight from mFragments and mTitles, so its count follows
     * mFragments.size() and each title lookup assumes mTitles is at least that long.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

    }

    /**
     * Passes the tab index to open first and the classifications as a JSON string that
     * initTabDatas parses into a List of GoodsClassify.
     */
    public static void start(Context context, int position, String goodsClassify1) {
        Intent intent = new Intent(context, SecondaryClassificationActivity.class);
        intent.putExtra("position", position);
        intent.putExtra("goodsClassify", goodsClassify1);
        context.startActivity(intent);
    }

    @Nullable
    @Override
    protected BaseToolbar.Builder setToolbar(@NonNull BaseToolbar.Builder builder) {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_secondary_classification;
    }

    @Override
    public void homeSort(List<HomeSortBean> bean) {
        initTabDatas(bean);
    }

    @Override
    protected void initialize() {
        StatusBarUtil.setStatusBarPadding(getContext(), mRootView);
        getPresenter().homeSort("");
        // Read here, not in initTabDatas, which uses it to choose the initial page.
        position = getIntent().getIntExtra("position", 0);
    }

    private void initTabDatas(List<HomeSortBean> homeDatas) {
        this.mHomeDatas = homeDatas;
        // The JSON is read again from the Intent on every call, so each rebuild starts from the
        // list the screen was opened with.
        goodsClassify = getIntent().getStringExtra("goodsClassify");
        // Clearing tabs and pages first keeps a repeated callback from stacking duplicate entries.
        mTabLayout1.removeAllTabs();
        mFragments.clear();
        Gson gson = new Gson();
        // The anonymous TypeToken carries the generic List<GoodsClassify> type so Gson builds
        // typed elements; a null JSON string yields null.
        List<GoodsClassify> list = gson.fromJson(goodsClassify, new TypeToken<List<GoodsClassify>>() {
        }.getType());
        // With a null or empty list nothing is built and the pager gets no new adapter.
        if (list != null && list.size() > 0) {
            // Example: three classifications give a length of 4, with the home title at 0 and the
            // three names at 1 to 3.
            mTitles = new String[list.size() + 1];
            for (int i = 0; i < mTitles.length; i++) {
                if (i == 0) {
                    mTitles[0] = "首页";
                    mTabLayout1.addTab(mTabLayout1.newTab().setText("首页"));
                    mFragments.add(HomeFragment1.newInstance(""));
                } else {
                    mTitles[i] = list.get(i - 1).getName();
                    mTabLayout1.addTab(mTabLayout1.newTab().setText(list.get(i - 1).getName()));
                    // Classification pages are keyed by the classification id, while the home page
                    // gets an empty argument.
                    mFragments.add(HomeFragment2.newInstance(list.get(i - 1).getId()));
                }
            }

            mPagerAdapter = new MyPagerAdapter(getSupportFragmentManager());
            mViewPager.setAdapter(mPagerAdapter);
            // setupWithViewPager refills the tabs from the adapter's page titles, which is why
            // mTitles must match mFragments index for index.
            mTabLayout1.setupWithViewPager(mViewPager);

            // A limit equal to the tab count, 4 in the example above, keeps every page alive when
            // switching tabs.
            mViewPager.setOffscreenPageLimit(mTabLayout1.getTabCount());

            mViewPager.setCurrentItem(position);
            // Attached after setCurrentItem, so selections made while the pager is being set up
            // are not seen by this listener.
            mTabLayout1.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // Selecting the home tab closes this screen and returns to the previous one
                    if ("首页".equals(tab.getText())) {
                        finish();
                    }
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });
        }
    }


    @Override
    public void loadData() {
    }

    /**
     * Both bound views share this handler; the search hint sends a signed-out user to
     * LoginActivity instead of SearchActivity.
     */
    @OnClick({R.id.exit, R.id.tvSearchHint})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.exit:
                finish();
                break;
            case R.id.tvSearchHint:
                if (!OtherUtils.isLogined()) {
                    LoginActivity.start(getContext(), true);
                } else {
                    SearchActivity.start(getContext());
                }
                break;
        }
    }
}
