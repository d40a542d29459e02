/*
 * Lists the goods that can be returned and shows a running total for the selected items.
 * initialize() sets up two slide animations, the list adapter and a keyboard listener, then calls
 * onRefresh. loadData asks BackSaleGoodsPresenter for the goods, and the result comes back through
 * backsaleGoods, which replaces the list and recomputes the total. The adapter's plus and minus
 * callbacks also call caluMoney, so the total follows each quantity change.
 */
package com.rj.xcqp.ui.activity;

import android.content.Context;
import android.content.Intent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mirkowu.basetoolbar.BaseToolbar;
import com.mirkowu.statusbarutil.StatusBarUtil;
import com.rj.xcqp.R;
import com.rj.xcqp.adapter.BackSaleGoodsAdapter;
import com.rj.xcqp.base.RefreshActivity;
import com.rj.xcqp.bean.BackSaleGoodsBean;
import com.rj.xcqp.ui.contract.BackSaleGoodsContract;
import com.rj.xcqp.ui.presenter.BackSaleGoodsPresenter;
import com.rj.xcqp.widget.SoftKeyBoardListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.softgarden.baselibrary.utils.ContextUtil;
import com.softgarden.baselibrary.utils.DecimalUtil;

import java.util.ArrayList;
import java.util.List;

public class BackSaleGoodsActivity extends RefreshActivity<BackSaleGoodsPresenter> implements BackSaleGoodsContract.Display {
    @BindView(R.id.mRootView)
    LinearLayout mRootView;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.llBottomLayout)
    LinearLayout llBottomLayout;
    @BindView(R.id.tvAllMoney)
    TextView tvAllMoney;
    @BindView(R.id.llAllMoney)
    LinearLayout llAllMoney;
    @BindView(R.id.tvSubmit)
    TextView tvSubmit;
    BackSaleGoodsAdapter mAdapter;
    int isAllSelect;
    /**
     * Holds the latest list delivered by the presenter. The same list instance is handed to the
     * adapter.
     */
    List<BackSaleGoodsBean> mDatas = new ArrayList<>();
    int mode;
    TranslateAnimation mShowAction;
    TranslateAnimation mHiddenAction;

    public static void start(Context context) {
        Intent intent = new Intent(context, BackSaleGoodsActivity.class);
        context.startActivity(intent);
    }


    @Nullable
    @Override
    protected BaseToolbar.Builder setToolbar(@NonNull BaseToolbar.Builder builder) {
        return builder.setTitle("退货/售后").setBottomDivider(ContextUtil.getColor(R.color.viewLine), 1);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_back_sale_goods;
    }


    @OnClick(R.id.tvSubmit)
    public void onClicked(View v) {
        switch (v.getId()) {
            case R.id.tvSubmit: {


            }
            break;
        }
    }

    @Override
    protected void initialize() {
        StatusBarUtil.setStatusBarPadding(getContext(), mRootView);
        initRefreshLayout();


        // Slides from one own height below to the resting position (y from 1 to 0 relative to the
        // view itself) over 500 ms. mHiddenAction runs the same path in reverse.
        mShowAction = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1f,
                Animation.RELATIVE_TO_SELF, 0.0f);
        mShowAction.setDuration(500);

        mHiddenAction = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 1f);
        mHiddenAction.setDuration(500);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // After each quantity change, the callbacks recompute the total from the adapter data.
        mAdapter = new BackSaleGoodsAdapter(getContext(), new BackSaleGoodsAdapter.OnBackSaleItemClickListener() {
            @Override
            public void subClick(int position) {
                mAdapter.getData().get(position).getGoods_number();
                caluMoney();
            }

            @Override
            public void addClick(int position) {
                mAdapter.getData().get(position).getGoods_number();
                caluMoney();
            }

            @Override
            public void otherClick(int position) {

            }
        });
        mRecyclerView.setAdapter(mAdapter);


        // Called only after the adapter is attached, so data that arrives through backsaleGoods
        // always has an adapter to fill.
        onRefresh();
        //监听软键盘的变化
        SoftKeyBoardListener.setListener(getActivity(), new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
            }

            @Override
            public void keyBoardHide(int height) {
                // Clears focus in the list when the keyboard closes, so a field being edited loses
                // focus.
                mRecyclerView.clearFocus();
            }
        });
    }


    /**
     * Sums price times quantity over the selected items only, then shows the sum behind a yuan
     * sign. For example, one selected item priced "12.50" with quantity 2 plus one unselected item
     * passes 25.0 to formatDecimal2. An empty list gives 0. A price string that cannot be parsed
     * throws NumberFormatException.
     */
    public void caluMoney() {
        double moneys = 0;
        for (BackSaleGoodsBean recordsBean : mAdapter.getData()) {
            if (recordsBean.isSelect()) {
                moneys += Double.parseDouble(recordsBean.getGoods_real_price()) * recordsBean.getGoods_number();
            }
        }

        tvAllMoney.setText("￥" + DecimalUtil.formatDecimal2(moneys));
    }

    @Override
    public void backsaleGoods(List<BackSaleGoodsBean> datas) {

        // Replaces the list by reference, so mDatas and the adapter share the same data.
        mDatas = datas;
        mAdapter.setNewData(mDatas);

        // Recomputes the total from the new items so that the old sum is not left on screen.
        caluMoney();
    }

    @Override
    public void loadData() {
        // Only starts the request. The goods arrive later through backsaleGoods.
        getPresenter().backsaleGoods();
    }
}
