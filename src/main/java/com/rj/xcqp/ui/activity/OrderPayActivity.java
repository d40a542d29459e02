/*
 * Drives the payment screen for one order: the order id, amount and password flag come in through
 * start() and are read in initialize(), which asks the presenter which payment options exist and
 * preselects option 1. Tapping a row stores a payType code, and tapping pay either opens a
 * password dialog or goes straight to payment(), which sends the order to the presenter after a
 * permission request. The presenter answers through the Display callbacks getPayType,
 * verifyPaymentPassword and orderPay. orderPay dispatches on the server-returned type to finish at
 * once, launch the Alipay or WeChat SDK, or open a share screen. Alipay results come back through
 * mHandler, while event-bus codes 27 and 28 close the screen.
 */
package com.rj.xcqp.ui.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.allen.library.SuperTextView;
import com.google.gson.Gson;
import com.mirkowu.basetoolbar.BaseToolbar;
import com.mirkowu.statusbarutil.StatusBarUtil;
import com.rj.xcqp.R;
import com.rj.xcqp.app.Constants;
import com.rj.xcqp.base.EventBusBean;
import com.rj.xcqp.base.ToolbarActivity;
import com.rj.xcqp.bean.AuthResult;
import com.rj.xcqp.bean.PayResult;
import com.rj.xcqp.bean.PayResultBean;
import com.rj.xcqp.bean.PayTypeBean;
import com.rj.xcqp.bean.UserInfoBean;
import com.rj.xcqp.ui.contract.OrderPayContract;
import com.rj.xcqp.ui.presenter.OrderPayPresenter;
import com.rj.xcqp.utils.EventBusUtils;
import com.rj.xcqp.utils.LogUtils;
import com.rj.xcqp.utils.MRxPermissionsUtil;
import com.rj.xcqp.utils.PwdEditText;
import com.rj.xcqp.utils.SPManager;
import com.softgarden.baselibrary.utils.ContextUtil;
import com.softgarden.baselibrary.utils.ToastUtil;
import com.tbruyelle.rxpermissions2.Permission;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.functions.Consumer;

import java.util.Map;

/**
 * 订单支付
 */

public class OrderPayActivity extends ToolbarActivity<OrderPayPresenter> implements OrderPayContract.Display {

    /**
     * Message "what" codes that mHandler switches on; aLiPay's worker thread sends SDK_PAY_FLAG
     * with the SDK result map as the payload.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;
    /**
     * Used both to create and to register the WeChat API in wechatPay, while the appId inside the
     * request itself comes from the server's wxParam.
     */
    private static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";
    @BindView(R.id.mRootView)
    LinearLayout mRootView;

    @BindView(R.id.stvNeedMoney)
    SuperTextView stvNeedMoney;

    /**
     * Each v* view only carries the selected state drawn by setSelectView, while the matching ll*
     * row is what receives the click.
     */
    @BindView(R.id.vBalance)
    View vBalance;
    @BindView(R.id.llBalance)
    LinearLayout llBalance;

    @BindView(R.id.vAlipay)
    View vAlipay;
    @BindView(R.id.llAlipay)
    LinearLayout llAlipay;

    @BindView(R.id.vWechat)
    View vWechat;
    @BindView(R.id.llWechat)
    LinearLayout llWechat;

    @BindView(R.id.tvPay)
    TextView tvPay;
    @BindView(R.id.vWechatOther)
    View vWechatOther;
    @BindView(R.id.llWechatOther)
    LinearLayout llWechatOther;
    /**
     * Row and selector for payment option 5; getPayType decides whether they show, based on the
     * returned status.
     */
    @BindView(R.id.llHeart_bai_pay)
    LinearLayout llHeart_bai_pay;
    @BindView(R.id.Heart_bai_pay)
    View Heart_bai_pay;

    /**
     * pay_info, tv_imgae and tvPayImage are toggled as a group by getPayType: status 1 shows
     * tv_imgae, and status 2 shows the message and tvPayImage.
     */
    @BindView(R.id.pay_info)
    TextView pay_info;
    @BindView(R.id.tv_imgae)
    ImageView tv_imgae;
    @BindView(R.id.tvPayImage)
    ImageView tvPayImage;
    /**
     * Made visible once the getPayType response arrives.
     */
    @BindView(R.id.pay_content)
    LinearLayout pay_content;
    /**
     * Selected option code: 1 balance, 2 WeChat, 3 Alipay, 4 other WeChat, 5 the Heart_bai_pay
     * option. It is sent as a string to orderPay and picks the password path in onClicked.
     */
    int payType;
    String mOrderId;
    String mMoney;
    /**
     * Status 2 makes onClicked ignore taps on the Heart_bai_pay row.
     */
    private int payInfo = 0;    // status returned by getPayType
    private UserInfoBean userInfoBean;

