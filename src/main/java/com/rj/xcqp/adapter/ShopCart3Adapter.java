/*
 * Binds one pre-sale cart item into a second row layout, picking one of three looks from the
 * item's failure code and forwarding taps to a listener. Codes 1 and 2 disable the select
 * controls. Code 2 also hides price, type, count and the time line and shows an off-shelf notice
 * in red. Code 1 and every other code show title, attribute, price and count. The current user's
 * info is read once when the adapter is built and reused on each image or title tap, which opens
 * the pre-sale detail screen.
 */
package com.rj.xcqp.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.rj.xcqp.R;
import com.rj.xcqp.bean.ShopCartBean;
import com.rj.xcqp.bean.UserInfoBean;
import com.rj.xcqp.ui.activity.GoodsDetailActivity2;
import com.rj.xcqp.utils.ImageUtil;
import com.rj.xcqp.utils.SPManager;
import com.softgarden.baselibrary.base.BaseRVAdapter;
import com.softgarden.baselibrary.base.BaseRVHolder;

public class ShopCart3Adapter extends BaseRVAdapter<ShopCartBean.goods_presellBean> {
    OnShopCartItemClickListener mListener;
    Context mContext;
    int mode;
    /**
     * Snapshot taken in the constructor; a later change to the stored user is not seen until a new
     * adapter is made.
     */
    private final UserInfoBean userInfoBean;

    public int getmFocusPosi() {
        return mFocusPosi;
    }

    int mFocusPosi;

    public ShopCart3Adapter(Context mContext, OnShopCartItemClickListener listener) {
        super(R.layout.item_shop_cart2);
        this.mContext = mContext;
        this.mListener = listener;

        userInfoBean = SPManager.getUserInfo();
    }

    @Override
    public void onBindVH(final BaseRVHolder holder, final ShopCartBean.goods_presellBean bean, final int i) {

        final RoundedImageView ivImage = (RoundedImageView) holder.getView(R.id.rivImage);
        final TextView etCount = holder.getView(R.id.etCount);
        etCount.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        ImageUtil.loadImage(ivImage, bean.getImage());
        final TextView time = holder.getView(R.id.xcxcxxc);

        final LinearLayout llSelect = (LinearLayout) holder.getView(R.id.llSelect);
        LinearLayout llOther = (LinearLayout) holder.getView(R.id.llOther);

        final View vSelect = (View) holder.getView(R.id.vSelect);

        // The tick always mirrors the bean's flag, even on disabled rows, so a previously selected
        // item still shows as selected.
        vSelect.setSelected(bean.isSelect());
        // Clickable and enabled are set in both branches because rows are recycled. A row first
        // bound to a failed item must be switched back on when it later shows a valid one.
        if (bean.getIs_failure() == 1 || bean.getIs_failure() == 2 ) {
            //预购商品无效
            vSelect.setClickable(false);
            vSelect.setEnabled(false);
            llSelect.setClickable(false);
            llSelect.setEnabled(false);
            if (bean.getIs_failure() == 2) {
                // 预购商品已下架，无法购买
                holder.setVisible(R.id.tvType, false);
                holder.setVisible(R.id.tvCurrPrice, false);
                etCount.setVisibility(View.GONE);
                holder.setText(R.id.tvIntro, "预购商品已下架，无法购买");
                // Full-alpha ARGB red; only the valid branch sets the dark 0xff333333 back.
                holder.setTextColor(R.id.tvIntro, 0xffff5238);
                time.setVisibility(View.GONE);
            } else {
                etCount.setVisibility(View.VISIBLE);
                holder.setVisible(R.id.tvType, true);
                holder.setVisible(R.id.tvCurrPrice, true);
                holder.setText(R.id.tvIntro, bean.getTitle());
                holder.setText(R.id.tvType, "/" + bean.getGoods_attribute_value_names());
                holder.setText(R.id.tvCurrPrice, "¥" + bean.getGoods_real_price());
                etCount.setText("" + bean.getGoods_number());
            }
        }else {
            //        预售商品有效
            vSelect.setClickable(true);
            vSelect.setEnabled(true);
            llSelect.setClickable(true);
            llSelect.setEnabled(true);
                etCount.setVisibility(View.VISIBLE);
                holder.setVisible(R.id.tvType, true);
                holder.setVisible(R.id.tvCurrPrice, true);
                holder.setText(R.id.tvIntro, bean.getTitle());
                holder.setTextColor(R.id.tvIntro, 0xff333333);
                holder.setText(R.id.tvType, "/" + bean.getGoods_attribute_value_names());
                holder.setText(R.id.tvCurrPrice, "¥" + bean.getGoods_real_price());
                etCount.setText("" + bean.getGoods_number());

        }


        final TextView tvIntro = holder.getView(R.id.tvIntro);
        llSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.selectClick(i);
            }
        });
        // Unlike the other cart adapters in this package, the other area here only notifies the
        // listener and opens no screen.
        llOther.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.otherClick(i);
            }
        });
        ivImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The stored user id string is parsed to an int on each tap. The goods id is
                // passed as a string, the pre-sale id as the bean returns it, and a fixed last
                // argument 1.
                GoodsDetailActivity2.start(mContext, Integer.parseInt(userInfoBean.getUser_id()), bean.getGoods_id() + "",bean.getXc_goods_presell_id(), 1);
            }
        });
        tvIntro.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GoodsDetailActivity2.start(mContext,Integer.parseInt(userInfoBean.getUser_id()), bean.getGoods_id() + "",bean.getXc_goods_presell_id(), 1);
            }
        });

        etCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The count may be edited only when goods_the_purchase is 0 or less; a positive
                // value ignores the tap.
                if (bean.getGoods_the_purchase() <= 0) {
                    mListener.editClick(i);
                }
            }
        });
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    /**
     * Same callbacks as the other cart adapters' listeners, declared again so each adapter has its
     * own type; this adapter only calls the select, other and edit callbacks.
     */
    public interface OnShopCartItemClickListener {
        void subClick(int position);

        void addClick(int position);

        void selectClick(int position);

        void otherClick(int position);

        void deleteClick(int position);

        void editClick(int position);
    }
}
