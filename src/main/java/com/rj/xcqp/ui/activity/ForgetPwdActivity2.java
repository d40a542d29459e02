/*
 * Second step of a password reset. It reads a phone number and a verification code from the
 * launching Intent, shows the number split into groups, checks the two password entries, and sends
 * the phone, password and code to ForgetPwdPresenter2. initialize() sets mPhoneStr and mCodeStr,
 * and onClick reads them again on submit. The presenter reports success through forgetPwd(String),
 * which opens LoginActivity and closes this screen.
 */
package com.rj.xcqp.ui.activity;

import android.content.Context;
import android.content.Intent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mirkowu.basetoolbar.BaseToolbar;
import com.mirkowu.statusbarutil.StatusBarUtil;
import com.rj.xcqp.R;
import com.rj.xcqp.base.ToolbarActivity;
import com.rj.xcqp.ui.contract.ForgetPwdContract2;
import com.rj.xcqp.ui.presenter.ForgetPwdPresenter2;
import com.rj.xcqp.utils.OtherUtils;
import com.rj.xcqp.utils.RegistUtils;
import com.softgarden.baselibrary.utils.ContextUtil;
import com.softgarden.baselibrary.utils.ToastUtil;

public class ForgetPwdActivity2 extends ToolbarActivity<ForgetPwdPresenter2> implements ForgetPwdContract2.Display {
    @BindView(R.id.etPwd_1)
    AppCompatEditText etPwd1;
    @BindView(R.id.etPwd_2)
    AppCompatEditText etPwd2;
    @BindView(R.id.tvOk)
    TextView tvOk;
    @BindView(R.id.mRootView)
    LinearLayout mRootView;

    String mPhoneStr, mCodeStr;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forget_pwd_2;
    }

    @Nullable
    @Override
    protected BaseToolbar.Builder setToolbar(@NonNull BaseToolbar.Builder builder) {
        return builder.setTitle("设置密码").setBottomDivider(ContextUtil.getColor(R.color.viewLine), 1);
    }

    /**
     * Puts the phone and code under the keys "phoneStr" and "codeStr", which initialize() reads
     * back. The phone string must have at least 11 characters, or building the hint fails.
     */
    public static void start(Context context, String phoneStr, String codeStr) {
        Intent intent = new Intent(context, ForgetPwdActivity2.class);
        intent.putExtra("phoneStr", phoneStr);
        intent.putExtra("codeStr", codeStr);
        context.startActivity(intent);
    }

    public ForgetPwdActivity2() {
    }

    @Override
    protected void initialize() {
        StatusBarUtil.setStatusBarPadding(getContext(), mRootView);
        mPhoneStr = getIntent().getStringExtra("phoneStr");
        mCodeStr = getIntent().getStringExtra("codeStr");
        // Splits the phone into 3-4-4 groups, so "12345678901" becomes "123 4567 8901". A missing
        // extra throws a NullPointerException here, and a string shorter than 11 characters throws
        // an index exception.
        new_password_hint.setText("请为您的账号"+mPhoneStr.substring(0, 3)+" "+mPhoneStr.substring(3, 7)+" "+mPhoneStr.substring(7,11));
    }

    @OnClick({R.id.tvOk, R.id.forget_pwd_checkbox})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvOk:
                // Both entries are trimmed, so leading or trailing spaces never become part of the
                // submitted password.
                String pwd1 = etPwd1.getText().toString().trim();
                String pwd2 = etPwd2.getText().toString().trim();
                // Checks run in this order: each entry alone, then both together, then the 6–16
                // rule on pwd1. The first one that fails returns without contacting the presenter.
                if (!RegistUtils.checkPwd(getContext(), pwd1)) {
                    return;
                }
                if (!RegistUtils.checkPwd(getContext(), pwd2)) {
                    return;
                }
                if (!RegistUtils.checkPwd(getContext(), pwd1, pwd2)) {
                    return;
                }
                if (!OtherUtils.checkPwd6_16(pwd1)) {
                    return;
                }
                // Only pwd1 is sent, because pwd2 serves only the checks above.
                getPresenter().forgetPwd(mPhoneStr, pwd1, mCodeStr);
                break;
            case R.id.forget_pwd_checkbox:
                // The CheckBox has already toggled when this runs. Checked shows both fields as
                // plain text, and unchecked masks them again.
                if (forget_pwd_checkbox.isChecked()) {
                    etPwd1.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    etPwd2.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }else {
                    etPwd1.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    etPwd2.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                break;
        }
    }

    @Override
    public ForgetPwdPresenter2 createPresenter() {
        return new ForgetPwdPresenter2();
    }

    @BindView(R.id.new_password_hint)
    TextView new_password_hint;
    @BindView(R.id.forget_pwd_checkbox)
    CheckBox forget_pwd_checkbox;

    @Override
    public void forgetPwd(String message) {
        ToastUtil.s("修改成功");
        LoginActivity.start(getContext(),false);
        finish();
    }
}
