/*
 * Binds coupon rows whose action button depends on status. Status 1 shows the usable marker and a
 * yellow "go use" button. Any other status shows a red "claim now" button. Only the button is
 * registered as a child click target.
 */
package com.rj.xcqp.adapter;

import android.content.Context;

import com.rj.xcqp.R;
import com.rj.xcqp.bean.CouponBean;
import com.softgarden.baselibrary.base.BaseRVAdapter;
import com.softgarden.baselibrary.base.BaseRVHolder;

public class CouponsAdapter extends BaseRVAdapter<CouponBean> {

    Context mContext;

    public CouponsAdapter(Context context) {
        super(R.layout.item_coupon_4);
        this.mContext=context;
    }

    @Override
    public void onBindVH(BaseRVHolder holder, CouponBean data, int position) {
        holder.setText(R.id.tvLeft_1,data.getMoney());
        holder.setText(R.id.tvLeft_2,data.getConditions_content());
        holder.setVisible(R.id.ivState,data.getStatus()==1);//判断是否可用
        holder.setText(R.id.tvRight_1,data.getName());
        // Label and background both test status 1, so they always change together; any other
        // status, such as 0, gets the claim label and the red shape.
        holder.setText(R.id.tvState,data.getStatus()==1?"去使用":"立即领取");
        holder.getView(R.id.tvState).setBackgroundResource(data.getStatus()==1?R.drawable.shape_coupon_yellow:R.drawable.shape_coupon_red);
        // The right side shows the condition text again instead of a coupon type.
        holder.setText(R.id.tvRight_2,data.getConditions_content());


        holder.setText(R.id.tvRight_3,data.getStart_time()+"-"+data.getEnd_time());

        // The owner handles the button click through the child-click listener and can read the
        // status to choose between using and claiming.
        holder.addOnClickListener(R.id.tvState);
    }

}
