/*
 * Binds the goods rows of a refund order. Each RefundBean only supplies the product image, loaded
 * into the row's ImageView.
 */
package com.rj.xcqp.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.rj.xcqp.R;
import com.rj.xcqp.bean.RefundBean;
import com.rj.xcqp.utils.ImageUtil;
import com.softgarden.baselibrary.base.BaseRVAdapter;
import com.softgarden.baselibrary.base.BaseRVHolder;

/**
 * @描述 退款订单中的列表
 */
public class RefundAdapter extends BaseRVAdapter<RefundBean> {

    Context mContext;

    public RefundAdapter(Context mContext) {
        super(R.layout.refund_order_goods);
        this.mContext = mContext;
    }

    /**
     * The other views of refund_order_goods keep their inflated content.
     */
    @Override
    public void onBindVH(BaseRVHolder holder, RefundBean item, int position) {
        ImageUtil.loadImageNone((ImageView) holder.getView(R.id.ivImage),item.getImage());
    }
}
