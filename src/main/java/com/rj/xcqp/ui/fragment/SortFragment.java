/*
 * Shows a two-pane category browser: top-level categories on the left, and on the right a header
 * block with the selected name, a goods grid and a subcategory grid. bindView wires the refresh
 * layout and adapters, then requests the category list. getClassify splits that flat list by pid:
 * entries with pid 0 fill the left list, and entries whose pid equals the selected entry's id fill
 * the subcategory grid. The full list is kept in classify, so a left click re-filters locally
 * without a new request. mSelectPosi and moreId are shared by the click handler, the refresh path
 * and the look-more link.
 */
package com.rj.xcqp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.rj.xcqp.R;
import com.rj.xcqp.data.Classify;
import com.rj.xcqp.databinding.FragmentSortBinding;
import com.rj.xcqp.databinding.SortItemBinding;
import com.rj.xcqp.network.NetworkTransformer;
import com.rj.xcqp.network.RetrofitClient;
import com.rj.xcqp.network.RxCallback;
import com.rj.xcqp.ui.adapter.SortLeftAdapter;
import com.rj.xcqp.ui.adapter.SortRightAdapter;
import com.rj.xcqp.ui.adapter.SortRightAdapter2;
import com.rj.xcqp.ui.adapter.SortRightTopAdapter;
import com.rj.xcqp.ui.base.BaseFragment;
import com.rj.xcqp.ui.widget.ColorDividerDecoration;
import com.rj.xcqp.ui.widget.GridDividerDecoration;
import com.rj.xcqp.utils.GotoUrl;

import java.util.ArrayList;
import java.util.List;

public class SortFragment extends BaseFragment<FragmentSortBinding> implements View.OnClickListener {

    /**
     * The bundle is empty; it is attached only so getArguments() is non-null.
     */
    public static SortFragment newInstance() {
        SortFragment fragment = new SortFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Header binding, inflated once in bindView and attached to mRightAdapter as its header view.
     */
    private SortItemBinding fsiB;
    //左侧分类
    private SortLeftAdapter mLeftAdapter;
    //右上
    private SortRightTopAdapter mRightTopAdapter;
    //右下
    private SortRightAdapter2 mRightAdapter2;
    //右侧分类
    private SortRightAdapter mRightAdapter;
    /**
     * Index into the left list of pid-0 entries; it is kept across refreshes unless the new list
     * is too short.
     */
    private int mSelectPosi = 0;
    /**
     * Id of the selected top-level category, sent as cid1 by the look-more link; it stays 0 until
     * the first load or click.
     */
    private int moreId;
    /**
     * Full flat list from the last successful response; while it is empty, a left click finds no
     * subcategories.
     */
    private List<Classify> classify = new ArrayList<>();


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sort;
    }

    @Override
    protected void bindView(View view) {
        super.bindView(view);

        view.findViewById(R.id.tvSearchHint).setOnClickListener(this);
        ((FragmentSortBinding) b).homeLogin.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0);

