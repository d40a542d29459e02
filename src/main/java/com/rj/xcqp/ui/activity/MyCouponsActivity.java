/*
 * Shows the user's coupons in five tabs and feeds all of them from one request. initialize builds
 * the pager with one CouponFragment per tab, keeps every tab alive, links the TabLayout and asks
 * the presenter for the coupons. When the result arrives it is stored in mCoupons and event 11 is
 * posted, and the tabs then read their own lists through getList1 to getList5. Event 10 repeats
 * the request, so every tab is refreshed together.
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
import com.rj.xcqp.base.EventBusBean;
import com.rj.xcqp.base.ToolbarActivity;
import com.rj.xcqp.bean.CouponBean;
import com.rj.xcqp.bean.MyCouponsBean;
import com.rj.xcqp.ui.contract.MyCouponsContract;
import com.rj.xcqp.ui.fragment.CouponFragment;
import com.rj.xcqp.ui.presenter.MyCouponsPresenter;
import com.rj.xcqp.utils.EventBusUtils;
import com.softgarden.baselibrary.utils.ContextUtil;

import java.util.List;

/**
 * The user's coupons in five tabs of CouponFragment (types 1 to 5). This screen loads them all
 * at once and posts event 11, on which each tab takes its list from getList1..5; a deleted coupon
 * (event 10) loads them again.
 */
public class MyCouponsActivity extends ToolbarActivity<MyCouponsPresenter> implements MyCouponsContract.Display {

    /**
     * Tab titles in type order: position 0 is type 1, and each index must match the getList method
     * of the same number.
     */
    private static final String[] TITLES = {"未使用", "已使用", "已过期", "新到", "快过期"};

    LinearLayout mRootView;
    TabLayout mTabLayout;
    ViewPager mViewPager;
    /**
     * Latest result of getMyCoupons. It is null until the first response, so every getList method
     * returns null until then.
     */
    MyCouponsBean mCoupons;

    public static void start(Context context) {
        context.startActivity(new Intent(context, MyCouponsActivity.class));
    }

    @Nullable
    @Override
    protected BaseToolbar.Builder setToolbar(@NonNull BaseToolbar.Builder builder) {
        return builder.setTitle("我的优惠券")
                .setBottomDivider(ContextUtil.getColor(R.color.viewLine), 1);
    }

    @Override
    protected void initialize() {
        mRootView = findViewById(R.id.mRootView);
        mTabLayout = findViewById(R.id.mTabLayout);
        mViewPager = findViewById(R.id.mViewPager);
        StatusBarUtil.setStatusBarPadding(getContext(), mRootView);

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
                // Position plus one is the coupon type: the third tab gets type 3, the expired
                // coupons.
                return CouponFragment.newInstance(position + 1);
            }
        });
        // Every tab must exist to hear event 11.
        mViewPager.setOffscreenPageLimit(TITLES.length);
        mTabLayout.setupWithViewPager(mViewPager);
        // One request serves all five tabs.
        getPresenter().getMyCoupons();
    }

    @Override
    public MyCouponsPresenter createPresenter() {
        return new MyCouponsPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_coupons;
    }

    @Override
    public void getMyCoupons(MyCouponsBean coupons) {
        // Stored before the event is posted, so a tab handling event 11 already reads the new
        // lists.
        mCoupons = coupons;
        EventBusUtils.post(11, null);
    }

    @Override
    public void onEventBus(EventBusBean event) {
        // The base handling runs first; code 10 then reloads every list.
        super.onEventBus(event);
        if (event.getCode() == 10) {
            getPresenter().getMyCoupons();
        }
    }

    /** Usable coupons (tab type 1). */
    public List<CouponBean> getList1() {
        return mCoupons == null ? null : mCoupons.getUsable_list();
    }

    /** Used coupons (type 2). */
    public List<CouponBean> getList2() {
        return mCoupons == null ? null : mCoupons.getUsed_list();
    }

    /** Expired coupons (type 3). */
    public List<CouponBean> getList3() {
        return mCoupons == null ? null : mCoupons.getOverdue_list();
    }

    /** Newly received coupons (type 4). */
    public List<CouponBean> getList4() {
        return mCoupons == null ? null : mCoupons.getAdd_list();
    }

    /** Coupons about to expire (type 5). */
    public List<CouponBean> getList5() {
        return mCoupons == null ? null : mCoupons.getExpiry_list();
    }
}
