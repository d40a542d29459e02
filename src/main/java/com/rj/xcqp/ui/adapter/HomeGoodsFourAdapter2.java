/*
 * Binds NewGoodsClassify entries into the item_home_goods_four layout, loading each image through
 * ImageUtil.loadCirImage into civImage and showing the title in tvName; the constructor's context
 * argument is not stored.
 */
package com.rj.xcqp.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.rj.xcqp.R;
import com.rj.xcqp.data.NewGoodsClassify;
import com.rj.xcqp.ui.base.BaseRVAdapter;
import com.rj.xcqp.ui.base.BaseRVHolder;
import com.rj.xcqp.utils.ImageUtil;

public class HomeGoodsFourAdapter2 extends BaseRVAdapter<NewGoodsClassify> {

    public HomeGoodsFourAdapter2(Context context) {
        super(R.layout.item_home_goods_four);
    }

    @Override
    public void onBindVH(BaseRVHolder holder, NewGoodsClassify data, int position) {
        // The image view is cast to ImageView because loadCirImage takes that type.
        ImageUtil.loadCirImage((ImageView) holder.getView(R.id.civImage), data.getImg(), true);
        holder.setText(R.id.tvName, data.getTitle());
    }
}
