/*
 * Shows one tab of after-sale orders as a paged, refreshable list. The tab index, fixed at
 * creation, picks the state filter sent to the presenter. Results arrive through backAndSaleList,
 * which either replaces or appends rows depending on the inherited page counter. Row buttons
 * either confirm and cancel an after-sale request or log in to the chat service and open a
 * customer-service chat. A cancel posts event 13, onEventBus refreshes the tabs each event code
 * concerns, and every resume also refreshes.
 */
package com.rj.xcqp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hyphenate.EMCallBack;
import com.hyphenate.EMError;
import com.hyphenate.chat.EMClient;
import com.rj.xcqp.R;
import com.rj.xcqp.adapter.BackAndSaleListAdapter;
import com.rj.xcqp.base.EventBusBean;
import com.rj.xcqp.base.RefreshFragment;
import com.rj.xcqp.bean.BackAndSaleListBean;
import com.rj.xcqp.bean.UserInfoBean;
import com.rj.xcqp.chat.ChatActivity;
import com.rj.xcqp.ui.activity.BackAndSaleDetailActivity;
import com.rj.xcqp.ui.contract.BackAndSaleListContract;
import com.rj.xcqp.ui.presenter.BackAndSaleListPresenter;
import com.rj.xcqp.utils.DiaLogUtils;
import com.rj.xcqp.utils.EventBusUtils;
import com.rj.xcqp.utils.LogUtils;
import com.rj.xcqp.utils.SPManager;
import com.softgarden.baselibrary.dialog.PromptDialog;
import com.softgarden.baselibrary.utils.ToastUtil;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.List;

