/*
 * Lets the user edit their nickname and send it to the server. initialize prefills the field from
 * the stored user info, and the submit button sends the trimmed nickname through the presenter.
 * The presenter's answer arrives in changeUserInfo, which stores the returned user, posts event 9
 * and closes the screen.
 */
package com.rj.xcqp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import com.mirkowu.basetoolbar.BaseToolbar;
import com.mirkowu.statusbarutil.StatusBarUtil;
import com.rj.xcqp.R;
import com.rj.xcqp.base.ToolbarActivity;
import com.rj.xcqp.bean.UserInfoBean;
import com.rj.xcqp.ui.contract.ChangeNickNameContract;
import com.rj.xcqp.ui.presenter.ChangeNickNamePresenter;
import com.rj.xcqp.utils.EventBusUtils;
import com.rj.xcqp.utils.OtherUtils;
import com.rj.xcqp.utils.RegistUtils;
import com.rj.xcqp.utils.SPManager;
import com.softgarden.baselibrary.utils.ContextUtil;
import com.softgarden.baselibrary.utils.ToastUtil;

/**
 * Edits the user's nickname (UserInfoActivity's nickname row).
 */
public class ChangeNickNameActivity extends ToolbarActivity<ChangeNickNamePresenter> implements ChangeNickNameContract.Display {

    LinearLayout mRootView;
    AppCompatEditText etNickName;
    TextView tvSubmit;

    /**
     * Needs no extras, because the nickname to edit comes from SPManager in initialize.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, ChangeNickNameActivity.class));
    }

    @Nullable
    @Override
    protected BaseToolbar.Builder setToolbar(@NonNull BaseToolbar.Builder builder) {
        return builder.setTitle("昵称")
                .setBottomDivider(ContextUtil.getColor(R.color.viewLine), 1);
    }

    @Override
    protected void initialize() {
        mRootView = findViewById(R.id.mRootView);
        etNickName = findViewById(R.id.etNickName);
        tvSubmit = findViewById(R.id.tvSubmit);
        StatusBarUtil.setStatusBarPadding(getContext(), mRootView);

        // The field is prefilled, so an unchanged nickname can be submitted as it is.
        etNickName.setText(SPManager.getUserInfo().getNickname());
        tvSubmit.setOnClickListener(v -> {
            // Trimmed first, so input of only spaces is treated as empty and stops at the check
            // below.
            String nickName = etNickName.getText().toString().trim();
            // isNull is handed the prompt to use for an empty nickname; a true result skips the
            // request.
            if (RegistUtils.isNull(nickName, "请输入昵称"))
                return;
            // The nickname is the third of the seven profile fields; the others stay empty.
            getPresenter().changeUserInfo("", "", nickName, "", "", "", "");
        });
    }

    @Override
    public ChangeNickNamePresenter createPresenter() {
        return new ChangeNickNamePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_nick_name;
    }

    @Override
    public void changeUserInfo(UserInfoBean data) {
        // The user is stored first and event 9 posted after, so handlers of that event see the
        // stored update. The screen closes only once the server has answered with success.
        ToastUtil.s("修改成功");
        OtherUtils.changeUserInfo(data);
        EventBusUtils.post(9, null);
        finish();
    }
}
