/*
 * Shows one order's details, chosen by the order id passed to start, and offers the actions its
 * status allows. initialize asks the presenter for the order and for cart data. getOrderDetail
 * stores the order in mDetailBean and fills the views, and getShopCart builds a three-page
 * carousel. Taps go through onClick to btnClick, which reads mDetailBean's status to choose
 * cancel, pay, refund, review, delete, buy-again or customer chat; cancel, delete and
 * confirm-receipt first ask for confirmation in showTipDialog. Their presenter results post an
 * event-bus code and close the screen, while incoming codes 19 and 20 reload the order and 18
 * closes it.
 */
package com.rj.xcqp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.hyphenate.EMCallBack;
import com.hyphenate.EMError;
import com.hyphenate.chat.EMClient;
import com.mirkowu.basetoolbar.BaseToolbar;
import com.mirkowu.statusbarutil.StatusBarUtil;
import com.rj.xcqp.R;
import com.rj.xcqp.adapter.OrderDetailAdapter;
import com.rj.xcqp.base.EventBusBean;
import com.rj.xcqp.base.ToolbarActivity;
import com.rj.xcqp.bean.AppraiceGoodsBean;
import com.rj.xcqp.bean.OrderDetailBean;
import com.rj.xcqp.bean.OtherPayBean;
import com.rj.xcqp.bean.OtherPayShareBean;
import com.rj.xcqp.bean.RefundBean;
import com.rj.xcqp.bean.ShopCartBean;
import com.rj.xcqp.bean.UserInfoBean;
import com.rj.xcqp.chat.ChatActivity;
import com.rj.xcqp.ui.contract.OrderDetailContract;
import com.rj.xcqp.ui.fragment.GoodsDetailFragment;
import com.rj.xcqp.ui.presenter.OrderDetailPresenter;
import com.rj.xcqp.utils.DiaLogUtils;
import com.rj.xcqp.utils.EventBusUtils;
import com.rj.xcqp.utils.ImageUtil;
import com.rj.xcqp.utils.LogUtils;
import com.rj.xcqp.utils.RefundDiaLog;
import com.rj.xcqp.utils.SPManager;
import com.softgarden.baselibrary.dialog.PromptDialog;
import com.softgarden.baselibrary.utils.ContextUtil;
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

/**
 * 订单详情
 */
