/*
 * Lets the user top up an account. It shows amount options from the presenter plus a final
 * free-entry choice, lets the user pick Alipay or WeChat, and asks the presenter to create a
 * payment order. The presenter answers through getRechargeList and recharge. recharge passes the
 * server's parameters to the WeChat SDK, or runs the Alipay SDK on a worker thread whose result
 * comes back through mHandler. The click handlers share three pieces of state: mMode, the
 * adapter's selected position and mPayType. A 9000 Alipay status posts event 12 and closes the
 * screen, and event 27 also closes it.
 */
package com.rj.xcqp.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mirkowu.basetoolbar.BaseToolbar;
import com.mirkowu.statusbarutil.StatusBarUtil;
import com.rj.xcqp.R;
import com.rj.xcqp.adapter.RechargeAdapter;
import com.rj.xcqp.app.Constants;
import com.rj.xcqp.base.EventBusBean;
import com.rj.xcqp.base.RefreshActivity;
import com.rj.xcqp.bean.AuthResult;
import com.rj.xcqp.bean.PayResult;
import com.rj.xcqp.bean.PayResultBean;
import com.rj.xcqp.bean.RechargeBean;
import com.rj.xcqp.ui.contract.RechargeContract;
import com.rj.xcqp.ui.presenter.RechargePresenter;
import com.rj.xcqp.utils.EventBusUtils;
import com.rj.xcqp.utils.LogUtils;
import com.rj.xcqp.utils.MRxPermissionsUtil;
import com.softgarden.baselibrary.utils.ContextUtil;
import com.softgarden.baselibrary.utils.ToastUtil;
import com.softgarden.baselibrary.widget.GridDividerDecoration;
import com.tbruyelle.rxpermissions2.Permission;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

public class RechargeActivity extends RefreshActivity<RechargePresenter> implements RechargeContract.Display {


    public static void start(Context context) {
        Intent intent = new Intent(context, RechargeActivity.class);


        context.startActivity(intent);
    }

