/*
 * Binds usable coupons with the same fields as the disabled list, plus a selectable vRight marker.
 * The marker's behaviour depends on the user's coupon_multiple_set value, which is read again on
 * each bind.
 */
package com.rj.xcqp.adapter;

import android.content.Context;
import android.view.View;

import com.rj.xcqp.R;
import com.rj.xcqp.bean.AllCouponBean;
import com.rj.xcqp.utils.SPManager;
import com.softgarden.baselibrary.base.BaseRVAdapter;
import com.softgarden.baselibrary.base.BaseRVHolder;

public class UseCouponAdapter extends BaseRVAdapter<AllCouponBean.Available_couponsBean> {

    Context mContext;
    OnCoupponItemClickListener mListener;

    public interface OnCoupponItemClickListener{
        void selectClick(int posi);
    }


    public UseCouponAdapter(Context context) {

        super(R.layout.item_use_coupon);
        mContext = context;
    }

    public UseCouponAdapter(Context context, OnCoupponItemClickListener listener) {

        super(R.layout.item_use_coupon);
        mContext = context;
        mListener = listener;
    }

    /**
     * Index of the single highlighted row; the default -1 matches no position, so nothing is
     * highlighted until it is set.
     */
    int mPosi = -1;

    public int getmPosi() {
        return mPosi;
    }

    public void setmPosi(int mPosi) {
        this.mPosi = mPosi;
    }

    @Override
    public void onBindVH(BaseRVHolder holder, AllCouponBean.Available_couponsBean item, final int position) {
        holder.setText(R.id.tvLeft_1,item.getMoney());
        holder.setText(R.id.tvLeft_2,item.getConditions_content());
        holder.setText(R.id.tvRight_1,item.getName());
        holder.setText(R.id.tvRight_2,item.getCoupon_type());
        holder.setText(R.id.tvRight_3,item.getStart_time()+"-"+item.getEnd_time());

        View view = holder.getView(R.id.vRight);

        int isMul = SPManager.getUserInfo().getCoupon_multiple_set();
        // With the value 2, each row's own isSelect flag drives the marker and a tap reports the
        // row position to the listener. Any other value highlights only the row at mPosi and
        // attaches no click handler here.
        if(isMul==2){
            view.setSelected(item.isSelect());
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListener.selectClick(position);
                }
            });
        }else{
            view.setSelected(mPosi==position);
        }

    }
}
