/*
 * Shows one order's goods for review and submits their ratings and texts. start packs the order
 * id, number, time and a JSON array of goods into the intent. initialize parses that JSON with
 * Gson into OrderAppraiceBean rows for OrderAppraiceAdapter. The adapter reports star and text
 * edits back through ratingChange and contentChange, which write into the adapter's own data list
 * by position. On submit, every row must have text; the rows are then serialised to JSON and sent
 * through the presenter, and the appraice callback closes the screen.
 */
package com.rj.xcqp.ui.activity;

import android.content.Context;
import android.content.Intent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mirkowu.basetoolbar.BaseToolbar;
import com.mirkowu.statusbarutil.StatusBarUtil;
import com.rj.xcqp.R;
import com.rj.xcqp.adapter.OrderAppraiceAdapter;
import com.rj.xcqp.base.ToolbarActivity;
import com.rj.xcqp.bean.AppraiceGoodsBean;
import com.rj.xcqp.bean.OrderAppraiceBean;
import com.rj.xcqp.bean.SubmitAppraiceBean;
import com.rj.xcqp.ui.contract.AppraiceContract;
import com.rj.xcqp.ui.presenter.AppraicePresenter;
import com.rj.xcqp.utils.EventBusUtils;
import com.rj.xcqp.widget.SoftKeyboardStateHelper;
import com.softgarden.baselibrary.utils.ContextUtil;
import com.softgarden.baselibrary.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 多个商品评价
 */
public class AppraiceActivity extends ToolbarActivity<AppraicePresenter> implements AppraiceContract.Display, OrderAppraiceAdapter.OnAppraiceListener {
    @BindView(R.id.mRootView)
    LinearLayout mRootView;
    String mOorderNum;
    String mOrderId;
    String mOorderTime;
    @BindView(R.id.tvOrderNum)
    TextView tvOrderNum;
    @BindView(R.id.tvOrderTime)
    TextView tvOrderTime;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tvSubmit)
    TextView tvSubmit;

    OrderAppraiceAdapter mAdapter;

    /**
     * Replaced by the list built in initialize, which is null when no goods were passed.
     */
    List<OrderAppraiceBean> mDatas = new ArrayList<>();
    SoftKeyboardStateHelper softKeyboardStateHelper;

    /**
     * jsonStr must be a JSON array of AppraiceGoodsBean; all four values travel as intent extras
     * that initialize reads back.
     */
    public static void start(Context context, String orderId, String orderNum, String orderTime,String jsonStr) {
        Intent intent = new Intent(context, AppraiceActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("orderNum", orderNum);
        intent.putExtra("orderTime", orderTime);
        intent.putExtra("jsonStr", jsonStr);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_appraise;
    }

    @Override
    @Nullable
    protected BaseToolbar.Builder setToolbar(@NonNull BaseToolbar.Builder builder) {
        return builder.setTitle("评价")
                .setBottomDivider(ContextUtil.getColor(R.color.viewLine), 1);
    }

    @Override
    protected void initialize() {
        StatusBarUtil.setStatusBarPadding(getContext(), mRootView);
        mOrderId = getIntent().getStringExtra("orderId");
        mOorderNum = getIntent().getStringExtra("orderNum");
        mOorderTime = getIntent().getStringExtra("orderTime");
        String jsonStr=getIntent().getStringExtra("jsonStr");
        // Gson returns null for a null jsonStr, and getData then turns that into a null list.
        List<AppraiceGoodsBean> beans= new Gson().fromJson(jsonStr,new TypeToken<List<AppraiceGoodsBean>>(){}.getType());
        tvOrderNum.setText("订单号 " + mOorderNum);
        tvOrderTime.setText(mOorderTime);
        mAdapter = new OrderAppraiceAdapter(getContext(), this);
        mRecyclerView.setAdapter(mAdapter);
        mDatas = getData(beans);
        mAdapter.setNewData(mDatas);
    }

    /**
     * Copies each goods entry into an adapter row, turning the numeric order id and quantity into
     * strings by concatenation with an empty string; for example, id 42 becomes "42". Null or
     * empty input yields null rather than an empty list.
     */
    private List<OrderAppraiceBean> getData(List<AppraiceGoodsBean> beans) {
         if (beans!=null && beans.size()>0){
             List<OrderAppraiceBean> beanList=new ArrayList<>();
             for (AppraiceGoodsBean bean:beans){
                 beanList.add(new OrderAppraiceBean(""+bean.getGoods_order_id(),bean.getImage(),bean.getTitle(),bean.getReal_price()
                         ,bean.getOriginal_price(),""+bean.getGoods_num()));
             }
             return beanList;
         }
         return null;
    }


    @OnClick({R.id.tvSubmit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvSubmit:
                String str = "";
                for (OrderAppraiceBean bean : mAdapter.getData()) {
                    str += "\n评星 = " + bean.getRating()
                            + "\n内容 = " + bean.getContent() + "---------";
                }
                // A single row with empty text blocks the whole submission, so the presenter is
                // never called with a partial set.
                if (!judgeIsAppraice()) {
                    ToastUtil.s("请填写评价");
                    return;
                }
                // mOrderId from the intent identifies the order; the goods ids travel inside the
                // JSON string.
                getPresenter().appraice(mOrderId, getAppraiceStr());
                break;
        }
    }

    /**
     * Builds the request body from rows with non-empty text, each holding the id, the rating as
     * text and the content; a rating of 4.0f is sent as "4.0". After judgeIsAppraice passes, no
     * row is filtered out here.
     */
    private String getAppraiceStr() {
        List<SubmitAppraiceBean> beans = new ArrayList<>();
        for (OrderAppraiceBean bean : mAdapter.getData()) {
            if (!TextUtils.isEmpty(bean.getContent())) {
                beans.add(new SubmitAppraiceBean(bean.getId(), bean.getRating() + "", bean.getContent()));
            }
        }
        return new Gson().toJson(beans);
    }

    /***
     * 只有所有商品的评价内容都不为空才可以提交
     */
    private boolean judgeIsAppraice() {
        for (OrderAppraiceBean bean : mAdapter.getData()) {
            if (TextUtils.isEmpty(bean.getContent())) {
                return false;
            }
        }

        return true;
    }

    /***
     * 只有一个内容不为空才可提交商品的评价
     */
    private boolean judgeIsAppraice1() {
        for (OrderAppraiceBean bean : mAdapter.getData()) {
            if (!TextUtils.isEmpty(bean.getContent())) {
                return true;
            }
        }
        return false;
    }

    /***
     * 只要是评星的商品 ，内容必须要写
     */
    private boolean judgeIsAppraice2() {
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            OrderAppraiceBean bean = mAdapter.getData().get(i);
            if (bean.getRating() > 0 && TextUtils.isEmpty(bean.getContent())) {
                ToastUtil.s("请填写第" + (i + 1) + "个商品的评价");
                return false;
            }
        }

        return true;
    }

    @Override
    public void ratingChange(float rating, int position) {
        // position indexes the adapter's data list directly, so it must match the list the adapter
        // was given; the rating is stored as reported, without rounding.
        mAdapter.getData().get(position).setRating(rating);
    }

    @Override
    public void contentChange(String content, int position) {
        mAdapter.getData().get(position).setContent(content);
    }

    @Override
    public void appraice(String data) {
        // Runs after the presenter reports success: posts event code 19 with no payload through
        // EventBusUtils, then finishes this screen.
        ToastUtil.s("评价成功");
        EventBusUtils.post(19, null);
        finish();
    }
}
