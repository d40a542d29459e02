/*
 * Coupon center screen: lists claimable coupons in a RecyclerView and lets the user claim one.
 * loadData() asks GetCouponsPresenter for the list, and coupons(List) replaces the adapter
 * contents with the result. initialize() and each successful claim call onRefresh() to reload. The
 * toolbar's right text leads to the user's own coupons.
 */
package com.rj.xcqp.ui.activity;

import android.content.Context;
import android.content.Intent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mirkowu.basetoolbar.BaseToolbar;
import com.mirkowu.statusbarutil.StatusBarUtil;
import com.rj.xcqp.R;
import com.rj.xcqp.adapter.CouponsAdapter;
import com.rj.xcqp.base.RefreshActivity;
import com.rj.xcqp.bean.CouponBean;
import com.rj.xcqp.ui.contract.GetCouponsContract;
import com.rj.xcqp.ui.presenter.GetCouponsPresenter;
import com.softgarden.baselibrary.utils.ContextUtil;
import com.softgarden.baselibrary.utils.ToastUtil;

import java.util.List;

public class GetCouponsActivity extends RefreshActivity<GetCouponsPresenter> implements GetCouponsContract.Display {

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mRootView)
    LinearLayout mRootView;


    public GetCouponsActivity() {
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, GetCouponsActivity.class));
    }

    @Nullable
    @Override
    protected BaseToolbar.Builder setToolbar(@NonNull BaseToolbar.Builder builder) {
        return builder.setTitle("领劵中心").addRightText("我的", v -> rightClick())
                .setBottomDivider(ContextUtil.getColor(R.color.viewLine), 1);
    }

    /**
     * Finishes after starting MyCouponsActivity, so going back from there does not return to this
     * screen.
     */
    private void rightClick() {
        MyCouponsActivity.start(getContext());
        finish();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_get_coupons;
    }


    /**
     * Assigned in initialize() before the first onRefresh(), so results delivered to coupons(List)
     * find it set.
     */
    CouponsAdapter mAdapter;

    @Override
    protected void initialize() {
        StatusBarUtil.setStatusBarPadding(getContext(), mRootView);
        initRefreshLayout();
        mAdapter = new CouponsAdapter(getContext());
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on the tvState child act. A coupon with status 1 just closes the
                // screen. Any other status claims it by sending its type id as a string, so 42 is
                // sent as "42".
                if (view.getId() == R.id.tvState) {
                    CouponBean bean = mAdapter.getData().get(position);
                    if (bean.getStatus() == 1) {
                        finish();
                    } else {
                        getPresenter().getCoupon(bean.getDiscount_coupon_type_id() + "");
                    }
                }
            }
        });
        // Starts the first load once the adapter is attached to the list.
        onRefresh();
    }

    @Override
    public GetCouponsPresenter createPresenter() {
        return new GetCouponsPresenter();
    }

    @Override
    public void coupons(List<CouponBean> list) {
        mAdapter.setNewData(list);
    }

    @Override
    public void getCoupon(String couponTypeId) {
        ToastUtil.s("领取成功");
        onRefresh();
    }

    @Override
    public void loadData() {
        // Asks the presenter for the coupon list; the result comes back through coupons(List).
        getPresenter().coupons();
    }
}
