/*
 * Lists the viewed goods page by page and lets several be deleted in one request. The toolbar's
 * right text toggles mode, which shows or hides the bottom bar, turns refresh and load-more off
 * while selecting and has the adapter redraw. In select mode, item taps and the select-all button
 * flip each HistoryBean's select flag. delete joins the selected goods ids and, after
 * confirmation, sends them to the presenter. A successful delete reloads from the first page.
 */
package com.rj.xcqp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mirkowu.basetoolbar.BaseToolbar;
import com.mirkowu.statusbarutil.StatusBarUtil;
import com.rj.xcqp.R;
import com.rj.xcqp.adapter.MyHistoryAdapter;
import com.rj.xcqp.base.RefreshActivity;
import com.rj.xcqp.bean.HistoryBean;
import com.rj.xcqp.ui.contract.MyHistoryContract;
import com.rj.xcqp.ui.presenter.MyHistoryPresenter;
import com.rj.xcqp.utils.DiaLogUtils;
import com.softgarden.baselibrary.dialog.PromptDialog;
import com.softgarden.baselibrary.utils.ContextUtil;
import com.softgarden.baselibrary.utils.ToastUtil;

import java.util.List;

/**
 * Browsing history (footprints), paged, with an edit mode for deleting several goods at once;
 * mode 0 browses, mode 1 selects. Same screen layout as the favourites.
 */
public class MyHistoryActivity extends RefreshActivity<MyHistoryPresenter> implements MyHistoryContract.Display {
    LinearLayout mRootView;
    LinearLayout llBottomLayout;
    /**
     * Select-all check mark, selected while isAllSelect is 1.
     */
    View vSelect;

    MyHistoryAdapter mAdapter;
    TranslateAnimation mShowAction;
    /**
     * Slide animations for the bottom bar, built once in initialize.
     */
    TranslateAnimation mHiddenAction;
    /**
     * 1 when the last select-all selected every item, 0 otherwise.
     */
    int isAllSelect;
    /**
     * Changed only by rightClick, which also passes it to the adapter.
     */
    int mode;

    public static void start(Context context) {
        context.startActivity(new Intent(context, MyHistoryActivity.class));
    }

    @Nullable
    @Override
    protected BaseToolbar.Builder setToolbar(@NonNull BaseToolbar.Builder builder) {
        return builder.setTitle("我的足迹")
                .addRightText("编辑", view -> rightClick())
                .setBottomDivider(ContextUtil.getColor(R.color.toolBarLine), 1);
    }

    private void rightClick() {
        // The first right view is the text added in setToolbar. Each tap toggles between browsing
        // (0) and selecting (1).
        TextView tvRight = (TextView) mBaseToolbar.getRightView(0);
        if (mode == 0) {
            mode = 1;
            tvRight.setText("完成");
            llBottomLayout.startAnimation(mShowAction);
            llBottomLayout.setVisibility(View.VISIBLE);
            // No refresh or next page while selecting, so the selection stays on its items.
            mRefreshLayout.setEnableRefresh(false);
            mAdapter.setEnableLoadMore(false);
        } else {
            mode = 0;
            tvRight.setText("编辑");
            llBottomLayout.startAnimation(mHiddenAction);
            llBottomLayout.setVisibility(View.GONE);
            mRefreshLayout.setEnableRefresh(true);
            mAdapter.setEnableLoadMore(true);
        }
        mAdapter.setMode(mode);
        // Rebinds every row so the rows pick up the new mode.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_collect;
    }

    @Override
    protected void initialize() {
        mRootView = findViewById(R.id.mRootView);
        llBottomLayout = findViewById(R.id.llBottomLayout);
        vSelect = findViewById(R.id.vSelect);
        StatusBarUtil.setStatusBarPadding(getContext(), mRootView);

        // The bottom bar slides in from below and out again.
        mShowAction = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f);
        // Showing moves the bar from one of its own heights below (1.0) up to its place (0.0) over
        // 500 ms; hiding runs the reverse.
        mShowAction.setDuration(500);
        mHiddenAction = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f);
        mHiddenAction.setDuration(500);

        // The base list and refresh setup runs before the adapter is attached to mRecyclerView.
        initRecyclerView();
        initRefreshLayout();

        mAdapter = new MyHistoryAdapter(getContext());
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setEnableLoadMore(true);
        // This screen is the load-more listener, so each next page comes through loadData with the
        // base class's mPage.
        mAdapter.setOnLoadMoreListener(this, mRecyclerView);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Taps change the selection only in select mode; in browse mode this listener does
            // nothing.
            if (mode == 1) {
                HistoryBean bean = mAdapter.getData().get(position);
                bean.setSelect(!bean.isSelect());
                mAdapter.notifyDataSetChanged();
            }
        });
        findViewById(R.id.llAllSelect).setOnClickListener(view -> allSelect());
        findViewById(R.id.tvCancel).setOnClickListener(view -> delete());

        // First load, page 1.
        onRefresh();
    }

    @Override
    public void loadData() {
        // The page number goes to the presenter as text, for example "2".
        getPresenter().getMyHistory(mPage + "");
    }

    /**
     * Selects every item, or none when the last tap selected all.
     */
    private void allSelect() {
        // On an empty list nothing happens and the flag stays. Example: with the flag at 0, a tap
        // selects all and sets it to 1; the next tap clears all and sets it to 0. Tapping single
        // items does not change the flag.
        if (mAdapter.getData().size() > 0) {
            for (HistoryBean bean : mAdapter.getData()) {
                bean.setSelect(isAllSelect != 1);
            }
            isAllSelect = isAllSelect == 1 ? 0 : 1;
            vSelect.setSelected(isAllSelect == 1);
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Deletes the selected goods after a confirmation; with nothing selected, nothing happens.
     */
    private void delete() {
        String selects = getSubmitIds();
        // An empty id string means nothing is selected, so no dialog opens.
        if (!TextUtils.isEmpty(selects)) {
            DiaLogUtils.showTipDialog(getContext(), "", "是否确定删除足迹？", "取消", "确认", new PromptDialog.OnButtonClickListener() {
                @Override
                public void onButtonClick(PromptDialog dialog, boolean isOk) {
                    // Only the confirm button sends the ids; cancel closes with nothing deleted.
                    if (isOk)
                        getPresenter().deleteHistory(selects);
                }
            });
        }
    }

    /**
     * The goods ids of the selected items joined with commas, e.g. "5,9"; none gives "".
     */
    private String getSubmitIds() {
        StringBuilder selects = new StringBuilder();
        for (HistoryBean bean : mAdapter.getData()) {
            if (bean.isSelect()) {
                // Commas go only between ids, so there is no leading or trailing comma.
                if (selects.length() > 0) {
                    selects.append(",");
                }
                selects.append(bean.getGoods_id());
            }
        }
        return selects.toString();
    }

    @Override
    public MyHistoryPresenter createPresenter() {
        return new MyHistoryPresenter();
    }

    @Override
    public void getMyHistory(List<HistoryBean> historyBeans) {
        // Page 1 replaces the list; later pages append.
        setLoadMore(mAdapter, historyBeans);
    }

    @Override
    public void deleteHistory(String s) {
        // Reloads from page 1 so the deleted items leave the list.
        onRefresh();
        ToastUtil.s("删除成功");
    }
}