public class BackFragment extends RefreshFragment<BackAndSaleListPresenter>
        implements BackAndSaleListContract.Display, UMShareListener {

    /**
     * Maps the tab index to the state string sent with each list request: tab 0 sends "0", 1 sends
     * "1", 2 sends "4" and 3 sends "7". An index above 3 makes lazyLoad throw
     * ArrayIndexOutOfBoundsException.
     */
    String[] arrposi = {"0", "1", "4", "7"};
    BackAndSaleListAdapter mAdapter;
    /**
     * Tab index read from the arguments in initEventAndData. It picks both the state filter and
     * which event codes refresh this tab.
     */
    int mPosi;

    /**
     * Stores the tab index under "posi". Pass 0 to 3 so the index stays inside arrposi.
     */
    public static BackFragment newInstance(int pos) {
        Bundle args = new Bundle();
        args.putInt("posi", pos);
        BackFragment fragment = new BackFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order;
    }

    @Override
    protected void lazyLoad() {
        // Sends this tab's state and the current page, both as strings. For example, tab 2 on page
        // 1 asks for state "4", page "1".
        getPresenter().backAndSaleList("" + arrposi[mPosi], "" + mPage);
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initEventAndData() {
        // Falls back to tab 0 when no index was stored.
        mPosi = getArguments().getInt("posi", 0);
        initRecyclerView();
        initRefreshLayout();
        mAdapter = new BackAndSaleListAdapter(getContext());
        // Binding before setEmptyView gives the adapter the RecyclerView it needs to inflate the
        // empty-order layout by resource id.
        mAdapter.bindToRecyclerView(mRecyclerView);
        mAdapter.setEmptyView(R.layout.item_empty_order);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setEnableLoadMore(true);
        mAdapter.setOnLoadMoreListener(this, mRecyclerView);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                final BackAndSaleListBean bean = mAdapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.tvLeft:
                        // The left button acts only in state "1", where it asks the user to
                        // confirm a cancel. States "4" and "7" and any other state do nothing.
                        switch (bean.getState()) {
                            case "1":
                                showTipDialog(0, bean);
                                break;
                            case "4":
                                break;
                            case "7":
                                break;
                        }
                        break;
                    case R.id.tvRight:
                        // The right button opens the customer-service chat in states "1", "4" and
                        // "7". Any other state is ignored.
                        switch (bean.getState()) {
                            case "1":
                                talkService();
                                break;
                            case "4":
                                talkService();
                                break;
                            case "7":
                                talkService();
                                break;
                        }
                        break;
                }
            }
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                BackAndSaleListBean bean = mAdapter.getData().get(position);
                // Opens the detail screen with the order id converted to a string and the
                // after-sale type.
                BackAndSaleDetailActivity.start(getContext(), bean.getGoods_after_sale_order_id() + "", bean.getAfter_sale_type());
            }
        });
    }

    @Override
    public BackAndSaleListPresenter createPresenter() {
        return new BackAndSaleListPresenter();
    }

    @Override
    public void backAndSaleList(List<BackAndSaleListBean> list) {
        // Page 1 replaces the adapter data, as after a refresh. Any later page appends to it.
        if (mPage == 1) {
            setLoadData(mAdapter, list);
        } else {
            setLoadMore(mAdapter, list);
        }
    }

    @Override
    public void cancelAftersale(String result) {
        ToastUtil.s("取消成功");
        // Event 13 makes tabs 0 to 2 refresh, so the other tabs showing this order update as well.
        // This tab also refreshes directly on the next line.
        EventBusUtils.post(13, null);
        onRefresh();
    }

    @Override
    public void onCancel(SHARE_MEDIA arg0) {
    }

    @Override
    public void onError(SHARE_MEDIA arg0, Throwable arg1) {
    }

    @Override
    public void onResult(SHARE_MEDIA arg0) {
    }

    @Override
    public void onStart(SHARE_MEDIA arg0) {
    }

    /**
     * 生成支付订单号字符串
     */
    private static String buildTransaction(final String type) {
        // Appends the current time in milliseconds to the prefix, so "pay" gives "pay" followed by
        // the millisecond count. An empty or null type yields the bare count.
        return (TextUtils.isEmpty(type) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis());
    }

    @Override
    public void onEventBus(EventBusBean event) {
        super.onEventBus(event);
        // Each code refreshes only some tabs: 13 refreshes tabs 0 to 2, 15 refreshes tabs 0 and 3,
        // 14 and 19 refresh tab 0, and 18 refreshes tab 1. Any other code reaches only the base
        // class handler.
        switch (event.getCode()) {
            case 13:
                switch (mPosi) {
                    case 0:
                    case 1:
                    case 2:
                        onRefresh();
                        break;
                }
                break;

            case 15:

                switch (mPosi) {
                    case 0:
                        onRefresh();
                        break;
                    case 3:
                        onRefresh();
                        break;
                }
                break;
            case 14:
                switch (mPosi) {
                    case 0:
                        onRefresh();
                        break;
                }
                break;
            case 18:
                switch (mPosi) {
                    case 1:
                        onRefresh();
                        break;
                }
                break;
            case 19:
                switch (mPosi) {
                    case 0:
                        onRefresh();
                        break;
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every return to the screen, so the list reflects changes made while another
        // screen was in front.
        onRefresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Builds the prompt text for type 0 (cancel), 1 (delete) or 2 (confirm receipt). Only type 0
     * acts on confirmation, and this fragment calls it only with 0.
     */
    private void showTipDialog(final int type, final BackAndSaleListBean backAndSaleListBean) {
        String tiptext = "";
        switch (type) {
            case 0:
                tiptext = "确认取消订单？";
                break;
            case 1:
                tiptext = "确认删除订单？";
                break;
            case 2:
                tiptext = "如确定已收到货，请确认收货， 如未收到货，请谨慎确认。";
                break;
        }
        // User info is read once, before the dialog shows, and its id is sent with the cancel
        // request.
        final UserInfoBean userInfo = SPManager.getUserInfo();
        DiaLogUtils.showTipDialog(getContext(), "", tiptext, "取消", "确认", new PromptDialog.OnButtonClickListener() {
            @Override
            public void onButtonClick(PromptDialog dialog, boolean advert) {
                switch (type) {
                    case 0:
                        // Sends the cancel request only when advert is true. The reply comes back
                        // through cancelAftersale, which refreshes the list.
                        if (advert) {

                            getPresenter().cancelAftersale(userInfo.getUser_id(), backAndSaleListBean.getGoods_after_sale_order_id() + "");
                        }
                        break;
                    case 1:

                        break;
                    case 2:

                        break;
                }
            }
        });
    }

    public void talkService() {

        // The saved user's id becomes the chat login name.
        UserInfoBean userInfo = SPManager.getUserInfo();

        // Logs in to the chat service as the saved user before opening the chat. The chat opens
        // on success or when already logged in, and the callback can run off the main thread.
        EMClient.getInstance().login(userInfo.getUser_id(), "YOUR_CHAT_PASSWORD", new EMCallBack() {//回调
            @Override
            public void onSuccess() {
                // Loads groups and conversations into the chat client before opening the chat with
                // the fixed contact "kefu".
                EMClient.getInstance().groupManager().loadAllGroups();
                EMClient.getInstance().chatManager().loadAllConversations();
                LogUtils.i("main", "登录聊天服务器成功！");
                Intent intent = new Intent(getActivity(), ChatActivity.class);
                intent.putExtra("userId", "kefu");
                startActivity(intent);
            }

            @Override
            public void onProgress(int progress, String status) {

            }

            @Override
            public void onError(int code, String message) {
                LogUtils.i("main", "登录聊天服务器失败！" + message);
                // Any other error code only logs the message, so no chat screen opens.
                if (code == EMError.USER_ALREADY_LOGIN) {
                    onSuccess();
                }
            }
        });

    }
}
