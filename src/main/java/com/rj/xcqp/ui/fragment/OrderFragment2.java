/*
 * Shows a product page with three lists: a horizontal strip of groups, a horizontal strip of goods
 * in the selected group, and a two-column grid of hot goods. Tapping a group swaps the second
 * strip's data to that group's list. Tapping a good in the second strip opens its detail screen.
 * The grid pages through the presenter's getHotGoods results using the refresh and load-more
 * support inherited from RefreshFragment.
 */
package com.rj.xcqp.ui.fragment;

import android.os.Bundle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.rj.xcqp.R;
import com.rj.xcqp.adapter.HomeGoodsOneAdapter;
import com.rj.xcqp.adapter.HomeGoodsThreeAdapter;
import com.rj.xcqp.adapter.HomeGoodsThreeAdapter2;
import com.rj.xcqp.adapter.HomeGoodsTwoAdapter;
import com.rj.xcqp.base.RefreshFragment;
import com.rj.xcqp.bean.HomeGoodsOneBean;
import com.rj.xcqp.bean.HomeGoodsThreeBean;
import com.rj.xcqp.bean.HomeGoodsTwoBean;
import com.rj.xcqp.ui.activity.GoodsDetailActivity;
import com.rj.xcqp.ui.contract.TestLoadMoreContract;
import com.rj.xcqp.ui.presenter.TestLoadMorePresenter;
import com.softgarden.baselibrary.utils.ContextUtil;
import com.softgarden.baselibrary.widget.ClickImageView;
import com.softgarden.baselibrary.widget.ColorDividerDecoration;
import com.youth.banner.Banner;

import java.util.List;

public class OrderFragment2 extends RefreshFragment<TestLoadMorePresenter> implements TestLoadMoreContract.Display {

    /**
     * These views are filled by ButterKnife when the layout is bound.
     */
    @BindView(R.id.mBanner)
    Banner mBanner;
    @BindView(R.id.tvName_1)
    TextView tvName1;
    @BindView(R.id.tvName_2)
    TextView tvName2;
    @BindView(R.id.tvName_3)
    TextView tvName3;
    @BindView(R.id.tvName_4)
    TextView tvName4;
    @BindView(R.id.tvName_5)
    TextView tvName5;
    @BindView(R.id.civImage_1)
    ClickImageView civImage1;
    @BindView(R.id.civImage_2)
    ClickImageView civImage2;
    @BindView(R.id.civImage_3)
    ClickImageView civImage3;
    @BindView(R.id.civImage_4)
    ClickImageView civImage4;
    @BindView(R.id.civImage_5)
    ClickImageView civImage5;
    @BindView(R.id.rlTwoLayout)
    RelativeLayout rlTwoLayout;
    @BindView(R.id.mRecyclerOne)
    RecyclerView mRecyclerOne;
    @BindView(R.id.mRecyclerTwo)
    RecyclerView mRecyclerTwo;
    @BindView(R.id.tvMore)
    TextView tvMore;

    /**
     * The bundle is empty and nothing reads arguments, so this is the same as calling the
     * constructor plus setArguments.
     */
    public static OrderFragment2 newInstance() {
        Bundle bundle = new Bundle();
        OrderFragment2 fragment = new OrderFragment2();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order2;
    }

    @Override
    protected void initEventAndData() {
        // The group strip scrolls sideways, and its selected index is kept inside
        // HomeGoodsOneAdapter.
        mRecyclerOne.setLayoutManager(new LinearLayoutManager(getContext(), OrientationHelper.HORIZONTAL, false));
        mOneAdapter = new HomeGoodsOneAdapter(getContext());
        mRecyclerOne.setAdapter(mOneAdapter);
        mOneAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Tapping position 2 while 0 is selected stores 2, redraws every row so the
                // highlight moves, and replaces the second strip with group 2's list. Tapping the
                // item that is already selected changes nothing. mTwoAdapter is created further
                // down, but this listener runs only on a tap, after setup has finished.
                if (mOneAdapter.getmCurrPosi() != position) {
                    mOneAdapter.setmCurrPosi(position);
                    mOneAdapter.notifyDataSetChanged();
                    mTwoAdapter.setNewData(((HomeGoodsOneBean) mOneAdapter.getData().get(position)).getList());
                }


            }
        });

        LinearLayoutManager manager = new LinearLayoutManager(getContext(), OrientationHelper.HORIZONTAL, false);
        mRecyclerTwo.setLayoutManager(manager);
        // The divider colour is transparent, so the decoration only adds spacing between goods.
        mRecyclerTwo.addItemDecoration(new ColorDividerDecoration(0, ContextUtil.getColor(R.color.transparent), 10));
        mTwoAdapter = new HomeGoodsTwoAdapter(getContext());
        mRecyclerTwo.setAdapter(mTwoAdapter);
        mTwoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                HomeGoodsTwoBean bean = mTwoAdapter.getData().get(position);
                // The goods id is passed as a string together with a fixed 1.
                GoodsDetailActivity.start(getContext(), bean.getGoods_id() + "", 1);
            }
        });

        initRecyclerView();
        initRefreshLayout();

        // Hot goods fill a grid two columns wide.
        GridLayoutManager manager1 = new GridLayoutManager(getContext(), 2);
        mRecyclerView.setLayoutManager(manager1);
        mThreeAdapter2 = new HomeGoodsThreeAdapter2(getContext());
        mThreeAdapter2.bindToRecyclerView(mRecyclerView);
        mThreeAdapter2.setEmptyView(R.layout.item_empty_order);
        mRecyclerView.setAdapter(mThreeAdapter2);

        // 事件监听
        mThreeAdapter2.setEnableLoadMore(true);
        mThreeAdapter2.setOnLoadMoreListener(this, mRecyclerView);

        // The first page is requested as soon as setup ends, rather than waiting for a later
        // lifecycle callback.
        onRefresh();
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void lazyLoad() {
        // Only the page number is sent, because the hot goods list has no tab filter.
        getPresenter().getHotGoods("" + mPage);
    }

    @Override
    public TestLoadMorePresenter createPresenter() {
        return new TestLoadMorePresenter();
    }

    @Override
    public void getHotGoods(List<HomeGoodsThreeBean> beans) {
        // Page 1 replaces the grid contents, and later pages are appended through load-more.
        if (mPage == 1) {
            setLoadData(mThreeAdapter2, beans);
        } else {
            setLoadMore(mThreeAdapter2, beans);
        }
    }

    /**
     * The adapters are assigned in initEventAndData and shared with the click listeners and
     * getHotGoods.
     */
    HomeGoodsThreeAdapter2 mThreeAdapter2;
    HomeGoodsThreeAdapter mThreeAdapter;
    HomeGoodsOneAdapter mOneAdapter;
    HomeGoodsTwoAdapter mTwoAdapter;
}
