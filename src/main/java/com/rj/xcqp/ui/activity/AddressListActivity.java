/*
 * Loads the list through RefreshActivity: initialize wires the adapter and calls onRefresh, and
 * loadData asks AddressListPresenter for every address. Row taps dispatch on the tapped child
 * view's id. Changes go to the presenter, whose success callbacks post event 7, and mEventBus
 * answers that event by refreshing. A change made here or on the add screen therefore reloads the
 * list the same way.
 */
package com.rj.xcqp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.mirkowu.basetoolbar.BaseToolbar;
import com.mirkowu.statusbarutil.StatusBarUtil;
import com.rj.xcqp.R;
import com.rj.xcqp.adapter.AddressListAdapter;
import com.rj.xcqp.base.EventBusBean;
import com.rj.xcqp.base.RefreshActivity;
import com.rj.xcqp.bean.AddressBean;
import com.rj.xcqp.ui.contract.AddressListContract;
import com.rj.xcqp.ui.presenter.AddressListPresenter;
import com.rj.xcqp.utils.DiaLogUtils;
import com.rj.xcqp.utils.EventBusUtils;
import com.softgarden.baselibrary.utils.ContextUtil;

import java.util.List;

/**
 * The user's delivery addresses: make one the default, edit it (EditAddressActivity) or delete
 * it. Every change posts event 7, on which the list reloads.
 */
public class AddressListActivity extends RefreshActivity<AddressListPresenter> implements AddressListContract.Display {

    LinearLayout mRootView;
    AddressListAdapter mAdapter;

    @Nullable
    @Override
    protected BaseToolbar.Builder setToolbar(@NonNull BaseToolbar.Builder builder) {
        return builder.setTitle("收货地址").setBottomDivider(ContextUtil.getColor(R.color.viewLine), 1);
    }

    @Override
    protected void initialize() {
        mRootView = findViewById(R.id.mRootView);
        StatusBarUtil.setStatusBarPadding(getContext(), mRootView);
        initRecyclerView();
        initRefreshLayout();
        mAdapter = new AddressListAdapter(getContext());
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's current data, so the row is read at tap time.
                AddressBean bean = mAdapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.llDefault:
                        // Tapping the default control of an address that already has start_using 1
                        // sends nothing.
                        if (bean.getStart_using() != 1) {
                            // Resends every field of the row unchanged, with the flag set to "1";
                            // the id becomes a string by concatenation.
                            getPresenter().changeAddress("" + bean.getGoods_collection_address_id(), bean.getConsignee(),
                                    bean.getMobile(), bean.getAddress(), bean.getDetailed_address(), "1");
                        }
                        break;
                    case R.id.tvEdit:
                        // The row goes to the edit screen as JSON, together with the current list
                        // size.
                        EditAddressActivity.start(getContext(), new Gson().toJson(bean), mAdapter.getData().size());
                        break;
                    case R.id.tvDelete:
                        // Deletion waits for the confirm button, and the dialog closes on either
                        // choice.
                        DiaLogUtils.showTipDialog(getContext(), "", "确定删除该地址？", "取消", "确定",
                                (dialog, confirm) -> {
                                    if (confirm) {
                                        getPresenter().deleteAddress("" + bean.getGoods_collection_address_id());
                                    }
                                    dialog.dismiss();
                                });
                        break;
                }
            }
        });
        // The first load; later loads follow event 7.
        onRefresh();
    }

    @Override
    public void loadData() {
        getPresenter().getAddress();
    }

    @Override
    public AddressListPresenter createPresenter() {
        return new AddressListPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_address_list;
    }

    /** The server sends all addresses at once: no further pages. */
    @Override
    public void getAddress(List<AddressBean> addressBean) {
        setLoadData(mAdapter, addressBean);
    }

    @Override
    public void changeAddress(String success) {
        // Reloads through mEventBus rather than directly, so this screen and the add screen share
        // one path.
        EventBusUtils.post(7, null);
    }

    @Override
    public void deleteAddress(String success) {
        EventBusUtils.post(7, null);
    }

    @Override
    public void mEventBus(EventBusBean event) {
        // Other event codes reaching this screen are ignored.
        if (event.getCode() == 7) {
            onRefresh();
        }
    }
}
