/*
 * Binds rows that each show three goods side by side, taking image, title and activity price from
 * the first, second and third sub-beans of each item. Clicks are registered on the three item
 * layouts, so a listener outside this class can tell which good was tapped by view id. The row
 * background is chosen at random on each bind.
 */
package com.rj.xcqp.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.rj.xcqp.R;
import com.rj.xcqp.bean.MyGoodsThreeBean;
import com.rj.xcqp.utils.ImageUtil;
import com.rj.xcqp.utils.LogUtils;
import com.softgarden.baselibrary.base.BaseRVAdapter;
import com.softgarden.baselibrary.base.BaseRVHolder;

import java.util.Random;

public class HomeGoodsThreeAdapter extends BaseRVAdapter<MyGoodsThreeBean> {
    Context mContext;

    public HomeGoodsThreeAdapter(Context context) {
        super(R.layout.item_home_goods_three);
    }

    @Override
    public void onBindVH(BaseRVHolder holder, final MyGoodsThreeBean data, int pos) {
        ImageUtil.loadImage((ImageView) holder.getView(R.id.ivImageOne), data.getOneBean().getImage());
        ImageUtil.loadImage((ImageView) holder.getView(R.id.ivImageTwo), data.getTwoBean().getImage());
        ImageUtil.loadImage((ImageView) holder.getView(R.id.ivImageThree), data.getThreeBean().getImage());

        holder.setText(R.id.tvNameOne, data.getOneBean().getTitle());
        holder.setText(R.id.tvNameTwo, data.getTwoBean().getTitle());
        holder.setText(R.id.tvNameThree, data.getThreeBean().getTitle());

        // The yen sign is joined by string concatenation, so a null activity price shows as
        // "¥null".
        holder.setText(R.id.tvPriceOne, "¥" + data.getOneBean().getActivity_price());
        holder.setText(R.id.tvPriceTwo, "¥" + data.getTwoBean().getActivity_price());
        holder.setText(R.id.tvPriceThree, "¥" + data.getThreeBean().getActivity_price());

        holder.addOnClickListener(R.id.llLayoutOne);
        holder.addOnClickListener(R.id.llLayoutTwo);
        holder.addOnClickListener(R.id.llLayoutThree);

        LinearLayout llRoot = (LinearLayout) holder.getView(R.id.llRoot);

        // A new Random on every bind picks one of two backgrounds with roughly even odds. A row
        // scrolled away and back can therefore come back with the other background.
        Random mRandom = new Random();
        float tempFloat = mRandom.nextFloat();
        LogUtils.i("tempInt", "tempInt = " + tempFloat);
        llRoot.setBackgroundResource(tempFloat > 0.5 ? R.mipmap.home_back_6 : R.mipmap.home_back_7);
    }
}
