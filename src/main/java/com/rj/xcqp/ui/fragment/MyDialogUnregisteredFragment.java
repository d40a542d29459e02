/*
 * Shows a notice, built from the dialog_unregistered layout, that a phone number has no account
 * yet. Unlike the other two dialogs, this one's only constructor stores the phone and two account
 * strings straight into fields, and onCreateDialogView reads phoneStr from there. The dialog
 * ignores outside touches and spans the screen width less 20 dp. Back and the rebinding button
 * finish the host activity, while the close icon only dismisses the dialog.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.rj.xcqp.R;

@SuppressLint("ValidFragment")
public class MyDialogUnregisteredFragment extends DialogFragment {
    private View mView;
    private Activity activity;
    private String phoneStr;
    private String access_token;
    private String unionid;
    @SuppressLint("ValidFragment")
    public MyDialogUnregisteredFragment(Activity activity, String phone, String unionid, String access_token) {
        // The Back handler and the rebinding button call finish on this directly, so callers must
        // pass a live activity.
        this.activity = activity;
        this.phoneStr=phone;
        this.access_token=access_token;
        this.unionid=unionid;

    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(onCreateDialogView());
        dialog.setCanceledOnTouchOutside(false);//设置点击屏幕Dialog不消失
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        android.view.WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        // Screen width minus 20 dp in pixels: 1440 px at density 4.0 gives 1440 - 80 = 1360 px.
        lp.width = (int) (getResources().getDisplayMetrics().widthPixels - 20 * getResources().getDisplayMetrics().density);//设置宽度
        dialog.getWindow().setAttributes(lp);//返回重新设置好的大小
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Back is consumed and finishes the host activity; Menu is swallowed, and other
                // keys fall through to normal handling.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    activity.finish();
                    return true;
                } else if (keyCode == KeyEvent.KEYCODE_MENU) {// 监听按键
                    return true;
                }
                return false;
            }
        });
        return dialog;
    }

    public View onCreateDialogView(){
        mView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_unregistered, null);//填充未注册页面
        TextView phone = mView.findViewById(R.id.dialog_unregistered_phone);
        ImageView close = mView.findViewById(R.id.dialog_unregistered_close);
        Button phone_register=mView.findViewById(R.id.dialog_unregistered_phone_register);
        Button rebinding = mView.findViewById(R.id.dialog_unregistered_rebinding);
        // Same masking as the bound-phone notice: 13912340000 shows as 139****0000; phoneStr needs
        // at least 7 characters.
        phone.setText("改手机号（" + phoneStr.substring(0, 3) + "****" + phoneStr.substring(7, phoneStr.length()) + "）尚未注册账号");
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Close only dismisses the dialog; the host activity stays.
                dismiss();
            }
        });
        rebinding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.finish();
            }
        });
        phone_register.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        return mView;
    }
}
