/*
 * Shows the signed-in user's "my" page. A user-info request fills the avatar, the nickname, a top
 * row of buttons, wallet items, member badges and grouped service lists. That request runs again
 * on resume, on pull-to-refresh, after a token renewal and on a matching bus event. Item taps open
 * web pages; entries with is_member == 1 go through Token, which checks membership with the server
 * first unless the stored login data is missing or already marks a member. Some service entries
 * open the support chat, the membership application screen or a camera scan whose result is added
 * to the stored battery URL.
 */
package com.rj.xcqp.ui.fragment;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.rj.xcqp.R;
import com.rj.xcqp.chat.ChatActivity;
import com.rj.xcqp.data.EventBusBean;
import com.rj.xcqp.data.LoginData;
import com.rj.xcqp.data.User;
import com.rj.xcqp.data.UserIconBean;
import com.rj.xcqp.data.UserInfo;
import com.rj.xcqp.data.WalletApplyBean;
import com.rj.xcqp.data.WalletBean;
import com.rj.xcqp.data.newRefush;
import com.rj.xcqp.databinding.FragmentMyBinding;
import com.rj.xcqp.network.NetService;
import com.rj.xcqp.network.NetworkTransformer;
import com.rj.xcqp.network.RetrofitClient;
import com.rj.xcqp.network.RxCallback;
import com.rj.xcqp.scan.ScanMlkitActivity;
import com.rj.xcqp.ui.activity.ApplyActivity;
import com.rj.xcqp.ui.activity.LoginActivity;
import com.rj.xcqp.ui.activity.WebViewWithUrlActivity2;
import com.rj.xcqp.ui.adapter.GroupItemAdapter;
import com.rj.xcqp.ui.adapter.ServiceListAdapter;
import com.rj.xcqp.ui.adapter.UserIconAdapter;
import com.rj.xcqp.ui.adapter.WalletItemAdapter;
import com.rj.xcqp.ui.base.BaseFragment;
import com.rj.xcqp.ui.dialog.NotificationDialog;
import com.rj.xcqp.utils.GotoUrl;
import com.rj.xcqp.utils.ImageUtil;
import com.rj.xcqp.utils.MyPermissionUtils;
import com.rj.xcqp.utils.MyToastUtil;
import com.rj.xcqp.utils.OtherUtils;
import com.rj.xcqp.utils.SPManager;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的
 */
public class MyFragment extends BaseFragment<FragmentMyBinding> implements View.OnClickListener {

    /**
     * Adapters are rebuilt on every user-info load, and these fields keep the latest ones so click
     * listeners read the current item lists.
     */
    private GroupItemAdapter mGroupItemAdapter;
    private WalletItemAdapter mWalletItemAdapter;
    private ServiceListAdapter mServiceListAdapter;
    /**
     * URL of the last battery entry tapped in the service list; onActivityResult adds the scan
     * result to it, so it is set before the scan screen opens.
     */
    private String batteryUrl = "";

    //------------------------------------------------------------------------------------------
    public static MyFragment newInstance() {
        return new MyFragment();
    }

    @Override protected int getLayoutId() {
        return R.layout.fragment_my;
    }

