/*
 * Shows a two-column grid of pre-purchase goods, but only to a logged-in member. initialize reads
 * the stored user. A missing user or an is_member of 0 raises a prompt dialog, and any dismissal
 * of that dialog closes the screen. For a member, it asks the presenter for the list, whose result
 * arrives in getGoodsPurchased and fills adapter2. Tapping an item child opens
 * GoodsDetailActivity2 for that entry.
 */
package com.rj.xcqp.ui.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mirkowu.basetoolbar.BaseToolbar;
import com.rj.xcqp.R;
import com.rj.xcqp.adapter.GoodsPurchasedAdapter;
import com.rj.xcqp.base.RefreshActivity;
import com.rj.xcqp.bean.GoodsPurchasedBean;
import com.rj.xcqp.bean.UserInfoBean;
import com.rj.xcqp.ui.contract.GoodsPurchasedContract;
import com.rj.xcqp.ui.presenter.GoodsPurchasedPresenter;
import com.rj.xcqp.utils.SPManager;
import com.softgarden.baselibrary.dialog.PromptDialog;
import com.softgarden.baselibrary.utils.ContextUtil;

import java.util.List;

/**
 * <p>描述：商品预购</p>
 */
public class GoodsPurchasedActivity extends RefreshActivity<GoodsPurchasedPresenter> implements GoodsPurchasedContract.Display {
    /**
     * Launches the screen without extras; everything it needs comes from the stored user.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, GoodsPurchasedActivity.class);
        context.startActivity(intent);
    }


    private GoodsPurchasedAdapter adapter2;

    /**
     * Created on the first showVipDialog call and reused after that, so its text and buttons
     * reflect the user read at that first call.
     */
    private PromptDialog promptDia;

    private UserInfoBean userInfoBean;

    @Nullable
    @Override
    protected BaseToolbar.Builder setToolbar(@NonNull BaseToolbar.Builder builder) {
        return builder.setTitle("商品预购")
                .setBottomDivider(ContextUtil.getColor(R.color.viewLine), 1);
    }

    @Override
    public void getGoodsPurchased(List<GoodsPurchasedBean> data) {
        setLoadData(adapter2, data);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_purchased;
    }

    @Override
    protected void initialize() {
        initRecyclerView();
        userInfoBean = SPManager.getUserInfo();
        // is_member is stored as a string and parsed with Integer.valueOf, which throws
        // NumberFormatException for non-numeric text. A null user short-circuits before the parse.
        if(userInfoBean==null||Integer.valueOf(userInfoBean.getIs_member())==0){
            showVipDialog();
        }else{
            // The user id string is parsed to an int for the request, and 171 is passed unchanged
            // as the second argument.
            getPresenter().getGoodsPurchased(Integer.parseInt((userInfoBean.getUser_id())),171);
        }
        GridLayoutManager manager = new GridLayoutManager(getContext(),2);
        adapter2 = new GoodsPurchasedAdapter(getContext());
        adapter2.setEnableLoadMore(true);
        adapter2.setOnLoadMoreListener(this,mRecyclerView);
        adapter2.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {

                // Uses the stored user id, the tapped row's goods id converted to a string, and
                // its record id. i indexes adapter2's current data list.
                GoodsDetailActivity2.start(getContext(),Integer.parseInt(userInfoBean.getUser_id()),""+adapter2.getData().get(i).getGoodsId(),adapter2.getData().get(i).getId(),1);
            }
        });
        mRecyclerView.setLayoutManager(manager);
        adapter2.setEmptyView(R.layout.item_empty_search);
        mRecyclerView.setAdapter(adapter2);
    }
    @Override
    public void showVipDialog() {
        // Reads the user again and builds the dialog only while promptDia is null. It then shows
        // the dialog unless it is already showing.
        final UserInfoBean userInfo = SPManager.getUserInfo();
        if (promptDia == null) {
            promptDia = new PromptDialog(getContext());
            promptDia.setTitle("");

            if (userInfo == null) {
                promptDia.setContent("尚未登录无法查看任何商品信息 请先登录账号或者注册成为VIP 如有疑问可联系客服：400-000-0000");
                // Without a login, the negative button is Register and the positive is Login. A
                // non-member gets only a positive Become-VIP button.
                promptDia.setNegativeButton("注册", R.color.white);
                promptDia.setPositiveButton("登录", R.color.white);
            } else {
                if (Integer.valueOf(userInfo.getIs_member()) == 0) {
                    promptDia.setContent("       非VIP无法查看任何商品信息           现在就申请成为VIP吧 如有疑问可联系客服：400-000-0000");
                    promptDia.setPositiveButton("成为VIP", R.color.white);
                } else {
                    promptDia.dismiss();
                }
            }
            promptDia.setCanceledOnTouchOutside(false);
            promptDia.setOnButtonClickListener(new PromptDialog.OnButtonClickListener() {
                @Override
                public void onButtonClick(PromptDialog dialog, boolean isPositive) {
                    if (isPositive) {
                        if (userInfo == null) {
                            LoginActivity.start(getContext(), false);
                        } else {
                            ApplyVipActivity.start(getContext(), "1");
                        }
                    } else {
                        // The negative button opens registration and dismisses the dialog, which
                        // through the dismiss listener also finishes this activity. The positive
                        // button starts the next screen but leaves the dialog up.
                        RegistActivity.start(getContext());
                        dialog.dismiss();
                    }
                }
            });
            promptDia.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    // Any dismissal closes this screen, so a user who is not a member cannot stay
                    // on the list.
                    finish();
                }
            });
        }
        if (!promptDia.isShowing()) {
            promptDia.show();
        }
    }
    /**
     * Left empty, so refresh or load-more requests routed here fetch nothing.
     */
    @Override
    public void loadData() {

    }
}
