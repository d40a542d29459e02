/*
 * Shows the goods of an order that has already been reviewed. Each row displays the product image,
 * title, real and original price, quantity, saved star grade and saved review text. No listeners
 * are attached in this adapter, so it reports nothing back to its owner.
 */
package com.rj.xcqp.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import com.rj.xcqp.R;
import com.rj.xcqp.bean.AppraiceDetailBean;
import com.rj.xcqp.utils.ImageUtil;
import com.softgarden.baselibrary.base.BaseRVAdapter;
import com.softgarden.baselibrary.base.BaseRVHolder;
import com.willy.ratingbar.ScaleRatingBar;

/**
 * @描述 订单评价详情的商品列表
 */
public class OrderAppraiceDetailAdapter extends BaseRVAdapter<AppraiceDetailBean.ListBean> {

    Context mContext;
    public OrderAppraiceDetailAdapter(Context context) {
        super(R.layout.item_order_appraice_detail);
        mContext = context;
    }

    @Override
    public void onBindVH(BaseRVHolder holder, AppraiceDetailBean.ListBean item, int position) {
        ImageUtil.loadImageNone((ImageView) holder.getView(R.id.ivImage),item.getGoods_image());
        holder.setText(R.id.tvTitle,item.getGoods_title());
        holder.setText(R.id.tvPrice,"¥" + item.getGoods_real_price());
        holder.setText(R.id.tvPrePrice,"¥" + item.getGoods_original_price());
        ((TextView)holder.getView(R.id.tvPrePrice)).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); // 加删除线
        holder.setText(R.id.tvCount,"x" + item.getGoods_num());
        ScaleRatingBar mRatingBar = (ScaleRatingBar) holder.getView(R.id.mRatingBar);
        // The saved grade is set on every bind, so a recycled row shows this item's stars and not
        // the previous item's.
        mRatingBar.setRating(item.getGrade());
        // The stored review text goes into the etContent view through the holder's plain setText.
        holder.setText(R.id.etContent,item.getContent());
    }

}
