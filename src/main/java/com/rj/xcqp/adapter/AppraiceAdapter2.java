/*
 * Binds each evaluation entry of a goods detail to an item_appraice row. The avatar goes into a
 * circular image; the nickname, content and time go into text views; the grade drives a scaled
 * rating bar.
 */
package com.rj.xcqp.adapter;

import android.content.Context;

import com.rj.xcqp.R;
import com.rj.xcqp.bean.GoodsDetailBean2;
import com.rj.xcqp.utils.ImageUtil;
import com.softgarden.baselibrary.base.BaseRVAdapter;
import com.softgarden.baselibrary.base.BaseRVHolder;
import com.willy.ratingbar.ScaleRatingBar;

import de.hdodenhof.circleimageview.CircleImageView;

public class AppraiceAdapter2 extends BaseRVAdapter<GoodsDetailBean2.EvaluationListBean> {

    Context mContext;

    public AppraiceAdapter2(Context mContext) {
        super(R.layout.item_appraice);
        this.mContext = mContext;
    }

    @Override
    public void onBindVH(BaseRVHolder holder, GoodsDetailBean2.EvaluationListBean bean, int position) {

        CircleImageView mCivImage = holder.getView(R.id.civImage);
        ScaleRatingBar mRatingBar = holder.getView(R.id.mRatingBar);
        // Avatar loading is left to ImageUtil.loadImage, so placeholder and caching behaviour come
        // from that helper, not from this adapter.
        ImageUtil.loadImage(mCivImage, bean.getUser_avatar());
        holder.setText(R.id.tvName, bean.getUser_nickname());
        holder.setText(R.id.tvContent, bean.getContent());
        holder.setText(R.id.tvTime, bean.getTime());

        mRatingBar.setRating(bean.getGrade());
    }
}
