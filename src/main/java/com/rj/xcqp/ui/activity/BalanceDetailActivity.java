/*
 * A plain refresh list. initialize pads the root, sets up the recycler view and refresh layout
 * from RefreshActivity, attaches BalanceDetailAdapter and starts the first load. loadData asks
 * BalanceDetailPresenter, and its answer arrives in balanceDetail, which hands the rows to
 * setLoadData.
 */
package com.rj.xcqp.ui.activity;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mirkowu.basetoolbar.BaseToolbar;
import com.mirkowu.statusbarutil.StatusBarUtil;
import com.rj.xcqp.R;
import com.rj.xcqp.adapter.BalanceDetailAdapter;
import com.rj.xcqp.base.RefreshActivity;
import com.rj.xcqp.bean.BalanceDetailBean;
import com.rj.xcqp.ui.contract.BalanceDetailContract;
import com.rj.xcqp.ui.presenter.BalanceDetailPresenter;
import com.softgarden.baselibrary.utils.ContextUtil;

import java.util.List;

/**
 * The balance history: one row per income or expense.
 */
public class BalanceDetailActivity extends RefreshActivity<BalanceDetailPresenter> implements BalanceDetailContract.Display {

    LinearLayout mRootView;
    BalanceDetailAdapter mAdapter;

    @Nullable
    @Override
    protected BaseToolbar.Builder setToolbar(@NonNull BaseToolbar.Builder builder) {
        return builder.setTitle("余额明细").setBottomDivider(ContextUtil.getColor(R.color.viewLine), 1);
    }

    @Override
    protected void initialize() {
        mRootView = findViewById(R.id.mRootView);
        StatusBarUtil.setStatusBarPadding(getContext(), mRootView);
        initRecyclerView();
        initRefreshLayout();
        mAdapter = new BalanceDetailAdapter(getContext());
        mRecyclerView.setAdapter(mAdapter);
        // Runs after the adapter is attached, because the answer is put into mAdapter.
        onRefresh();
    }

    /** No date range is chosen here: empty start and end ask for the whole history. */
    @Override
    public void loadData() {
        getPresenter().balanceDetail("", "");
    }

    @Override
    public BalanceDetailPresenter createPresenter() {
        return new BalanceDetailPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_balance_detail;
    }

    @Override
    public void balanceDetail(List<BalanceDetailBean> data) {
        // Called by the presenter with the rows it received.
        setLoadData(mAdapter, data);
    }
}
