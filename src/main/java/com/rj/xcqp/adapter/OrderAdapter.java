/*
 * Binds order rows showing the order number, a status icon and label, the goods, the totals, and
 * up to four action buttons. The buttons' text, visibility and style depend on the status string.
 * A single good is shown in a fixed layout, and several goods go into a horizontal nested list
 * whose item taps open the order detail screen. Each bind first resets all four buttons to the
 * plain style, then the status switch adjusts them. Button taps are passed on only as click ids to
 * a listener outside this class.
 */
package com.rj.xcqp.adapter;

import android.content.Context;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.rj.xcqp.R;
import com.rj.xcqp.bean.AppraiceGoodsBean;
import com.rj.xcqp.bean.OrderBean;
import com.rj.xcqp.ui.activity.OrderDetailActivity;
import com.rj.xcqp.utils.ImageUtil;
import com.softgarden.baselibrary.base.BaseRVAdapter;
import com.softgarden.baselibrary.base.BaseRVHolder;
import com.softgarden.baselibrary.utils.ContextUtil;

import java.util.List;

/**
 * 订单列表
 */
public class OrderAdapter extends BaseRVAdapter<OrderBean> {
    Context mContext;

    public OrderAdapter(Context context) {
        super(R.layout.item_order);
        mContext = context;
    }