    @BindView(R.id.mRootView)
    LinearLayout mRootView;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.etMoney)
    AppCompatEditText etMoney;
    @BindView(R.id.vAlipay)
    View vAlipay;
    @BindView(R.id.llAlipay)
    LinearLayout llAlipay;
    @BindView(R.id.vWechat)
    View vWechat;
    @BindView(R.id.llWechat)
    LinearLayout llWechat;
    @BindView(R.id.tvSubmit)
    TextView tvSubmit;

    /**
     * Holds the amount options. Its selected position (getmPosi) is read at submit time when mMode
     * is 0.
     */
    RechargeAdapter mAdapter;

    /**
     * Starts at 1, so before any item is tapped the amount typed in etMoney is used.
     */
    int mMode = 1;//0=选择，1=输入
    /**
     * Payment method code: 0 until the user taps a row, 3 for Alipay, 2 for WeChat. It is sent to
     * the presenter as text.
     */
    int mPayType;
    /**
     * Values of Message.what that tell mHandler which kind of SDK result map msg.obj holds.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;

    @Nullable
    @Override
    protected BaseToolbar.Builder setToolbar(@NonNull BaseToolbar.Builder builder) {
        return builder.setTitle("充值")
                .setBottomDivider(ContextUtil.getColor(R.color.viewLine), 1);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recharge;
    }

    @Override
    protected void initialize() {
        StatusBarUtil.setStatusBarPadding(getContext(), mRootView);
        mRecyclerView.addItemDecoration(new GridDividerDecoration(10, ContextUtil.getColor(R.color.transparent)));
        mAdapter = new RechargeAdapter(getContext());
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping the item that is already selected does nothing, so typed text survives a
                // repeated tap.
                if(mAdapter.getmPosi() != position){
                    mAdapter.setmPosi(position);
                    mAdapter.notifyDataSetChanged();
                    // The last item is the free-entry choice added in getRechargeList. For
                    // example, with three server amounts the list has four items: position 3 shows
                    // etMoney and switches to typed mode, while positions 0 to 2 hide it and use
                    // the item's amount.
                    if (position == mAdapter.getData().size() - 1) {
                        etMoney.setVisibility(View.VISIBLE);
                        mMode = 1;
                    } else {
                        etMoney.setVisibility(View.GONE);
                        mMode = 0;
                    }
                    // Clearing the text on every selection change stops an old typed amount from
                    // being submitted after switching back to free entry.
                    etMoney.setText("");
                }
            }
        });

        // The options arrive later through getRechargeList.
        getPresenter().getRechargeList();
    }

    @Override
    public void loadData() {

    }

    @Override
    public RechargePresenter createPresenter() {
        return new RechargePresenter();
    }

    @Override
    public void getRechargeList(List<RechargeBean> rechargeBeanList) {
        // Appends to the presenter's list so the free-entry choice is always last, which
        // onItemClick relies on. The list passed in must therefore accept add.
        rechargeBeanList.add(new RechargeBean(-1,"点击输入金额"));
        mAdapter.setNewData(rechargeBeanList);
    }

    @Override
    public void recharge(PayResultBean payResultBean) {
        // The type codes match mPayType: 2 starts WeChat, 3 starts Alipay, and any other value
        // does nothing.
        if(payResultBean.getType() == 2){
            wechatPay(payResultBean);
        }else if(payResultBean.getType() == 3){
            aLiPay(payResultBean);
        }
    }

    /**
     * payV2 blocks while payment is handled, so it runs on a new thread and only passes its result
     * map back through mHandler, where the UI work happens.
     */
    private void aLiPay(PayResultBean payResultBean) {
        final String orderInfo = payResultBean.getAliParam();
        if(TextUtils.isEmpty(orderInfo))      ToastUtil.s("支付出错");
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(getActivity());
                Map<String, String> result = alipay.payV2(orderInfo, true);
                // msg.obj carries the raw result map, which handleMessage wraps in PayResult.
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }
    /**
     * Copies the server's prepay fields into a PayReq and hands it to WeChat. No result comes back
     * to this method.
     */
    private void wechatPay(PayResultBean payResultBean) {
        LogUtils.i("wechatPay",payResultBean.toString());
        final IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        // 将该app注册到微信
        api.registerApp("YOUR_WECHAT_APP_ID");
        /** * 发送后台返回的信息到微信 ********/
        PayReq request = new PayReq();
        request.appId = payResultBean.getWxParam().getAppid();
        request.partnerId = payResultBean.getWxParam().getPartnerid();
        request.prepayId = payResultBean.getWxParam().getPrepayid();
        request.packageValue = payResultBean.getWxParam().getPackageX();
        request.nonceStr = payResultBean.getWxParam().getNoncestr();
        // PayReq holds the timestamp as a String, hence the concatenation with an empty string.
        request.timeStamp = payResultBean.getWxParam().getTimestamp() + "";
        request.sign = payResultBean.getWxParam().getSign();
        api.sendReq(request);
    }

    /**
     * 选中某种充值方式
     * @param type
     */
    private void setSelectView(int type) {
        // After a call with 2 or 3, exactly one of the two indicator views is selected. A call
        // with any other value deselects both.
        mPayType = type;
        vAlipay.setSelected(type == 3);
        vWechat.setSelected(type == 2);
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    // Only this status string decides which toast appears. Any value other than
                    // 9000 takes the failure branch.
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        ToastUtil.s("充值成功");
                        EventBusUtils.post(12,null);
                        finish();
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        ToastUtil.s("支付失败");
                    }
                    break;
                }
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();

                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功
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

    @OnClick({R.id.llAlipay, R.id.llWechat, R.id.tvSubmit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.llAlipay:
                setSelectView(3);
                break;
            case R.id.llWechat:
                setSelectView(2);
                break;
            case R.id.tvSubmit:
                //  检查权限
                MRxPermissionsUtil.requestMore(getActivity(), Constants.pay_permissions).subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        String money = "";
                        // Mode 1 reads the typed text, trimmed. Mode 0 reads the amount of the
                        // adapter's selected item, so an item with amount 50 gives "50".
                        if(mMode == 1){
                            money = etMoney.getText().toString().trim();
                        }else{
                            int posi = mAdapter.getmPosi();
                            money = mAdapter.getData().get(posi).getAmount() + "";
                        }
                        // An empty amount stops here. The method check comes second, so if both
                        // are missing only the amount prompt shows.
                        if(TextUtils.isEmpty(money)){
                            ToastUtil.s("请输入金额");
                            return;
                        }
                        if(mPayType==0){
                            ToastUtil.s("请选择充值方式");
                            return;
                        }
                        // Both values go to the presenter as strings, for example ("100", "3") for
                        // a typed 100 paid by Alipay. Its answer returns through recharge.
                        getPresenter().recharge(money,mPayType + "");
                    }
                });
                break;
        }
    }

    @Override
    public void mEventBus(EventBusBean busBean) {
        // Code 27 from the event bus closes this screen, and other codes are ignored.
        switch (busBean.getCode()) {
            case 27:
                finish();
                break;
        }
    }

}
