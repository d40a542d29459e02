/*
 * Supplies card pages to a ViewPager from a list of CardItem images. It keeps a parallel list of
 * the CardView currently shown for each page, so users of the CardAdapter interface can reach a
 * card by position. addCardItem grows both lists together, instantiateItem fills the slot and
 * destroyItem resets it to null, so getCardViewAt returns null for pages that are not currently
 * created. The base elevation comes from the first inflated card whose elevation is not 0.
 */
package com.rj.xcqp.adapter;

import androidx.viewpager.widget.PagerAdapter;
import androidx.cardview.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.rj.xcqp.R;
import com.rj.xcqp.bean.CardItem;
import com.rj.xcqp.utils.ImageUtil;
import com.softgarden.baselibrary.utils.ContextUtil;

import java.util.ArrayList;
import java.util.List;

public class CardPagerAdapter extends PagerAdapter implements CardAdapter {

    private List<CardView> mViews;
    private List<CardItem> mData;
    private float mBaseElevation;

    public CardPagerAdapter() {
        mData = new ArrayList<>();
        mViews = new ArrayList<>();
    }

    public void addCardItem(CardItem item) {
        // The null placeholder keeps mViews the same size as mData, so the later set at this
        // position in instantiateItem stays in range.
        mViews.add(null);
        mData.add(item);
    }

    @Override
    public float getBaseElevation() {
        return mBaseElevation;
    }

    @Override
    public CardView getCardViewAt(int position) {
        return mViews.get(position);
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        //判断此视图是否与特定键的对象相关联。
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = LayoutInflater.from(container.getContext())
                .inflate(R.layout.adapter, container, false);
        container.addView(view);
        container.setBackgroundColor(ContextUtil.getColor(R.color.fafafa));
        bind(mData.get(position), view);

        CardView cardView = (CardView) view.findViewById(R.id.cardView);

        // The base elevation is captured only once. If a card reports 0, the next created card is
        // read again.
        if (mBaseElevation == 0) {
            mBaseElevation = cardView.getCardElevation();
        }

        cardView.setCardBackgroundColor(ContextUtil.getColor(R.color.fafafa));
        // The maximum elevation is five times the base; for example, a base of 2 gives 10.
        cardView.setMaxCardElevation(mBaseElevation * 5);
        mViews.set(position, cardView);
        return view;
    }

    //滑动时触发 viewpager里面的视图
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
        mViews.set(position, null);
    }

    private void bind(CardItem item, View view) {
        ImageView imageView = (ImageView) view.findViewById(R.id.image_url);
        ImageUtil.loadImage(imageView, item.getImage());
    }
}
