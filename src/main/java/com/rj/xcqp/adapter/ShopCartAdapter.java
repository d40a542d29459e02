/*
 * Binds one in-time cart item into the shared cart row layout and forwards taps to a listener by
 * the position the row was bound at. Title, attribute, price and count come from the bean, and one
 * of two alternative sub-views is shown according to the item's failure flag. The select area,
 * quantity buttons, delete and count field call the listener. The image, title and other area open
 * the goods detail screen for the item's goods id.
 */
package com.rj.xcqp.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.rj.xcqp.R;
import com.rj.xcqp.bean.ShopCartBean;
import com.rj.xcqp.ui.activity.GoodsDetailActivity;
import com.rj.xcqp.utils.ImageUtil;
import com.softgarden.baselibrary.base.BaseRVAdapter;
import com.softgarden.baselibrary.base.BaseRVHolder;

public class ShopCartAdapter extends BaseRVAdapter<ShopCartBean.intimeofBean> {
    OnShopCartItemClickListener mListener;
    Context mContext;
    int mode;

    public int getmFocusPosi() {
        return mFocusPosi;
    }

    int mFocusPosi;

    public ShopCartAdapter(Context mContext, OnShopCartItemClickListener listener) {
        super(R.layout.item_shop_cart);
        this.mContext = mContext;
        this.mListener = listener;
    }

    @Override
    public void onBindVH(final BaseRVHolder holder, final ShopCartBean.intimeofBean bean, final int i) {
        RoundedImageView ivImage = (RoundedImageView) holder.getView(R.id.rivImage);
        final TextView etCount = holder.getView(R.id.etCount);
        ImageUtil.loadImage(ivImage, bean.getImage());
        TextView anyway = holder.getView(R.id.anyway);
        LinearLayout noway = (LinearLayout) holder.getView(R.id.noway);

        holder.setText(R.id.tvIntro, bean.getTitle());
        holder.setText(R.id.tvType, "/" + bean.getGoods_attribute_value_names());
        holder.setText(R.id.tvCurrPrice, "¥" + bean.getGoods_real_price());
        // Both views are set in each branch because rows are recycled. For example, is_failure 0
        // gives anyway GONE and noway VISIBLE, while 1 or any other value gives the opposite.
        if(bean.getIs_failure()==0){
            anyway.setVisibility(View.GONE);
            noway.setVisibility(View.VISIBLE);
        }else{
            anyway.setVisibility(View.VISIBLE);
            noway.setVisibility(View.GONE);
        }
        etCount.setText("" + bean.getGoods_number());

        LinearLayout llSelect = (LinearLayout) holder.getView(R.id.llSelect);
        LinearLayout llOther = (LinearLayout) holder.getView(R.id.llOther);
        final View vSelect = (View) holder.getView(R.id.vSelect);
        ImageView tvSub = (ImageView) holder.getView(R.id.tvSub);
        ImageView tvAdd = (ImageView) holder.getView(R.id.tvAdd);
        TextView btnDelete = (TextView) holder.getView(R.id.btnDelete);
        TextView tvType = (TextView) holder.getView(R.id.tvType);
        // Mirrors the bean's flag; a tap only reports the position, so the tick updates once the
        // data changes and the row rebinds.
        vSelect.setSelected(bean.isSelect());
        final TextView tvIntro = holder.getView(R.id.tvIntro);
        llSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.selectClick(i);
            }
        });
        // Here the other area opens the detail screen without calling otherClick, so this
        // adapter's listener never receives that callback.
        llOther.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GoodsDetailActivity.start(mContext, bean.getGoods_id() + "", 1);
            }
        });
        ivImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GoodsDetailActivity.start(mContext, bean.getGoods_id() + "", 1);
            }
        });
        tvIntro.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GoodsDetailActivity.start(mContext, bean.getGoods_id() + "", 1);
            }
        });
        tvSub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the shown text rather than the bean: "3" reports a decrease, "1" does
                // nothing, and an empty field first stores 2 into the item before reporting.
                String count = etCount.getText().toString();
                if (TextUtils.isEmpty(count)) {
                    // Looks the item up by the holder's live adapter position rather than the
                    // captured i, which can differ after items are inserted or removed without a
                    // rebind.
                    mData.get(holder.getAdapterPosition()).setGoods_number(2);
                    mListener.subClick(i);
                    return;
                }
                if (Integer.parseInt(count) > 1)
                    mListener.subClick(i);
            }
        });
        tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.addClick(i);
            }
        });
        btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.deleteClick(i);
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

    public interface OnShopCartItemClickListener {
        void subClick(int position);

        void addClick(int position);

        void selectClick(int position);

        void otherClick(int position);

        void deleteClick(int position);

        void editClick(int position);
    }
}