public class OrderDetailActivity extends ToolbarActivity<OrderDetailPresenter> implements OrderDetailContract.Display, UMShareListener {
    /**
     * Callbacks for the share started in shareApplet(OtherPayBean), which passes this activity as
     * its listener; all four are empty, so the screen does nothing on any share outcome.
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


    /**
     * ButterKnife injects these views by id from activity_order_detail; they are read by
     * initViews, onClick and getShopCart.
     */
    @BindView(R.id.mRootView)
    LinearLayout mRootView;
    @BindView(R.id.tvOrderNum)
    TextView tvOrderNum;
    @BindView(R.id.tvOrderStatus)
    TextView tvOrderStatus;
    @BindView(R.id.tvAddressName)
    TextView tvAddressName;
    @BindView(R.id.tvAddressPhone)
    TextView tvAddressPhone;
    @BindView(R.id.tvAddressDetail)
    TextView tvAddressDetail;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    /**
     * Single-goods row; initViews shows it and fills ivImage, tvIntro, tv_money and tv_sum from
     * the first good when the order has at most one good.
     */
    @BindView(R.id.llLayout)
    LinearLayout llLayout;
    @BindView(R.id.ivImage)
    ImageView ivImage;
    @BindView(R.id.tvIntro)
    TextView tvIntro;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.tv_sum)
    TextView tv_sum;

    /**
     * Tapping it asks the presenter for other-pay data, which comes back in otherPay and is shared
     * through shareApplet(OtherPayBean); initViews sets its visibility in the status "1" branch
     * only, to GONE.
     */
    @BindView(R.id.tvOther)
    TextView tvOther;

    /**
     * The three action buttons. initViews sets their text, visibility and colours per status, and
     * btnClick maps a tap on each to an action using the same status, so the two switches must be
     * changed together.
     */
    @BindView(R.id.tvLeft)
    TextView tvLeft;
    @BindView(R.id.tvMiddle)
    TextView tvMiddle;
    @BindView(R.id.tvRight)
    TextView tvRight;
    /**
     * Amount rows: tvMoney holds the original amount, tvPayType the payment method, tvCouponMoney
     * the coupon price, tvPayMoney the paid or payable amount, tvFourMoney the discount and
     * tvFiveMoney the freight.
     */
    @BindView(R.id.llOneLayout)
    LinearLayout llOneLayout;
    @BindView(R.id.tvMoney)
    TextView tvMoney;
    @BindView(R.id.tvPayType)
    TextView tvPayType;
    /**
     * Coupon row, hidden by initViews when the coupon trigger money is the string "0".
     */
    @BindView(R.id.llTwoLayout)
    LinearLayout llTwoLayout;
    @BindView(R.id.tvCouponMoney)
    TextView tvCouponMoney;
    @BindView(R.id.llThreeLayout)
    LinearLayout llThreeLayout;
    @BindView(R.id.tvPayTitle)
    TextView tvPayTitle;
    @BindView(R.id.tvPayMoney)
    TextView tvPayMoney;
    @BindView(R.id.llFourLayout)
    LinearLayout llFourLayout;
    @BindView(R.id.tvFourMoney)
    TextView tvFourMoney;
    @BindView(R.id.llFiveLayout)
    LinearLayout llFiveLayout;
    @BindView(R.id.tvFiveMoney)
    TextView tvFiveMoney;
    @BindView(R.id.llAddress)
    LinearLayout llAddress;
    /**
     * more_layout replaces llLayout when the order has more than one good; tapping view_more opens
     * the refund dialog listing every good.
     */
    @BindView(R.id.view_more)
    LinearLayout view_more;
    @BindView(R.id.more_layout)
    LinearLayout more_layout;
    @BindView(R.id.coupon_to_reduce)
    TextView coupon_to_reduce;
    @BindView(R.id.coupon_amount)
    TextView coupon_amount;
    @BindView(R.id.amount_tv)
    TextView amount_tv;
    @BindView(R.id.tv_actual_payment)
    TextView tv_actual_payment;

    /**
     * Order timestamps; each status branch in initViews decides whether the payment and shipment
     * rows are shown.
     */
    @BindView(R.id.creation_time)
    TextView creation_time;
    @BindView(R.id.payment_time)
    TextView payment_time;
    @BindView(R.id.shipments_time)
    TextView shipments_time;
    @BindView(R.id.ll_payment_time)
    LinearLayout ll_payment_time;
    @BindView(R.id.ll_shipments_time)
    LinearLayout ll_shipments_time;
    @BindView(R.id.ll_head)
    LinearLayout ll_head;
    @BindView(R.id.iv_is_time)
    ImageView iv_is_time;
    @BindView(R.id.iv_status)
    ImageView iv_status;

    /**
     * Tapping ll_ring_up opens the dialer with the number shown in courier_phone; courier_ll wraps
     * the courier's name and phone.
     */
    @BindView(R.id.ll_ring_up)
    LinearLayout ll_ring_up;
    @BindView(R.id.courier_name)
    TextView courier_name;
    @BindView(R.id.courier_phone)
    TextView courier_phone;
    @BindView(R.id.courier_ll)
    LinearLayout courier_ll;

    /**
     * Customer-service entry, set visible for statuses "4" and "5" and hidden for the other listed
     * statuses; onClick lets its tap through even before the order has loaded.
     */
    @BindView(R.id.tv_service)
    TextView tv_service;

    /**
     * Most recent order from the presenter; null until the first getOrderDetail callback, and
     * onClick and btnClick ignore taps that need it while it is null.
     */
    OrderDetailBean mDetailBean;

    /**
     * Opens the screen for one order; is_set_pay_password is kept and passed unchanged to
     * OrderPayActivity when the user pays.
     */
    public static void start(Context context, int orderId, int is_set_pay_password) {
        Intent intent = new Intent(context, OrderDetailActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("is_set_pay_password", is_set_pay_password);
        context.startActivity(intent);
    }

    /**
     * Order id read from the intent, 0 when the extra is missing; reused to reload the order on
     * event codes 19 and 20.
     */
    int mOrderId;

    /**
     * Toolbar titled 订单详情 with a bottom divider of thickness 1 in the viewLine colour.
     */
    @Nullable
    @Override
    protected BaseToolbar.Builder setToolbar(@NonNull BaseToolbar.Builder builder) {
        return builder.setTitle("订单详情").setBottomDivider(ContextUtil.getColor(R.color.viewLine), 1);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_detail;
    }


    /**
     * Both requests are sent together and answered separately, so the order views and the carousel
     * can fill in either order.
     */
    @Override
    protected void initialize() {
        StatusBarUtil.setStatusBarPadding(getContext(), mRootView);
        // Both extras default to 0 when the screen is started without them.
        mOrderId = getIntent().getIntExtra("orderId", 0);
        is_set_pay_password = getIntent().getIntExtra("is_set_pay_password", 0);


        // The id goes to the presenter as a string, e.g. 42 becomes "42".
        getPresenter().getOrderDetail(mOrderId + "");
        getPresenter().getShopCart();


    }

    @Override
    public OrderDetailPresenter createPresenter() {
        return new OrderDetailPresenter();
    }

    /**
     * Presenter callback; it also runs again after event codes 19 and 20, and each run rebuilds
     * the adapter and listeners over the already filled screen.
     */
    @Override
    public void getOrderDetail(OrderDetailBean bean) {
        initViews(bean);

    }

    /**
     * Fills the screen in two passes over the same status string: the first switch sets the header
     * (label, background, status image, which time rows and courier row show), the second sets the
     * amount rows and the three buttons. A status outside "1" to "7" changes neither, leaving the
     * views as laid out or as the previous order left them.
     */
    private void initViews(OrderDetailBean bean) {
        mDetailBean = bean;
        //顶部
        tvOrderNum.setText(bean.getPayNo());
        // Status strings by their labels: "1" awaiting payment, "2" awaiting shipment or refund
        // requested, "3" awaiting receipt, "4" completed, "5" cancelled, "6" refund requested, "7"
        // refund done.
        switch (bean.getStatus()) {
            case "1":
                //待付款：服务；地址；（待付款）；
                tvOrderStatus.setText("待付款");
                tv_service.setVisibility(View.GONE);
                // Type "2" orders are paid by sharing (see btnClick); the address block is hidden
                // for them while the order is unpaid.
                if ("2".equals(bean.getType())) {
                    llAddress.setVisibility(View.GONE);
                }
                ll_head.setBackgroundResource(R.drawable.bf_state2);
                creation_time.setText(bean.getTime() + "");
                ll_payment_time.setVisibility(View.GONE);
                ll_shipments_time.setVisibility(View.GONE);
                // is_time is compared as a string, so only exactly "1" shows the time-limited
                // badge.
                if ("1".equals(bean.getIs_time())) {
                    //是限时
                    iv_is_time.setVisibility(View.VISIBLE);
                } else {
                    //不是限时
                    iv_is_time.setVisibility(View.GONE);
                }
                courier_ll.setVisibility(View.GONE);
                iv_status.setImageResource(R.drawable.daifukuan);
                break;
            case "2":
                tv_service.setVisibility(View.GONE);
                // is_after_sale of 1 means no refund has been asked for; the two branches differ
                // only in the status label.
                if (bean.getIs_after_sale() == 1) {
                    //待发货服务；地址(待发货)；
                    tvOrderStatus.setText("待发货");
                    ll_payment_time.setVisibility(View.VISIBLE);
                    ll_shipments_time.setVisibility(View.GONE);
                    payment_time.setText(bean.getPay_time() + "");
                    creation_time.setText(bean.getTime() + "");
                    ll_head.setBackgroundResource(R.drawable.bg_state3);
                    if ("1".equals(bean.getIs_time())) {
                        //是限时
                        iv_is_time.setVisibility(View.VISIBLE);
                    } else {
                        //不是限时
                        iv_is_time.setVisibility(View.GONE);
                    }
                    courier_ll.setVisibility(View.GONE);
                    iv_status.setImageResource(R.drawable.weifahuo);
                } else {
                    //申请退款：服务；地址(申请退款)
                    tvOrderStatus.setText("正在申请退款");
                    ll_payment_time.setVisibility(View.VISIBLE);
                    ll_shipments_time.setVisibility(View.GONE);
                    payment_time.setText(bean.getPay_time() + "");
                    creation_time.setText(bean.getTime() + "");
                    ll_head.setBackgroundResource(R.drawable.bg_state3);
                    if ("1".equals(bean.getIs_time())) {
                        //是限时
                        iv_is_time.setVisibility(View.VISIBLE);
                    } else {
                        //不是限时
                        iv_is_time.setVisibility(View.GONE);
                    }
                    courier_ll.setVisibility(View.GONE);
                    iv_status.setImageResource(R.drawable.weifahuo);
                }
                break;
            case "3":
                //待收货；地址；
                tv_service.setVisibility(View.GONE);
                tvOrderStatus.setText("待收货");
                payment_time.setText(bean.getPay_time() + "");
                shipments_time.setText(bean.getPacking_time() + "");
                creation_time.setText(bean.getTime() + "");
                ll_head.setBackgroundResource(R.drawable.bg_state);
                ll_payment_time.setVisibility(View.VISIBLE);
                ll_shipments_time.setVisibility(View.VISIBLE);
                // For status "3" the courier row follows the time-limited flag, shown with the
                // badge and hidden without it.
                if ("1".equals(bean.getIs_time())) {
                    //是限时
                    iv_is_time.setVisibility(View.VISIBLE);
                    courier_ll.setVisibility(View.VISIBLE);
                } else {
                    //不是限时
                    iv_is_time.setVisibility(View.GONE);
                    courier_ll.setVisibility(View.GONE);
                }
                iv_status.setImageResource(R.drawable.peisongzhohg);
                courier_name.setText(bean.getPacking_name() + "");
                courier_phone.setText(bean.getPacking_mobile() + "");
                break;
            case "4":
                //已完成；服务；地址;
                tv_service.setVisibility(View.VISIBLE);
                tvOrderStatus.setText("已完成");
                payment_time.setText(bean.getPay_time() + "");
                shipments_time.setText(bean.getPacking_time() + "");
                ll_head.setBackgroundResource(R.drawable.bg_state);
                creation_time.setText(bean.getTime() + "");
                ll_payment_time.setVisibility(View.VISIBLE);
                ll_shipments_time.setVisibility(View.VISIBLE);
                if ("1".equals(bean.getIs_time())) {
                    //是限时
                    iv_is_time.setVisibility(View.VISIBLE);
                } else {
                    //不是限时
                    iv_is_time.setVisibility(View.GONE);
                    courier_ll.setVisibility(View.GONE);
                }
                iv_status.setImageResource(R.drawable.yifahuo);
                courier_name.setText(bean.getPacking_name() + "");
                courier_phone.setText(bean.getPacking_mobile() + "");
                break;
            case "5":
                //已取消；服务；地址；
                tv_service.setVisibility(View.VISIBLE);
                tvOrderStatus.setText("已取消");
                payment_time.setText(bean.getPay_time() + "");
                shipments_time.setText(bean.getPacking_time() + "");
                ll_head.setBackgroundResource(R.drawable.bg_state);
                creation_time.setText(bean.getTime() + "");
                ll_payment_time.setVisibility(View.VISIBLE);
                ll_shipments_time.setVisibility(View.VISIBLE);
                if ("1".equals(bean.getIs_time())) {
                    //是限时
                    iv_is_time.setVisibility(View.VISIBLE);
                    courier_ll.setVisibility(View.VISIBLE);
                } else {
                    //不是限时
                    iv_is_time.setVisibility(View.GONE);
                }
                iv_status.setImageResource(R.drawable.yiquxiao);
                courier_ll.setVisibility(View.GONE);
                courier_name.setText(bean.getPacking_name() + "");
                courier_phone.setText(bean.getPacking_mobile() + "");
                break;
            case"6":
                //申请退款服务；地址；
                tv_service.setVisibility(View.GONE);
                tvOrderStatus.setText("申请退款");
                payment_time.setText(bean.getPay_time() + "");
                shipments_time.setText(bean.getPacking_time() + "");
                ll_head.setBackgroundResource(R.drawable.bg_state);
                creation_time.setText(bean.getTime() + "");
                ll_payment_time.setVisibility(View.VISIBLE);
                ll_shipments_time.setVisibility(View.VISIBLE);
                if ("1".equals(bean.getIs_time())) {
                    //是限时
                    iv_is_time.setVisibility(View.VISIBLE);
                    courier_ll.setVisibility(View.VISIBLE);
                } else {
                    //不是限时
                    iv_is_time.setVisibility(View.GONE);
                    courier_ll.setVisibility(View.GONE);
                }
                iv_status.setImageResource(R.drawable.tuihuo);
                courier_name.setText(bean.getPacking_name() + "");
                courier_phone.setText(bean.getPacking_mobile() + "");
                break;
            case "7":
                //退款完成不要服务；地址；
                tv_service.setVisibility(View.GONE);
                tvOrderStatus.setText("退款完成");
                payment_time.setText(bean.getPay_time() + "");
                shipments_time.setText(bean.getPacking_time() + "");
                ll_head.setBackgroundResource(R.drawable.bg_state);
                creation_time.setText(bean.getTime() + "");
                ll_payment_time.setVisibility(View.VISIBLE);
                ll_shipments_time.setVisibility(View.VISIBLE);
                if ("1".equals(bean.getIs_time())) {
                    //是限时
                    iv_is_time.setVisibility(View.VISIBLE);
                    courier_ll.setVisibility(View.VISIBLE);
                } else {
                    //不是限时
                    iv_is_time.setVisibility(View.GONE);
                    courier_ll.setVisibility(View.GONE);
                }
                iv_status.setImageResource(R.drawable.tuihuo);
                courier_name.setText(bean.getPacking_name() + "");
                courier_phone.setText(bean.getPacking_mobile() + "");
                break;
            default:
                break;
        }
        // With no address the address views keep their previous text.
        OrderDetailBean.GoodsCollectionAddressBean address = bean.getGoods_collection_address();
        if (address != null) {
            tvAddressName.setText(address.getConsignee());
            tvAddressPhone.setText(address.getMobile());
            // The two parts are joined with no separator, so "A district" and "B road" show as "A
            // districtB road".
            tvAddressDetail.setText(address.getAddress() + address.getDetailed_address());
        }
        coupon_to_reduce.setText(bean.getDiscount_coupon_price() + "");
        // A trigger of "0" means no threshold coupon; otherwise a trigger of "100" with price "10"
        // shows "满100减10".
        if ("0".equals(bean.getDiscount_coupon_trigger_money())) {
            coupon_amount.setText("无");
            llTwoLayout.setVisibility(View.GONE);
        } else {
            llTwoLayout.setVisibility(View.VISIBLE);
            coupon_amount.setText("满" + bean.getDiscount_coupon_trigger_money() + "减" + bean.getDiscount_coupon_price());
        }
        tv_actual_payment.setText(bean.getFund_amount());
        //商品
        OrderDetailAdapter mAdapter = new OrderDetailAdapter(getContext(), bean.getStatus());
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        mRecyclerView.setAdapter(mAdapter);
        // Logs the full goods list as JSON under the tag 数据清单.
        Log.i("数据清单", new Gson().toJson(bean.getGoods_list()));
        if (bean.getGoods_list().size() >= 4) {
            mAdapter.setNewData(bean.getGoods_list().subList(0, 4));
        } else {
            mAdapter.setNewData(bean.getGoods_list());
        }
        // Total number of goods in the order, not the number shown in the grid.
        amount_tv.setText(bean.getGoods_list().size() + "");

        // With one good the single row reads get(0), so this branch needs a non-empty goods list.
        if (bean.getGoods_list().size() > 1) {
            more_layout.setVisibility(View.VISIBLE);
            llLayout.setVisibility(View.GONE);
        } else {
            more_layout.setVisibility(View.GONE);
            llLayout.setVisibility(View.VISIBLE);
            ImageUtil.loadImage(ivImage, bean.getGoods_list().get(0).getImage());
            tvIntro.setText(bean.getGoods_list().get(0).getTitle());
            tv_money.setText(bean.getGoods_list().get(0).getReal_price());
            // Quantity is shown with a multiplication sign, e.g. 3 becomes "×3".
            tv_sum.setText("×" + bean.getGoods_list().get(0).getGoods_num());
        }
        // Position i indexes the adapter's own data, i.e. the at most four goods shown, and opens
        // that good's detail page.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                GoodsDetailActivity.start(getContext(), mAdapter.getData().get(i).getGoods_id() + "", 1);
            }
        });

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                view.getId();

            }
        });

        // Second pass: amount texts and buttons. Prices are prefixed with "¥" and reductions with
        // "-¥", e.g. a coupon price of 5 shows "-¥5".
        switch (bean.getStatus()) {
            case "1":
                //待支付
                tvMoney.setText("¥" + bean.getOriginal_amount());
                tvCouponMoney.setText("-¥" + bean.getDiscount_coupon_price());
                tvPayTitle.setText("需付款  ");
                tvPayMoney.setText("¥" + bean.getFund_amount());
                tvFourMoney.setText("-¥" + bean.getDiscount_price());
                tvFiveMoney.setText("¥" + bean.getFreight());
                tvLeft.setVisibility(View.VISIBLE);
                tvMiddle.setVisibility(View.VISIBLE);
                tvOther.setVisibility(View.GONE);
                tvRight.setVisibility(View.VISIBLE);
                tvRight.setTextColor(ContextUtil.getColor(R.color.white));

                tvRight.setBackgroundResource(R.drawable.dialog_button_bg2);

                tvLeft.setText("取消订单");
                tvMiddle.setText("联系客服");
                // Type "1" pays in the app, type "2" by sending a share; any other type leaves the
                // right button's previous text.
                if ("1".equals(bean.getType())) {
                    tvRight.setText("支付");

                } else if ("2".equals(bean.getType())) {
                    tvRight.setText("立即发送");
                }
                break;
            case "2":
                tvMoney.setText("¥" + bean.getOriginal_amount());
                tvCouponMoney.setText("-¥" + bean.getDiscount_coupon_price());
                tvPayType.setText("支付方式：" + bean.getPay_type_name());
                tvPayTitle.setText("已付款  ");

                tvPayMoney.setText("¥" + bean.getFund_amount());
                tvFourMoney.setText("-¥" + bean.getDiscount_price());
                tvFiveMoney.setText("¥" + bean.getFreight());
                tvLeft.setVisibility(View.VISIBLE);
                tvMiddle.setVisibility(View.VISIBLE);
                tvRight.setVisibility(View.GONE);

                tvLeft.setText("联系客服");
                // Same is_after_sale meaning as in the header: 1 offers 退款, any other value shows
                // 已申请退款 in the muted colour.
                if (bean.getIs_after_sale() == 1) {
                    tvMiddle.setText("退款");
                    tvMiddle.setTextColor(ContextUtil.getColor(R.color.titleColor));
                    tvMiddle.setBackgroundResource(R.drawable.dialog_button_bg3);
                } else {
                    tvMiddle.setText("已申请退款");
                    tvMiddle.setTextColor(ContextUtil.getColor(R.color.explainColor));
                    tvMiddle.setBackgroundResource(R.drawable.dialog_button_bg3);
                }

                break;
            case "3":
                tvMoney.setText("¥" + bean.getOriginal_amount());
                tvCouponMoney.setText("-¥" + bean.getDiscount_coupon_price());
                tvPayType.setText("支付方式：" + bean.getPay_type_name());
                tvPayTitle.setText("已付款  ");
                tvPayMoney.setText("¥" + bean.getFund_amount());
                tvFourMoney.setText("-¥" + bean.getDiscount_price());
                tvFiveMoney.setText("¥" + bean.getFreight());
                tvLeft.setVisibility(View.VISIBLE);
                tvMiddle.setVisibility(View.VISIBLE);
                tvRight.setVisibility(View.VISIBLE);
                tvRight.setTextColor(ContextUtil.getColor(R.color.white));

                tvRight.setBackgroundResource(R.drawable.dialog_button_bg2);

                tvLeft.setText("查看物流");
                tvMiddle.setText("联系客服");
                tvRight.setText("确认收货");
                break;
            case "4":
                tvMoney.setText("¥" + bean.getOriginal_amount());
                tvCouponMoney.setText("-¥" + bean.getDiscount_coupon_price());
                tvPayType.setText("支付方式：" + bean.getPay_type_name());
                tvPayTitle.setText("已付款  ");
                tvPayMoney.setText("¥" + bean.getFund_amount());
                tvFourMoney.setText("-¥" + bean.getDiscount_price());
                tvFiveMoney.setText("¥" + bean.getFreight());
                tvLeft.setVisibility(View.VISIBLE);
                tvMiddle.setVisibility(View.GONE);
                tvRight.setVisibility(View.VISIBLE);

                // is_grade of 1 marks the order as fully reviewed; btnClick then opens the review
                // details instead of the review form.
                if (bean.getIs_grade() == 1) {
                    tvLeft.setText("已评价");
                    tvLeft.setTextColor(ContextUtil.getColor(R.color.explainColor));
                    tvLeft.setBackgroundResource(R.drawable.dialog_button_bg3);
                } else {
                    tvLeft.setText("评价");
                    tvLeft.setTextColor(ContextUtil.getColor(R.color.titleColor));
                    tvLeft.setBackgroundResource(R.drawable.dialog_button_bg3);
                }
                if (bean.getIs_after_sale() == 1) {
                    tvMiddle.setText("退货/售后");
                    tvMiddle.setTextColor(ContextUtil.getColor(R.color.titleColor));
                    tvMiddle.setBackgroundResource(R.drawable.dialog_button_bg3);
                } else {
                    tvMiddle.setText("已申请售后");
                    tvMiddle.setTextColor(ContextUtil.getColor(R.color.explainColor));
                    tvMiddle.setBackgroundResource(R.drawable.dialog_button_bg3);
                }

                tvRight.setText("删除");

                break;
            case "5":
                tvMoney.setText("¥" + bean.getOriginal_amount());
                tvCouponMoney.setText("-¥" + bean.getDiscount_coupon_price());
                // INVISIBLE keeps the payment-method row's space while hiding it, since a
                // cancelled order has no payment.
                tvPayType.setVisibility(View.INVISIBLE);
                tvPayTitle.setText("需付款  ");
                tvPayMoney.setText("¥" + bean.getFund_amount());
                tvFourMoney.setText("-¥" + bean.getDiscount_price());
                tvFiveMoney.setText("¥" + bean.getFreight());
                tvLeft.setVisibility(View.VISIBLE);
                tvMiddle.setVisibility(View.VISIBLE);
                tvRight.setVisibility(View.GONE);

                tvLeft.setText("再次购买");
                tvMiddle.setText("删除");

                break;
            case "6":
                tvMoney.setText("¥" + bean.getOriginal_amount());
                tvCouponMoney.setText("-¥" + bean.getDiscount_coupon_price());
                tvPayType.setText("支付方式：" + bean.getPay_type_name());
                tvPayTitle.setText("已付款  ");
                tvPayMoney.setText("¥" + bean.getFund_amount());
                tvFourMoney.setText("-¥" + bean.getDiscount_price());
                tvFiveMoney.setText("¥" + bean.getFreight());
                tvLeft.setVisibility(View.VISIBLE);
                tvMiddle.setVisibility(View.GONE);
                tvRight.setVisibility(View.GONE);

                tvLeft.setText("联系客服");
                break;
            case "7":
                tvMoney.setText("¥" + bean.getOriginal_amount());
                tvCouponMoney.setText("-¥" + bean.getDiscount_coupon_price());
                tvPayType.setText("支付方式：" + bean.getPay_type_name());
                tvPayTitle.setText("已付款  ");
                tvPayMoney.setText("¥" + bean.getFund_amount());
                tvFourMoney.setText("-¥" + bean.getDiscount_price());
                tvFiveMoney.setText("¥" + bean.getFreight());
                tvLeft.setVisibility(View.VISIBLE);
                tvMiddle.setVisibility(View.VISIBLE);
                tvRight.setVisibility(View.GONE);

                tvMiddle.setText("再次购买");
                tvLeft.setText("联系客服");
                break;
        }
    }

    /**
     * A RefundBean is built for each good before the tap is dispatched, and only the view_more
     * case uses that list. With no order loaded, only tv_service and ll_ring_up pass, as they need
     * no order data.
     */
    @OnClick({R.id.tvOther, R.id.ll_ring_up, R.id.tvLeft, R.id.tvRight, R.id.tvMiddle, R.id.view_more, R.id.llLayout, R.id.tv_service})
    public void onClick(View view) {
        List<RefundBean> refundBeans = new ArrayList<>();
        if (mDetailBean == null) {
            if (view.getId() != R.id.tv_service && view.getId() != R.id.ll_ring_up) {
                return;
            }
        } else if (mDetailBean.getType() != null) {
            if (mDetailBean.getGoods_list().size() > 0) {
                for (int i = 0; i < mDetailBean.getGoods_list().size(); i++) {
                    refundBeans.add(new RefundBean("" + mDetailBean.getGoods_list().get(i).getGoods_id(), "0", mDetailBean.getGoods_list().get(i).getImage(),
                            mDetailBean.getGoods_list().get(i).getTitle(), mDetailBean.getGoods_list().get(i).getReal_price(), mDetailBean.getGoods_list().get(i).getOriginal_price(),
                            mDetailBean.getGoods_list().get(i).getGoods_num() + "", "", mDetailBean.getGoods_list().get(i).getGoods_num() + "",
                            mDetailBean.getGoods_list().get(i).getGoods_attribute_value_names(), "1", mDetailBean.getGoods_list().get(i).getGoods_order_id() + ""));
                }
            }
        } else {
            if (mDetailBean.getGoods_list().size() > 0) {
                for (int i = 0; i < mDetailBean.getGoods_list().size(); i++) {
                    refundBeans.add(new RefundBean("" + mDetailBean.getGoods_list().get(i).getGoods_id(), "0", mDetailBean.getGoods_list().get(i).getImage(),
                            mDetailBean.getGoods_list().get(i).getTitle(), mDetailBean.getGoods_list().get(i).getReal_price(), mDetailBean.getGoods_list().get(i).getOriginal_price(),
                            mDetailBean.getGoods_list().get(i).getGoods_num() + "", "", mDetailBean.getGoods_list().get(i).getGoods_num() + "",
                            mDetailBean.getGoods_list().get(i).getGoods_attribute_value_names(), "1", mDetailBean.getGoods_list().get(i).getGoods_order_id() + ""));
                }
            }
        }
        // The three buttons defer to btnClick, which decides the action from both the button and
        // the order status.
        switch (view.getId()) {
            case R.id.tv_service:
                talkService();
                break;
            case R.id.tvOther:
                // The pay order id is sent as a string; the reply arrives in otherPay.
                getPresenter().otherPay(mDetailBean.getGoods_pay_order_id() + "");
                break;
            case R.id.tvLeft:
                btnClick(R.id.tvLeft);
                break;
            case R.id.tvMiddle:
                btnClick(R.id.tvMiddle);
                break;
            case R.id.tvRight:
                btnClick(R.id.tvRight);
                break;
            case R.id.view_more:
                // Passes the refund beans as JSON, the goods count as a string, "1", an empty
                // select listener, the status and the whole order to the dialog.
                RefundDiaLog.showActivityRefundDialog2(getActivity(),
                        new Gson().toJson(refundBeans), mDetailBean.getGoods_list().size() + "", "1",
                        new RefundDiaLog.OnGoodsTypeSelectListener() {

                        }, mDetailBean.getStatus(), mDetailBean);
                break;
            case R.id.llLayout:
                // The single-goods row opens the first good's detail page.
                GoodsDetailActivity.start(getContext(), mDetailBean.getGoods_list().get(0).getGoods_id() + "", 1);
                break;
            case R.id.ll_ring_up:
                // 用intent启动拨打电话
                String telPhone = courier_phone.getText().toString().trim();
                if (!TextUtils.isEmpty(telPhone)) {
                    // ACTION_DIAL only opens the dialer with the number filled in; the user still
                    // starts the call.
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + telPhone));
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * Nested switch on status, then on button; any pair not listed does nothing, e.g. tvRight for
     * status "2". userInfo is read up front but only the logistics action uses it.
     */
    private void btnClick(int id) {
        UserInfoBean userInfo = SPManager.getUserInfo();
        if (mDetailBean != null) {
            switch (mDetailBean.getStatus()) {
                //待支付
                case "1":
                    switch (id) {
                        case R.id.tvLeft:
                            //取消订单
                            showTipDialog(0);
                            break;
                        case R.id.tvMiddle:
                            //联系客服
                            talkService();
                            break;
                        case R.id.tvRight:
                            //支付
                            if ("1".equals(mDetailBean.getType())) {
                                // In-app payment gets the pay order id, the amount to pay and the
                                // pay-password flag from start.
                                OrderPayActivity.start(getContext(), "" + mDetailBean.getGoods_pay_order_id(), mDetailBean.getFund_amount(), is_set_pay_password);
                            } else if ("2".equals(mDetailBean.getType())) {
                                // Type "2" fetches share data instead; the reply in
                                // getOtherPayShare2 sends a mini-program card to a WeChat chat.
                                getPresenter().getOtherPayShare2(mDetailBean.getGoods_pay_order_id() + "");
                            }
                            break;
                    }
                    break;
                //待发货
                case "2":
                    switch (id) {
                        case R.id.tvLeft:
                            //联系客服
                            talkService();
                            break;
                        case R.id.tvMiddle:
                            //售后服务退款
                            if (mDetailBean.getIs_after_sale() == 1) {
                                //没有退款
                                List<AppraiceGoodsBean> goods_list = mDetailBean.getGoods_list();
                                // Only goods whose own is_after_sale is 1 go to the refund screen,
                                // as JSON.
                                List<AppraiceGoodsBean> noBackGoods = getNoBackGoods(goods_list);
                                // The order's goods count is sent as a string along with its
                                // number, freight, paid amount and status.
                                RefundActivity.start(getContext(), new Gson().toJson(noBackGoods), mDetailBean.getPayNo(),
                                        mDetailBean.getFreight(), mDetailBean.getFund_amount(), String.valueOf(mDetailBean.getGoods_num()), mDetailBean.getStatus());
                            }
                            break;
                    }
                    break;
                //待收货
                case "3":
                    switch (id) {
                        case R.id.tvLeft:
                            //物流信息
                            ShowPostActivity.start(getContext(), mDetailBean.getLogistics_company(), userInfo.getUser_id(), mDetailBean.getTracking_number());
                            break;
                        case R.id.tvMiddle:
                            //联系客服
                            talkService();
                            break;
                        case R.id.tvRight:
                            //确认收货
                            showTipDialog(2);
                            break;
                    }
                    break;
                //已完成
                case "4":
                    switch (id) {
                        case R.id.tvLeft:
                            //评价
                            if (mDetailBean.getIs_grade() == 1) {
                                //全部评价，去详情页
                                AppraiceDetailActivity.start(getContext(), mDetailBean.getGoods_pay_order_id() + "");
                            } else {
                                //不全部评价，评价
                                List<AppraiceGoodsBean> noAppraiceGoods = getNoAppraiceGoods(mDetailBean.getGoods_list());
                                // The review screen gets the pay order id, order number, order
                                // time and only the goods not yet reviewed, as JSON.
                                AppraiceActivity.start(getContext(), mDetailBean.getGoods_pay_order_id() + "", mDetailBean.getPayNo(), mDetailBean.getTime(), new Gson().toJson(noAppraiceGoods));
                            }
                            break;
                        case R.id.tvRight:
                            //删除
                            showTipDialog(1);
                            break;
                    }
                    break;
                //已取消
                case "5":
                    switch (id) {
                        case R.id.tvLeft:
                            //再次购买
                            getPresenter().buyAgain(mDetailBean.getGoods_pay_order_id() + "");
                            break;
                        case R.id.tvMiddle:
                            //删除
                            showTipDialog(1);
                            break;
                    }
                    break;
                case "6":
                    switch (id) {
                        case R.id.tvLeft:
                            talkService();
                            break;
                    }
                    break;
                case "7":
                    switch (id) {
                        case R.id.tvLeft:
                            talkService();
                            break;
                        case R.id.tvMiddle:
                            //再次购买
                            getPresenter().buyAgain(mDetailBean.getGoods_pay_order_id() + "");
                            break;
                    }
                    break;
            }
        }
    }

    /**
     * Keeps goods whose is_after_sale is 1; null or empty input gives an empty list. For three
     * goods flagged 1, 0, 1 the result holds the first and third.
     */
    private List<AppraiceGoodsBean> getNoBackGoods(List<AppraiceGoodsBean> goods_list) {
        List<AppraiceGoodsBean> list = new ArrayList<>();
        if (goods_list != null && goods_list.size() > 0) {
            for (AppraiceGoodsBean goodsBean : goods_list) {
                if (goodsBean.getIs_after_sale() == 1) {
                    list.add(goodsBean);
                }
            }
        }
        return list;
    }

    /**
     * type picks both the prompt and the presenter call made on confirm: 0 cancels, 1 deletes, 2
     * confirms receipt. Any other value shows an empty prompt and does nothing on confirm.
     */
    private void showTipDialog(int type) {
        String tip = "";
        switch (type) {
            case 0:
                tip = "确认取消订单？";
                break;
            case 1:
                tip = "确认删除订单？";
                break;
            case 2:
                tip = "如确定已收到货，请确认收货， " +
                        "如未收到货，请谨慎确认。";
                break;
        }
        // The dialog has an empty title, with 取消 and 确认 buttons.
        DiaLogUtils.showTipDialog(getContext(), "", tip, "取消", "确认", new PromptDialog.OnButtonClickListener() {
            @Override
            public void onButtonClick(PromptDialog promptDialog, boolean confirm) {
                // Declining does nothing; the order id is read from mDetailBean at the moment of
                // confirming.
                if (confirm) {
                    switch (type) {
                        case 0:
                            //取消订单
                            getPresenter().cancelOrder(mDetailBean.getGoods_pay_order_id() + "");
                            break;
                        case 1:
                            //删除订单
                            getPresenter().deleteOrder(mDetailBean.getGoods_pay_order_id() + "");
                            break;
                        case 2:
                            getPresenter().confirmOrder(mDetailBean.getGoods_pay_order_id() + "");
                            break;
                    }
                }
            }
        });

    }

    /**
     * msg is not shown; a fixed toast is used, code 13 is posted on the event bus, and the screen
     * then closes.
     */
    @Override
    public void cancelOrder(String msg) {
        ToastUtil.s("取消成功");
        EventBusUtils.post(13, null);
        finish();
    }

    @Override
    public void confirmOrder(String msg) {
        // Posts code 15 before closing, so listeners get the event while this screen is still
        // open.
        ToastUtil.s("确认成功");
        EventBusUtils.post(15, null);
        finish();
    }

    @Override
    public void deleteOrder(String msg) {
        // Posts code 14 and closes, since a deleted order can't be shown again.
        ToastUtil.s("删除成功");
        EventBusUtils.post(14, null);
        finish();
    }

    @Override
    public void buyAgain(String msg) {
        // Unlike the other actions this screen stays open; the cart opens on top of it.
        ToastUtil.s("购买成功");
        ShopCartActivity.start(getContext());
    }

    @Override
    public void otherPay(OtherPayBean bean) {
        // Overload resolution picks shareApplet(OtherPayBean), the UMeng share route.
        shareApplet(bean);
    }

    @Override
    public void getOtherPayShare2(OtherPayShareBean bean) {
        // Overload resolution picks shareApplet(OtherPayShareBean), which calls the WeChat SDK
        // directly.
        shareApplet(bean);
    }

    /**
     * Pay-password flag from the start intent, 0 if missing; it is only forwarded to
     * OrderPayActivity.
     */
    private int is_set_pay_password;

    /**
     * Carousel pager with one indicator dot per page.
     */
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;
    @BindView(R.id.dot_1)
    View dot_1;
    @BindView(R.id.dot_2)
    View dot_2;
    @BindView(R.id.dot_3)
    View dot_3;
    /**
     * Pages for the carousel; MyPagerAdapter reads this field, so it must hold the pages before
     * the adapter is set.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private ArrayList<View> dots;
    MyPagerAdapter mPagerAdapter;

    /**
     * The cart reply's may_love data becomes three pages, one per dot. The selected page's dot
     * gets dot_normal and the others dot_focused, first here for page 0 and then in
     * onPageSelected.
     */
    @Override
    public void getShopCart(ShopCartBean bean) {
        dots = new ArrayList<>();
        dots.add(dot_1);
        dots.add(dot_2);
        dots.add(dot_3);
        for (int i = 0; i < dots.size(); i++) {
            if (i == 0) {
                dots.get(0).setBackgroundResource(R.drawable.dot_normal);
            } else {
                dots.get(i).setBackgroundResource(R.drawable.dot_focused);
            }
        }
        //适配器
        mFragments = new ArrayList<>();
        for (int i = 0; i < dots.size(); i++) {
            // Each page gets its index, the same may_love list as JSON, and 2.
            mFragments.add(GoodsDetailFragment.newInstance(i, new Gson().toJson(bean.getMay_love()), 2));
        }
        mPagerAdapter = new MyPagerAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(mPagerAdapter);
        // A limit equal to the page count keeps all three fragments alive while swiping.
        mViewPager.setOffscreenPageLimit(mFragments.size());
        mViewPager.setCurrentItem(0);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Dot j gets dot_normal when it matches the selected page i and dot_focused
                // otherwise; with page 1 selected, dots 0 and 2 get dot_focused.
                for (int j = 0; j < dots.size(); j++) {
                    if (j == i) {
                        dots.get(i).setBackgroundResource(R.drawable.dot_normal);
                    } else {
                        dots.get(j).setBackgroundResource(R.drawable.dot_focused);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

    }

    /**
     * Reads the outer mFragments on each call, so its count and pages follow whatever list that
     * field holds.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }

    //转发小程序
    private void shareApplet(OtherPayShareBean bean) {
        // Builds a WeChat mini-program card from the share data and sends it to a single chat
        // through the SDK.
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();

        miniProgramObj.webpageUrl = bean.getMini_program().getWebPageUrl(); // 兼容低版本的网页链接
        // versionType 1 maps to 2 and every other value to 0.
        miniProgramObj.miniprogramType = bean.getMini_program().getVersionType() == 1 ? 2 : 0;// 正式版:0，测试版:1，体验版:2
        miniProgramObj.userName = bean.getMini_program().getUserName();     // 小程序原始id
        miniProgramObj.path = bean.getMini_program().getPath();            //小程序页面路径
        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        msg.title = bean.getMini_program().getTitle();                    // 小程序消息title
        // The title is also used as the description.
        msg.description = bean.getMini_program().getTitle();               // 小程序消息desc
        // The thumbnail is decoded from the share_image resource on each share.
        msg.setThumbImage(BitmapFactory.decodeResource(getResources(), R.mipmap.share_image));

        // A new IWXAPI is created for each share.
        IWXAPI api = WXAPIFactory.createWXAPI(getContext(), "YOUR_WECHAT_APP_ID");
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction is "webpage" followed by the current time in milliseconds, so repeated
        // shares get distinct ids.
        req.transaction = buildTransaction("webpage");
        req.message = msg;
        req.scene =  SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }

    /**
     * An empty or null type gives only the milliseconds; otherwise the type is prefixed to them.
     */
    private static String buildTransaction(final String type) {
        return TextUtils.isEmpty(type) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }


    /**
     * The same kind of card sent through UMeng's ShareAction to WeChat: the web page URL is the
     * fallback link, the title doubles as the description, and results go to this activity's share
     * callbacks.
     */
    private void shareApplet(OtherPayBean otherPayBean) {
        UMMin umMin = new UMMin(otherPayBean.getWebPageUrl());
        umMin.setThumb(new UMImage(getContext(), R.mipmap.share_image));
        umMin.setTitle(otherPayBean.getTitle());
        umMin.setDescription(otherPayBean.getTitle());
        umMin.setPath(otherPayBean.getPath());
        umMin.setUserName(otherPayBean.getUserName());
        new ShareAction(getActivity()).withMedia(umMin)
                .setPlatform(SHARE_MEDIA.WEIXIN).setCallback(this).share();
    }


    /**
     * The base handler runs first. Code 18 closes the screen; 19 and 20 both reload the order,
     * which rebuilds the views through getOrderDetail.
     */
    @Override
    public void onEventBus(EventBusBean bus) {
        super.onEventBus(bus);
        switch (bus.getCode()) {
            case 18:
                finish();
                break;
            case 19:
                getPresenter().getOrderDetail(mOrderId + "");
                break;
            case 20:
                getPresenter().getOrderDetail(mOrderId + "");
                break;
        }
    }

    //过滤出没有评价的商品
    private List<AppraiceGoodsBean> getNoAppraiceGoods(List<AppraiceGoodsBean> goods_list) {
        // Keeps goods whose is_grade is 0, the opposite test of getNoBackGoods; for three goods
        // graded 1, 0, 0 the result holds the last two.
        List<AppraiceGoodsBean> list = new ArrayList<>();
        if (goods_list != null && goods_list.size() > 0) {
            for (AppraiceGoodsBean goodsBean : goods_list) {
                if (goodsBean.getIs_grade() == 0) {
                    list.add(goodsBean);
                }
            }
        }
        return list;
    }

    //客服聊天
    public void talkService() {
        // The stored user's id is the chat login name.
        final UserInfoBean userInfo = SPManager.getUserInfo();
        // The chat server is logged in again on every tap. The chat screen opens after login
        // succeeds or finds the user already logged in; any other failure is only logged.
        EMClient.getInstance().login(userInfo.getUser_id(), "CHAT_PASSWORD_PLACEHOLDER", new EMCallBack() {
            @Override
            public void onSuccess() {
                //环信登录成功
                EMClient.getInstance().groupManager().loadAllGroups();
                EMClient.getInstance().chatManager().loadAllConversations();
                LogUtils.i("main", "登录聊天服务器成功！");
                Intent cintent = new Intent(getActivity(), ChatActivity.class);
                cintent.putExtra("userId", "kefu");
                startActivity(cintent);
            }

            @Override
            public void onProgress(int progress, String status) {

            }

            @Override
            public void onError(int code, String message) {
                LogUtils.i("main", "登录聊天服务器失败！" + message);
                // An already-logged-in error takes the same path as a login success, so the chat
                // still opens.
                if (code == EMError.USER_ALREADY_LOGIN) {
                    onSuccess();
                }
            }
        });
    }
}
