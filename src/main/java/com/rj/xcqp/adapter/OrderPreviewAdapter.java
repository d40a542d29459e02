/*
 * Binds the goods rows of an order preview. Each row gets a divider (except the first), a rounded
 * product image, title, real price and a summary of the chosen attributes and count. is_failure
 * decides which of two views is visible, and both are set on every bind so a recycled row does not
 * keep the previous item's state.
 */
package com.rj.xcqp.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.rj.xcqp.R;
import com.rj.xcqp.bean.OrderPreviewBean;
import com.rj.xcqp.utils.ImageUtil;
import com.softgarden.baselibrary.base.BaseRVAdapter;
import com.softgarden.baselibrary.base.BaseRVHolder;

/**
 * @描述 订单预览的商品列表
 */
public class OrderPreviewAdapter extends BaseRVAdapter<OrderPreviewBean.GoodsBean> {

    Context mContext;

    public OrderPreviewAdapter(Context context) {
        super(R.layout.item_order_preview);
        mContext = context;
    }

    @Override
    public void onBindVH(BaseRVHolder holder, OrderPreviewBean.GoodsBean bean, int position) {

        // The separator line is shown above every row except the first, so the list starts without
        // a divider.
        holder.setVisible(R.id.vLine,position != 0 );

        // 商品图片
        RoundedImageView rivImage = (RoundedImageView) holder.getView(R.id.rivImage);
        ImageUtil.loadImage(rivImage,bean.getImage());
        TextView tvSort = (TextView) holder.getView(R.id.anyway);
        LinearLayout tvStatus = (LinearLayout) holder.getView(R.id.noway);
        // is_failure 0 shows the layout with id noway and hides the text with id anyway; any other
        // value does the reverse.
        if(bean.getIs_failure() == 0){
            tvSort.setVisibility(View.GONE);
            tvStatus.setVisibility(View.VISIBLE);
        }else{
            tvSort.setVisibility(View.VISIBLE);
            tvStatus.setVisibility(View.GONE);
        }
        holder.setText(R.id.tvIntro,bean.getTitle());
        // 特惠价格
        holder.setText(R.id.tvCurrPrice,"¥" + bean.getGoods_real_price());
        // Builds the selection summary from the attribute names and count, e.g. names "A" and 2
        // pieces give "已选：A/2件".
        holder.setText(R.id.tvSort,"已选："+bean.getGoods_attribute_value_names()+"/" + bean.getGoods_num() + "件");
    }
}
