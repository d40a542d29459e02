/*
 * Replaces the page-delivery step of RefreshActivity and never calls handleLoadMore, so it never
 * enables load-more or registers itself as the listener. A screen using it must connect its
 * adapter's load-more to onLoadMoreRequested itself.
 */
package com.rj.xcqp.base;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.softgarden.baselibrary.base.IBasePresenter;

import java.util.List;

/**
 * Like RefreshActivity, but a page only completes or ends the adapter's load-more (the listener
 * set by the screen stays as it is). Modelled on MRefreshFragment.
 */
public abstract class MRefreshActivity<P extends IBasePresenter> extends RefreshActivity<P> {

    @Override
    protected void setLoadMore(RecyclerView recyclerView, BaseQuickAdapter adapter, List<?> list) {
        adapter.setHeaderFooterEmpty(true, true);
        finishRefresh();
        // Page 1 replaces the rows even when the list is empty, so a refresh clears old rows.
        // Later pages are added only when they are non-empty.
        if (mPage == 1) {
            adapter.setNewData(list);
        } else if (list != null && !list.isEmpty()) {
            adapter.addData(list);
        }
        // A full page, e.g. 10 of 10, allows another; a shorter one or null ends loading.
        if (list != null && list.size() >= PAGE_COUNT) {
            adapter.loadMoreComplete();
        } else {
            adapter.loadMoreEnd();
        }
    }
}
