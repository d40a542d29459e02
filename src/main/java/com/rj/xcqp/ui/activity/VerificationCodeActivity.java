/*
 * Screen that sends an SMS code to a phone number supplied by the caller and, once the user enters
 * the code, signs in through the presenter using the caller's unionid. start packs the token,
 * unionid and phone into the intent, and initialize reads them back and shows the phone. The send
 * view asks the presenter for a code, and the getCode2 callback starts the countdown. The next
 * view sends phone, code, unionid, app version and device name. If the user returned to getWXType
 * has an id, it is saved, the push alias is set, the chat login starts, and the screen either
 * finishes or opens MainActivity.
 */
package com.rj.xcqp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.mirkowu.basetoolbar.BaseToolbar;
import com.mirkowu.statusbarutil.StatusBarUtil;
import com.rj.xcqp.R;
import com.rj.xcqp.app.Constants;
import com.rj.xcqp.base.ToolbarActivity;
import com.rj.xcqp.bean.UserInfoBean;
import com.rj.xcqp.bean.VerifyAccountBean;
import com.rj.xcqp.ui.contract.VerificationCodeContract;
import com.rj.xcqp.ui.fragment.MyDialogBindingWXFragment;
import com.rj.xcqp.ui.presenter.VerificationCodePresenter;
import com.rj.xcqp.utils.SPManager;
import com.rj.xcqp.widget.TimerTextView;
import com.softgarden.baselibrary.utils.ContextUtil;
import com.softgarden.baselibrary.utils.ToastUtil;

/**
 * 验证码界面
 */
public class VerificationCodeActivity extends ToolbarActivity<VerificationCodePresenter>
        implements VerificationCodeContract.Display {

    @BindView(R.id.verification_code_tv)
    TextView verification_code_tv;
    @BindView(R.id.verification_code_phone_tv)
    TextView verification_code_phone_tv;
    @BindView(R.id.verification_code_et)
    AppCompatEditText verification_code_et;
    @BindView(R.id.verification_getcode_tv)
    TimerTextView verification_getcode_tv;
    @BindView(R.id.verification_code_next)
    TextView verification_code_next;
    @BindView(R.id.mRootView)
    LinearLayout mRootView;

    /**
     * Read in getWXType: true finishes this screen, and false (the field's default) opens
     * MainActivity instead.
     */
    boolean mIsHasClose;


    private String access_token;
    private String unionid;
    private String phoneStr;


    /**
     * phone may be null; the phone label is then empty and the next button only shows the
     * enter-code toast.
     */
    public static void start(Context context, String access_token, String unionid, @Nullable String phone) {
        Intent intent = new Intent(context, VerificationCodeActivity.class);
        intent.putExtra("access_token", access_token);
        intent.putExtra("unionid", unionid);
        intent.putExtra("phoneStr", phone);
        context.startActivity(intent);
    }

    @Nullable
    @Override
    protected BaseToolbar.Builder setToolbar(@NonNull BaseToolbar.Builder builder) {
        return builder.setTitle("发送验证码")
                .setBottomDivider(ContextUtil.getColor(R.color.viewLine), 1);
    }


    @Override
    protected void initialize() {
        StatusBarUtil.setStatusBarPadding(getContext(), mRootView);
        // Reading the extras from the intent means a recreated activity gets the same values back.
        access_token = getIntent().getStringExtra("access_token");
        unionid = getIntent().getStringExtra("unionid");
        phoneStr = getIntent().getStringExtra("phoneStr");
        verification_code_phone_tv.setText(phoneStr);
    }

    @OnClick({R.id.verification_getcode_tv, R.id.verification_code_next})
    public void onClicked(View view) {
        switch (view.getId()) {
            case R.id.verification_getcode_tv:
                // This only asks for a code; the countdown starts in the getCode2 callback, not
                // here.
                getPresenter().getCode2(phoneStr, Constants.SEND_CODE_TYPE_BINDING_PHONE);
                break;
            case R.id.verification_code_next:
                // Phone and code must both be non-empty; a missing phone also shows the enter-code
                // message.
                String code = verification_code_et.getText().toString();
                if (!TextUtils.isEmpty(phoneStr) && !TextUtils.isEmpty(code)) {
                    // The try covers getVersionName, which can throw NameNotFoundException; if it
                    // does, no request is sent and only a stack trace is printed.
                    try {
                        // Brand and model are joined with no separator; for example, brand A and
                        // model B100 give AB100.
                        getPresenter().getWXType(phoneStr, code, unionid, getVersionName(), Build.BRAND + Build.MODEL);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    ToastUtil.s("请输入验证码");
                }
                break;
        }
    }


    @Override
    public void getCode2(String phone) {
        // The countdown starts only once the presenter has reported that the code was sent.
        verification_getcode_tv.start();
        ToastUtil.s("发送成功");
        System.out.println("发送成功");
        String code = verification_code_et.getText().toString();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_verification_code;
    }

    private String getVersionName() throws Exception {
        // 获取packagemanager的实例
        PackageManager packageManager = getPackageManager();
        // getPackageName()是你当前类的包名，0代表是获取版本信息
        PackageInfo packInfo = packageManager.getPackageInfo(getPackageName(), 0);
        // versionName comes from the package manifest and can be null if none is declared.
        String version = packInfo.versionName;
        return version;
    }


    @Override
    public void getWXType(UserInfoBean bean) {
        // A null or empty user id means no account came back, so nothing is saved and the screen
        // stays as it is.
        if (!TextUtils.isEmpty(bean.getUser_id())) {
            SPManager.setUserInfo(bean);
            // The user id is used both as the request sequence number, which must parse as an int,
            // and as the alias string.
            JPushInterface.setAlias(getContext(), Integer.parseInt(bean.getUser_id()), bean.getUser_id());
            // A chat user still logged in is logged out before the new login.
            if (!TextUtils.isEmpty(EMClient.getInstance().getCurrentUser())) {
                EMClient.getInstance().logout(false);
            }
            // loginHuanXin reads the user back from SPManager, so it has to run after setUserInfo
            // above.
            loginHuanXin();
            // 需要关闭时直接返回，否则进入主页
            if (mIsHasClose) {
                finish();
            } else {
                MainActivity.start(getContext(), true, "1");
            }
        }
    }

    @Override
    public void verifyAccount(VerifyAccountBean bean) {

    }

    @Override
    public void getPhoneCode(String phone) {

    }



    public void isBinding() {
        // Hands the phone, token and unionid read in initialize to the dialog; the string is the
        // fragment tag.
        MyDialogBindingWXFragment myDialogBindingWXFragment = new MyDialogBindingWXFragment(this, phoneStr, access_token, unionid);
        myDialogBindingWXFragment.show(getSupportFragmentManager(), "hhh");
    }

    public void loginHuanXin() {
        // This is null when no user has been stored, and then no chat login is attempted.
        UserInfoBean userInfo = SPManager.getUserInfo();
        if (userInfo != null) {
            // The stored user id serves as the chat account name; the login is asynchronous, so
            // this method returns before any callback.
            EMClient.getInstance().login(userInfo.getUser_id(), "EM_PASSWORD_PLACEHOLDER", new EMCallBack() {
                @Override
                public void onSuccess() {
                    // 例如加载所有会话到内存
                    EMClient.getInstance().groupManager().loadAllGroups();
                    EMClient.getInstance().chatManager().loadAllConversations();

                }

                // Login errors are ignored; a failed chat login does not change the screen flow
                // that getWXType has already started.
                @Override
                public void onError(int code, String error) {
                }

                @Override
                public void onProgress(int progress, String status) {

                }

            });
        }
    }
}
