/*
 * Drives the sign-up screen where the user enters a phone number, an SMS code, a nickname and a
 * password typed twice. Five TextWatchers give the register button its active look once every
 * field holds non-blank text, and some of them move focus back to an earlier empty field. A single
 * click handler routes by view id: it requests a code, opens the agreement dialogs, validates and
 * submits the form, toggles password visibility or clears a field. The presenter answers through
 * getCode, which starts the resend countdown, and regist, which stores the user and moves on. Any
 * touch-down on the window first passes through keyboard hiding.
 */
package com.rj.xcqp.ui.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mirkowu.basetoolbar.BaseToolbar;
import com.mirkowu.statusbarutil.StatusBarUtil;
import com.rj.xcqp.R;
import com.rj.xcqp.app.Constants;
import com.rj.xcqp.base.ToolbarActivity;
import com.rj.xcqp.bean.CodeBean;
import com.rj.xcqp.bean.UserInfoBean;
import com.rj.xcqp.bean.WebViewBean;
import com.rj.xcqp.network.RetrofitClient;
import com.rj.xcqp.ui.contract.RegistContract;
import com.rj.xcqp.ui.presenter.RegistPresenter;
import com.rj.xcqp.utils.OtherUtils;
import com.rj.xcqp.utils.RegistUtils;
import com.rj.xcqp.utils.SPManager;
import com.rj.xcqp.utils.StringUtils;
import com.rj.xcqp.widget.TimerTextView;
import com.softgarden.baselibrary.utils.ToastUtil;

public class RegistActivity extends ToolbarActivity<RegistPresenter> implements RegistContract.Display {

    /**
     * The bound view fields are assigned by RegistActivity_ViewBinding, which looks each one up by
     * its id and fails if the layout lacks it, and are nulled again on unbind.
     */
    @BindView(R.id.etCode)
    AppCompatEditText etCode;
    @BindView(R.id.etPhone)
    AppCompatEditText etPhone;
    @BindView(R.id.etUsernaame)
    AppCompatEditText etUsernaame;
    @BindView(R.id.et_passward)
    AppCompatEditText et_passward;
    @BindView(R.id.et_passward2)
    AppCompatEditText et_passward2;
    @BindView(R.id.mRootView)
    LinearLayout mRootView;
    @BindView(R.id.ttvSendCode)
    TimerTextView ttvSendCode;
    @BindView(R.id.mCheckBox)
    CheckBox mCheckBox;
    @BindView(R.id.tvProtocol)
    TextView tvProtocol;
    @BindView(R.id.stvPrivacy)
    TextView stvPrivacy;
    @BindView(R.id.tvRegister)
    TextView tvRegister;
    @BindView(R.id.rlEye)
    RelativeLayout rlEye;
    @BindView(R.id.vEye)
    View vEye;
    @BindView(R.id.rlEye2)
    RelativeLayout rlEye2;
    @BindView(R.id.vEye2)
    View vEye2;
    @BindView(R.id.regist_clear_phone)
    View regist_clear_phone;
    @BindView(R.id.regist_clear_name)
    View regist_clear_name;

