/*
 * Binds HomeGoodsTwoBean items to two-column goods cells that show an image, a title, the number
 * of buyers and the activity price.
 */
package com.rj.xcqp.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.rj.xcqp.R;
import com.rj.xcqp.bean.HomeGoodsTwoBean;
import com.rj.xcqp.utils.ImageUtil;
import com.softgarden.baselibrary.base.BaseRVAdapter;
import com.softgarden.baselibrary.base.BaseRVHolder;

//专区等 两列商品
public class HomeGoodsTwoAdapter extends BaseRVAdapter<HomeGoodsTwoBean> {


    Context mContext;

    public HomeGoodsTwoAdapter(Context context) {
        super(R.layout.item_home_goods_two);
    }

    @Override
    public void onBindVH(BaseRVHolder holder, HomeGoodsTwoBean data, int position) {
        // The image URL gets a style query suffix appended to it.
        ImageUtil.loadImage((ImageView) holder.getView(R.id.ivImage), (data.getImage() + "?x-oss-process=style/t"));
        holder.setText(R.id.tvName, data.getTitle());
        // The sale count is followed by a fixed suffix meaning "people paid".
        holder.setText(R.id.tvPayNum, data.getSale_num() + "人付款");
        // A yuan sign is put in front of the activity price.
        holder.setText(R.id.tvPrice, "¥" + data.getActivity_price());
    }
}
