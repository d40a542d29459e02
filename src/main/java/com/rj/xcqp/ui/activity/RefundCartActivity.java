/*
 * Shows the goods a user can return or claim after-sales for, lets them change each item's
 * quantity, and passes the selected items on to a refund dialog or to the after-sales application
 * screen. The presenter's result arrives in getRefundCart, which preselects the items named in the
 * JSON given to start, hands the list to the adapter and recomputes the total. The adapter's
 * minus/plus callbacks and code-32 events change the same adapter beans and then call caluMoney,
 * so the refundSum text follows the current selection. onClicked reads that text and the selected
 * beans to build what it sends on.
 */
package com.rj.xcqp.ui.activity;

import android.content.Context;
import android.content.Intent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mirkowu.basetoolbar.BaseToolbar;
import com.mirkowu.statusbarutil.StatusBarUtil;
import com.rj.xcqp.R;
import com.rj.xcqp.adapter.RefundCartAdapter;
import com.rj.xcqp.base.EventBusBean;
import com.rj.xcqp.base.RefreshActivity;
import com.rj.xcqp.bean.AppraiceGoodsBean;
import com.rj.xcqp.bean.RefundBean;
import com.rj.xcqp.bean.RefundCartBean;
import com.rj.xcqp.ui.contract.RefundCartContract;
import com.rj.xcqp.ui.presenter.RefundCartPresenter;
import com.rj.xcqp.utils.RefundDiaLog;
import com.rj.xcqp.widget.SoftKeyBoardListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.softgarden.baselibrary.utils.ContextUtil;
import com.softgarden.baselibrary.utils.DecimalUtil;
import com.softgarden.baselibrary.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 申请退货/售后
 */
public class RefundCartActivity extends RefreshActivity<RefundCartPresenter> implements RefundCartContract.Display {