    @Override
    public void onBindVH(BaseRVHolder holder, final OrderBean data, int pos) {
        final RecyclerView mRecyclerView = (RecyclerView) holder.getView(R.id.mRecyclerView);
        LinearLayout llOneLayout = (LinearLayout) holder.getView(R.id.llOneLayout);


        LinearLayout view_more=(LinearLayout)holder.getView(R.id.view_more);

        holder.setText(R.id.tvOrderNum,data.getPayNo());
        ImageView iv_status=(ImageView)holder.getView(R.id.iv_status);



        // Only status "4" gets the completed icon. Every other value, including null or an unknown
        // code, gets the waiting icon, because "4".equals never throws.
        if("4".equals(data.getStatus())){
            iv_status.setImageResource(R.drawable.jiaoyiwangcheng);

        }else{
            iv_status.setImageResource(R.drawable.dengdai);
        }
        holder.setText(R.id.tvOrderStatus,data.getStatus_name());


        final List<AppraiceGoodsBean> goodsList = data.getGoods_list();
        // is_time "1" shows the iv_jishida badge; any other value, null included, hides it.
        if ("1".equals(data.getIs_time())) {
            holder.setVisible(R.id.iv_jishida, true);
        } else {
            holder.setVisible(R.id.iv_jishida, false);
        }

        // goodsList must not be null. Exactly one good uses the fixed layout; zero goods take the
        // list branch and show an empty horizontal list with view_more visible.
        if (goodsList.size() == 1) {
            mRecyclerView.setVisibility(View.GONE);
            llOneLayout.setVisibility(View.VISIBLE);


            ImageView ivImage = (ImageView) holder.getView(R.id.ivImage);
            TextView tvIntro = (TextView) holder.getView(R.id.tvIntro);
            ImageUtil.loadImage(ivImage, goodsList.get(0).getImage());
            holder.setText(R.id.tvIntro, goodsList.get(0).getTitle());
            holder.setText(R.id.tv_money, goodsList.get(0).getReal_price());
            // The count comes from the order's goods_num, shown for example as "×2".
            holder.setText(R.id.tv_sum, "×"+data.getGoods_num());
           view_more.setVisibility(View.GONE);

        } else {
            mRecyclerView.setVisibility(View.VISIBLE);
            llOneLayout.setVisibility(View.GONE);
            // A new layout manager and OrderGoodsAdapter are built on every bind of a multi-goods
            // row.
            mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            final OrderGoodsAdapter mAdapter = new OrderGoodsAdapter(mContext);
            view_more.setVisibility(View.VISIBLE);
            mRecyclerView.setAdapter(mAdapter);
            mAdapter.setNewData(goodsList);

            // Whichever good is tapped, this opens the detail of the enclosing order, passing the
            // order id and the pay-password flag captured from data.
            mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    AppraiceGoodsBean appraiceGoodsBean=mAdapter.getData().get(position);
                    OrderDetailActivity.start(mContext,data.getGoods_pay_order_id(),data.getIs_set_pay_password());
                }
            });

        }

        // The amounts are inserted as returned, without formatting. For example, 3 goods with
        // original amount 100 and coupon 10 show "共3件商品,总价￥100,优惠￥10".
        holder.setText(R.id.tvProductCount, "共" + data.getGoods_list().size() + "件商品,总价￥" + data.getOriginal_amount() + ",优惠￥" + data.getCoupon_price());
        holder.setText(R.id.tvMoney, "¥" + data.getFund_amount());
        holder.setText(R.id.amount_tv, data.getGoods_list().size() + "");

        /* 由status判断数据显示:: 1待付款,2待发货,3待收货,4已收货,5已取消,6退货中,7已退货*/
        final TextView tvLeft = (TextView) holder.getView(R.id.tvLeft);
        final TextView tvMiddle = (TextView) holder.getView(R.id.tvMiddle);
        final TextView tvOther = (TextView) holder.getView(R.id.tvOther);
        final TextView tvRight = (TextView) holder.getView(R.id.tvRight);

        // This reset comes before the switch so that only the cases that highlight a button do so;
        // otherwise a reused holder would keep an earlier row's white-on-highlight button.
        tvLeft.setTextColor(ContextUtil.getColor(R.color.textColor));
        tvLeft.setBackgroundResource(R.drawable.dialog_button_bg3);
        tvMiddle.setTextColor(ContextUtil.getColor(R.color.textColor));
        tvMiddle.setBackgroundResource(R.drawable.dialog_button_bg3);
        tvOther.setTextColor(ContextUtil.getColor(R.color.textColor));
        tvOther.setBackgroundResource(R.drawable.dialog_button_bg3);
        tvRight.setTextColor(ContextUtil.getColor(R.color.textColor));
        tvRight.setBackgroundResource(R.drawable.dialog_button_bg3);
        // A switch on a String throws NullPointerException for a null status. A code outside "1"
        // to "7" matches no case and leaves the buttons' visibility and text as last bound to this
        // holder.
        switch (data.getStatus()) {
            case "1":
                holder.setVisible(R.id.tvLeft, true);
                holder.setVisible(R.id.tvMiddle, true);
                holder.setVisible(R.id.tvOther, false);
                holder.setVisible(R.id.tvRight, true);

                holder.setText(R.id.tvLeft, "取消订单");

                holder.setText(R.id.tvMiddle, "联系客服");

                // Type "1" gets a highlighted pay button and type "2" a plain send button; any
                // other type leaves tvRight's text as previously set.
                if ("1".equals(data.getType())) {
                    holder.setText(R.id.tvRight, "支付");
                    tvRight.setTextColor(ContextUtil.getColor(R.color.white));
                    tvRight.setBackgroundResource(R.drawable.dialog_button_bg2);
                } else if ("2".equals(data.getType())) {
                    holder.setText(R.id.tvRight, "立即发送");
                }

                break;
            case "2":
                holder.setVisible(R.id.tvLeft, true);
                holder.setVisible(R.id.tvMiddle, true);
                holder.setVisible(R.id.tvOther, false);
                holder.setVisible(R.id.tvRight, false);

                holder.setText(R.id.tvLeft, "联系客服");


                // Only the first good's is_after_sale decides the label: 1 gives "退款" and anything
                // else gives "已申请退款".
                if (data.getGoods_list().get(0).getIs_after_sale() == 1) {
                    holder.setText(R.id.tvMiddle, "退款");
                } else {

                    holder.setText(R.id.tvMiddle, "已申请退款");
                }

                break;
            case "3":
                holder.setVisible(R.id.tvLeft, true);
                holder.setVisible(R.id.tvMiddle, true);
                holder.setVisible(R.id.tvOther, false);
                holder.setVisible(R.id.tvRight, true);

                holder.setText(R.id.tvLeft, "查看物流");

                holder.setText(R.id.tvMiddle, "联系客服");

                holder.setText(R.id.tvRight, "确认收货");
                tvRight.setTextColor(ContextUtil.getColor(R.color.white));
                tvRight.setBackgroundResource(R.drawable.dialog_button_bg2);

                break;
            case "4":
                holder.setVisible(R.id.tvLeft, true);
                holder.setVisible(R.id.tvMiddle, true);
                holder.setVisible(R.id.tvOther, false);
                holder.setVisible(R.id.tvRight, true);
                // is_grade 1 shows the evaluated label in the explain colour; any other value
                // shows the evaluate label in the title colour, with the same background in both
                // cases.
                if (data.getIs_grade() == 1) {
                    tvLeft.setTextColor(ContextUtil.getColor(R.color.explainColor));
                    tvLeft.setBackgroundResource(R.drawable.dialog_button_bg3);
                    holder.setText(R.id.tvLeft, "已评价");
                } else {
                    tvLeft.setTextColor(ContextUtil.getColor(R.color.titleColor));
                    tvLeft.setBackgroundResource(R.drawable.dialog_button_bg3);
                    holder.setText(R.id.tvLeft, "评价");
                }

                holder.setText(R.id.tvRight, "再次购买");
                tvRight.setTextColor(ContextUtil.getColor(R.color.white));
                tvRight.setBackgroundResource(R.drawable.dialog_button_bg2);
                holder.setText(R.id.tvMiddle, "删除");
                break;
            // Only two buttons are shown here, offering re-buy and delete, and tvRight is hidden.
            case "5":
                holder.setVisible(R.id.tvLeft, true);
                holder.setVisible(R.id.tvMiddle, true);
                holder.setVisible(R.id.tvOther, false);
                holder.setVisible(R.id.tvRight, false);
                holder.setText(R.id.tvLeft, "再次购买");
                holder.setText(R.id.tvMiddle, "删除");
                break;
            // Shows contact and cancel-refund buttons, with tvOther and tvRight hidden.
            case "6":
                holder.setVisible(R.id.tvLeft, true);
                holder.setVisible(R.id.tvMiddle, true);
                holder.setVisible(R.id.tvOther, false);
                holder.setVisible(R.id.tvRight, false);
                holder.setText(R.id.tvLeft, "联系客服");
                holder.setText(R.id.tvMiddle, "取消退款");
                break;
            case "7":
                //退货列表 已退货
                holder.setVisible(R.id.tvLeft, true);
                // Only the left contact button stays visible in this case.
                holder.setVisible(R.id.tvMiddle, false);
                holder.setVisible(R.id.tvOther, false);
                holder.setVisible(R.id.tvRight, false);
                holder.setText(R.id.tvLeft, "联系客服");
                break;
        }

        // Click ids are registered on all four buttons on every bind, whatever the status, so the
        // listener must work out what a tap means from the row's data.
        holder.addOnClickListener(R.id.tvLeft);
        holder.addOnClickListener(R.id.tvMiddle);
        holder.addOnClickListener(R.id.tvOther);
        holder.addOnClickListener(R.id.tvRight);
    }
}