    @Override protected void bindView(View v) {
        super.bindView(v);
        // Avatar and nickname both open the profile page and the settings icon opens the settings
        // page; see onClick.
        int[] ids = {R.id.shezhi, R.id.Useravatar, R.id.Username};
        for (int id : ids) {
            v.findViewById(id).setOnClickListener(this);
        }
        b.mRefreshLayout.setEnableRefresh(true);
        b.mRefreshLayout.setEnableLoadMore(false);
        b.mRefreshLayout.setEnableAutoLoadMore(true);
        // Content ignores touches while a refresh runs, because the lists under it are rebuilt
        // when the request answers.
        b.mRefreshLayout.setDisableContentWhenLoading(true);
        b.mRefreshLayout.setDisableContentWhenRefresh(true);
        // Pull-to-refresh runs the same user-info request as onResume; the refresh is ended on
        // both success and failure of that request.
        b.mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            refPage();
        });
    }

    @Override public void onResume() {
        super.onResume();
        // Reloads on every resume, so coming back from a web page or from login shows fresh data.
        refPage();
    }

    @Override public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // Without a context the check is skipped and no dialog shows; otherwise the dialog
            // appears each time the page becomes visible with notifications off.
            boolean bool = mContext == null || isNotificationEnabled();
            if (!bool) NotificationDialog.showDialog(mContext);
            // Registration follows visibility, so events arrive only while this page is shown; the
            // isRegistered checks stop repeated hints from registering twice, which EventBus
            // rejects with an exception, or unregistering a subscriber that is not registered.
            if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
        } else {
            if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN) public void onEventBus(EventBusBean bus) {
        int code = bus.getCode();
        if (code == 100100) {//web的事件
            // The payload's string form is parsed as JSON into newRefush, and only its my value is
            // read here.
            newRefush data = (newRefush) GsonUtils.fromJson(bus.getData().toString(), newRefush.class);
            int myCode = data.getMy();
            if (myCode == 100020) {
                //我的-刷新token,refPage()
                Token(1, "");
                // Token(1, "") reloads the page itself after a membership check when the stored
                // user is not a member, but returns without reloading when member status is
                // already stored; this call covers that case, so the page may load twice.
                refPage();
            }
        }
    }
    //------------------------------------------------------------------------------------------

    @Override public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.Useravatar || id == R.id.Username) {
            WebViewWithUrlActivity2.start(getContext(), "my/info");
        } else if (id == R.id.shezhi) {
            WebViewWithUrlActivity2.start(getContext(), "my/settings");
        }
    }

    @Override public void refreshToken() {
        // Renewal here only requests a new token; reqGetToken reloads the page when it succeeds.
        reqGetToken();
    }

    //------------------------------------------------------------------------------------------

    private void refPage() {
        // Single reload entry point, shared by resume, pull-to-refresh, bus events, token renewal
        // and membership checks.
        reqGetUserInfo();
    }

    /**
     * 刷新
     */
    public void reqGetUserInfo() {
        // On success getUserInfo ends the refresh and rebuilds the page; on error only the refresh
        // spinner stops and the old content stays.
        RetrofitClient.getMService().getUserInfo().compose(new NetworkTransformer<>(this)).subscribe(new RxCallback<UserInfo>() {
            @Override public void onSuccess(UserInfo data) {
                getUserInfo(data);
            }

            @Override public void onError(Throwable e) {
                super.onError(e);
                b.mRefreshLayout.finishRefresh();
            }
        });
    }

    /**
     * 重新获取新的token
     */
    public void reqGetToken() {
        NetService.INSTANCE.getToken(this, new RxCallback<LoginData>() {
            @Override public void onSuccess(LoginData data) {
                // A null token body leaves the stored login data as it is, but the page still
                // reloads.
                if (data != null) SPManager.setLoginData(data);
                refPage();
            }

            @Override public void onError(Throwable e) {
                MyToastUtil.show(e.getMessage());
                NetService.INSTANCE.logAddressLoginData(MyFragment.this, e.getMessage());
                // Failure signs the user out: after the error is shown and logged through
                // NetService, the stored login data and mobile are removed and the login screen
                // opens.
                SPManager.removeLoginData();
                SPManager.RemoveMobile();
                LoginActivity.start(getContext(), true);
            }
        });
    }

    /**
     * 是否会员
     */
    public void reqGetIsMember(int opCode, String url) {
        RetrofitClient.getMService().getIsMember().compose(new NetworkTransformer<>(this)).subscribe(new RxCallback<User>() {
            @Override public void onSuccess(User data) {
                // Only the is_member flag of the stored login data is replaced, so later Token
                // calls skip this request once the server reports membership.
                LoginData tokenData = SPManager.getLoginData();
                if (tokenData != null && data != null) {
                    tokenData.setIs_member(data.getIs_member());
                    SPManager.setLoginData(tokenData);
                }
                // opCode 1, used by the bus-event path, reloads the page; any other code, such as
                // 2 from item taps, opens the URL through GotoUrl.
                if (opCode == 1) {
                    refPage();
                    return;
                }
                GotoUrl.gotoWeb(getContext(), url);
            }

            // Errors are ignored, so a failed check neither opens the page nor reloads it.
            @Override public void onError(Throwable e) {
            }
        });
    }

    /**
     * 钱包可用查询
     */
    public void getWalletApply(String url) {
        RetrofitClient.getMService().getWalletApply().compose(new NetworkTransformer<>(this)).subscribe(new RxCallback<WalletApplyBean>() {
            @Override public void onSuccess(WalletApplyBean data) {
                // Outcomes: a null body does nothing; no info opens the URL; status "0" shows the
                // under-review toast and opens nothing; any other status opens the URL. An empty
                // URL is never opened.
                if (data == null) return;
                if (data.getInfo() == null) {
                    if (!TextUtils.isEmpty(url)) WebViewWithUrlActivity2.start(getContext(), url);
                    return;
                }
                if (TextUtils.equals(data.getInfo().getStatus(), "0")) {//审核中
                    ToastUtils.make().setBgColor(Color.BLACK).setTextColor(Color.WHITE).setGravity(Gravity.CENTER, 0, 0).show("额度审核中，请耐心等待！！！");
                    return;
                }
                if (!TextUtils.isEmpty(url)) WebViewWithUrlActivity2.start(getContext(), url);
            }

            @Override public void onError(Throwable e) {
            }
        });
    }

    /**
     * 顶部功能按钮
     */
    private void initTopGroupItem(List<UserInfo.TopGroup> groupItems) {
        mGroupItemAdapter = new GroupItemAdapter(getContext());
        // One grid column per item, so all top buttons sit in one row; an empty list still uses a
        // span count of 1, since GridLayoutManager rejects 0.
        b.TopGroupRecyclerView.setLayoutManager(new GridLayoutManager(mContext, Math.max(1, groupItems.size())));
        b.TopGroupRecyclerView.setAdapter(mGroupItemAdapter);
        mGroupItemAdapter.setNewData(groupItems);
        mGroupItemAdapter.setOnItemClickListener((adapter, view, position) -> {
            UserInfo.TopGroup data = mGroupItemAdapter.getData().get(position);
            // Entries with is_member == 1 need membership, and Token decides whether a server
            // check runs before the page opens.
            if (data.getIs_member() == 1) {
                Token(2, data.getUrl());
                return;
            }
            WebViewWithUrlActivity2.start(getContext(), data.getUrl());
        });
    }

    /**
     * 钱包服务
     */
    private void initWalletItem(List<WalletBean> walletBeans) {
        // Because of the break, only the first item whose URL is the credit index is read, and its
        // credit_apply_status sets showTop on every item. For example, status "1" sets all of them
        // to true and "2" sets all to false. With no such item the flags keep their parsed values.
        for (int i = 0; i < walletBeans.size(); i++) {
            WalletBean data = walletBeans.get(i);
            if (TextUtils.equals("pay/wallet_credit_index", data.getUrl())) {
                for (WalletBean bean : walletBeans) {
                    bean.setShowTop(TextUtils.equals(data.getCredit_apply_status(), "1"));
                }
                break;
            }
        }
        mWalletItemAdapter = new WalletItemAdapter(getContext());
        // One staggered column per item keeps all wallet items in one row; an empty list still
        // uses 1 span, since StaggeredGridLayoutManager rejects 0.
        b.WalletRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(Math.max(1, walletBeans.size()), StaggeredGridLayoutManager.VERTICAL));
        b.WalletRecyclerView.setAdapter(mWalletItemAdapter);
        mWalletItemAdapter.setNewData(walletBeans);
        // Child clicks react only to the tips view, which runs the wallet-apply check with the
        // item's credit_apply_url instead of its main URL.
        mWalletItemAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            WalletBean data = mWalletItemAdapter.getItem(position);
            if (view.getId() == R.id.tips) {
                getWalletApply(data.getCredit_apply_url());
            }
        });
        mWalletItemAdapter.setOnItemClickListener((adapter, view, position) -> {
            WalletBean data = mWalletItemAdapter.getData().get(position);
            if (data.getIs_member() == 1) {
                Token(2, data.getUrl());
                return;
            }
            WebViewWithUrlActivity2.start(getContext(), data.getUrl());
        });
    }

    /**
     * 会员图标
     */
    private void initUserStatus(List<UserIconBean> iconBeans) {
        // A wrapping row layout lets badges of different widths flow from left to right onto new
        // lines.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(requireActivity());
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);//是否允许换行
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);//水平排列
        b.mRecyclerViewHy.setLayoutManager(flexboxLayoutManager);  /*给RecyclerView设置FlexboxLayoutManager布局*/
        UserIconAdapter iconAdapter = new UserIconAdapter();
        iconAdapter.setNewData(iconBeans);
        b.mRecyclerViewHy.setAdapter(iconAdapter);
    }

    /**
     * 我的订单和别的服务,查看更多
     */
    private void initServiceList(List<UserInfo.ServiceGroup> serviceGroups) {
        mServiceListAdapter = new ServiceListAdapter(getContext());
        // One span makes each service group a full-width row.
        b.ServiceRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        b.ServiceRecyclerView.setAdapter(mServiceListAdapter);
        mServiceListAdapter.setNewData(serviceGroups);
        b.ServiceRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Each outer item click installs a new child listener that captures that outer
                // position; the adapter calls it with pos, the index inside that group's lists.
                mServiceListAdapter.setOnChildPositionListener(pos -> {
                    //position-外层集合，pos-里层集合的点击
                    if (position > mServiceListAdapter.getData().size()) return;
                    List<UserInfo.ServiceGroup.ServiceLists> lists = mServiceListAdapter.getData().get(position).getLists();
                    if (pos >= lists.size()) return;
                    UserInfo.ServiceGroup.ServiceLists data = lists.get(pos);
                    // Checks run in this order and the first match wins, so a URL containing
                    // "service" always opens the chat even if it also holds another keyword.
                    if (data.getUrl().contains("service")) {
                        //在线客服
                        talkService();
                        return;
                    }
                    if (data.getUrl().contains("my/member")) {
                        //申请续费、买会员
                        ApplyActivity.start(getContext());
                        return;
                    }
                    if (data.getUrl().contains("activity/battery_activation")) {
                        //扫码激活电池-未激活的
                        batteryUrl = data.getUrl();
                        // The scanner opens only once camera permission is granted; a denial
                        // leaves batteryUrl set and does nothing else.
                        MyPermissionUtils.INSTANCE.reqPermissionCamera(requireActivity(), new PermissionUtils.SimpleCallback() {
                            @Override public void onGranted() {
                                startActivityForResult(new Intent(mContext, ScanMlkitActivity.class), 10086);
                            }

                            @Override public void onDenied() {
                            }
                        });
                        return;
                    }
                    if (data.getUrl().contains("activity/battery_after")) {
                        //扫码激活电池-已激活的
                        batteryUrl = data.getUrl();
                        MyPermissionUtils.INSTANCE.reqPermissionCamera(requireActivity(), new PermissionUtils.SimpleCallback() {
                            @Override public void onGranted() {
                                startActivityForResult(new Intent(mContext, ScanMlkitActivity.class), 10086);
                            }

                            @Override public void onDenied() {
                            }
                        });
                        return;
                    }
                    // Remaining entries act like top and wallet items: members-only ones go
                    // through Token and others open directly.
                    if (data.getIs_member() == 1) {
                        Token(2, data.getUrl());
                        return;
                    }
                    WebViewWithUrlActivity2.start(getContext(), data.getUrl());
                });
            }
        });
        mServiceListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            int id = view.getId();
            if (id == R.id.my_order) {
                // The my_order child opens the group's more_url rather than any single entry.
                WebViewWithUrlActivity2.start(getContext(), mServiceListAdapter.getData().get(position).getMore_url());
            }
        });

    }

    //相机跳转界面
    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 10086 is the request code passed when the scan screen starts. The scanned text comes
        // back under the "data" extra, and an empty one opens nothing. Example: batteryUrl
        // "activity/battery_after" with result "A1" opens "activity/battery_after?scanCode=A1".
        if (requestCode == 10086 && resultCode == Activity.RESULT_OK) {
            Bundle bundle = data.getExtras();
            if (bundle == null) return;
            String result = bundle.getString("data", "");
            if (TextUtils.isEmpty(result)) return;
            WebViewWithUrlActivity2.start(mContext, String.format("%s?scanCode=%s", batteryUrl, result));
        }
    }

    /**
     * A guest logs in first. Otherwise the chat service is signed in to as the stored user, then
     * the chat with the fixed customer-service id "kefu" opens; a failed sign-in opens nothing.
     */
    private void talkService() {
        if (!OtherUtils.isLogined()) {
            LoginActivity.start(getContext(), true);
            return;
        }
        EMClient.getInstance().login(SPManager.getUserInfo().getUser_id(), "YOUR_CHAT_PASSWORD", new EMCallBack() {
            @Override public void onSuccess() {
                // Groups and conversations are loaded into the chat client before the chat screen
                // opens.
                EMClient.getInstance().groupManager().loadAllGroups();
                EMClient.getInstance().chatManager().loadAllConversations();
                Intent intent = new Intent(mContext, ChatActivity.class);
                intent.putExtra("userId", "kefu");
                startActivity(intent);
            }

            @Override public void onProgress(int progress, String status) {
            }

            @Override public void onError(int code, String message) {
            }
        });
    }

    //------------------------------------------------------------------------------------------
    //界面数据
    private void getUserInfo(UserInfo data) {
        // The response can arrive after the fragment is detached, when its views and activity can
        // no longer be used.
        if (getActivity() == null || !isAdded()) return;
        b.mRefreshLayout.finishRefresh();
        //顶部功能按钮
        initTopGroupItem(data.getTop_group());
        //我的订单和别的服务,查看更多
        initServiceList(data.getService_group());
        //钱包服务
        initWalletItem(data.getWallet_group());
        //会员图标
        initUserStatus(data.getUser_badges());
        // The avatar is loaded as a circle from the user_info image address.
        ImageUtil.loadCirImage(getBaseActivity(), b.Useravatar, data.getUser_info().getImg());
        b.Username.setText(data.getUser_info().getNickname());
    }

    /**
     * Example: with stored is_member 0, Token(2, "x") calls reqGetIsMember, which stores the
     * server value and then opens "x". With stored is_member 1, or with no stored login data, "x"
     * opens at once without a check.
     */
    private void Token(int opCode, String url) {
        LoginData data = SPManager.getLoginData();
        if (data == null || data.getIs_member() == 1) {
            if (TextUtils.isEmpty(url)) return;
            GotoUrl.gotoWeb(mContext, url);
            return;
        }
        reqGetIsMember(opCode, url);
    }

    /**
     * 判断是否开启通知栏
     *
     * @return true 表示开启
     */
    public boolean isNotificationEnabled() {

        // From API 26 on the NotificationManager is asked, and a missing manager counts as
        // disabled; older versions count as enabled. mContext must not be null, which
        // setUserVisibleHint checks first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            NotificationManager notificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);

            if (notificationManager != null) {

                return notificationManager.areNotificationsEnabled();

            }

            return false;

        }

        return true;
    }

}
