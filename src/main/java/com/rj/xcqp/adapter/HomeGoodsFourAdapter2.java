/*
 * Binds each NewGoodsClassify item to a grid cell that shows an image loaded from a remote file
 * host and the item's title.
 */
package com.rj.xcqp.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.rj.xcqp.R;
import com.rj.xcqp.data.NewGoodsClassify;
import com.rj.xcqp.utils.ImageUtil;
import com.softgarden.baselibrary.base.BaseRVAdapter;
import com.softgarden.baselibrary.base.BaseRVHolder;

public class HomeGoodsFourAdapter2 extends BaseRVAdapter<NewGoodsClassify> {


    Context mContext;

    public HomeGoodsFourAdapter2(Context context) {
        super(R.layout.item_home_goods_four);

    }

    @Override
    public void onBindVH(BaseRVHolder holder, NewGoodsClassify data, int position) {
        // The image URL is a fixed file-host prefix followed by the item's img value.
        ImageUtil.loadImage((ImageView) holder.getView(R.id.civImage), ("https://o1.files.example/file/" + data.getImg()));
        holder.setText(R.id.tvName, data.getTitle());
    }
}
