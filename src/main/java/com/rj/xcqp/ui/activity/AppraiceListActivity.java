/*
 * Lists all reviews for one goods item, page by page. start passes the goods id, and initialize
 * sets up the inherited list and refresh layout. It then attaches an AppraiceAdapter with
 * load-more enabled and starts the first load through onRefresh. Each load asks the presenter for
 * the current mPage, and getAppraiceList either replaces the rows (page 1) or appends them (later
 * pages).
 */
package com.rj.xcqp.ui.activity;

import android.content.Context;
import android.content.Intent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mirkowu.basetoolbar.BaseToolbar;
import com.mirkowu.statusbarutil.StatusBarUtil;
import com.rj.xcqp.R;
import com.rj.xcqp.adapter.AppraiceAdapter;
import com.rj.xcqp.base.RefreshActivity;
import com.rj.xcqp.bean.AppraiceListBean;
import com.rj.xcqp.ui.contract.AppraiceListContract;
import com.rj.xcqp.ui.presenter.AppraiceListPresenter;
import com.softgarden.baselibrary.utils.ContextUtil;

public class AppraiceListActivity extends RefreshActivity<AppraiceListPresenter> implements AppraiceListContract.Display {
    @BindView(R.id.mRootView)
    LinearLayout mRootView;
    AppraiceAdapter mAdapter;

    String mGoodsId;

    public static void start(Context context, String goods_id) {
        Intent intent = new Intent(context, AppraiceListActivity.class);
        intent.putExtra("goodsId", goods_id);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message;
    }

    @Nullable
    @Override
    protected BaseToolbar.Builder setToolbar(@NonNull BaseToolbar.Builder builder) {
        return builder.setTitle("全部评价")
                .setBottomDivider(ContextUtil.getColor(R.color.viewLine), 1);
    }

    @Override
    protected void initialize() {
        StatusBarUtil.setStatusBarPadding(getContext(), mRootView);
        mGoodsId = getIntent().getStringExtra("goodsId");
        initRecyclerView();
        // The adapter is created and attached only after initRecyclerView and initRefreshLayout
        // have prepared the inherited views.
        initRefreshLayout();
        mAdapter=new AppraiceAdapter(getContext());
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setEnableLoadMore(true);
        // Registers this activity as the load-more listener on mRecyclerView, so reaching the end
        // of the list leads into the inherited paging.
        mAdapter.setOnLoadMoreListener(this,mRecyclerView);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {


            }
        });
        onRefresh();
    }

    @Override
    public void loadData() {
        // The page number is sent as text; for example, page 2 is sent as "2".
        getPresenter().getAppraiceList(mGoodsId,""+mPage);
    }


    @Override
    public AppraiceListPresenter createPresenter() {
        return new AppraiceListPresenter();
    }

    @Override
    public void getAppraiceList(AppraiceListBean bean) {
        // Page 1 goes through setLoadData and later pages through setLoadMore; bean must be
        // non-null.
        if (mPage==1){
            setLoadData(mAdapter,bean.getList());
        }else {
            setLoadMore(mAdapter,bean.getList());
        }
    }
}
