/*
 * Lets the user pick one of five payment types for an order passed in as JSON, places or pays the
 * order through PayPresenter, and then completes payment on the channel the server returns.
 * initialize parses the order, shows the total and asks the presenter for the status of the type-5
 * option, which getPayType then shows, hides or locks. When the order's password flag is set,
 * tapping tvPay for types 1 and 5 first opens a password dialog, and payment goes on from
 * verifyPaymentPassword. Otherwise payment runs at once and picks one of four presenter calls.
 * Each result callback stores the returned order id and, by the bean's type, closes the screen,
 * starts a WeChat or Alipay payment, or opens the share screen.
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
import com.rj.xcqp.bean.OrderPreviewBean;
import com.rj.xcqp.bean.PayResult;
import com.rj.xcqp.bean.PayResultBean;
import com.rj.xcqp.bean.PayTypeBean;
import com.rj.xcqp.bean.UserInfoBean;
import com.rj.xcqp.ui.contract.PayContract;
import com.rj.xcqp.ui.presenter.PayPresenter;
import com.rj.xcqp.utils.EventBusUtils;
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

public class PayActivity extends ToolbarActivity<PayPresenter> implements PayContract.Display {
  /**
   * Message.what values that mHandler tells apart.
   */
  private static final int SDK_PAY_FLAG = 1;
  private static final int SDK_AUTH_FLAG = 2;
  /**
   * Status from the last getPayType reply; 2 stops the type-5 option from being selected.
   */
  private int payInfo = 0;
  @BindView(R.id.mRootView)
  LinearLayout mRootView;
  @BindView(R.id.llBalance)
  LinearLayout llBalance;
  @BindView(R.id.vBalance)
  View vBalance;
  @BindView(R.id.llWechat)
  LinearLayout llWechat;
  @BindView(R.id.vWechat)
  View vWechat;
  @BindView(R.id.llAlipay)
  LinearLayout llAlipay;
  @BindView(R.id.vAlipay)
  View vAlipay;
  @BindView(R.id.llWechatOther)
  LinearLayout llWechatOther;
  @BindView(R.id.vWechatOther)
  View vWechatOther;
  @BindView(R.id.Heart_bai_pay)
  View Heart_bai_pay;
  @BindView(R.id.tvPay)
  TextView tvPay;
  @BindView(R.id.tvPayImage)
  ImageView tvPayImage;
  @BindView(R.id.stvNeedMoney)
  SuperTextView stvNeedMoney;
  @BindView(R.id.llHeart_bai_pay)
  LinearLayout llHeart_bai_pay;
  @BindView(R.id.pay_info)
  TextView pay_info;
  @BindView(R.id.tv_imgae)
  ImageView tv_imgae;
  @BindView(R.id.pay_content)
  LinearLayout pay_content;

  /**
   * Selected type, 1 to 5, matching the indicators in setSelectView; sent to the server as text.
   */
  int payType;
  OrderPreviewBean mOrderPreviewBean;
  /**
   * Order id from an earlier order reply; once set, payment pays this order through orderPay
   * instead of creating a new one.
   */
  String mOrderId;
  /**
   * Read from the intent; 1 hides the type-4 option, and the value goes into every order-creating
   * call.
   */
  int state;
  int is_presell;

  @SuppressLint("HandlerLeak")
  private Handler mHandler = new Handler() {
    @Override
    public void handleMessage(Message msg) {
      switch (msg.what) {
        case SDK_PAY_FLAG: {
          // msg.obj is the map returned by PayTask.payV2 in aLiPay.
          PayResult payResult = new PayResult((Map<String, String>) msg.obj);
          /**
           * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
           */
          String resultInfo = payResult.getResult();// 同步返回需要验证的信息
          String resultStatus = payResult.getResultStatus();
          // 判断resultStatus 为9000则代表支付成功
          if (TextUtils.equals(resultStatus, "9000")) {
            // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
            EventBusUtils.post(16, null);
            PayActivity.this.finish();
          } else {
            // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
            ToastUtil.s("支付失败");
          }
          break;
        }
        case SDK_AUTH_FLAG: {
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

    ;
  };
  private String money;
  private UserInfoBean userInfoBean;

  /**
   * The order travels as a JSON string under jsonStr, and initialize parses it back into
   * OrderPreviewBean.
   */
  public static void start(Context context, String mOrderPreviewBean, int state, int is_presell) {
    Intent intent = new Intent(context, PayActivity.class);
    intent.putExtra("jsonStr", mOrderPreviewBean);
    intent.putExtra("state", state);
    intent.putExtra("is_presell", is_presell);
    context.startActivity(intent);
  }

  @Nullable
  @Override
  protected BaseToolbar.Builder setToolbar(@NonNull BaseToolbar.Builder builder) {
    return builder.setTitle("支付订单").setBottomDivider(ContextUtil.getColor(R.color.viewLine), 1);
  }

  @Override
  protected void initialize() {
    StatusBarUtil.setStatusBarPadding(getContext(), mRootView);
    // Read up front because the password check needs the user id.
    userInfoBean = SPManager.getUserInfo();
    String jsonStr = getIntent().getStringExtra("jsonStr");
    is_presell = getIntent().getIntExtra("is_presell", 0);
    // The JSON must contain pay_info and goods, because the following lines dereference both.
    mOrderPreviewBean = new Gson().fromJson(jsonStr, OrderPreviewBean.class);
    stvNeedMoney.setRightString("¥" + mOrderPreviewBean.getPay_info().getTotal_amount());
    // Kept as text for the amount shown in the password dialog.
    money = "" + mOrderPreviewBean.getPay_info().getTotal_amount();
    state = getIntent().getIntExtra("state", 0);
    if (state == 1) {
      llWechatOther.setVisibility(View.GONE);
    }
    // Builds a comma-separated goods id list: a comma is added only when id is already non-empty,
    // so goods 12, 34 and 56 give "12,34,56".
    String id = "";
    for (int i = 0; i < mOrderPreviewBean.getGoods().size(); i++) {
      if (id != "") {
        id = id + "," + mOrderPreviewBean.getGoods().get(i).getGoods_id();
      } else {
        id = id + mOrderPreviewBean.getGoods().get(i).getGoods_id();
      }
    }
    System.out.println(jsonStr + "asdasdasd");
    // The reply arrives in getPayType, which also reveals pay_content.
    getPresenter().getPayType(id, "", 1);
    // Type 1 is selected by default.
    setSelectView(1);
  }

  /**
   * Stores the choice and marks exactly one indicator as selected; a type outside 1 to 5 clears
   * them all while payType still holds it.
   */
  private void setSelectView(int type) {
    payType = type;
    vBalance.setSelected(type == 1);
    vWechat.setSelected(type == 2);
    vAlipay.setSelected(type == 3);
    vWechatOther.setSelected(type == 4);
    Heart_bai_pay.setSelected(type == 5);
  }

  @Override
  public void getPayType(PayTypeBean bean) {
    // The options block stays hidden until this reply arrives.
    pay_content.setVisibility(View.VISIBLE);
    payInfo = bean.getStatus();
    // Status 1 shows the type-5 row with tv_imgae. Status 2 shows the row with its indicator
    // hidden and the server message in brackets, and onClicked then refuses to select it. Any
    // other status hides the row.
    if (bean.getStatus() == 1) {
      llHeart_bai_pay.setVisibility(View.VISIBLE);
      pay_info.setVisibility(View.GONE);
      tv_imgae.setVisibility(View.VISIBLE);
      tvPayImage.setVisibility(View.GONE);
    } else if (bean.getStatus() == 2) {
      llHeart_bai_pay.setVisibility(View.VISIBLE);
      pay_info.setVisibility(View.VISIBLE);
      pay_info.setText("(" + bean.getMsg() + ")");
      Heart_bai_pay.setVisibility(View.GONE);
      tv_imgae.setVisibility(View.GONE);
      tvPayImage.setVisibility(View.VISIBLE);
    } else {
      llHeart_bai_pay.setVisibility(View.GONE);
    }
  }

  @OnClick({R.id.llBalance, R.id.llWechat, R.id.llAlipay, R.id.llWechatOther, R.id.tvPay, R.id.llHeart_bai_pay})
  public void onClicked(View view) {
    switch (view.getId()) {
      case R.id.llBalance:
        setSelectView(1);
        break;
      case R.id.llWechat:
        setSelectView(2);
        break;
      case R.id.llAlipay:
        setSelectView(3);
        break;
      case R.id.llWechatOther:
        setSelectView(4);
        break;
      case R.id.llHeart_bai_pay:
        // Ignored while the last status was 2, so the current choice stays.
        if (payInfo == 2) return;
        setSelectView(5);
        break;
      case R.id.tvPay:
        // Types 1 and 5 go through the password dialog when the order's is_set_pay_password is 1;
        // every other case goes straight to payment.
        if (payType == 1 || payType == 5) {
          if (mOrderPreviewBean.getIs_set_pay_password() == 1) {
            AlertDialog dialog = new AlertDialog.Builder(this).create();
            View inflate = View.inflate(this, R.layout.dialog_enter_the_payment_password, null);
            dialog.setView(inflate, 20, 50, 20, 50);
            TextView tv_money = (TextView) inflate.findViewById(R.id.tv_money);
            PwdEditText pet = (PwdEditText) inflate.findViewById(R.id.pet);
            ImageView iv_close = (ImageView) inflate.findViewById(R.id.iv_close);
            TextView pay_way = (TextView) inflate.findViewById(R.id.pay_way);
            if (payType == 1) {
              pay_way.setText("余额");
            } else {
              pay_way.setText("心呗");
            }
            iv_close.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                dialog.dismiss();
              }
            });
            tv_money.setText(money);
            pet.setOnTextChangeListener(new PwdEditText.OnTextChangeListener() {
              @Override
              public void onTextChange(String text) {
                // Fires once the typed length reaches the field's full length, then closes the
                // dialog; the payment continues only from the verifyPaymentPassword callback.
                if (text.length() == pet.getTextLength()) {
                  // parseInt throws NumberFormatException if the stored user id is not a decimal
                  // integer.
                  getPresenter().verifyPaymentPassword(Integer.parseInt(userInfoBean.getUser_id()), text);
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


  public void payment() {
    // Re-read from the intent each time, so a retry sends the original value.
    state = getIntent().getIntExtra("state", 0);
    // The order call is made inside accept, that is, once the permission request reports back.
    MRxPermissionsUtil.requestMore(getActivity(), Constants.pay_permissions)
        .subscribe(new Consumer<Permission>() {
          @Override
          public void accept(Permission permission) throws Exception {
            // With an id from an earlier reply, only that order is paid; otherwise a new order is
            // created.
            if (!TextUtils.isEmpty(mOrderId)) {
              getPresenter().orderPay(mOrderId, payType + "");
            } else {
              // No cart ids and no wsJson goes to order, wsJson goes to order2 with empty count
              // and price-id fields, and cart ids go to orderShopCart, the only call that also
              // gets is_presell.
              if (TextUtils.isEmpty(mOrderPreviewBean.getParams().getGoods_shopping_trolley_ids())) {
                String wsjson = mOrderPreviewBean.getParams().getWsJson();
                if (TextUtils.isEmpty(wsjson)) {
                  getPresenter().order(mOrderPreviewBean.getParams().getGoods_id(), mOrderPreviewBean.getParams().getGoods_num(), mOrderPreviewBean.getParams().getGoods_attribute_value_price_id(),
                      mOrderPreviewBean.getGoods_collection_address().getGoods_collection_address_id() + "", mOrderPreviewBean.getParams().getDiscount_coupon_id(), mOrderPreviewBean.getRemark(), payType + "", state, mOrderPreviewBean.getWarehouse_id());
                } else {
                  getPresenter().order2(mOrderPreviewBean.getParams().getGoods_id(), "", "", wsjson,
                      mOrderPreviewBean.getGoods_collection_address().getGoods_collection_address_id() + "", mOrderPreviewBean.getParams().getDiscount_coupon_id(), mOrderPreviewBean.getRemark(), payType + "", state, mOrderPreviewBean.getWarehouse_id());
                }
              } else {
                getPresenter().orderShopCart(mOrderPreviewBean.getParams().getGoods_shopping_trolley_ids() + "",
                    mOrderPreviewBean.getGoods_collection_address().getGoods_collection_address_id() + "", mOrderPreviewBean.getParams().getDiscount_coupon_id(), mOrderPreviewBean.getRemark(), payType + "", state, is_presell, mOrderPreviewBean.getWarehouse_id());
              }
            }
          }
        });
  }


  @Override
  public PayPresenter createPresenter() {
    return new PayPresenter();
  }

  @Override
  public void orderStatus(String msg) {
    ToastUtil.s(msg);
  }

  public void payErroy(String msg) {
    ToastUtil.s(msg);
  }

  /**
   * Presenter callback for the password check; the msg is not used, and payment continues.
   */
  @Override
  public void verifyPaymentPassword(String msg) {
    payment();
  }

  @Override
  public void order(PayResultBean bean) {
    mOrderPreviewBean.getPay_info().getTotal_amount();
    // Storing the id makes a later tvPay tap pay this order through orderPay instead of placing
    // another.
    if (!TextUtils.isEmpty(bean.getGoods_pay_order_id())) {
      mOrderId = bean.getGoods_pay_order_id();
    }
    // Types 1 and 5 need no step on the device, so the screen starts MyOrdersActivity with 2,
    // posts event 16 and finishes; types 2 and 3 hand off to the payment apps.
    switch (bean.getType()) {
      case 1://余额支付方式
        MyOrdersActivity.start(getContext(), 2);
        EventBusUtils.post(16, null);
        PayActivity.this.finish();
        break;
      case 2://微信支付
        wechatPay(bean);
        break;
      case 3://支付宝支付
        aLiPay(bean);
        break;
      case 4:
        // The share screen receives the bean as JSON, with price set to the order total.
        bean.setPrice(mOrderPreviewBean.getPay_info().getTotal_amount() + "");
        PayShareActivity.start(getContext(),new Gson().toJson(bean));
        break;
      case 5://心呗
      {
        MyOrdersActivity.start(getContext(), 2);
        EventBusUtils.post(16, null);
        PayActivity.this.finish();
      }
       break;
    }
  }

  @Override
  public void order2(PayResultBean bean) {
    if (!TextUtils.isEmpty(bean.getGoods_pay_order_id())) {
      mOrderId = bean.getGoods_pay_order_id();
    }
    switch (bean.getType()) {
      case 1://余额支付方式
        MyOrdersActivity.start(getContext(), 2);
        EventBusUtils.post(16, null);
        PayActivity.this.finish();
        break;
      case 2://微信支付
        wechatPay(bean);
        break;
      case 3://支付宝支付
        aLiPay(bean);
        break;
      case 4://分享好友
        bean.setPrice(mOrderPreviewBean.getPay_info().getTotal_amount() + "");
        PayShareActivity.start(getContext(),new Gson().toJson(bean));
        break;
      case 5://心呗
      {
        MyOrdersActivity.start(getContext(), 2);
        EventBusUtils.post(16, null);
        PayActivity.this.finish();
      }
      break;
    }
  }

  private void aLiPay(PayResultBean bean) {
    final String orderInfo = bean.getAliParam();
    // An empty order string aborts with a toast before any thread starts.
    if (TextUtils.isEmpty(orderInfo)) {
      ToastUtil.s("支付出错");
      return;
    }
    Runnable payRunnable = new Runnable() {
      @Override
      public void run() {
        // payV2 blocks until the Alipay flow ends, so it runs on its own thread and passes the
        // result map to mHandler.
        PayTask alipay = new PayTask(getActivity());
        Map<String, String> result = alipay.payV2(orderInfo, true);
        Message msg = new Message();
        msg.what = SDK_PAY_FLAG;
        msg.obj = result;
        mHandler.sendMessage(msg);
      }
    };

    Thread payThread = new Thread(payRunnable);
    payThread.start();
  }


  private void wechatPay(PayResultBean bean) {
    IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
    api.registerApp("YOUR_WECHAT_APP_ID");
    PayReq req = new PayReq();
    // Each request field is copied from the server's WeChat parameters; only timeStamp is
    // converted to text.
    req.appId = bean.getWxParam().getAppid();
    req.partnerId = bean.getWxParam().getPartnerid();
    req.prepayId = bean.getWxParam().getPrepayid();
    req.packageValue = bean.getWxParam().getPackageX();
    req.nonceStr = bean.getWxParam().getNoncestr();
    req.timeStamp = bean.getWxParam().getTimestamp() + "";
    req.sign = bean.getWxParam().getSign();
    // sendReq hands the request to WeChat; no result is read in this method.
    api.sendReq(req);
  }


  @Override
  public void orderShopCart(PayResultBean bean) {
    if (!TextUtils.isEmpty(bean.getGoods_pay_order_id())) {
      mOrderId = bean.getGoods_pay_order_id();
    }
    switch (bean.getType()) {
      case 1://余额支付方式
        MyOrdersActivity.start(getContext(), 2);
        // Unlike the other callbacks, a cart order paid with type 1 posts event 17.
        EventBusUtils.post(17, null);
        PayActivity.this.finish();
        break;
      case 2://微信支付
        wechatPay(bean);
        break;
      case 3://支付宝支付
        aLiPay(bean);
        break;
      case 4:
        bean.setPrice(mOrderPreviewBean.getPay_info().getTotal_amount() + "");
        PayShareActivity.start(getContext(),new Gson().toJson(bean));
        break;
      case 5://心呗
      {
        MyOrdersActivity.start(getContext(), 2);
        EventBusUtils.post(16, null);
        PayActivity.this.finish();
      }
      break;
    }
  }

  @Override
  public void orderPay(PayResultBean bean) {
    if (!TextUtils.isEmpty(bean.getGoods_pay_order_id())) {
      mOrderId = bean.getGoods_pay_order_id();
    }
    switch (bean.getType()) {
      case 1://余额支付方式
        MyOrdersActivity.start(getContext(), 2);
        EventBusUtils.post(16, null);
        PayActivity.this.finish();
        break;
      case 2://微信支付
        wechatPay(bean);
        break;
      case 3://支付宝支付
        aLiPay(bean);
        break;
      case 4://分享好友
        bean.setPrice(mOrderPreviewBean.getPay_info().getTotal_amount() + "");
        PayShareActivity.start(getContext(),new Gson().toJson(bean));
        break;
      case 5://心呗
      {
        MyOrdersActivity.start(getContext(), 2);
        EventBusUtils.post(16, null);
        PayActivity.this.finish();
      }
      break;
    }
  }


  @Override
  public void onEventBus(EventBusBean bean) {
    // The base handling runs first. Codes 27 and 28 start MyOrdersActivity with 2 and 0
    // respectively and close this screen.
    super.onEventBus(bean);
    switch (bean.getCode()) {
      case 27:
        MyOrdersActivity.start(getContext(), 2);
        finish();
        break;
      case 28:
        MyOrdersActivity.start(getContext(), 0);
        finish();
        break;
    }
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_pay;
  }
}
