/*
 * Binds Classify entries into item_sort_right, showing each title in tvName and loading each image
 * into ivImage through ImageUtil.loadRCImage.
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
public class SortRightAdapter extends BaseRVAdapter<Classify> {

    final Context mContext;

    public SortRightAdapter(Context mContext) {
        super(R.layout.item_sort_right);
        this.mContext = mContext;
    }

    @Override
    public void onBindVH(BaseRVHolder holder, Classify data, int position) {
        holder.setText(R.id.tvName, data.getTitle());
        // The view is cast to ImageView because loadRCImage takes that type.
        ImageUtil.loadRCImage(((ImageView)holder.getView(R.id.ivImage)), data.getImg(), true);    }
}
