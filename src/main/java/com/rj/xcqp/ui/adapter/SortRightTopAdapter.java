/*
 * Binds Classify.SortGoodList entries into the item_sort_right layout shared with the other sort
 * adapters. Each entry's title goes into tvName and its image is loaded into ivImage through
 * ImageUtil.loadRCImage.
 */
package com.rj.xcqp.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.rj.xcqp.R;
import com.rj.xcqp.data.Classify;
import com.rj.xcqp.ui.base.BaseRVAdapter;
import com.rj.xcqp.ui.base.BaseRVHolder;
import com.rj.xcqp.utils.ImageUtil;

/**
 * 商品分类
 */
public class SortRightTopAdapter extends BaseRVAdapter<Classify.SortGoodList> {

    final Context mContext;

    public SortRightTopAdapter(Context mContext) {
        super(R.layout.item_sort_right);
        this.mContext = mContext;
    }

    @Override
    public void onBindVH(BaseRVHolder holder, Classify.SortGoodList data, int position) {
        holder.setText(R.id.tvName, data.getTitle());
        ImageUtil.loadRCImage(((ImageView)holder.getView(R.id.ivImage)), data.getImg(), true);    }
}
