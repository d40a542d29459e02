/*
 * Screen for submitting a return request. It reads a goods JSON array, refund sum, goods count,
 * type and state from its starting Intent, asks the presenter for the return address and couriers,
 * and shows the form as a row in a horizontal RecyclerView. Type 1 builds the row from the return
 * address and submits a mailed return; type 2 uses the first collection address and submits a
 * pickup request. Picked images go through Matisse, are uploaded by the presenter and written back
 * into the row and slot that asked for them. Each success callback and the back key open
 * BackAndSaleListActivity.
 */
package com.rj.xcqp.ui.activity;

import android.content.Context;
import android.content.Intent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mirkowu.basetoolbar.BaseToolbar;
import com.rj.xcqp.R;
import com.rj.xcqp.adapter.ApplyRefundAdapter;
import com.rj.xcqp.base.EventBusBean;
import com.rj.xcqp.base.RefreshActivity;
import com.rj.xcqp.bean.AddressBean;
import com.rj.xcqp.bean.ApplyRefundBean;
import com.rj.xcqp.bean.ApplygoodsBean;
import com.rj.xcqp.bean.AppraiceGoodsBean;
import com.rj.xcqp.bean.CourierBean;
import com.rj.xcqp.bean.RefundBackBean;
import com.rj.xcqp.bean.RefundBean;
import com.rj.xcqp.ui.contract.ApplyRefundContract;
import com.rj.xcqp.ui.presenter.ApplyRefundPresenter;
import com.rj.xcqp.utils.EventBusUtils;
import com.rj.xcqp.utils.LogUtils;
import com.rj.xcqp.utils.OtherUtils;
import com.rj.xcqp.utils.RefundDiaLog;
import com.rj.xcqp.utils.StringUtils;
import com.softgarden.baselibrary.utils.L;
import com.softgarden.baselibrary.utils.ToastUtil;
import com.zhihu.matisse.Matisse;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the contract's Display callbacks, which the presenter calls with server results;
 * loadData and onEventBus override hooks of RefreshActivity.
 */
public class ApplyRefundActivity extends RefreshActivity<ApplyRefundPresenter> implements ApplyRefundContract.Display {

    @BindView(R.id.mRefundView)
    RecyclerView mRefundView;
    @BindView(R.id.tvSubmit)
    TextView tvSubmit;
    @BindView(R.id.refund_Sum)
    TextView refund_Sum;
    ApplyRefundAdapter mAdapter;
    List<ApplyRefundBean> mDatas = new ArrayList<>();
    /**
     * Row index and image slot (1 to 3) of the pending image pick, saved in imageClick and read in
     * onActivityResult, because the picker result carries no row context.
     */
    int mPosi1;
    int mPosi2;

    /**
     * All five values travel as String extras. type is later parsed with Integer.valueOf, so it
     * must be numeric, and jsonStr is parsed as a JSON array of AppraiceGoodsBean.
     */
    public static void start(Context context, String jsonStr, String refund_Sum, String goodsum, String type, String state) {
        Intent starter = new Intent(context, ApplyRefundActivity.class);
        starter.putExtra("jsonStr", jsonStr);
        starter.putExtra("refund_sum", refund_Sum);
        starter.putExtra("goodsum", goodsum);
        starter.putExtra("type", type);
        starter.putExtra("state", state);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.refund_apply;
    }

    @Nullable
    @Override
    protected BaseToolbar.Builder setToolbar(@NonNull BaseToolbar.Builder builder) {
        // No toolbar builder is supplied; back navigation goes through the ivBack view handled in
        // onClick.
        return null;
    }

