/*
 * Lists auto parts that fit one vehicle, optionally narrowed to one root category, and lets
 * members add them to the cart or buy them. The arguments set by newInstance pick which presenter
 * query runs, and the reply reaches getCarGoodsModles, which builds the list adapter. A member's
 * add tap fetches goods detail; getGoodsDetail checks stock, shelf state and login, then opens a
 * retail or VIP spec dialog whose callbacks call addCart, addOrder or addOrder2. The presenter's
 * replies close any open dialog, and the order replies open the order preview. mDetailBean and
 * currId carry state from the detail and dialog steps to those replies.
 */
package com.rj.xcqp.ui.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.orhanobut.dialogplus.DialogPlus;
import com.rj.xcqp.R;
import com.rj.xcqp.adapter.CodeVinCarGoodsAdapter;
import com.rj.xcqp.adapter.TypeVipSelectAdapter;
import com.rj.xcqp.base.RefreshFragment;
import com.rj.xcqp.bean.CodeCarGoodsBean;
import com.rj.xcqp.bean.CodeVinCarGoodsBean;
import com.rj.xcqp.bean.GoodsDetailBean;
import com.rj.xcqp.bean.OrderPreviewBean;
import com.rj.xcqp.bean.UserInfoBean;
import com.rj.xcqp.ui.activity.ApplyVipActivity;
import com.rj.xcqp.ui.activity.GoodsDetailActivity;
import com.rj.xcqp.ui.activity.LoginActivity;
import com.rj.xcqp.ui.activity.OrderPreviewActivity;
import com.rj.xcqp.ui.contract.CodeCarGoodesContract;
import com.rj.xcqp.ui.presenter.CodeCarGoodesPresenter;
import com.rj.xcqp.utils.DiaLogUtils;
import com.rj.xcqp.utils.LogUtils;
import com.rj.xcqp.utils.OtherUtils;
import com.rj.xcqp.utils.SPManager;
import com.softgarden.baselibrary.dialog.PromptDialog;
import com.softgarden.baselibrary.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class CodeCarGoodesFragment  extends RefreshFragment<CodeCarGoodesPresenter> implements CodeCarGoodesContract.Display {

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    /**
     * Replaced by a new adapter on each list reply; the click listeners read rows back from it by
     * position.
     */
    CodeVinCarGoodsAdapter mAdapter;
    String categoryId;
    String vehicleId;
    /**
     * Read as a number in initEventAndData, so it must hold an integer string; 1 selects the
     * second query variant.
     */
    String type;
    TypeVipSelectAdapter mVipAdapter;
    /**
     * Each holds the last spec dialog of its kind so that a cart or order reply can dismiss it;
     * either may be null if that flow never ran.
     */
    DialogPlus cartDia, cartVipDia;
    PromptDialog promptDia;
    /**
     * Set by the retail dialog's returnET callback; nothing else in this class reads it.
     */
    EditText mEtCount;
    /**
     * Detail of the item last tapped for adding; both spec dialogs and both order replies read it,
     * so it must be set before they run.
     */
    GoodsDetailBean mDetailBean;
    /**
     * Written only by the retail dialog's buy callback and read by both order replies, so the VIP
     * flow sees whatever the retail flow last left here.
     */
    String currId = "";
    /**
     * The three strings are stored under the keys that initEventAndData and getCarGoodsModles read
     * back; categoryId is read only when results arrive.
     */
    public static CodeCarGoodesFragment newInstance(String strId,String vehicleId,String type){
        Bundle bundle = new Bundle();
        CodeCarGoodesFragment instance = new CodeCarGoodesFragment();
        bundle.putString("categoryId", strId);
        bundle.putString("vehicleId", vehicleId);
        bundle.putString("type", type);
        instance.setArguments(bundle);
        return instance;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_cincode_select;
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void initEventAndData() {
        vehicleId = getArguments().getString("vehicleId");
        type = getArguments().getString("type");
        // Integer.valueOf throws if type is null or not numeric, so the caller must pass a
        // parsable value.
        if (Integer.valueOf(type).intValue()==1){
            getPresenter().getCarGoodsModles2(vehicleId);
        }else {
            getPresenter().getCarGoodsModles(vehicleId);
        }


    }

    @Override
    protected void loadData() {

    }
    @Override
    public void getCarGoodsModles(CodeCarGoodsBean bean) {
        // A categoryId of "0" shows every part; any other value keeps only parts whose root
        // category id string is equal to it.
        categoryId = getArguments().getString("categoryId");
        // The add listeners below read membership from this userInfo object, fetched when the list
        // is built, not from a fresh lookup at tap time.
        UserInfoBean userInfo = SPManager.getUserInfo();
        List<CodeCarGoodsBean.CodeCarVinGoodsBean> dataList = bean.getList();
        // Example: with categoryId "0" every returned part becomes a row; with "3" the else branch
        // keeps only parts whose root category id is "3".
        if (Integer.valueOf(categoryId)==0){
            // An empty or null list leaves the recycler view with whatever adapter it had.
            if (dataList != null && dataList.size() > 0) {

                List<CodeVinCarGoodsBean> dataList1 = new ArrayList<>();
                for (CodeCarGoodsBean.CodeCarVinGoodsBean vinBean : dataList) {
                    CodeCarGoodsBean.CodeCarVinGoodsBean.autoPartsBrandBean brandBean = vinBean.getAutoPartsBrand();
                    // Cover image is joined with "" so a null image becomes the text "null" rather
                    // than a null reference.
                    dataList1.add(new CodeVinCarGoodsBean(vinBean.getCoverImg() + "", vinBean.getPartNumber(), vinBean.getCatentryId(), vinBean.getIs_show_goods(), vinBean.getSalePrice(), brandBean.getBrandName(), vinBean.getCatentryName(),vinBean.getStatus()));
                }

                mAdapter = new CodeVinCarGoodsAdapter(getContext(), new CodeVinCarGoodsAdapter.OnAddShopCartListener() {
                    @Override
                    public void addClick(int posi) {
                        // Members (is_member 1) fetch goods detail by part number, which leads to
                        // getGoodsDetail; every other value opens the VIP prompt.
                        if (Integer.valueOf(userInfo.getIs_member()).intValue()==1){
                            getPresenter().getGoodsDetail1(mAdapter.getData().get(posi).getPartNumber());

                        }else {
                            showVipDialog();

                        }
                    }
                });
                mAdapter.setNewData(dataList1);
                mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // A part opens its detail page only when is_show_goods is 1; otherwise a
                        // centered short toast appears.
                        if (mAdapter.getData().get(position).getIs_show_goods()==1){
                            GoodsDetailActivity.start(getContext(),mAdapter.getData().get(position).getPartNumber(),2);
                        }else {
                            Toast toast = Toast.makeText(mContext, "暂无此商品详情", Toast.LENGTH_SHORT);
                            toast.setGravity(Gravity.CENTER, 0, 0);
                            toast.show();
                        }

                    }
                });
                mRecyclerView.setAdapter(mAdapter);
            }
        }else {
            if (dataList != null && dataList.size() > 0) {

                List<CodeVinCarGoodsBean> dataList1 = new ArrayList<>();
                for (CodeCarGoodsBean.CodeCarVinGoodsBean vinBean : dataList) {
                    // Exact string match, so a category id that differs only in format (for
                    // example a leading zero) does not match.
                    if (vinBean.getCatentryCategory().getRootCategoryId().equals(categoryId)){
                        CodeCarGoodsBean.CodeCarVinGoodsBean.autoPartsBrandBean brandBean = vinBean.getAutoPartsBrand();
                        dataList1.add(new CodeVinCarGoodsBean(vinBean.getCoverImg() + "", vinBean.getPartNumber(), vinBean.getCatentryId(), vinBean.getIs_show_goods(), vinBean.getSalePrice(), brandBean.getBrandName(), vinBean.getCatentryName(),vinBean.getStatus()));

                    }
                }

                // Same member check and detail fetch as the unfiltered branch, applied to the
                // filtered rows.
                mAdapter = new CodeVinCarGoodsAdapter(getContext(), new CodeVinCarGoodsAdapter.OnAddShopCartListener() {
                    @Override
                    public void addClick(int posi) {
                        if (Integer.valueOf(userInfo.getIs_member()).intValue()==1){


                            getPresenter().getGoodsDetail1(mAdapter.getData().get(posi).getPartNumber());
                        }else {

                            showVipDialog();
                        }                    }
                });
                mAdapter.setNewData(dataList1);
                mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        if (mAdapter.getData().get(position).getIs_show_goods()==1){
                            GoodsDetailActivity.start(getContext(),mAdapter.getData().get(position).getPartNumber(),2);
                        }else {
                            Toast toast = Toast.makeText(mContext, "暂无此商品详情", Toast.LENGTH_SHORT);
                            toast.setGravity(Gravity.CENTER, 0, 0);
                            toast.show();
                        }
                    }
                });
                mRecyclerView.setAdapter(mAdapter);
            }
        }

    }


    @Override
    public void getGoodsDetail(final GoodsDetailBean bean) {
        // Stored before the checks so the spec dialogs and order replies work from this detail.
        mDetailBean = bean;
        // Zero or negative inventory shows a centered out-of-stock toast and opens no dialog.
        if (bean.getInventory()>0) {
            // A putaway value of 0 ends the flow silently, with no message.
            if (Integer.valueOf(bean.getPutaway()).intValue()==0){
                return;
            }

            // A user who is not logged in is sent to login and no dialog opens; the tap must be
            // repeated afterwards.
            if (!OtherUtils.isLogined()) {
                LoginActivity.start(getContext(), true);
                return;
            }
            if (bean != null) {
                // Goods of type "2" use the VIP spec dialog; any other type uses the retail one.
                if ("2".equals(bean.getType())) {
                    getVipTypeData(1,1);
                } else {
                    LogUtils.i("DemoShop","零售_tvAddCart");
                    getTypeData(1,1);
                }
            }
        }else{
            Toast toast = Toast.makeText(mContext, "该商品暂无库存", Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();

        }
    }

    @Override
    public void addCart(String result) {
        // Closes both dialogs, since the cart call may come from either flow.
        ToastUtil.s("添加成功");
        if (cartDia != null) {
            cartDia.dismiss();
        }
        if (cartVipDia != null) {
            cartVipDia.dismiss();
        }

    }
    /**
     * Builds and shows the retail spec dialog only when a detail is loaded; lCurrPage is not used
     * inside.
     */
    private void getTypeData(int lType, final int lCurrPage) {

        if (mDetailBean!=null){

            cartDia = DiaLogUtils.showProductTypeSelectDialog(getActivity(), lType, 0, 1, mDetailBean, new DiaLogUtils.OnGoodsTypeSelectListener() {

                @Override
                public void OnGoodsTypeSelect(DialogPlus dialog, int type, String currId, String currData) {
                    // Only a select callback with type 1 adds to the cart; other types do nothing
                    // here.
                    if (type == 1) {

                        // The warehouse id always comes from the first specification entry,
                        // whichever spec was chosen, so the specification list must not be empty.
                        getPresenter().addCart(mDetailBean.getGoods_id() + "", TextUtils.isEmpty(currId) ? "" : currId, currData, "", "0","",mDetailBean.getSpecification_list().get(0).getGoods_warehouse_id());
                    }
                }

                @Override
                public void OnGoodsTypeSelect(DialogPlus dialog, int tvPosi, String currData) {
                    LogUtils.i("我的1", currData);
                }

                @Override
                public void returnET(DialogPlus dialog, EditText editText) {
                    mEtCount = editText;
                }

                @Override
                public void OnoverTimeAddCart(DialogPlus dialog, int tvPosi, String currData) {

                }

                @Override
                public void OnoverTimeAddCart(DialogPlus dialog, int type, String currId, String currData) {

                    // Unlike the select callback, this one adds to the cart without checking the
                    // type.
                    getPresenter().addCart(mDetailBean.getGoods_id() + "", TextUtils.isEmpty(currId) ? "" : currId, currData, "", "0","",mDetailBean.getSpecification_list().get(0).getGoods_warehouse_id());

                }

                @Override
                public void OnOverTimeBuy(DialogPlus dialog, int tvPosi, String currData) {

                }

                @Override
                public void OnOverTimeBuy(DialogPlus dialog, int type, String currId, String rsvrNo) {
                    // Saved so addOrder can look the spec up again with getText once the order
                    // reply arrives.
                    CodeCarGoodesFragment.this.currId = currId;

                    if (mDetailBean != null) {
                        // getText with mode 2 returns the price id of the spec matching currId, or
                        // "" when none matches.
                        getPresenter().addOrder(mDetailBean.getGoods_id() + "",rsvrNo, getText(mDetailBean, currId, 2), "", 0);
                    }
                }

                @Override
                public void returnAdapter(DialogPlus dialog, TypeVipSelectAdapter adapter) {

                }
            });
            cartDia.show();
        }
    }

    /**
     * Builds and shows the VIP spec dialog when a detail is loaded; the selection travels in
     * currData instead of a single spec id.
     */
    private void getVipTypeData(int lType, final int lCurrPos) {
        if (mDetailBean!=null){
            cartVipDia = DiaLogUtils.showProductVipTypeSelectDialog(getActivity(), lType, 0, 1, mDetailBean, new DiaLogUtils.OnGoodsTypeSelectListener() {

                @Override
                public void OnGoodsTypeSelect(DialogPlus dialog, int tvPosi, String currId, String currData) {
                }

                @Override
                public void returnET(DialogPlus dialog, EditText editText) {
                }

                @Override
                public void OnoverTimeAddCart(DialogPlus dialog, int tvPosi, String currData) {
                    // Passes the selection as the fourth argument, with id and data left empty,
                    // unlike the retail calls.
                    getPresenter().addCart(mDetailBean.getGoods_id() + "", "", "", currData, "0","",mDetailBean.getSpecification_list().get(0).getGoods_warehouse_id());

                }

                @Override
                public void OnOverTimeBuy(DialogPlus dialog, int tvPosi, String currId, String currData) {
                }

                @Override
                public void returnAdapter(DialogPlus dialog, TypeVipSelectAdapter adapter) {
                    // Kept from the dialog so the fragment holds the VIP list adapter.
                    mVipAdapter = adapter;
                }

                @Override
                public void OnGoodsTypeSelect(DialogPlus dialog, int type, String currData) {


                    // "[]" is an empty selection list, so nothing is sent and a prompt asks the
                    // user to choose goods.
                    if ("[]".equals(currData)) {
                        ToastUtil.s("请选择商品");
                        return;
                    }
                    if (type == 1) {
                        getPresenter().addCart(mDetailBean.getGoods_id() + "", "", "", currData, "0","",mDetailBean.getSpecification_list().get(0).getGoods_warehouse_id());
                    }


                }

                @Override
                public void OnoverTimeAddCart(DialogPlus dialog, int type, String currId, String currData) {

                }

                @Override
                public void OnOverTimeBuy(DialogPlus dialog, int type, String currData) {


                    if (mDetailBean != null) {
                        // Sends the selection to addOrder2, whose reply opens the order preview.
                        getPresenter().addOrder2(mDetailBean.getGoods_id() + "", "", "", "", currData, 0);
                    }

                }
            });
            cartVipDia.show();
        }
    }
    /**
     * 申请VIP弹框提示
     */
    @Override
    public void showVipDialog() {
        UserInfoBean userInfo = SPManager.getUserInfo();
        // The dialog is built once; the check on the field also means a member who reaches here
        // with no dialog yet is shown nothing.
        if (promptDia == null && Integer.valueOf(userInfo.getIs_member()).intValue()==0) {
            promptDia = new PromptDialog(getContext());
            promptDia.setTitle("");
            promptDia.setContent("       非VIP无法查看任何商品信息           现在就申请成为VIP吧 如有疑问可联系客服：400 123 4567");
            promptDia.setPositiveButton("成为VIP", R.color.white);
            // The user must press a button to leave the dialog; a tap outside does nothing.
            promptDia.setCanceledOnTouchOutside(false);
            promptDia.setOnButtonClickListener(new PromptDialog.OnButtonClickListener() {
                @Override
                public void onButtonClick(PromptDialog dialog, boolean confirm) {
                    // Confirm opens the VIP application screen without dismissing the dialog; the
                    // other button only dismisses it.
                    if (confirm) {
                        ApplyVipActivity.start(getContext(), "1");
                    } else {
                        dialog.dismiss();
                    }
                }
            });
            promptDia.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    promptDia.dismiss();
                }
            });
        }
        // Guards against showing a dialog that is already visible, for example after repeated
        // taps.
        if (promptDia != null && !promptDia.isShowing()) {
            promptDia.show();
        }
    }
    /**
     * Finds the spec whose price id, as a string, equals str and returns one of its fields by
     * mode: 0 name, 1 attribute value ids, 2 price id, anything else score. Example: str "15" with
     * a spec whose price id is 15 and mode 2 returns "15"; no matching spec returns "".
     */
    private static String getText(GoodsDetailBean lBean, String str, int type) {
        for (GoodsDetailBean.SpecificationListBean bean : lBean.getSpecification_list()) {
            if (str.equals(bean.getGoods_attribute_value_price_id() + "")) {
                return type == 0 ? bean.getSpecification_name() : type == 1 ? bean.getGoods_attribute_value_ids() : type == 2 ? bean.getGoods_attribute_value_price_id() + "" : bean.getScore() + "";
            }
        }
        return "";
    }

    @Override
    public void addOrder(OrderPreviewBean bean, int type) {

        if (cartDia != null) {
            cartDia.dismiss();
        }
        if (cartVipDia != null) {
            cartVipDia.dismiss();
        }

        // Attaches the chosen spec's price id before the bean is sent to the preview as JSON.
        bean.setNeedId(getText(mDetailBean, currId, 2));
        String strBean = new Gson().toJson(bean);
        OrderPreviewActivity.start(getContext(), 1, strBean, "", type, 0);
    }

    @Override
    public void addOrder2(OrderPreviewBean bean, int type) {
        if (cartDia != null) {
            cartDia.dismiss();
        }
        if (cartVipDia != null) {
            cartVipDia.dismiss();
        }

        // Uses the same currId as addOrder, even though the VIP flow never sets it.
        bean.setNeedId(getText(mDetailBean, currId, 2));
        String strBean = new Gson().toJson(bean);
        OrderPreviewActivity.start(getContext(), 1, strBean, "", type, 0);
    }

}