    /**
     * The extra keys must match those read in initialize. Passing is_set_pay_password as 1 makes
     * options 1 and 5 ask for a password before paying.
     */
    public static void start(Context context, String orderId, String money, int is_set_pay_password) {
        Intent intent = new Intent(context, OrderPayActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("money", money);
        intent.putExtra("is_set_pay_password", is_set_pay_password);
        context.startActivity(intent);
    }

    @Nullable
    @Override
    protected BaseToolbar.Builder setToolbar(@NonNull BaseToolbar.Builder builder) {
        return builder.setTitle("支付订单").setBottomDivider(ContextUtil.getColor(R.color.viewLine), 1);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_pay;
    }

    /**
     * Defaults to 0 when the extra is absent, which skips the password dialog for every option.
     */
    private int is_set_pay_password;

    @Override
    protected void initialize() {
        StatusBarUtil.setStatusBarPadding(getContext(), mRootView);
        userInfoBean = SPManager.getUserInfo();
        mOrderId = getIntent().getStringExtra("orderId");
        mMoney = getIntent().getStringExtra("money");
        is_set_pay_password = getIntent().getIntExtra("is_set_pay_password", 0);
        stvNeedMoney.setRightString("¥" + mMoney);

        // The reply arrives asynchronously in getPayType, so payInfo stays 0 and option 5 remains
        // selectable until then.
        getPresenter().getPayType("", mOrderId, 2);

        // Balance is preselected, so tapping pay without choosing sends payType 1.
        setSelectView(1);
    }

    /**
     * Stores the code and selects only the matching indicator; a code outside 1–5 leaves all five
     * unselected.
     */
    private void setSelectView(int payType) {
        this.payType = payType;

        vBalance.setSelected(payType == 1);
        vWechat.setSelected(payType == 2);
        vAlipay.setSelected(payType == 3);
        vWechatOther.setSelected(payType == 4);
        Heart_bai_pay.setSelected(payType == 5);

    }


    @OnClick({R.id.llBalance, R.id.llAlipay, R.id.llWechat, R.id.llWechatOther, R.id.llHeart_bai_pay, R.id.tvPay})
    public void onClicked(View view) {
        switch (view.getId()) {

            case R.id.llBalance:
                setSelectView(1);
                break;

            case R.id.llAlipay:
                setSelectView(3);
                break;

            case R.id.llWechat:
                setSelectView(2);
                break;

            case R.id.llWechatOther:
                setSelectView(4);
                break;

            case R.id.llHeart_bai_pay:
                // The click is swallowed, so the previous selection and payType stay unchanged.
                if (payInfo == 2) {
                    // this option cannot be selected when status is 2
                } else {
                    setSelectView(5);
                }
                break;

            case R.id.tvPay:
                // Only the balance and Heart_bai_pay options can require a password, and only when
                // the start flag was 1; every other case pays directly.
                if (payType == 1 || payType == 5) {
                    if (is_set_pay_password == 1) {
                        AlertDialog dialog;
                        dialog = new AlertDialog.Builder(this).create();
                        View dialogView = View.inflate(this, R.layout.dialog_enter_the_payment_password, null);
                        // The four numbers are left, top, right and bottom spacing around the
                        // custom dialog view.
                        dialog.setView(dialogView, 20, 50, 20, 50);
                        TextView moneyView = dialogView.findViewById(R.id.tv_money);
                        PwdEditText pet = dialogView.findViewById(R.id.pet);
                        ImageView closeView = dialogView.findViewById(R.id.iv_close);
                        TextView payWayView = dialogView.findViewById(R.id.pay_way);
                        if (payType == 1) {
                            payWayView.setText("余额");
                        } else {
                            payWayView.setText("心呗");
                        }
                        closeView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                            }
                        });
                        moneyView.setText(mMoney);
                        pet.setOnTextChangeListener(new PwdEditText.OnTextChangeListener() {
                            @Override
                            public void onTextChange(String text) {
                                // Fires once the entered text reaches the widget's fixed length;
                                // for example, with a length of 6 the check runs on the sixth
                                // digit.
                                if (text.length() == pet.getTextLength()) {
                                    // The stored user id must be a decimal integer string,
                                    // otherwise Integer.parseInt throws NumberFormatException
                                    // inside this listener.
                                    getPresenter().verifyPaymentPassword(Integer.parseInt(userInfoBean.getUser_id()), text);
                                    // The dialog closes right after the request is sent; payment
                                    // continues only when the presenter calls
                                    // verifyPaymentPassword.
                                    dialog.dismiss();
                                }
                            }
                        });
                        dialog.show();
                    } else {
                        payment();
                    }
                } else {
                    payment();
                }


