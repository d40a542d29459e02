/*
 * Shows one tab of the user's order list, filtered by the tab index passed to newInstance, and
 * turns taps on each order's buttons into server calls, dialogs or new screens. The presenter
 * fetches pages of orders into the adapter. Its results come back through the
 * OrderContract.Display methods, and successful cancel, delete and confirm calls post event codes
 * 13, 14 and 15. Each tab instance listens for those codes and refreshes only when its own index
 * is affected, so sibling tabs stay in step. Sharing an order so a friend can pay goes either
 * through the social share SDK or straight through the WeChat SDK, depending on which presenter
 * call produced the data.
 */
package com.rj.xcqp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.hyphenate.EMCallBack;
import com.hyphenate.EMError;
import com.hyphenate.chat.EMClient;
import com.rj.xcqp.R;
import com.rj.xcqp.adapter.OrderAdapter;
import com.rj.xcqp.base.EventBusBean;
import com.rj.xcqp.base.RefreshFragment;
import com.rj.xcqp.bean.AppraiceGoodsBean;
import com.rj.xcqp.bean.OrderBean;
import com.rj.xcqp.bean.OtherPayBean;
import com.rj.xcqp.bean.OtherPayShareBean;
import com.rj.xcqp.bean.UserInfoBean;
import com.rj.xcqp.chat.ChatActivity;
import com.rj.xcqp.ui.activity.AppraiceActivity;
import com.rj.xcqp.ui.activity.AppraiceDetailActivity;
import com.rj.xcqp.ui.activity.OrderDetailActivity;
import com.rj.xcqp.ui.activity.OrderPayActivity;
import com.rj.xcqp.ui.activity.ShopCartActivity;
import com.rj.xcqp.ui.activity.ShowPostActivity;
import com.rj.xcqp.ui.contract.OrderContract;
import com.rj.xcqp.ui.presenter.OrderPresenter;
import com.rj.xcqp.utils.DiaLogUtils;
import com.rj.xcqp.utils.EventBusUtils;
import com.rj.xcqp.utils.LogUtils;
import com.rj.xcqp.utils.SPManager;
import com.softgarden.baselibrary.dialog.PromptDialog;
import com.softgarden.baselibrary.utils.ToastUtil;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;

import java.util.ArrayList;
import java.util.List;

public class OrderFragment extends RefreshFragment<OrderPresenter> implements OrderContract.Display, UMShareListener {

    /**
     * The tab index is stored under "posi" and read back in initEventAndData. It is both the order
     * filter sent to the server and the key that onEventBus uses to decide whether to refresh.
     */
    public static OrderFragment newInstance(int posi) {
        Bundle bundle = new Bundle();
        bundle.putInt("posi", posi);
        OrderFragment fragment = new OrderFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    int mPosi;
    OrderAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order;
    }

