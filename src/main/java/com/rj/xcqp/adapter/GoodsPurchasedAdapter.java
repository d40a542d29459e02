/*
 * Binds purchased goods as a two-column grid of equal squares. Each cell's width, and its image's
 * width and height, are set to half of the screen width minus 37 dp, computed once in the
 * constructor. Even positions show the left divider and odd positions the right one. The root view
 * is a child click target.
 */
package com.rj.xcqp.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.rj.xcqp.R;
import com.rj.xcqp.bean.GoodsPurchasedBean;
import com.rj.xcqp.utils.ImageUtil;
import com.softgarden.baselibrary.base.BaseRVAdapter;
import com.softgarden.baselibrary.base.BaseRVHolder;
import com.softgarden.baselibrary.utils.DisplayUtil;
import com.softgarden.baselibrary.utils.ScreenUtil;

public class GoodsPurchasedAdapter extends BaseRVAdapter<GoodsPurchasedBean> {

    /**
     * Pixel sizes computed once in the constructor and reused on every bind.
     */
    int screenWidth ;
    int padding ;
    int tempWidth ;

    public GoodsPurchasedAdapter(Context context) {
        super(R.layout.item_goods_purchased);
        // mContext is not declared in this class, so this assigns the field inherited from
        // BaseRVAdapter before the size calculation reads it.
        this.mContext=context;

        screenWidth = ScreenUtil.getScreenWidth(mContext);
        padding = DisplayUtil.dip2px(mContext, 37);
        // Example: on a 1080 px screen where 37 dp is 111 px, each cell is (1080 - 111) / 2 = 484
        // px, since integer division drops the half.
        tempWidth = (screenWidth - padding) / 2;
    }

    @Override
    public void onBindVH(BaseRVHolder holder, GoodsPurchasedBean data, int position) {
        ImageView ivImage= (ImageView) holder.getView(R.id.ivImage);
        LinearLayout llLayout= (LinearLayout) holder.getView(R.id.llLayout);

        LinearLayout.LayoutParams iamgeLayoutParams = (LinearLayout.LayoutParams) ivImage.getLayoutParams();
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) llLayout.getLayoutParams();

        // The image becomes a square of tempWidth, and the cell takes the same width but sizes its
        // height to its content.
        iamgeLayoutParams.width=tempWidth;
        iamgeLayoutParams.height=tempWidth;

        layoutParams.width=tempWidth;
        layoutParams.height=LinearLayout.LayoutParams.WRAP_CONTENT;


        ivImage.setLayoutParams(iamgeLayoutParams);
        llLayout.setLayoutParams(layoutParams);

        ImageUtil.loadImage2 (ivImage, data.getImage());

        holder.setText(R.id.tvName,data.getTitle());
        holder.setText(R.id.tvPrice,data.getActivity_price());
        holder.addOnClickListener(R.id.llRoot);

        // Assumes two columns: position 4 gives 0 and shows the left line, and position 5 gives 1
        // and shows the right line.
        int temp=position%2;
        holder.setVisible(R.id.vLeftLine,temp==0);
        holder.setVisible(R.id.vRightLine,temp!=0);
    }

}
