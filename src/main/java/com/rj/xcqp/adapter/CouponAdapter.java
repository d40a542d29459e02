/*
 * Binds coupon rows showing amount, condition, name, type, validity range and image. The row, its
 * delete button and its use button are registered as child click targets for the owner to handle.
 * The layout is chosen once, from the type passed to the constructor.
 */
package com.rj.xcqp.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.rj.xcqp.R;
import com.rj.xcqp.bean.CouponBean;
import com.rj.xcqp.utils.ImageUtil;
import com.rj.xcqp.utils.OtherUtils;
import com.softgarden.baselibrary.base.BaseRVAdapter;
import com.softgarden.baselibrary.base.BaseRVHolder;

public class CouponAdapter extends BaseRVAdapter<CouponBean> {

    Context mContext;
    int mType;

    public CouponAdapter(Context context,int type) {
        // Types 1, 2 and 3 share item_coupon_1, type 4 uses item_coupon_2, and any other value,
        // including 0, uses item_coupon_3.
        super(type==1||type==2||type==3?R.layout.item_coupon_1:type==4?R.layout.item_coupon_2:R.layout.item_coupon_3);
        this.mContext=context;
        this.mType =type;
    }

    @Override
    public void onBindVH(BaseRVHolder holder, CouponBean data, int position) {
        // The amount goes through OtherUtils.subZeroAndDot before display, whereas CouponsAdapter
        // shows it unchanged.
        holder.setText(R.id.tvLeft_1, OtherUtils.subZeroAndDot(data.getMoney() ));
        holder.setText(R.id.tvLeft_2,  data.getConditions_content() );

        holder.setText(R.id.tvRight_1,data.getName() );
        holder.setText(R.id.tvRight_2, data.getCoupon_type());
        // Validity is shown as start and end joined by a hyphen, for example "A-B" for start A and
        // end B.
        holder.setText(R.id.tvRight_3, data.getStart_time() +"-"+ data.getEnd_time());

        ImageView couponImage = (ImageView) holder.getView(R.id.coupon_Image);
        ImageUtil.loadImageNone(couponImage, data.getImages());

        // Clicks on these three views go to the adapter's child-click listener, so the owner tells
        // them apart by view id.
        holder.addOnClickListener(R.id.llItemLayout);
        holder.addOnClickListener(R.id.btnDelete);
        holder.addOnClickListener(R.id.tvToUse);
    }

}