    @Override
    protected void initEventAndData() {
        // The fragment must be created through newInstance, or getArguments returns no bundle; the
        // default of 0 applies only when the bundle lacks the key.
        mPosi = getArguments().getInt("posi", 0);

        initRecyclerView();
        initRefreshLayout();

        mAdapter = new OrderAdapter(getContext());
        // setEmptyView with a layout id inflates against the bound RecyclerView, so the adapter
        // has to be bound before the empty view is set.
        mAdapter.bindToRecyclerView(mRecyclerView);
        mAdapter.setEmptyView(R.layout.item_empty_order);
        mRecyclerView.setAdapter(mAdapter);

        // 事件监听
        mAdapter.setEnableLoadMore(true);
        // The fragment itself handles load-more requests, and each extra page comes back through
        // getOrders.
        mAdapter.setOnLoadMoreListener(this, mRecyclerView);

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the adapter data directly, so every item must be an
                // OrderBean.
                OrderBean orderBean = (OrderBean) mAdapter.getData().get(position);
                UserInfoBean user = SPManager.getUserInfo();

                // The same three buttons do different things per order status. Statuses are
                // compared as strings, so a status with no matching case makes the tap do nothing.
                switch (view.getId()) {
                    case R.id.tvLeft:
                        // For example, status "1" on the left button opens the cancel confirmation
                        // (dialog type 0), and status "5" re-buys the order.
                        switch (orderBean.getStatus()) {
                            case "1":
                                showTipDialog(0, orderBean);
                                break;
                            case "2":
                                talkService();
                                break;
                            case "3":
                                ShowPostActivity.start(getContext(), orderBean.getLogistics_company(), user.getUser_id(), orderBean.getTracking_number());
                                break;
                            case "4":
                                // An is_grade of 1 opens the existing review. Any other value
                                // opens the review form, passing as JSON only the goods whose own
                                // is_grade is 0.
                                if (orderBean.getIs_grade() == 1) {
                                    AppraiceDetailActivity.start(getContext(), "" + orderBean.getGoods_pay_order_id());
                                } else {
                                    List<AppraiceGoodsBean> goods = getNoAppraiceGoods(orderBean.getGoods_list());
                                    AppraiceActivity.start(getContext(), "" + orderBean.getGoods_pay_order_id(), orderBean.getPayNo(), orderBean.getTime(), new Gson().toJson(goods));
                                }
                                break;
                            case "5":
                                getPresenter().buyAgain("" + orderBean.getGoods_pay_order_id());
                                break;
                            case "6":
                                talkService();
                                break;
                            case "7":
                                talkService();
                                break;
                        }
                        break;
                    case R.id.tvMiddle:
                        // Statuses "4" and "5" both ask to delete the order; "6" and "7" have no
                        // middle action.
                        switch (orderBean.getStatus()) {
                            case "1":
                                talkService();
                                break;
                            case "2":
                                OrderDetailActivity.start(mContext, orderBean.getGoods_pay_order_id(), orderBean.getIs_set_pay_password());
                                break;
                            case "3":
                                talkService();
                                break;
                            case "4":
                                showTipDialog(1, orderBean);
                                break;
                            case "5":
                                showTipDialog(1, orderBean);
                                break;
                        }
                        break;
                    case R.id.tvRight:
                        switch (orderBean.getStatus()) {
                            case "1":
                                // Type "1" opens in-app payment with the fund amount. Type "2"
                                // requests share data so someone else can pay, and that data
                                // arrives in getOtherPayShare2. Any other type does nothing.
                                if ("1".equals(orderBean.getType())) {
                                    OrderPayActivity.start(getContext(), "" + orderBean.getGoods_pay_order_id(), orderBean.getFund_amount(), orderBean.getIs_set_pay_password());
                                } else if ("2".equals(orderBean.getType())) {
                                    getPresenter().getOtherPayShare2(orderBean.getGoods_pay_order_id() + "");
                                }
                                break;
                            case "3":
                                showTipDialog(2, orderBean);
                                break;
                            case "4":
                                getPresenter().buyAgain("" + orderBean.getGoods_pay_order_id());
                                break;
                        }
                        break;
                    // This button ignores the order status, and its result arrives in otherPay.
                    case R.id.tvOther:// 转让朋友帮我付
                        getPresenter().otherPay("" + orderBean.getGoods_pay_order_id());
                        break;
                }
            }
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                OrderBean orderBean = (OrderBean) mAdapter.getData().get(position);

