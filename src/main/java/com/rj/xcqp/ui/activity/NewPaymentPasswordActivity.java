/*
 * Collects a new payment password in two rounds through one PwdEditText. When the box is full, the
 * entry is cleared and kept in mFirstPwd. The second full entry is compared with it, and only a
 * match goes to the presenter, whose success callback setPayPassword closes the screen. A mismatch
 * resets the tip and starts again from the first round.
 */
package com.rj.xcqp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mirkowu.basetoolbar.BaseToolbar;
import com.mirkowu.statusbarutil.StatusBarUtil;
import com.rj.xcqp.R;
import com.rj.xcqp.base.ToolbarActivity;
import com.rj.xcqp.ui.contract.NewPaymentPasswordContract;
import com.rj.xcqp.ui.presenter.NewPaymentPasswordPresenter;
import com.rj.xcqp.utils.PwdEditText;
import com.rj.xcqp.utils.SPManager;
import com.softgarden.baselibrary.utils.ContextUtil;
import com.softgarden.baselibrary.utils.ToastUtil;

/**
 * Sets the new payment password (after the old one or the identity was checked): entered twice,
 * sent when both entries match.
 */
public class NewPaymentPasswordActivity extends ToolbarActivity<NewPaymentPasswordPresenter> implements NewPaymentPasswordContract.Display {

    LinearLayout mRootView;
    TextView tvTip;
    PwdEditText p;
    /**
     * The first entry while the second is awaited, else null.
     */
    String mFirstPwd;

    public static void start(Context context) {
        context.startActivity(new Intent(context, NewPaymentPasswordActivity.class));
    }

    @Nullable
    @Override
    protected BaseToolbar.Builder setToolbar(@NonNull BaseToolbar.Builder builder) {
        return builder.setTitle("设置支付密码")
                .setBottomDivider(ContextUtil.getColor(R.color.viewLine), 1);
    }

    @Override
    protected void initialize() {
        mRootView = findViewById(R.id.mRootView);
        tvTip = findViewById(R.id.tvTip);
        p = findViewById(R.id.p);
        StatusBarUtil.setStatusBarPadding(getContext(), mRootView);
        // Focus is taken at start so the user can type without tapping the box first.
        p.setFocusable(true);
        p.setFocusableInTouchMode(true);
        p.requestFocus();
        p.setOnTextChangeListener(new PwdEditText.OnTextChangeListener() {
            @Override
            public void onTextChange(String s) {
                // The listener acts only when the text reaches p.getTextLength(), so partial input
                // and deletions are ignored.
                if (s.length() == p.getTextLength()) {
                    onPasswordEntered(s);
                }
            }
        });
    }

    private void onPasswordEntered(String pwd) {
        // The box is cleared first so the same box can take the next entry. The value is already
        // held in pwd.
        p.getText().clear();
        if (mFirstPwd == null) {
            mFirstPwd = pwd;
            tvTip.setText("请再次输入支付密码");
        } else if (mFirstPwd.equals(pwd)) {
            // Example: "123456" entered twice matches and is sent. The user id is stored as a
            // string and parsed here, so a non-numeric id throws NumberFormatException.
            getPresenter().setPayPassword(Integer.parseInt(SPManager.getUserInfo().getUser_id()), pwd);
        } else {
            // Start over from the first entry.
            mFirstPwd = null;
            tvTip.setText("请设置6位数字支付密码");
            ToastUtil.s("两次输入的密码不一致");
        }
    }

    @Override
    public NewPaymentPasswordPresenter createPresenter() {
        return new NewPaymentPasswordPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_payment_password;
    }

    @Override
    public void setPayPassword(String message) {
        ToastUtil.s("设置成功");
        finish();
    }
}