    @Override
    protected void initialize() {
        // Extras are read once here; the listener below captures jsonStr, so the dialog always
        // gets the goods JSON the screen was started with.
        final String refund_sum = getIntent().getStringExtra("refund_sum");
        final String jsonStr = getIntent().getStringExtra("jsonStr");
        refund_Sum.setText(refund_sum + "");

        mAdapter = new ApplyRefundAdapter(getContext(), new ApplyRefundAdapter.OnBackAndSaleListener() {
            @Override
            public void imageClick(int pos1, int pos2) {
                // Remember which row and slot asked for an image; request code 1 passed to
                // openImages is the code onActivityResult checks for.
                mPosi1 = pos1;
                mPosi2 = pos2;
                OtherUtils.openImages(getActivity(), 1);
            }

            @Override
            public void showdialogClick() {
                RefundDiaLog.showActivityRefundDialog(getActivity(), jsonStr, "", "1", new RefundDiaLog.OnGoodsTypeSelectListener() {
                }, "0");
            }
        });
        mRefundView.setAdapter(mAdapter);
        // Horizontal layout, so form rows scroll sideways instead of stacking.
        mRefundView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // Starts the address and courier requests; the form stays empty until the presenter calls
        // refundAddress back.
        loadData();
    }

    /**
     * Address callback that builds the single form row. A non-empty jsonStr goes through getData,
     * which embeds the goods JSON; an empty one builds the row with an empty goods string, which
     * the submit checks reject.
     */
    @Override
    public void refundAddress(ApplyRefundBean applyRefundBean) {
        String jsonStr = getIntent().getStringExtra("jsonStr");
        String type = getIntent().getStringExtra("type");
        String state = getIntent().getStringExtra("state");
        String goodsum = getIntent().getStringExtra("goodsum");
        if (jsonStr.length() > 0) {
            Gson gson = new Gson();
            mDatas = getData(gson.fromJson(jsonStr, new TypeToken<List<AppraiceGoodsBean>>() {
            }.getType()), applyRefundBean);
            mAdapter.setNewData(mDatas);
        } else {
            // Type 1 takes the flat return address fields and an empty last argument. Other types
            // take the first getCollection_address entry, join area and detailed address with no
            // separator ("A" + "B" gives "AB") and pass that entry's id last.
            if (Integer.valueOf(type) == 1) {
                List<ApplyRefundBean> mDatas = new ArrayList<>();
                mDatas.add(new ApplyRefundBean("", applyRefundBean.getDetail_address(),
                        applyRefundBean.getContact_number(),
                        applyRefundBean.getContacts(), applyRefundBean.getId(), type, state, goodsum, ""));
                mAdapter.setNewData(mDatas);
            } else {
                List<ApplyRefundBean> mDatas = new ArrayList<>();
                mDatas.add(new ApplyRefundBean("",
                        applyRefundBean.getCollection_address().get(0).getAddress() +
                                applyRefundBean.getCollection_address().get(0).getDetailed_address(),
                        applyRefundBean.getCollection_address().get(0).getMobile(),
                        applyRefundBean.getCollection_address().get(0).getConsignee(),
                        applyRefundBean.getId(), type, state, goodsum, applyRefundBean.getCollection_address().get(0).getId()));
                mAdapter.setNewData(mDatas);
            }
        }
    }

    /**
     * Same type branching as refundAddress, but the goods list is serialised back to JSON as the
     * first argument, so the row carries the goods.
     */
    private List<ApplyRefundBean> getData(List<AppraiceGoodsBean> goods, ApplyRefundBean applyRefundBean) {
        String type = getIntent().getStringExtra("type");
        String state = getIntent().getStringExtra("state");
        String goodsum = getIntent().getStringExtra("goodsum");
        List<ApplyRefundBean> mData = new ArrayList<>();
        if (Integer.valueOf(type) == 1) {
            Gson gson = new Gson();
            mData.add(new ApplyRefundBean(gson.toJson(goods), applyRefundBean.getDetail_address(),
                    applyRefundBean.getContact_number(),
                    applyRefundBean.getContacts(), applyRefundBean.getId(), type, state, goodsum, ""));
        } else {
            Gson gson = new Gson();
            mData.add(new ApplyRefundBean(gson.toJson(goods), applyRefundBean.getCollection_address().get(0).getAddress() +
                    applyRefundBean.getCollection_address().get(0).getDetailed_address(),
                    applyRefundBean.getCollection_address().get(0).getMobile(),
                    applyRefundBean.getCollection_address().get(0).getConsignee(),
                    applyRefundBean.getId(), type, state, goodsum, applyRefundBean.getCollection_address().get(0).getId()));
        }

        return mData;
    }


