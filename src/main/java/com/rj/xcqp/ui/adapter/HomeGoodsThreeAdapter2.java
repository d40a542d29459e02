/*
 * Binds HotData products into a two-column card layout. It reads the saved login data on every
 * bind to choose between a price block for members and an alternative block for everyone else. It
 * then sets the name, a shop button that depends on stock, and the real, coupon and struck-through
 * original prices. It also sets an optional SVIP price and hides the name and both price blocks
 * for entries whose goods id is 0. Later steps can override earlier ones, so the order of the
 * visibility calls decides the final state.
 */
package com.rj.xcqp.ui.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.rj.xcqp.R;
import com.rj.xcqp.data.HotData;
import com.rj.xcqp.data.LoginData;
import com.rj.xcqp.ui.base.BaseRVAdapter;
import com.rj.xcqp.ui.base.BaseRVHolder;
import com.rj.xcqp.utils.ImageUtil;
import com.rj.xcqp.utils.SPManager;

import java.math.BigDecimal;

public class HomeGoodsThreeAdapter2 extends BaseRVAdapter<HotData> {

    /**
     * Kept from construction; onBindVH does not read it.
     */
    final Context mContext;
    final int screenWidth; // 屏幕宽度
    final int spacing;      // 中间间距（dp 转 px）
    final int tempWidth;    // 每个商品的宽度

    public HomeGoodsThreeAdapter2(Context mContext) {
        super(R.layout.item_home_goods_three2);
        this.mContext = mContext;

        screenWidth = ScreenUtils.getScreenWidth();
        spacing = ConvertUtils.dp2px(10); // 两个商品间距 10dp
        // Each card's width is half of what is left after one gap: a 1080 px screen with 10 dp =
        // 30 px at density 3 gives (1080 - 30) / 2 = 525 px.
        tempWidth = (screenWidth - spacing) / 2;
    }

    @Override
    public void onBindVH(BaseRVHolder holder, HotData data, int position) {
        // Registers ivShop for item-child clicks so the hosting screen can tell a shop-button tap
        // apart from a tap on the card (llRoot, registered at the end).
        holder.addOnClickListener(R.id.ivShop);
        // Read on every bind, so a login or membership change shows up the next time rows are
        // rebound; a null result counts as not a member.
        LoginData loginData = SPManager.getLoginData();

        AppCompatImageView imageView = holder.getView(R.id.ivImage); //图片
        LinearLayout llLayout = holder.getView(R.id.llLayout);  //商品容器
        LinearLayout.LayoutParams imgParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
        LinearLayout.LayoutParams llParams = (LinearLayout.LayoutParams) llLayout.getLayoutParams();

       // Fetched here and hidden unconditionally near the end of the bind.
       LinearLayout rank_show = holder.getView(R.id.goods_rank_show);

        imageView.setLayoutParams(imgParams);
        llLayout.setLayoutParams(llParams);

        // 加载图片
        ImageUtil.loadRCImage(imageView, data.getImg() + "?x-oss-process=style/t", true);

        //  显示不同UI，根据会员状态
        if (loginData != null && loginData.getIs_member() == 1) {
            // Members see the price block; everyone else sees goods_see instead.
            holder.setVisible(R.id.goods_price, true);
            holder.setVisible(R.id.goods_see, false);
        } else {
            holder.setVisible(R.id.goods_price, false);
            holder.setVisible(R.id.goods_see, true);
        }

        //  商品名称
        holder.setText(R.id.tvName, data.getTitle());

        //  库存按钮显示控制
        if (!TextUtils.isEmpty(data.getStock()) && Integer.parseInt(data.getStock()) > 0) {
            // The shop button's state follows whether stock parses to a positive integer; a null
            // or empty stock goes to the else branch.
            holder.setGone(R.id.ivShop, true);
        } else {
            holder.setGone(R.id.ivShop, false);
        }

        //  设置价格
        if (data.getReal_price() == null) {
            // With no real price, the name and the member price block are hidden, even if the
            // membership branch above had shown the price.
            holder.setVisible(R.id.tvName, false);
            holder.setVisible(R.id.goods_price, false);
        } else {
            // The title is set again and the name made visible, because a recycled holder may
            // still carry the hidden state from a row without a price.
            holder.setText(R.id.tvName, data.getTitle());
            holder.setText(R.id.real_price, "￥" + data.getReal_price());
            holder.setVisible(R.id.tvName, true);
        }

        TextView originPrice = holder.getView(R.id.original_price);
        // The original-price view is drawn with a strike-through line.
        originPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        String couponPrice = data.getCoupon_price();
        // A non-zero coupon takes over the displayed price and moves the real price into the
        // struck-through field: real "99" with coupon "79" shows ￥79 over a struck 99, while a
        // coupon of "0.00" falls through to the original price.
        if (couponPrice != null && !couponPrice.isEmpty() && !isZero(couponPrice)) {
            holder.setText(R.id.real_price, "￥" + couponPrice);
            holder.setText(R.id.original_price, data.getReal_price());
        } else {
            holder.setText(R.id.original_price, data.getOriginal_price());
        }

        // 会员折扣处理
        if (TextUtils.isEmpty(data.getPromote_vip_price())) {
            // The SVIP row appears only when a promote VIP price is present.
            holder.setVisible(R.id.layoutSvip, false);
        } else {
            holder.setVisible(R.id.layoutSvip, true);
            holder.setText(R.id.tvSvip, "￥" + data.getPromote_vip_price());
        }

        // 商品不存在或失效
        if (data.getGoods_id() == 0) {
            // Runs after every other visibility decision, so an entry with goods id 0 ends with
            // its name and both price blocks hidden, whatever the membership or price checks
            // chose.
            holder.setVisible(R.id.tvName, false);
            holder.setVisible(R.id.goods_price, false);
            holder.setVisible(R.id.goods_see, false);
        }

        rank_show.setVisibility(View.GONE);

        // 点击事件
        holder.addOnClickListener(R.id.llRoot);
    }

    /**
     * Returns true only for text that parses as a number equal to zero. Null, blank and
     * non-numeric text give false. compareTo ignores scale, so "0", "0.0" and "0.00" all count as
     * zero, where BigDecimal.equals would reject "0.00".
     */
    public boolean isZero(String str) {
        if (str == null || str.trim().isEmpty()) return false;
        try {
            BigDecimal value = new BigDecimal(str.trim());
            return value.compareTo(BigDecimal.ZERO) == 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
