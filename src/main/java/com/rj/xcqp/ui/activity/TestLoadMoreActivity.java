/*
 * A two-column paged grid of goods loaded through TestLoadMorePresenter, with refresh and
 * load-more driven by the MRefreshActivity base class. The page number mPage picks between
 * replacing the adapter's data and appending to it. Unlike the other screens here, no toolbar
 * builder is configured.
 */
package com.rj.xcqp.ui.activity;

import android.content.Context;
import android.content.Intent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.mirkowu.basetoolbar.BaseToolbar;
import com.mirkowu.statusbarutil.StatusBarUtil;
import com.rj.xcqp.R;
import com.rj.xcqp.adapter.HomeGoodsThreeAdapter2;
import com.rj.xcqp.base.MRefreshActivity;
import com.rj.xcqp.bean.HomeGoodsThreeBean;
import com.rj.xcqp.ui.contract.TestLoadMoreContract;
import com.rj.xcqp.ui.presenter.TestLoadMorePresenter;

import java.util.List;

public class TestLoadMoreActivity extends MRefreshActivity<TestLoadMorePresenter> implements TestLoadMoreContract.Display {

    @BindView(R.id.mRootView)
    LinearLayout mRootView;
    HomeGoodsThreeAdapter2 mAdapter;

    public static void start(Context context) {
        Intent mIntent = new Intent(context, TestLoadMoreActivity.class);
        context.startActivity(mIntent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_test_load_more;
    }


    @Nullable
    @Override
    protected BaseToolbar.Builder setToolbar(@NonNull BaseToolbar.Builder builder) {
        // Returns null instead of a configured builder.
        return null;
    }

    @Override
    protected void initialize() {
        StatusBarUtil.setStatusBarPadding(getContext(), mRootView);
        initRefreshLayout();
        initRecyclerView();

        // Set after initRecyclerView, so this two-column grid is the layout manager in effect for
        // the list.
        GridLayoutManager manager = new GridLayoutManager(getContext(), 2);
        mRecyclerView.setLayoutManager(manager);
        mAdapter = new HomeGoodsThreeAdapter2(getContext());
        mAdapter.setEnableLoadMore(true);
        // Load-more is enabled before the adapter is attached, and the activity itself handles
        // requests for the next page.
        mAdapter.setOnLoadMoreListener(this, mRecyclerView);
        mRecyclerView.setAdapter(mAdapter);

        onRefresh();
    }

    @Override
    public void loadData() {
        // The current page number is passed as a string, for example "1" on the first load.
        getPresenter().getHotGoods("" + mPage);
    }

    @Override
    public TestLoadMorePresenter createPresenter() {
        return new TestLoadMorePresenter();
    }

    @Override
    public void getHotGoods(List<HomeGoodsThreeBean> list) {
        // Page 1 clears earlier rows through setLoadData; any higher page adds the new items after
        // them.
        if (mPage == 1) {
            setLoadData(mAdapter, list);//加载第一页时需要清空原来的缓存数据
        } else {
            setLoadMore(mAdapter, list);
        }
    }
}
