/*
 * Binds HomeGoodsTwoBean products into item_home_goods_two. Each row shows the image, the title,
 * the paid-buyer count and the activity price with a ¥ prefix.
 */
package com.rj.xcqp.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.rj.xcqp.R;
import com.rj.xcqp.data.HomeGoodsTwoBean;
import com.rj.xcqp.ui.base.BaseRVAdapter;
import com.rj.xcqp.ui.base.BaseRVHolder;
import com.rj.xcqp.utils.ImageUtil;

public class HomeGoodsTwoAdapter extends BaseRVAdapter<HomeGoodsTwoBean> {

    public HomeGoodsTwoAdapter(Context context) {
        super(R.layout.item_home_goods_two);
    }

    @Override
    public void onBindVH(BaseRVHolder holder, HomeGoodsTwoBean data, int position) {
        // A fixed x-oss-process style parameter is appended to the image URL before it is handed
        // to ImageUtil.loadImage.
        ImageUtil.loadImage((ImageView) holder.getView(R.id.ivImage), data.getImage()+"?x-oss-process=style/t", true);
        holder.setText(R.id.tvName, data.getTitle());
        // The sale count is followed by a fixed label saying how many people have paid.
        holder.setText(R.id.tvPayNum, data.getSale_num() + "人付款");
        holder.setText(R.id.tvPrice, "¥" + data.getActivity_price());

    }
}
