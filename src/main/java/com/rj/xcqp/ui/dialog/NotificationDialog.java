/*
 * Builds a plain Dialog around the view-binding layout and shows it at once. The prompt area opens
 * the system's per-app notification settings for this package, and the cancel view only dismisses.
 */
package com.rj.xcqp.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.LayoutInflater;

import com.rj.xcqp.databinding.LayoutNotificationDialogBinding;

/**
 * The prompt to switch notifications on: its text opens the app's notification settings, the
 * cross closes it.
 */
public class NotificationDialog {

    public static void showDialog(Context context) {
        Dialog dialog = new Dialog(context);
        LayoutNotificationDialogBinding b = LayoutNotificationDialogBinding.inflate(LayoutInflater.from(context));
        dialog.setContentView(b.getRoot());
        b.tvCancel.setOnClickListener(v -> dialog.dismiss());
        b.layout.setOnClickListener(v -> {
            dialog.dismiss();
            // EXTRA_APP_PACKAGE names this app, so the settings screen opens on this app's own
            // notification page.
            Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
            // Starting an activity from a context that is not an Activity needs
            // FLAG_ACTIVITY_NEW_TASK. From an Activity, the settings screen opens in the current
            // task.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        });
        dialog.show();
    }
}
