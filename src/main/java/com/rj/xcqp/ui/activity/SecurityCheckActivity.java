/*
 * Runs a verification step for a password reset on the phone number passed in the Intent. Tapping
 * the send-code view reveals and fills in the phone number and, when one is present, asks the
 * presenter for a code with the forgot-password type; the presenter's getCode callback then starts
 * the countdown on TimerTextView. Tapping next checks the typed code through RegistUtils and, if
 * accepted, opens ForgetPwdActivity2 with the phone and code.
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
import com.rj.xcqp.app.Constants;
import com.rj.xcqp.base.ToolbarActivity;
import com.rj.xcqp.bean.CodeBean;
import com.rj.xcqp.ui.contract.SecurityCheckContract;
import com.rj.xcqp.ui.presenter.SecurityCheckPresenter;
import com.rj.xcqp.utils.RegistUtils;
import com.rj.xcqp.widget.TimerTextView;
import com.softgarden.baselibrary.utils.ContextUtil;

/**
 * @Desc: 安全验证页面
 */

public class SecurityCheckActivity extends ToolbarActivity<SecurityCheckPresenter>
        implements SecurityCheckContract.Display {
    @BindView(R.id.safety_text)
    TextView safety_text;
    @BindView(R.id.safety_phone)
    TextView safety_phone;
    @BindView(R.id.safety_verification_code)
    AppCompatEditText safety_verification_code;
    @BindView(R.id.safety_SendCode)
    TimerTextView safety_SendCode;
    @BindView(R.id.safety_Next)
    TextView safety_Next;
    @BindView(R.id.mRootView)
    LinearLayout mRootView;
    /**
     * Phone number from the Intent, read in initialize; null if the extra was not supplied.
     */
    String phoneStr;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_security_check;
    }

    public static void start(Context context, String phone) {
        Intent intent = new Intent(context, SecurityCheckActivity.class);
        intent.putExtra("phoneStr", phone);
        context.startActivity(intent);
    }

    @Nullable
    @Override
    protected BaseToolbar.Builder setToolbar(@NonNull BaseToolbar.Builder builder) {
        return builder.setTitle("安全检查")
                .setBottomDivider(ContextUtil.getColor(R.color.viewLine), 1);
    }

    /**
     * The countdown starts in this callback rather than on the tap, so it runs only once the
     * presenter reports a response.
     */
    @Override
    public void getCode(CodeBean bean) {
        safety_SendCode.start();
    }

    @Override
    protected void initialize() {
        StatusBarUtil.setStatusBarPadding(getContext(), mRootView);
        phoneStr = getIntent().getStringExtra("phoneStr");
    }

    @Override
    public SecurityCheckPresenter createPresenter() {
        return new SecurityCheckPresenter();
    }

    @OnClick({R.id.safety_SendCode, R.id.safety_Next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.safety_SendCode:
                // The label and number are shown even when phoneStr is empty; only the code
                // request is skipped then.
                safety_text.setVisibility(View.VISIBLE);
                safety_phone.setVisibility(View.VISIBLE);
                safety_phone.setText(phoneStr);
                if (!TextUtils.isEmpty(phoneStr)) {
                    getPresenter().getCode(phoneStr, Constants.SEND_CODE_TYPE_FORGET_PWD);
                }
                break;
            case R.id.safety_Next:
                // Surrounding spaces are trimmed before the code is checked and forwarded.
                String checkCode = safety_verification_code.getText().toString().trim();
                if (RegistUtils.checkCode(getContext(), checkCode)) {
                    ForgetPwdActivity2.start(getContext(), phoneStr, checkCode);
                }
                break;
        }
    }
}
