/*
 * Binds favourite goods with image, title, description, current price and struck-through original
 * price, both prefixed with the full-width yen sign. When mode is 1 each row shows a selection box
 * whose selected state mirrors the bean's isSelect flag.
 */
package com.rj.xcqp.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.rj.xcqp.R;
import com.rj.xcqp.bean.MyCollectBean;
import com.rj.xcqp.utils.ImageUtil;
import com.softgarden.baselibrary.base.BaseRVAdapter;
import com.softgarden.baselibrary.base.BaseRVHolder;

public class MyCollectAdapter extends BaseRVAdapter<MyCollectBean> {
    Context mContext;

    /**
     * 1 shows the selection boxes; any other value hides them.
     */
    int mode;
    public MyCollectAdapter(Context context) {
        super(R.layout.item_my_collect);
        mContext = context;
    }

    @Override
    public void onBindVH(BaseRVHolder holder, MyCollectBean data, int pos) {
        ImageUtil.loadImage((RoundedImageView)holder.getView(R.id.rivImage), data.getImage());
        holder.setText(R.id.tvName, data.getTitle());
        holder.setText(R.id.tvIntro, data.getDescribe());
        holder.setText(R.id.tvCurrPrice, "￥"+ data.getReal_price());
        TextView tvPrePrice = (TextView) holder.getView(R.id.tvPrePrice);
        tvPrePrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        holder.setText(R.id.tvPrePrice, "￥"+ data.getOriginal_price());

        // mode is read only while binding, so rows already on screen keep their old box visibility
        // until the list is refreshed.
        holder.setVisible(R.id.llSelect, mode == 1);
        LinearLayout llSelect = (LinearLayout) holder.getView(R.id.llSelect);
        llSelect.setSelected(data.isSelect());
    }

    public int getMode() {
        return mode;
    }

    /**
     * Stores the mode only; the caller must refresh the list for it to take effect.
     */
    public void setMode(int mode) {
        this.mode = mode;
    }
}
