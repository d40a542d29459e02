/*
 * Drives every login path to the same end. Password and code logins send the phone with its
 * secret. WeChat sends the app's auth request and waits for the answer on the EventBus. One-click
 * hands off to the carrier helper. Server logins pass through loggedIn, which saves the login and
 * then fetches and saves the user through keepUser before calling done. done either returns to the
 * opener or starts the main screen, depending on the extra given to start. SendCode, keepUser,
 * showAgreement and text are static and need no instance of this screen.
 */
package com.rj.xcqp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.rj.xcqp.R;
import com.rj.xcqp.bean.CodeBean;
import com.rj.xcqp.data.EventBusBean;
import com.rj.xcqp.data.LoginData;
import com.rj.xcqp.data.ThirdLoginData;
import com.rj.xcqp.data.UserInfo;
import com.rj.xcqp.databinding.ActivityNewLoginBinding;
import com.rj.xcqp.network.NetworkTransformer;
import com.rj.xcqp.network.RetrofitClient;
import com.rj.xcqp.network.RxCallback;
import com.rj.xcqp.ui.base.BaseActivity;
import com.rj.xcqp.ui.widget.LoginAuthUI;
import com.rj.xcqp.ui.widget.TimerTextView;
import com.rj.xcqp.utils.MyToastUtil;
import com.rj.xcqp.utils.RegistUtils;
import com.rj.xcqp.utils.SPManager;
import com.rj.xcqp.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Log in (LoginContract): phone and password or SMS code, WeChat (a WeChat user without a phone
 * binds one first), or the carrier's one-click login. The login is saved with
 * SPManager.setLoginData, the user's details with SPManager.setUserInfo.
 */
public class LoginActivity extends BaseActivity<ActivityNewLoginBinding> {
    /**
     * The extra is read back in done.
     */
    private static final String EXTRA_BACK = "isBack";
    /**
     * Request code for the phone binding screen, matched in onActivityResult.
     */
    private static final int REQUEST_BIND = 1;
    static final String USER_AGREEMENT_URL = "https://cloud.example/yinshizhengce/service2.html";
    static final String PRIVACY_URL = "https://cloud.example/yinshizhengce/provicy3.html";

    /**
     * False means password mode. showCodeMode keeps this flag and the visible fields in step, and
     * onLogin reads it to pick the request.
     */
    private boolean codeMode;

    /**
     * @param isBack true: once logged in, back to the screen that opened this one; false: on to
     *               the main screen (the opener closes, or stays behind its login prompt)
     */
    public static void start(Context context, boolean isBack) {
        Intent intent = new Intent(context, LoginActivity.class).putExtra(EXTRA_BACK, isBack);
        // Starting from a non-activity context needs a new task, or startActivity throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_login;
    }

