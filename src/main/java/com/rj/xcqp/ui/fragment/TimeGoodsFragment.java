/*
 * Shows one paged list of goods for an id given at creation, and opens a goods detail screen when
 * a row is tapped. initEventAndData sets up the list and adapter and then calls onRefresh.
 * lazyLoad asks the presenter for the page in the inherited mPage counter. The presenter returns
 * the rows through getTimeGoodsList, which either replaces or appends them.
 */
package com.rj.xcqp.ui.fragment;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.rj.xcqp.R;
import com.rj.xcqp.adapter.TimeGoodsAdapter;
import com.rj.xcqp.base.RefreshFragment;
import com.rj.xcqp.bean.TimeGoodsBean;
import com.rj.xcqp.ui.activity.GoodsDetailActivity;
import com.rj.xcqp.ui.contract.TimeGoodsContract;
import com.rj.xcqp.ui.presenter.TimeGoodsPresenter;

import java.util.List;

public class TimeGoodsFragment extends RefreshFragment<TimeGoodsPresenter> implements TimeGoodsContract.Display {

    TimeGoodsAdapter mAdapter;
    
    String mId;

    /**
     * Create the fragment through this factory: initEventAndData reads the "id" argument, so a
     * fragment built without arguments fails there.
     */
    public static TimeGoodsFragment newInstance(String id) {
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        TimeGoodsFragment fragment = new TimeGoodsFragment();
        fragment.setArguments(bundle);

        return fragment;
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_time_goods;
    }

    @Override
    protected void initEventAndData() {
        initRefreshLayout();
        mId = getArguments().getString("id");

        initRefreshLayout();
        initRecyclerView();
        mAdapter = new TimeGoodsAdapter(getContext());
        mRecyclerView.setAdapter(mAdapter);

        mAdapter.setEnableLoadMore(true);
        // The fragment itself is the load-more listener, so reaching the end of the list triggers
        // its inherited paging.
        mAdapter.setOnLoadMoreListener(this, mRecyclerView);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The goods id becomes a string by concatenation, and 1 is passed unchanged as the
                // third argument.
                GoodsDetailActivity.start(getContext(), mAdapter.getData().get(position).getGoods_id()+"",1);
            }
        });
        onRefresh();
    }
    @Override
    public void onRefresh() {
        super.onRefresh();
    }

    /**
     * Left empty; requests go out from lazyLoad instead.
     */
    @Override
    protected void loadData() {
    }
    
    /**
     * mId comes from the creation arguments and mPage is inherited; both are sent as strings.
     */
    @Override
    protected void lazyLoad() {
        getPresenter().getTimeGoodsList(mId, mPage+"");
    }

    @Override
    public TimeGoodsPresenter createPresenter() {
        return new TimeGoodsPresenter();
    }

    /**
     * Page 1 replaces the adapter's rows, so a refresh drops earlier pages. Any later page, for
     * example mPage 3, is appended after the rows already shown.
     */
    @Override
    public void getTimeGoodsList(List<TimeGoodsBean> list) {
        if(mPage == 1){
            setLoadData(mAdapter, list);
        }else {
            setLoadMore(mAdapter, list);
        }
    }
}
