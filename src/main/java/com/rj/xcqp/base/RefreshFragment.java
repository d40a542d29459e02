/*
 * Gives pager-hosted list fragments the same paging flow as MRefreshFragment, with loading driven
 * by visibility on top. initRefreshLayout and initRecyclerView wire the views, and onRefresh and
 * onLoadMoreRequested set mPage and call lazyLoad. setLoadData or setLoadMore applies each
 * response, and setLoadMore here always finishes through handleLoadMore, which re-registers this
 * fragment as the load-more listener whenever a full page arrives. setUserVisibleHint tracks
 * isVisible and calls the abstract loadData each time the page becomes visible. EventBus
 * registration runs from onResume until onDestroy and forwards events to mEventBus.
 */
package com.rj.xcqp.base;

import android.graphics.Color;
import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.rj.xcqp.R;
import com.rj.xcqp.utils.EventBusUtils;
import com.rj.xcqp.utils.LogUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.softgarden.baselibrary.base.BaseLazyFragment;
import com.softgarden.baselibrary.base.IBasePresenter;
import com.softgarden.baselibrary.utils.DisplayUtil;
import com.softgarden.baselibrary.utils.EmptyUtil;
import com.softgarden.baselibrary.widget.ColorDividerDecoration;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class RefreshFragment<P extends IBasePresenter> extends BaseLazyFragment<P> implements BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * A smaller page size than MRefreshFragment's 10: a page of 7 or more keeps load-more going,
     * and fewer ends it.
     */
    public int PAGE_COUNT = 7;//每页显示个数

    protected int PageStart = 1;
    protected int mPage = 1;//页码

    protected boolean isVisible;
    protected RecyclerView mRecyclerView;
    protected SmartRefreshLayout mRefreshLayout;
    protected int emptyType = -1;//空页面缺省图显示类型
    private BaseQuickAdapter mAdapter;
    public boolean isPrepared = false;

    protected void initRefreshLayout() {
        // Posts event code 8, which equals MEventBus.REFRESH_MY_FRAGMENT, with no payload on every
        // setup. The post comes before the layout lookup, so it is sent even when the layout has
        // no mRefreshLayout.
        EventBusUtils.post(8, null);
        // getView() must be non-null, so call this after the view is created.
        mRefreshLayout = (SmartRefreshLayout) getView().findViewById(R.id.mRefreshLayout);
        if(mRefreshLayout==null)return;
        mRefreshLayout.setEnableRefresh(true);//是否启用下拉刷新功能
        // Pull-up loading on the layout is off; the adapter's load-more callback handles paging
        // instead.
        mRefreshLayout.setEnableLoadMore(false);//是否启用上拉加载功能
        mRefreshLayout.setEnableAutoLoadMore(true);//是否在列表底部时，自动加载下一页
        mRefreshLayout.setDisableContentWhenLoading(true);//是否在加载的时候禁止列表的操作
        mRefreshLayout.setDisableContentWhenRefresh(true);//是否在刷新的时候禁止列表的操作

        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                LogUtils.i("onRefresh", "onRefresh = ");
                RefreshFragment.this.onRefresh();
            }
        });
    }

    public void setPageCount(int pageCount) {
        PAGE_COUNT = pageCount;
    }

    /**
     * 设置首次请求页码，默认1
     */
    public void setPageStart(int pageStart) {
        PageStart = pageStart;
    }

    /**
     * 设置是否启用下拉刷新
     */
    public void setEnableRefresh(boolean isEnable) {
        if (mRefreshLayout != null) {
            mRefreshLayout.setEnableRefresh(isEnable);
        }
    }

    protected void initRecyclerView() {
        // Requires the layout to contain mRecyclerView with a SimpleItemAnimator-based animator,
        // because the next lines use both directly.
        mRecyclerView = (RecyclerView) getView().findViewById(R.id.mRecyclerView);
        SimpleItemAnimator animator = (SimpleItemAnimator) mRecyclerView.getItemAnimator();
        // Turning off change animations keeps rows from cross-fading when they are updated in
        // place.
        animator.setSupportsChangeAnimations(false);

    }

    /**
     * Switches the adapter's load-more on or off directly; handleLoadMore turns it back on after
     * any full page.
     */
    public void setEnableLoadMore(BaseQuickAdapter adapter, boolean isEnable) {
        adapter.setEnableLoadMore(isEnable);
    }

    protected void addItemDecoration(@ColorRes int colorId) {
        if (mRecyclerView == null) return;
        mRecyclerView.addItemDecoration(new ColorDividerDecoration(ContextCompat.getColor(getActivity(), colorId)));
    }

    protected void addItemDecoration(@ColorRes int colorId, int height) {
        if (mRecyclerView == null) return;
        // The height is given in dp and is converted to pixels by DisplayUtil.dip2px.
        mRecyclerView.addItemDecoration(new ColorDividerDecoration(ContextCompat.getColor(getActivity(), colorId), DisplayUtil.dip2px(getActivity(), height)));
    }

    /**
     * 给RecyclerView添加ItemDecoration（分割线）
     * 子类可复写 addItemDecoration() 来自定义ItemDecoration
     */
    protected void addItemDecoration() {
        if (mRecyclerView == null) return;
        mRecyclerView.addItemDecoration(new ColorDividerDecoration(Color.parseColor("#CCCCCC")));
    }

    /**
     * 自动刷新数据
     */
    public void autoRefresh() {
        if (mRefreshLayout != null) {
            // A zero delay starts the refresh at once, and the listener from initRefreshLayout
            // then runs onRefresh.
            mRefreshLayout.autoRefresh(0);
        }
    }

    public void finishRefresh() {
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh(0);
        }
    }

    private boolean enableEmptyView = false; //是否启用空布局（默认禁用）

    /**
     * 设置是否启用空布局，默认禁用
     */
    public void setEnableEmptyView(boolean enableEmptyView) {
        this.enableEmptyView = enableEmptyView;
    }

    /**
     * 设置是否启用空布局，默认禁用
     */
    public void setEnableEmptyView(boolean enableEmptyView, int emptyType) {
        this.enableEmptyView = enableEmptyView;
        this.emptyType = emptyType;
    }

    /**
     * 通用方法：设置完数据后，完成刷新状态
     * 刷新数据
     */
    public void setLoadData(BaseQuickAdapter adapter, List<?> list) {
        setLoadData(adapter, list, emptyType);
    }

    /**
     * 通用方法：设置完数据后，完成刷新状态
     * 刷新数据
     */
    public void setLoadData(BaseQuickAdapter adapter, List<?> list, int emptyType) {
        // Non-paged variant: it always replaces the rows and leaves load-more untouched.
        mAdapter = adapter;
        this.emptyType = emptyType;
        adapter.setHeaderFooterEmpty(true, true);
        finishRefresh();
        adapter.setNewData(list);
        // The default setEmptyView does nothing, so a subclass overrides it to show a placeholder
        // for a null or empty list.
        if (EmptyUtil.isEmpty(list)) {
            setEmptyView(adapter);
        }
    }

    /**
     * 通用方法：设置完列表的数据后，完成刷新和加载更多的状态
     * 刷新数据
     */
    public void setLoadMore(BaseQuickAdapter adapter, List<?> list) {
        setLoadMore(adapter, list, emptyType);
    }

    /**
     * 通用方法：设置完列表的数据后，完成刷新和加载更多的状态
     * 刷新数据
     */
    public void setLoadMore(BaseQuickAdapter adapter, List<?> list, int emptyType) {
        // Does nothing, not even finishRefresh, until initRecyclerView has set mRecyclerView.
        if (mRecyclerView != null) {
            setLoadMore(mRecyclerView, adapter, list, emptyType);
        }
    }

    /**
     * 设置完列表的数据后，完成刷新和加载更多的状态
     * 刷新数据
     */
    public void setLoadMore(RecyclerView recyclerView, BaseQuickAdapter adapter, List<?> list, int emptyType) {
        mAdapter = adapter;
        this.emptyType = emptyType;
        adapter.setHeaderFooterEmpty(true, true);
        finishRefresh();
        // The first page replaces the rows, and later non-empty pages are appended; a null or
        // empty later page leaves the rows as they are.
        if (mPage == PageStart) {
            adapter.setNewData(list);
            if (EmptyUtil.isEmpty(list)) {
                setEmptyView(adapter);
            }
        } else {
            if (list != null && !list.isEmpty()) {
                adapter.addData(list);
            }
        }
        // Load-more state is decided for every response, the first page included, so an empty
        // first page also ends loading.
        handleLoadMore(recyclerView, adapter, list);

    }

    /**
     * Worked with PAGE_COUNT 7: null or a list of 6 calls loadMoreEnd. A list of 7 enables
     * load-more, binds this fragment as the listener on recyclerView and calls loadMoreComplete,
     * so reaching the end later calls onLoadMoreRequested.
     */
    public void handleLoadMore(RecyclerView recyclerView, BaseQuickAdapter adapter, List<?> list) {
        if (list == null) {
            LogUtils.i("loadMore", "loadMore = 1");
            adapter.loadMoreEnd();
        } else {
            LogUtils.i("loadMore", "loadMore = 2");
            if (list.size() < PAGE_COUNT) {
                adapter.loadMoreEnd();
            } else {
                LogUtils.i("loadMore", "loadMore = 3");
                adapter.setEnableLoadMore(true);
                adapter.setOnLoadMoreListener(this, recyclerView);
                adapter.loadMoreComplete();
            }
        }
    }


    /**
     * 可覆写此方法设置空布局
     */
    protected void setEmptyView(BaseQuickAdapter adapter) {
        if (enableEmptyView) {
        }
    }


    @Override
    public void onRequestFinish() {
        // Stops the spinner after every request the base class reports as finished, even when no
        // data setter runs.
        super.onRequestFinish();
        finishRefresh();
    }

    /**
     * 需要调用onRefresh()方法来刷新数据
     * 此方法已经和SmartRefreshLayout绑定，用于监听下拉刷新
     */
    public void onRefresh() {
        //重置页码
        mPage = PageStart;
        // lazyLoad runs after the reset, so its request sees the first page number.
        lazyLoad();
    }

    /**
     * 在需要加载更多时自动被调用
     * 刷新数据
     */
    @Override
    public void onLoadMoreRequested() {
        // Advances the page before loading, so the following lazyLoad requests the next page.
        mPage++;
        lazyLoad();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The isRegistered check avoids EventBus's exception on a second register when the
        // fragment resumes again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * 接收EventBus消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventBusBean event) {
        // Delivered on the main thread and passed unchanged to mEventBus.
        mEventBus(event);
    }


    /**
     * 在主线程处理EventBus消息，子类可覆写
     */
    public void mEventBus(EventBusBean event) {
    }

    @Override
    public void showReLoginDialog() {

    }

    @Override
    public void showVipDialog() {
    }

    /**
     * 根据页面是否可见回调onVisible()/onInVisible()
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Reads the hint back after super stores it. Every call with true runs onVisible, and so
        // loadData, even a repeated one. Pagers can make this call before the view exists, so
        // loadData cannot assume initRecyclerView has run.
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
            isVisible = true;
            onVisible();
        } else {
            isVisible = false;
            onInVisible();
        }
    }

    /**
     * 页面可见时加载数据
     */
    protected void onVisible() {
        // Loads on every change to visible, not only the first, so each return to this page
        // reloads its data.
        loadData();
    }

    /**
     * 页面不可见时调用
     */
    protected void onInVisible() {
    }

    /**
     * 加载数据，在页面可见时调用
     */
    protected abstract void loadData();
}
