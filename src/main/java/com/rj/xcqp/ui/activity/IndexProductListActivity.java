/*
 * Shows one of three paged goods lists in a two-column staggered grid, selected by the int "type"
 * extra, but only for a stored user whose is_member value parses to a non-zero number; anyone else
 * gets a prompt dialog instead. initialize sets the toolbar title and asks the presenter for page
 * 1 of the chosen list. loadData asks again with the base class's current mPage. Each presenter
 * callback replaces the adapter's data when mPage is 1 and appends it otherwise. Dismissing the
 * prompt dialog finishes the activity, so a non-member never stays on this screen.
 */
package com.rj.xcqp.ui.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mirkowu.basetoolbar.BaseToolbar;
import com.mirkowu.statusbarutil.StatusBarUtil;
import com.rj.xcqp.R;
import com.rj.xcqp.adapter.HomeGoodsThreeAdapter3;
import com.rj.xcqp.base.RefreshActivity;
import com.rj.xcqp.bean.HomeGoodsThreeBean;
import com.rj.xcqp.bean.UserInfoBean;
import com.rj.xcqp.ui.contract.IndexProductListContract;
import com.rj.xcqp.ui.presenter.IndexProductListPresenter;
import com.rj.xcqp.utils.EventBusUtils;
import com.rj.xcqp.utils.SPManager;
import com.softgarden.baselibrary.dialog.PromptDialog;
import com.softgarden.baselibrary.utils.ContextUtil;

import java.util.List;

public class IndexProductListActivity extends RefreshActivity<IndexProductListPresenter> implements IndexProductListContract.Display {


    @BindView(R.id.mRootView)
    LinearLayout mRootView;

    @Override
    @Nullable
    protected BaseToolbar.Builder setToolbar(@NonNull BaseToolbar.Builder builder) {
        return builder
                .setTitle("")
                .setBottomDivider(ContextUtil.getColor(R.color.viewLine), 1);
    }


    /**
     * The type value picks the list: 1, 2 or 3. Any other value leaves the title empty and sends
     * no request.
     */
    public static void start(Context context, int type) {
        Intent starter = new Intent(context, IndexProductListActivity.class);
        starter.putExtra("type", type);
        context.startActivity(starter);
    }

    /**
     * This is only set on the member path of initialize, and it stays 0 when the extra is missing,
     * in which case loadData requests nothing.
     */
    int mType;

    boolean isFirst = true;
    /**
     * Cleared on the first recommend result, so the event-bus post in getRecommend goes out at
     * most once per activity instance.
     */
    boolean isPost = true;
    /**
     * loadData reads the user id from this without a null check, so it relies on initialize having
     * found a stored user.
     */
    private UserInfoBean userInfo;
    /**
     * Built on the first showVipDialog call and reused afterwards, so its text and buttons reflect
     * the user state at that first call.
     */
    PromptDialog promptDia;

