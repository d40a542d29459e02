/*
 * Binds the goods rows of an order-detail list. For each item it only loads the product image into
 * the row's ImageView and leaves the layout's other views as inflated.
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
 * @描述 订单详情中的列表
 */
public class OrderDetailAdapter extends BaseRVAdapter<AppraiceGoodsBean> {

    Context mContext;
    String mType;
    public OrderDetailAdapter(Context context,String type) {
        super(R.layout.item_order_detail);
        mContext = context;
        mType = type;
    }

    /**
     * Called once for each row that is bound; each AppraiceGoodsBean supplies one image string.
     */
    @Override
    public void onBindVH(BaseRVHolder holder, AppraiceGoodsBean item, int position) {
        ImageUtil.loadImageNone((ImageView) holder.getView(R.id.ivImage),item.getImage());
    }
}
