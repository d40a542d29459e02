/*
 * Binds home goods cards with image, title, real price, a struck-through original price and a
 * count of payments.
 */
package com.rj.xcqp.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import com.rj.xcqp.R;
import com.rj.xcqp.bean.HomeGoodsThreeBean;
import com.rj.xcqp.utils.ImageUtil;
import com.softgarden.baselibrary.base.BaseRVAdapter;
import com.softgarden.baselibrary.base.BaseRVHolder;

public class HomeGoodsFiveAdapter extends BaseRVAdapter<HomeGoodsThreeBean> {

    Context mContext;

    public HomeGoodsFiveAdapter(Context context) {
        super(R.layout.item_home_goods_five);
    }

    @Override
    public void onBindVH(BaseRVHolder holder, HomeGoodsThreeBean data, int position) {
        ImageUtil.loadImage((ImageView) holder.getView(R.id.ivImage), data.getImage());

        holder.setText(R.id.tvName,data.getTitle());
        holder.setText(R.id.tvRealPrice,"¥"+data.getReal_price());

        TextView tvPrePrice= (TextView) holder.getView(R.id.tvPrePrice);
        // setFlags replaces all of the paint's flags with strike-through only, rather than adding
        // it to the flags already set.
        tvPrePrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        holder.setText(R.id.tvPrePrice,"¥"+data.getOriginal_price());
        // Example: sale_num 12 shows "12付款", the count followed by a fixed paid label.
        holder.setText(R.id.tvPayNum,data.getSale_num()+"付款");
    }
}