    @Override
    protected void initialize() {
        StatusBarUtil.setStatusBarPadding(getContext(), mRootView);
        initRecyclerView();
        initRefreshLayout();
        userInfo = SPManager.getUserInfo();
        // A null user or an is_member of "0" leads to the VIP dialog. A non-numeric is_member
        // throws NumberFormatException from Integer.valueOf.
        if (userInfo != null && Integer.valueOf(userInfo.getIs_member()) != 0) {
            Intent intent = getIntent();
            mType = intent.getIntExtra("type", 0);
            if (mType == 1) {
                getToolbar().setTitle("热销榜单");
                // The first request passes page 1 explicitly, with user_id parsed to int. The
                // later pages come through loadData.
                getPresenter().getHotSell(Integer.parseInt(userInfo.getUser_id()), 1);
            } else if (mType == 2) {
                getToolbar().setTitle("新品上架");
                getPresenter().getNewProduct(Integer.parseInt(userInfo.getUser_id()), 1);

            } else if (mType == 3) {
                getToolbar().setTitle("心诚推荐");
                getPresenter().getRecommend(Integer.parseInt(userInfo.getUser_id()), 1);
            }


            GridLayoutManager manager = new GridLayoutManager(getContext(), 2);
            // The adapter is created only on the member path, and all four list callbacks write
            // into it.
            adapter2 = new HomeGoodsThreeAdapter3(getContext());

            adapter2.setEnableLoadMore(true);
            // Load-more is bound to mRecyclerView, so reaching the end of the list goes through
            // the base class's load-more handling into loadData.
            adapter2.setOnLoadMoreListener(this, mRecyclerView);
            adapter2.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // An empty url opens the goods detail page; any other url opens the item's
                    // own url in a web page.
                    if ("".equals(adapter2.getData().get(position).getUrl())) {
                        GoodsDetailActivity.start(getContext(), adapter2.getData().get(position).getGoods_id() + "", 1);
                    } else {
                        WebViewWithUrlActivity2.start(getContext(), adapter2.getData().get(position).getUrl(), 10);
                    }
                }
            });
            // Two vertical columns with a staggered layout, so item heights may differ per column.
            mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, OrientationHelper.VERTICAL));
            mRecyclerView.setAdapter(adapter2);
            // This layout is shown when a page-1 result leaves the adapter with no items.
            adapter2.setEmptyView(R.layout.item_empty_search);
            adapter2.setEnableLoadMore(true);


            for (int i = 0; i < mRecyclerView.getChildCount(); i++) {
                LinearLayout parent = (LinearLayout) mRecyclerView.getChildAt(i);
                TextView tv = parent.findViewById(R.id.real_price);
                if (tv.getText() == null) {
                    tv.setVisibility(View.GONE);
                }
            }
        } else {
            showVipDialog();
        }
    }

    HomeGoodsThreeAdapter3 adapter2;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_index_product_list;
    }


    @Override
    public void getRecommend(List<HomeGoodsThreeBean> list) {
        if (isPost) {
            isPost = false;
            EventBusUtils.post(1, null);
        }
        // If mPage is 1, the adapter contents are replaced; if mPage is 2 or more, the items are
        // appended to the existing data.
        if (mPage == 1) {
            setLoadData(adapter2, list);
        } else {
            setLoadMore(adapter2, list);
        }

        if (isFirst) {
            isFirst = false;
        }
    }

    @Override
    public void getHotGoods(List<HomeGoodsThreeBean> list) {
        if (mPage == 1) {
            setLoadData(adapter2, list);
        } else {
            setLoadMore(adapter2, list);
        }
    }

    @Override
    public void getNewProduct(List<HomeGoodsThreeBean> list) {
        if (mPage == 1) {
            setLoadData(adapter2, list);
        } else {
            setLoadMore(adapter2, list);
        }
    }

    @Override
    public void getHotSell(List<HomeGoodsThreeBean> list) {
        if (mPage == 1) {
            setLoadData(adapter2, list);
        } else {
            setLoadMore(adapter2, list);
        }
    }

    /**
     * The dialog content depends on the stored user. With no user, it offers a register button
     * (negative) and a login button (positive). For a non-member, it offers only an apply-for-VIP
     * button (positive).
     */
    @Override
    public void showVipDialog() {
        final UserInfoBean userInfo = SPManager.getUserInfo();

        // Configuration happens once. Later calls skip to the isShowing check and only re-show the
        // existing dialog.
        if (promptDia == null) {
            promptDia = new PromptDialog(getContext());
            promptDia.setTitle("");
            if (userInfo == null) {
                promptDia.setContent("尚未登录无法查看任何商品信息 请先登录账号或者注册成为VIP 如有疑问可联系客服：400-000-0000");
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


            // Touching outside does not close the dialog, so the user has to use a button, or
            // whatever else dismisses it, to leave.
            promptDia.setCanceledOnTouchOutside(false);
            promptDia.setOnButtonClickListener(new PromptDialog.OnButtonClickListener() {
                @Override
                public void onButtonClick(PromptDialog dialog, boolean confirm) {
                    // The positive button sends a logged-out user to login and a stored non-member
                    // to the VIP application with "1". This path leaves the dialog open.
                    if (confirm) {
                        if (userInfo == null) {
                            LoginActivity.start(getContext(), false);
                        } else {
                            ApplyVipActivity.start(getContext(), "1");

                        }
                    } else {
                        // The negative button exists only in the logged-out case. Dismissing here
                        // fires the dismiss listener, which finishes this activity.
                        RegistActivity.start(getContext());
                        dialog.dismiss();

                    }
                }
            });
            // Any dismissal closes the whole screen, so the goods list is never usable behind this
            // dialog.
            promptDia.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    finish();
                }
            });


        }
        // This guard keeps repeat calls from showing the same dialog twice.
        if (!promptDia.isShowing()) {
            promptDia.show();
        }
    }


    @Override
    public void loadData() {
        // This uses the same type-to-request mapping as initialize, but with the current mPage, so
        // it covers both refresh and load-more.
        if (mType == 1) {
            getPresenter().getHotSell(Integer.parseInt(userInfo.getUser_id()), mPage);
        } else if (mType == 2) {
            getPresenter().getNewProduct(Integer.parseInt(userInfo.getUser_id()), mPage);

        } else if (mType == 3) {
            getPresenter().getRecommend(Integer.parseInt(userInfo.getUser_id()), mPage);
        }
    }


    @Override
    public void onLoadMoreRequested() {
        super.onLoadMoreRequested();
    }
}
