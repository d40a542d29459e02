/*
 * Shows a bottom sheet that splits an order into three kinds, each with an item count and a price,
 * and lets the user pick one kind. A kind's row appears only when its count is above zero. Its
 * price is rounded to two decimals before display. Tapping a row calls the matching listener
 * method and then dismisses the sheet. The close icon, the tvAddCart button and the back key only
 * dismiss it.
 */
package com.rj.xcqp.utils;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnBackPressListener;
import com.orhanobut.dialogplus.ViewHolder;
import com.rj.xcqp.R;

import java.math.BigDecimal;

public class OverTimeUtils {



    /**
     * Each price pairs with the count that follows it: overTime, outTime, then preorder. A count
     * of zero or less hides its row, but that row's labels are still filled in.
     */
    public static DialogPlus showProductVipTypeSelectDialog( Activity activity,
                                                             double overTimePrice,int overTimeCount,
                                                            double outTimePrice,int outTimeCount,
                                                            double preorderPrice,int preorderCount,
                                                             final OnGoodsTypeSelectListener listener) {
        final DialogPlus dialog = DialogPlus.newDialog(activity)
                .setContentBackgroundResource(R.drawable.shape_email_token_back)
                .setContentHolder(new ViewHolder(R.layout.activity_goods_buy_select))
                .setContentWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setGravity(Gravity.BOTTOM)
                .setCancelable(true)
                .setOnBackPressListener(new OnBackPressListener() {
                    @Override
                    public void onBackPressed(DialogPlus dialogPlus) {
                        dialogPlus.dismiss();
                    }
                })
                .create();
        View holderView = dialog.getHolderView();
        ImageView ivClose = (ImageView) holderView.findViewById(R.id.ivClose);
        LinearLayout out_time = (LinearLayout) holderView.findViewById(R.id.out_time);
        TextView tvAddCart = (TextView) holderView.findViewById(R.id.tvAddCart);
        LinearLayout preorder_time = (LinearLayout) holderView.findViewById(R.id.preorder_time);
        TextView preorder_TimeSum = (TextView) holderView.findViewById(R.id.preorder_TimeSum);
        TextView preorder_TimePrice = (TextView) holderView.findViewById(R.id.preorder_TimePrice);
        LinearLayout over_time = (LinearLayout) holderView.findViewById(R.id.over_time);
        TextView over_TimePrice = (TextView) holderView.findViewById(R.id.over_TimePrice);
        TextView out_TimePrice = (TextView) holderView.findViewById(R.id.out_TimePrice);
        TextView over_TimeSum = (TextView) holderView.findViewById(R.id.over_TimeSum);
        TextView out_TimeSum = (TextView) holderView.findViewById(R.id.out_TimeSum);


        if (overTimeCount>0){
            over_time.setVisibility(View.VISIBLE);
        }else {
            over_time.setVisibility(View.GONE);
        }
        if (outTimeCount>0){
            out_time.setVisibility(View.VISIBLE);
        }else {
            out_time.setVisibility(View.GONE);
        }
        if (preorderCount>0){
            preorder_time.setVisibility(View.VISIBLE);
        }else {
            preorder_time.setVisibility(View.GONE);
        }

        // Each double passes through String.valueOf before becoming a BigDecimal, so rounding
        // works on the printed decimal rather than the exact binary value. For example, 12.345
        // becomes "12.345" and rounds half up to 12.35, whereas the raw binary value may sit just
        // below the half and round down.
        BigDecimal one = new BigDecimal(String.valueOf(overTimePrice));
        BigDecimal two = new BigDecimal(String.valueOf(outTimePrice));
        BigDecimal three = new BigDecimal(String.valueOf(preorderPrice));
        // Converting back to double drops trailing zeros when printed, so 12.5 shows as ￥12.5 and
        // 3 shows as ￥3.0 rather than with two decimals.
        double oner = one.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        double twor = two.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        double threer = three.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        over_TimePrice.setText("￥"+oner);
        out_TimePrice.setText("￥"+ twor);
        preorder_TimePrice.setText("￥"+threer);

        // The count is spliced between two fixed label fragments; for example, overTimeCount 3
        // puts 3 into the over_time label.
        over_TimeSum.setText("共"+overTimeCount+"件商品，合计");
        out_TimeSum.setText("共"+outTimeCount+"件商品，合计");
        preorder_TimeSum.setText("共"+preorderCount+"件商品，合计");
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });
        tvAddCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });

        // Each row reports its choice before dismissing, so the listener runs while the sheet is
        // still showing. The mapping is out_time to OnOut_timeTypeSelect, over_time to
        // OnOverTimeTypeSelect, and preorder_time to OnPreorderTimeTypeSelect.
        out_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.OnOut_timeTypeSelect();
                dialog.dismiss();
            }
        });
        over_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.OnOverTimeTypeSelect();
                dialog.dismiss();
            }
        });
        preorder_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.OnPreorderTimeTypeSelect();
                dialog.dismiss();

            }
        });

        dialog.show();
        return dialog;
    }




    /**
     * There is one method per row, and none receives the price or the count, so the caller must
     * keep those itself.
     */
    public interface OnGoodsTypeSelectListener {
        void OnOut_timeTypeSelect();
        void OnOverTimeTypeSelect();
        void OnPreorderTimeTypeSelect();
    }


}
