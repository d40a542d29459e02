/*
 * Binds one limited-time goods item: image, title, real price, struck-through original price and a
 * count of paying buyers.
 */
package com.rj.xcqp.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import com.rj.xcqp.R;
import com.rj.xcqp.bean.TimeGoodsBean;
import com.rj.xcqp.utils.ImageUtil;
import com.softgarden.baselibrary.base.BaseRVAdapter;
import com.softgarden.baselibrary.base.BaseRVHolder;

public class TimeGoodsAdapter extends BaseRVAdapter<TimeGoodsBean> {
    Context mContext;

    public TimeGoodsAdapter(Context context) {
        super(R.layout.item_time_goods);
        this.mContext = context;
    }

    @Override
    public void onBindVH(BaseRVHolder holder, TimeGoodsBean bean, int position) {
        ImageView ivImage = holder.getView(R.id.ivImage);
        ImageUtil.loadImage(ivImage, bean.getImage());
        holder.setText(R.id.tvName, bean.getTitle());
        holder.setText(R.id.tvRealPrice, "¥" + bean.getReal_price());
        TextView textView = holder.getView(R.id.tvPrePrice);
        // Applied on every bind, so a recycled cell always draws a line through the original
        // price.
        textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线
        holder.setText(R.id.tvPrePrice, "¥" + bean.getOriginal_price());
        // The sale count is followed by a fixed suffix, e.g. 12 becomes "12人付款".
        holder.setText(R.id.tvPayNum, bean.getSale_num() + "人付款");
    }

}
