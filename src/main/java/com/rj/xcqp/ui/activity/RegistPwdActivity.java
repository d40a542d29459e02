/*
 * A two-field registration step: the phone number and SMS code arrive as intent extras, and the
 * user supplies a nickname and a single password. The click handler validates both and calls the
 * presenter's regist. On success the returned user is stored and MainActivity opens. The code
 * callback required by the contract does nothing here.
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
import com.rj.xcqp.ui.contract.RegistPwdContract;
import com.rj.xcqp.ui.presenter.RegistPwdPresenter;
import com.rj.xcqp.utils.OtherUtils;
import com.rj.xcqp.utils.RegistUtils;
import com.rj.xcqp.utils.SPManager;
import com.softgarden.baselibrary.utils.ContextUtil;
import com.softgarden.baselibrary.utils.ToastUtil;

public class RegistPwdActivity extends ToolbarActivity<RegistPwdPresenter> implements RegistPwdContract.Display {

    @BindView(R.id.etPwd)
    AppCompatEditText etPwd;
    @BindView(R.id.etName)
    AppCompatEditText etName;
    @BindView(R.id.tvNext)
    TextView tvNext;
    @BindView(R.id.mRootView)
    LinearLayout mRootView;
    /**
     * Set only in initialize from the launch intent; they are null if the activity was started
     * without those extras.
     */
    String mPhoneStr;
    String mCodeStr;

    /**
     * The extra keys written here must match the ones read in initialize.
     */
    public static void start(Context context, String phoneStr, String codeStr) {
        Intent intent = new Intent(context, RegistPwdActivity.class);
        intent.putExtra("phoneStr", phoneStr);
        intent.putExtra("codeStr", codeStr);
        context.startActivity(intent);
    }

    @Nullable
    @Override
    protected BaseToolbar.Builder setToolbar(@NonNull BaseToolbar.Builder builder) {
        return builder.setTitle("设置密码")
                .setBottomDivider(ContextUtil.getColor(R.color.viewLine), 1);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_regist_pwd;
    }

    @Override
    protected void initialize() {
        StatusBarUtil.setStatusBarPadding(getContext(), mRootView);
        // Reads back exactly the keys written by start; the values are passed to regist unchanged.
        mPhoneStr = getIntent().getStringExtra("phoneStr");
        mCodeStr = getIntent().getStringExtra("codeStr");
    }


    @OnClick(R.id.tvNext)
    public void onClick(View view) {
        // There is no confirm-password field here, so validation runs in three steps: nickname,
        // the basic password check, then the length check. A failure at any step stops the chain.
        switch (view.getId()) {
            case R.id.tvNext:
                String name = etName.getText().toString().trim();
                String pwd = etPwd.getText().toString().trim();
                if (!RegistUtils.isNull(name, "请输入昵称")) {
                    if (RegistUtils.checkPwd(getContext(), pwd)) {
                        if (OtherUtils.checkPwd6_16(pwd)) {
                            getPresenter().regist(mPhoneStr, pwd, name, mCodeStr);
                        }
                    }
                }

                break;
        }
    }

    @Override
    public RegistPwdPresenter createPresenter() {
        return new RegistPwdPresenter();
    }

    @Override
    public void getCode(CodeBean data) {

    }

    /**
     * The user is stored before MainActivity starts, so the main screen can read the saved user.
     * This activity is not finished here.
     */
    @Override
    public void regist(UserInfoBean data) {
        ToastUtil.s("注册成功");

        SPManager.setUserInfo(data);
        MainActivity.start(getContext(), true, "1");
    }

}
