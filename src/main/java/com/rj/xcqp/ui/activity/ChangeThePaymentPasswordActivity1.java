/*
 * Screen for changing the payment password that first checks the current one. initialize focuses
 * the PwdEditText and listens for text changes. Once the entered text is as long as the box's
 * getTextLength, it is sent with the stored user id to the presenter's verifyPaymentPassword. The
 * presenter's callback opens NewPaymentPasswordActivity and closes this screen. The forget link
 * instead opens identity verification and leaves this screen open.
 */
package com.rj.xcqp.ui.activity;

import android.content.Context;
import android.content.Intent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mirkowu.basetoolbar.BaseToolbar;
import com.mirkowu.statusbarutil.StatusBarUtil;
import com.rj.xcqp.R;
import com.rj.xcqp.base.ToolbarActivity;
import com.rj.xcqp.bean.UserInfoBean;
import com.rj.xcqp.ui.contract.ChangeThePaymentPasswordContract1;
import com.rj.xcqp.ui.presenter.ChangeThePaymentPasswordPresenter1;
import com.rj.xcqp.utils.PwdEditText;
import com.rj.xcqp.utils.SPManager;
import com.softgarden.baselibrary.utils.ContextUtil;

public class ChangeThePaymentPasswordActivity1 extends ToolbarActivity<ChangeThePaymentPasswordPresenter1> implements ChangeThePaymentPasswordContract1.Display {
    /**
     * Looked up with findViewById in initialize rather than bound, so it is null until initialize
     * has run.
     */
    private PwdEditText p;

    @Nullable
    @Override
    protected BaseToolbar.Builder setToolbar(@NonNull BaseToolbar.Builder builder) {
        return builder.setTitle("修改支付密码")
                .setBottomDivider(ContextUtil.getColor(R.color.viewLine), 1);
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, ChangeThePaymentPasswordActivity1.class));
    }

    @OnClick({R.id.forget_the_password})
    public void onClicked(View v) {
        switch (v.getId()) {
            case R.id.forget_the_password:
                // Unlike ChangeThePaymentPasswordActivity, this does not call finish, so pressing
                // back returns to this screen.
                VerifyMyIdentityActivity.start(getContext());
                break;
        }
    }

    @BindView(R.id.mRootView)
    LinearLayout mRootView;
    @BindView(R.id.forget_the_password)
    TextView forget_the_password;

    @Override
    protected void initialize() {
        StatusBarUtil.setStatusBarPadding(getContext(), mRootView);
        p = findViewById(R.id.p);
        // Read once at startup, and the listener below uses this one copy for the user id.
        UserInfoBean info = SPManager.getUserInfo();
        // Making the box focusable in touch mode and requesting focus lets it take input as soon
        // as the screen opens.
        p.setFocusable(true);
        p.setFocusableInTouchMode(true);
        p.requestFocus();
        p.setOnTextChangeListener(new PwdEditText.OnTextChangeListener() {
            @Override
            public void onTextChange(String s) {
                // Runs on every change but sends only at full length; for example, if
                // getTextLength returns 6, typing the sixth digit sends, and deleting a digit and
                // typing it again sends once more.
                if (s.length() == p.getTextLength()) {
                    // The stored user id is a string, so it is parsed to an int for the request.
                    getPresenter().verifyPaymentPassword(Integer.parseInt(info.getUser_id()), s);
                }
            }
        });
    }

    @Override
    public void verifyPaymentPassword(String data) {
        // The returned string is not read; reaching this callback means the presenter accepted the
        // current password.
        NewPaymentPasswordActivity.start(getContext());
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_the_payment_password1;
    }
}
