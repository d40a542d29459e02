/*
 * Shows hot car brands in item_home_goods_four rows, each with the brand name and logo.
 */
package com.rj.xcqp.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.rj.xcqp.R;
import com.rj.xcqp.bean.HotCarBrandBean;
import com.rj.xcqp.utils.ImageUtil;
import com.softgarden.baselibrary.base.BaseRVAdapter;
import com.softgarden.baselibrary.base.BaseRVHolder;

public class CodeHotAdapter extends BaseRVAdapter<HotCarBrandBean> {

    Context mContext;

    public CodeHotAdapter(Context mContext) {
        super(R.layout.item_home_goods_four);
        this.mContext = mContext;
    }

    @Override
    public void onBindVH(BaseRVHolder holder, HotCarBrandBean hotCarBrandBean, int position) {

        ImageView mCivImage = holder.getView(R.id.civImage);
        holder.setText(R.id.tvName, hotCarBrandBean.getCommonBrandName());
        // The logo value is appended to a fixed image host prefix, so the bean must hold a path
        // relative to that host, not a full URL.
        ImageUtil.loadImage(mCivImage, "http://img.carparts.example/" + hotCarBrandBean.getCommonBrandLogo());
    }

}