    /**
     * Submit validates the first row only (plus judgeIsNext over all rows for type 1). It then
     * rebuilds the goods payload from the Intent's jsonStr, not from the row, as a JSON list of
     * goods id, count and attribute names.
     */
    @OnClick({R.id.tvSubmit, R.id.ivBack})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvSubmit:
                String type = getIntent().getStringExtra("type");
                if (Integer.valueOf(type) == 1) {
                    // Type 1 requires, in this order, a reason and a tracking number on every row,
                    // goods, at least one voucher image and a courier. The first missing one shows
                    // a toast, and break skips submission.
                    if (!judgeIsNext()) {
                        break;
                    }
                    if (TextUtils.isEmpty(mAdapter.getData().get(0).getJsonStr())) {
                        ToastUtil.s("退货商品不能为空");
                        break;
                    }
                    if (TextUtils.isEmpty(getImages(mAdapter.getData().get(0)))) {
                        ToastUtil.s("退货凭证不能为空");
                        break;
                    }
                    if (TextUtils.isEmpty(mAdapter.getData().get(0).getCourier())) {
                        ToastUtil.s("快递公司不能为空");
                        break;
                    }
                    String refund_sum = getIntent().getStringExtra("refund_sum");
                    String jsonStr = getIntent().getStringExtra("jsonStr");
                    String goodsum = getIntent().getStringExtra("goodsum");
                    Gson gson = new Gson();
                    List<AppraiceGoodsBean> fromJson1 = gson.fromJson(jsonStr, new TypeToken<List<AppraiceGoodsBean>>() {
                    }.getType());
                    List<ApplygoodsBean> arrayList = new ArrayList<>();
                    // Each goods entry becomes string id, count and attribute names; for example
                    // id 5 with num 2 gives ("5", "2", names).
                    for (AppraiceGoodsBean fromJson : fromJson1) {
                        arrayList.add(new ApplygoodsBean(fromJson.getGoods_id() + "", fromJson.getGoods_num() + "", fromJson.getGoods_attribute_value_names()));
                    }

                    // Images are sent as the comma-joined string built by getImages.
                    getPresenter().refundApplyOrder(refund_sum, mAdapter.getData().get(0).getExpress()
                            , mAdapter.getData().get(0).getContent(), getImages(mAdapter.getData().get(0)), gson.toJson(arrayList)
                            , goodsum, mAdapter.getData().get(0).getId(), mAdapter.getData().get(0).getCourier());
                } else if (Integer.valueOf(type) == 2) {

                    // Type 2 (pickup) checks goods, a pickup date and a reason. No images or
                    // tracking number are required, and address and phone come from the row, so an
                    // address picked through event 6 is what gets sent.
                    if (TextUtils.isEmpty(mAdapter.getData().get(0).getJsonStr())) {
                        ToastUtil.s("退货商品不能为空");
                        break;
                    }
                    if (TextUtils.isEmpty(mAdapter.getData().get(0).getDate())) {
                        ToastUtil.s("上门时间不能为空");
                        break;
                    }
                    if (TextUtils.isEmpty(mAdapter.getData().get(0).getContent())) {
                        ToastUtil.s("退货原因不能为空");
                        break;
                    }
                    String refund_sum = getIntent().getStringExtra("refund_sum");
                    String goodsum = getIntent().getStringExtra("goodsum");
                    String jsonStr = getIntent().getStringExtra("jsonStr");
                    Gson gson = new Gson();
                    List<AppraiceGoodsBean> fromJson1 = gson.fromJson(jsonStr, new TypeToken<List<AppraiceGoodsBean>>() {
                    }.getType());
                    List<ApplygoodsBean> arrayList = new ArrayList<>();
                    for (AppraiceGoodsBean fromJson : fromJson1) {
                        arrayList.add(new ApplygoodsBean(fromJson.getGoods_id() + "", fromJson.getGoods_num() + "", fromJson.getGoods_attribute_value_names()));
                    }
                    getPresenter().refundApplyLocalOrder(refund_sum, mAdapter.getData().get(0).getDate()
                            , mAdapter.getData().get(0).getContent(), gson.toJson(arrayList), goodsum
                            , mAdapter.getData().get(0).getId(), mAdapter.getData().get(0).getDetail_address()
                            , mAdapter.getData().get(0).getContact_number());
                }
                // A type other than 1 or 2 reaches here without submitting anything.
                break;

