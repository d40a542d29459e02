/*
 * Shows category titles in a left-hand list and highlights the row whose position equals
 * mSelectPosi with the main color and a selected background. Every other row is drawn with the
 * explain color and the normal background.
 */
package com.rj.xcqp.ui.adapter;

import android.content.Context;
import android.widget.TextView;

import com.blankj.utilcode.util.ColorUtils;
import com.rj.xcqp.R;
import com.rj.xcqp.data.Classify;
import com.rj.xcqp.ui.base.BaseRVAdapter;
import com.rj.xcqp.ui.base.BaseRVHolder;

/**
 * 商品分类
 */
public class SortLeftAdapter extends BaseRVAdapter<Classify> {

    /**
     * Starts at 0, so the first row is highlighted until the caller chooses another.
     */
    int mSelectPosi;

    final Context mContext;

    public SortLeftAdapter(Context mContext) {
        super(R.layout.item_sort_left);
        this.mContext = mContext;
    }

    public int getmSelectPosi() {
        return mSelectPosi;
    }

    /**
     * Only stores the index; the caller must refresh the adapter for the highlight to move.
     */
    public void setmSelectPosi(int mSelectPosi) {
        this.mSelectPosi = mSelectPosi;
    }

    @Override
    public void onBindVH(BaseRVHolder holder, Classify data, int position) {
        TextView textView = holder.getView(R.id.tvName);
        textView.setText(data.getTitle());

        // Both branches set color and background, so recycled rows never keep a stale highlight.
        if (mSelectPosi == position) {
            textView.setTextColor(ColorUtils.getColor(R.color.mainColor));
            textView.setBackgroundResource(R.drawable.sort_left_backgound_select);
        } else {
            textView.setTextColor(ColorUtils.getColor(R.color.explainColor));
            textView.setBackgroundResource(R.drawable.sort_left_background);
        }

    }
}
