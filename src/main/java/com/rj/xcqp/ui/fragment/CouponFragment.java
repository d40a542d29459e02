/*
 * Shows one category of the user's coupons in a list, with the category code (1 to 5) taken from
 * the fragment arguments. The fragment never fetches its own data, because loadData and lazyLoad
 * are empty. The list is filled only when an event with code 11 arrives; it then copies the
 * matching list from the hosting MyCouponsActivity, so the code assumes that activity hosts it.
 * Deleting a coupon goes through the presenter, and the success callback posts event code 10 on
 * the event bus.
 */
package com.rj.xcqp.ui.fragment;

import android.os.Bundle;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.rj.xcqp.R;
import com.rj.xcqp.adapter.CouponAdapter;
import com.rj.xcqp.base.EventBusBean;
import com.rj.xcqp.base.RefreshFragment;
import com.rj.xcqp.bean.CouponBean;
import com.rj.xcqp.ui.activity.MyCouponsActivity;
import com.rj.xcqp.ui.activity.SearchResultActivity;
import com.rj.xcqp.ui.contract.CouponFragContract;
import com.rj.xcqp.ui.presenter.CouponFragPresenter;
import com.rj.xcqp.utils.DiaLogUtils;
import com.rj.xcqp.utils.EventBusUtils;
import com.rj.xcqp.utils.SPManager;
import com.softgarden.baselibrary.dialog.PromptDialog;

import java.util.ArrayList;
import java.util.List;

public class CouponFragment extends RefreshFragment<CouponFragPresenter> implements CouponFragContract.Display {

    /**
     * Category code read from the "type" argument. It picks both the empty-state layout and which
     * of the activity's lists is shown.
     */
    int mType;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    CouponAdapter mAdapter;

    /**
     * Stores the category code in the arguments so it survives fragment re-creation;
     * initEventAndData reads it back.
     */
    public static CouponFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        CouponFragment newsFragment = new CouponFragment();
        newsFragment.setArguments(bundle);
        return newsFragment;
    }


    @Override
    protected void loadData() {

    }

    @Override
    protected void initEventAndData() {
        // Defaults to 1 when no "type" argument was set.
        mType = getArguments().getInt("type", 1);
        SPManager.getUserInfo();
        mAdapter = new CouponAdapter(getContext(),mType);

        // Each known code binds the adapter and picks its own empty-state layout. Any other code
        // leaves the adapter unbound and without an empty view.
        if (mType == 1) {
            mAdapter.bindToRecyclerView(mRecyclerView);
            mAdapter.setEmptyView(R.layout.item_empty_coupon);
        } else if (mType == 2) {
            mAdapter.bindToRecyclerView(mRecyclerView);
            mAdapter.setEmptyView(R.layout.item_empty_coupon2);
        } else if (mType == 3) {
            mAdapter.bindToRecyclerView(mRecyclerView);
            mAdapter.setEmptyView(R.layout.item_empty_coupon3);
        } else if (mType == 4) {
            mAdapter.bindToRecyclerView(mRecyclerView);
            mAdapter.setEmptyView(R.layout.item_empty_coupon4);
        } else if (mType == 5) {
            mAdapter.bindToRecyclerView(mRecyclerView);
            mAdapter.setEmptyView(R.layout.item_empty_coupon5);
        }
        // Runs for every code, so the list still gets its adapter when no branch above matched.
        mRecyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.llItemLayout:

                        break;
                    case R.id.tvToUse:
                        // Opens search results for the coupon's goods class. Integer.valueOf
                        // throws NumberFormatException if the class id is not a decimal integer.
                        SearchResultActivity.start(getContext(), Integer.valueOf(mAdapter.getData().get(position).getGoods_class_id()));
                        break;
                    case R.id.btnDelete:
                        DiaLogUtils.showTipDialog(getContext(), "温馨提示", "确定删除此优惠券?", "否",
                                "是", new PromptDialog.OnButtonClickListener() {
                                    @Override
                                    public void onButtonClick(PromptDialog dialog, boolean confirm) {
                                        if (confirm) {
                                            // Reads the id from the adapter's data at the clicked
                                            // position at the moment the user confirms, not when
                                            // the dialog opened.
                                            getPresenter().deleteCoupon(mAdapter.getData().get(position).getDiscount_coupon_id()+"");
                                        }
                                        dialog.dismiss();
                                    }
                                });
                        break;
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_coupon;
    }

    @Override
    protected void lazyLoad() {

    }


    @Override
    public CouponFragPresenter createPresenter() {
        return new CouponFragPresenter();
    }

    @Override
    public void deleteCoupon(String bean) {
        // Runs after the presenter deletes a coupon. The argument is ignored; only an event with
        // code 10 is posted.
        EventBusUtils.post(10,null);
    }

    @Override
    public void onEventBus(EventBusBean bean) {
        super.onEventBus(bean);
        // Events with other codes are handled by the base class only.
        if (bean.getCode() == 11) {
            // Stays empty for codes outside 1 to 5, so setNewData then clears the list.
            List<CouponBean> list = new ArrayList<>();
            if (mType == 1) {
                list = ((MyCouponsActivity)getActivity()).getList1();
            } else if (mType == 2) {
                list = ((MyCouponsActivity)getActivity()).getList2();
            } else if (mType == 3) {
                list = ((MyCouponsActivity)getActivity()).getList3();
            } else if (mType == 4) {
                list = ((MyCouponsActivity)getActivity()).getList4();
            } else if (mType == 5) {
                list = ((MyCouponsActivity)getActivity()).getList5();
            }

            mAdapter.setNewData(list);
        }
    }
}
