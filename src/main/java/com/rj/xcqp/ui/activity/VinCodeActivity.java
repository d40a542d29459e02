/*
 * Sets up a VIN code lookup screen with a toolbar title, status bar padding on the root layout,
 * and views for an input field, a check button, a clear-history button and a list. ButterKnife
 * binding runs in onCreate after the base onCreate, and clicks on the two buttons arrive in
 * onClick.
 */
package com.rj.xcqp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mirkowu.basetoolbar.BaseToolbar;
import com.mirkowu.statusbarutil.StatusBarUtil;
import com.rj.xcqp.R;
import com.rj.xcqp.base.ToolbarActivity;
import com.softgarden.baselibrary.utils.ContextUtil;

public class VinCodeActivity extends ToolbarActivity {


    @BindView(R.id.mRootView)
    LinearLayout mRootView;
    @BindView(R.id.etPhone)
    AppCompatEditText etPhone;
    @BindView(R.id.tvCheck)
    TextView tvCheck;
    @BindView(R.id.tvClearHistory)
    TextView tvClearHistory;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    public static void start(Context from) {
        from.startActivity(new Intent(from, VinCodeActivity.class));
    }

    @Nullable
    @Override
    protected BaseToolbar.Builder setToolbar(@NonNull BaseToolbar.Builder builder) {
        return builder.setTitle("VIN码查询")
                .setBottomDivider(ContextUtil.getColor(R.color.viewLine), 1);
    }

    @Override
    protected void initialize() {
        StatusBarUtil.setStatusBarPadding(getContext(), mRootView);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from this activity's window, so those fields stay null until
        // this line has run.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vin_code;
    }

    @Override
    public void refreshToken() {

    }

    @OnClick({R.id.tvCheck, R.id.tvClearHistory})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvCheck:
                break;
            case R.id.tvClearHistory:
                break;
            default:
                break;
        }
    }
}
