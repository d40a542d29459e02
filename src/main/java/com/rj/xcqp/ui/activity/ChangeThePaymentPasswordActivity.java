/*
 * Entry screen for the payment password. Its only action, tv_go_set, opens
 * VerifyMyIdentityActivity and then closes this screen. No presenter request is made in this file.
 */
package com.rj.xcqp.ui.activity;

import android.content.Context;
import android.content.Intent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mirkowu.basetoolbar.BaseToolbar;
import com.mirkowu.statusbarutil.StatusBarUtil;
import com.rj.xcqp.R;
import com.rj.xcqp.base.ToolbarActivity;
import com.rj.xcqp.ui.contract.ChangeThePaymentPasswordContract;
import com.rj.xcqp.ui.presenter.ChangeThePaymentPasswordPresenter;
import com.softgarden.baselibrary.utils.ContextUtil;

public class ChangeThePaymentPasswordActivity extends ToolbarActivity<ChangeThePaymentPasswordPresenter> implements ChangeThePaymentPasswordContract.Display {
    @Nullable
    @Override
    protected BaseToolbar.Builder setToolbar(@NonNull BaseToolbar.Builder builder) {
        return builder.setTitle("修改支付密码")
                .setBottomDivider(ContextUtil.getColor(R.color.viewLine), 1);
    }

    /**
     * Starts the screen with no extras.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, ChangeThePaymentPasswordActivity.class));
    }

    @BindView(R.id.mRootView)
    LinearLayout mRootView;
    @BindView(R.id.tv_go_set)
    TextView tv_go_set;

    @Override
    protected void initialize() {
        // Offsets the root layout for the status bar, as the other screens do.
        StatusBarUtil.setStatusBarPadding(getContext(), mRootView);
    }

    @OnClick({R.id.tv_go_set})
    public void onClicked(View v) {
        switch (v.getId()) {
            case R.id.tv_go_set:
                VerifyMyIdentityActivity.start(getContext());
                // finish runs right after the new screen is started, so this screen does not stay
                // in the back stack behind it.
                finish();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_the_payment_password;
    }
}
