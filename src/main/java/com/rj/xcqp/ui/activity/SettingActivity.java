/*
 * The settings screen loads the WeChat binding state on start and sends each row's tap to a
 * presenter call. The presenter answers through the Display callbacks, which update the state text
 * or open the next screen. isBindWX is written by isBingDingWX and unbundleWX and read by the
 * WeChat row's click. Every request uses the stored user's id.
 */
package com.rj.xcqp.ui.activity;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mirkowu.basetoolbar.BaseToolbar;
import com.mirkowu.statusbarutil.StatusBarUtil;
import com.rj.xcqp.R;
import com.rj.xcqp.base.ToolbarActivity;
import com.rj.xcqp.bean.IsBingdingWXBean;
import com.rj.xcqp.bean.WebViewBean;
import com.rj.xcqp.ui.contract.SettingContract;
import com.rj.xcqp.ui.presenter.SettingPresenter;
import com.rj.xcqp.utils.DiaLogUtils;
import com.rj.xcqp.utils.SPManager;
import com.softgarden.baselibrary.utils.ContextUtil;
import com.softgarden.baselibrary.utils.ToastUtil;

/**
 * Settings: the WeChat binding (shown, and undone on request), the payment password (changed
 * when set, else set up), and the user agreement, privacy policy and about pages.
 */
public class SettingActivity extends ToolbarActivity<SettingPresenter> implements SettingContract.Display {

    LinearLayout mRootView;
    LinearLayout llWeChat;
    TextView tvWeChatState;
    TextView tvPayPassword;
    TextView tvProtocol;
    TextView tvPrivacy;
    TextView tvAboutUs;
    /**
     * This stays false until the binding answer arrives, so a tap on the WeChat row before then
     * does nothing.
     */
    boolean isBindWX;

    @Nullable
    @Override
    protected BaseToolbar.Builder setToolbar(@NonNull BaseToolbar.Builder builder) {
        return builder.setTitle("设置")
                .setBottomDivider(ContextUtil.getColor(R.color.viewLine), 1);
    }

    @Override
    protected void initialize() {
        mRootView = findViewById(R.id.mRootView);
        llWeChat = findViewById(R.id.llWeChat);
        tvWeChatState = findViewById(R.id.tvWeChatState);
        tvPayPassword = findViewById(R.id.tvPayPassword);
        tvProtocol = findViewById(R.id.tvProtocol);
        tvPrivacy = findViewById(R.id.tvPrivacy);
        tvAboutUs = findViewById(R.id.tvAboutUs);
        StatusBarUtil.setStatusBarPadding(getContext(), mRootView);

        // The id is read once and shared by every handler. It stays a string for the WeChat calls
        // and is parsed to an int only for the password check.
        String userId = SPManager.getUserInfo().getUser_id();
        llWeChat.setOnClickListener(v -> {
            // Binding is done at the WeChat login; here it can only be undone.
            if (isBindWX) {
                DiaLogUtils.showTipDialog(getContext(), "", "确定解除微信绑定？", "取消", "确定",
                        (dialog, confirm) -> {
                            if (confirm) {
                                getPresenter().unbundleWX(userId);
                            }
                            dialog.dismiss();
                        });
            }
        });
        // Integer.parseInt throws on a non-numeric id. The presenter's answer picks the screen:
        // isSetPassword when a password exists, notSetPassword when none does.
        tvPayPassword.setOnClickListener(v -> getPresenter().isSetPassword(Integer.parseInt(userId)));
        tvProtocol.setOnClickListener(v -> getPresenter().getProtocol());
        tvPrivacy.setOnClickListener(v -> getPresenter().getPrivacy());
        tvAboutUs.setOnClickListener(v -> getPresenter().getAboutUs());
        // This is called last, after the listeners are in place. Until it answers, the state text
        // stays as the layout sets it.
        getPresenter().isBingDingWX(userId);
    }

    @Override
    public SettingPresenter createPresenter() {
        return new SettingPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    // The pages open as RegistActivity opens them (types 3 and 6; the type only matters for 1).

    @Override
    public void getProtocol(WebViewBean webViewBean) {
        WebViewWithUrlActivity.start(getContext(), webViewBean.getUrl(), 3);
    }

    @Override
    public void getPrivacy(WebViewBean webViewBean) {
        WebViewWithUrlActivity.start(getContext(), webViewBean.getUrl(), 6);
    }

    @Override
    public void getAboutUs(WebViewBean aboutUs) {
        // The about page opens with type 0. Like 3 and 6, that type has no effect.
        WebViewWithUrlActivity.start(getContext(), aboutUs.getUrl(), 0);
    }

    /** A payment password is set: change it (the old one is asked first). */
    @Override
    public void isSetPassword(String s) {
        // The presenter's message s is not used. Only the fact that the call succeeded matters.
        ChangeThePaymentPasswordActivity1.start(getContext());
    }

    /** None is set yet (SettingPresenter's failure status 0): set one up. */
    public void notSetPassword() {
        ChangeThePaymentPasswordActivity.start(getContext());
    }

    @Override
    public void isBingDingWX(IsBingdingWXBean isBingdingWXBean) {
        // A null answer counts as not bound. Only is_bind equal to 1 counts as bound, so any other
        // value shows 未绑定.
        isBindWX = isBingdingWXBean != null && isBingdingWXBean.getIs_bind() == 1;
        tvWeChatState.setText(isBindWX ? "已绑定" : "未绑定");
    }

    @Override
    public void unbundleWX(String s) {
        ToastUtil.s("解绑成功");
        // The state is updated locally without asking the server again. From now on the row
        // ignores taps until isBindWX is set again.
        isBindWX = false;
        tvWeChatState.setText("未绑定");
    }
}