        // Inflated with no parent and attachToRoot false, so it only appears once added as a
        // header in initRightTopRecycler.
        fsiB = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.sort_item, null, false);

        fsiB.lookMore.setOnClickListener(this);
        initRefreshLayout();
        initLeftRecycler();
        // Must run before initRightTopRecycler, which adds fsiB as a header to the mRightAdapter
        // created here.
        initRightRecycler();
        initRightTopRecycler();
        // Called last because getClassify writes to every adapter and to fsiB.
        refData();
    }

    @Override
    public void refreshToken() {

    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tvSearchHint) {
            GotoUrl.gotoWeb(getContext(), "search/panel");
        } else if (id == R.id.look_more) {
            // Before the first load this yields "search?cid1=0".
            GotoUrl.gotoWeb(getContext(), "search?cid1=" + moreId);
        }
    }

    /**
     * 刷新
     */
    private void initRefreshLayout() {
        ((FragmentSortBinding) b).mRefreshLayout.setEnableRefresh(true);
        ((FragmentSortBinding) b).mRefreshLayout.setEnableLoadMore(false);
        ((FragmentSortBinding) b).mRefreshLayout.setEnableAutoLoadMore(true);
        ((FragmentSortBinding) b).mRefreshLayout.setDisableContentWhenLoading(true);
        ((FragmentSortBinding) b).mRefreshLayout.setDisableContentWhenRefresh(true);
        ((FragmentSortBinding) b).mRefreshLayout.setOnRefreshListener(refreshLayout -> refData());

    }


    /**
     * Shared entry point for the first load and pull-to-refresh.
     */
    private void refData() {
        reqGetClassify();
    }

    private void reqGetClassify() {
        RetrofitClient.getMService().getClassify()
                .compose(new NetworkTransformer<>(SortFragment.this))
                .subscribe(new RxCallback<List<Classify>>() {
                    @Override
                    public void onSuccess(List<Classify> data) {
                        // The list is a flat mix of top-level and child entries, linked by pid.
                        getClassify(data);
                    }

                });
    }

    /**
     * 初始化左侧一级列表
     */
    private void initLeftRecycler() {
        ((FragmentSortBinding) b).mLeftRecycler.addItemDecoration(new ColorDividerDecoration(ColorUtils.getColor(R.color.dadada), 0));
        mLeftAdapter = new SortLeftAdapter(getContext());
        ((FragmentSortBinding) b).mLeftRecycler.setAdapter(mLeftAdapter);
        // Clicking the item that is already selected does nothing. For example, with left items
        // A(id 5) and B(id 9), clicking B at position 1 sets moreId to 9 and fills the lower grid
        // with the classify entries whose pid is 9.
        mLeftAdapter.setOnItemClickListener((adapter, view, posi) -> {
            if (mSelectPosi != posi) {
                mSelectPosi = posi;
                mLeftAdapter.setmSelectPosi(posi);
                mLeftAdapter.notifyDataSetChanged();
                Classify classifyBean = mLeftAdapter.getData().get(posi);
                List<Classify> classifyBeans = new ArrayList<>();
                for (Classify beans : classify) {
                    if (beans.getPid() == classifyBean.getId()) {
                        classifyBeans.add(beans);
                    }
                }
                fsiB.classifyName.setText(classifyBean.getTitle());
                moreId = classifyBean.getId();
                LogUtils.i(GsonUtils.toJson(classifyBean.getGoods_lists()) + "mLeftAdapter");
                // The goods block is hidden when the list is null or empty; otherwise its grid
                // gets the new list.
                if (classifyBean.getGoods_lists() != null && !classifyBean.getGoods_lists().isEmpty()) {
                    fsiB.leftTopView.setVisibility(View.VISIBLE);
                    mRightTopAdapter.setNewData(classifyBean.getGoods_lists());
                } else {
                    fsiB.leftTopView.setVisibility(View.GONE);
                }
                mRightAdapter2.setNewData(classifyBeans);
            }
        });
    }


    /**
     * 初始化右侧列表
     */
    private void initRightRecycler() {
        ((FragmentSortBinding) b).mRightRecycler.addItemDecoration(new GridDividerDecoration(0, ColorUtils.getColor(R.color.dadada)));
        mRightAdapter = new SortRightAdapter(getContext());
        ((FragmentSortBinding) b).mRightRecycler.setAdapter(mRightAdapter);
        // Position comes straight from getData(), so it counts only data rows, not the header.
        mRightAdapter.setOnItemClickListener((adapter, view, posi) -> {
            Classify classifyBean = mRightAdapter.getData().get(posi);
            GotoUrl.gotoWeb(getContext(), "search?cid2=" + classifyBean.getId());
        });
    }

    /**
     * 右侧上下列表
     */
    private void initRightTopRecycler() {
        // Both inner grids use a 20 gap, whereas the outer right list uses 0.
        fsiB.mRighttopRecycler.addItemDecoration(new GridDividerDecoration(20, ColorUtils.getColor(R.color.dadada)));
        mRightTopAdapter = new SortRightTopAdapter(getContext());
        fsiB.mRighttopRecycler.setAdapter(mRightTopAdapter);
        mRightTopAdapter.setOnItemClickListener((adapter, view, i) -> {
            Classify.SortGoodList bean = mRightTopAdapter.getData().get(i);
            GotoUrl.gotoWeb(getContext(), bean.getUrl());
        });
        fsiB.mRightRecycler2.addItemDecoration(new GridDividerDecoration(20, ColorUtils.getColor(R.color.dadada)));
        mRightAdapter2 = new SortRightAdapter2(getContext());
        fsiB.mRightRecycler2.setAdapter(mRightAdapter2);
        mRightAdapter2.setOnItemClickListener((adapter, view, i) -> {
            Classify classifyBean = mRightAdapter2.getData().get(i);
            GotoUrl.gotoWeb(getContext(), "search?cid2=" + classifyBean.getId());
        });
        // Attached only after both inner grids have their adapters and listeners.
        mRightAdapter.addHeaderView(fsiB.getRoot());
    }

    /**
     * With data [{id 1, pid 0}, {id 2, pid 0}, {id 7, pid 2}] and mSelectPosi 1, the left list
     * gets ids 1 and 2, the selected entry is id 2, the subcategory grid gets id 7 and moreId
     * becomes 2.
     */
    private void getClassify(List<Classify> data) {
        ((FragmentSortBinding) b).mRefreshLayout.finishRefresh();
        List<Classify> classifyBeans = new ArrayList<>();
        for (Classify beans : data) {
            if (beans.getPid() == 0) {
                classifyBeans.add(beans);
            }
        }
        // The index is reset before setNewData so the adapter never highlights a row that no
        // longer exists.
        if (mSelectPosi >= classifyBeans.size()) {
            mSelectPosi = 0;
            mLeftAdapter.setmSelectPosi(0);
        }
        mLeftAdapter.setNewData(classifyBeans);
        // With no top-level entries, the right side keeps its old content and only the stored list
        // is replaced.
        if (classifyBeans.isEmpty()) {
            classify = data;
            return;
        }
        // A refresh keeps the current selection index unless the new list is shorter, in which
        // case the selection goes back to 0.
        Classify firstClassify = classifyBeans.get(mSelectPosi);
        List<Classify> classifyBeans2 = new ArrayList<>();
        for (Classify beans : data) {
            if (beans.getPid() == firstClassify.getId()) {
                classifyBeans2.add(beans);
            }
        }
        moreId = firstClassify.getId();
        // A null title leaves the previous name on screen.
        if (firstClassify.getTitle() != null) {
            fsiB.classifyName.setText(firstClassify.getTitle());
        }
        mRightAdapter2.setNewData(classifyBeans2);
        if (firstClassify.getGoods_lists() != null) {
            mRightTopAdapter.setNewData(firstClassify.getGoods_lists());
        }
        // Stored last, so left clicks filter against the newest response.
        classify = data;
    }


}
