/*
 * Lists the user's delivery addresses so one can be picked; the Intent's addressId marks the
 * current choice in SelectAddressAdapter. Tapping a row or its select area sends the chosen
 * address to the presenter's changeAddress, and the changeAddress callback posts it on the event
 * bus with code 6 and closes the screen. Each address load also posts code 6 with the entry
 * matching addressId, and an incoming code 7 event reloads the list. The edit icon opens
 * EditAddressActivity and the add row opens AddAddressActivity.
 */
package com.rj.xcqp.ui.activity;

import android.content.Context;
import android.content.Intent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.mirkowu.basetoolbar.BaseToolbar;
import com.mirkowu.statusbarutil.StatusBarUtil;
import com.rj.xcqp.R;
import com.rj.xcqp.adapter.SelectAddressAdapter;
import com.rj.xcqp.base.EventBusBean;
import com.rj.xcqp.base.RefreshActivity;
import com.rj.xcqp.bean.AddressBean;
import com.rj.xcqp.ui.contract.SelectAddressContract;
import com.rj.xcqp.ui.presenter.SelectAddressPresenter;
import com.rj.xcqp.utils.EventBusUtils;
import com.softgarden.baselibrary.utils.ContextUtil;

import java.util.List;

/**
 * @Desc: 选择收货地址
 */

public class SelectAddressActivity extends RefreshActivity<SelectAddressPresenter>
        implements SelectAddressContract.Display {

    SelectAddressAdapter mAdapter;
    @BindView(R.id.llAddAddress)
    LinearLayout llAddAddress;
    String mAddressId;
    /**
     * Last address tapped; saved before the changeAddress request so the callback can post it.
     */
    AddressBean addressBean;
    @BindView(R.id.mRootView)
    LinearLayout mRootView;

    public static void start(Context context, String addressId) {
        Intent intent = new Intent(context, SelectAddressActivity.class);
        intent.putExtra("addressId", addressId);
        context.startActivity(intent);
    }

    @Nullable
    @Override
    protected BaseToolbar.Builder setToolbar(@NonNull BaseToolbar.Builder builder) {
        return builder.setTitle("选择收货地址").setBottomDivider(ContextUtil.getColor(R.color.viewLine), 1);
    }

    @Override
    protected void initialize() {
        mAddressId = getIntent().getStringExtra("addressId");
        StatusBarUtil.setStatusBarPadding(getContext(), mRootView);
        initRecyclerView();
        initRefreshLayout();
        mAdapter = new SelectAddressAdapter(getContext());
        mAdapter.setmAddressId(mAddressId);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                addressBean = mAdapter.getData().get(position);
                // The numeric id becomes a String by concatenation with an empty string; row taps
                // and the llSelect child send the same request.
                getPresenter().changeAddress("" + addressBean.getGoods_collection_address_id(),
                        addressBean.getConsignee(), addressBean.getMobile(), addressBean.getAddress(),
                        addressBean.getDetailed_address(),"1");
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.llSelect:
                        addressBean = mAdapter.getData().get(position);
                        getPresenter().changeAddress("" + addressBean.getGoods_collection_address_id(),
                                addressBean.getConsignee(), addressBean.getMobile(), addressBean.getAddress(),
                                addressBean.getDetailed_address(),"1");
                        break;
                    case R.id.ivEdit:
                        // The editor receives the address as JSON together with the current list
                        // size.
                        EditAddressActivity.start(getContext(), new Gson().toJson(mAdapter.getData().get(position))
                        , mAdapter.getData().size());
                        break;
                }
            }
        });
        // Called last, after mAdapter and its listeners exist, because getAddress writes into
        // mAdapter.
        onRefresh();
    }

    @Override
    public void loadData() {
        getPresenter().getAddress();
    }

    @Override
    public SelectAddressPresenter createPresenter() {
        return new SelectAddressPresenter();
    }

    @Override
    public void getAddress(List<AddressBean> bean) {
        // mPage comes from the base class: page 1 replaces the list, later pages are appended.
        if (mPage == 1) {
            setLoadData(mAdapter, bean);
        } else {
            setLoadMore(mAdapter, bean);
        }
        // When opened with an id, the current entry is posted again with code 6 after each load;
        // getBean yields null if it is not in this batch.
        if (!TextUtils.isEmpty(mAddressId)) {
            EventBusUtils.post(6,getBean(bean,mAddressId));
        }
    }

    /**
     * Linear search by id compared as text, e.g. id 12 becomes "12" and matches addressId "12".
     * Returns null for a null list or no match; addressId must be non-null, which the caller
     * ensures with TextUtils.isEmpty.
     */
    private AddressBean getBean(List<AddressBean> addressBean, String addressId) {
        if (addressBean == null) {
            return null;
        }
        for (AddressBean bean : addressBean) {
            if (addressId.equals("" + bean.getGoods_collection_address_id())) {
                return bean;
            }
        }
        return null;
    }

    @OnClick({R.id.llAddAddress})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.llAddAddress:
                AddAddressActivity.start(getContext());
                break;
        }
    }

    @Override
    public void changeAddress(String bean) {
        EventBusUtils.post(6,addressBean);
        finish();
    }

    @Override
    public void onEventBus(EventBusBean bean) {
        super.onEventBus(bean);
        // Code 7 events call onRefresh so the list is loaded again.
        if (bean.getCode()==7){
            onRefresh();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_address;
    }
}
