/*
 * Shows a tab bar of home sort categories, fetched through the presenter. lazyLoad asks for them
 * with an empty argument, initEventAndData calls lazyLoad at setup, and the homeSort reply
 * rebuilds the tabs through initTabDatas. Each resume also calls onRefresh from the base class.
 * MyPagerAdapter serves pages from mFragments and titles from mTitles1.
 */
package com.rj.xcqp.ui.fragment;

import android.os.Bundle;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.rj.xcqp.R;
import com.rj.xcqp.base.RefreshFragment;
import com.rj.xcqp.bean.HomeSortBean;
import com.rj.xcqp.ui.contract.CodeVinContract1;
import com.rj.xcqp.ui.presenter.CodeVinPresenter1;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;

public class CodeVinFragment1 extends RefreshFragment<CodeVinPresenter1> implements CodeVinContract1.Display, UMShareListener {
    @BindView(R.id.mRootView)
    LinearLayout mRootView;
    @BindView(R.id.mTabLayout)
    TabLayout mTabLayout;
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;
    /**
     * Cleared on each tab rebuild; MyPagerAdapter takes both its page count and its pages from
     * this list.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    List<HomeSortBean> mHomeDatas;

    String[] mTitles1;
    int mPosi;
    MyPagerAdapter mPagerAdapter;
    /**
     * Stores posi under the key "posi"; nothing in this class reads it back.
     */
    public static CodeVinFragment1 newInstance(int posi){

        Bundle bundle = new Bundle();
        CodeVinFragment1 instance = new CodeVinFragment1();
        bundle.putInt("posi", posi);
        instance.setArguments(bundle);
        return instance;
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_vincode_search;
    }

    @Override
    protected void lazyLoad() {
        getPresenter().homeSort("");

    }

    @Override
    protected void initEventAndData() {
      lazyLoad();
    }

    @Override
    protected void loadData() {

    }
    @Override
    public void onResume() {
        super.onResume();
        // Runs the base class refresh every time the fragment comes back to the foreground.
        onRefresh();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    /**
     * The four share callbacks take no action.
     */
    @Override
    public void onStart(SHARE_MEDIA share_media) {

    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {
    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {
    }




    private void initTabDatas(List<HomeSortBean> datas) {
        mHomeDatas = datas;
        // Old tabs and pages are removed before the new list is read, so a null or empty reply
        // leaves no tabs while mTitles1 keeps its old titles.
        mTabLayout.removeAllTabs();
        mFragments.clear();

        HomeSortBean bean;
        if (mHomeDatas != null && mHomeDatas.size() > 0) {
            mTitles1 = new String[mHomeDatas.size()];
            // One tab per category, titled with its name, in reply order.
            for (int i = 0; i < mTitles1.length; i++) {
                bean = mHomeDatas.get(i);
                mTitles1[i] = bean.getName();

                mTabLayout.addTab(mTabLayout.newTab().setText(bean.getName()));
            }
        }
    }


    @Override
    public void homeSort(List<HomeSortBean> result) {
        initTabDatas(result);

    }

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
            // Indexes mTitles1 with the same position as mFragments, so the two must have matching
            // lengths.
            return mTitles1[position];
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }
}
