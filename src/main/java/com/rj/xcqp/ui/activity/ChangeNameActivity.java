/*
 * Lets the user edit their name and send it to the server. initialize fills the field from the
 * stored user info and wires the submit button, which sends the trimmed name through the
 * presenter. The presenter answers with changeUserInfo, which stores the returned user, posts
 * event 9 and closes the screen.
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
import com.rj.xcqp.ui.contract.ChangeNameContract;
import com.rj.xcqp.ui.presenter.ChangeNamePresenter;
import com.rj.xcqp.utils.EventBusUtils;
import com.rj.xcqp.utils.OtherUtils;
import com.rj.xcqp.utils.RegistUtils;
import com.rj.xcqp.utils.SPManager;
import com.softgarden.baselibrary.utils.ContextUtil;
import com.softgarden.baselibrary.utils.ToastUtil;

/**
 * Edits the user's name (UserInfoActivity's name row).
 */
public class ChangeNameActivity extends ToolbarActivity<ChangeNamePresenter> implements ChangeNameContract.Display {

    LinearLayout mRootView;
    AppCompatEditText etName;
    TextView tvSubmit;

    /**
     * Takes no extras. The current name is read from SPManager when the screen is built, not
     * passed in.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, ChangeNameActivity.class));
    }

    @Nullable
    @Override
    protected BaseToolbar.Builder setToolbar(@NonNull BaseToolbar.Builder builder) {
        return builder.setTitle("姓名")
                .setBottomDivider(ContextUtil.getColor(R.color.viewLine), 1);
    }

    @Override
    protected void initialize() {
        mRootView = findViewById(R.id.mRootView);
        etName = findViewById(R.id.etName);
        tvSubmit = findViewById(R.id.tvSubmit);
        StatusBarUtil.setStatusBarPadding(getContext(), mRootView);

        // The field is prefilled, so submitting without an edit sends the stored name again.
        etName.setText(SPManager.getUserInfo().getName());
        tvSubmit.setOnClickListener(v -> {
            // Trimming comes before the check, so a name of only spaces counts as empty.
            String name = etName.getText().toString().trim();
            // isNull is given the prompt for an empty name; when it returns true, no request is
            // sent.
            if (RegistUtils.isNull(name, "请输入姓名"))
                return;
            // The name is the second of the seven profile fields; the others stay empty.
            getPresenter().changeUserInfo("", name, "", "", "", "", "");
        });
    }

    @Override
    public ChangeNamePresenter createPresenter() {
        return new ChangeNamePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_name;
    }

    @Override
    public void changeUserInfo(UserInfoBean data) {
        // The returned UserInfoBean is stored before event 9 is posted, so anything handling that
        // event already finds the new data stored. finish comes last and closes the editor.
        ToastUtil.s("修改成功");
        OtherUtils.changeUserInfo(data);
        EventBusUtils.post(9, null);
        finish();
    }
}
