/*
 * Shows refund and after-sale orders in four tabs, each backed by a BackFragment built with its
 * tab index, in a ViewPager linked to a TabLayout. start() passes a "type" extra that picks the
 * page shown first. initialize() builds the tabs and the pager once the views are bound. Both the
 * back icon and the hardware back key open MainActivity with (true, "4") instead of finishing this
 * screen. The refund button opens either a selection dialog or ApplyRefundActivity, depending on a
 * white-list flag read from the stored user info.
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
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.mirkowu.basetoolbar.BaseToolbar;
import com.mirkowu.statusbarutil.StatusBarUtil;
import com.rj.xcqp.R;
import com.rj.xcqp.base.ToolbarActivity;
import com.rj.xcqp.bean.TabEntity;
import com.rj.xcqp.ui.fragment.BackFragment;
import com.rj.xcqp.utils.LogUtils;
import com.rj.xcqp.utils.RefundDiaLog;
import com.rj.xcqp.utils.SPManager;

import java.util.ArrayList;
import java.util.List;

public class BackAndSaleListActivity extends ToolbarActivity {

    /**
     * Tab index used when the launching intent carries no "type" extra.
     */
    public final static int TYPE_ALL = 0;

    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.iv_refund)
    TextView iv_refund;
    @BindView(R.id.mRootView)
    LinearLayout mRootView;
    @BindView(R.id.mTabLayout1)
    TabLayout mTabLayout1;
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;

    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * mFragments and mTitles must keep the same length and order, because MyPagerAdapter reads
     * both by the same position.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    MyPagerAdapter mPagerAdapter;

    String[] mTitles;

    /**
     * type is a tab index from 0 to 3, since initTabDatas creates exactly four tabs.
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, BackAndSaleListActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void initialize() {
        StatusBarUtil.setStatusBarPadding(getContext(), mRootView);

        initTabDatas();
    }


    private void initTabDatas() {
        List<String> list = new ArrayList<>();
        list.add("全部");
        list.add("退货中");
        list.add("拒绝");
        list.add("已完成");

        // Copies the four titles into an array. Its length, 4, drives every loop below.
        mTitles = new String[list.size()];
        for (int i = 0; i < list.size(); i++) {
            mTitles[i] = list.get(i);
        }

        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], 0, 0));
        }
        for (int i = 0; i < mTitles.length; i++) {
            mTabLayout1.addTab(mTabLayout1.newTab().setText(mTitles[i]));

        }

        for (int i = 0; i < mTitles.length; i++) {
            // Fragment i gets index i, so each page lines up with the tab title at the same
            // position.
            mFragments.add(BackFragment.newInstance(i));
        }

        mPagerAdapter = new MyPagerAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(mPagerAdapter);

        // For example, start(context, 2) gives type 2, and the third page and tab are shown. When
        // the extra is missing, type is 0.
        int type = getIntent().getIntExtra("type", TYPE_ALL);
        mViewPager.setOffscreenPageLimit(5);
        mViewPager.setCurrentItem(type);

        LogUtils.i("mTabLayout", "Titles数量 = " + mTitles.length);
        mViewPager.setAdapter(mPagerAdapter);
        // setupWithViewPager links the tabs and the pager both ways and rebuilds the tabs from
        // getPageTitle. Since that reads the same mTitles, the tab texts stay the same.
        mTabLayout1.setupWithViewPager(mViewPager);
        // The limit equals the tab count of 4, so all pages are kept alive while the user switches
        // tabs.
        mViewPager.setOffscreenPageLimit(mTabLayout1.getTabCount());


        mTabLayout1.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Runs last and selects the tab picked from the type extra, so that page is the one left
        // showing.
        mTabLayout1.getTabAt(type).select();

    }

    @Nullable
    @Override
    protected BaseToolbar.Builder setToolbar(@NonNull BaseToolbar.Builder builder) {
        return null;

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_back_and_sale_list;
    }

    @OnClick({R.id.ivBack, R.id.iv_refund})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                // Opens MainActivity with fixed arguments rather than finishing, which matches the
                // hardware back handling in onKeyDown.
                MainActivity.start(getContext(), true, "4");
                break;
            case R.id.iv_refund:
                // The flag is stored as a string and parsed here. A non-numeric value throws
                // NumberFormatException. A value of 1 opens the dialog, and any other number opens
                // ApplyRefundActivity with fixed arguments.
                int refund_white_list = Integer.valueOf(SPManager.getUserInfo().getRefund_white_list());
                if (refund_white_list == 1){
                    RefundDiaLog.selectActivityRefundDialog(getContext(), getActivity(), new RefundDiaLog.OnGoodsTypeSelectListener() {
                        public void select(int isNoGoods, int reasonId) {
                        }
                    });
                } else {
                    ApplyRefundActivity.start(getContext(), "", "", "", "1", "2");
                }


                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the default finish never happens. Every other
        // key is passed to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            MainActivity.start(getContext(), true, "4");
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Serves fragments and titles straight from the enclosing lists, so the page count always
     * equals mFragments.size(), which is 4.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }
}
