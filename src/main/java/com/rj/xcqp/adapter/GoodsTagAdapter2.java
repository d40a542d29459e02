/*
 * Binds goods detail labels from GoodsDetailBean2 into item_goods_tag, each row showing the label
 * text in tvTagName and its image in tvImage.
 */
package com.rj.xcqp.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.rj.xcqp.R;
import com.rj.xcqp.bean.GoodsDetailBean2;
import com.rj.xcqp.utils.ImageUtil;
import com.softgarden.baselibrary.base.BaseRVAdapter;
import com.softgarden.baselibrary.base.BaseRVHolder;

/**
 * The binding is the same as in GoodsTagAdapter; only the element type differs,
 * GoodsDetailBean2.label_arrayBean instead of the GoodsDetailBean label type.
 */
public class GoodsTagAdapter2 extends BaseRVAdapter<GoodsDetailBean2.label_arrayBean> {

    Context mContext;

    public GoodsTagAdapter2(Context context) {
        super(R.layout.item_goods_tag);
        this.mContext=context;
    }

    @Override
    public void onBindVH(BaseRVHolder holder, GoodsDetailBean2.label_arrayBean data, int position) {
        holder.setText(R.id.tvTagName,data.getText());

        TextView tvTagName= (TextView) holder.getView(R.id.tvTagName);
        ImageView image = (ImageView) holder.getView(R.id.tvImage);
        // The image loads through ImageUtil.loadImage after the text is set, and a cast failure on
        // tvImage would throw before loading.
        ImageUtil.loadImage (image, data.getImages());
    }

}
