/*
 * Lists items for one catentry id. start puts the id in the intent, initialize reads it and asks
 * the presenter for the list, and the getMoreCar callback builds an adapter and hands it the
 * returned beans. There is no refresh or paging.
 */
package com.rj.xcqp.ui.activity;

import android.content.Context;
import android.content.Intent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.mirkowu.basetoolbar.BaseToolbar;
import com.mirkowu.statusbarutil.StatusBarUtil;
import com.rj.xcqp.R;
import com.rj.xcqp.adapter.MoreCarAdapter;
import com.rj.xcqp.base.ToolbarActivity;
import com.rj.xcqp.bean.MoreCarBean;
import com.rj.xcqp.ui.contract.MoreCarContract;
import com.rj.xcqp.ui.presenter.MoreCarPresenter;
import com.softgarden.baselibrary.utils.ContextUtil;

import java.util.List;

public class MoreCarActivity extends ToolbarActivity<MoreCarPresenter> implements MoreCarContract.Display {

    @BindView(R.id.mRootView)
    LinearLayout mRootView;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    MoreCarAdapter mAdapter;

    /**
     * The "catentryId" key must match the one read in initTabDatas.
     */
    public static void start(Context context, String catentryId) {
        Intent intent = new Intent(context, MoreCarActivity.class);
        intent.putExtra("catentryId", catentryId);
        context.startActivity(intent);
    }

    @Nullable
    @Override
    protected BaseToolbar.Builder setToolbar(@NonNull BaseToolbar.Builder builder) {
        return builder
                .setTitle("更多适配")
                .setBottomDivider(ContextUtil.getColor(R.color.viewLine), 1);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_more_car;
    }

    @Override
    protected void initialize() {
        StatusBarUtil.setStatusBarPadding(getContext(), mRootView);
        initTabDatas();
    }

    private void initTabDatas() {
        // A missing extra gives null, which is passed to the presenter as is.
        String catentryId = getIntent().getStringExtra("catentryId");
        getPresenter().getMoreCar(catentryId);
    }

    @Override
    public void getMoreCar(List<MoreCarBean> datas) {
        // Status-bar padding is applied again here, on top of the call in initialize.
        StatusBarUtil.setStatusBarPadding(getContext(), mRootView);
        // A new adapter is built on every callback, so earlier data is replaced, never appended
        // to.
        mAdapter = new MoreCarAdapter(getContext());
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setNewData(datas);
    }
}
