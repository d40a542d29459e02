/*
 * Shows a refund summary for one order built from intent extras alone. The order number, goods
 * count, and amount with freight are shown as text, and the goods come from a JSON array turned
 * into RefundBean rows for a horizontal list. Submitting asks for confirmation first. The
 * presenter then sends the request by order number, and its success callback posts an event and
 * closes the screen.
 */
package com.rj.xcqp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mirkowu.basetoolbar.BaseToolbar;
import com.mirkowu.statusbarutil.StatusBarUtil;
import com.rj.xcqp.R;
import com.rj.xcqp.adapter.RefundAdapter;
import com.rj.xcqp.base.ToolbarActivity;
import com.rj.xcqp.bean.AppraiceGoodsBean;
import com.rj.xcqp.bean.RefundBean;
import com.rj.xcqp.ui.contract.RefundContract;
import com.rj.xcqp.ui.presenter.RefundPresenter;
import com.rj.xcqp.utils.DiaLogUtils;
import com.rj.xcqp.utils.EventBusUtils;
import com.softgarden.baselibrary.utils.ContextUtil;
import com.softgarden.baselibrary.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Refund of a paid order that has not been shipped (OrderDetailActivity, status 2): shows the
 * goods not yet in after-sale and the amount, and asks for the refund of the whole order.
 */
public class RefundActivity extends ToolbarActivity<RefundPresenter> implements RefundContract.Display {

    LinearLayout mRootView;
    TextView tvOrderNum;
    RecyclerView mRecyclerView;
    TextView tvGoodsNum;
    TextView tvMoney;
    TextView tvSubmit;

    /**
     * jsonStr is a JSON array of AppraiceGoodsBean; status (the order's, "2") is not needed here.
     */
    public static void start(Context context, String jsonStr, String payNo, String freight, String fundAmount,
                             String goodsNum, String status) {
        Intent intent = new Intent(context, RefundActivity.class);
        intent.putExtra("jsonStr", jsonStr);
        intent.putExtra("payNo", payNo);
        intent.putExtra("freight", freight);
        intent.putExtra("fundAmount", fundAmount);
        intent.putExtra("goodsNum", goodsNum);
        context.startActivity(intent);
    }

    @Nullable
    @Override
    protected BaseToolbar.Builder setToolbar(@NonNull BaseToolbar.Builder builder) {
        return builder.setTitle("申请退款")
                .setBottomDivider(ContextUtil.getColor(R.color.viewLine), 1);
    }

    @Override
    protected void initialize() {
        mRootView = findViewById(R.id.mRootView);
        tvOrderNum = findViewById(R.id.tvOrderNum);
        mRecyclerView = findViewById(R.id.mRecyclerView);
        tvGoodsNum = findViewById(R.id.tvGoodsNum);
        tvMoney = findViewById(R.id.tvMoney);
        tvSubmit = findViewById(R.id.tvSubmit);
        StatusBarUtil.setStatusBarPadding(getContext(), mRootView);

        Intent intent = getIntent();
        // payNo is kept as a local so the submit handler below sends the same number that is
        // shown.
        String payNo = intent.getStringExtra("payNo");
        tvOrderNum.setText("订单号 " + payNo);
        // Text extras are shown as given. A missing one appears as the word null, because string
        // concatenation turns null into "null". Example: goodsNum "3" shows as 共3件商品.
        tvGoodsNum.setText("共" + intent.getStringExtra("goodsNum") + "件商品");
        // Example: fundAmount "99.00" and freight "10.00" show as 退款金额 ¥99.00（含运费 ¥10.00）. No
        // arithmetic is done here; both values come from the caller.
        tvMoney.setText("退款金额 ¥" + intent.getStringExtra("fundAmount")
                + "（含运费 ¥" + intent.getStringExtra("freight") + "）");

        RefundAdapter adapter = new RefundAdapter(getContext());
        // The layout is horizontal, so the goods scroll sideways in one row.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mRecyclerView.setAdapter(adapter);
        // The JSON is converted on the main thread before the list is filled.
        adapter.setNewData(getGoods(intent.getStringExtra("jsonStr")));

        // Nothing is sent until the dialog is confirmed. Either answer closes the dialog.
        tvSubmit.setOnClickListener(v ->
                DiaLogUtils.showTipDialog(getContext(), "", "确定申请退款？", "取消", "确定", (dialog, confirm) -> {
                    // The order is named by its number, the only id this screen is given.
                    if (confirm) {
                        getPresenter().backAndSale(payNo);
                    }
                    dialog.dismiss();
                }));
    }

    /**
     * Maps each goods entry to a RefundBean. The constructor takes its values by position, so
     * changing their order silently moves values into other fields.
     */
    private List<RefundBean> getGoods(String jsonStr) {
        List<RefundBean> list = new ArrayList<>();
        List<AppraiceGoodsBean> goods = new Gson().fromJson(jsonStr,
                new TypeToken<List<AppraiceGoodsBean>>() {
                }.getType());
        // Gson returns null for null or empty input. That gives an empty list here instead of a
        // crash.
        if (goods != null) {
            for (AppraiceGoodsBean g : goods) {
                // Numeric ids and counts become strings by joining them to "". For example,
                // goods_id 15 becomes "15". The total real price and the goods count are each
                // passed twice.
                list.add(new RefundBean("" + g.getGoods_id(), "" + g.getGoods_sum(), g.getImage(), g.getTitle(), g.getReal_price(),
                        g.getTotal_real_price(), "" + g.getGoods_num(), g.getTotal_real_price(), "" + g.getGoods_num(),
                        g.getGoods_attribute_value_names(), "", "" + g.getGoods_order_id()));
            }
        }
        return list;
    }

    @Override
    public RefundPresenter createPresenter() {
        return new RefundPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_refund;
    }

    @Override
    public void backAndSale(String orderId) {
        ToastUtil.s("提交成功");
        // Event 20: an after-sale request was made (as ApplyRefundActivity posts it).
        EventBusUtils.post(20, null);
        finish();
    }
}
