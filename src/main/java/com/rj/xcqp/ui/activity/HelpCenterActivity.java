/*
 * Lists help topics and opens the tapped topic's URL in a web view screen. initialize sets up the
 * list and starts a refresh. loadData asks HelpCenterPresenter for the topics. The presenter's
 * reply comes back through getHelpCenter, which hands the list to setLoadData together with the
 * adapter.
 */
package com.rj.xcqp.ui.activity;

import android.content.Context;
import android.content.Intent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.mirkowu.basetoolbar.BaseToolbar;
import com.mirkowu.statusbarutil.StatusBarUtil;
import com.rj.xcqp.R;
import com.rj.xcqp.adapter.HelpCenterAdapter;
import com.rj.xcqp.base.RefreshActivity;
import com.rj.xcqp.bean.HelpCenterBean;
import com.rj.xcqp.ui.contract.HelpCenterContract;
import com.rj.xcqp.ui.presenter.HelpCenterPresenter;
import com.softgarden.baselibrary.utils.ContextUtil;

import java.util.List;

/**
 * <p>
 * 描述：帮助中心
 */
public class HelpCenterActivity extends RefreshActivity<HelpCenterPresenter> implements HelpCenterContract.Display {

    @BindView(R.id.mRootView)
    LinearLayout mRootView;

    public static void start(Context context) {
        Intent intent = new Intent(context, HelpCenterActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_help_center;
    }

    @Nullable
    @Override
    protected BaseToolbar.Builder setToolbar(@NonNull BaseToolbar.Builder builder) {
        return builder.setTitle("帮助中心")
                .setBottomDivider(ContextUtil.getColor(R.color.toolBarLine), 1);
    }


    HelpCenterAdapter mAdapter;

    @Override
    protected void initialize() {
        StatusBarUtil.setStatusBarPadding(getContext(), mRootView);
        initRecyclerView();
        initRefreshLayout();
        // mAdapter is assigned and attached before onRefresh is called, because getHelpCenter
        // loads the reply into it.
        mAdapter = new HelpCenterAdapter(getContext(), new HelpCenterAdapter.OnMyItemClickListener() {
            @Override
            public void onMyItemClick(int position, HelpCenterBean bean) {
                // The URL is read from mAdapter's data at position, not from bean, and 4 is passed
                // as the third argument.
                WebViewWithUrlActivity.start(getContext(), mAdapter.getData().get(position).getUrl(), 4);
            }
        });
        mRecyclerView.setAdapter(mAdapter);
        onRefresh();
    }

    /**
     * Only starts the request; the rows arrive later in getHelpCenter.
     */
    @Override
    public void loadData() {
        getPresenter().getHelpCenter();
    }

    @Override
    public HelpCenterPresenter createPresenter() {
        return new HelpCenterPresenter();
    }

    @Override
    public void getHelpCenter(List<HelpCenterBean> list) {
        setLoadData(mAdapter, list);
    }
}
