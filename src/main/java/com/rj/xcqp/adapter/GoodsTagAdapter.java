/*
 * Binds goods detail labels from GoodsDetailBean, each row showing the label text in tvTagName and
 * its image loaded into tvImage by ImageUtil.loadImage.
 */
package com.rj.xcqp.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.rj.xcqp.R;
import com.rj.xcqp.bean.GoodsDetailBean;
import com.rj.xcqp.utils.ImageUtil;
import com.softgarden.baselibrary.base.BaseRVAdapter;
import com.softgarden.baselibrary.base.BaseRVHolder;

/**
 * Shares item_goods_tag with GoodsTagAdapter2, which binds the same two views from
 * GoodsDetailBean2 labels.
 */
public class GoodsTagAdapter extends BaseRVAdapter<GoodsDetailBean.label_arrayBean> {

    Context mContext;

    public GoodsTagAdapter(Context context) {
        super(R.layout.item_goods_tag);
        this.mContext=context;
    }

    @Override
    public void onBindVH(BaseRVHolder holder, GoodsDetailBean.label_arrayBean data, int position) {

        holder.setText(R.id.tvTagName,data.getText());

        TextView tvTagName= (TextView) holder.getView(R.id.tvTagName);
        ImageView image = (ImageView) holder.getView(R.id.tvImage);
        // tvImage is cast to ImageView, so the layout must hold an image view under that id.
        ImageUtil.loadImage(image,data.getImages());
    }

}
