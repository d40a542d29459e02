/*
 * A paged list screen that loads goods three per page through TestListPresenter and shows them
 * under an inflated header. The first page replaces the adapter's data and later pages append,
 * chosen by the base class's mPage counter.
 */
package com.rj.xcqp.ui.activity;

import android.content.Context;
import android.content.Intent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.mirkowu.basetoolbar.BaseToolbar;
import com.mirkowu.statusbarutil.StatusBarUtil;
import com.rj.xcqp.R;
import com.rj.xcqp.adapter.HomeGoodsFiveAdapter;
import com.rj.xcqp.base.RefreshActivity;
import com.rj.xcqp.bean.AddressBean;
import com.rj.xcqp.bean.HomeGoodsThreeBean;
import com.rj.xcqp.ui.contract.TestListContract;
import com.rj.xcqp.ui.presenter.TestListPresenter;
import com.softgarden.baselibrary.utils.ContextUtil;

import java.util.ArrayList;
import java.util.List;

public class TestListActivity extends RefreshActivity<TestListPresenter> implements TestListContract.Display {
    @BindView(R.id.mRootView)
    LinearLayout mRootView;
    HomeGoodsFiveAdapter mAdapter;
    List<AddressBean> mDatas = new ArrayList<>();

    public static void start(Context context) {
        Intent mIntent = new Intent(context, TestListActivity.class);
        context.startActivity(mIntent);
    }

    @Nullable
    @Override
    protected BaseToolbar.Builder setToolbar(@NonNull BaseToolbar.Builder builder) {
        return builder.setTitle("测试").setBottomDivider(ContextUtil.getColor(R.color.toolBarLine), 1);
    }

    @Override
    protected void initialize() {
        StatusBarUtil.setStatusBarPadding(getContext(), mRootView);
        // Page size of 3, so each request asks for three items.
        setPageCount(3);//可设置每页请求的数量
        initRecyclerView();
        initRefreshLayout();
        mAdapter = new HomeGoodsFiveAdapter(getContext());

        // The header is added before the adapter is attached to the RecyclerView, so it appears
        // from the first layout pass.
        View header = LayoutInflater.from(getContext()).inflate(R.layout.item_test_list, null);
        mAdapter.addHeaderView(header);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setEnableLoadMore(true);
        // Registering the activity as the load-more listener lets scrolling to the end request the
        // next page through loadData.
        mAdapter.setOnLoadMoreListener(this, mRecyclerView);
        onRefresh();
    }

    @Override
    public void loadData() {
        // mPage is sent as text, for example page 2 becomes "2".
        getPresenter().getNewGoods("" + mPage, 0);
    }

    @Override
    public void getNewGoods(List<HomeGoodsThreeBean> list) {
        // Example: with mPage 1 the three returned items replace any old rows; with mPage 2 they
        // are appended after the first three.
        if (mPage == 1) {
            setLoadData(mAdapter, list);//加载第一页时需要清空原来的缓存数据
        } else {
            setLoadMore(mAdapter, list);//加载更多
        }

    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_test_list;
    }
}
