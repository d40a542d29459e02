/*
 * Screen that confirms the logged-in user with an SMS code before opening
 * NewPaymentPasswordActivity. initialize fills a read-only phone field from the stored user. The
 * get-code click sends that phone to the presenter with the "checkuser" type, and the getCode
 * callback starts the countdown. The set-password click sends phone, code, type and the numeric
 * user id; verifyUser then opens the new-password screen and closes this one.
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
import com.rj.xcqp.bean.UserInfoBean;
import com.rj.xcqp.ui.contract.VerifyMyIdentityContract;
import com.rj.xcqp.ui.presenter.VerifyMyIdentityPresenter;
import com.rj.xcqp.utils.RegistUtils;
import com.rj.xcqp.utils.SPManager;
import com.rj.xcqp.widget.TimerTextView;
import com.softgarden.baselibrary.utils.ContextUtil;

/**
 * 验证当前身份
 */
public class VerifyMyIdentityActivity extends ToolbarActivity<VerifyMyIdentityPresenter> implements VerifyMyIdentityContract.Display {

    @BindView(R.id.edittext_phone)
    AppCompatEditText edittext_phone;
    @BindView(R.id.edittext_code)
    AppCompatEditText edittext_code;
    @BindView(R.id.ttv_get_code)
    TimerTextView ttv_get_code;
    @BindView(R.id.tv_go_set_password)
    TextView tv_go_set_password;
    @BindView(R.id.mRootView)
    LinearLayout mRootView;
    private UserInfoBean userInfoBean;

    public static void start(Context context) {
        context.startActivity(new Intent(context, VerifyMyIdentityActivity.class));
    }

    @Nullable
    @Override
    protected BaseToolbar.Builder setToolbar(@NonNull BaseToolbar.Builder builder) {

        return builder.setTitle("修改支付密码")
                .setBottomDivider(ContextUtil.getColor(R.color.viewLine), 1);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_verify_my_identity;
    }

    @Override
    protected void initialize() {
        StatusBarUtil.setStatusBarPadding(getContext(), mRootView);
        // A stored user must exist at this point, because the result is used directly here and
        // later in onClicked for the user id.
        userInfoBean = SPManager.getUserInfo();
        edittext_phone.setText(userInfoBean.getMobile());
        // The field can be neither clicked nor focused, so both requests send the stored mobile
        // number.
        edittext_phone.setClickable(false);
        edittext_phone.setFocusable(false);

    }


    @Override
    public void getCode(CodeBean data) {
        ttv_get_code.start();
    }

    @Override
    public void verifyUser(String data) {
        // finish removes this screen from the back stack, so going back from the new-password
        // screen does not return here.
        NewPaymentPasswordActivity.start(getContext());
        finish();
    }


    @OnClick({R.id.ttv_get_code, R.id.tv_go_set_password})
    public void onClicked(View view) {
        switch (view.getId()) {
            case R.id.ttv_get_code:
                String phone = edittext_phone.getText().toString().trim();
                // checkPhone gates the request; when it returns false, nothing is sent.
                if (RegistUtils.checkPhone(getContext(), phone)) {
                    getPresenter().getCode(phone, "checkuser");
                }
                break;
            case R.id.tv_go_set_password:
                String phone2 = edittext_phone.getText().toString().trim();
                // Only the phone is validated before the request; the code is sent as typed, with
                // whitespace trimmed.
                String code = edittext_code.getText().toString().trim();
                if (RegistUtils.checkPhone(getContext(), phone2)) {
                    // Integer.parseInt requires the stored user id to be a numeric string.
                    getPresenter().verifyUser(phone2, "checkuser", code, Integer.parseInt(userInfoBean.getUser_id()));
                }
                break;


        }
    }
}
