/*
 * Binds refund-cart rows whose goods quantity can be changed. The plus and minus buttons report
 * the row to OnRefundCartItemClickListener, which makes the change, while the count field writes
 * typed values straight into the bound RefundCartBean. Focus changes on the count field record the
 * focused row in mFocusPosi and, when focus is lost, post the item through EventBusUtils. Each
 * bind swaps the count field's TextWatcher, stored as a view tag, and sets the count text before
 * attaching the new watcher.
 */
package com.rj.xcqp.adapter;

import android.content.Context;
import androidx.appcompat.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.rj.xcqp.R;
import com.rj.xcqp.bean.RefundCartBean;
import com.rj.xcqp.utils.EventBusUtils;
import com.rj.xcqp.utils.ImageUtil;
import com.softgarden.baselibrary.base.BaseRVAdapter;
import com.softgarden.baselibrary.base.BaseRVHolder;

/**
 * @描述 购物车加减数量操作
 */
public class RefundCartAdapter extends BaseRVAdapter<RefundCartBean> {

    Context mContext;
    int mode;

    public int getmFocusPosi() {
        return mFocusPosi;
    }

    /**
     * Adapter position of the row whose count field last gained focus; set by the focus listener
     * below and read through getmFocusPosi.
     */
    int mFocusPosi;

    /**
     * Receives plus and minus taps; it must not be null, because the click handlers call it
     * without a check.
     */
    OnRefundCartItemClickListener mListener;



    public RefundCartAdapter(Context context, OnRefundCartItemClickListener listener) {
        super(R.layout.activity_refund_crat_list);
        mContext = context;
        mListener =  listener;

    }

    @Override
    public void onBindVH(BaseRVHolder holder, RefundCartBean data, int position) {

        // 商品图片
        RoundedImageView rivImage = (RoundedImageView) holder.getView(R.id.rivImage);
        AppCompatEditText etCount = (AppCompatEditText) holder.getView(R.id.etCount);
        etCount.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        ImageUtil.loadImage(rivImage, data.getGoods_image());
        // Focus is turned off on every bind, so the focus listener below only fires if the field
        // is made focusable again somewhere.
        etCount.setFocusable(false);
        etCount.setFocusableInTouchMode(false);
        //商品标题
        holder.setText(R.id.tvIntro, data.getGoods_title());

        holder.setText(R.id.tvType,"/" + data.getGoods_attribute_value_names());
        // 特惠价格
        holder.setText(R.id.tvCurrPrice, "¥" + data.getGoods_real_price());

        // The old watcher is taken off before setText, so setting the count here does not run the
        // previous bind's watcher. The new one is added only after setText, so it does not fire
        // either.
        Object oldWatcher = etCount.getTag(R.id.etCount);
        if (oldWatcher instanceof TextWatcher) {
            etCount.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        etCount.setText(data.getGoods_number()+"");

        etCount.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus){
                    // Uses the holder's current adapter position, which stays right if rows move
                    // after this bind.
                    mFocusPosi = holder.getAdapterPosition();
                }else {
                    // When focus is lost, the item is tagged with its bind-time position and
                    // posted with code 30, so the receiver can tell which row changed.
                    data.setPosition(position);
                    EventBusUtils.post(30,data);
                }
            }
        });


        // A watcher is added on every bind; the one from the previous bind is removed above,
        // before the count text is set.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {
                String trim = s.toString().trim();
                // The item is looked up by the holder's current adapter position, not the captured
                // one, so typed values land on the item the row shows now.
                RefundCartBean bean = getData().get(holder.getAdapterPosition());
                // An emptied field stores 1; any other text goes through Integer.parseInt, so it
                // must contain only digits.
                if (TextUtils.isEmpty(trim)) {
                    bean.setGoods_number(1);
                } else {
                    bean.setGoods_number(Integer.parseInt(trim));
                }
            }
        };
        etCount.addTextChangedListener(watcher);
        etCount.setTag(R.id.etCount, watcher);
        holder.getView(R.id.vSelect);

        ImageView tvSub = (ImageView)holder.getView(R.id.tvSub);
        ImageView tvAdd = (ImageView)holder.getView(R.id.tvAdd);

        //减号
        tvSub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String trim = etCount.getText().toString();
                // An empty field resets the item's count to 2 and still reports subClick for the
                // row.
                if (TextUtils.isEmpty(trim)) {
                    RefundCartBean bean = getData().get(holder.getAdapterPosition());
                    bean.setGoods_number(Integer.parseInt(2 + ""));
                    mListener.subClick(position);
                    return;
                }
                int num = Integer.parseInt(trim);
                // A count of 1 or more reports subClick; when it would drop to 0, e.g. from 1, the
                // item is also deselected. The reduced num is not written back, so the listener
                // makes the actual change, and a count of 0 reports nothing.
                if(num >=1){
                    num -= 1;
                    if (num == 0) {
                        RefundCartBean bean = getData().get(holder.getAdapterPosition());
                        bean.setSelect(false);

                    }
                    mListener.subClick(position);
                }
            }
        });
        //加号
        tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports only the bind-time position; the count itself is changed by the
                // listener, not here.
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

    public interface OnRefundCartItemClickListener{
        void addClick(int position);

        void subClick(int position);

    }
}
