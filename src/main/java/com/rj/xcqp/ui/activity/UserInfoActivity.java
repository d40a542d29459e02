/*
 * Shows the signed-in user's profile fields and lets each be edited. Name, nickname, sex and phone
 * are handed to separate screens, while the avatar and birthday are edited here. A gallery image
 * is uploaded first and its returned value saved as the avatar, and a date from a year-month-day
 * picker is saved directly. Every save goes through changeUserInfo(int, String); its presenter
 * result arrives in changeUserInfo(UserInfoBean), which stores the user, posts event code 9 and
 * redraws the fields from the cached user.
 */
package com.rj.xcqp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.Gson;
import com.mirkowu.basetoolbar.BaseToolbar;
import com.mirkowu.statusbarutil.StatusBarUtil;
import com.rj.xcqp.R;
import com.rj.xcqp.base.EventBusBean;
import com.rj.xcqp.base.ToolbarActivity;
import com.rj.xcqp.bean.UserInfoBean;
import com.rj.xcqp.ui.contract.UserInfoContract;
import com.rj.xcqp.ui.presenter.UserInfoPresenter;
import com.rj.xcqp.utils.EventBusUtils;
import com.rj.xcqp.utils.ImageUtil;
import com.rj.xcqp.utils.LogUtils;
import com.rj.xcqp.utils.OtherUtils;
import com.rj.xcqp.utils.SPManager;
import com.softgarden.baselibrary.utils.ContextUtil;
import com.softgarden.baselibrary.utils.L;
import com.softgarden.baselibrary.utils.ToastUtil;
import com.zhihu.matisse.Matisse;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class UserInfoActivity extends ToolbarActivity<UserInfoPresenter> implements UserInfoContract.Display {

    @BindView(R.id.mRootView)
    LinearLayout mRootView;
    @BindView(R.id.llHead)
    LinearLayout llHead;
    @BindView(R.id.llName)
    LinearLayout llName;
    @BindView(R.id.llNickName)
    LinearLayout llNickName;
    @BindView(R.id.llSex)
    LinearLayout llSex;
    @BindView(R.id.llBirthday)
    LinearLayout llBirthday;
    @BindView(R.id.llPhone)
    LinearLayout llPhone;
    @BindView(R.id.civHead)
    CircleImageView civHead;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvNickName)
    TextView tvNickName;
    @BindView(R.id.tvSex)
    TextView tvSex;
    @BindView(R.id.etBirthday)
    AppCompatEditText etBirthday;
    @BindView(R.id.tvPhone)
    TextView tvPhone;

    @Override
    @Nullable
    protected BaseToolbar.Builder setToolbar(@NonNull BaseToolbar.Builder builder) {
        return builder.setTitle("个人信息").setBottomDivider(ContextUtil.getColor(R.color.viewLine), 1);
    }

    @Override
    protected void initialize() {
        StatusBarUtil.setStatusBarPadding(getContext(), mRootView);

        // The picker is built before any click can reach onClick, which calls show() on it without
        // a null check.
        initBirthdayPicker();
        initViews();
    }

    /**
     * Created once in initialize and reused for every birthday edit.
     */
    TimePickerView birthdayTimePiker;

    private void initBirthdayPicker() {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so 1 - 1 is January and the earliest selectable day is 1
        // January 1900.
        startDate.set(1900, 1 - 1, 1);
        Calendar endDate = Calendar.getInstance();
        // Sets today's year, month and day, making today the latest selectable date.
        endDate.set(endDate.get(Calendar.YEAR), endDate.get(Calendar.MONTH), endDate.get(Calendar.DATE));


        birthdayTimePiker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Fires from returnData() on the OK button; for example choosing 5 March 1990
                // gives "1990-03-05", which is shown at once and sent as field code 5.
                birthdayStr = getTime(date);
                LogUtils.i("birthdayStr", "birthdayStr = " + birthdayStr.length());
                etBirthday.setText(birthdayStr);
                changeUserInfo(5, birthdayStr);
            }
        }).setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        LinearLayout mRootView = (LinearLayout) v.findViewById(R.id.mRootView);
                        // Bottom padding equal to the navigation bar height keeps the buttons
                        // clear of that bar.
                        mRootView.setPadding(0, 0, 0, OtherUtils.getNavigationBarHeight(getContext()));
                        final TextView tvOk = (TextView) v.findViewById(R.id.tvOk);
                        TextView tvCancel = (TextView) v.findViewById(R.id.tvCancel);
                        tvOk.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData reads the wheels and calls onTimeSelect above;
                                // dismiss alone, as on cancel, saves nothing.
                                birthdayTimePiker.returnData();
                                birthdayTimePiker.dismiss();
                            }
                        });
                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                birthdayTimePiker.dismiss();
                            }
                        });
                    }
                })
                .setContentTextSize(17)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "", "", "")
                .setLineSpacingMultiplier(1.2f)
                .setTextXOffset(0, 0, 0, 40, 0, -40)
                .isCenterLabel(false)
                .setDividerColor(ContextUtil.getColor(R.color.mainColor))
                .build();

    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, UserInfoActivity.class));
    }

    String birthdayStr;

    /**
     * With no locale or time zone given, SimpleDateFormat uses the device defaults.
     */
    private String getTime(Date date) {
        Log.d("getTime()", "choice date millis: " + date.getTime());
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    @OnClick({R.id.llHead, R.id.llName, R.id.llNickName, R.id.llSex, R.id.etBirthday, R.id.llPhone, R.id.llBirthday})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.llHead:
                // Request code 1 here must match the check in onActivityResult.
                OtherUtils.openImages(getActivity(), 1);
                break;
            case R.id.llName:
                ChangeNameActivity.start(getContext());
                break;
            case R.id.llNickName:
                ChangeNickNameActivity.start(getContext());
                break;
            case R.id.llSex:
                ChangeSexActivity.start(getContext());
                break;
            case R.id.llBirthday:
            // Both the row and the text field open the same picker.
            case R.id.etBirthday:
                birthdayTimePiker.show();
                break;
            case R.id.llPhone:
                ChangePhoneActivity.start(getContext());
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick with request code 1 is handled; cancelling leaves the avatar
        // unchanged.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            List<String> mSelected = Matisse.obtainPathResult(data);
            L.i("Matisse", "mSelected: " + mSelected);

            // Only the first selected image is used; it is converted to a string and wrapped as a
            // one-element JSON array for the upload request.
            base64Image = OtherUtils.bitmapToString(mSelected.get(0));
            List<String> list = new ArrayList<>();
            list.add(base64Image);
            getPresenter().uploadImage(new Gson().toJson(list));
        }
    }

    String base64Image;

    @Override
    public UserInfoPresenter createPresenter() {
        return new UserInfoPresenter();
    }

    @Override
    public void changeUserInfo(UserInfoBean userInfo) {
        ToastUtil.s("修改成功");
        OtherUtils.changeUserInfo(userInfo);
        EventBusUtils.post(9, null);
        initViews();
    }

    @Override
    public void uploadImage(List<String> list) {
        // The first returned entry becomes the new avatar value, saved with field code 1.
        changeUserInfo(1, list.get(0));
    }


    /**
     * Reads every field from the cached user, so the views show the latest stored data rather than
     * what they held before.
     */
    private void initViews() {
        UserInfoBean userInfo = SPManager.getUserInfo();
        ImageUtil.loadImage(civHead, userInfo.getAvatar());
        tvName.setText(userInfo.getName());
        tvNickName.setText(userInfo.getNickname());
        // Gender 2 shows the female label; any other value, including 0, shows the male label.
        tvSex.setText(userInfo.getGender() == 2 ? "女" : "男");
        etBirthday.setText(userInfo.getBirthday());
        tvPhone.setText(userInfo.getMobile());
    }

    @Override
    public void onEventBus(EventBusBean data) {
        super.onEventBus(data);
        // Code 9 is the same code changeUserInfo(UserInfoBean) posts, so any code-9 event redraws
        // the fields.
        if (data.getCode() == 9) {
            initViews();
        }
    }

    /**
     * Builds a request that carries only the field chosen by type and leaves all others empty: 1
     * avatar, 2 name, 3 nickname, 4 sex, 5 birthday, 6 phone, 7 join time. For example type 5 with
     * "1990-03-05" fills only the birthday; a type outside 1 to 7 sends every field empty.
     */
    public void changeUserInfo(int type, String text) {
        String userHeadUrl = "";
        String userName = "";
        String userNickName = "";
        String userSex = "";
        String userBirthday = "";
        String userPhone = "";
        String userJoinTime = "";
        switch (type) {
            case 1:
                userHeadUrl = text;
                break;
            case 2:
                userName = text;
                break;
            case 3:
                userNickName = text;
                break;
            case 4:
                userSex = text;
                break;
            case 5:
                userBirthday = text;
                break;
            case 6:
                userPhone = text;
                break;
            case 7:
                userJoinTime = text;
                break;

        }
        getPresenter().changeUserInfo(userHeadUrl, userName, userNickName, userSex, userBirthday, userPhone, userJoinTime);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_info;
    }
}
