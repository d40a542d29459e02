/*
 * Shows an order confirmation screen from an order preview passed in as JSON, then either sends
 * the user on to payment or shares a WeChat mini-program card so another person can pay.
 * initialize reads the intent extras and calls initViews, which fills in the address, goods list
 * and price rows, and trims failed goods from the bean. Address and coupon choices come back as
 * EventBus events with codes 6 and 5. These re-request the preview through the presenter, whose
 * callbacks addOrder, addOrder2 and addOrderFromCart keep the current address and needId, swap in
 * the new bean and render again. When cart ids are given, the button sends a share request
 * instead. getOtherPayShare passes its result to the presenter's deleteOrder, whose deleteOrder
 * callback calls shareApplet.
 */
package com.rj.xcqp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.SuperTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.mirkowu.basetoolbar.BaseToolbar;
import com.rj.xcqp.R;
import com.rj.xcqp.adapter.OrderPreviewAdapter;
import com.rj.xcqp.base.EventBusBean;
import com.rj.xcqp.base.ToolbarActivity;
import com.rj.xcqp.bean.AddressBean;
import com.rj.xcqp.bean.OrderPreviewBean;
import com.rj.xcqp.bean.OtherPayShareBean;
import com.rj.xcqp.ui.contract.OrderPreviewContract;
import com.rj.xcqp.ui.presenter.OrderPreviewPresenter;
import com.rj.xcqp.utils.EventBusUtils;
import com.rj.xcqp.utils.LogUtils;
import com.softgarden.baselibrary.utils.ContextUtil;
import com.softgarden.baselibrary.utils.ToastUtil;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单预览
 */
public class OrderPreviewActivity extends ToolbarActivity<OrderPreviewPresenter> implements OrderPreviewContract.Display, UMShareListener {

