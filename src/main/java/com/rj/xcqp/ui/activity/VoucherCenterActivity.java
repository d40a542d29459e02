/*
 * Shows the recharge packages as card pages with matching tabs, lets the user choose to top up
 * their own account or another account found by lookup, and starts a WeChat or Alipay payment for
 * the chosen package. The presenter answers through getVoucherList, getAccountInfo and
 * AccountVoucher. Those callbacks, along with tab selection and onClicked, write the shared fields
 * amount, recharge_id and account_id, which the pay button sends with the chosen pay type. Alipay
 * results come back from a worker thread through mHandler, which shows the outcome and closes the
 * screen on success.
 */
package com.rj.xcqp.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.mirkowu.basetoolbar.BaseToolbar;
import com.mirkowu.statusbarutil.StatusBarUtil;
import com.orhanobut.dialogplus.DialogPlus;
import com.rj.xcqp.R;
import com.rj.xcqp.adapter.CardPagerAdapter;
import com.rj.xcqp.base.ToolbarActivity;
import com.rj.xcqp.bean.AccountInfoBean;
import com.rj.xcqp.bean.AuthResult;
import com.rj.xcqp.bean.CardItem;
import com.rj.xcqp.bean.PayResult;
import com.rj.xcqp.bean.PayResultBean;
import com.rj.xcqp.bean.UserInfoBean;
import com.rj.xcqp.bean.VoucherListBean;
import com.rj.xcqp.ui.contract.VoucherCenterContract;
import com.rj.xcqp.ui.presenter.VoucherCenterPresenter;
import com.rj.xcqp.utils.DialogVoucherPay;
import com.rj.xcqp.utils.EditNumUtils;
import com.rj.xcqp.utils.EventBusUtils;
import com.rj.xcqp.utils.LogUtils;
import com.rj.xcqp.utils.SPManager;
import com.softgarden.baselibrary.utils.ContextUtil;
import com.softgarden.baselibrary.utils.ToastUtil;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;
import java.util.Map;