    /**
     * Plain launch with no extras, unlike RegistPwdActivity.start, which needs a phone and a code.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, RegistActivity.class);
        context.startActivity(intent);
    }

    @Nullable
    @Override
    protected BaseToolbar.Builder setToolbar(@NonNull BaseToolbar.Builder builder) {
        // The right-hand toolbar text is the only exit here that skips registration; its click
        // goes to rightClick.
        return builder.setTitle("注册账号")
                .addRightText("跳过", view -> rightClick());
    }

    private void rightClick() {
        // Uses the same arguments that RegistPwdActivity passes to MainActivity after a successful
        // registration.
        MainActivity.start(getContext(), true, "1");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_regist;
    }

    @Override
    protected void initialize() {
        StatusBarUtil.setStatusBarPadding(getContext(), mRootView);
        // The five watchers all run their check in afterTextChanged. Each one reads the other four
        // fields fresh and uses the editable for its own field, so the check sees the text after
        // the edit.
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Values are trimmed, so a field that holds only spaces counts as empty in the
                // length checks.
                String trim = et_passward.getText().toString().trim();
                String trim2 = etCode.getText().toString().trim();
                String trim3 = et_passward2.getText().toString().trim();
                String trim4 = etUsernaame.getText().toString().trim();
                String trim5 = editable.toString().trim();

                // Example: phone "13800000000", code "1234", both passwords "abc123" and nickname
                // "Tom" all have a length above 0, so the button takes the login_input background
                // and white text. If any field is blank, nothing is changed. No watcher restores
                // the earlier look, and the click handler does its own validation whatever the
                // styling.
                if (trim.length() > 0 && trim2.length() > 0 && trim3.length() > 0 && trim4.length() > 0 && trim5.length() > 0) {
                    tvRegister.setBackgroundResource(R.drawable.login_input);
                    tvRegister.setTextColor(getResources().getColor(R.color.white));
                }
            }
        });
        etUsernaame.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String trim = et_passward.getText().toString().trim();
                String trim2 = etCode.getText().toString().trim();
                String trim3 = et_passward2.getText().toString().trim();
                String trim4 = etPhone.getText().toString().trim();
                String trim5 = editable.toString().trim();

                if (trim.length() > 0 && trim2.length() > 0 && trim3.length() > 0 && trim4.length() > 0 && trim5.length() > 0) {
                    tvRegister.setBackgroundResource(R.drawable.login_input);
                    tvRegister.setTextColor(getResources().getColor(R.color.white));
                }
            }
        });
        et_passward.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String trim = etPhone.getText().toString().trim();
                String trim2 = etCode.getText().toString().trim();
                String trim3 = et_passward2.getText().toString().trim();
                String trim4 = etUsernaame.getText().toString().trim();
                String trim5 = editable.toString().trim();

                if (trim.length() > 0 && trim2.length() > 0 && trim3.length() > 0 && trim4.length() > 0 && trim5.length() > 0) {
                    tvRegister.setBackgroundResource(R.drawable.login_input);
                    tvRegister.setTextColor(getResources().getColor(R.color.white));
                }
            }
        });
        // The confirm-password watcher checks the first password before anything else.
        et_passward2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String trim = etPhone.getText().toString().trim();
                String trim2 = et_passward.getText().toString().trim();
                String trim3 = etUsernaame.getText().toString().trim();
                String trim4 = etCode.getText().toString().trim();
                String trim5 = editable.toString().trim();
                if (trim2.length() > 0) {
                    if (trim5.length() > 0 && trim.length() > 0 && trim3.length() > 0 && trim4.length() > 0) {
                        tvRegister.setBackgroundResource(R.drawable.login_input);
                        tvRegister.setTextColor(getResources().getColor(R.color.white));
                    }
                } else {
                    // Typing a confirmation while the first password is empty sends focus back to
                    // the first password field.
                    et_passward.requestFocus();
                }
            }
        });
        // The code watcher only acts once both passwords and the nickname are filled in.
        etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String trim = etPhone.getText().toString().trim();
                String trim2 = et_passward.getText().toString().trim();
                String trim3 = et_passward2.getText().toString().trim();
                String trim4 = etUsernaame.getText().toString().trim();
                String trim5 = editable.toString().trim();
                if (trim2.length() > 0 && trim3.length() > 0 && trim4.length() > 0) {
                    if (trim.length() > 0) {
                        if (trim5.length() > 0) {
                            tvRegister.setBackgroundResource(R.drawable.login_input);
                            tvRegister.setTextColor(getResources().getColor(R.color.white));
                        }
                    } else {
                        // With those three filled but no phone number, entering a code moves focus
                        // to the phone field rather than styling the button.
                        etPhone.requestFocus();
                    }
                }
            }
        });
    }

    /**
     * The generated binding registers this one method for all eight ids, and each click first goes
     * through its debouncing listener.
     */
    @OnClick({R.id.ttvSendCode, R.id.tvProtocol, R.id.stvPrivacy, R.id.tvRegister, R.id.rlEye, R.id.rlEye2
              , R.id.regist_clear_phone, R.id.regist_clear_name})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ttvSendCode:
                // The code request needs both RegistUtils.checkPhone and OtherUtils.checkPhone to
                // pass. The countdown does not start here; it starts only when the presenter calls
                // getCode back.
                String phone = etPhone.getText().toString().trim();
                if (RegistUtils.checkPhone(getContext(), phone)) {
                    if (OtherUtils.checkPhone(phone)) {
                        getPresenter().getCode(phone, Constants.SEND_CODE_TYPE_REGIST);
                    }
                }
                break;
            case R.id.tvProtocol:
                showUserAgreementDialog();
                break;
            case R.id.stvPrivacy:
                showPrivacyAgreementDailog();
                break;
            case R.id.tvRegister:
                // Submission needs the agreement checkbox to be ticked. The phone and code values
                // are passed to the presenter without being checked in this branch.
                if (mCheckBox.isChecked()) {
                    if (mCheckBox.isChecked()) {
                        String str_phone = etPhone.getText().toString().trim();
                        String str_code = etCode.getText().toString().trim();
                        String str_passward = et_passward.getText().toString().trim();
                        String str_passward2 = et_passward2.getText().toString().trim();
                        String str_username = etUsernaame.getText().toString().trim();

                        // The checks run in order and each gates the next: the nickname must not
                        // be reported empty, then the single-password check, then the two-password
                        // check, then the length check. If any check fails, the remaining ones are
                        // not run and nothing is sent.
                        if (!RegistUtils.isNull(str_username, "请输入昵称")) {
                            if (RegistUtils.checkPwd(getContext(), str_passward)) {
                                if (RegistUtils.checkPwd(getContext(), str_passward, str_passward2)) {
                                    if (OtherUtils.checkPwd6_16(str_passward)) { //6-16位密码
                                        getPresenter().regist(str_phone, str_passward, str_username, str_code);
                                    }
                                }
                            }
                        }
                    } else {
                        ToastUtil.s("请阅读并同意用户协议");
                    }
                } else {
                    ToastUtil.s("您未同意");
                }

