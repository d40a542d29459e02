/*
 * Shows an update prompt with the text passed in, plus an install button that hands a url to
 * DownloadApk. The url and text travel in the arguments bundle, and onCreateDialog reads them
 * before onCreateDialogView sets the text. The dialog ignores outside touches and spans the screen
 * width less 20 dp. Back finishes the host activity and Menu is swallowed, while the close icon
 * only dismisses the dialog.
 */
package com.rj.xcqp.ui.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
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
import com.rj.xcqp.downloadapk.DownloadApk;

@SuppressLint("ValidFragment")
public class MyDialogDiscoverNewVersionFragment extends DialogFragment {
    private View mView;
    private Activity activity;
    private String url;
    private String updataContent;

    public MyDialogDiscoverNewVersionFragment() {
    }

    /**
     * The url and content are kept in the arguments, so a fragment the system recreates has them.
     */
    @SuppressLint("ValidFragment")
    public MyDialogDiscoverNewVersionFragment(Activity activity,String url,String updataContent) {
        // Kept for the install click and the Back handler; after recreation it stays null until
        // onCreateDialog takes it from getActivity.
        this.activity = activity;
        Bundle args = new Bundle();
        args.putString("url", url);
        args.putString("updataContent", updataContent);
        setArguments(args);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        if (activity == null) {
            activity = getActivity();
        }
        // Read before onCreateDialogView, which shows updataContent and whose install click reads
        // the url field; requireArguments throws if no arguments were set.
        url = requireArguments().getString("url");
        updataContent = requireArguments().getString("updataContent");
        Dialog dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(onCreateDialogView());
        dialog.setCanceledOnTouchOutside(false);//设置点击屏幕Dialog不消失
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        android.view.WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        // Screen width minus 20 dp in pixels: 720 px at density 2.0 gives 720 - 40 = 680 px.
        lp.width = (int) (getResources().getDisplayMetrics().widthPixels - 20 * getResources().getDisplayMetrics().density);//设置宽度
        dialog.getWindow().setAttributes(lp);//返回重新设置好的大小
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Back is consumed and finishes the host activity rather than only closing the
                // prompt.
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
        mView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_discover_new_version, null);//填充发现新版本页面
        TextView updata_content=mView.findViewById(R.id.updata_content1);
        Button install_the=mView.findViewById(R.id.updata_install_the);
        ImageView close=mView.findViewById(R.id.updata_close);
        updata_content.setText(updataContent);
        // The install click passes the host activity and url to the shared DownloadApk instance
        // and leaves the dialog open.
        install_the.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    DownloadApk.getInstance().downLoadApk(activity,url);
                } else {
                    DownloadApk.getInstance().downLoadApk(activity,url);
                }
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Close only dismisses the dialog; the host activity stays.
                dismiss();
            }
        });
        return mView;
    }
}
