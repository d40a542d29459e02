/*
 * Binds recommended goods as fixed-width cards. The card width is computed once in the constructor
 * from the screen width minus the horizontal margins, halved for two cards per row. Each bind then
 * forces that width onto the image, as a square, and onto the card layout, and fills in the first
 * image, title and price.
 */
package com.rj.xcqp.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.rj.xcqp.R;
import com.rj.xcqp.bean.recommend_goodsBean;
import com.rj.xcqp.utils.ImageUtil;
import com.softgarden.baselibrary.base.BaseRVAdapter;
import com.softgarden.baselibrary.base.BaseRVHolder;
import com.softgarden.baselibrary.utils.DisplayUtil;
import com.softgarden.baselibrary.utils.ScreenUtil;

/**
 * @描述 推荐商品的布局适配器
 */
public class RecommendGoodsAdapter extends BaseRVAdapter<recommend_goodsBean> {

    Context mContext;
    int screenWidth;
    int margin;
    int tempWidth;

    public RecommendGoodsAdapter( Context context) {
        super(R.layout.activity_recommend);
        mContext = context;
        screenWidth = ScreenUtil.getScreenWidth(mContext);
        // The margin totals 12.5 + 12.5 + 12 = 37 dp, converted to pixels once.
        margin = DisplayUtil.dip2px(mContext,12.5f + 12.5f + 12) ;
        // Example: if dip2px gives 111 px on a 1080 px screen, each card is (1080 - 111) / 2 = 484
        // px wide.
        tempWidth = (screenWidth - margin) / 2;
    }

    @Override
    public void onBindVH(BaseRVHolder holder, recommend_goodsBean item, int position) {
        ImageView ivImage = (ImageView) holder.getView(R.id.ivImage);
        LinearLayout llLayout = (LinearLayout) holder.getView(R.id.llLayout);

        LinearLayout.LayoutParams ivImageParams = (LinearLayout.LayoutParams) ivImage.getLayoutParams();
        LinearLayout.LayoutParams llLayoutParams = (LinearLayout.LayoutParams) llLayout.getLayoutParams();

        // The image gets the same width and height, so it is always square; the card keeps the
        // width but wraps its height to its content.
        ivImageParams.width = tempWidth;
        ivImageParams.height = tempWidth;
        llLayoutParams.width = tempWidth;
        llLayoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;

        ivImage.setLayoutParams(ivImageParams);
        llLayout.setLayoutParams(llLayoutParams);

        // Each item must carry at least one image, since get(0) on an empty list throws
        // IndexOutOfBoundsException.
        ImageUtil.loadImage2(ivImage,item.getImages().get(0));
        holder.setText(R.id.tvName,item.getTitle());
        holder.setText(R.id.tvPrice,item.getReal_price());
        // Taps on llRoot go to the base adapter's child-click handling and are not handled here.
        holder.addOnClickListener(R.id.llRoot);
    }

}