                OrderDetailActivity.start(getContext(), orderBean.getGoods_pay_order_id(), orderBean.getIs_set_pay_password());
            }
        });
    }

    /**
     * 获取未评价的商品
     */
    private List<AppraiceGoodsBean> getNoAppraiceGoods(List<AppraiceGoodsBean> goods) {
        // A new list is always returned, empty when the input is null or empty, so the JSON passed
        // to the review screen is at least an empty array.
        List<AppraiceGoodsBean> beans = new ArrayList<>();
        if (goods != null && goods.size() > 0) {
            for (AppraiceGoodsBean bean : goods) {
                if (bean.getIs_grade() == 0) {
                    beans.add(bean);
                }
            }
        }

        return beans;
    }

    /**
     * 订单操作确认对话框
     *
     * @param type 0:取消订单；1删除订单；2确认收货
     */
    private void showTipDialog(int type, final OrderBean bean) {
        String message = "";
        switch (type) {
            case 0:
                message = "确认取消订单？";
                break;
            case 1:
                message = "确认删除订单？";
                break;
            case 2:
                message = "如确定已收到货，请确认收货， 如未收到货，请谨慎确认。";
                break;
        }
        DiaLogUtils.showTipDialog(getContext(), "", message, "取消", "确认", new PromptDialog.OnButtonClickListener() {
            @Override
            public void onButtonClick(PromptDialog dialog, boolean comfirm) {
                // Pressing the cancel button only closes the dialog; no request is sent.
                if (comfirm) {
                    switch (type) {
                        case 0:
                            getPresenter().cancelOrder("" + bean.getGoods_pay_order_id());
                            break;
                        case 1:
                            getPresenter().deleteOrder("" + bean.getGoods_pay_order_id());
                            break;
                        case 2:
                            getPresenter().confirmOrder("" + bean.getGoods_pay_order_id());
                            break;
                    }
                }
            }
        });
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void lazyLoad() {
        // Both the tab index and the current page are sent as strings; mPage itself comes from
        // RefreshFragment.
        getPresenter().getOrders("" + mPosi, "" + mPage);
    }

    @Override
    public OrderPresenter createPresenter() {
        return new OrderPresenter();
    }

    @Override
    public void getOrders(List<OrderBean> orders) {
        // Page 1 replaces the list contents, and any later page is appended to what is already
        // shown.
        if (mPage == 1) {
            setLoadData(mAdapter, orders);
        } else {
            setLoadMore(mAdapter, orders);
        }
    }

    @Override
    public void cancelOrder(String order) {
        ToastUtil.s("取消成功");
        // Code 13 makes the other tabs that can show this order refresh, and onRefresh reloads
        // this tab.
        EventBusUtils.post(13, null);
        onRefresh();
    }

    @Override
    public void deleteOrder(String order) {
        ToastUtil.s("删除成功");
        EventBusUtils.post(14, null);
        onRefresh();
    }

    @Override
    public void confirmOrder(String order) {
        // Unlike cancel and delete, confirming receipt shows no toast before posting code 15 and
        // reloading.
        EventBusUtils.post(15, null);
        onRefresh();
    }

    @Override
    public void buyAgain(String order) {
        // The cart opens once the presenter reports success; the returned string is not read.
        ShopCartActivity.start(getContext());
    }

    @Override
    public void otherPay(OtherPayBean bean) {
        // The OtherPayBean goes to the share-SDK overload, while the OtherPayShareBean from
        // getOtherPayShare2 uses the direct WeChat overload.
        shareApplet(bean);
    }

    @Override
    public void getOtherPayShare2(OtherPayShareBean bean) {
        shareApplet(bean);
    }

    /**
     * Every field is read from bean.getMini_program(), so that object must be present. The message
     * is sent to a WeChat chat session through an IWXAPI created with the app id.
     */
    private void shareApplet(OtherPayShareBean bean) {
        WXMiniProgramObject object = new WXMiniProgramObject();
        object.webpageUrl = bean.getMini_program().getWebPageUrl(); // 兼容低版本的网页链接
        // For example, a versionType of 1 sets miniprogramType to 2, and any other value sets it
        // to 0.
        object.miniprogramType = bean.getMini_program().getVersionType() == 1 ? 2 : 0;// 正式版:0，测试版:1，体验版:2
        object.userName = bean.getMini_program().getUserName();     // 小程序原始id
        object.path = bean.getMini_program().getPath();            //小程序页面路径；对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"
        WXMediaMessage msg = new WXMediaMessage(object);
        msg.title = bean.getMini_program().getTitle();                    // 小程序消息title
        msg.description = bean.getMini_program().getTitle();               // 小程序消息desc
        msg.setThumbImage(BitmapFactory.decodeResource(getResources(), R.mipmap.share_image));
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(getContext(), "YOUR_WX_APP_ID");
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction tag is "webpage" followed by the current milliseconds, which keeps each
        // request's tag distinct.
        req.transaction = buildTransaction("webpage");
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession; //目前支持会话
        iwxapi.sendReq(req);
    }

    private static String buildTransaction(final String type) {
        // An empty or null type yields the bare millisecond count, and any other type gets the
        // count appended to it.
        return TextUtils.isEmpty(type) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * The share reports back to this fragment, whose share callbacks are empty, so success, error
     * and cancel all go unhandled.
     */
    private void shareApplet(OtherPayBean bean) {
        UMMin umMin = new UMMin(bean.getWebPageUrl());                                // 兼容低版本的网页链接
        umMin.setThumb(new UMImage(getContext(), R.mipmap.share_image));
        umMin.setTitle(bean.getTitle());                              // 小程序消息title
        umMin.setDescription(bean.getTitle());                        // 小程序消息描述
        umMin.setPath(bean.getPath());         // 小程序页面路径
        umMin.setUserName(bean.getUserName());                     // 小程序原始id,在微信平台查询

        // ShareAction needs the host activity, so the fragment must still be attached when the
        // presenter result arrives.
        new ShareAction(getActivity()).withMedia(umMin).setPlatform(SHARE_MEDIA.WEIXIN).setCallback(this).share();    // 目前只支持微信好友
    }

    @Override
    public void onEventBus(EventBusBean bean) {
        super.onEventBus(bean);
        // The routing is: 13 refreshes tabs 0, 1 and 2; 14 refreshes tabs 0 and 4; 15 refreshes
        // tabs 0, 3 and 4; 18 refreshes tab 1; 19 refreshes tabs 0 and 4. Any other code is left
        // to the superclass only.
        switch (bean.getCode()) {
            case 13:
                switch (mPosi) {
                    case 0:
                    case 1:
                    case 2:
                        onRefresh();
                        break;
                }
                break;
            case 14:
                switch (mPosi) {
                    case 0:
                        onRefresh();
                        break;
                    case 4:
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
                    case 4:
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
                    case 4:
                        onRefresh();
                        break;
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume means that coming back from the detail, payment or review
        // screens always shows the current order state.
        onRefresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void onStart(SHARE_MEDIA media) {

    }

    @Override
    public void onResult(SHARE_MEDIA media) {

    }

    @Override
    public void onError(SHARE_MEDIA media, Throwable throwable) {

    }

    @Override
    public void onCancel(SHARE_MEDIA media) {

    }

    /**
     * Logs in to the chat SDK on every request for customer service, then opens the chat with the
     * fixed id "kefu". If the user is already logged in, the chat opens anyway. Any other login
     * failure only writes a log line and no message is shown.
     */
    public void talkService() {
        UserInfoBean userInfo = SPManager.getUserInfo();
        EMClient.getInstance().login(userInfo.getUser_id(), "YOUR_CHAT_PASSWORD", new EMCallBack() {
            @Override
            public void onSuccess() {
                // Stored groups and conversations are loaded into memory before the chat screen
                // opens.
                EMClient.getInstance().groupManager().loadAllGroups();
                EMClient.getInstance().chatManager().loadAllConversations();
                LogUtils.i("main", "登录聊天服务器成功！");

                openChat();
            }

            @Override
            public void onProgress(int progress, String status) {
            }

            @Override
            public void onError(int code, String message) {
                LogUtils.i("main", "登录聊天服务器失败！" + message);
                if (code == EMError.USER_ALREADY_LOGIN) {
                    openChat();
                }
            }
        });
    }

    /**
     * The login callback may run after the fragment is detached, so the chat opens only while an
     * activity is attached.
     */
    private void openChat() {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, ChatActivity.class);
        intent.putExtra("userId", "kefu");
        activity.startActivity(intent);
    }
}