public class VoucherCenterActivity extends ToolbarActivity<VoucherCenterPresenter> implements VoucherCenterContract.Display {

    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.mRootView)
    LinearLayout mRootView;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.account_show)
    LinearLayout account_show;
    @BindView(R.id.user_click)
    LinearLayout user_click;
    @BindView(R.id.user_check)
    CheckBox user_check;
    @BindView(R.id.account_click)
    LinearLayout account_click;
    @BindView(R.id.account_check)
    CheckBox account_check;
    @BindView(R.id.user_name)
    TextView user_name;
    @BindView(R.id.time_pay)
    TextView time_pay;

    /**
     * Account-entry dialog opened from onClicked. getAccountInfo either dismisses it or writes
     * into its tishi view, so it must exist before a lookup result arrives.
     */
    DialogPlus cartDia;
    /**
     * Pay-type dialog from the time_pay click. AccountVoucher dismisses it only for pay types 2
     * and 3.
     */
    DialogPlus VoucherCartDia;

    private CardPagerAdapter mCardAdapter;
    private ShadowTransformer mCardShadowTransformer;
    /**
     * amount and recharge_id follow the selected tab. account_id is the account to credit and
     * defaults to the logged-in user.
     */
    private String amount = "";
    private int recharge_id = 0;
    private String account_id = "";

    @Nullable
    @Override
    protected BaseToolbar.Builder setToolbar(@NonNull BaseToolbar.Builder builder) {
        return builder
                .setTitle("充值中心")
                .setBottomDivider(ContextUtil.getColor(R.color.viewLine), 1);
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, VoucherCenterActivity.class));
    }

    @Override
    protected void initialize() {
        StatusBarUtil.setStatusBarPadding(getContext(), mRootView);

        // Loading is asynchronous; the list arrives later in getVoucherList, which builds the
        // pager.
        getPresenter().getVoucherList();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_voucher_center;
    }

    @Override
    public void getVoucherList(List<VoucherListBean> data) {

        mCardAdapter = new CardPagerAdapter();
        for (int i = 0; i < data.size(); i++) {
            mCardAdapter.addCardItem(new CardItem(data.get(i).getImages()));
        }
        // These four tabs do not survive: setupWithViewPager below removes all tabs and recreates
        // one per adapter page, so the final tab count equals data.size().
        tablayout.addTab(tablayout.newTab().setText("第一个"));
        tablayout.addTab(tablayout.newTab().setText("第二个"));
        tablayout.addTab(tablayout.newTab().setText("第三个"));
        tablayout.addTab(tablayout.newTab().setText("第四个"));

        mCardShadowTransformer = new ShadowTransformer(viewPager, mCardAdapter);
        mCardShadowTransformer.enableScaling(true);

        viewPager.setAdapter(mCardAdapter);
        tablayout.setupWithViewPager(viewPager);
        // Tab i corresponds to data item i, so each tab is relabelled with its package's amount.
        // For example, three packages give three tabs labelled with those three amounts.
        for (int i = 0; i < data.size(); i++) {
            tablayout.getTabAt(i).setText(data.get(i).getRecharge_amount());
        }
        // The listener is attached only after this point, and tab 0 is already selected by
        // setupWithViewPager. The pay button therefore uses these defaults until the user picks
        // another tab.
        amount = data.get(0).getRecharge_amount();
        recharge_id = data.get(0).getId();
        tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tab position indexes straight into data, keeping amount and recharge_id
                // aligned with the visible card.
                amount = data.get(tab.getPosition()).getRecharge_amount();
                recharge_id = data.get(tab.getPosition()).getId();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // The own account is the starting target, matching user_check being checked below.
        account_id = SPManager.getUserInfo().getUser_id();
        tablayout.getTabAt(0).select();
        viewPager.setPageTransformer(false, mCardShadowTransformer);
        viewPager.setOffscreenPageLimit(3);
        user_check.setChecked(true);
    }

    @Override
    public void getAccountInfo(AccountInfoBean bean) {
        if (new Gson().toJson(bean).toString().length() > 2) {
            user_check.setChecked(false);
            account_check.setChecked(true);
            account_show.setVisibility(View.VISIBLE);
            user_name.setText(bean.getNickname());
            account_id = bean.getId();
            cartDia.dismiss();
        } else {
            // Not found: the dialog stays open and shows a notice in its tishi view, so the user
            // can enter a different account.
            TextView tishi = (TextView) cartDia.findViewById(R.id.tishi);
            tishi.setText("该手机号尚未注册示例平台或未成为示例平台VIP会员，请输入其他账号或者注册申请");
        }
    }

    @Override
    public void AccountVoucher(PayResultBean bean) {
        if (bean.getType() == 2) {
            wechatPay(bean);
            VoucherCartDia.dismiss();
        } else if (bean.getType() == 3) {
            aLiPay(bean);
            VoucherCartDia.dismiss();
        }

    }

    @OnClick({R.id.user_click, R.id.user_check, R.id.account_click, R.id.account_check, R.id.time_pay})
    public void onClicked(View view) {
        // Read on every click, but only the own-account branch uses it.
        UserInfoBean userInfo = SPManager.getUserInfo();
        switch (view.getId()) {
            case R.id.user_click:
            case R.id.user_check:
                // Switching back to the own account hides the looked-up account row and resets
                // account_id to the logged-in user.
                user_check.setChecked(true);
                account_check.setChecked(false);
                account_show.setVisibility(View.GONE);
                account_id = userInfo.getUser_id();
                break;

            // Tapping the checkbox flips both check states at once, before any lookup. Tapping the
            // row (account_click) leaves the checkboxes alone until getAccountInfo finds the
            // account.
            case R.id.account_check:
                account_check.setChecked(true);
                user_check.setChecked(false);
                cartDia = EditNumUtils.showEditAccountDialog(getActivity(), new EditNumUtils.OnEditNumListener() {
                    @Override
                    public void OnEditNum(int num) {

                    }

                    @Override
                    public void OnEditAccount(String account) {
                        // The lookup result comes back through getAccountInfo, which reads
                        // cartDia.
                        getPresenter().getAccountInfo(account);
                    }
                });
                break;
            case R.id.account_click:
                cartDia = EditNumUtils.showEditAccountDialog(getActivity(), new EditNumUtils.OnEditNumListener() {
                    @Override
                    public void OnEditNum(int num) {

                    }

                    @Override
                    public void OnEditAccount(String account) {
                        getPresenter().getAccountInfo(account);
                    }
                });
                break;
            case R.id.time_pay:
                // The dialog shows the current amount. On confirm, the request sends the
                // account_id, recharge_id and amount held at that moment with the chosen type, and
                // the reply arrives in AccountVoucher.
                VoucherCartDia = DialogVoucherPay.showVoucherPayTypeDialog(getActivity(), amount, new DialogVoucherPay.OnEditNumListener() {
                    @Override
                    public void OnConfirmPay(String type) {
                        getPresenter().AccountVoucher(account_id, recharge_id, amount, type, "", "APP");
                    }
                });
                break;
        }
    }

    /**
     * Message codes for mHandler; aLiPay posts SDK_PAY_FLAG.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;
    private void aLiPay(PayResultBean bean) {
        // 订单信息
        final String orderInfo = bean.getAliParam();
        // A null or empty order string stops here with an error toast, and no thread is started.
        if(TextUtils.isEmpty(orderInfo)){
            ToastUtil.s("支付出错");
            return;
        }
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(getActivity());
                // payV2 blocks until the payment flow finishes, which is why this runs on a
                // separate thread.
                Map<String, String> result = alipay.payV2(orderInfo, true);

                // The result map goes back through mHandler, because the toast and finish() must
                // run on the main thread.
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        // 在子线程中发起支付
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }


    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtil.s("充值成功");
                        // Broadcasts event code 12 with no payload before closing this screen.
                        EventBusUtils.post(12, null);
                        finish();
                    } else {
                        ToastUtil.s("支付失败");
                    }
                    break;
                }
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();

                    // 判断resultStatus 为“9000”且result_code 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        ToastUtil.s("Authentication success");
                    } else {
                        // 其他状态值则为授权失败
                        ToastUtil.s("Authentication failed");
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * Builds a PayReq entirely from the server's wxParam and hands it to the WeChat app through
     * the open SDK.
     */
    private void wechatPay(PayResultBean bean) {
        LogUtils.i("wechatPay", bean.toString());
        IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        api.registerApp("YOUR_WX_APP_ID");

        PayReq request = new PayReq();
        request.appId = bean.getWxParam().getAppid();
        request.partnerId = bean.getWxParam().getPartnerid();
        request.prepayId = bean.getWxParam().getPrepayid();
        request.packageValue = bean.getWxParam().getPackageX();
        request.nonceStr = bean.getWxParam().getNoncestr();
        // PayReq holds the timestamp as a string, so it is converted by concatenation with an
        // empty string.
        request.timeStamp = "" + bean.getWxParam().getTimestamp();
        request.sign = bean.getWxParam().getSign();

        api.sendReq(request);
    }
}
