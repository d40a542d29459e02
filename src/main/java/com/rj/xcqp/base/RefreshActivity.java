/*
 * Drives a paged list. A pull resets mPage to 1 and a load-more request raises it by one, and both
 * then call the subclass's loadData, which reads mPage. The subclass passes each response list to
 * setLoadMore, which replaces or appends the rows and compares the list's size with PAGE_COUNT to
 * decide whether more pages follow. onRequestFinish also closes the pull-to-refresh header.
 */
package com.rj.xcqp.base;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.rj.xcqp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.softgarden.baselibrary.base.IBasePresenter;

import java.util.List;

/**
 * A ToolbarActivity with a paged list: pull-to-refresh (view mRefreshLayout) and load-more
 * (list mRecyclerView) both call loadData(), which requests page mPage. Modelled on
 * RefreshFragment.
 */
public abstract class RefreshActivity<P extends IBasePresenter> extends ToolbarActivity<P> implements BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * A page shorter than this count is the last one.
     */
    public int PAGE_COUNT = 10;//每页显示个数

    protected int mPage = 1;//页码
    protected RecyclerView mRecyclerView;
    protected SmartRefreshLayout mRefreshLayout;

    /**
     * 加载第 mPage 页
     */
    public abstract void loadData();

    /**
     * Pull-to-refresh on the view mRefreshLayout; without that view, nothing happens. Pull-up is
     * off, as the adapter's load-more asks for further pages.
     */
    protected void initRefreshLayout() {
        mRefreshLayout = findViewById(R.id.mRefreshLayout);
        // Layouts without a refresh view are allowed, because finishRefresh also checks for null.
        if (mRefreshLayout == null) return;
        mRefreshLayout.setEnableRefresh(true);
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setEnableAutoLoadMore(true);
        mRefreshLayout.setDisableContentWhenLoading(true);
        mRefreshLayout.setDisableContentWhenRefresh(true);
        mRefreshLayout.setOnRefreshListener(refreshLayout -> onRefresh());
    }

    /**
     * Set this to the server's page size before the first page arrives. With the default 10 and
     * pages of 20, a last page of 15 still counts as full, so one more page is requested; it comes
     * back empty and ends loading.
     */
    public void setPageCount(int pageCount) {
        PAGE_COUNT = pageCount;
    }

    /**
     * The list mRecyclerView, as a vertical list unless the layout gave it a layout manager; rows
     * refreshed in place do not flash.
     */
    protected void initRecyclerView() {
        mRecyclerView = findViewById(R.id.mRecyclerView);
        // A layout manager set in the layout, such as a grid, is kept; only a missing one gets the
        // vertical default.
        if (mRecyclerView.getLayoutManager() == null) {
            mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        }
        // DefaultItemAnimator is a SimpleItemAnimator; a custom or null animator is left alone.
        if (mRecyclerView.getItemAnimator() instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        }
    }

    public void finishRefresh() {
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh(0);
        }
    }

    /**
     * 第一页：替换列表数据，结束刷新
     */
    public void setLoadData(BaseQuickAdapter adapter, List<?> list) {
        // Keeps the header and footer visible while the adapter shows its empty view. Unlike
        // setLoadMore, this method ignores mPage and leaves the load-more state untouched.
        adapter.setHeaderFooterEmpty(true, true);
        finishRefresh();
        adapter.setNewData(list);
    }

    /**
     * 设置完列表的数据后，完成刷新和加载更多的状态
     */
    public void setLoadMore(BaseQuickAdapter adapter, List<?> list) {
        // Until initRecyclerView has run, mRecyclerView is null and this call does nothing: the
        // adapter gets neither the rows nor a load-more state.
        if (mRecyclerView != null) {
            setLoadMore(mRecyclerView, adapter, list);
        }
    }

    /**
     * Page 1 replaces the list, later pages are appended; then handleLoadMore decides whether
     * more may follow.
     */
    protected void setLoadMore(RecyclerView recyclerView, BaseQuickAdapter adapter, List<?> list) {
        adapter.setHeaderFooterEmpty(true, true);
        finishRefresh();
        if (mPage == 1) {
            adapter.setNewData(list);
        } else if (list != null && !list.isEmpty()) {
            adapter.addData(list);
        }
        handleLoadMore(recyclerView, adapter, list);
    }

    /**
     * A null or short page ends loading; a full page lets the next one be asked for.
     */
    protected void handleLoadMore(RecyclerView recyclerView, BaseQuickAdapter adapter, List<?> list) {
        // With PAGE_COUNT 10, a page of 10 attaches the listener and completes, so reaching the
        // end calls onLoadMoreRequested. A page of 7, of 0 or null ends loading.
        if (list == null || list.size() < PAGE_COUNT) {
            adapter.loadMoreEnd();
        } else {
            // The listener is attached on each full page rather than once at setup, so load-more
            // starts working only after a full page has passed through here.
            adapter.setEnableLoadMore(true);
            adapter.setOnLoadMoreListener(this, recyclerView);
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void onRequestFinish() {
        super.onRequestFinish();
        finishRefresh();
    }

    /**
     * 下拉刷新：从第一页重新加载
     */
    public void onRefresh() {
        // Resetting to 1 before loadData sends the response into setLoadMore's replace branch.
        mPage = 1;
        loadData();
    }

    /**
     * 加载下一页
     */
    @Override
    public void onLoadMoreRequested() {
        mPage++;
        loadData();
    }

    @Override
    public void onEventBus(EventBusBean event) {
        super.onEventBus(event);
        mEventBus(event);
    }

    /**
     * 处理EventBus消息，子类可覆写
     */
    public void mEventBus(EventBusBean event) {
    }
}
