/*
 * Binds each entry's name and state label, and highlights the row whose position equals mCurrPosi.
 * The highlighted row gets larger name text and the title colour; every other row gets the explain
 * colour. The caller moves the highlight with setmCurrPosi, and rows change only when they are
 * bound again.
 */
package com.rj.xcqp.adapter;

import android.content.Context;
import android.widget.TextView;

import com.rj.xcqp.R;
import com.rj.xcqp.bean.HomeGoodsOneBean;
import com.softgarden.baselibrary.base.BaseRVAdapter;
import com.softgarden.baselibrary.base.BaseRVHolder;
import com.softgarden.baselibrary.utils.ContextUtil;

public class HomeGoodsOneAdapter extends BaseRVAdapter<HomeGoodsOneBean>{

    Context mContext;
    /**
     * Highlighted row position; an int field starts at 0, so the first row is highlighted until
     * this is set.
     */
    int mCurrPosi;

    public int getmCurrPosi() {
        return mCurrPosi;
    }

    public void setmCurrPosi(int mCurrPosi) {
        this.mCurrPosi = mCurrPosi;
    }

    public HomeGoodsOneAdapter(Context context){
        super(R.layout.item_home_goods_one);
        mContext = context;
    }

    @Override
    public void onBindVH(BaseRVHolder holder, HomeGoodsOneBean data, int position) {
        final TextView tvTime = holder.getView(R.id.tvTime);
        final TextView tvState = holder.getView(R.id.tvState);
        tvTime.setText(data.getName());
        tvState.setText(data.getState_name());

        // Both branches set size and both colours, so a holder reused for another position never
        // keeps the previous row's styling. For example, with mCurrPosi 2, row 2 gets 16 and rows
        // 0, 1 and 3 get 14.
        if (mCurrPosi == position){
            tvTime.setTextSize(16);
            tvTime.setTextColor(ContextUtil.getColor(R.color.titleColor));
            tvState.setTextColor(ContextUtil.getColor(R.color.titleColor));
        }else {
            tvTime.setTextSize(14);
            tvTime.setTextColor(ContextUtil.getColor(R.color.explainColor));
            tvState.setTextColor(ContextUtil.getColor(R.color.explainColor));
        }

    }
}
