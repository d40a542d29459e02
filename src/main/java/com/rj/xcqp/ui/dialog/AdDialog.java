/*
 * Shows the ad image in a DialogX CustomDialog inflated from dialog_ad and wires its two views
 * when the dialog binds. The caller's listener runs only after a tap on the image.
 */
package com.rj.xcqp.ui.dialog;

import android.view.View;
import android.widget.ImageView;

import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.rj.xcqp.R;
import com.rj.xcqp.utils.ImageUtil;

/**
 * The home page's pop-up ad (dialog_ad) over the top screen: a tap on the image closes it and
 * calls the listener (which opens the ad's page); the close button only closes it.
 */
public class AdDialog {

    public interface OnAdClick {
        void onClick();
    }

    /** url is the ad's page (the listener opens it). */
    public static void showDialog(String img, String url, OnAdClick listener) {
        // The dialog is made not cancelable, so neither back nor a tap outside closes it. Only the
        // image and the close view inside do.
        CustomDialog.show(new OnBindView<CustomDialog>(R.layout.dialog_ad) {
            @Override
            public void onBind(CustomDialog dialog, View v) {
                ImageView image = v.findViewById(R.id.ad_image);
                ImageUtil.loadImage2(image, img);
                image.setOnClickListener(view -> {
                    // Dismissed before the listener runs, so the ad is already gone when the
                    // listener's page opens.
                    dialog.dismiss();
                    listener.onClick();
                });
                v.findViewById(R.id.ad_close).setOnClickListener(view -> dialog.dismiss());
            }
        }).setCancelable(false);
    }
}
