/*
 * Binds order goods rows. The only data each row gets is the product image from AppraiceGoodsBean,
 * loaded with the no-placeholder image loader variant.
 */
package com.rj.xcqp.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.rj.xcqp.R;
import com.rj.xcqp.bean.AppraiceGoodsBean;
import com.rj.xcqp.utils.ImageUtil;
import com.softgarden.baselibrary.base.BaseRVAdapter;
import com.softgarden.baselibrary.base.BaseRVHolder;

/**
 * @描述 订单商品的列表
 */
public class OrderGoodsAdapter extends BaseRVAdapter<AppraiceGoodsBean> {

    Context mContext;

    public OrderGoodsAdapter(Context mContext) {
        super(R.layout.item_order_goods);
        this.mContext = mContext;
    }

    /**
     * The other views of item_order_goods keep their inflated content.
     */
    @Override
    public void onBindVH(BaseRVHolder holder, AppraiceGoodsBean item, int position) {
        ImageUtil.loadImageNone((ImageView) holder.getView(R.id.ivImage),item.getImage());
    }
}
