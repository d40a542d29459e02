/*
 * Shows the review result of a VIP application, read from a JSON string in the launching intent.
 * initialize decodes the string with Gson into a VipInfoBean and sets a colored status label. It
 * also fills six edit fields, shows the business licence image in a one-column list and the door
 * images in a three-column grid. Tapping any image opens it in ShowBigImageActivity.
 */
package com.rj.xcqp.ui.activity;

import android.content.Context;
import android.content.Intent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.mirkowu.basetoolbar.BaseToolbar;
import com.mirkowu.statusbarutil.StatusBarUtil;
import com.rj.xcqp.R;
import com.rj.xcqp.adapter.VipResultAdapter;
import com.rj.xcqp.base.ToolbarActivity;
import com.rj.xcqp.bean.VipInfoBean;
import com.softgarden.baselibrary.utils.ContextUtil;

import java.util.ArrayList;
import java.util.List;

public class VipResultActivity extends ToolbarActivity {

    @BindView(R.id.tvState)
    TextView tvState;
    @BindView(R.id.etComponyName)
    AppCompatEditText etComponyName;
    @BindView(R.id.etDoorName)
    AppCompatEditText etDoorName;
    @BindView(R.id.etName)
    AppCompatEditText etName;
    @BindView(R.id.etPhone)
    AppCompatEditText etPhone;
    @BindView(R.id.etAreaSelect)
    AppCompatEditText etAreaSelect;
    @BindView(R.id.etAddress)
    AppCompatEditText etAddress;
    @BindView(R.id.mRecyclerOne)
    RecyclerView mRecyclerOne;
    @BindView(R.id.mRecyclerTwo)
    RecyclerView mRecyclerTwo;
    @BindView(R.id.mRootView)
    LinearLayout mRootView;
    /**
     * Both adapters hold image strings. mOneAdapter gets a one-item list, and mTwoAdapter gets the
     * bean's door image list as returned.
     */
    VipResultAdapter mOneAdapter;
    VipResultAdapter mTwoAdapter;
    VipInfoBean mVipInfoBean;


    /**
     * The JSON travels under the "jsonStr" key, which initialize reads back with the same key. The
     * string must decode to a VipInfoBean.
     */
    public static void start(Context from, String jsonStr) {
        Intent intent = new Intent(from, VipResultActivity.class);
        intent.putExtra("jsonStr", jsonStr);
        from.startActivity(intent);
    }

    @Nullable
    @Override
    protected BaseToolbar.Builder setToolbar(@NonNull BaseToolbar.Builder builder) {
        return builder.setTitle("申请成为VIP")
                .setBottomDivider(ContextUtil.getColor(R.color.viewLine), 1);
    }

    @Override
    protected void initialize() {
        StatusBarUtil.setStatusBarPadding(getContext(), mRootView);

        String jsonStr = getIntent().getStringExtra("jsonStr");

        mRecyclerOne.requestFocus();
        // A span of 1 gives a single column for the licence image, and a span of 3 gives three
        // columns for the door images, so six door images fill two rows.
        GridLayoutManager oneManager = new GridLayoutManager(getContext(), 1);
        mRecyclerOne.setLayoutManager(oneManager);
        GridLayoutManager twoManager = new GridLayoutManager(getContext(), 3);
        mRecyclerTwo.setLayoutManager(twoManager);
        mOneAdapter = new VipResultAdapter(getContext());
        mTwoAdapter = new VipResultAdapter(getContext());
        mRecyclerOne.setAdapter(mOneAdapter);
        mRecyclerTwo.setAdapter(mTwoAdapter);
        mOneAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseAdapter, View itemView, int position) {
                // position is the tapped item's index in this adapter's data, so the tapped image
                // string is passed on. The second grid's listener follows the same pattern.
                ShowBigImageActivity.start(getContext(), mOneAdapter.getData().get(position), 0);
            }
        });
        mTwoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseAdapter, View itemView, int position) {
                ShowBigImageActivity.start(getContext(), mTwoAdapter.getData().get(position), 0);
            }
        });

        Gson gson = new Gson();
        mVipInfoBean = gson.fromJson(jsonStr, VipInfoBean.class);
        // Calling equals on the literal means a null status does not throw. Any value other than
        // "0", "1" or "2" leaves tvState unchanged.
        String status = mVipInfoBean.getStatus();
        // "0" shows pending review on yellow, "1" shows approved on green, and "2" shows rejected
        // on red.
        if ("0".equals(status)) {
            tvState.setText("等待审核");
            tvState.setBackgroundColor(ContextUtil.getColor(R.color.vip_yellow));
        } else if ("1".equals(status)) {
            tvState.setText("审核通过");
            tvState.setBackgroundColor(ContextUtil.getColor(R.color.vip_green));
        } else if ("2".equals(status)) {
            tvState.setText("审核不通过");
            tvState.setBackgroundColor(ContextUtil.getColor(R.color.vip_red));
        }

        // Each field is filled straight from the bean, and a null getter result shows as empty
        // text.
        etComponyName.setText(mVipInfoBean.getFactory_name());
        etDoorName.setText(mVipInfoBean.getDoor_first_name());
        etName.setText(mVipInfoBean.getContacts());
        etPhone.setText(mVipInfoBean.getMobile());
        etAreaSelect.setText(mVipInfoBean.getRegion());
        etAddress.setText(mVipInfoBean.getDetailed_address());

        // The bean has a single licence image, so it is wrapped in a one-element list for the
        // adapter. setNewData replaces whatever data the adapter held before.
        List<String> list=new ArrayList<>();
        list.add(mVipInfoBean.getBusiness_license_image());
        mOneAdapter.setNewData(list);
        mTwoAdapter.setNewData(mVipInfoBean.getDoor_first_images());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vip_result;
    }

    @Override
    public void refreshToken() {

    }
}