                break;
            case R.id.rlEye:
                // Each eye control is paired with its own password field, so the two visibility
                // states are toggled independently.
                OtherUtils.changeEye(vEye, et_passward);
                break;
            case R.id.rlEye2:
                OtherUtils.changeEye(vEye2, et_passward2);
                break;
            case R.id.regist_clear_name:
                // setText fires the field's TextWatcher, but with one field now empty that watcher
                // leaves the button style as it was.
                etUsernaame.setText("");
                break;
            case R.id.regist_clear_phone:
                etPhone.setText("");
                break;
            default:
                break;
        }
    }

    /**
     * Builds a new dialog on every click. The inflated layout is set with spacing 20, 50, 20, 50
     * (left, top, right, bottom), its close icon dismisses it, and its WebView loads a page under
     * RetrofitClient's base URL.
     */
    private void showPrivacyAgreementDailog() {
        AlertDialog dialog = new AlertDialog.Builder(RegistActivity.this).create();
        View inflate = View.inflate(RegistActivity.this, R.layout.dialog_privacy_policy, null);
        dialog.setView(inflate, 20, 50, 20, 50);
        ImageView close = inflate.findViewById(R.id.dialog_pribacy_policy_close);
        WebView webView = inflate.findViewById(R.id.dialog_privacy_policy_webview);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // The address is the base URL plus a fixed path, so the base URL must end in a separator
        // for the result to be valid.
        webView.loadUrl(RetrofitClient.getBaseUrl() + "index/Xc/agreement?agreement_id=9");
        dialog.show();
    }

    /**
     * Follows the same pattern as showPrivacyAgreementDailog but with its own layout, view ids and
     * agreement_id in the query string.
     */
    private void showUserAgreementDialog() {
        AlertDialog dialog = new AlertDialog.Builder(RegistActivity.this).create();
        View inflate = View.inflate(RegistActivity.this, R.layout.dialog_privacy_agreement, null);
        dialog.setView(inflate, 20, 50, 20, 50);
        ImageView close = inflate.findViewById(R.id.dialog_pribacy_agreement_close);
        WebView webView = inflate.findViewById(R.id.dialog_privacy_webview);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        webView.loadUrl(RetrofitClient.getBaseUrl() + "index/Xc/agreement?agreement_id=8");
        dialog.show();
    }

    @Override
    public RegistPresenter createPresenter() {
        return new RegistPresenter();
    }

    /**
     * Success callback for the code request; the bean's contents are ignored and only the resend
     * timer is started.
     */
    @Override
    public void getCode(CodeBean bean) {
        ttvSendCode.start();
    }

    /**
     * After a successful registration the returned user is saved through SPManager before the next
     * screen opens, so that screen can read it. This activity is not finished here.
     */
    @Override
    public void regist(UserInfoBean bean) {
        ToastUtil.s("注册成功");

        SPManager.setUserInfo(bean);
        ApplyVipActivity.start(getContext(),"2");
    }

    /**
     * Opens the URL carried by the bean in WebViewWithUrlActivity with mode 3; getPrivacy below
     * does the same with 6. The click handler shows local dialogs instead of calling these.
     */
    @Override
    public void getProtocol(WebViewBean data) {
        WebViewWithUrlActivity.start(getContext(), data.getUrl(), 3);
    }

    @Override
    public void getPrivacy(WebViewBean data) {
        WebViewWithUrlActivity.start(getContext(), data.getUrl(), 6);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {//获取点击事件
            StringUtils.hideKeyboard(ev, getCurrentFocus(), RegistActivity.this);//调用方法判断是否需要隐藏键盘
        }
        // The event is always passed on to super, so hiding the keyboard never consumes the touch.
        return super.dispatchTouchEvent(ev);
    }
}
