/*
 * Renders one after-sale request row per item: product image, title, real price, struck-through
 * previous price and count, plus editable reason, quantity and amount fields and three proof image
 * slots. Edits and image taps go to an OnBackAndSaleListener together with the position captured
 * at bind time, so the listener's owner keeps the typed values in its own data. Rows are recycled,
 * so each bind first detaches the watchers it stored on the views during the previous bind. It
 * then fills the fields and only after that attaches fresh watchers, so filling the fields does
 * not fire callbacks.
 */
package com.rj.xcqp.adapter;

import android.content.Context;
import android.graphics.Paint;
import androidx.appcompat.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.rj.xcqp.R;
import com.rj.xcqp.bean.BackAndSaleBean;
import com.rj.xcqp.utils.ImageUtil;
import com.softgarden.baselibrary.base.BaseRVAdapter;
import com.softgarden.baselibrary.base.BaseRVHolder;

public class BackAndSaleAdapter extends BaseRVAdapter<BackAndSaleBean> {

    /**
     * Receives every edit and tap callback; it may be null, and then each callback is simply
     * skipped.
     */
    OnBackAndSaleListener onBackAndSaleListener;
    Context mContext;


    public BackAndSaleAdapter(Context mContext, OnBackAndSaleListener onBackAndSaleListener) {
        super(R.layout.item_back_and_sale);
        this.onBackAndSaleListener = onBackAndSaleListener;
        this.mContext = mContext;
    }

    @Override
    public void onBindVH(BaseRVHolder holder, BackAndSaleBean bean, final int position) {
        ImageView mIvImageM = holder.getView(R.id.ivImage);
        ImageUtil.loadImageNone(mIvImageM, bean.getImage());
        holder.setText(R.id.tvTitle, bean.getTitle());
        // The currency sign is concatenated to the bean value as is; for example, a real price of
        // "12.5" shows as "¥12.5".
        holder.setText(R.id.tvPrice, "¥" + bean.getRealPrice());
        holder.setText(R.id.tvPrePrice, "¥" + bean.getPrePrice());
        TextView tvPrePrice = holder.getView(R.id.tvPrePrice);
        // Paint.setFlags replaces the whole flag set with the strike-through bit rather than
        // adding it to the existing flags.
        tvPrePrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);//中间横杆
        holder.setText(R.id.tvCount, "x" + bean.getCount());

        // Watchers must be detached before any setText below. Otherwise a recycled view would
        // report the new item's text to the listener under the old row's position.
        clearWatcher(holder, R.id.etContent);
        clearWatcher(holder, R.id.etCount);
        clearWatcher(holder, R.id.etMoney);
        // Quantity and amount are written on every bind, so a recycled view does not keep another
        // row's typed text in these two fields.
        holder.setText(R.id.etCount, bean.getNum());
        holder.setText(R.id.etMoney, bean.getMoney());

        AppCompatEditText content = holder.getView(R.id.etContent);
        // The reason field is only written when the bean's content is non-empty; for null or empty
        // content the field is left untouched.
        if (!TextUtils.isEmpty(bean.getContent())) {
            content.setText(bean.getContent());
            // Moves the cursor after the last character; for example, content of length 5 puts the
            // selection at index 5.
            content.setSelection(bean.getContent().length());
        }
        // A new watcher is added on every bind; the one from the previous bind is removed above.
        content.addTextChangedListener(track(content, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (onBackAndSaleListener != null) {
                    // Sends the full current text on every change, not just the typed character,
                    // along with the position captured when this row was bound.
                    onBackAndSaleListener.contentChange(s.toString(), position);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        }));

        // The three proof slots share one callback and are told apart by the whichOne argument,
        // which is 1, 2 or 3.
        ImageView ivImage1 = holder.getView(R.id.ivImage1);
        ImageView ivImage2 = holder.getView(R.id.ivImage2);
        ImageView ivImage3 = holder.getView(R.id.ivImage3);

        ivImage1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onBackAndSaleListener != null) {

                    onBackAndSaleListener.imageClick(position, 1);

                }
            }
        });
        ivImage2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onBackAndSaleListener != null) {

                    onBackAndSaleListener.imageClick(position, 2);

                }

            }
        });
        ivImage3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onBackAndSaleListener != null) {

                    onBackAndSaleListener.imageClick(position, 3);

                }
            }
        });

        // A slot image is only loaded when its URL is non-empty; otherwise the slot keeps whatever
        // drawable it already shows.
        if (!TextUtils.isEmpty(bean.getImage1())) {
            ImageUtil.loadImage(ivImage1, bean.getImage1());
        }
        if (!TextUtils.isEmpty(bean.getImage2())) {
            ImageUtil.loadImage(ivImage2, bean.getImage2());
        }
        if (!TextUtils.isEmpty(bean.getImage3())) {
            ImageUtil.loadImage(ivImage3, bean.getImage3());
        }

        // These watchers are attached after the quantity and amount texts were set above, so
        // filling those fields does not reach the listener.
        AppCompatEditText etCount = holder.getView(R.id.etCount);
        AppCompatEditText etMoney = holder.getView(R.id.etMoney);
        etCount.addTextChangedListener(track(etCount, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (onBackAndSaleListener != null) {
                    // The count arrives as raw text, possibly empty, and parsing it is left to the
                    // listener.
                    onBackAndSaleListener.onCountChange(s.toString(), position);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        }));

        etMoney.addTextChangedListener(track(etMoney, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (onBackAndSaleListener != null) {
                    // Like the count, the amount is passed as the raw string, so the listener
                    // decides how to handle empty or partial input such as "12.".
                    onBackAndSaleListener.onMoneyChange(s.toString(), position);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        }));

    }

    /**
     * Removes the watcher that track stored under this view's id as the tag key. On a first bind
     * no tag exists yet, getTag returns null, the instanceof test fails and nothing is removed.
     */
    private static void clearWatcher(BaseRVHolder holder, int viewId) {
        TextView view = holder.getView(viewId);
        Object old = view.getTag(viewId);
        if (old instanceof TextWatcher) {
            view.removeTextChangedListener((TextWatcher) old);
        }
    }

    /**
     * Stores the watcher on the view under the view's own id and returns it, so it can wrap the
     * addTextChangedListener call. Only the latest watcher per view is remembered. The key matches
     * the one clearWatcher reads because each view was looked up by that same id.
     */
    private static TextWatcher track(TextView view, TextWatcher watcher) {
        view.setTag(view.getId(), watcher);
        return watcher;
    }

    /**
     * Positions are the ones captured when the row was bound, and text values are the raw strings
     * as typed.
     */
    public interface OnBackAndSaleListener {
        void contentChange(String content, int position);

        void imageClick(int position, int whichOne);

        void onCountChange(String countStr, int position);

        void onMoneyChange(String moneyStr, int position);


    }
}
