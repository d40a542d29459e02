/*
 * Shows each goods entry of an after-sale detail as a refund_order_goods row. Binding fills only
 * the product image from the goods image URL through ImageUtil.loadImage; any other views in the
 * layout stay as inflated.
 */
package com.rj.xcqp.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.rj.xcqp.R;
import com.rj.xcqp.bean.BackAndSaleDetailBean;
import com.rj.xcqp.utils.ImageUtil;
import com.softgarden.baselibrary.base.BaseRVAdapter;
import com.softgarden.baselibrary.base.BaseRVHolder;

public class BackAndSaleDetailAdapter extends BaseRVAdapter<BackAndSaleDetailBean.GoodsSaleBean> {

    Context mContext;

    public BackAndSaleDetailAdapter(Context mContext) {
        super(R.layout.refund_order_goods);
        this.mContext = mContext;
    }

    @Override
    public void onBindVH(BaseRVHolder holder, BackAndSaleDetailBean.GoodsSaleBean bean, int position) {

        ImageView mIvImage = holder.getView(R.id.ivImage);
        ImageUtil.loadImage(mIvImage, bean.getGoods_image());
    }
}
