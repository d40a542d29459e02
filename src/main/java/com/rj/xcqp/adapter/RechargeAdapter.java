/*
 * Binds the recharge amount options and highlights the one whose index equals mPosi by setting its
 * layout selected.
 */
package com.rj.xcqp.adapter;

import android.content.Context;

import com.rj.xcqp.R;
import com.rj.xcqp.bean.RechargeBean;
import com.softgarden.baselibrary.base.BaseRVAdapter;
import com.softgarden.baselibrary.base.BaseRVHolder;

/**
 * @描述 充值金额适配器
 */
public class RechargeAdapter extends BaseRVAdapter<RechargeBean> {

    Context mContext;
    /**
     * -1 matches no adapter position, so no amount is highlighted until setmPosi is called.
     */
    int mPosi = -1;

    public RechargeAdapter(Context context) {
        super(R.layout.item_recharge);
        mContext = context;
    }

    public int getmPosi() {
        return mPosi;
    }

    public void setmPosi(int mPosi) {
        this.mPosi = mPosi;
    }

    @Override
    public void onBindVH(BaseRVHolder holder, RechargeBean item, int position) {
        // A negative amount makes the entry the free-amount option labelled 其他金额; otherwise the
        // amount gets a ¥ prefix, e.g. 50 shows "¥50".
        holder.setText(R.id.tvMoney,item.getAmount() < 0? "其他金额" : "¥" + item.getAmount());
        holder.setText(R.id.tvContent,item.getContent());
        holder.getView(R.id.llLayout).setSelected(mPosi == position);
    }

}
