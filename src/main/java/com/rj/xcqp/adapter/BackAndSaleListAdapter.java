/*
 * Lists after-sale records. Each row shows the refund or return number, state name, time, item
 * count and paid amount. It sets two action buttons whose labels and visibility depend on the
 * state and the after-sale type, and nests a horizontal list of the record's goods. Both buttons
 * are registered through holder.addOnClickListener.
 */
package com.rj.xcqp.adapter;

import android.content.Context;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;

import com.rj.xcqp.R;
import com.rj.xcqp.bean.BackAndSaleListBean;
import com.softgarden.baselibrary.base.BaseRVAdapter;
import com.softgarden.baselibrary.base.BaseRVHolder;

import java.util.List;

public class BackAndSaleListAdapter extends BaseRVAdapter<BackAndSaleListBean> {

    Context mContext;

    public BackAndSaleListAdapter(Context mContext) {
        super(R.layout.item_back_and_sale_list);
        this.mContext = mContext;
    }

    @Override
    public void onBindVH(BaseRVHolder holder, BackAndSaleListBean bean, int position) {
        RecyclerView mRecyclerView = holder.getView(R.id.mRecyclerView);
//1退款2退货
        if (Integer.valueOf(bean.getAfter_sale_type()) == 1) {
            holder.setText(R.id.tvOrderNum, "退款单号 " + bean.getASNo());
        } else {
            holder.setText(R.id.tvOrderNum, "退货单号 " + bean.getASNo());
        }
        holder.setText(R.id.tvOrderStatus, bean.getStateName());
        holder.setText(R.id.tvTime, bean.getTime());
        holder.setText(R.id.tvCount, "共" + bean.getNum() + "件");
        holder.setText(R.id.tvMoney, "实付款：¥" + bean.getFund_amount());

        // Defaults: the left button reads "contact customer service" and is shown. The right
        // button reads "cancel refund" only for state 1 and is hidden otherwise. The switch below
        // then overrides these defaults for states 7, 4 and 1.
        holder.setText(R.id.tvLeft, "联系客服");
        holder.setVisible(R.id.tvLeft, true);
        TextView tvRight = holder.getView(R.id.tvRight);
        if (Integer.valueOf(bean.getState()) == 1) {
            holder.setText(R.id.tvRight, "取消退款");
        } else {
            holder.setVisible(R.id.tvRight, false);
        }

        holder.addOnClickListener(R.id.tvLeft);
        holder.addOnClickListener(R.id.tvRight);

        // Only states "7", "4" and "1" are handled; other states keep the visibility set above.
        switch (bean.getState()) {
            // States 7 and 4 hide the left button and move the contact label to the right one, so
            // these rows show a single button.
            case "7":
                holder.setVisible(R.id.tvLeft, false);
                holder.setVisible(R.id.tvRight, true);
                holder.setText(R.id.tvRight, "联系客服");
                break;
            case "4":
                holder.setVisible(R.id.tvLeft, false);
                holder.setVisible(R.id.tvRight, true);
                holder.setText(R.id.tvRight, "联系客服");
                break;
            // For state 1 the final right label becomes contact, replacing the cancel label set
            // above. The left cancel-refund button is shown only for type 1. For example, state
            // "1" with type "2" leaves just the right contact button.
            case "1":
                if (Integer.valueOf(bean.getAfter_sale_type()) == 1) {
                    holder.setVisible(R.id.tvLeft, true);
                } else {
                    holder.setVisible(R.id.tvLeft, false);
                }

                holder.setVisible(R.id.tvRight, true);
                holder.setText(R.id.tvLeft, "取消退款");
                holder.setText(R.id.tvRight, "联系客服");
                break;
        }


        // A new layout manager and GoodsPayOrdersAdapter are created on every bind, so the nested
        // list is rebuilt from the bean's goods list each time the row is shown.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        List<BackAndSaleListBean.GoodsOrderBean> list = bean.getGoods_pay_orders();
        GoodsPayOrdersAdapter goodsPayOrdersAdapter = new GoodsPayOrdersAdapter(mContext);
        mRecyclerView.setAdapter(goodsPayOrdersAdapter);
        goodsPayOrdersAdapter.setNewData(list);

    }
}
