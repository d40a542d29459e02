/*
 * Collects the phone number for password recovery. Tapping tvNext checks the number with
 * RegistUtils.checkPhone; if it passes, SecurityCheckActivity opens with that number and this
 * screen closes. The presenter's getCode callback has an empty body here.
 */
package com.rj.xcqp.ui.activity;

import android.content.Context;
import android.content.Intent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mirkowu.basetoolbar.BaseToolbar;
import com.mirkowu.statusbarutil.StatusBarUtil;
import com.rj.xcqp.R;
import com.rj.xcqp.base.ToolbarActivity;
import com.rj.xcqp.bean.CodeBean;
import com.rj.xcqp.ui.contract.ForgetPwdContract;
import com.rj.xcqp.ui.presenter.ForgetPwdPresenter;
import com.rj.xcqp.utils.RegistUtils;
import com.softgarden.baselibrary.utils.ContextUtil;

public class ForgetPwdActivity extends ToolbarActivity<ForgetPwdPresenter> implements ForgetPwdContract.Display {
    @BindView(R.id.mRootView)
    LinearLayout mRootView;
    @BindView(R.id.etPhone)
    AppCompatEditText etPhone;
    @BindView(R.id.tvNext)
    TextView tvNext;

    public static void start(Context context) {
        context.startActivity(new Intent(context, ForgetPwdActivity.class));
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_forget_pwd;
    }

    @Nullable
    @Override
    protected BaseToolbar.Builder setToolbar(@NonNull BaseToolbar.Builder builder) {
        return builder.setTitle("密码找回")
                .setBottomDivider(ContextUtil.getColor(R.color.viewLine), 1);
    }

    @Override
    protected void initialize() {
        // Pads mRootView for the status bar so the form starts below it.
        StatusBarUtil.setStatusBarPadding(getContext(), mRootView);
    }

    @OnClick({R.id.tvNext})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvNext:
                // Leading and trailing spaces are removed before the number is checked and passed
                // on.
                String phone = etPhone.getText().toString().trim();
                if(RegistUtils.checkPhone(getContext(), phone)){
                    SecurityCheckActivity.start(getContext(), phone);
                    // Finishing here takes this screen off the back stack, so pressing back from
                    // the security check does not return to it.
                    finish();
                }
                break;
        }
    }

    @Override
    public ForgetPwdPresenter createPresenter() {
        return new ForgetPwdPresenter();
    }

    @Override
    public void getCode(CodeBean result) {

    }

}
