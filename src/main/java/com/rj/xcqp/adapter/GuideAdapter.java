/*
 * Pages through a fixed list of ImageViews in a ViewPager. Each page is the list entry at that
 * position, added to the container when it is created and removed when it is destroyed.
 */
package com.rj.xcqp.adapter;

import androidx.viewpager.widget.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

public class GuideAdapter extends PagerAdapter {
//数据集合
    List<ImageView> mDataList;

    public GuideAdapter(List<ImageView> dataList) {
        mDataList = dataList;
    }

    /**
     * viewPager 实际显示的数据
     *
     * @return
     */
    @Override
    public int getCount() {
        return mDataList.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The view is added and then returned as the page key, so isViewFromObject can match pages
        // by identity.
        container.addView(mDataList.get(position));
        return mDataList.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the same list entry by position, which undoes the add done in instantiateItem.
        container.removeView(mDataList.get(position));
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
