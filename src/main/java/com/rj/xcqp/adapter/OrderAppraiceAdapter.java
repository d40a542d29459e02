/*
 * Binds each goods row of an order-review list and passes the buyer's input out of it. Each row
 * has a star rating and a free-text review, and each change goes to OnAppraiceListener together
 * with the row position it was bound for. The adapter keeps no ratings or text itself, so the
 * listener has to store them by position. Each EditText keeps its current watcher as a view tag,
 * so a recycled row has its watcher replaced on rebind rather than gaining another one.
 */
package com.rj.xcqp.adapter;

import android.content.Context;
import android.graphics.Paint;
import androidx.appcompat.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ImageView;
import android.widget.TextView;

import com.rj.xcqp.R;
import com.rj.xcqp.bean.OrderAppraiceBean;
import com.rj.xcqp.utils.ImageUtil;
import com.softgarden.baselibrary.base.BaseRVAdapter;
import com.softgarden.baselibrary.base.BaseRVHolder;
import com.willy.ratingbar.BaseRatingBar;
import com.willy.ratingbar.ScaleRatingBar;

/**
 * @描述 订单评价的商品列表
 */
public class OrderAppraiceAdapter extends BaseRVAdapter<OrderAppraiceBean> {

    Context mContext;
    /**
     * Receives every rating and text change; it may be null, because both callbacks check it
     * before calling.
     */
    OnAppraiceListener onAppraiceListener;


    public OrderAppraiceAdapter(Context context, OnAppraiceListener onAppraiceListener) {
        super(R.layout.item_order_appraice);
        mContext = context;
        this.onAppraiceListener = onAppraiceListener;
    }

    @Override
    public void onBindVH(BaseRVHolder holder, OrderAppraiceBean item, int position) {
        ImageUtil.loadImageNone((ImageView) holder.getView(R.id.ivImage),item.getImage());
        holder.setText(R.id.tvTitle,item.getTitle());
        holder.setText(R.id.tvPrice,"¥" + item.getRealPrice());
        holder.setText(R.id.tvPrePrice,"¥" + item.getPrePrice());
        ((TextView)holder.getView(R.id.tvPrePrice)).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); // 加删除线
        // Quantity is shown as x followed by the number, e.g. num 3 gives "x3".
        holder.setText(R.id.tvCount,"x" + item.getNum());

        ScaleRatingBar mRatingBar = (ScaleRatingBar) holder.getView(R.id.mRatingBar);
        // The callback reports the position captured in this bind, so a rating on a row goes to
        // whichever item was last bound into it.
        mRatingBar.setOnRatingChangeListener(new BaseRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(BaseRatingBar ratingBar, float rating) {
                if (onAppraiceListener != null){
                    onAppraiceListener.ratingChange(rating,position);
                }
            }
        });

        AppCompatEditText etContent = (AppCompatEditText) holder.getView(R.id.etContent);
        // addTextChangedListener adds to the watchers already on the view, so the watcher from the
        // previous bind is removed first and one edit reports only to the position shown now.
        Object oldWatcher = etContent.getTag(R.id.etContent);
        if (oldWatcher instanceof TextWatcher) {
            etContent.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (onAppraiceListener != null){
                    // onTextChanged fires on every keystroke with the whole current text, so
                    // typing "ok" reports "o" and then "ok" for the same position.
                    onAppraiceListener.contentChange(s.toString(),position);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        etContent.addTextChangedListener(watcher);
        // The tag key is a resource id, as View.setTag(int, Object) requires; the watcher stored
        // here is the one the next bind of this view removes.
        etContent.setTag(R.id.etContent, watcher);
    }

    public interface OnAppraiceListener{
        /**
         * star is the rating bar's float value, and position is the row index captured when the
         * row was bound.
         */
        void ratingChange(float star, int position);
        void contentChange(String content, int position);
    }
}