    /**
     * Shown only when the preview has no address; initViews hides it in send mode and whenever an
     * address exists.
     */
    @BindView(R.id.tvNoAddress)
    TextView tvNoAddress;
    /**
     * Shown only when the preview has an address; tapping it opens address selection with the
     * current address id.
     */
    @BindView(R.id.llHasAddress)
    LinearLayout llHasAddress;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvPhone)
    TextView tvPhone;
    @BindView(R.id.tvAddress)
    TextView tvAddress;

    @BindView(R.id.mRootView)
    LinearLayout mRootView;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.llCouponSelect)
    LinearLayout llCouponSelect;
    @BindView(R.id.stvCoupon)
    SuperTextView stvCoupon;
    @BindView(R.id.stvFreight)
    SuperTextView stvFreight;
    @BindView(R.id.stvMoney)
    SuperTextView stvMoney;
    @BindView(R.id.stvCouponMoney)
    SuperTextView stvCouponMoney;
    @BindView(R.id.stvDiscount)
    SuperTextView stvDiscount;
    @BindView(R.id.tvRealMoney)
    TextView tvRealMoney;//实付款
    @BindView(R.id.tvPay)
    TextView tvPay;
    @BindView(R.id.etRemark)
    AppCompatEditText etRemark;

    /**
     * Shows the same total_amount as tvRealMoney.
     */
    @BindView(R.id.stvCaleMoney)//底部计算金额
            TextView stvCaleMoney;

    @BindView(R.id.llCoupon)//是否显示优惠券栏目
            LinearLayout llCoupon;

    /**
     * Holds the current preview. Presenter callbacks replace it wholesale, and both initViews and
     * onClick overwrite its goods with the list of valid goods.
     */
    OrderPreviewBean mOrderPreviewBean;

    /**
     * Chooses the re-request: 1 uses goods id and count from the params, any other value uses the
     * shopping trolley ids.
     */
    int mType = 1;
    /**
     * A non-empty value switches the screen into send mode, where the button reads 立即发送 instead of
     * 立即支付.
     */
    String mCartIds;
    /**
     * Re-read from the intent before each presenter call or payment, so it always equals the extra
     * passed to start.
     */
    int state;

    /**
     * Stays 0 until an address event sets it to 100. Back navigation posts an event only after
     * that change.
     */
    int selectAddress = 0;

    /**
     * jsonStr must be an OrderPreviewBean serialized with Gson; every argument travels as an
     * intent extra under its own key.
     */
    public static void start(Context context, int type, String jsonStr, String cartIds, int state, int is_presell) {
        Intent intent = new Intent(context, OrderPreviewActivity.class);
        intent.putExtra("jsonStr", jsonStr);
        intent.putExtra("type", type);
        intent.putExtra("cartIds", cartIds);
        intent.putExtra("state", state);
        intent.putExtra("is_presell", is_presell);
        context.startActivity(intent);
    }

    @Override
    protected void initialize() {
        String jsonStr = getIntent().getStringExtra("jsonStr");
        mType = getIntent().getIntExtra("type", 1);
        // Defaults to 0 when absent; it is forwarded unchanged to PayActivity and
        // addOrderFromCart.
        is_presell = getIntent().getIntExtra("is_presell", 0);
        mCartIds = getIntent().getStringExtra("cartIds");
        state = getIntent().getIntExtra("state", 0);
        // The parsed bean becomes the state every later handler reads from, so it must exist
        // before initViews runs.
        mOrderPreviewBean = new Gson().fromJson(jsonStr, OrderPreviewBean.class);
        initViews(mOrderPreviewBean);


    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_preview;
    }

    @Nullable
    @Override
    protected BaseToolbar.Builder setToolbar(@NonNull BaseToolbar.Builder builder) {
        // No toolbar builder is supplied; back is handled through the ivBack view in the layout.
        return null;
    }

    private void initViews(OrderPreviewBean previewBean) {

        // Send mode needs no address, so both address views are hidden. onClick later branches on
        // the button text set here.
        if (!TextUtils.isEmpty(mCartIds)) {
            llHasAddress.setVisibility(View.GONE);
            tvNoAddress.setVisibility(View.GONE);
            tvPay.setText("立即发送");
        } else {
            LogUtils.logBean("订单预览", previewBean);
            OrderPreviewBean.GoodsCollectionAddressBean addressBean = previewBean.getGoods_collection_address();
            // A missing address shows the prompt row; tapping it opens address selection with an
            // empty id.
            if (addressBean == null) {
                llHasAddress.setVisibility(View.GONE);
                tvNoAddress.setVisibility(View.VISIBLE);
            } else {
                llHasAddress.setVisibility(View.VISIBLE);
                tvNoAddress.setVisibility(View.GONE);

                tvName.setText("收货人：" + addressBean.getConsignee());
                tvPhone.setText(addressBean.getMobile());
                // Region and detailed address are joined with no separator.
                tvAddress.setText(addressBean.getAddress() + addressBean.getDetailed_address());
            }
            tvPay.setText("立即支付");
        }


        // Each call builds a new adapter, so every re-render after an event or presenter callback
        // replaces the list contents entirely.
        final OrderPreviewAdapter opAdapter = new OrderPreviewAdapter(getContext());
        mRecyclerView.setAdapter(opAdapter);
        // The adapter is given the bean's full goods list before it is filtered below, so failed
        // goods still appear on screen.
        opAdapter.setNewData(previewBean.getGoods());
        opAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens goods detail with the tapped item's goods id as a string and the fixed
                // argument 1.
                OrderPreviewBean.GoodsBean goodsBean = (OrderPreviewBean.GoodsBean) opAdapter.getData().get(position);
                GoodsDetailActivity.start(getContext(), goodsBean.getGoods_id() + "", 1);
            }
        });


        OrderPreviewBean.CouponsBean couponsBean = previewBean.getCoupons();

        // With no coupon the row reads 请选择, and llCoupon below is hidden as well.
        stvCoupon.setRightString(couponsBean != null ? "优惠" + couponsBean.getMoney() + "元" : "请选择");
        stvFreight.setRightString("¥" + previewBean.getFreight());
        stvMoney.setRightString("¥" + previewBean.getPay_info().getGoods_amount());
        stvCouponMoney.setRightString("-" + previewBean.getPay_info().getDiscount_coupon());
        String discount_price = previewBean.getPay_info().getDiscount_price();
        // Avoids a double minus. "-5" renders as "￥-5", "5" renders as "-￥5", and an empty value
        // also gets the "-￥" prefix.
        if(!TextUtils.isEmpty(discount_price) && discount_price.startsWith("-")){
            stvDiscount.setRightString("￥" + previewBean.getPay_info().getDiscount_price());
        }else {
            stvDiscount.setRightString("-￥" + previewBean.getPay_info().getDiscount_price());
        }

        stvCaleMoney.setText("¥" + previewBean.getPay_info().getTotal_amount());

        tvRealMoney.setText("¥" + previewBean.getPay_info().getTotal_amount());

        // The coupon selector appears only when isCoupons is exactly 1; any other value hides it.
        llCouponSelect.setVisibility(previewBean.getIsCoupons() == 1 ? View.VISIBLE : View.GONE);

        llCoupon.setVisibility(previewBean.getCoupons() != null ? View.VISIBLE : View.GONE);

        // Builds new GoodsBean copies of the goods whose is_failure is 0, turning the real price
        // into a string. The bean then carries only these for payment and coupon selection.
        List<OrderPreviewBean.GoodsBean> beanList = new ArrayList<>();
        for (int i = 0; i < previewBean.getGoods().size(); i++) {
            //只保留is_failure为0的商品
            if (previewBean.getGoods().get(i).getIs_failure() == 0) {
                beanList.add(new OrderPreviewBean.GoodsBean(previewBean.getGoods().get(i).getGoods_id(), previewBean.getGoods().get(i).getTitle(), previewBean.getGoods().get(i).getImage(), previewBean.getGoods().get(i).getGoods_original_price(), previewBean.getGoods().get(i).getGoods_real_price() + "", previewBean.getGoods().get(i).getGoods_num(), previewBean.getGoods().get(i).getGoods_attribute_value_names(), previewBean.getGoods().get(i).getGoods_attribute_value_price_id(), previewBean.getGoods().get(i).getIs_failure()));
            }
        }
        previewBean.setGoods(beanList);
        // Only the colour reflects whether any valid goods remain. The button stays clickable, and
        // onClick checks the count again.
        if (beanList.size() > 0) {
            tvPay.setBackgroundColor(ContextUtil.getColor(R.color.pay));
        } else {
            tvPay.setBackgroundColor(Color.GRAY);
        }
    }

    @OnClick({R.id.ivBack, R.id.llHasAddress, R.id.tvNoAddress, R.id.stvCoupon, R.id.tvPay})
    public void onClick(View view) {
        // Filters again before handling any click. Goods already filtered in initViews pass
        // through unchanged.
        List<OrderPreviewBean.GoodsBean> beanList = new ArrayList<>();
        for (int i = 0; i < mOrderPreviewBean.getGoods().size(); i++) {
            //只保留is_failure为0的商品
            if (mOrderPreviewBean.getGoods().get(i).getIs_failure() == 0) {
                beanList.add(new OrderPreviewBean.GoodsBean(mOrderPreviewBean.getGoods().get(i).getGoods_id(), mOrderPreviewBean.getGoods().get(i).getTitle(), mOrderPreviewBean.getGoods().get(i).getImage(), mOrderPreviewBean.getGoods().get(i).getGoods_original_price(), mOrderPreviewBean.getGoods().get(i).getGoods_real_price() + "", mOrderPreviewBean.getGoods().get(i).getGoods_num(), mOrderPreviewBean.getGoods().get(i).getGoods_attribute_value_names(), mOrderPreviewBean.getGoods().get(i).getGoods_attribute_value_price_id(), mOrderPreviewBean.getGoods().get(i).getIs_failure()));
            }
        }
        mOrderPreviewBean.setGoods(beanList);

        switch (view.getId()) {
            case R.id.ivBack:
                // Posts code 100 only after an address was picked on this screen, then closes
                // either way.
                if (selectAddress > 0) {
                    EventBusUtils.post(100, null);
                }
                finish();
                break;
            case R.id.llHasAddress:
                SelectAddressActivity.start(getContext(), mOrderPreviewBean.getGoods_collection_address().getGoods_collection_address_id() + "");
                break;
            case R.id.tvNoAddress:
                SelectAddressActivity.start(getContext(), "");
                break;
            case R.id.stvCoupon:
                if (beanList.size() > 0) {
                    // Sends an amount built from the total and the current coupon discount, along
                    // with the valid goods as JSON and state.
                    CouponActivity.start(getContext(), mOrderPreviewBean.getPay_info().getTotal_amount() + Double.valueOf(mOrderPreviewBean.getPay_info().getDiscount_coupon()), new Gson().toJson(mOrderPreviewBean.getGoods()), state);
                } else {
                    ToastUtil.s("没有商品");
                }
                break;
            case R.id.tvPay:
                // The label set in initViews decides between payment and sending the share.
                String payText = tvPay.getText().toString().trim();
                state = getIntent().getIntExtra("state", 0);
                if ("立即支付".equals(payText)) {
                    // Payment needs an address. The trimmed remark is stored in the bean so it is
                    // part of the JSON sent to PayActivity.
                    if (mOrderPreviewBean.getGoods_collection_address() == null) {
                        ToastUtil.s("请选择收货地址");
                        return;
                    }
                    String remark = etRemark.getText().toString().trim();
                    mOrderPreviewBean.setRemark(remark);
                    // If every item failed, a toast is shown and PayActivity is not opened.
                    if (beanList.size() > 0) {
                        PayActivity.start(getContext(), new Gson().toJson(mOrderPreviewBean), state, is_presell);
                    } else {
                        ToastUtil.s("没有可及时达的商品");
                    }
                } else if ("立即发送".equals(payText)) {
                    // The selected coupon id is sent when present, otherwise an empty string. The
                    // remark is sent untrimmed.
                    OrderPreviewBean.CouponsBean couponsBean = mOrderPreviewBean.getCoupons();
                    if (couponsBean != null) {
                        getPresenter().getOtherPayShare(mCartIds, couponsBean.getDiscount_coupon_id() + "", etRemark.getText().toString());
                    } else {
                        getPresenter().getOtherPayShare(mCartIds, "", etRemark.getText().toString());
                    }
                }
                break;
        }
    }

    @Override
    public void onEventBus(EventBusBean event) {
        super.onEventBus(event);
        switch (event.getCode()) {
            // Re-requests the preview with the stored params, keeping the previous coupon id. It
            // then sets the chosen address on the current bean and renders straight away. A
            // response that arrives after this handler returns picks up that address in the
            // callbacks.
            case 6://选择地址
                AddressBean addressBean = (AddressBean) event.getData();
                state = getIntent().getIntExtra("state", 0);
                //选中后重新请求数据
                OrderPreviewBean.ParamsBean paramsBean = mOrderPreviewBean.getParams();
                if (mType == 1) {
                    // A non-empty wsJson sends the request through addOrder2 with an empty
                    // attribute price id; otherwise addOrder sends the params' attribute price id.
                    if (!TextUtils.isEmpty(paramsBean.getWsJson())) {
                        getPresenter().addOrder2(paramsBean.getGoods_id(), paramsBean.getGoods_num(), "", paramsBean.getDiscount_coupon_id() + "", paramsBean.getWsJson(), state);
                    } else {
                        getPresenter().addOrder(paramsBean.getGoods_id(), paramsBean.getGoods_num(), paramsBean.getGoods_attribute_value_price_id(), paramsBean.getDiscount_coupon_id() + "", state);
                    }
                } else {
                    getPresenter().addOrderFromCart(paramsBean.getGoods_shopping_trolley_ids(), paramsBean.getDiscount_coupon_id() + "", state, is_presell);
                }

                // Null event data clears the address, so the screen falls back to the no-address
                // prompt.
                OrderPreviewBean.GoodsCollectionAddressBean addressBean1 = addressBean != null ? new OrderPreviewBean.GoodsCollectionAddressBean(addressBean.getGoods_collection_address_id(),
                        addressBean.getConsignee(), addressBean.getMobile(), addressBean.getAddress(), addressBean.getDetailed_address()) : null;
                //修改地址后对应标志位
                selectAddress = 100;

                mOrderPreviewBean.setGoods_collection_address(addressBean1);
                initViews(mOrderPreviewBean);
                break;

            case 5://选优惠券
                // The coupon id arrives as event data and is turned into a string by
                // concatenation, so null becomes "null".
                Object id = event.getData();
                state = getIntent().getIntExtra("state", 0);

                //选中后重新请求数据
                if (mOrderPreviewBean != null) {
                    OrderPreviewBean.ParamsBean paramsBean1 = mOrderPreviewBean.getParams();
                    if (mType == 1) {
                        if (!TextUtils.isEmpty(paramsBean1.getWsJson())) {
                            getPresenter().addOrder2(paramsBean1.getGoods_id(), paramsBean1.getGoods_num(), "", id + "", paramsBean1.getWsJson(), state);
                        } else {
                            getPresenter().addOrder(paramsBean1.getGoods_id(), paramsBean1.getGoods_num(), paramsBean1.getGoods_attribute_value_price_id(), id + "", state);
                        }
                    } else {
                        getPresenter().addOrderFromCart(paramsBean1.getGoods_shopping_trolley_ids(), id + "", state, is_presell);
                    }
                }
                break;
            // Codes 16, 17 and 27 close the screen with a payment-success toast; 28 closes it
            // silently.
            case 16:
            case 17:
            case 27:
                ToastUtil.s("支付成功");
                finish();
                break;
            case 28:
                finish();
                break;
        }
    }

    @Override
    public OrderPreviewPresenter createPresenter() {
        return new OrderPreviewPresenter();
    }

    @Override
    public void addOrder(OrderPreviewBean previewBean) {

        // The response's address and needId are overwritten with the current ones before the
        // response becomes the current bean, so a fresh preview never drops the chosen address.
        OrderPreviewBean.GoodsCollectionAddressBean address = mOrderPreviewBean.getGoods_collection_address();
        String needId = mOrderPreviewBean.getNeedId();
        previewBean.setGoods_collection_address(address);
        previewBean.setNeedId(needId);
        mOrderPreviewBean = previewBean;
        initViews(previewBean);
    }

    @Override
    public void addOrder2(OrderPreviewBean previewBean) {
        OrderPreviewBean.GoodsCollectionAddressBean address = mOrderPreviewBean.getGoods_collection_address();
        String needId = mOrderPreviewBean.getNeedId();
        previewBean.setGoods_collection_address(address);
        previewBean.setNeedId(needId);
        mOrderPreviewBean = previewBean;
        initViews(previewBean);
    }

    @Override
    public void deleteOrder(OtherPayShareBean bean, String data) {
        // The share bean is the one the presenter's deleteOrder was called with in
        // getOtherPayShare.
        shareApplet(bean);
    }

    @Override
    public void addOrderFromCart(OrderPreviewBean previewBean) {
        OrderPreviewBean.GoodsCollectionAddressBean address = mOrderPreviewBean.getGoods_collection_address();
        String needId = mOrderPreviewBean.getNeedId();
        previewBean.setGoods_collection_address(address);
        previewBean.setNeedId(needId);
        mOrderPreviewBean = previewBean;
        initViews(previewBean);
    }

    int is_presell;

    /**
     * The UMeng share callbacks are empty; the share in shareApplet goes straight through the
     * WeChat SDK.
     */
    @Override
    public void onStart(SHARE_MEDIA share_media) {

    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {

    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {

    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {

    }

    @Override
    public void getOtherPayShare(OtherPayShareBean bean) {
        // The share data is not used directly. The presenter is first called with its pay order
        // id, and the share starts only in the deleteOrder callback.
        getPresenter().deleteOrder(bean, bean.getGoods_pay_order_id());
    }

    private void shareApplet(OtherPayShareBean response) {
        // Builds a mini-program card from the server's share data: the fallback web page, type,
        // user name, path and title.
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        //兼容低版本的网页链接
        miniProgramObj.webpageUrl = response.getMini_program().getWebPageUrl();
        //正式版:0，测试版:1，体验版:2
        miniProgramObj.miniprogramType = response.getMini_program().getVersionType() == 1 ? 2 : 0;
        //小程序原始id
        miniProgramObj.userName = response.getMini_program().getUserName();
        //小程序页面路径
        miniProgramObj.path = response.getMini_program().getPath();
        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        //小程序消息title
        msg.title = response.getMini_program().getTitle();
        //小程序消息desc
        msg.description = response.getMini_program().getTitle();
        // The thumbnail is decoded from a bundled mipmap image each time a share is sent.
        msg.setThumbImage(BitmapFactory.decodeResource(getResources(), R.mipmap.share_image));


        IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Marks the request with "webpage" followed by the current millisecond count, so each
        // request gets its own transaction string.
        req.transaction = buildTransaction("webpage");
        req.message = msg;
        // WXSceneSession sends the card into a chat rather than to moments or favourites.
        req.scene = SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }

    private static String buildTransaction(final String type) {
        // An empty type gives just the millisecond count; otherwise the type is prefixed.
        return (TextUtils.isEmpty(type)) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Posts selectAddress itself, which is 100 after an address change, matching what the
            // ivBack path posts.
            if (selectAddress > 0) {
                EventBusUtils.post(selectAddress, null);
            }
            // The activity is finished here, and super still receives the key event afterward.
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }
}
