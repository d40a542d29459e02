/*
 * Reuses the collection row layout for history beans, filling image, description and the two
 * yen-prefixed prices. When mode is 1 it reveals selection boxes whose state follows each bean's
 * isSelect flag.
 */
package com.rj.xcqp.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.rj.xcqp.R;
import com.rj.xcqp.bean.HistoryBean;
import com.rj.xcqp.utils.ImageUtil;
import com.softgarden.baselibrary.base.BaseRVAdapter;
import com.softgarden.baselibrary.base.BaseRVHolder;

public class MyHistoryAdapter extends BaseRVAdapter<HistoryBean> {
    Context mContext;

    int mode;
    public MyHistoryAdapter(Context context) {
        super(R.layout.item_my_collect);
        mContext = context;
    }

    @Override
    public void onBindVH(BaseRVHolder holder, HistoryBean data, int pos) {
        ImageUtil.loadImage((RoundedImageView)holder.getView(R.id.rivImage), data.getImage());
        holder.setText(R.id.tvIntro, data.getDescribe());
        holder.setText(R.id.tvCurrPrice, "￥"+ data.getReal_price());
        TextView tvPrePrice = (TextView) holder.getView(R.id.tvPrePrice);
        tvPrePrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        holder.setText(R.id.tvPrePrice, "￥"+ data.getOriginal_price());

        // Visibility and selection are both reapplied on each bind, so a reused holder never shows
        // a stale box state.
        holder.setVisible(R.id.llSelect, mode == 1);
        LinearLayout llSelect = (LinearLayout) holder.getView(R.id.llSelect);
        llSelect.setSelected(data.isSelect());
    }

    public int getMode() {
        return mode;
    }

    /**
     * Takes effect only on rows bound after the call; the caller must refresh the list for visible
     * rows.
     */
    public void setMode(int mode) {
        this.mode = mode;
    }
}
