/*
 * Screen for setting a new password. The caller passes a string extra, the user types the new
 * password twice, and confirming sends that extra with the first entry to the presenter's
 * changePwd. The request goes out only when each entry passes RegistUtils.checkPwd on its own and
 * the two-argument checkPwd accepts both together. When the presenter reports success, the screen
 * shows a toast and closes.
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
import com.rj.xcqp.ui.contract.ChangePwdContract;
import com.rj.xcqp.ui.presenter.ChangePwdPresenter;
import com.rj.xcqp.utils.RegistUtils;
import com.softgarden.baselibrary.utils.ContextUtil;
import com.softgarden.baselibrary.utils.ToastUtil;

public class ChangePwdActivity2 extends ToolbarActivity<ChangePwdPresenter> implements ChangePwdContract.Display {

    /**
     * The value is stored under the key "pwdStr", which initialize reads back, and it is passed
     * unchanged as changePwd's first argument.
     */
    public static void start(Context context, String pwdStr) {
        Intent intent = new Intent(context, ChangePwdActivity2.class);
        intent.putExtra("pwdStr", pwdStr);
        context.startActivity(intent);
    }

    @Nullable
    @Override
    protected BaseToolbar.Builder setToolbar(@NonNull BaseToolbar.Builder builder) {
        return builder.setTitle("设置密码")
                .setBottomDivider(ContextUtil.getColor(R.color.viewLine), 1);
    }


    /**
     * Stays null if the activity was started without a "pwdStr" extra.
     */
    String mPwdStr;
    @BindView(R.id.mRootView)
    LinearLayout mRootView;

    @BindView(R.id.etPwd_1)
    AppCompatEditText etPwd1;
    @BindView(R.id.etPwd_2)
    AppCompatEditText etPwd2;
    @BindView(R.id.tvOk)
    TextView tvOk;

    @Override
    protected void initialize() {
        StatusBarUtil.setStatusBarPadding(getContext(), mRootView);
        // Read after the status bar padding, in initialize, so it is set before any click can
        // reach onClick.
        mPwdStr = getIntent().getStringExtra("pwdStr");
    }

    @OnClick({R.id.tvOk})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvOk:
                String pwd1 = etPwd1.getText().toString().trim();
                String pwd2 = etPwd2.getText().toString().trim();
                // Checks run in order, each entry alone and then both together, and the && stops
                // at the first one that fails.
                if (RegistUtils.checkPwd(getContext(), pwd1) && RegistUtils.checkPwd(getContext(), pwd2) && RegistUtils.checkPwd(getContext(), pwd1, pwd2)) {
                    // Only the first entry is sent; the second entry is used only in the checks.
                    getPresenter().changePwd(mPwdStr, pwd1);
                }
                break;
        }

    }


    @Override
    public ChangePwdPresenter createPresenter() {
        return new ChangePwdPresenter();
    }

    @Override
    public void changePwd(String data) {
        // The string from the presenter is not read; reaching this callback is enough to close the
        // screen.
        ToastUtil.s("修改成功");
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_pwd_2;
    }

}
