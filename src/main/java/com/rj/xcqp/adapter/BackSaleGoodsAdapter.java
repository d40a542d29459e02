/*
 * Edits the quantity of each goods row chosen for an after-sale request. Each row shows image,
 * title, code and price. Its count field writes back into the bean at the holder's current adapter
 * position on every text change, and an empty field is stored as 1. The minus and plus buttons
 * change the field text, which updates the bean through that watcher, and then notify the
 * listener. Gaining focus records the row in mFocusPosi; losing focus posts the bean through
 * EventBusUtils with code 30.
 */
package com.rj.xcqp.adapter;

import android.content.Context;
import androidx.appcompat.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.rj.xcqp.R;
import com.rj.xcqp.bean.BackSaleGoodsBean;
import com.rj.xcqp.utils.EventBusUtils;
import com.rj.xcqp.utils.ImageUtil;
import com.softgarden.baselibrary.base.BaseRVAdapter;
import com.softgarden.baselibrary.base.BaseRVHolder;

public class BackSaleGoodsAdapter extends BaseRVAdapter<BackSaleGoodsBean> {

    Context mContext;
    OnBackSaleItemClickListener mListener;
    /**
     * Adapter position of the count field that last gained focus. It is 0 before any focus change
     * and is read through getmFocusPosi.
     */
    int mFocusPosi;
    int mode;

    public int getmFocusPosi() {
        return mFocusPosi;
    }

    public BackSaleGoodsAdapter(Context mContext, OnBackSaleItemClickListener mListener) {
        super(R.layout.back_shop_cart);
        this.mContext = mContext;
        this.mListener = mListener;
    }

    @Override
    public void onBindVH(BaseRVHolder holder, BackSaleGoodsBean data, final int position) {

        RoundedImageView rivImage = holder.getView(R.id.rivImage);
        final AppCompatEditText etCount = holder.getView(R.id.etCount);
        etCount.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        ImageUtil.loadImage(rivImage, data.getGoods_image());
        holder.setText(R.id.tvIntro, data.getGoods_title());
        holder.setText(R.id.tvType, "/" + data.getGoods_coding());
        holder.setText(R.id.tvCurrPrice, "¥" + data.getGoods_real_price());
        // Prefixing "" turns the number into text; for example, 3 becomes "3".
        etCount.setText("" + data.getGoods_number());

        // The typed count is published with code 30 only when the user leaves the field, while
        // gaining focus just records which row is being edited.
        etCount.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    mFocusPosi = holder.getAdapterPosition();
                } else {
                    EventBusUtils.post(30, data);
                }
            }
        });

        etCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable text) {

                final String s = text.toString().trim();
                // Uses getAdapterPosition rather than the bound position because the row may have
                // moved; it returns -1 when the row is detached, and the change is then skipped.
                int adapterPosition = holder.getAdapterPosition();
                if (adapterPosition < 0) {
                    return;
                }
                BackSaleGoodsBean backSaleGoodsBean = getData().get(adapterPosition);

                // An empty field stores 1, so clearing the text leaves the bean at 1 while the
                // field shows nothing. Any other text goes through Integer.parseInt; for example,
                // "04" stores 4.
                if (TextUtils.isEmpty(s)) {
                    backSaleGoodsBean.setGoods_number(1);
                } else {
                    backSaleGoodsBean.setGoods_number(Integer.parseInt(s));
                }
            }
        });

        LinearLayout llOther = holder.getView(R.id.llOther);
        View vSelect = holder.getView(R.id.vSelect);
        TextView tvSub = holder.getView(R.id.tvSub);
        TextView tvAdd = holder.getView(R.id.tvAdd);

        llOther.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the position captured at bind time, not the holder's current adapter
                // position.
                mListener.otherClick(position);
            }
        });

        tvSub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String s = etCount.getText().toString();
                // For an empty field the bean is set to 1 and the listener is notified, but the
                // text is not changed.
                if (TextUtils.isEmpty(s)) {
                    getData().get(holder.getAdapterPosition()).setGoods_number(1);
                    mListener.subClick(position);
                } else {
                    int a = Integer.parseInt(s);
                    // Decrements only while above 0: "2" becomes "1", then "0", and a further tap
                    // does nothing and sends no notification. The setText call fires
                    // afterTextChanged, which stores the new number in the bean before subClick
                    // runs.
                    if (a > 0) {
                        a--;
                        etCount.setText("" + a);
                        mListener.subClick(position);
                    }
                }


            }
        });
        tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String s = etCount.getText().toString();
                // an empty field counts as 1, like in afterTextChanged
                int b = TextUtils.isEmpty(s) ? 1 : Integer.parseInt(s);
                // For example, "3" becomes "4" and an empty field becomes "2". The setText call
                // updates the bean through the watcher before addClick runs.
                b++;
                etCount.setText("" + b);
                mListener.addClick(position);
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
     * Every callback receives the position captured when the row was bound.
     */
    public interface OnBackSaleItemClickListener {
        void otherClick(int position);

        void subClick(int position);

        void addClick(int position);

    }
}
