/*
 * Binds a list of plain strings as tags, one per row in tvTag, and holds an integer slot, mPosi,
 * for the owner.
 */
package com.rj.xcqp.adapter;

import android.content.Context;

import com.rj.xcqp.R;
import com.softgarden.baselibrary.base.BaseRVAdapter;
import com.softgarden.baselibrary.base.BaseRVHolder;

public class GoodsActivityAdapter extends BaseRVAdapter<String> {

    Context mContext;

    /**
     * mPosi starts at 0 and changes only through setmPosi; binding does not read it.
     */
    public int getmPosi() {
        return mPosi;
    }

    public void setmPosi(int mPosi) {
        this.mPosi = mPosi;
    }

    int mPosi = 0;


    public GoodsActivityAdapter(Context context) {
        super(R.layout.item_goods_activity);
        this.mContext=context;
    }

    @Override
    public void onBindVH(BaseRVHolder holder, String data, final int position) {
        holder.setText(R.id.tvTag,data);
    }

}
