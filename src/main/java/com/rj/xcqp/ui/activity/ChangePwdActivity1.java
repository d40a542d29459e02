/*
 * Provides the first step of changing the login password. It shows the stored user's mobile number
 * in a read-only field and asks for the current password. On Next it passes the trimmed password
 * to ChangePwdActivity2 and closes itself. View fields are filled by a view binder before
 * initialize runs, and clicks arrive through onClick.
 */
package com.rj.xcqp.ui.activity;

import android.content.Context;
import android.content.Intent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import android.text.TextUtils;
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
import com.rj.xcqp.utils.SPManager;
import com.softgarden.baselibrary.utils.ContextUtil;
import com.softgarden.baselibrary.utils.ToastUtil;

public class ChangePwdActivity1 extends ToolbarActivity {
    @BindView(R.id.mRootView)
    LinearLayout mRootView;
    @BindView(R.id.etPhone)
    AppCompatEditText etPhone;
    @BindView(R.id.etPwd)
    AppCompatEditText etPwd;
    @BindView(R.id.tvNext)
    TextView tvNext;
    @BindView(R.id.tvForgetPwd)
    TextView tvForgetPwd;

    public static void start(Context context) {
        context.startActivity(new Intent(context, ChangePwdActivity1.class));
    }

    @Nullable
    @Override
    protected BaseToolbar.Builder setToolbar(@NonNull BaseToolbar.Builder builder) {
        // The toolbar title reads "set login password", with a one-pixel divider in the line
        // color.
        return builder.setTitle("设置登录密码")
                .setBottomDivider(ContextUtil.getColor(R.color.viewLine), 1);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_pwd_1;
    }

    @Override
    protected void initialize() {
        StatusBarUtil.setStatusBarPadding(getContext(), mRootView);
        // The phone field is not focusable, so the user cannot edit the number loaded from
        // SPManager.
        etPhone.setFocusable(false);
        // The user info is read without a null check, so a user must already be stored when this
        // screen opens.
        UserInfoBean userInfo = SPManager.getUserInfo();
        etPhone.setText(userInfo.getMobile());
    }


    @Override
    public void refreshToken() {

    }

    @OnClick({R.id.tvNext, R.id.tvForgetPwd})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvNext:
                // Input made only of spaces counts as empty after trim. It shows a toast asking
                // for the original password and keeps the screen open.
                if (TextUtils.isEmpty(etPwd.getText().toString().trim())) {
                    ToastUtil.s("请输入原密码");
                    return;
                }
                // The password is trimmed again here, so leading or trailing spaces never reach
                // the next step. finish() removes this screen from the back stack.
                ChangePwdActivity2.start(getContext(), etPwd.getText().toString().trim());
                finish();
                break;
        }
    }
}