            case R.id.ivBack:
                // Back goes to the list screen with argument 0, the same as onKeyDown.
                BackAndSaleListActivity.start(getContext(), 0);
                break;
        }
    }

    /**
     * Builds a JSON list of RefundBackBean with one entry per row that has a reason, all sharing
     * one id string. Prepending reverses order: goods order ids 3 then 7 give "3," then "7,3,",
     * trimmed to "7,3". At least one goods entry is needed for the length - 1 trim.
     */
    private String getSubmitStr() {

        String ids = "";
        List<RefundBackBean> list = new ArrayList<>();
        String jsonStr = getIntent().getStringExtra("jsonStr");
        Gson gson = new Gson();
        List<AppraiceGoodsBean> fromJson1 = gson.fromJson(jsonStr, new TypeToken<List<AppraiceGoodsBean>>() {
        }.getType());
        for (AppraiceGoodsBean llLeftGoods : fromJson1) {
            ids = llLeftGoods.getGoods_order_id() + "," + ids;
        }
        ids = ids.substring(0, ids.length() - 1);
        for (ApplyRefundBean applyRefundBean : mAdapter.getData()) {
            if (!TextUtils.isEmpty(applyRefundBean.getContent()))
                list.add(new RefundBackBean(ids, applyRefundBean.getContent(), getImages(applyRefundBean), applyRefundBean.getExpress()));
        }
        return gson.toJson(list);
    }


    /**
     * Joins the non-empty image slots in slot order with commas. For example "a", empty, "c" gives
     * "a,c", and all empty gives "".
     */
    private String getImages(ApplyRefundBean bean) {
        String images = "";
        if (!TextUtils.isEmpty(bean.getImage1())) {
            images = bean.getImage1() + ",";
        }
        if (!TextUtils.isEmpty(bean.getImage2())) {
            images += bean.getImage2() + ",";
        }
        if (!TextUtils.isEmpty(bean.getImage3())) {
            images += bean.getImage3() + ",";
        }
        // Drops the trailing comma left after the last appended slot.
        if (!TextUtils.isEmpty(images))
            images = images.substring(0, images.length() - 1);
        return images;
    }

    /**
     * Checks every row for a reason first, then every row for a tracking number, so a missing
     * reason is reported before any missing number.
     */
    private boolean judgeIsNext() {
        for (ApplyRefundBean applyRefundBean : mAdapter.getData()) {
            if (TextUtils.isEmpty(applyRefundBean.getContent())) {
                ToastUtil.s("退货原因不能为空");
                return false;
            }
        }
        for (ApplyRefundBean applyRefundBean : mAdapter.getData()) {
            if (TextUtils.isEmpty(applyRefundBean.getExpress())) {
                ToastUtil.s("快递单号不能为空");
                return false;
            }
        }
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.i("onActivityResult", "key = value");
        // Only the first selected path is used. It is converted with bitmapToString and sent as a
        // one-element JSON array together with the remembered row and slot.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            List<String> mSelected = Matisse.obtainPathResult(data);
            L.i("Matisse", "mSelected: " + mSelected);
            List<String> dataList = new ArrayList<>();
            dataList.add(OtherUtils.bitmapToString(mSelected.get(0)));
            getPresenter().uploadImage(mPosi1, mPosi2, new Gson().toJson(dataList));
        }
    }


    @Override
    public void uploadImage(int posi1, int posi2, List<String> data) {
        LogUtils.i("uploadImage", "posi1 = " + posi1 + "\n" + "posi2 = " + posi2);
        // The presenter echoes back the row and slot, so the uploaded result lands in the slot
        // that requested it.
        setImage(posi1, posi2, data);
    }

    @Override
    public void backAndSale2(String data) {
        ToastUtil.s("提交成功");
        // Code 20 is posted on every successful submission before returning to the list.
        EventBusUtils.post(20, null);
        BackAndSaleListActivity.start(getContext(), 0);
    }

    @Override
    public void refundCourier(List<CourierBean> mCourierList) {

    }

    @Override
    public void refundApplyOrder(String result) {
        ToastUtil.s("提交成功");
        EventBusUtils.post(20, null);
        BackAndSaleListActivity.start(getContext(), 0);
    }

    @Override
    public void refundApplyLocalOrder(String result) {
        ToastUtil.s("提交成功");
        EventBusUtils.post(20, null);
        BackAndSaleListActivity.start(getContext(), 0);
    }

    /**
     * Stores the first returned string in slot posi2 of row posi1. A slot outside 1 to 3 changes
     * nothing, but the row is still redrawn.
     */
    private void setImage(int posi1, int posi2, List<String> data) {
        switch (posi2) {
            case 1:
                mAdapter.getData().get(posi1).setImage1(data.get(0));
                break;

            case 2:
                mAdapter.getData().get(posi1).setImage2(data.get(0));
                break;

            case 3:
                mAdapter.getData().get(posi1).setImage3(data.get(0));
                break;
            default:
                break;
        }
        mAdapter.notifyItemChanged(posi1);

    }

    @Override
    public void loadData() {
        // Requests the address, whose callback builds the form, and the courier list.
        getPresenter().refundAddress();
        getPresenter().refundCourier();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Returning true consumes the back key, so the list screen opens instead of the
                // default finish.
                BackAndSaleListActivity.start(getContext(), 0);
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onEventBus(EventBusBean event) {
        super.onEventBus(event);
        switch (event.getCode()) {
            case 32:
                RefundBean defaultCourier = (RefundBean) event.getData();
                break;
            case 6:
                // Rebuild the form with the newly chosen collection address
                String type = getIntent().getStringExtra("type");
                String state = getIntent().getStringExtra("state");
                String goodsum = getIntent().getStringExtra("goodsum");
                String jsonStr = getIntent().getStringExtra("jsonStr");
                // Replaces the whole row, so anything already entered (reason, images, date,
                // tracking number) is discarded. The address id is used both as the row id and as
                // the collection address id.
                AddressBean addressBean = (AddressBean) event.getData();
                Gson gson = new Gson();
                List<AppraiceGoodsBean> fromJson1 = gson.fromJson(jsonStr, new TypeToken<List<AppraiceGoodsBean>>() {
                }.getType());
                List<ApplyRefundBean> mData = new ArrayList<>();
                // Gson returns null for an empty jsonStr, which becomes an empty goods string
                // here.
                mData.add(new ApplyRefundBean(fromJson1 == null ? "" : gson.toJson(fromJson1), addressBean.getAddress() + addressBean.getDetailed_address(),
                        addressBean.getMobile(), addressBean.getConsignee(), addressBean.getGoods_collection_address_id() + "",
                        type, state, goodsum, addressBean.getGoods_collection_address_id() + ""));
                mAdapter.setNewData(mData);
                break;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // On every touch-down the keyboard is hidden before normal dispatch, so tapping outside an
        // input closes it.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            StringUtils.hideKeyboard(event, getCurrentFocus(), this);
        }
        return super.dispatchTouchEvent(event);
    }


}
