/*
 * Base screen that inflates a data-binding layout into b, makes the status bar transparent with
 * dark icons, and supplies the shared progress-dialog and error-tip behaviour of IBaseDisplay.
 * Subclasses return their layout from getLayoutId and do view setup in bindView, which runs once b
 * is ready. Touch dispatch can optionally drop focus and the soft keyboard when a tap lands
 * outside the focused EditText. refreshToken is not implemented here, so concrete subclasses must
 * supply it.
 */
package com.rj.xcqp.ui.base;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.google.gson.JsonParseException;
import com.kongzue.dialogx.dialogs.TipDialog;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.rj.xcqp.R;
import com.rj.xcqp.network.ApiException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

public abstract class BaseActivity<T extends ViewDataBinding> extends AppCompatActivity implements IBaseDisplay {

    /** 是否点击空白区域隐藏软键盘，默认 false */
    protected boolean isClickBlankArea2HideSoftInput = false;
    /**
     * Binding for the layout from getLayoutId. It is null until onCreate assigns it, so subclasses
     * should read it from bindView onward.
     */
    protected T b;

    protected abstract int getLayoutId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarUtils.transparentStatusBar(this);
        BarUtils.setStatusBarLightMode(this, true);

        b = DataBindingUtil.setContentView(this, getLayoutId());
        setContentView(b.getRoot());
        bindView();
    }

    protected void bindView() {

    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public BaseActivity<?> getBaseActivity() {
        return this;
    }

    @Override
    public Context getContext() {
        return this;
    }


    /******************************************
     * 显示进度框
     *******************************************/

    @Override
    public void showProgressDialog() {
        showWaitDialog("");
    }

    @Override
    public void showProgressDialog(CharSequence message) {
        showWaitDialog(message.toString());
    }





    @Override
    public void hideProgressDialog() {
        WaitDialog.dismiss(this);
    }

    /**
     * Both showProgressDialog overloads funnel into this method, and the no-argument one passes an
     * empty message.
     */
    private void showWaitDialog(String msg) {
        WaitDialog.show(this, msg)
                .setOnBackPressedListener(dialog -> true);
    }




    /******************************************
     * 显示错误信息
     *******************************************/

    @Override
    public void showError(Throwable throwable) {
        // Known network and parse failures map to string resources. ApiException and any other
        // throwable show their own message.
        String msg;
        if (throwable instanceof ConnectException) {
            msg = getString(R.string.base_connect_failed);
        } else if (throwable instanceof UnknownHostException) {
            msg = getString(R.string.base_request_serve_failed);
        } else if (throwable instanceof SocketTimeoutException) {
            msg = getString(R.string.base_socket_timeout);
        } else if (throwable instanceof JsonParseException) {
            msg = getString(R.string.base_parse_failed);
        } else if (throwable instanceof ApiException) {
            msg = throwable.getMessage();
        } else {
            msg = throwable.getMessage();
        }

        // A null or empty message, such as a throwable created without one, shows no tip at all.
        if (msg != null && !msg.isEmpty()) {
            TipDialog.show(msg, WaitDialog.TYPE.ERROR);
        }
    }

    @Override
    public void onRequestFinish() {

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The event is always passed on to super afterwards, so hiding the keyboard never swallows
        // the tap itself.
        if (isClickBlankArea2HideSoftInput) {
            if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                View currentFocusView = getCurrentFocus();
                if (currentFocusView == null) {
                    return super.dispatchTouchEvent(ev);
                }
                if (isShouldHideKeyboard(currentFocusView, ev)) {
                    currentFocusView.clearFocus();
                    KeyboardUtils.hideSoftInput(currentFocusView);
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Returns true only when the focused view is an EditText and the touch falls outside the
     * view's window bounds. The comparisons are strict, so edge pixels count as outside. For
     * example, an EditText at (40,200) sized 300x100 keeps the keyboard for a tap at (100,250) and
     * hides it for a tap at (100,400).
     */
    private boolean isShouldHideKeyboard(View view, MotionEvent event) {
        if (view instanceof EditText) {
            int[] l = {0, 0};
            view.getLocationInWindow(l);
            int left = l[0];
            int top = l[1];
            int bottom = top + view.getHeight();
            int right = left + view.getWidth();

            boolean isInEt = event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom;
            return !isInEt;
        }
        return false;
    }

    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        Configuration configuration = resources.getConfiguration();
        // Resetting fontScale to 1 keeps sp-sized text at its design size whatever the system font
        // setting is. updateConfiguration runs only when the scale differs.
        if (configuration.fontScale != 1) {// 非默认值
            configuration.fontScale = 1;
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        return resources;
    }

}
