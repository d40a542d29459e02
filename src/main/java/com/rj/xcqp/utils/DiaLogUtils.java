package com.rj.xcqp.utils;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnBackPressListener;
import com.orhanobut.dialogplus.ViewHolder;
import com.rj.xcqp.R;
import com.softgarden.baselibrary.dialog.PromptDialog;

public class DiaLogUtils {



    /**
     * Both buttons get R.color.white as text colour. The dialog cannot be dismissed by touching
     * outside it, so the listener must handle closing it. It is already shown when returned.
     */
    public static PromptDialog showTipDialog(Context ctx, String title, String content, String negativeText, String positiveText, PromptDialog.OnButtonClickListener onButtonClickListener) {
        PromptDialog promptDialog = new PromptDialog(ctx);

        promptDialog.setTitle(title);
        promptDialog.setContent(content);
        promptDialog.setNegativeButton(negativeText, R.color.white);
        promptDialog.setPositiveButton(positiveText, R.color.white);
        promptDialog.setCanceledOnTouchOutside(false);
        promptDialog.setOnButtonClickListener(onButtonClickListener);
        promptDialog.show();
        return promptDialog;
    }



    /**
     * Cancelable dialog with phone, WeChat and Facebook labels. The back key and tvCancel both
     * only dismiss it. It is shown before it is returned.
     */
    public static DialogPlus showServiceDialog(Activity context, String phone, String weChat, String facebook) {
        DialogPlus dialog = DialogPlus.newDialog(context)
                .setContentBackgroundResource(R.drawable.shape_email_token_back)
                .setContentHolder(new ViewHolder(R.layout.dialog_service))
                .setContentWidth(WindowManager.LayoutParams.WRAP_CONTENT)
                .setContentHeight(WindowManager.LayoutParams.WRAP_CONTENT)
                .setGravity(Gravity.CENTER)
                .setCancelable(true)
                .setOnBackPressListener(new OnBackPressListener() {
                    @Override
                    public void onBackPressed(DialogPlus dialogPlus) {
                        dialogPlus.dismiss();
                    }
                })
                .create();

        // Views are looked up only after create(), because the holder view exists only once the
        // dialog is built.
        View holderView = dialog.getHolderView();
        TextView tvPhone = holderView.findViewById(R.id.tvPhone);
        TextView tvWechat = holderView.findViewById(R.id.tvWechat);
        TextView tvFacebook = holderView.findViewById(R.id.tvFacebook);
        TextView tvCancel = holderView.findViewById(R.id.tvCancel);

        tvPhone.setText("电话：" + phone);
        tvWechat.setText("微信：" + weChat);
        tvFacebook.setText("Facebook：" + facebook);

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();

        return dialog;
    }

    /**
     * Not cancelable, so it closes only through the image or the close button. listener must be
     * non-null, since tapping the image calls it before dismissing.
     */
    public static DialogPlus showAdDialog(Activity context, String imagePath, final String goUrl, final OnClickSelectListener listener) {
        final DialogPlus dialog = DialogPlus.newDialog(context)
                .setContentBackgroundResource(R.drawable.shape_email_token_back)
                .setContentHolder(new ViewHolder(R.layout.dialog_ad))
                .setContentWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setGravity(Gravity.CENTER)
                .setCancelable(false)
                .create();

        View holderView = dialog.getHolderView();
        ImageView ad_image = (ImageView) holderView.findViewById(R.id.ad_image);
        ImageView ad_close = (ImageView) holderView.findViewById(R.id.ad_close);

        ImageUtil.loadImage2(ad_image, imagePath);
        // Lets the image's height follow its aspect ratio inside the full-width content.
        ad_image.setAdjustViewBounds(true);
        ad_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.OnCLickData();
                dialog.dismiss();
            }
        });

        ad_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();

        return dialog;
    }


    public interface OnClickSelectListener {
        void OnCLickData();
    }
}
