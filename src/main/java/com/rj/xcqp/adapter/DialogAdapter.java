/*
 * Binds refundable goods rows in a dialog, each with image, name, price, spec and a quantity
 * field. Type 1 rows show a fixed quantity such as "×3" and no stepper. Other rows show plus and
 * minus buttons that change the bean's goods_num, bounded by 0 below and goods_sum above, and post
 * event 32 with the bean after each change. When the quantity field loses focus, event 30 is
 * posted with the bean, and when it gains focus the row is recorded in mFocusPosi. The return
 * button is a child click target handled by the owner.
 */
package com.rj.xcqp.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.rj.xcqp.R;
import com.rj.xcqp.bean.RefundBean;
import com.rj.xcqp.utils.EventBusUtils;
import com.rj.xcqp.utils.ImageUtil;
import com.softgarden.baselibrary.base.BaseRVAdapter;
import com.softgarden.baselibrary.base.BaseRVHolder;
import com.softgarden.baselibrary.utils.ToastUtil;

public class DialogAdapter extends BaseRVAdapter<RefundBean> {

    Context mContext;
    String state;
    /**
     * Adapter position of the quantity field that last gained focus; it changes only when a field
     * gains focus.
     */
    int mFocusPosi;

    public DialogAdapter(Context context, String state) {
        super(R.layout.dialog_refund_good_list);
        this.mContext = context;
        this.state = state;
    }

    @Override
    public void onBindVH(final BaseRVHolder holder,  final RefundBean data, int position) {
        ImageUtil.loadImageNone((ImageView) holder.getView(R.id.ivImage), data.getImage());

        holder.setText(R.id.tvName,data.getTitle());
        holder.setText(R.id.tvPrePrice, "¥" + data.getReal_price());
        holder.setText(R.id.goods_attri,data.getGoods_attribute_value_names());//规格名称
        //退款
        Button btnDelete=(Button) holder.getView(R.id.sales_return_btn);
        // The return button's click goes to the adapter's child-click listener, so the owner
        // handles the refund action.
        holder.addOnClickListener(R.id.sales_return_btn);

        final TextView etCount = (TextView) holder.getView(R.id.etCount);
        etCount.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        etCount.setEnabled(true);
        etCount.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // When the field loses focus, event code 30 is posted with this row's bean, so the
                // receiver gets the row that was left.
                if (hasFocus) {
                    mFocusPosi = holder.getAdapterPosition();
                } else {
                    EventBusUtils.post(30, data);
                }
            }
        });


        final ImageView tvSub = (ImageView) holder.getView(R.id.tvSub);
        final ImageView tvAdd = (ImageView) holder.getView(R.id.tvAdd);
        // The type is parsed as an integer, so a non-numeric type throws. Example: type 1 with
        // goods_num 3 shows "×3", while type 2 shows "3" with both buttons.
        if (Integer.valueOf(data.getType()) == 1) {
            tvSub.setVisibility(View.GONE);
            tvAdd.setVisibility(View.GONE);
            etCount.setText("×" + data.getGoods_num());
        } else {
            tvSub.setVisibility(View.VISIBLE);
            tvAdd.setVisibility(View.VISIBLE);
            etCount.setText(data.getGoods_num() + "");
        }


        tvSub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String s = etCount.getText().toString();
                // An empty field writes the empty text back to the bean at the holder's current
                // position and posts nothing.
                if (TextUtils.isEmpty(s)) {
                    getData().get(holder.getAdapterPosition()).setGoods_num(s);
                } else {
                    // Decrementing stops at 0: a count of 2 becomes 1, and 0 stays 0, but the
                    // bean, the field and event 32 are still updated.
                    int i = Integer.parseInt(s);
                    if (i > 0) i--;

                    data.setGoods_num(i + "");
                    etCount.setText(i + "");
                    EventBusUtils.post(32, data);
                }
            }
        });
        tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty field counts as 0. Parsing throws if the field holds the "×" prefix,
                // but the type 1 rows hide this button.
                String s = etCount.getText().toString();
                int i = TextUtils.isEmpty(s) ? 0 : Integer.parseInt(s);
                // goods_sum caps the count: with goods_sum 5, a count of 4 becomes 5, while 5 or
                // more is set to 5 and a toast says only 5 were bought.
                if (i >= Integer.valueOf(data.getGoods_sum())) {
                    i = Integer.valueOf(data.getGoods_sum());
                    ToastUtil.s("你在我们商城只购买了" + Integer.valueOf(data.getGoods_sum()) + "件");
                } else {
                    i++;
                }

                // Bean and field are updated before the post, so receivers of event 32 see the new
                // count.
                data.setGoods_num(i + "");
                etCount.setText(i + "");
                EventBusUtils.post(32, data);
            }

        });
    }


    /**
     * Callbacks keyed by row position for add, subtract, select and other actions.
     */
    public interface OnShopCartItemClickListener {
        void addClick(int posi);

        void subClick(int posi);

        void selectClick(int posi);

        void otherClick(int posi);
    }


}
