/*
 * Pages a fixed list of prepared ImageViews through a ViewPager. Each page object is the list's
 * ImageView itself. It is added to the pager container when its position is instantiated and
 * removed again when that position is destroyed.
 */
package com.rj.xcqp.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

//引导页面viewpaper的适配器	
public class GuideAdapter extends PagerAdapter {
    final List<ImageView> mDataList;

    public GuideAdapter(List<ImageView> DataList) {
        this.mDataList = DataList;
    }

    @Override
    public int getCount() {
        return mDataList.size();
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        // instantiateItem returns the view itself as the page key, so comparing by identity is
        // enough to match a view to its page.
        return arg0 == arg1;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // A view can have only one parent, so destroyItem must remove it before the pager
        // instantiates the same position again.
        container.addView(mDataList.get(position));

        return mDataList.get(position);

    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(mDataList.get(position));
    }
}
