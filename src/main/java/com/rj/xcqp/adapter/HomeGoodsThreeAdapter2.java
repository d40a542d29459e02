/*
 * Binds the home page's featured HotData goods to cards that show an image, a name, a real price
 * and a struck-through original price. Each bind reads the stored login data to decide between
 * showing the price and showing goods_see. Later checks override earlier ones: the membership
 * check runs first, then the null-price check, then the goods_id check. The root view is
 * registered for child clicks.
 */
package com.rj.xcqp.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rj.xcqp.R;
import com.rj.xcqp.data.HotData;
import com.rj.xcqp.data.LoginData;
import com.rj.xcqp.utils.ImageUtil;
import com.rj.xcqp.utils.SPManager;
import com.rj.xcqp.widget.CornerImageView;
import com.softgarden.baselibrary.base.BaseRVAdapter;
import com.softgarden.baselibrary.base.BaseRVHolder;
import com.softgarden.baselibrary.utils.DisplayUtil;
import com.softgarden.baselibrary.utils.ScreenUtil;

/**
 * 首页精选商品
 */

public class HomeGoodsThreeAdapter2 extends BaseRVAdapter<HotData> {

    Context mContext;
    /**
     * Screen width in pixels, read once in the constructor.
     */
    int screenWidth;
    /**
     * Half of the screen width after one margin is removed, e.g. a 1080 px screen with a 30 px
     * margin gives (1080 - 30) / 2 = 525.
     */
    int tempWidth;
    /**
     * Pixel value that DisplayUtil.dip2px returns for 10 dp, measured against the context passed
     * to the constructor.
     */
    int margin;
    private final double STANDARD_SCALE = 1.1;
    private final float SCALE = 4f / 3f;

    public HomeGoodsThreeAdapter2(Context context) {
        super(R.layout.item_home_goods_three2);
        this.mContext = context;
        screenWidth = ScreenUtil.getScreenWidth(mContext);
        margin = DisplayUtil.dip2px(mContext, 10);
        // Integer division drops any odd pixel, e.g. (1081 - 30) / 2 = 525.
        tempWidth = (screenWidth - margin) / 2;
    }

    @Override
    public void onBindVH(BaseRVHolder holder, HotData data, int position) {
        // Login data is read again on every bind, so a change in login or membership shows once
        // the rows are rebound.
        LoginData loginData = SPManager.getLoginData();
        CornerImageView mCornerImageView = (CornerImageView) holder.getView(R.id.ivImage);
        LinearLayout mLinearLayout = (LinearLayout) holder.getView(R.id.llLayout);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mCornerImageView.getLayoutParams();
        LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) mLinearLayout.getLayoutParams();
        LinearLayout goods_price = (LinearLayout) holder.getView(R.id.goods_price);
        LinearLayout goods_rank_show = (LinearLayout) holder.getView(R.id.goods_rank_show);
        TextView goods_rank = (TextView) holder.getView(R.id.goods_rank);

        mCornerImageView.setLayoutParams(layoutParams);
        mLinearLayout.setLayoutParams(layoutParams1);
        // A style query suffix is appended to the prefixed image path.
        ImageUtil.loadImage2(mCornerImageView, "https://o1.files.example/file/" + data.getImg() + "?x-oss-process=style/t");
        // Only a logged-in user whose is_member equals 1 sees the price row. No login data, or any
        // other is_member value, shows goods_see instead.
        if (loginData == null) {
            holder.setVisible(R.id.goods_price, false);
            holder.setVisible(R.id.goods_see, true);

        } else {
            if (loginData.getIs_member() == 1) {
                holder.setVisible(R.id.goods_price, true);
                holder.setVisible(R.id.goods_see, false);
            } else {
                holder.setVisible(R.id.goods_price, false);
                holder.setVisible(R.id.goods_see, true);
            }

        }
        holder.setText(R.id.tvName, data.getTitle());
        // A null real price hides the name and the price row even for members, because this runs
        // after the membership check.
        if (data.getReal_price() == null) {
            holder.setVisible(R.id.tvName, false);
            holder.setVisible(R.id.goods_price, false);

        } else {
            holder.setText(R.id.tvName, data.getTitle());
            holder.setText(R.id.real_price, data.getReal_price());
            holder.setVisible(R.id.tvName, true);
        }

        // A goods_id of 0 hides the name, the price and goods_see, which overrides both earlier
        // checks.
        if (data.getGoods_id() == 0) {
            holder.setVisible(R.id.tvName, false);
            holder.setVisible(R.id.goods_price, false);
            holder.setVisible(R.id.goods_see, false);
        }
        // The rank block is hidden on every bind.
        goods_rank_show.setVisibility(View.GONE);
        TextView originalPrice = (TextView) holder.getView(R.id.original_price);
        originalPrice.setText(data.getOriginal_price());
        // setFlags replaces the paint's flag set with the strike-through flag, so the original
        // price is drawn crossed out.
        originalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // Taps on llRoot go to the adapter's child-click listener rather than to the item-click
        // listener.
        holder.addOnClickListener(R.id.llRoot);

    }

}
