/*
 * Binds disabled coupons for display only, with no click handling. The amount and condition text
 * go on the left, and the name, type and validity go on the right.
 */
package com.rj.xcqp.adapter;

import android.content.Context;

import com.rj.xcqp.R;
import com.rj.xcqp.bean.AllCouponBean;
import com.softgarden.baselibrary.base.BaseRVAdapter;
import com.softgarden.baselibrary.base.BaseRVHolder;

public class UnUseCouponAdapter extends BaseRVAdapter<AllCouponBean.Disable_couponsBean> {

    Context mContext;

    public UnUseCouponAdapter(Context context) {
        super(R.layout.item_un_use_coupon);
        mContext = context;
    }

    @Override
    public void onBindVH(BaseRVHolder holder, AllCouponBean.Disable_couponsBean item, int position) {
        holder.setText(R.id.tvLeft_1,item.getMoney());
        holder.setText(R.id.tvLeft_2,item.getConditions_content());
        holder.setText(R.id.tvRight_1,item.getName());
        holder.setText(R.id.tvRight_2,item.getCoupon_type());
        // The validity is the start and end times joined by a single hyphen with no spaces.
        holder.setText(R.id.tvRight_3,item.getStart_time()+"-"+item.getEnd_time());

    }
}
