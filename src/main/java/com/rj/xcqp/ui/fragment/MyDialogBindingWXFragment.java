/*
 * Shows a notice, built from the dialog_binding_wechat layout, that a phone number is already
 * bound. The arguments bundle carries the phone and two account strings into onCreateDialog, which
 * reads them into fields before calling onCreateDialogView, so the masked number can be set. The
 * dialog ignores outside touches and spans the screen width less 20 dp. Back and both action
 * buttons finish the host activity, while the close icon only dismisses the dialog.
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
public class MyDialogBindingWXFragment extends DialogFragment {
    private View mView;
    /**
     * Host activity that Back and both buttons finish; the argument constructor sets it, and
     * otherwise onCreateDialog takes it from getActivity.
     */
    private Activity activity;
    private String phoneStr;
    private String access_token;
    private String unionid;

    /**
     * The fragment framework uses this no-argument constructor when it recreates the fragment,
     * which leaves activity null until onCreateDialog.
     */
    public MyDialogBindingWXFragment() {
    }

    /**
     * The phone and WeChat ids are kept in the arguments, so a fragment the system recreates has
     * them.
     */
    @SuppressLint("ValidFragment")
    public MyDialogBindingWXFragment(Activity activity,String phone,String access_token,String unionid) {
        this.activity = activity;
        Bundle args = new Bundle();
        args.putString("phone", phone);
        args.putString("access_token", access_token);
        args.putString("unionid", unionid);
        setArguments(args);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Covers the recreated case, where only the empty constructor ran.
        if (activity == null) {
            activity = getActivity();
        }
        // These are read before onCreateDialogView, which needs phoneStr for the masked text;
        // requireArguments throws if no arguments were set.
        phoneStr = requireArguments().getString("phone");
        access_token = requireArguments().getString("access_token");
        unionid = requireArguments().getString("unionid");
        Dialog dialog1 = new Dialog(getContext());
        dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog1.setContentView(onCreateDialogView());
        dialog1.setCanceledOnTouchOutside(false);//设置点击屏幕Dialog不消失
        // A transparent window background means only the inflated layout's own background is
        // drawn.
        dialog1.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        android.view.WindowManager.LayoutParams lp = dialog1.getWindow().getAttributes();
        // Screen width minus 20 dp in pixels, truncated: 1080 px at density 3.0 gives 1080 - 60 =
        // 1020 px.
        lp.width = (int) (getResources().getDisplayMetrics().widthPixels - 20 * getResources().getDisplayMetrics().density);//设置宽度
        dialog1.getWindow().setAttributes(lp);//返回重新设置好的大小
        dialog1.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Back is consumed and finishes the host activity instead of letting the default
                // handling dismiss the dialog; Menu is swallowed, and any other key returns false
                // for normal handling.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    activity.finish();
                    return true;
                } else if (keyCode == KeyEvent.KEYCODE_MENU) {// 监听按键
                    return true;
                }
                return false;
            }
        });
        return dialog1;
    }

    public View onCreateDialogView(){

        mView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_binding_wechat, null);//填充已绑定微信页面
        TextView phone = mView.findViewById(R.id.dialog_binding_wechat_phone);
        ImageView close = mView.findViewById(R.id.dialog_unregistered_close);
        Button phone_login=mView.findViewById(R.id.dialog_binding_wechat_phone_login);
        Button rebinding = mView.findViewById(R.id.dialog_binding_wechat_rebinding);
        // Masks characters 3 to 6, so 13812345678 shows as 138****5678; phoneStr needs at least 7
        // characters, or substring throws.
        phone.setText("该手机号（" + phoneStr.substring(0, 3) + "****" + phoneStr.substring(7, phoneStr.length()) + "）已绑定微信");
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Close only dismisses the dialog and leaves the host activity open.
                dismiss();
            }
        });
        rebinding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.finish();
            }
        });
        phone_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               activity.finish();
            }
        });
        return mView;
    }
}
