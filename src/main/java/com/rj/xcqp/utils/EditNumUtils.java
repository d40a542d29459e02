/*
 * Provides two DialogPlus dialogs that share one callback interface. One is a quantity picker with
 * minus and plus buttons around an editable count. The other is a non-cancelable account input
 * that must pass two phone checks. Each dialog calls only its own method of OnEditNumListener, so
 * a caller implements both even when it uses only one dialog. Both methods return the dialog
 * already showing.
 */
package com.rj.xcqp.utils;

import android.app.Activity;
import androidx.appcompat.widget.AppCompatEditText;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.rj.xcqp.R;

public class EditNumUtils {

    /**
     * num seeds the text field. The buy button dismisses the dialog and passes back whatever
     * integer is in the field at that moment.
     */
    public static DialogPlus showEditNumDialog(Activity activity, final int num, final OnEditNumListener listener) {
        final DialogPlus dialog = DialogPlus.newDialog(activity)
                .setContentBackgroundResource(R.drawable.shape_email_token_back)
                .setContentHolder(new ViewHolder(R.layout.activity_edit_num))
                .setContentWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setGravity(Gravity.CENTER)
                .setCancelable(true)
                .create();
        View holderView = dialog.getHolderView();

       final AppCompatEditText etCount = (AppCompatEditText) holderView.findViewById(R.id.etCount);
       final ImageView tvSub = (ImageView) holderView.findViewById(R.id.tvSub);
        ImageView tvAdd = (ImageView) holderView.findViewById(R.id.tvAdd);
        TextView tvAddCart2 = (TextView) holderView.findViewById(R.id.tvAddCart2);
        TextView tvBuy = (TextView) holderView.findViewById(R.id.tvBuy);
        etCount.setText(num+"");
        tvSub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty text, non-numeric text, or a value beyond int range makes Integer.valueOf
                // throw, and the tap is then ignored.
                int number;
                try {
                    number =Integer.valueOf(etCount.getEditableText().toString().trim()) ;
                } catch (NumberFormatException e) {
                    return;
                }
                number-=1;
                // Keeps the count at one or more: from 1 the result is 0, so the field stays at 1,
                // and from 3 it becomes 2. A number typed in by hand is not limited by this check.
                if (number>0){
                    etCount.setText(number+"");
                }
            }
        });
        tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int number;
                try {
                    number =Integer.valueOf(etCount.getEditableText().toString().trim());
                } catch (NumberFormatException e) {
                    return;
                }
                // No upper bound is applied here, so 5 simply becomes 6.
                number+=1;
                etCount.setText(number+"");
            }
        });
        // This button only dismisses the dialog and the listener is not told.
        tvAddCart2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tvBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int name;
                try {
                    name =Integer.valueOf(etCount.getEditableText().toString().trim());
                } catch (NumberFormatException e) {
                    // On unparsable text the dialog stays open and nothing is reported, so the
                    // user can correct the field.
                    return;
                }
                dialog.dismiss();
                listener.OnEditNum(name);

            }
        });

        dialog.show();
       return dialog;
    }




    /**
     * The dialog is not cancelable, so closing it is left to the cancel button or to the caller
     * holding the returned object. A successful confirm does not dismiss it.
     */
    public static DialogPlus showEditAccountDialog(final Activity mActivity, final OnEditNumListener listener) {
        final DialogPlus dialog = DialogPlus.newDialog(mActivity)
                .setContentBackgroundResource(R.drawable.shape_email_token_back)
                .setContentHolder(new ViewHolder(R.layout.dialog_gift_card_voucher))
                .setContentWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setGravity(Gravity.CENTER)
                .setCancelable(false)
                .create();

        View holdView = dialog.getHolderView();
        final AppCompatEditText account_input = (AppCompatEditText) holdView.findViewById(R.id.account_input);
        Button Edit_cannle = (Button) holdView.findViewById(R.id.Edit_cannle);
        Button Edit_confirm = (Button) holdView.findViewById(R.id.Edit_confirm);
        Edit_cannle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        Edit_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String account = account_input.getEditableText().toString().trim();
                // Both checks must pass, RegistUtils first (given the activity) and then
                // OtherUtils, before OnEditAccount receives the trimmed text. If either check
                // fails, nothing is reported here.
                if (RegistUtils.checkPhone(mActivity,account)){
                    if (OtherUtils.checkPhone(account)){
                        listener.OnEditAccount(account);
                    }
                }

            }
        });
        dialog.show();
        return dialog;
    }



    /**
     * Shared by both dialogs in this class: only the quantity dialog calls OnEditNum, and only the
     * account dialog calls OnEditAccount.
     */
    public interface OnEditNumListener {
        void OnEditNum(int num);
        void OnEditAccount(String account);
    }


}
