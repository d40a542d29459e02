/*
 * Shows the user's collected goods as a paged, pull-to-refresh list with two modes held in mode.
 * In mode 0 (browse), tapping an item opens its goods detail. In mode 1 (edit), tapping an item
 * toggles its selection and a bottom bar slides in, while refresh and load-more are switched off.
 * The bottom bar can select or clear every item. It can also send the selected goods ids, as one
 * comma-joined string, to the presenter to cancel collecting, after which the list reloads. Pages
 * are requested through loadData with mPage, and getCollects decides whether to replace or append.
 * An event with code 22 also reloads the list.
 */
package com.rj.xcqp.ui.activity;

import android.content.Context;
import android.content.Intent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mirkowu.basetoolbar.BaseToolbar;
import com.mirkowu.statusbarutil.StatusBarUtil;
import com.rj.xcqp.R;
import com.rj.xcqp.adapter.MyCollectAdapter;
import com.rj.xcqp.base.EventBusBean;
import com.rj.xcqp.base.RefreshActivity;
import com.rj.xcqp.bean.MyCollectBean;
import com.rj.xcqp.ui.contract.MyCollectContract;
import com.rj.xcqp.ui.presenter.MyCollectPresenter;
import com.rj.xcqp.utils.DiaLogUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.softgarden.baselibrary.dialog.PromptDialog;
import com.softgarden.baselibrary.utils.ContextUtil;
import com.softgarden.baselibrary.utils.ToastUtil;

import java.util.List;

