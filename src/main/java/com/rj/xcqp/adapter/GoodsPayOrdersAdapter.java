/*
 * Binds ordered goods rows, loading only each item's goods image through ImageUtil.loadImageNone.
 */
package com.rj.xcqp.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.rj.xcqp.R;
import com.rj.xcqp.bean.BackAndSaleListBean;
import com.rj.xcqp.utils.ImageUtil;
import com.softgarden.baselibrary.base.BaseRVAdapter;
import com.softgarden.baselibrary.base.BaseRVHolder;

/**
 * Each row is a BackAndSaleListBean.GoodsOrderBean, one per ordered item.
 */
public class GoodsPayOrdersAdapter extends BaseRVAdapter<BackAndSaleListBean.GoodsOrderBean>{
    Context mContext;

    public GoodsPayOrdersAdapter(Context context) {
        super(R.layout.item_order_goods);
        this.mContext=context;
    }

    @Override
    public void onBindVH(BaseRVHolder holder, BackAndSaleListBean.GoodsOrderBean data, int position) {
        // Only the image view is filled here; the other views in item_order_goods are not set by
        // this adapter.
        ImageUtil.loadImageNone ((ImageView) holder.getView(R.id.ivImage), data.getGoods_image());
    }
}
