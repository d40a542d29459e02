/*
 * Lists balance transactions, each with its type name, time and a signed amount.
 */
package com.rj.xcqp.adapter;

import android.content.Context;

import com.rj.xcqp.R;
import com.rj.xcqp.bean.BalanceDetailBean;
import com.softgarden.baselibrary.base.BaseRVAdapter;
import com.softgarden.baselibrary.base.BaseRVHolder;

public class BalanceDetailAdapter extends BaseRVAdapter<BalanceDetailBean> {

    Context mContext;

    public BalanceDetailAdapter(Context mContext) {
        super(R.layout.item_balance_detail);
        this.mContext = mContext;
    }

    @Override
    public void onBindVH(BaseRVHolder holder, BalanceDetailBean balanceDetailBean, int position) {
        holder.setText(R.id.tvTitle, balanceDetailBean.getDeal_type_name());
        holder.setText(R.id.tvTime, balanceDetailBean.getTime());
        // The sign comes from the type: "1" adds "+", "2" adds "-", and any other or null type
        // shows the amount unsigned. For example, type "2" with money "30.00" shows "-30.00".
        holder.setText(R.id.tvMoney, ("1".equals(balanceDetailBean.getType()) ? "+" : ("2".equals(balanceDetailBean.getType()) ? "-" : "")) + balanceDetailBean.getMoney());
    }

}
