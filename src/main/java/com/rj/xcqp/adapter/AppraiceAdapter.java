/*
 * Binds each product review into item_appraice. It loads the reviewer's avatar into a circular
 * image view, sets the nickname, review text and time as text, and passes the grade to the rating
 * bar. No click handling is registered, so the rows only display.
 */
package com.rj.xcqp.adapter;

import android.content.Context;

import com.rj.xcqp.R;
import com.rj.xcqp.bean.GoodsDetailBean;
import com.rj.xcqp.utils.ImageUtil;
import com.softgarden.baselibrary.base.BaseRVAdapter;
import com.softgarden.baselibrary.base.BaseRVHolder;
import com.willy.ratingbar.ScaleRatingBar;

import de.hdodenhof.circleimageview.CircleImageView;

public class AppraiceAdapter extends BaseRVAdapter<GoodsDetailBean.EvaluationListBean> {

    Context mContext;

    public AppraiceAdapter(Context context) {
        super(R.layout.item_appraice);
        this.mContext = context;



    }

    @Override
    public void onBindVH(BaseRVHolder holder, GoodsDetailBean.EvaluationListBean data, int position) {
        CircleImageView circleImageView = holder.getView(R.id.civImage);
        ScaleRatingBar mRatingBar = holder.getView(R.id.mRatingBar);
        ImageUtil.loadImage(circleImageView, data.getUser_avatar());

        holder.setText(R.id.tvName, data.getUser_nickname());
        holder.setText(R.id.tvContent, data.getContent());
        holder.setText(R.id.tvTime, data.getTime());
        // The grade is handed to the rating bar as is, with no scaling.
        mRatingBar.setRating(data.getGrade());
    }
}