    /**
     * Built in initialize; its data list holds the selection and quantity state that caluMoney,
     * onClicked and onEventBus all read.
     */
    RefundCartAdapter mAdapter;
    @BindView(R.id.ReRecyclerView)
    RecyclerView ReRecyclerView;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.mRootView)
    LinearLayout mRootView;
    @BindView(R.id.refundSum)
    TextView refundSum;
    @BindView(R.id.refundSubmit)
    TextView refundSubmit;
    @BindView(R.id.llBottomLayout)
    LinearLayout llBottomLayout;
    /**
     * Reassigned to whatever list is handed to the adapter, so it points at the same beans as
     * mAdapter.getData().
     */
    List<RefundCartBean> mDatas = new ArrayList<>();
    /**
     * Slides a view up from one of its own heights below into its resting place over 500 ms.
     */
    TranslateAnimation mShowAction;
    /**
     * The reverse of mShowAction: it ends one of the view's own heights below its resting place.
     */
    TranslateAnimation mHiddenAction;
    int mode;


    /**
     * jsonStr is a JSON array of AppraiceGoodsBean used by getRefundCart to preselect items; type
     * is passed unchanged to ApplyRefundActivity on submit.
     */
    public static void start(Context context, String jsonstr, String type) {
        Intent intent = new Intent(context, RefundCartActivity.class);
        intent.putExtra("jsonStr", jsonstr);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }


    @Nullable
    @Override
    protected BaseToolbar.Builder setToolbar(@NonNull BaseToolbar.Builder builder) {
        return builder.setTitle("退货/售后")
                .setBottomDivider(ContextUtil.getColor(R.color.viewLine), 1);
    }


    @Override
    protected void initialize() {
        StatusBarUtil.setStatusBarPadding(getContext(), mRootView);
        initRefreshLayout();

        // The Y delta runs from 1 (a full own height down) to 0, so the view moves up into place.
        mShowAction = new TranslateAnimation(
                android.view.animation.Animation.RELATIVE_TO_SELF, 0.0f,
                android.view.animation.Animation.RELATIVE_TO_SELF, 0.0f,
                android.view.animation.Animation.RELATIVE_TO_SELF, 1,
                android.view.animation.Animation.RELATIVE_TO_SELF, 0.0f);
        mShowAction.setDuration(500);

        mHiddenAction = new TranslateAnimation(
                android.view.animation.Animation.RELATIVE_TO_SELF, 0.0f,
                android.view.animation.Animation.RELATIVE_TO_SELF, 0.0f,
                android.view.animation.Animation.RELATIVE_TO_SELF, 0.0f,
                android.view.animation.Animation.RELATIVE_TO_SELF, 1);
        mHiddenAction.setDuration(500);
        ReRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Both callbacks change the bean in place, then call caluMoney before notifyDataSetChanged
        // so the total and the rows agree.
        mAdapter = new RefundCartAdapter(getContext(), new RefundCartAdapter.OnRefundCartItemClickListener() {
            @Override
            public void subClick(int position) {
                RefundCartBean s = (RefundCartBean) mAdapter.getData().get(position);
                int goods_number = s.getGoods_number();
                // Decrements while above zero. Only a press made when the quantity is already 0
                // clears the selection: 1 goes to 0 and stays selected, adding 0 to the total, and
                // a second press deselects it.
                if (goods_number > 0) {
                    s.setGoods_number(--goods_number);       //设置商品数量
                } else if (goods_number == 0) { // 选择的为0  那么应设置为不被选择状态
                    s.setSelect(false);
                }

                caluMoney();

                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void addClick(int position) {
                //设置商品数量
                RefundCartBean s = (RefundCartBean) mAdapter.getData().get(position);
                int goods_number = s.getGoods_number();
                // goods_sum is held as a string; Integer.valueOf throws NumberFormatException if
                // it is not numeric.
                int goods_sum = Integer.valueOf(s.getGoods_sum());
                // Caps the quantity at the purchased count: with goods_sum 3 and quantity 3 a
                // press only shows the toast and the quantity stays 3.
                if (goods_number < goods_sum) {
                    s.setGoods_number(++goods_number);       //设置商品数量
                } else {
                    ToastUtil.s("你在我们商城只购买了" + Integer.valueOf(s.getGoods_sum()) + "件");
                }
                // Every plus press selects the item, including a capped one.
                s.setSelect(true);
                caluMoney();
                mAdapter.notifyDataSetChanged();
            }
        });
        ReRecyclerView.setAdapter(mAdapter);

        onRefresh();
        // When the soft keyboard hides, focus is taken from the list and from whatever row view
        // held it.
        SoftKeyBoardListener.setListener(getActivity(), new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
            }

            @Override
            public void keyBoardHide(int height) {
                ReRecyclerView.clearFocus();
            }

        });
    }

    @OnClick({R.id.refundSubmit, R.id.refundCart})
    public void onClicked(View view) {

        List<RefundCartBean> goodsBeanList = mAdapter.getData();
        List<RefundBean> beans = new ArrayList<>();
        String refundSumStr = refundSum.getText().toString().trim();
        // num is the summed quantity of selected rows and goodsTypeNum the count of selected rows;
        // quantities 2 and 3 give num 5 and goodsTypeNum 2.
        int num = 0;
        //所有被选中的商品数量
        for (RefundCartBean s : mAdapter.getData()) {
            if (s.isSelect()) {
                num += s.getGoods_number();
            }
        }
        //所有被选中的商品种类数量
        int goodsTypeNum = 0;
        for (RefundCartBean s : mAdapter.getData()) {
            if (s.isSelect()) {
                goodsTypeNum += 1;
            }
        }


        // Only selected rows become RefundBean entries; with nothing selected the payload is an
        // empty list.
        if (goodsBeanList.size() > 0) {
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                if (mAdapter.getData().get(i).isSelect()) {

                    // The constructor is positional: goods_sum goes in both the second and ninth
                    // slots, the quantity in the seventh, and an empty string and "2" fill fixed
                    // slots.
                    RefundBean bean = new RefundBean("" + mAdapter.getData().get(i).getGoods_id(), "" + mAdapter.getData().get(i).getGoods_sum(),
                            mAdapter.getData().get(i).getGoods_image(), mAdapter.getData().get(i).getGoods_title(),
                            mAdapter.getData().get(i).getGoods_real_price(), mAdapter.getData().get(i).getGoods_original_price(),
                            "" + mAdapter.getData().get(i).getGoods_number(), "", "" + mAdapter.getData().get(i).getGoods_sum(),
                            mAdapter.getData().get(i).getGoods_attribute_value_names(), "2", mAdapter.getData().get(i).getGoods_order_id());
                    beans.add(bean);
                }
            }
        }

        switch (view.getId()) {
            case R.id.refundCart:        //退货
                // The return path sends the selected beans as JSON together with the total
                // quantity num.
                RefundDiaLog.showActivityRefundDialog(getActivity(), new Gson().toJson(beans),
                        num + "", "2", new RefundDiaLog.OnGoodsTypeSelectListener() {
                        }, "0");


                break;

            case R.id.refundSubmit:       //售后
                //提交售后
                String type = getIntent().getStringExtra("type");
                ApplyRefundActivity.start(getContext(), new Gson().toJson(beans), refundSumStr, goodsTypeNum + "", type, "2");

                break;
            default:

        }
    }


    /**
     * Joins the indexes of selected rows with commas, e.g. rows 0 and 2 give "0,2"; with none
     * selected it returns an empty string.
     */
    private String getSelects() {
        String selects = "";
        if (mAdapter.getData().size() > 0) {
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                if (mAdapter.getData().get(i).isSelect()) {
                    selects = selects + i + ",";
                }
            }
            if (!TextUtils.isEmpty(selects)) {
                // Drops the trailing comma that the loop leaves after the last index.
                selects = selects.substring(0, selects.length() - 1);
            }
        }

        return selects;
    }

    /**
     * Sums price times quantity over selected rows, parsing the price string as a double; "12.50"
     * × 2 plus "3" × 1 gives 28, which is then formatted by formatDecimal2.
     */
    public void caluMoney() {
        double money = 0;
        for (RefundCartBean goodsBean : mAdapter.getData()) {
            if (goodsBean.isSelect()) {
                money += Double.parseDouble(goodsBean.getGoods_real_price()) * (goodsBean.getGoods_number());
            }
        }
        refundSum.setText(DecimalUtil.formatDecimal2(money) + "");
    }

    /**
     * Joins the goods ids of selected rows with commas, e.g. ids 5 and 9 give "5,9".
     */
    public String getSubmitIds() {
        String data = "";
        for (RefundCartBean s : mAdapter.getData()) {
            if (s.isSelect()) {
                data += s.getGoods_id() + ",";
            }
        }
        if (!TextUtils.isEmpty(data)) {
            data = data.substring(0, data.length() - 1);
        }
        return data;
    }


    @Override
    public void getRefundCart(List<RefundCartBean> datas) {
        String jsonStr = getIntent().getStringExtra("jsonStr");
        // A string of four characters or fewer is treated as carrying no items, so nothing is
        // preselected.
        if (jsonStr.length() > 4) {
            //说明有数据
            Gson gson = new Gson();
            List<AppraiceGoodsBean> appraiceGoodsBeanList = gson.fromJson(jsonStr, new TypeToken<List<AppraiceGoodsBean>>() {
            }.getType());
            for (int i = 0; i < appraiceGoodsBeanList.size(); i++) {
                for (int j = 0; j < datas.size(); j++) {
                    // Matches by goods_id, so every row with that id takes goods_num as its
                    // quantity and becomes selected.
                    if (appraiceGoodsBeanList.get(i).getGoods_id() == datas.get(j).getGoods_id()) {
                        //设置当前选中的数量
                        datas.get(j).setGoods_number(appraiceGoodsBeanList.get(i).getGoods_num());
                        datas.get(j).setSelect(true);
                    }
                }
            }
        }
        // Rows that did not match keep the quantity and selection the presenter supplied.
        mDatas = datas;

        mAdapter.setNewData(mDatas);

        caluMoney();
    }


    @Override
    public void onEventBus(EventBusBean bean) {
        super.onEventBus(bean);
        // Code 32 carries a RefundBean whose goods_num is the new quantity for rows with the same
        // goods_id; a value of 0 also deselects those rows.
        if (bean.getCode() == 32) {   // 更改退货数量后
            RefundBean o = (RefundBean) bean.getData();
            List<RefundCartBean> goodsCartList = mAdapter.getData();
            for (int i = 0; i < goodsCartList.size(); i++) {
                if (mAdapter.getData().get(i).getGoods_id() == Integer.valueOf(o.getGoods_id())) {
                    ((RefundCartBean) mAdapter.getData().get(i)).setGoods_number(Integer.valueOf(o.getGoods_num()));
                }
                if (Integer.valueOf(o.getGoods_num()) == 0 && ((RefundCartBean) mAdapter.getData().get(i)).getGoods_id() == Integer.valueOf(o.getGoods_id())) {
                    ((RefundCartBean) mAdapter.getData().get(i)).setSelect(false);
                }
            }
            // The same list is set again so the adapter redraws, and caluMoney refreshes the
            // total.
            mDatas = goodsCartList;
            mAdapter.setNewData(mDatas);
            caluMoney();
        }

    }


    @Override
    public void loadData() {
        // The presenter's result comes back through getRefundCart.
        getPresenter().getRefundCart();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_refund_cart;
    }
}
