/*
 * Lists delivery-method names and marks one as chosen. The chosen index is kept in mCurrPosi, and
 * each bind selects the row's status view only when its position equals that index. setmCurrPosi
 * does not redraw rows itself, so the caller must notify the adapter afterwards.
 */
package com.rj.xcqp.adapter;

import android.content.Context;
import android.view.View;

import com.rj.xcqp.R;
import com.softgarden.baselibrary.base.BaseRVAdapter;
import com.softgarden.baselibrary.base.BaseRVHolder;

/**
 * 功能：选择邮递方式适配器
 */
public class PostSelectAdapter extends BaseRVAdapter<String> {

    Context mContext;
    /**
     * Defaults to 0, so the first row shows as selected until another index is set.
     */
    int mCurrPosi;

    public PostSelectAdapter(Context context){
        super(R.layout.item_post_select);
        mContext = context;
    }

    @Override
    public void onBindVH(BaseRVHolder holder, String item, int position) {
        holder.setText(R.id.tvName,item);

        View vStatus = holder.getView(R.id.vStatus);
        // Both branches set the state, so a recycled row always reflects the current choice.
        if (mCurrPosi == position){
            vStatus.setSelected(true);
        }else {
            vStatus.setSelected(false);
        }

    }

    public Context getmContext() {
        return mContext;
    }

    public void setmContext(Context mContext) {
        this.mContext = mContext;
    }

    public int getmCurrPosi() {
        return mCurrPosi;
    }

    public void setmCurrPosi(int mCurrPosi) {
        this.mCurrPosi = mCurrPosi;
    }
}