    @Override
    protected void bindView() {
        b.close.setOnClickListener(v -> finish());
        b.tvForgetPwd.setOnClickListener(v -> ForgetPwdActivity.start(this));
        b.tabPassword.setOnClickListener(v -> showCodeMode(false));
        b.tabCode.setOnClickListener(v -> showCodeMode(true));
        b.hidePwBtn.setOnClickListener(v -> {
            // Selected means visible: toggling the selection switches the field between plain and
            // masked text.
            v.setSelected(!v.isSelected());
            b.userPassword.setTransformationMethod(v.isSelected()
                    ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
            // Changing the transformation moves the cursor, so it is put back at the end.
            b.userPassword.setSelection(b.userPassword.length());
        });
        // The phone is read at tap time, and type "login" is passed on to the server with it.
        b.ttvSendCode.setOnClickListener(v -> SendCode(this, text(b.userMobile), "login", b.ttvSendCode));
        b.userLogin.setOnClickListener(v -> onLogin());
        b.imageWeixinLogin.setOnClickListener(v -> {
            // WeChat and one-click both require the agreement box to be ticked first. The tabs and
            // send-code do not.
            if (agreed()) {
                weixinLogin();
            }
        });
        b.imagePLogin.setOnClickListener(v -> {
            if (agreed()) {
                PhoneNumberAuthHelper helper = PhoneNumberAuthHelper.getInstance(this,
                        ret -> MyToastUtil.show(getString(R.string.login_one_click_unavailable)));
                // LoginAuthUI sets up the helper's page before the token is requested. A new
                // helper is fetched on each tap.
                LoginAuthUI.def(this, helper);
                helper.getLoginToken(this, 5000);
            }
        });
        b.userAgreement.setOnClickListener(v -> showAgreement(this, USER_AGREEMENT_URL));
        b.privacyAgreement.setOnClickListener(v -> showAgreement(this, PRIVACY_URL));
        // Registered here and unregistered in onDestroy, so WeChat's answer reaches this screen
        // only while it exists.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void showCodeMode(boolean code) {
        codeMode = code;
        b.userPasswordFl.setVisibility(code ? View.GONE : View.VISIBLE);
        b.tvForgetPwd.setVisibility(code ? View.GONE : View.VISIBLE);
        b.tvCode.setVisibility(code ? View.VISIBLE : View.GONE);
        b.userPrompt.setText(code ? R.string.login_prompt_code : R.string.login_prompt_password);
    }

    private boolean agreed() {
        if (!b.selected.isChecked()) {
            MyToastUtil.show("请阅读并同意用户协议");
            return false;
        }
        return true;
    }

    private void onLogin() {
        String phone = text(b.userMobile);
        // The agreement is checked before the phone, so an unticked box shows only that prompt.
        if (!agreed() || !RegistUtils.checkPhone(this, phone)) {
            return;
        }
        if (codeMode) {
            String code = text(b.etCode);
            // An empty code stops here; otherwise the code request is sent.
            if (!RegistUtils.isNull(code, getString(R.string.login_input_code))) {
                CodeLogin(phone, code);
            }
        } else {
            String password = text(b.userPassword);
            // The password must pass checkPwd before any request is sent.
            if (RegistUtils.checkPwd(this, password)) {
                login(phone, password);
            }
        }
    }

    private void login(String phone, String password) {
        RetrofitClient.getMService().login(phone, password)
                .compose(new NetworkTransformer<>(this))
                .subscribe(new RxCallback<LoginData>() {
                    @Override
                    public void onSuccess(LoginData data) {
                        loggedIn(data);
                    }
                });
    }

    private void CodeLogin(String phone, String code) {
        RetrofitClient.getMService().codeLogin(phone, code)
                .compose(new NetworkTransformer<>(this))
                .subscribe(new RxCallback<LoginData>() {
                    @Override
                    public void onSuccess(LoginData data) {
                        loggedIn(data);
                    }
                });
    }

    /** Sends the code for type; the countdown starts once the server has sent it. */
    static void SendCode(BaseActivity<?> display, String phone, String type, TimerTextView timer) {
        // An invalid phone returns without a request.
        if (!RegistUtils.checkPhone(display, phone)) {
            return;
        }
        RetrofitClient.getMService().getCode(phone, type)
                .compose(new NetworkTransformer<>(display))
                .subscribe(new RxCallback<CodeBean>() {
                    @Override
                    public void onSuccess(CodeBean data) {
                        // The countdown starts only in onSuccess, so a failed send leaves the
                        // timer not started.
                        timer.start();
                    }
                });
    }

    private void weixinLogin() {
        IWXAPI api = WXAPIFactory.createWXAPI(this, WXEntryActivity.APP_ID, true);
        // The app is registered with WeChat before the install check and before sendReq.
        api.registerApp(WXEntryActivity.APP_ID);
        if (!api.isWXAppInstalled()) {
            MyToastUtil.show(getString(R.string.login_wx_not_installed));
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        // snsapi_userinfo asks for the user's profile as well as the login.
        req.scope = "snsapi_userinfo";
        api.sendReq(req);
    }

    /** WeChat's answer (WXEntryActivity): its code logs in, or leads to binding a phone. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventBusBean event) {
        // Only events with code 12000 are handled; all others are ignored.
        if (event.getCode() != 12000) {
            return;
        }
        // The event's data is turned into a string, whatever its type, and sent as the WeChat
        // code.
        RetrofitClient.getMService().thirdLogin(String.valueOf(event.getData()))
                .compose(new NetworkTransformer<>(this))
                .subscribe(new RxCallback<ThirdLoginData>() {
                    @Override
                    public void onSuccess(ThirdLoginData data) {
                        // If auth is present, the WeChat account already has a login. Otherwise
                        // its openid goes to the binding screen. A null answer does nothing.
                        if (data != null && data.getAuth() != null) {
                            loggedIn(data.getAuth());
                        } else if (data != null) {
                            BindingPhoneActivity.start(LoginActivity.this, data.getOpenid(), REQUEST_BIND);
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The binding screen has saved the login.
        if (requestCode == REQUEST_BIND && resultCode == RESULT_OK) {
            // Any other result, such as backing out of binding, leaves this screen open.
            done();
        }
    }

    private void loggedIn(LoginData data) {
        // A null login is ignored and the screen stays open.
        if (data != null) {
            SPManager.setLoginData(data);
            // done runs only after the user details have been saved.
            keepUser(this, this::done);
        }
    }

    /** Saves the user's details from the server (the older screens read them), then goes on. */
    static void keepUser(BaseActivity<?> display, Runnable then) {
        RetrofitClient.getMService().getUserInfo()
                .compose(new NetworkTransformer<>(display))
                .subscribe(new RxCallback<UserInfo>() {
                    @Override
                    public void onSuccess(UserInfo data) {
                        SPManager.setUserInfo(data);
                        // then runs only from onSuccess, after the details are saved.
                        then.run();
                    }
                });
    }

    private void done() {
        // A missing extra counts as true, so this screen just closes.
        if (!getIntent().getBooleanExtra(EXTRA_BACK, true)) {
            MainActivity.start(this);
        }
        finish();
    }

    /** An agreement page in a dialog, as the registration screen shows them. */
    static void showAgreement(Activity activity, String url) {
        AlertDialog dialog = new AlertDialog.Builder(activity).create();
        View inflate = View.inflate(activity, R.layout.dialog_privacy_agreement, null);
        // Spacing around the dialog content: 20 pixels left and right, 50 pixels top and bottom.
        dialog.setView(inflate, 20, 50, 20, 50);
        inflate.findViewById(R.id.dialog_pribacy_agreement_close).setOnClickListener(v -> dialog.dismiss());
        ((WebView) inflate.findViewById(R.id.dialog_privacy_webview)).loadUrl(url);
        dialog.show();
    }

    static String text(EditText editText) {
        // Trimmed, so spaces around a phone, code or password are dropped before the checks.
        return editText.getText().toString().trim();
    }

    @Override
    public void refreshToken() {
        // Logging in needs no token.
    }
}
