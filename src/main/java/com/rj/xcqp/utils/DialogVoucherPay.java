/*
 * Builds and shows a centered payment-method dialog that displays an amount and lets the user pick
 * one of two options, then reports the choice as a code string. The two CheckBoxes work as a radio
 * pair: every click path, on a row or on a box, leaves one checked and the other unchecked. The
 * pay button reads that pair and calls OnConfirmPay without dismissing the dialog. Only the close
 * area or a cancel gesture closes it.
 */
package com.rj.xcqp.utils;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.rj.xcqp.R;

public class DialogVoucherPay {

    /**
     * money is shown exactly as given, with no formatting. The returned dialog is already showing,
     * so a caller can keep it and dismiss it after handling the payment.
     */
    public static DialogPlus showVoucherPayTypeDialog(Activity activity,String money,final OnEditNumListener listener) {
        final DialogPlus dialog = DialogPlus.newDialog(activity)
                .setContentBackgroundResource(R.drawable.shape_email_token_back)
                .setContentHolder(new ViewHolder(R.layout.dialog_voucher_pay))
                .setContentWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setGravity(Gravity.CENTER)
                .setCancelable(true)
                .create();
        View holderView = dialog.getHolderView();

        LinearLayout llAlipay = (LinearLayout) holderView.findViewById(R.id.llAlipay);
        LinearLayout llWechat = (LinearLayout) holderView.findViewById(R.id.llWechat);
        final CheckBox tv_Alipay_select = (CheckBox) holderView.findViewById(R.id.tv_Alipay_select);
        final CheckBox iv_wechat_select = (CheckBox) holderView.findViewById(R.id.iv_wechat_select);
        RelativeLayout closeShow = (RelativeLayout) holderView.findViewById(R.id.close_show);
        TextView tvPayment=(TextView)holderView.findViewById(R.id.tv_payment);
        TextView tvmoney=(TextView)holderView.findViewById(R.id.tv_money);
        tvmoney.setText(money);
        // The Alipay box starts checked, so if the user changes nothing the pay button sends "3".
        tv_Alipay_select.setChecked(true);

        llAlipay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_Alipay_select.setChecked(true);
                iv_wechat_select.setChecked(false);

            }
        });
        // A CheckBox toggles itself before its click listener runs, so tapping the box that is
        // already checked would uncheck it. This listener restores the pair so that exactly one
        // box stays checked.
        tv_Alipay_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_Alipay_select.setChecked(true);
                iv_wechat_select.setChecked(false);
            }
        });

        llWechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_Alipay_select.setChecked(false);
                iv_wechat_select.setChecked(true);
            }
        });
        iv_wechat_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_Alipay_select.setChecked(false);
                iv_wechat_select.setChecked(true);
            }
        });
        closeShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tvPayment.setOnClickListener(new View.OnClickListener() {
            // pay_type is a field of this listener, so it keeps its last value between clicks. If
            // neither box were checked, the previous code would be sent again, or "" on the first
            // click.
            String pay_type = "";
            @Override
            public void onClick(View v) {
                // The wechat box is tested first, so it wins if both were ever checked: wechat
                // gives "2" and Alipay gives "3".
                if (iv_wechat_select.isChecked()){
                    pay_type="2";
                }else if (tv_Alipay_select.isChecked()){
                    pay_type="3";
                }
                listener.OnConfirmPay(pay_type);
            }
        });

        dialog.show();
        return dialog;
    }




    public interface OnEditNumListener {
        void OnConfirmPay(String name);
    }


}
