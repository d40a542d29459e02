/*
 * Binds a two-column goods grid in which each card is half the screen width after a 10dp margin.
 * Each image is given a height a little above its width, chosen at random, so cards in a column
 * differ in height. Price views are switched on the stored login state and on whether an activity
 * price is present. The title is shown only when the url is empty, and the original price is
 * struck through. Taps arrive through the llRoot click id.
 */
package com.rj.xcqp.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rj.xcqp.R;
import com.rj.xcqp.bean.HomeGoodsThreeBean;
import com.rj.xcqp.bean.UserInfoBean;
import com.rj.xcqp.utils.ImageUtil;
import com.rj.xcqp.utils.SPManager;
import com.softgarden.baselibrary.base.BaseRVAdapter;
import com.softgarden.baselibrary.base.BaseRVHolder;
import com.softgarden.baselibrary.utils.DisplayUtil;
import com.softgarden.baselibrary.utils.ScreenUtil;

import java.util.Random;

public class HomeGoodsThreeAdapter3 extends BaseRVAdapter<HomeGoodsThreeBean> {
    Context mContext;

    private final double STANDARD_SCALE = 1.1;   // 标准比例

    private final float SCALE = 4 / 3f;   // 标准比例
    /**
     * Pixel sizes computed once in the constructor; tempWidth is both the card width and the image
     * width.
     */
    int screenWidth;
    int margin;
    int tempWidth;

    public HomeGoodsThreeAdapter3(Context context) {
        super(R.layout.item_home_goods_three2);
        mContext = context;

        screenWidth = ScreenUtil.getScreenWidth(mContext);
        margin = DisplayUtil.dip2px(mContext, 10);
        // Integer division floors the result. For example, a 1080px screen at density 3 gives a
        // 30px margin and (1080 - 30) / 2 = 525px per card.
        tempWidth = (screenWidth - margin)/2;
    }

    @Override
    public void onBindVH(BaseRVHolder holder, final HomeGoodsThreeBean data, int pos) {

        // Read on every bind, so a login or logout changes the price views on the next rebind;
        // null means no stored user.
        UserInfoBean userInfo = SPManager.getUserInfo();

        ImageView ivImage = (ImageView) holder.getView(R.id.ivImage);
        LinearLayout llLayout = (LinearLayout) holder.getView(R.id.llLayout);

        LinearLayout.LayoutParams ivParams = (LinearLayout.LayoutParams) ivImage.getLayoutParams();   //取图片当前的布局参数
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) llLayout.getLayoutParams();   //取llLayout当前的布局参数

        ivParams.width = tempWidth;

        // 图片高度在宽度基础上随机增加0~39像素
        Random mRandom = new Random();
        // For a 525px card the height falls between 525 and 564px. It is drawn again on each bind,
        // so a card can change height when it is rebound.
        int tempInt = tempWidth + mRandom.nextInt(40) ;
        ivParams.height = tempInt;

        layoutParams.width = tempWidth;
        layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;


        ivImage.setLayoutParams(ivParams);
        llLayout.setLayoutParams(layoutParams);

        layoutParams.width = tempWidth;
        layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        ivImage.setLayoutParams(ivParams);
        llLayout.setLayoutParams(layoutParams);


        ImageUtil.loadImage2((ImageView) holder.getView(R.id.ivImage), data.getImage());
        // Without a user the real price is hidden and rl_huiyuan is shown; with a user it is the
        // reverse.
        if (userInfo == null) {
            holder.setVisible(R.id.real_price, false);
            holder.setVisible(R.id.rl_huiyuan, true);
        } else {
            holder.setVisible(R.id.real_price, true);
            holder.setVisible(R.id.rl_huiyuan, false);
        }
        holder.setText(R.id.tvName, data.getTitle());
        // A null activity price clears real_price and hides tv_qian and goods_price. The tvName
        // visibility set here is replaced by the url check below.
        if (data.getActivity_price() == null) {
            holder.setText(R.id.real_price, "");
            holder.setVisible(R.id.tv_qian, false);
            holder.setVisible(R.id.tvName, false);
            holder.setVisible(R.id.goods_price, false);
        } else {
            holder.setText(R.id.real_price, data.getActivity_price());
            holder.setVisible(R.id.tv_qian, true);
            holder.setVisible(R.id.goods_price, true);
        }

        // "".equals also copes with a null url, which takes the else branch and hides tvName.
        if ("".equals(data.getUrl())) {
            holder.setVisible(R.id.tvName, true);
        } else {
            holder.setVisible(R.id.tvName, false);
        }
        TextView tv = (TextView) holder.getView(R.id.original_price);
        // Shows the original price as returned, then marks it struck through.
        tv.setText(data.getOriginal_price());
        tv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);//中间横线
        holder.addOnClickListener(R.id.llRoot);
    }
}
