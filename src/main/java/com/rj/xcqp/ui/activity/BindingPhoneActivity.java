/*
 * Reuses LoginActivity's static helpers for the code button, field reading and agreement pages, so
 * only the bind request is this screen's own. ThirdLogin validates the phone and then the code,
 * and sends them with the openid from the start intent through NetworkTransformer. It saves the
 * returned login and waits for LoginActivity.keepUser before setting the result and closing.
 */
package com.rj.xcqp.ui.activity;

import android.app.Activity;
import android.content.Intent;

import com.rj.xcqp.R;
import com.rj.xcqp.data.LoginData;
import com.rj.xcqp.databinding.ActivityBindingPhoneBinding;
import com.rj.xcqp.network.NetworkTransformer;
import com.rj.xcqp.network.RetrofitClient;
import com.rj.xcqp.network.RxCallback;
import com.rj.xcqp.ui.base.BaseActivity;
import com.rj.xcqp.utils.RegistUtils;
import com.rj.xcqp.utils.SPManager;

/**
 * Binds a phone to a WeChat user with no account yet (BindingPhoneContract): the SMS code proves
 * the phone, the server links the WeChat user to its account (or opens one) and logs in. The
 * result is RESULT_OK once the login and the user's details are saved.
 */
public class BindingPhoneActivity extends BaseActivity<ActivityBindingPhoneBinding> {
    private static final String EXTRA_OPENID = "openid";

    public static void start(Activity activity, String openid, int requestCode) {
        Intent intent = new Intent(activity, BindingPhoneActivity.class).putExtra(EXTRA_OPENID, openid);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_binding_phone;
    }

    @Override
    protected void bindView() {
        b.backBtn.setOnClickListener(v -> finish());
        // Reads the phone at tap time and sends it with the kind "bind"; the helper also receives
        // the button itself.
        b.ttvSendCode.setOnClickListener(v -> LoginActivity.SendCode(this, LoginActivity.text(b.userMobile), "bind", b.ttvSendCode));
        b.userLogin.setOnClickListener(v -> ThirdLogin());
        b.userAgreement.setOnClickListener(v -> LoginActivity.showAgreement(this, LoginActivity.USER_AGREEMENT_URL));
        b.privacyAgreement.setOnClickListener(v -> LoginActivity.showAgreement(this, LoginActivity.PRIVACY_URL));
    }

    private void ThirdLogin() {
        String phone = LoginActivity.text(b.userMobile);
        String code = LoginActivity.text(b.etCode);
        // checkPhone runs first, so a bad phone ends here before the code is checked.
        if (!RegistUtils.checkPhone(this, phone) || RegistUtils.isNull(code, getString(R.string.login_input_code))) {
            return;
        }
        // The one-argument NetworkTransformer shows the progress dialog while binding.
        RetrofitClient.getMService().bindPhone(getIntent().getStringExtra(EXTRA_OPENID), phone, code)
                .compose(new NetworkTransformer<>(this))
                .subscribe(new RxCallback<LoginData>() {
                    @Override
                    public void onSuccess(LoginData data) {
                        // A success without data leaves the screen open with no result set.
                        if (data != null) {
                            SPManager.setLoginData(data);
                            // The result is set only inside keepUser's callback, so the caller
                            // sees RESULT_OK only once that callback runs.
                            LoginActivity.keepUser(BindingPhoneActivity.this, () -> {
                                setResult(RESULT_OK);
                                finish();
                            });
                        }
                    }
                });
    }

    @Override
    public void refreshToken() {
        // Binding needs no token.
    }
}
