/*
 * Builds the refund-flow popups on DialogPlus and shows them. The two list dialogs parse a JSON
 * array of AppraiceGoodsBean. They turn each entry into a RefundBean stamped with the given order
 * id and feed the list to a DialogAdapter inside the dialog's RecyclerView. The second list
 * variant also reacts to the per-row return button by opening ApplyRefundActivity. The selection
 * dialog offers two choices; each one closes the dialog and opens ApplyRefundActivity with empty
 * data and a different first mode argument. Every method creates, shows and returns its dialog, so
 * the caller can dismiss it later.
 */
package com.rj.xcqp.utils;

import android.app.Activity;
import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.DialogPlusBuilder;
import com.orhanobut.dialogplus.OnBackPressListener;
import com.orhanobut.dialogplus.ViewHolder;
import com.rj.xcqp.R;
import com.rj.xcqp.adapter.DialogAdapter;
import com.rj.xcqp.bean.AppraiceGoodsBean;
import com.rj.xcqp.bean.OrderDetailBean;
import com.rj.xcqp.bean.RefundBean;
import com.rj.xcqp.ui.activity.ApplyRefundActivity;

import java.util.ArrayList;
import java.util.List;

public class RefundDiaLog {

    List<RefundBean> mDatas = new ArrayList<>();

    public interface OnGoodsTypeSelectListener{

    }

    /**
     * Bottom sheet listing the order's goods. The lotteryCode text becomes the "共N件" count label
     * unless it is exactly the empty string, so a null value is also written into the label. mType
     * is only forwarded to DialogAdapter, and the listener parameter is not used here.
     */
    public static DialogPlus showActivityRefundDialog(Activity activity, String mAppraiceGoodsBean, String lotteryCode, String orderId, OnGoodsTypeSelectListener mOnGoodsTypeSelectListener, String mType) {
        DialogPlusBuilder builder = DialogPlus.newDialog(activity)
                .setContentBackgroundResource(R.drawable.shape_email_token_back)
                .setContentHolder(new ViewHolder(R.layout.dialog_refund_type))
                .setContentWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setGravity(Gravity.BOTTOM);
        DialogPlus dialog = builder
                .setMargin(0,0,0,0)
                .setCancelable(true)
                .setOnBackPressListener(new OnBackPressListener() {
                    @Override
                    public void onBackPressed(DialogPlus dialog) {
                        dialog.dismiss();
                    }
                })
                .create();

        // The anonymous TypeToken subclass keeps the generic List<AppraiceGoodsBean> type at
        // runtime, so Gson builds beans rather than maps. Gson returns null for a null or empty
        // string, which the guard further down handles.
        List<AppraiceGoodsBean> tempDatas = new Gson().fromJson(mAppraiceGoodsBean
                , new TypeToken<List<AppraiceGoodsBean>>() {
                }.getType());

        // The views must come from the holder view after create(), because the layout is only
        // inflated by the builder's ViewHolder.
        View holderView = dialog.getHolderView();
        ImageView closeImageView = (ImageView) holderView.findViewById(R.id.ivClose);
        RecyclerView refundRecyclerView = (RecyclerView) holderView.findViewById(R.id.typeRecycler);
        TextView refundSumTV = (TextView) holderView.findViewById(R.id.refund_sum);

        if(!"".equals(lotteryCode)){
            refundSumTV.setText("共"+lotteryCode+"件");
        }

        DialogAdapter mAdapter = new DialogAdapter(activity,mType);
        refundRecyclerView.setAdapter(mAdapter);



        closeImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        // With null or empty input the adapter gets no data, but the dialog is still shown with
        // only the header and close button.
        if (tempDatas != null && tempDatas.size() > 0) {
            List<RefundBean> mDatas = new ArrayList<>();
            for (AppraiceGoodsBean goodsBean : tempDatas) {
                // Numeric fields are turned into strings by concatenation, so a goods_id of 12
                // becomes "12". goods_num is passed twice and one argument is left as an empty
                // string.
                RefundBean refundBean = new RefundBean("" + goodsBean.getGoods_id(),
                        goodsBean.getGoods_sum() + "", goodsBean.getImage(),
                        goodsBean.getTitle(), goodsBean.getReal_price(),
                        goodsBean.getOriginal_price(), goodsBean.getGoods_num() + "",
                        "", "" + goodsBean.getGoods_num(), goodsBean.getGoods_attribute_value_names()
                        , orderId,goodsBean.getGoods_order_id()+"");
                mDatas.add(refundBean);
            }
            mAdapter.setNewData(mDatas);
        }
        // The data is attached before show(), so the list is already filled on the first frame.
        dialog.show();
        return dialog;
    }


