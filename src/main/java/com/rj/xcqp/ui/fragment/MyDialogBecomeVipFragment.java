/*
 * Shows a full-width modal dialog asking the user to become a member. The owning activity comes
 * from the constructor, or from the host activity when the no-argument constructor was used. The
 * close icon and the back key both finish that activity instead of only dismissing the dialog. The
 * apply button opens ApplyVipActivity and leaves the dialog showing.
 */
package com.rj.xcqp.ui.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import com.rj.xcqp.R;
import com.rj.xcqp.ui.activity.ApplyVipActivity;

/**
 * 成为会员 弹框
 */
@SuppressLint("ValidFragment")
public class MyDialogBecomeVipFragment extends DialogFragment {
    private View mView;
    /**
     * Activity to finish on close. It is null after the no-argument constructor until
     * onCreateDialog fills it in.
     */
    private Activity activity;

    public MyDialogBecomeVipFragment() {
    }

    @SuppressLint("ValidFragment")
    public MyDialogBecomeVipFragment(Activity activity) {
        this.activity = activity;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The fallback gives the close and back handlers below an activity to finish.
        if (activity == null) {
            activity = getActivity();
        }
        Dialog dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(onCreateDialogView());
        dialog.setCanceledOnTouchOutside(false); //弹框外屏幕不可点击)
        // A transparent window background lets the inflated layout's own shape show instead of the
        // default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        // Screen width minus 20 dp; for example, 1080 px at density 3 gives 1080 - 60 = 1020 px.
        lp.width = (int) (getResources().getDisplayMetrics().widthPixels - 20 * getResources().getDisplayMetrics().density);

        dialog.getWindow().setAttributes(lp);

        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
                // Consuming the back key stops the default dismissal, and the whole screen closes
                // instead.
                if (i == KeyEvent.KEYCODE_BACK) {
                    activity.finish();
                    return true;
                } else if (i == KeyEvent.KEYCODE_MENU) {
                    return true; //掉过menu事件
                }
                return false;
            }
        });
        return dialog;
    }

    public View onCreateDialogView() {
        // Inflated with no parent because the dialog, not a view group, becomes its container via
        // setContentView.
        mView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_become_vip, null);


        ImageView dialogClose = (ImageView) mView.findViewById(R.id.dialog_close);
        Button dialogRebinding = (Button) mView.findViewById(R.id.dialog_rebinding);
        dialogClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.finish();
            }
        });
        dialogRebinding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the membership application, passing "1" through unchanged; the dialog
                // itself is not dismissed.
                ApplyVipActivity.start(getContext(), "1");
            }
        });
        return mView;
    }

}