public class MyCollectActivity extends RefreshActivity<MyCollectPresenter> implements MyCollectContract.Display {
    @BindView(R.id.mRootView)
    LinearLayout mRootView;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.llBottomLayout)
    LinearLayout llBottomLayout;
    @BindView(R.id.vSelect)
    View vSelect;
    @BindView(R.id.tvAllSelect)
    TextView tvAllSelect;
    @BindView(R.id.llAllSelect)
    LinearLayout llAllSelect;
    @BindView(R.id.tvCancel)
    TextView tvCancel;

    MyCollectAdapter mAdapter;
    TranslateAnimation mShowAction;
    TranslateAnimation mHiddenAction;
    /**
     * 1 after a select-all press selected every item, 0 otherwise; it starts at 0.
     */
    int isAllSelect;
    /**
     * 0 is browse and 1 is edit; it starts at 0, so the screen opens in browse mode.
     */
    int mode;

    public static void start(Context context) {
        Intent intent = new Intent(context, MyCollectActivity.class);
        context.startActivity(intent);
    }

    @Nullable
    @Override
    protected BaseToolbar.Builder setToolbar(@NonNull BaseToolbar.Builder builder) {
        return builder.
                setTitle("我的收藏")
                .addRightText("编辑", view -> rightClick())
                .setBottomDivider(ContextUtil.getColor(R.color.toolBarLine), 1);
    }

    private void rightClick() {
        // The first right view is the "编辑" text added in setToolbar, which is relabelled on each
        // toggle.
        TextView tvRight = (TextView) mBaseToolbar.getRightView(0);
        if (mode==0) {

            mode = 1;
            tvRight.setText("完成");
            llBottomLayout.startAnimation(mShowAction);
            llBottomLayout.setVisibility(View.VISIBLE);

            // While editing, pull-to-refresh and loading more pages are disabled; leaving edit
            // mode turns both back on.
            mRefreshLayout.setEnableRefresh(false);
            mAdapter.setEnableLoadMore(false);

        } else if (mode==1) {

            mode = 0;
            tvRight.setText("编辑");
            llBottomLayout.startAnimation(mHiddenAction);
            llBottomLayout.setVisibility(View.GONE);

            mRefreshLayout.setEnableRefresh(true);
            mAdapter.setEnableLoadMore(true);

        }

        // The adapter receives the new mode and redraws every row so that all rows change mode
        // together.
        mAdapter.setMode(mode);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_collect;
    }

    @Override
    protected void initialize() {

        StatusBarUtil.setStatusBarPadding(getContext(), mRootView);


        //一个从 y + 1 倍自身高度移动到自身位置的位移动画
        mShowAction = new
                TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation
                .RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f, Animation
                .RELATIVE_TO_SELF, 0.0f);
        mShowAction.setDuration(500);
        // The mirror of mShowAction: the bar slides from its place down by one of its own heights
        // over 500 ms. rightClick sets the bar GONE straight after starting it.
        mHiddenAction = new
                TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation
                .RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation
                .RELATIVE_TO_SELF, 1.0f);
        mHiddenAction.setDuration(500);

        initRecyclerView();
        initRefreshLayout();

        mAdapter = new MyCollectAdapter(getContext());
        mRecyclerView.setAdapter(mAdapter);

        // Load-more is on from the start; rightClick switches it off only in edit mode.
        mAdapter.setEnableLoadMore(true);//开启自动加载更多功能
        mAdapter.setOnLoadMoreListener(this, mRecyclerView);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // position indexes the adapter data directly.
                MyCollectBean bean = (MyCollectBean) mAdapter.getData().get(position);
                if (mode==0) {
                    GoodsDetailActivity.start(getContext(), bean.getGoods_id() + "", 1);
                } else if (mode==1) {
                    // The flag is flipped on the bean itself, so it survives redraws until the
                    // data is replaced.
                    boolean isSelect = bean.isSelect();
                    mAdapter.getData().get(position).setSelect(!isSelect);
                    mAdapter.notifyDataSetChanged();
                }
            }


        });

        // Starts the first load once the adapter and its listeners are in place.
        onRefresh();
    }

    @Override
    public void loadData() {
        // The current page number is sent as a string.
        getPresenter().getCollects(mPage + "");
    }
    @OnClick({R.id.llAllSelect,R.id.tvCancel})
    public void onlicked(View view){

        switch (view.getId()){
            case R.id.llAllSelect:
                // On an empty list nothing happens, and isAllSelect keeps its value.
                if (mAdapter.getData().size()>0){

                    for (int i=0;i<mAdapter.getData().size();i++){

                        // Every item gets the opposite of the current flag. With isAllSelect 0,
                        // all items become selected and the flag becomes 1; pressing again clears
                        // them all.
                        mAdapter.getData().get(i).setSelect(isAllSelect==1?false:true);
                    }
                    if (isAllSelect==1){
                        isAllSelect=0;
                        vSelect.setSelected(false);
                    }else {
                        isAllSelect=1;
                        vSelect.setSelected(true);
                    }
                    mAdapter.notifyDataSetChanged();
                }
                break;
            case R.id.tvCancel:
                String selects = getSubmitIds();
                // When nothing is selected, no dialog is shown.
                if (!TextUtils.isEmpty(selects)){
                    DiaLogUtils.showTipDialog(getContext(), "", "是否确定取消收藏？", "取消", "确认", new PromptDialog.OnButtonClickListener() {
                        @Override
                        public void onButtonClick(PromptDialog dialog, boolean isOk) {
                            if (isOk)
                                getPresenter().cancelCollectProduct(selects);
                        }
                    });
                }
                break;
        }
    }
    /**
     * Joins the goods ids of the selected items with commas. For example, selected ids 12 and 35
     * build "12,35," and the trailing comma is cut, giving "12,35"; with no selection the result
     * is "".
     */
    public String getSubmitIds() {
        String selects ="";
        for (MyCollectBean bean : mAdapter.getData()) {
            if (bean.isSelect()){
                selects+=bean.getGoods_id()+",";
            }
        }
        if (!TextUtils.isEmpty(selects)){
            selects = selects.substring(0,selects.length()-1);
        }
        return selects;
    }
    /**
     * Same join, but over list positions instead of ids; for example, items 0 and 2 selected give
     * "0,2".
     */
    private String getSelects() {
        String selects = "";
        if (mAdapter.getData().size() > 0) {
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                if (mAdapter.getData().get(i).isSelect()) {
                    String index = i + ",";
                    selects += index;
                }
            }
            if (!TextUtils.isEmpty(selects)){
                selects = selects.substring(0,selects.length()-1);
            }
        }
        return selects;
    }
    @Override
    public MyCollectPresenter createPresenter() {
        return new MyCollectPresenter();
    }

    @Override
    public void getCollects(List<MyCollectBean> datas) {
        // Page 1 replaces the adapter's data, and any later page is appended.
        if (mPage ==1) {
            setLoadData(mAdapter, datas);
        } else {
            setLoadMore(mAdapter, datas);

        }
    }

    @Override
    public void cancelCollectProduct(String selects) {
        // After a successful cancel, the list is reloaded so that the removed goods disappear.
        onRefresh();
        ToastUtil.s("取消收藏");
    }

    @Override
    public void onEventBus(EventBusBean event) {
        super.onEventBus(event);
        // Only code 22 triggers a reload here; other codes go no further than the base handling.
        if (event.getCode() == 22) {
           onRefresh();
        }

    }
}
