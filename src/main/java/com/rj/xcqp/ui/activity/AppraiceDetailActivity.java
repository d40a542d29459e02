/*
 * Shows a posted review. start passes a comment id under the extra key "orderId"; initialize reads
 * it back, attaches an empty OrderAppraiceDetailAdapter and asks the presenter for the details.
 * When the presenter calls appraiceDetail, the pay number, time and per-goods list fill the header
 * and the adapter.
 */
package com.rj.xcqp.ui.activity;

import android.content.Context;
import android.content.Intent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.mirkowu.basetoolbar.BaseToolbar;
import com.mirkowu.statusbarutil.StatusBarUtil;
import com.rj.xcqp.R;
import com.rj.xcqp.adapter.OrderAppraiceDetailAdapter;
import com.rj.xcqp.base.ToolbarActivity;
import com.rj.xcqp.bean.AppraiceDetailBean;
import com.rj.xcqp.ui.contract.AppraiceDetailContract;
import com.rj.xcqp.ui.presenter.AppraiceDetailPresenter;
import com.softgarden.baselibrary.utils.ContextUtil;

/***
 * 评论展示
 */
public class AppraiceDetailActivity extends ToolbarActivity<AppraiceDetailPresenter> implements AppraiceDetailContract.Display {
    @BindView(R.id.mRootView)
    LinearLayout mRootView;
    @BindView(R.id.tvOrderNum)
    TextView tvOrderNum;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    OrderAppraiceDetailAdapter mAdapter;

    String mOrderId;


    /**
     * The id is stored under "orderId", not under its own name, so initialize must read the same
     * key.
     */
    public static void start(Context context, String comment_id) {
        Intent intent = new Intent(context, AppraiceDetailActivity.class);
        intent.putExtra("orderId", comment_id);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_appraise_show;
    }

    @Override
    @Nullable
    protected BaseToolbar.Builder setToolbar(@NonNull BaseToolbar.Builder builder) {
        return builder.setTitle("评价")
                .setBottomDivider(ContextUtil.getColor(R.color.viewLine), 1);
    }

    @Override
    protected void initialize() {
        StatusBarUtil.setStatusBarPadding(getContext(), mRootView);
        mOrderId = getIntent().getStringExtra("orderId");
        mAdapter=new OrderAppraiceDetailAdapter(getContext());
        // The adapter is attached before the request, so the list exists, empty, until the data
        // arrives.
        mRecyclerView.setAdapter(mAdapter);
        getPresenter().appraiceDetail(mOrderId);
    }

    @Override
    public AppraiceDetailPresenter createPresenter() {
        return new AppraiceDetailPresenter();
    }

    @Override
    public void appraiceDetail(AppraiceDetailBean bean) {
        initViews(bean);
    }

    /**
     * The header text is prefixed with the order-number label, and bean.getList() replaces the
     * adapter's rows wholesale; bean itself must be non-null, since its getters are called
     * directly.
     */
    private void initViews(AppraiceDetailBean bean) {
        tvOrderNum.setText("订单号 "+bean.getPayNo());
        tvTime.setText(bean.getTime());
        mAdapter.setNewData(bean.getList());
    }
}