                break;
        }
    }

    /**
     * Sends the order from inside the permission subscriber, so the request waits until the
     * permission stream emits and is sent once per emitted Permission.
     */
    public void payment(){
        MRxPermissionsUtil.requestMore(getActivity(), Constants.pay_permissions)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission p) throws Exception {
                        // payType is concatenated into a decimal string, for example 3 becomes
                        // "3".
                        getPresenter().orderPay(mOrderId, payType + "");
                    }
                });
    }

    /**
     * Records the status in payInfo before any branch, so onClicked sees it. Any status other than
     * 1 or 2 hides the whole Heart_bai_pay row.
     */
    @Override
    public void getPayType(PayTypeBean bean) {
        pay_content.setVisibility(View.VISIBLE);
        payInfo = bean.getStatus();
        if (bean.getStatus() == 1) {
            llHeart_bai_pay.setVisibility(View.VISIBLE);
            pay_info.setVisibility(View.GONE);
            tv_imgae.setVisibility(View.VISIBLE);
            tvPayImage.setVisibility(View.GONE);
        } else if (bean.getStatus() == 2) {
            llHeart_bai_pay.setVisibility(View.VISIBLE);
            pay_info.setVisibility(View.VISIBLE);
            pay_info.setText("(" + bean.getMsg() + ")");
            // With status 2 the selector view is hidden as well, so option 5 cannot look selected.
            Heart_bai_pay.setVisibility(View.GONE);
            tv_imgae.setVisibility(View.GONE);
            tvPayImage.setVisibility(View.VISIBLE);
        } else {
            llHeart_bai_pay.setVisibility(View.GONE);
        }
    }
    /**
     * The data argument is not read; reaching this callback simply moves on to the same payment()
     * used without a password.
     */
    @Override
    public void verifyPaymentPassword(String data) {
        payment();
    }


    @Override
    public void orderPay(PayResultBean bean) {
        // Dispatches on the type returned by the server, not on the local payType. An unmatched
        // type does nothing and leaves the screen open.
        switch (bean.getType()) {

            case 1://余额支付
                ToastUtil.s("支付成功");
                EventBusUtils.post(18, null);
                finish();
                break;
            case 2://微信支付
                wechatPay(bean);

                break;
            case 3://支付宝支付
                aLiPay(bean);
                break;
            case 4://微信其他支付
                // The local amount is copied into the bean before it is serialised to JSON for
                // PayShareActivity; this activity is not finished here.
                bean.setPrice(mMoney);
                PayShareActivity.start(getContext(), new Gson().toJson(bean));
                break;

            case 5://心呗支付
                ToastUtil.s("支付成功");
                EventBusUtils.post(18, null);
                finish();
                break;
        }

    }

    private void aLiPay(PayResultBean bean) {
        // aliParam is the signed order string from the server; if it is null or empty the SDK is
        // never called.
        final String orderInfo = bean.getAliParam();
        //网路返回的payParam拿来调起支付宝支付
        // 支付宝支付

        if (TextUtils.isEmpty(orderInfo)) {
            ToastUtil.s("支付出错");
            return;
        }
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                // payV2 blocks until the Alipay flow returns, which is why it runs on the new
                // thread started below.
                PayTask alipay = new PayTask(getActivity());
                Map<String, String> result = alipay.payV2(orderInfo, true);

                // The result map cannot touch views from this worker thread, so it is handed to
                // mHandler tagged with SDK_PAY_FLAG.
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

// 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Only launches the WeChat client; no result returns to this method, and closing the screen
     * depends on onEventBus.
     */
    private void wechatPay(PayResultBean bean) {
        LogUtils.i("wechatPay", bean.toString());

        IWXAPI weChatApi = WXAPIFactory.createWXAPI(this, WX_APP_ID);
        weChatApi.registerApp(WX_APP_ID);
        PayReq payReq = new PayReq();
        payReq.appId = bean.getWxParam().getAppid();
        payReq.partnerId = bean.getWxParam().getPartnerid();
        payReq.prepayId = bean.getWxParam().getPrepayid();
        payReq.packageValue = bean.getWxParam().getPackageX();
        payReq.nonceStr = bean.getWxParam().getNoncestr();
        // The timestamp from wxParam is concatenated into a string because PayReq.timeStamp is a
        // String.
        payReq.timeStamp = bean.getWxParam().getTimestamp() + "";
        payReq.sign = bean.getWxParam().getSign();
        weChatApi.sendReq(payReq);
    }


    /**
     * Built during field initialisation with the no-arg constructor, so it is bound to the looper
     * of the thread creating the activity. The anonymous subclass holds a reference to the
     * activity, which the lint suppression covers.
     */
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
                    payResult.getResult();
                    // TextUtils.equals is null-safe, so a missing status falls into the failure
                    // branch and the screen stays open.
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        ToastUtil.s("支付成功");
                        EventBusUtils.post(18, null);
                        finish();
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        ToastUtil.s("支付失败");
                    }
                    break;
                }
                // Success needs both the status and the result code to match; either way this
                // branch only shows a toast.
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();
                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        ToastUtil.s("Authentication success");
                    } else {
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
     * Codes 27 and 28 both post event 18 and finish; only 27 also shows the success toast. Every
     * other code is left to the superclass.
     */
    @Override
    public void onEventBus(EventBusBean bean) {
        super.onEventBus(bean);
        switch (bean.getCode()) {
            case 27:
                ToastUtil.s("支付成功");
                EventBusUtils.post(18, null);
                finish();
                break;

            case 28:
                EventBusUtils.post(18, null);
                finish();
                break;
        }
    }

}
