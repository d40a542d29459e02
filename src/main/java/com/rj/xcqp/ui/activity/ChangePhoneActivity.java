/*
 * Screen for changing the account's phone number: the user types a number, asks the presenter for
 * a verification code, then submits the number together with the code. The presenter answers
 * through two Display callbacks. getCode starts the countdown on the send button. changeUserInfo
 * saves the returned user info, posts an event and closes the screen. Each request is sent only
 * after RegistUtils accepts the input it uses.
 */
package com.rj.xcqp.ui.activity;

import android.content.Context;
import android.content.Intent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.rj.xcqp.ui.contract.ChangePhoneContract;
import com.rj.xcqp.ui.presenter.ChangePhonePresenter;
import com.rj.xcqp.utils.EventBusUtils;
import com.rj.xcqp.utils.OtherUtils;
import com.rj.xcqp.utils.RegistUtils;
import com.rj.xcqp.widget.TimerTextView;
import com.softgarden.baselibrary.utils.ContextUtil;
import com.softgarden.baselibrary.utils.ToastUtil;

public class ChangePhoneActivity extends ToolbarActivity<ChangePhonePresenter> implements ChangePhoneContract.Display {

    /**
     * Starts the screen with no extras, since nothing from the caller is read here.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, ChangePhoneActivity.class));
    }

    @Nullable
    @Override
    protected BaseToolbar.Builder setToolbar(@NonNull BaseToolbar.Builder builder) {
        // Title plus a bottom divider drawn in the viewLine colour with size argument 1.
        return builder.setTitle("修改手机")
                .setBottomDivider(ContextUtil.getColor(R.color.viewLine), 1);
    }

    @BindView(R.id.mRootView)
    LinearLayout mRootView;

    @BindView(R.id.ivClose)
    ImageView ivClose;
    @BindView(R.id.etPhone)
    AppCompatEditText etPhone;
    @BindView(R.id.etCode)
    AppCompatEditText etCode;
    @BindView(R.id.ttvSendCode)
    TimerTextView ttvSendCode;
    @BindView(R.id.tvSubmit)
    TextView tvSubmit;

    @Override
    protected void initialize() {
        // Pads the root layout by the status bar so the content starts below it.
        StatusBarUtil.setStatusBarPadding(getContext(), mRootView);
    }

    @OnClick({R.id.ivClose, R.id.ttvSendCode, R.id.tvSubmit})
    public void onClicked(View v) {
        switch (v.getId()) {
            case R.id.ivClose:
                // The close icon clears only the phone field and leaves any typed code in place.
                etPhone.setText("");
                break;
            case R.id.ttvSendCode:
                String phone = etPhone.getText().toString().trim();
                // If checkPhone rejects the number, no request is sent and no countdown starts.
                if (RegistUtils.checkPhone(getContext(), phone)) {
                    // The countdown is not started here but in getCode, so a request that never
                    // reports success starts no timer.
                    getPresenter().getCode(phone, Constants.SEND_CODE_TYPE_CHANGE_PHONE);
                }
                break;
            case R.id.tvSubmit:
                String phone2 = etPhone.getText().toString().trim();
                String code = etCode.getText().toString().trim();
                // The && stops at the first failed check, so the code is checked only once the
                // phone number has passed.
                if (RegistUtils.checkPhone(getContext(), phone2) && RegistUtils.checkCode(getContext(), code)) {
                    // Only the sixth and seventh arguments carry values here; the empty strings
                    // fill the other positions of the shared changeUserInfo request, whose fourth
                    // slot ChangeSexActivity uses for gender.
                    getPresenter().changeUserInfo("", "", "", "", "", phone2, code);
                }
                break;
        }
    }

    @Override
    public ChangePhonePresenter createPresenter() {
        return new ChangePhonePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_phone;
    }

    @Override
    public void getCode(CodeBean data) {
        // Runs only once the code request succeeds; the CodeBean contents are not read.
        ttvSendCode.start();
    }

    @Override
    public void changeUserInfo(UserInfoBean data) {
        ToastUtil.s("修改成功");
        // Stores the returned user info before posting event code 9 with no payload and closing
        // the screen.
        OtherUtils.changeUserInfo(data);
        EventBusUtils.post(9, null);
        finish();
    }
}
