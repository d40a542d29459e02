/*
 * Loads the user first, then the coupons for the order's goods, and lets the user pick among the
 * usable ones. getUserInfo stores the user, sets isMultiple and only then requests the coupons, so
 * the mode is fixed before getAllCoupon fills the two lists. In multiple mode the picks live in
 * each usable coupon's select flag; in single mode they live in the adapter's position, with -1
 * meaning none. selectClick changes one or the other, and onClick reads the same source to build
 * the id list.
 */
package com.rj.xcqp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.mirkowu.basetoolbar.BaseToolbar;
import com.mirkowu.statusbarutil.StatusBarUtil;
import com.rj.xcqp.R;
import com.rj.xcqp.adapter.UnUseCouponAdapter;
import com.rj.xcqp.adapter.UseCouponAdapter;
import com.rj.xcqp.base.ToolbarActivity;
import com.rj.xcqp.bean.AllCouponBean;
import com.rj.xcqp.bean.UserInfoBean;
import com.rj.xcqp.ui.contract.CouponContract;
import com.rj.xcqp.ui.presenter.CouponPresenter;
import com.rj.xcqp.utils.EventBusUtils;
import com.rj.xcqp.utils.OtherUtils;
import com.softgarden.baselibrary.utils.ContextUtil;

import java.util.List;

/**
 * Chooses the coupons of an order (OrderPreviewActivity): the usable ones to pick from, the
 * others only shown. The user's coupon_multiple_set (2: several at once, else one) is read
 * fresh first. OK posts event 5 with the chosen ids joined by commas ("" for none) and closes.
 */
public class CouponActivity extends ToolbarActivity<CouponPresenter> implements CouponContract.Display, UseCouponAdapter.OnCoupponItemClickListener {

    @BindView(R.id.mRootView)
    LinearLayout mRootView;
    @BindView(R.id.tvUseCount)
    TextView tvUseCount;
    @BindView(R.id.mUseRecycler)
    RecyclerView mUseRecycler;
    @BindView(R.id.tvUnUseCount)
    TextView tvUnUseCount;
    @BindView(R.id.mUnUseRecycler)
    RecyclerView mUnUseRecycler;
    @BindView(R.id.tvOk)
    TextView tvOk;

    UseCouponAdapter mUseAdapter;
    UnUseCouponAdapter mUnUseAdapter;
    /**
     * False until getUserInfo answers. Any coupon_multiple_set other than 2 means one coupon at a
     * time.
     */
    boolean isMultiple;

    /**
     * money: the order total before coupons (the server's split of the coupons already reflects
     * it); goodsJson: the order's goods as JSON; state: the order's delivery kind.
     */
    public static void start(Context context, double money, String goodsJson, int state) {
        Intent intent = new Intent(context, CouponActivity.class);
        intent.putExtra("goodsJson", goodsJson);
        intent.putExtra("state", state);
        context.startActivity(intent);
    }

    @Nullable
    @Override
    protected BaseToolbar.Builder setToolbar(@NonNull BaseToolbar.Builder builder) {
        return builder.setTitle("选择优惠券")
                .setBottomDivider(ContextUtil.getColor(R.color.viewLine), 1);
    }

    @Override
    protected void initialize() {
        StatusBarUtil.setStatusBarPadding(getContext(), mRootView);
        mUseAdapter = new UseCouponAdapter(getContext(), this);
        mUseRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        mUseRecycler.setAdapter(mUseAdapter);
        // Item taps on usable coupons go to selectClick. The adapter is also given this activity
        // as its listener.
        mUseAdapter.setOnItemClickListener((adapter, view, position) -> selectClick(position));
        mUnUseAdapter = new UnUseCouponAdapter(getContext());
        mUnUseRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        mUnUseRecycler.setAdapter(mUnUseAdapter);
        // Coupons are not requested here. getUserInfo requests them once the mode is known.
        getPresenter().getUserInfo();
    }

    @Override
    public CouponPresenter createPresenter() {
        return new CouponPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_coupon;
    }

    @Override
    public void getUserInfo(UserInfoBean data) {
        // Stored, as the usable-coupon rows read the selection mode from it.
        OtherUtils.changeUserInfo(data);
        isMultiple = data.getCoupon_multiple_set() == 2;
        // A missing state extra is sent as 0.
        getPresenter().getAllCoupon(getIntent().getStringExtra("goodsJson"), getIntent().getIntExtra("state", 0));
    }

    @Override
    public void getAllCoupon(AllCouponBean data) {
        List<AllCouponBean.Available_couponsBean> usable = data.getAvailable_coupons();
        List<AllCouponBean.Disable_couponsBean> unusable = data.getDisable_coupons();
        // A null list counts as 0, which gives for example "可用优惠券（0）".
        tvUseCount.setText("可用优惠券（" + (usable == null ? 0 : usable.size()) + "）");
        tvUnUseCount.setText("不可用优惠券（" + (unusable == null ? 0 : unusable.size()) + "）");
        // One-at-a-time mode starts from the coupon the order has now.
        mUseAdapter.setmPosi(-1);
        if (!isMultiple && usable != null) {
            for (int i = 0; i < usable.size(); i++) {
                if (usable.get(i).isSelect()) {
                    mUseAdapter.setmPosi(i);
                    break;
                }
            }
        }
        mUseAdapter.setNewData(usable);
        mUnUseAdapter.setNewData(unusable);
    }

    /**
     * A tap on a usable coupon: toggles it (several at once) or makes it the one (a second tap
     * drops it).
     */
    @Override
    public void selectClick(int posi) {
        if (isMultiple) {
            AllCouponBean.Available_couponsBean bean = mUseAdapter.getData().get(posi);
            // The flag is changed on the adapter's own bean, so it is exactly what onClick reads
            // later.
            bean.setSelect(!bean.isSelect());
        } else {
            // For example, with mPosi at 2, tapping 2 gives -1 and tapping 4 gives 4.
            mUseAdapter.setmPosi(mUseAdapter.getmPosi() == posi ? -1 : posi);
        }
        // The whole list is redrawn, because in single mode the previous pick's row changes too.
        mUseAdapter.notifyDataSetChanged();
    }

    public void onClick(View view) {
        if (view.getId() == R.id.tvOk) {
            StringBuilder ids = new StringBuilder();
            List<AllCouponBean.Available_couponsBean> usable = mUseAdapter.getData();
            for (int i = 0; i < usable.size(); i++) {
                // The same rule as the display: the flag in multiple mode, the position in single
                // mode.
                boolean chosen = isMultiple ? usable.get(i).isSelect() : i == mUseAdapter.getmPosi();
                if (chosen) {
                    // A comma goes only between ids: picks with ids 3 and 8 give "3,8", and a
                    // single pick gives "3".
                    if (ids.length() > 0) {
                        ids.append(",");
                    }
                    ids.append(usable.get(i).getDiscount_coupon_id());
                }
            }
            EventBusUtils.post(5, ids.toString());
            finish();
        }
    }
}
