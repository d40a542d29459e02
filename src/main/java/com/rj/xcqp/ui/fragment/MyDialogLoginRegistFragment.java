/*
 * Shows a full-width modal dialog that offers login or registration. Its setup matches the
 * membership dialog: the activity comes from the constructor or from getActivity, and taps outside
 * the dialog are ignored. The close icon and the back key both finish that activity rather than
 * dismissing the dialog. The register and login buttons start their screens without closing the
 * dialog.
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
import com.rj.xcqp.ui.activity.LoginActivity;
import com.rj.xcqp.ui.activity.RegistActivity;

/**
 * 去登陆 or 注册 弹框
 */
@SuppressLint("ValidFragment")
public class MyDialogLoginRegistFragment extends DialogFragment {
    private View mView;
    /**
     * Activity finished on close. It stays null after the no-argument constructor until
     * onCreateDialog assigns it.
     */
    private Activity activity;

    public MyDialogLoginRegistFragment() {
    }

    @SuppressLint("ValidFragment")
    public MyDialogLoginRegistFragment(Activity activity) {
        this.activity = activity;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Without this fallback, the close and back handlers would have no activity to finish when
        // the no-argument constructor was used.
        if (activity == null) {
            activity = getActivity();
        }
        Dialog dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(onCreateDialogView());
        // Because outside taps are ignored, the icon and the back key are the only ways the
        // dialog's own handlers close the screen.
        dialog.setCanceledOnTouchOutside(false); //弹框外屏幕不可点击)
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        // Leaves a 20 dp margin in total; at density 2 on a 720 px screen the width is 720 - 40 =
        // 680 px.
        lp.width = (int) (getResources().getDisplayMetrics().widthPixels - 20 * getResources().getDisplayMetrics().density);

        dialog.getWindow().setAttributes(lp);

        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
                // Returning true consumes the back key, so the dialog never just dismisses and
                // leaves the screen behind it usable.
                if (i == KeyEvent.KEYCODE_BACK) {
                    activity.finish();
                    return true;
                } else if (i == KeyEvent.KEYCODE_MENU) {
                    // The menu key is swallowed so nothing reacts to it while the dialog is up.
                    return true; //掉过menu事件
                }
                return false;
            }
        });
        return dialog;
    }

    public View onCreateDialogView() {
        // Inflated with a null parent because the dialog becomes its container through
        // setContentView.
        mView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_login_and_regist, null);


        ImageView dialogClose = (ImageView) mView.findViewById(R.id.dialog_unregistered_close);
        Button dialogRegist = (Button) mView.findViewById(R.id.dialog_regist);
        Button dialogLogin = (Button) mView.findViewById(R.id.dialog_login);
        dialogClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.finish();
            }
        });
        dialogRegist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts registration on top; the dialog is not dismissed here.
                RegistActivity.start(getContext());
            }
        });
        dialogLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts login on top, passing false as the second argument, and also leaves the
                // dialog in place.
                LoginActivity.start(getContext(), false);
            }
        });
        return mView;
    }

}
