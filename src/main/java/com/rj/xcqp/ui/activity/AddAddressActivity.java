/*
 * The toolbar's 保存 text triggers rightClick, which trims the four fields, validates them in order
 * and hands them to AddAddressPresenter. The presenter answers through addAddress, which toasts,
 * posts the reload event and closes the screen. Views are looked up in initialize, so rightClick
 * can only work after it has run.
 */
package com.rj.xcqp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import com.mirkowu.basetoolbar.BaseToolbar;
import com.mirkowu.statusbarutil.StatusBarUtil;
import com.rj.xcqp.R;
import com.rj.xcqp.base.ToolbarActivity;
import com.rj.xcqp.ui.contract.AddAddressContract;
import com.rj.xcqp.ui.presenter.AddAddressPresenter;
import com.rj.xcqp.utils.EventBusUtils;
import com.rj.xcqp.utils.RegistUtils;
import com.softgarden.baselibrary.utils.ContextUtil;
import com.softgarden.baselibrary.utils.ToastUtil;

/**
 * Adds a delivery address (SelectAddressActivity's add button). The region is typed in as one
 * line, as EditAddressActivity shows and sends it.
 */
public class AddAddressActivity extends ToolbarActivity<AddAddressPresenter> implements AddAddressContract.Display {

    /**
     * These view fields are null until initialize assigns them.
     */
    LinearLayout mRootView;
    AppCompatEditText etName;
    AppCompatEditText etPhone;
    AppCompatEditText etArea;
    AppCompatEditText etDetail;
    CheckBox cbDefault;

    public static void start(Context context) {
        context.startActivity(new Intent(context, AddAddressActivity.class));
    }

    @Nullable
    @Override
    protected BaseToolbar.Builder setToolbar(@NonNull BaseToolbar.Builder builder) {
        return builder.setTitle("新增收货地址")
                .addRightText("保存", v -> rightClick())
                .setBottomDivider(ContextUtil.getColor(R.color.viewLine), 1);
    }

    @Override
    protected void initialize() {
        mRootView = findViewById(R.id.mRootView);
        etName = findViewById(R.id.etName);
        etPhone = findViewById(R.id.etPhone);
        etArea = findViewById(R.id.etArea);
        etDetail = findViewById(R.id.etDetail);
        cbDefault = findViewById(R.id.cbDefault);
        StatusBarUtil.setStatusBarPadding(getContext(), mRootView);
    }

    /**
     * Stops at the first empty field, then checks the phone number; the default flag goes as "1"
     * or "0" (start_using).
     */
    private void rightClick() {
        // Trimmed before both checking and sending, so leading or trailing spaces never reach the
        // server.
        String name = etName.getText().toString().trim();
        String phone = etPhone.getText().toString().trim();
        String area = etArea.getText().toString().trim();
        String detail = etDetail.getText().toString().trim();
        // Checks run in form order and stop at the first that returns true. With name and phone
        // both empty, only the name's check runs.
        if (RegistUtils.isNull(name, "请输入收货人姓名"))
            return;
        if (RegistUtils.isNull(phone, "请输入手机号码"))
            return;
        if (RegistUtils.isNull(area, "请输入省市区"))
            return;
        if (RegistUtils.isNull(detail, "请输入详细地址"))
            return;
        // The phone format is checked only once every field is filled. A false result from
        // checkPhone ends the save without a request.
        if (RegistUtils.checkPhone(getContext(), phone)) {
            getPresenter().addAddress(name, phone, area, detail, cbDefault.isChecked() ? "1" : "0");
        }
    }

    @Override
    public AddAddressPresenter createPresenter() {
        return new AddAddressPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_address;
    }

    @Override
    public void addAddress(String result) {
        ToastUtil.s("添加成功");
        // Event 7 makes the address lists reload.
        EventBusUtils.post(7, null);
        finish();
    }
}