    /**
     * Same sheet as showActivityRefundDialog, plus a handler for each row's return button.
     * mDetailBean is only read when that button is tapped, so it must be non-null by then.
     */
    public static DialogPlus showActivityRefundDialog2(Activity activity, String mAppraiceGoodsBean, String lotteryCode, String orderId, OnGoodsTypeSelectListener mOnGoodsTypeSelectListener, String mType,OrderDetailBean mDetailBean) {
        DialogPlusBuilder builder = DialogPlus.newDialog(activity)
                .setContentBackgroundResource(R.drawable.shape_email_token_back)
                .setContentHolder(new ViewHolder(R.layout.dialog_refund_type))
                .setContentWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setGravity(Gravity.BOTTOM);
        DialogPlus dialog = builder
                .setMargin(0,0,0,0)
                .setCancelable(true)
                .setOnBackPressListener(new OnBackPressListener() {
                    @Override
                    public void onBackPressed(DialogPlus dialog) {
                        dialog.dismiss();
                    }
                })
                .create();

        List<AppraiceGoodsBean> tempDatas = new Gson().fromJson(mAppraiceGoodsBean
                , new TypeToken<List<AppraiceGoodsBean>>() {
                }.getType());

        View holderView = dialog.getHolderView();
        ImageView closeImageView = (ImageView) holderView.findViewById(R.id.ivClose);
        RecyclerView refundRecyclerView = (RecyclerView) holderView.findViewById(R.id.typeRecycler);
        TextView refundSumTV = (TextView) holderView.findViewById(R.id.refund_sum);

        if(!"".equals(lotteryCode)){
            refundSumTV.setText("共"+lotteryCode+"件");
        }

        DialogAdapter mAdapter = new DialogAdapter(activity,mType);
        refundRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    case R.id.sales_return_btn:
                        // Sends the whole parsed goods list as JSON, not just the tapped row. The
                        // goods count is taken from the adapter row at the clicked position, and
                        // the two trailing mode arguments are both "1".
                        ApplyRefundActivity.start(activity,new Gson().toJson(tempDatas),
                                mDetailBean.getFund_amount(),mAdapter.getData().get(position).getGoods_num()+"","1","1");
                        break;
                    default:
                        break;
                }
            }
        });



        closeImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        if (tempDatas != null && tempDatas.size() > 0) {
            List<RefundBean> mDatas = new ArrayList<>();
            for (AppraiceGoodsBean goodsBean : tempDatas) {
                RefundBean refundBean = new RefundBean("" + goodsBean.getGoods_id(),
                        goodsBean.getGoods_sum() + "", goodsBean.getImage(),
                        goodsBean.getTitle(), goodsBean.getReal_price(),
                        goodsBean.getOriginal_price(), goodsBean.getGoods_num() + "",
                        "", "" + goodsBean.getGoods_num(), goodsBean.getGoods_attribute_value_names()
                        , orderId,goodsBean.getGoods_order_id()+"");
                mDatas.add(refundBean);
            }
            mAdapter.setNewData(mDatas);
        }
        dialog.show();
        return dialog;
    }

    /**
     * Centered choice dialog with 60 margin on the left and right. activity builds the dialog,
     * while context is what launches ApplyRefundActivity. No goods or amount data is passed, only
     * mode flags.
     */
    public static DialogPlus selectActivityRefundDialog(final Context context,final Activity activity,OnGoodsTypeSelectListener mOnGoodsTypeSelectListener) {
        DialogPlus dialog = DialogPlus.newDialog(activity)
                .setContentBackgroundResource(R.drawable.shape_email_token_back)
                .setContentHolder(new ViewHolder(R.layout.dialog_select))
                .setContentWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setGravity(Gravity.CENTER)
                .setMargin(60, 0, 60, 0)
                .setCancelable(true)
                .setOnBackPressListener(new OnBackPressListener() {
                    @Override
                    public void onBackPressed(DialogPlus dialog) {
                        dialog.dismiss();
                    }
                })
                .create();

        View holderView = dialog.getHolderView();
        ImageView closeImageView = (ImageView) holderView.findViewById(R.id.ivClose);
        LinearLayout iKown = (LinearLayout) holderView.findViewById(R.id.internet);
        LinearLayout cancle = (LinearLayout) holderView.findViewById(R.id.local);


        // The "local" option dismisses first, then starts the refund screen with modes "2","2".
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                ApplyRefundActivity.start(context,"","",
                        "","2","2");
            }
        });

        // The "internet" option differs from the local one only in its first mode argument, "1"
        // instead of "2".
        iKown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                ApplyRefundActivity.start(context,"","",
                        "","1","2");
            }
        });



        closeImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });


        dialog.show();
        return dialog;
    }

}
