/*
 * Binds home category items, each showing its icon image in civImage and its name in tvName.
 */
package com.rj.xcqp.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.rj.xcqp.R;
import com.rj.xcqp.bean.HomeSortBean;
import com.rj.xcqp.utils.ImageUtil;
import com.softgarden.baselibrary.base.BaseRVAdapter;
import com.softgarden.baselibrary.base.BaseRVHolder;

public class HomeGoodsFourAdapter extends BaseRVAdapter<HomeSortBean> {

    Context mContext;

    public HomeGoodsFourAdapter(Context context) {
        // The context argument is not stored here; only the layout is passed to the base class.
        super(R.layout.item_home_goods_four);
    }

    @Override
    public void onBindVH(BaseRVHolder holder, HomeSortBean data, int position) {
        ImageUtil.loadImage((ImageView) holder.getView(R.id.civImage), data.getIcon_image());
        holder.setText(R.id.tvName,data.getName());
    }
}
