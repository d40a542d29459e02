/*
 * Screen for choosing the user's gender from two options and saving it. initialize preselects an
 * option from the stored user info. setSelect keeps mWhich and the selected state of the two
 * indicator views in step. Submit sends mWhich to the presenter. On success the stored user info
 * is updated, event code 9 is posted and the screen closes, the same sequence ChangePhoneActivity
 * uses.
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
import com.rj.xcqp.bean.UserInfoBean;
import com.rj.xcqp.ui.contract.ChangeSexContract;
import com.rj.xcqp.ui.presenter.ChangeSexPresenter;
import com.rj.xcqp.utils.EventBusUtils;
import com.rj.xcqp.utils.OtherUtils;
import com.rj.xcqp.utils.SPManager;
import com.softgarden.baselibrary.utils.ContextUtil;
import com.softgarden.baselibrary.utils.ToastUtil;

public class ChangeSexActivity extends ToolbarActivity<ChangeSexPresenter> implements ChangeSexContract.Display {

    public static void start(Context context) {
        context.startActivity(new Intent(context, ChangeSexActivity.class));
    }

    @Nullable
    @Override
    protected BaseToolbar.Builder setToolbar(@NonNull BaseToolbar.Builder builder) {
        // Title plus the same bottom divider as the other profile screens.
        return builder.setTitle("性别")
                .setBottomDivider(ContextUtil.getColor(R.color.viewLine), 1);
    }

    @BindView(R.id.mRootView)
    LinearLayout mRootView;


    @BindView(R.id.vMan)
    View vMan;
    @BindView(R.id.llMan)
    LinearLayout llMan;

    /**
     * vMan and vWoman show the choice only through their selected state, while the taps land on
     * the llMan and llWoman rows.
     */
    @BindView(R.id.vWoman)
    View vWoman;
    @BindView(R.id.llWoman)
    LinearLayout llWoman;

    @BindView(R.id.tvSubmit)
    TextView tvSubmit;
    /**
     * The current choice, 1 or 2, which stays 1 until initialize sets it from the stored user
     * info.
     */
    int mWhich = 1;

    @Override
    protected void initialize() {
        StatusBarUtil.setStatusBarPadding(getContext(), mRootView);

        // Any stored gender other than 2 maps to option 1; for example, a stored gender of 0
        // preselects option 1.
        setSelect(SPManager.getUserInfo().getGender() == 2 ? 2 : 1);

    }

    /**
     * mWhich is set before the switch, so a value other than 1 or 2 would be stored without
     * changing either indicator; the calls in this file pass only 1 or 2.
     */
    private void setSelect(int which) {
        mWhich = which;
        switch (mWhich) {
            case 1:
                // Exactly one indicator is selected at a time, so both views must be set on every
                // change.
                vMan.setSelected(true);
                vWoman.setSelected(false);
                break;
            case 2:
                vMan.setSelected(false);
                vWoman.setSelected(true);
                break;
        }
    }

    @OnClick({R.id.llMan, R.id.llWoman, R.id.tvSubmit})
    public void onClicked(View v) {
        switch (v.getId()) {
            case R.id.llMan:
                setSelect(1);
                break;
            case R.id.llWoman:
                setSelect(2);
                break;
            case R.id.tvSubmit:
                // mWhich + "" turns the choice into its decimal string, for example 2 becomes "2",
                // and it is sent in the fourth position with the other positions empty.
                getPresenter().changeUserInfo("", "", "", mWhich + "", "", "", "");
                break;
        }
    }


    @Override
    public ChangeSexPresenter createPresenter() {
        return new ChangeSexPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_sex;
    }

    @Override
    public void changeUserInfo(UserInfoBean data) {
        // Same success sequence as the phone screen: toast, store the returned info, post event
        // code 9 with no payload, then close.
        ToastUtil.s("修改成功");
        OtherUtils.changeUserInfo(data);
        EventBusUtils.post(9, null);
        finish();
    }
}
