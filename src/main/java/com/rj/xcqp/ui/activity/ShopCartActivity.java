/*
 * Shows a shopping cart as three lists and lets the user select, re-count, delete and check out
 * items while a footer shows the selected total and saving. The lists are same-day items in
 * mRecyclerView via mAdapter, next-day items in mRecyclerView1 via mAdapter1, and presell items in
 * mRecyclerView3 via mAdapter2. The Display callbacks feed the screen: getShopCart loads all three
 * adapters and rebuilds a three-page ViewPager, and the changeShopCart callbacks write a new count
 * into one row. Row and header clicks flip the isSelect flags kept in the adapters' own data, and
 * the select paths end in caluMoney, which re-reads those flags. The mode field switches the
 * footer between checkout (0) and edit (1), and the getSubmit*Ids strings decide which order or
 * delete request onClicked sends.
 */
package com.rj.xcqp.ui.activity;

import android.content.Context;
import android.content.Intent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.mirkowu.basetoolbar.BaseToolbar;
import com.mirkowu.statusbarutil.StatusBarUtil;
import com.rj.xcqp.R;
import com.rj.xcqp.adapter.ShopCart2Adapter;
import com.rj.xcqp.adapter.ShopCart3Adapter;
import com.rj.xcqp.adapter.ShopCartAdapter;
import com.rj.xcqp.base.EventBusBean;
import com.rj.xcqp.base.RefreshActivity;
import com.rj.xcqp.bean.OrderPreviewBean;
import com.rj.xcqp.bean.ShopCartBean;
import com.rj.xcqp.ui.contract.ShopCartContract2;
import com.rj.xcqp.ui.fragment.GoodsDetailFragment;
import com.rj.xcqp.ui.presenter.ShopCartPresenter2;
import com.rj.xcqp.utils.DiaLogUtils;
import com.rj.xcqp.utils.EditNumUtils;
import com.rj.xcqp.utils.OverTimeUtils;
import com.rj.xcqp.utils.StringUtils;
import com.rj.xcqp.widget.SoftKeyBoardListener;
import com.rj.xcqp.widget.SoftKeyboardStateHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.softgarden.baselibrary.dialog.PromptDialog;
import com.softgarden.baselibrary.utils.ContextUtil;
import com.softgarden.baselibrary.utils.DecimalUtil;
import com.softgarden.baselibrary.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 购物车
 */

public class ShopCartActivity extends RefreshActivity<ShopCartPresenter2> implements ShopCartContract2.Display {
    /**
     * Footer select-all row; its click runs the llAllSelect case of onClicked, and vSelect shows
     * its on/off state.
     */
    @BindView(R.id.llAllSelect)
    LinearLayout llAllSelect;
    /**
     * Container for the total; rightClick hides it in edit mode (INVISIBLE, so the footer keeps
     * its width) and shows it again in checkout mode.
     */
    @BindView(R.id.llAllMoney)
    LinearLayout llAllMoney;
    /**
     * Receives the selected real-price total written by caluMoney, prefixed with "￥".
     */
    @BindView(R.id.tvAllMoney)
    TextView tvAllMoney;
    /**
     * Button whose click runs rightClick1; it is removed (GONE) in edit mode.
     */
    @BindView(R.id.tvAddCart)
    TextView tvAddCart;
    /**
     * Footer action button; its label is switched between "结算" (checkout) and "删除" (delete) by
     * rightClick, and its click runs the tvSubmit case, which branches on the same mode.
     */
    @BindView(R.id.tvSubmit)
    TextView tvSubmit;
    /**
     * List of same-day rows (intimeofBean), fed by mAdapter.
     */
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    /**
     * List of next-day rows (arrivenextdayBean), fed by mAdapter1.
     */
    @BindView(R.id.mRecyclerView1)
    RecyclerView mRecyclerView1;
    /**
     * List of presell rows (goods_presellBean), fed by mAdapter2; note the numbering of view and
     * adapter differ.
     */
    @BindView(R.id.mRecyclerView3)
    RecyclerView mRecyclerView3;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.llBottomLayout)
    LinearLayout llBottomLayout;

    /**
     * Shown only when getShopCart receives three empty lists; hidden as soon as any list has a
     * row.
     */
    @BindView(R.id.ivEmptyImage)
    LinearLayout ivEmptyImage;
    @BindView(R.id.mRootView)
    LinearLayout mRootView;
    /**
     * Header checkbox of the presell list, paired with the isPreorderSelect flag; rightClick and
     * loadData force it off without resetting that flag.
     */
    @BindView(R.id.preorder_select)
    View preorder_select;
    /**
     * Adapter for list 1; it is the only adapter given the current mode through setMode.
     */
    ShopCartAdapter mAdapter;
    ShopCart2Adapter mAdapter1;
    ShopCart3Adapter mAdapter2;
    /**
     * 0 means checkout, 1 means edit; only rightClick changes it, and the row listeners read it to
     * decide between sending a count change and toggling selection.
     */
    int mode;
    /**
     * Slide animations built in initialize: mShowAction moves a view up from one own-height below
     * into place, mHiddenAction moves it back down, each over 500 ms.
     */
    TranslateAnimation mShowAction;
    TranslateAnimation mHiddenAction;
    /**
     * Recreated on every getShopCart so the pager always serves the fragments built from the
     * latest cart.
     */
    MyPagerAdapter mPagerAdapter;

    @BindView(R.id.userAddress)
    LinearLayout userAddress;
    /**
     * TextView bound next to userAddress; getShopCart hides the userAddress row on every load.
     */
    @BindView(R.id.user_Address)
    TextView user_Address;

    @BindView(R.id.tvAllSelect)
    TextView tvAllSelect;

    /**
     * Header section for list 1, visible only when the same-day list has rows.
     */
    @BindView(R.id.over_time)
    LinearLayout over_time;

    /**
     * Header section for list 2, visible only when the next-day list has rows.
     */
    @BindView(R.id.out_time)
    LinearLayout out_time;

    /**
     * Header section for the presell list, visible only when it has rows.
     */
    @BindView(R.id.preorder)
    LinearLayout preorder;

    /**
     * Label of the saving figure; both it and preferential are hidden in edit mode.
     */
    @BindView(R.id.tv_preferential)
    TextView tv_preferential;

    /**
     * Shows original-price total minus real-price total of selected rows, written by caluMoney.
     */
    @BindView(R.id.preferential)
    TextView preferential;
    @BindView(R.id.go_search1)
    LinearLayout go_search1;
    @BindView(R.id.go_search2)
    LinearLayout go_search2;
    /**
     * Select-all indicator; set together with isAllSelect, and cleared by rightClick and
     * getShopCart.
     */
    @BindView(R.id.vSelect)
    View vSelect;
    /**
     * Header checkbox of list 2, paired with the isOverTimeSelect flag.
     */
    @BindView(R.id.tvOverTimeSelect)
    View tvOverTimeSelect;
    /**
     * Header checkbox of list 1, paired with the isTimeSelect flag.
     */
    @BindView(R.id.tvTimeSelect)
    View tvTimeSelect;
    /**
     * Pager below the cart holding three GoodsDetailFragment pages created in getShopCart.
     */
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;
    /**
     * Page indicator dots; the dot of the current page gets dot_normal and the others dot_focused.
     */
    @BindView(R.id.dot_1)
    View dot_1;
    @BindView(R.id.dot_2)
    View dot_2;
    @BindView(R.id.dot_3)
    View dot_3;

    /**
     * Backing list read by MyPagerAdapter on every getItem/getCount call, so it must be filled
     * before the adapter is set on mViewPager.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * The three dot views in page order, rebuilt in getShopCart and read by the page listener.
     */
    private ArrayList<View> dots;
    SoftKeyboardStateHelper softKeyboardStateHelper;

    /**
     * Opens this screen from any Context; Context.startActivity from a non-activity context may
     * need FLAG_ACTIVITY_NEW_TASK, which this intent does not add.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, ShopCartActivity.class));
    }

    /**
     * Refetches the cart whenever the activity comes back to the front, so counts and removed
     * items follow the server after another screen was on top.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        getPresenter().getShopCart();
    }

    /**
     * The single right text "编辑" (edit) is later read back as getRightView(0) by rightClick, which
     * flips it between "编辑" and "完成" (done).
     */
    @Nullable
    @Override
    protected BaseToolbar.Builder setToolbar(@NonNull BaseToolbar.Builder builder) {
        return builder.setTitle("购物车")
                .addRightText("编辑", (view) -> rightClick())
                .setBottomDivider(ContextUtil.getColor(R.color.viewLine), 1);
    }


    /**
     * Action of tvAddCart; only next-day (list 2) ids are sent here, with 1 as the third
     * addOrderFromCart argument. If same-day items are selected, a list-2 selection is still
     * required, and a dialog warns that same-day and presell goods can't be included before only
     * the list-2 ids go out. With no same-day selection it simply needs a list-2 selection.
     * Presell selections are not inspected on this path.
     */
    private void rightClick1() {
        if (!TextUtils.isEmpty(getSubmitIds())) {
            if (TextUtils.isEmpty(getSubmit2Ids())) {
                // Asks the user to pick items that are neither same-day nor presell.
                ToastUtil.s("请选择非及时达,非预购商品");
                return;
            }
            // The dialog has an empty cancel label; only a confirmed press sends the request, so
            // dismissing it does nothing.
            DiaLogUtils.showTipDialog(getContext(), "", "及时达商品,预购商品无法代下单", "", "确认", new PromptDialog.OnButtonClickListener() {
                @Override
                public void onButtonClick(PromptDialog dialog, boolean confirmed) {
                    if (confirmed) {
                        getPresenter().addOrderFromCart(getSubmit2Ids(), "", 1, 0, 0);
                    }
                }
            });
        } else {
            if (TextUtils.isEmpty(getSubmit2Ids())) {
                ToastUtil.s("请选择商品");
                return;
            }
            getPresenter().addOrderFromCart(getSubmit2Ids(), "", 1, 0, 0);
        }
    }

    /**
     * Toggles between checkout and edit mode. Before switching it clears every presell selection,
     * the presell header and the select-all indicator, but leaves list 1 and list 2 selections as
     * they are. In edit mode the totals, saving and tvAddCart disappear and tvSubmit reads "删除";
     * switching back restores them and "结算". The new mode is pushed into mAdapter and caluMoney
     * runs so the footer matches the selections left standing.
     */
    private void rightClick() {
        TextView rightView = (TextView) mBaseToolbar.getRightView(0);
        TextView rightView1 = (TextView) mBaseToolbar.getRightView(1);

        for (int i = 0; i < mAdapter2.getData().size(); i++) {
            mAdapter2.getData().get(i).setSelect(false);
        }
        preorder_select.setSelected(false);
        mAdapter2.notifyDataSetChanged();

        vSelect.setSelected(false);
        // With mode only ever set to 0 or 1, exactly one of these branches runs on each click.
        if (mode == 0) {
            mode = 1;
            rightView.setText("完成");
            llAllMoney.setVisibility(View.INVISIBLE);
            tvSubmit.setText("删除");

            tv_preferential.setVisibility(View.GONE);
            preferential.setVisibility(View.GONE);

            tvAddCart.setVisibility(View.GONE);
        } else if (mode == 1) {
            mode = 0;
            rightView.setText("编辑");
            llAllMoney.setVisibility(View.VISIBLE);
            tvSubmit.setText("结算");

            tv_preferential.setVisibility(View.VISIBLE);
            preferential.setVisibility(View.VISIBLE);
            tvAddCart.setVisibility(View.VISIBLE);
        }
        // mAdapter needs the mode before notifyDataSetChanged so its rows redraw for the new mode.
        mAdapter.setMode(mode);
        mAdapter.notifyDataSetChanged();
        caluMoney();
    }

    /**
     * Builds the animations and the three adapters with their row listeners, then starts the first
     * load and registers the keyboard listener. onRefresh must come after the adapters exist
     * because getShopCart writes into them. onEventBus code 100 calls this again, which replaces
     * all three adapters and their listeners.
     */
    @Override
    protected void initialize() {
        StatusBarUtil.setStatusBarPadding(getContext(), mRootView);
        initRefreshLayout();
        mShowAction = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, 1,
                TranslateAnimation.RELATIVE_TO_SELF, 0);
        mShowAction.setDuration(500);

        mHiddenAction = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, 1);
        mHiddenAction.setDuration(500);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Row listener for list 1; positions index into mAdapter.getData(), and the last
        // changeShopCart argument 1 marks list 1.
        mAdapter = new ShopCartAdapter(getContext(), new ShopCartAdapter.OnShopCartItemClickListener() {
            @Override
            public void selectClick(int position) {
                boolean select = mAdapter.getData().get(position).isSelect();
                if (mAdapter.getData().get(position).getIs_failure() == 0) {
                    mAdapter.getData().get(position).setSelect(!select);
                } else {
                    mAdapter.getData().get(position).setSelect(false);
                }
                mAdapter.notifyDataSetChanged();
                caluMoney();
            }

            @Override
            public void subClick(int position) {
                ShopCartBean.intimeofBean intimeofBean = mAdapter.getData().get(position);
                int number = intimeofBean.getGoods_number();
                if (mode == 0) {
                    if (intimeofBean.getGoods_the_purchase() > 0) {
                        if (number > mAdapter.getData().get(position).getGoods_the_purchase()) {
                            getPresenter().changeShopCart(position, 0, "" + intimeofBean.getGoods_shopping_trolley_id(), "", "" + (number - intimeofBean.getGoods_the_purchase()), 1);
                        }
                    } else {
                        getPresenter().changeShopCart(position, 0, "" + intimeofBean.getGoods_shopping_trolley_id(), "", "" + (number - 1), 1);
                    }
                } else {
                    boolean select = intimeofBean.isSelect();
                    mAdapter.getData().get(position).setSelect(!select);
                    mAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void addClick(int position) {
                ShopCartBean.intimeofBean intimeofBean = mAdapter.getData().get(position);
                int number = intimeofBean.getGoods_number();
                if (mode == 0) {
                    if (intimeofBean.getGoods_the_purchase() > 0) {
                        getPresenter().changeShopCart(position, 1, "" + intimeofBean.getGoods_shopping_trolley_id(), "", "" + (number + intimeofBean.getGoods_the_purchase()), 1);
                    } else {
                        getPresenter().changeShopCart(position, 1, "" + intimeofBean.getGoods_shopping_trolley_id(), "", "" + (number + 1), 1);
                    }
                } else {
                    boolean select = intimeofBean.isSelect();
                    mAdapter.getData().get(position).setSelect(!select);
                    mAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void otherClick(int position) {
                ShopCartBean.intimeofBean intimeofBean = mAdapter.getData().get(position);
                if (mode != 0) {
                    boolean select = intimeofBean.isSelect();
                    mAdapter.getData().get(position).setSelect(!select);
                    mAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void deleteClick(int position) {
                DiaLogUtils.showTipDialog(getContext(), "", "是否确定删除该商品？", "取消", "确认", new PromptDialog.OnButtonClickListener() {
                    @Override
                    public void onButtonClick(PromptDialog dialog, boolean confirmed) {
                        if (confirmed) {
                            getPresenter().deleteShopCart("" + mAdapter.getData().get(position).getGoods_shopping_trolley_id());
                        }
                    }
                });
            }

            @Override
            public void editClick(int position) {
                EditNumUtils.showEditNumDialog(getActivity(), mAdapter.getData().get(position).getGoods_number(), new EditNumUtils.OnEditNumListener() {
                    @Override
                    public void OnEditAccount(String account) {
                    }

                    @Override
                    public void OnEditNum(int number) {
                        getPresenter().changeShopCart(position, "" + mAdapter.getData().get(position).getGoods_shopping_trolley_id(), "", String.valueOf(number), 1);
                    }
                });
            }
        });
        mRecyclerView.setAdapter(mAdapter);

        mRecyclerView1.setLayoutManager(new LinearLayoutManager(getContext()));
        // Row listener for list 2; it works like list 1's except that selectClick ignores
        // is_failure and the sub/add requests use 2 as the list marker.
        mAdapter1 = new ShopCart2Adapter(getContext(), new ShopCart2Adapter.OnShopCartItemClickListener() {
            @Override
            public void selectClick(int position) {
                // Every next-day row can be selected, failed or not, matching the tvOverTimeSelect
                // header case.
                boolean select = mAdapter1.getData().get(position).isSelect();
                mAdapter1.getData().get(position).setSelect(!select);
                mAdapter1.notifyDataSetChanged();
                caluMoney();
            }

            @Override
            public void subClick(int position) {
                // Same step rule as list 1: count 4 with step 2 sends "2", count 2 with step 2
                // sends nothing.
                ShopCartBean.arrivenextdayBean arrivenextdayBean = mAdapter1.getData().get(position);
                int number = arrivenextdayBean.getGoods_number();
                if (mode == 0) {
                    if (arrivenextdayBean.getGoods_the_purchase() > 0) {
                        if (number > mAdapter1.getData().get(position).getGoods_the_purchase()) {
                            getPresenter().changeShopCart(position, 0, "" + arrivenextdayBean.getGoods_shopping_trolley_id(), "", "" + (number - arrivenextdayBean.getGoods_the_purchase()), 2);
                        }
                    } else {
                        getPresenter().changeShopCart(position, 0, "" + arrivenextdayBean.getGoods_shopping_trolley_id(), "", "" + (number - 1), 2);
                    }
                } else {
                    boolean select = arrivenextdayBean.isSelect();
                    mAdapter1.getData().get(position).setSelect(!select);
                    mAdapter1.notifyDataSetChanged();
                }
            }

            @Override
            public void addClick(int position) {
                // Count 4 with step 2 sends "6"; with no step sends "5".
                ShopCartBean.arrivenextdayBean arrivenextdayBean = mAdapter1.getData().get(position);
                int number = arrivenextdayBean.getGoods_number();
                if (mode == 0) {
                    if (arrivenextdayBean.getGoods_the_purchase() > 0) {
                        getPresenter().changeShopCart(position, 1, "" + arrivenextdayBean.getGoods_shopping_trolley_id(), "", "" + (number + arrivenextdayBean.getGoods_the_purchase()), 2);
                    } else {
                        getPresenter().changeShopCart(position, 1, "" + arrivenextdayBean.getGoods_shopping_trolley_id(), "", "" + (number + 1), 2);
                    }
                } else {
                    boolean select = arrivenextdayBean.isSelect();
                    mAdapter1.getData().get(position).setSelect(!select);
                    mAdapter1.notifyDataSetChanged();
                }
            }

            @Override
            public void otherClick(int position) {
                ShopCartBean.arrivenextdayBean arrivenextdayBean = mAdapter1.getData().get(position);
                if (mode != 0) {
                    boolean select = arrivenextdayBean.isSelect();
                    mAdapter1.getData().get(position).setSelect(!select);

                    mAdapter1.notifyDataSetChanged();
                }
            }

            @Override
            public void deleteClick(int position) {
                DiaLogUtils.showTipDialog(getContext(), "", "是否确定删除该商品？", "取消", "确认", new PromptDialog.OnButtonClickListener() {
                    @Override
                    public void onButtonClick(PromptDialog dialog, boolean confirmed) {
                        if (confirmed) {
                            getPresenter().deleteShopCart("" + mAdapter1.getData().get(position).getGoods_shopping_trolley_id());
                        }
                    }
                });
            }

            @Override
            public void editClick(int position) {
                // Same dialog flow as list 1, using the row's trolley id from mAdapter1; its last
                // argument is 0.
                EditNumUtils.showEditNumDialog(getActivity(), mAdapter1.getData().get(position).getGoods_number(), new EditNumUtils.OnEditNumListener() {
                    @Override
                    public void OnEditAccount(String account) {
                    }

                    @Override
                    public void OnEditNum(int number) {
                        getPresenter().changeShopCart(position, "" + mAdapter1.getData().get(position).getGoods_shopping_trolley_id(), "", String.valueOf(number), 0);
                    }
                });
            }
        });
        mRecyclerView1.setAdapter(mAdapter1);
        mRecyclerView3.setLayoutManager(new LinearLayoutManager(getContext()));
        // Row listener for the presell list; only selection works here, and the count, delete and
        // edit buttons have empty handlers, so presell rows can't be re-counted or deleted from
        // their row.
        mAdapter2 = new ShopCart3Adapter(getContext(), new ShopCart3Adapter.OnShopCartItemClickListener() {
            // 选择
            @Override
            public void selectClick(int position) {
                boolean select = mAdapter2.getData().get(position).isSelect();
                mAdapter2.getData().get(position).setSelect(!select);
                mAdapter2.notifyDataSetChanged();
                caluMoney();
            }

            // 减
            @Override
            public void subClick(int position) {

            }

            // 加
            @Override
            public void addClick(int position) {

            }

            // 其他
            @Override
            public void otherClick(int position) {
                // Toggles a presell row only in edit mode; unlike selectClick it does not check
                // is_failure and does not recompute totals.
                ShopCartBean.goods_presellBean goods_presellBean = mAdapter2.getData().get(position);
                if (mode != 0) {
                    boolean select = goods_presellBean.isSelect();
                    mAdapter2.getData().get(position).setSelect(!select);

                    mAdapter2.notifyDataSetChanged();
                }
            }

            // 删除
            @Override
            public void deleteClick(int position) {
            }

            // 编辑
            @Override
            public void editClick(int position) {

            }
        });
        mRecyclerView3.setAdapter(mAdapter2);

        // Starts the first load only after all three adapters are set, since the Display callbacks
        // index into them.
        onRefresh();

        // When the soft keyboard closes, list 1 gives up focus so a row's focused input no longer
        // holds it.
        SoftKeyBoardListener.setListener(getActivity(), new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {

            }

            @Override
            public void keyBoardHide(int height) {
                mRecyclerView.clearFocus();
            }
        });
    }

    /**
     * One handler for every footer and header control, dispatched by view id.
     */
    @OnClick({R.id.llAllSelect, R.id.tvAddCart, R.id.tvSubmit, R.id.userAddress, R.id.tvTimeSelect, R.id.go_search2, R.id.go_search1, R.id.tvOverTimeSelect, R.id.preorder_select})
    public void onClicked(View v) {
        switch (v.getId()) {
            // Both search buttons open SearchResultActivity with an empty first argument;
            // go_search2 passes "1" and go_search1 passes "0".
            case R.id.go_search2:
                SearchResultActivity.start(getContext(), "", "1");
                break;
            case R.id.go_search1:
                SearchResultActivity.start(getContext(), "", "0");
                break;
            // Header toggle for presell rows, driven by isPreorderSelect: from 0 it selects rows
            // whose is_failure is neither 1 nor 2 and sets the flag to 1; from 1 it clears them
            // and resets to 0. Rows with is_failure 1 or 2 are always forced off. With an empty
            // list the flag is left alone, but the adapter is still notified and totals
            // recomputed.
            case R.id.preorder_select:
                if (mAdapter2.getData().size() > 0) {
                    for (int i = 0; i < mAdapter2.getData().size(); i++) {
                        if (mAdapter2.getData().get(i).getIs_failure() == 1 || mAdapter2.getData().get(i).getIs_failure() == 2) {
                            mAdapter2.getData().get(i).setSelect(false);
                        } else {
                            mAdapter2.getData().get(i).setSelect(isPreorderSelect != 1);
                        }
                    }
                    if (isPreorderSelect == 1) {
                        isPreorderSelect = 0;
                        preorder_select.setSelected(false);
                    } else {
                        isPreorderSelect = 1;
                        preorder_select.setSelected(true);

                    }
                }
                mAdapter2.notifyDataSetChanged();
                caluMoney();
                break;

            // Header toggle for next-day rows via isOverTimeSelect; every row follows the flag,
            // and an empty list leaves the flag, the header view and the totals untouched.
            case R.id.tvOverTimeSelect:
                if (mAdapter1.getData().size() > 0) {
                    for (int i = 0; i < mAdapter1.getData().size(); i++) {
                        mAdapter1.getData().get(i).setSelect(isOverTimeSelect != 1);
                    }
                    if (isOverTimeSelect == 1) {
                        isOverTimeSelect = 0;
                        tvOverTimeSelect.setSelected(false);
                    } else {
                        isOverTimeSelect = 1;
                        tvOverTimeSelect.setSelected(true);

                    }
                    mAdapter1.notifyDataSetChanged();
                    caluMoney();
                }
                break;
            // Header toggle for same-day rows via isTimeSelect; only rows with is_failure 0 follow
            // the flag, the rest are forced off, and an empty list changes nothing.
            case R.id.tvTimeSelect:
                if (mAdapter.getData().size() > 0) {
                    for (int i = 0; i < mAdapter.getData().size(); i++) {
                        if (mAdapter.getData().get(i).getIs_failure() == 0) {
                            mAdapter.getData().get(i).setSelect(isTimeSelect != 1);
                        } else {
                            mAdapter.getData().get(i).setSelect(false);
                        }
                    }
                    if (isTimeSelect == 1) {
                        isTimeSelect = 0;
                        tvTimeSelect.setSelected(false);
                    } else {
                        isTimeSelect = 1;
                        tvTimeSelect.setSelected(true);

                    }
                    mAdapter.notifyDataSetChanged();
                    caluMoney();
                }
                break;
            // Opens SelectAddressActivity with an empty argument.
            case R.id.userAddress:
                SelectAddressActivity.start(getContext(), "");
                break;
            // Branches on which of the three selection strings are non-empty, eight combinations
            // in all, the last meaning nothing is selected. In checkout mode a single group sends
            // its ids to addOrderFromCart, and mixed groups first open the OverTimeUtils dialog so
            // the user picks one group to order. In edit mode a confirmed dialog deletes selected
            // ids. Each getSubmit*Ids call walks its list again, so the strings always reflect the
            // current flags.
            case R.id.tvSubmit:
                // Only same-day items: ordered with flags (0, 1, 0), or deleted after confirmation
                // in edit mode.
                if (!TextUtils.isEmpty(getSubmitIds()) && TextUtils.isEmpty(getSubmit2Ids()) && TextUtils.isEmpty(getSubmit3Ids())) {
                    if (mode == 0) {
                        getPresenter().addOrderFromCart(getSubmitIds(), "", 0, 1, 0);
                    } else if (!TextUtils.isEmpty(getSubmitIds())) {
                        DiaLogUtils.showTipDialog(getContext(), "", "是否确定删除该商品？", "取消", "确认", new PromptDialog.OnButtonClickListener() {
                            @Override
                            public void onButtonClick(PromptDialog dialog, boolean confirmed) {
                                if (confirmed) {
                                    getPresenter().deleteShopCart(getSubmitIds());
                                }
                            }
                        });
                    }
                } else if (!TextUtils.isEmpty(getSubmit2Ids()) && TextUtils.isEmpty(getSubmitIds()) && TextUtils.isEmpty(getSubmit3Ids())) {
                    if (mode == 0) {
                        getPresenter().addOrderFromCart(getSubmit2Ids(), "", 0, 0, 0);
                    } else if (!TextUtils.isEmpty(getSubmit2Ids())) {
                        DiaLogUtils.showTipDialog(getContext(), "", "是否确定删除该商品？", "取消", "确认", new PromptDialog.OnButtonClickListener() {
                            @Override
                            public void onButtonClick(PromptDialog dialog, boolean confirmed) {
                                if (confirmed) {
                                    getPresenter().deleteShopCart(getSubmit2Ids());
                                }
                            }
                        });
                    }
                } else if (!TextUtils.isEmpty(getSubmit3Ids()) && TextUtils.isEmpty(getSubmitIds()) && TextUtils.isEmpty(getSubmit2Ids())) {
                    if (mode == 0) {
                        // Blocks the order if any row of the presell list has is_failure 1,
                        // selected or not; for example one unselected failed row among three
                        // selected ones still shows "暂无法下单" (can't place the order now) and stops
                        // here.
                        state = 0;
                        for (int i = 0; i < mAdapter2.getData().size(); i++) {
                            if (mAdapter2.getData().get(i).getIs_failure() == 1) {
                                state = 1;
                            }
                        }
                        if (state == 1) {
                            ToastUtil.s("暂无法下单");
                            return;
                        }
                        // Presell order uses flags (0, 0, 1).
                        getPresenter().addOrderFromCart(getSubmit3Ids(), "", 0, 0, 1);
                    }
                } else if (!TextUtils.isEmpty(getSubmitIds()) && !TextUtils.isEmpty(getSubmit2Ids()) && TextUtils.isEmpty(getSubmit3Ids())) {
                    if (mode == 0) {


                        //判断出现当天达 第一个界面数据
                        double t_noPrice = 0;
                        int t_nums = 0;
                        for (ShopCartBean.intimeofBean intimeofBean : mAdapter.getData()) {
                            if (intimeofBean.isSelect()) {
                                t_noPrice += Double.parseDouble(intimeofBean.getGoods_real_price()) * intimeofBean.getGoods_number();
                                t_nums += intimeofBean.getGoods_number();
                            }
                        }
                        //判断出现第二天 第二个界面数据
                        double t_nextPrice = 0;
                        int t_nums_next = 0;
                        for (ShopCartBean.arrivenextdayBean arrivenextdayBean : mAdapter1.getData()) {
                            if (arrivenextdayBean.isSelect()) {
                                t_nextPrice += Double.parseDouble(arrivenextdayBean.getGoods_real_price()) * arrivenextdayBean.getGoods_number();
                                t_nums_next += arrivenextdayBean.getGoods_number();
                            }
                        }

                        // The dialog gets each group's sum and quantity, with zeros for the empty
                        // presell group; whichever group the user picks is ordered alone, with the
                        // same flags as the single-group branches.
                        OverTimeUtils.showProductVipTypeSelectDialog(getActivity(), t_noPrice, t_nums, t_nextPrice, t_nums_next, 0, 0, new OverTimeUtils.OnGoodsTypeSelectListener() {

                            @Override
                            public void OnOut_timeTypeSelect() {
                                getPresenter().addOrderFromCart(getSubmit2Ids(), "", 0, 0, 0);
                            }

                            @Override
                            public void OnOverTimeTypeSelect() {
                                getPresenter().addOrderFromCart(getSubmitIds(), "", 0, 1, 0);
                            }

                            @Override
                            public void OnPreorderTimeTypeSelect() {
                                // The presell choice repeats the failed-row check over the whole
                                // presell list before ordering.
                                state = 0;
                                for (int i = 0; i < mAdapter2.getData().size(); i++) {
                                    if (mAdapter2.getData().get(i).getIs_failure() == 1) {
                                        state = 1;
                                    }
                                }
                                if (state == 1) {
                                    ToastUtil.s("暂无法下单");
                                } else {
                                    getPresenter().addOrderFromCart(getSubmit3Ids(), "", 0, 0, 1);
                                }
                            }
                        });

                    } else if (!TextUtils.isEmpty(getSubmitIds())) {
                        DiaLogUtils.showTipDialog(getContext(), "", "是否确定删除该商品？", "取消", "确认", new PromptDialog.OnButtonClickListener() {
                            @Override
                            public void onButtonClick(PromptDialog dialog, boolean confirmed) {
                                if (confirmed) {
                                    getPresenter().deleteShopCart(getSubmitIds() + "," + getSubmit2Ids());
                                }
                            }
                        });
                    }
                } else if (!TextUtils.isEmpty(getSubmitIds()) && TextUtils.isEmpty(getSubmit2Ids()) && !TextUtils.isEmpty(getSubmit3Ids())) {
                    if (mode == 0) {


                        //判断出现当天达 第一个界面数据
                        double t_noPrice = 0;
                        int t_nums = 0;
                        for (ShopCartBean.intimeofBean intimeofBean : mAdapter.getData()) {
                            if (intimeofBean.isSelect()) {
                                t_noPrice += Double.parseDouble(intimeofBean.getGoods_real_price()) * intimeofBean.getGoods_number();
                                t_nums += intimeofBean.getGoods_number();
                            }
                        }

                        //判断出现预购 第三个界面数据
                        double t_presellPrice = 0;
                        int t_nums_presell = 0;

                        // Loop variable reuses the next-day name but iterates presell rows of
                        // mAdapter2.
                        for (ShopCartBean.goods_presellBean arrivenextdayBean : mAdapter2.getData()) {
                            if (arrivenextdayBean.isSelect()) {
                                t_presellPrice += Double.parseDouble(arrivenextdayBean.getGoods_real_price()) * arrivenextdayBean.getGoods_number();
                                t_nums_presell += arrivenextdayBean.getGoods_number();
                            }
                        }

                        OverTimeUtils.showProductVipTypeSelectDialog(getActivity(), t_noPrice, t_nums, 0, 0, t_presellPrice, t_nums_presell, new OverTimeUtils.OnGoodsTypeSelectListener() {

                            @Override
                            public void OnOut_timeTypeSelect() {
                                getPresenter().addOrderFromCart(getSubmit2Ids(), "", 0, 0, 0);
                            }

                            @Override
                            public void OnOverTimeTypeSelect() {
                                getPresenter().addOrderFromCart(getSubmitIds(), "", 0, 1, 0);
                            }

                            @Override
                            public void OnPreorderTimeTypeSelect() {
                                state = 0;
                                for (int i = 0; i < mAdapter2.getData().size(); i++) {
                                    if (mAdapter2.getData().get(i).getIs_failure() == 1) {
                                        state = 1;
                                    }
                                }
                                if (state == 1) {
                                    ToastUtil.s("暂无法下单");
                                } else {
                                    getPresenter().addOrderFromCart(getSubmit3Ids(), "", 0, 0, 1);
                                }
                            }
                        });
                    } else if (!TextUtils.isEmpty(getSubmitIds())) {
                        DiaLogUtils.showTipDialog(getContext(), "", "是否确定删除该商品？", "取消", "确认", new PromptDialog.OnButtonClickListener() {
                            @Override
                            public void onButtonClick(PromptDialog dialog, boolean confirmed) {
                                if (confirmed) {
                                    getPresenter().deleteShopCart(getSubmitIds() + "," + getSubmit2Ids());
                                }
                            }
                        });
                    }
                } else if (TextUtils.isEmpty(getSubmitIds()) && !TextUtils.isEmpty(getSubmit2Ids()) && !TextUtils.isEmpty(getSubmit3Ids())) {
                    if (mode == 0) {
                        //判断出现第二天 第二个界面数据
                        double t_nextPrice = 0;
                        int t_nums_next = 0;
                        for (ShopCartBean.arrivenextdayBean arrivenextdayBean : mAdapter1.getData()) {
                            if (arrivenextdayBean.isSelect()) {
                                t_nextPrice += Double.parseDouble(arrivenextdayBean.getGoods_real_price()) * arrivenextdayBean.getGoods_number();
                                t_nums_next += arrivenextdayBean.getGoods_number();
                            }
                        }
                        //判断出现预购 第三个界面数据
                        double t_presellPrice = 0;
                        int t_nums_presell = 0;

                        for (ShopCartBean.goods_presellBean arrivenextdayBean : mAdapter2.getData()) {
                            if (arrivenextdayBean.isSelect()) {
                                t_presellPrice += Double.parseDouble(arrivenextdayBean.getGoods_real_price()) * arrivenextdayBean.getGoods_number();
                                t_nums_presell += arrivenextdayBean.getGoods_number();
                            }
                        }

                        OverTimeUtils.showProductVipTypeSelectDialog(getActivity(), 0, 0, t_nextPrice, t_nums_next, t_presellPrice, t_nums_presell, new OverTimeUtils.OnGoodsTypeSelectListener() {

                            @Override
                            public void OnOut_timeTypeSelect() {
                                getPresenter().addOrderFromCart(getSubmit2Ids(), "", 0, 0, 0);
                            }

                            @Override
                            public void OnOverTimeTypeSelect() {
                                getPresenter().addOrderFromCart(getSubmitIds(), "", 0, 1, 0);
                            }

                            @Override
                            public void OnPreorderTimeTypeSelect() {
                                state = 0;
                                for (int i = 0; i < mAdapter2.getData().size(); i++) {
                                    if (mAdapter2.getData().get(i).getIs_failure() == 1) {
                                        state = 1;
                                    }
                                }
                                if (state == 1) {
                                    ToastUtil.s("暂无法下单");
                                } else {
                                    getPresenter().addOrderFromCart(getSubmit3Ids(), "", 0, 0, 1);
                                }
                            }
                        });
                    } else if (!TextUtils.isEmpty(getSubmit2Ids())) {
                        DiaLogUtils.showTipDialog(getContext(), "", "是否确定删除该商品？", "取消", "确认", new PromptDialog.OnButtonClickListener() {
                            @Override
                            public void onButtonClick(PromptDialog dialog, boolean confirmed) {
                                if (confirmed) {
                                    getPresenter().deleteShopCart(getSubmit2Ids());
                                }
                            }
                        });
                    }
                } else if (!TextUtils.isEmpty(getSubmit2Ids()) && !TextUtils.isEmpty(getSubmitIds()) && !TextUtils.isEmpty(getSubmit3Ids())) {
                    if (mode == 0) {
                        //判断出现当天达 第一个界面数据
                        double t_noPrice = 0;
                        int t_nums = 0;
                        for (ShopCartBean.intimeofBean intimeofBean : mAdapter.getData()) {
                            if (intimeofBean.isSelect()) {
                                t_noPrice += Double.parseDouble(intimeofBean.getGoods_real_price()) * intimeofBean.getGoods_number();
                                t_nums += intimeofBean.getGoods_number();
                            }
                        }


                        //判断出现第二天 第二个界面数据
                        double t_nextPrice = 0;
                        int t_nums_next = 0;
                        for (ShopCartBean.arrivenextdayBean arrivenextdayBean : mAdapter1.getData()) {
                            if (arrivenextdayBean.isSelect()) {
                                t_nextPrice += Double.parseDouble(arrivenextdayBean.getGoods_real_price()) * arrivenextdayBean.getGoods_number();
                                t_nums_next += arrivenextdayBean.getGoods_number();
                            }
                        }

                        //判断出现预购 第三个界面数据
                        double t_presellPrice = 0;
                        int t_nums_presell = 0;

                        for (ShopCartBean.goods_presellBean arrivenextdayBean : mAdapter2.getData()) {
                            if (arrivenextdayBean.isSelect()) {
                                t_presellPrice += Double.parseDouble(arrivenextdayBean.getGoods_real_price()) * arrivenextdayBean.getGoods_number();
                                t_nums_presell += arrivenextdayBean.getGoods_number();
                            }
                        }

                        OverTimeUtils.showProductVipTypeSelectDialog(getActivity(), t_noPrice, t_nums, t_nextPrice, t_nums_next, t_presellPrice, t_nums_presell, new OverTimeUtils.OnGoodsTypeSelectListener() {

                            @Override
                            public void OnOut_timeTypeSelect() {
                                getPresenter().addOrderFromCart(getSubmit2Ids(), "", 0, 0, 0);
                            }

                            @Override
                            public void OnOverTimeTypeSelect() {
                                getPresenter().addOrderFromCart(getSubmitIds(), "", 0, 1, 0);
                            }

                            @Override
                            public void OnPreorderTimeTypeSelect() {
                                state = 0;
                                for (int i = 0; i < mAdapter2.getData().size(); i++) {
                                    if (mAdapter2.getData().get(i).getIs_failure() == 1) {
                                        state = 1;
                                    }
                                }
                                if (state == 1) {
                                    ToastUtil.s("暂无法下单");
                                } else {
                                    getPresenter().addOrderFromCart(getSubmit3Ids(), "", 0, 0, 1);
                                }
                            }
                        });
                    } else if (!TextUtils.isEmpty(getSubmitIds())) {
                        DiaLogUtils.showTipDialog(getContext(), "", "是否确定删除该商品？", "取消", "确认", new PromptDialog.OnButtonClickListener() {
                            @Override
                            public void onButtonClick(PromptDialog dialog, boolean confirmed) {
                                if (confirmed) {
                                    getPresenter().deleteShopCart(getSubmitIds() + "," + getSubmit2Ids());
                                }
                            }
                        });
                    }
                } else {
                    ToastUtil.s("请选择商品");
                }
                break;

            // Delegates to rightClick1 for the list-2-only order path.
            case R.id.tvAddCart:
                rightClick1();
                break;
            // Checkout-mode select-all picks one of seven branches by which lists have rows and
            // flips only those lists and their header views together with isAllSelect. Each branch
            // follows the same filters as the headers: same-day rows need is_failure 0, presell
            // rows with is_failure 1 or 2 stay off, and next-day rows always follow. The final
            // else is reached only when all three lists are empty, so it just flips the flag and
            // vSelect.
            case R.id.llAllSelect:
                if (mode == 0) {//结算
                    List<ShopCartBean.intimeofBean> mData1 = mAdapter.getData();
                    List<ShopCartBean.arrivenextdayBean> mData2 = mAdapter1.getData();
                    List<ShopCartBean.goods_presellBean> mData3 = mAdapter2.getData();
                    if (mData1.size() > 0 && mData2.size() > 0 && mData3.size() > 0) {
                        // length counts the same-day rows that could be selected; tvTimeSelect is
                        // only changed when at least one exists. Example: three rows with
                        // is_failure 0, 1, 0 give length 2.
                        int i, length = 0;
                        for (i = 0; i < mAdapter.getData().size(); i++) {
                            if (mAdapter.getData().get(i).getIs_failure() == 0) {
                                mAdapter.getData().get(i).setSelect(isAllSelect != 1);
                                length = length + 1;
                            } else {
                                mAdapter.getData().get(i).setSelect(false);
                            }
                        }
                        for (i = 0; i < mAdapter1.getData().size(); i++) {
                            mAdapter1.getData().get(i).setSelect(isAllSelect != 1);
                        }
                        for (i = 0; i < mAdapter2.getData().size(); i++) {
                            if (mAdapter2.getData().get(i).getIs_failure() == 1 || mAdapter2.getData().get(i).getIs_failure() == 2) {
                                mAdapter2.getData().get(i).setSelect(false);
                            } else {
                                mAdapter2.getData().get(i).setSelect(isAllSelect != 1);
                            }
                        }
                        // isAllSelect 1 means the previous click selected, so this click clears;
                        // the per-list flags isTimeSelect and the others are not updated here.
                        if (isAllSelect == 1) {
                            isAllSelect = 0;
                            vSelect.setSelected(false);
                            if (length > 0) {
                                tvTimeSelect.setSelected(false);
                            }
                            tvOverTimeSelect.setSelected(false);
                            preorder_select.setSelected(false);
                        } else {
                            isAllSelect = 1;
                            if (length > 0) {
                                tvTimeSelect.setSelected(true);
                            }
                            vSelect.setSelected(true);
                            tvOverTimeSelect.setSelected(true);
                            preorder_select.setSelected(true);
                        }
                        mAdapter.notifyDataSetChanged();
                        mAdapter1.notifyDataSetChanged();
                        mAdapter2.notifyDataSetChanged();
                        caluMoney();
                    } else if (mData1.size() > 0 && mData3.size() > 0 && mData2.size() <= 0) {
                        int i;
                        for (i = 0; i < mAdapter.getData().size(); i++) {
                            if (mAdapter.getData().get(i).getIs_failure() == 0) {
                                mAdapter.getData().get(i).setSelect(isAllSelect != 1);
                            } else {
                                mAdapter.getData().get(i).setSelect(false);
                            }
                        }
                        for (i = 0; i < mAdapter2.getData().size(); i++) {
                            if (mAdapter2.getData().get(i).getIs_failure() == 1 || mAdapter2.getData().get(i).getIs_failure() == 2) {
                                mAdapter2.getData().get(i).setSelect(false);
                            } else {
                                mAdapter2.getData().get(i).setSelect(isAllSelect != 1);
                            }
                        }
                        if (isAllSelect == 1) {
                            isAllSelect = 0;
                            vSelect.setSelected(false);
                            tvTimeSelect.setSelected(false);
                            preorder_select.setSelected(false);
                        } else {
                            isAllSelect = 1;
                            vSelect.setSelected(true);
                            tvTimeSelect.setSelected(true);
                            preorder_select.setSelected(true);
                        }
                        mAdapter2.notifyDataSetChanged();
                        mAdapter.notifyDataSetChanged();
                        caluMoney();
                    } else if (mData1.size() > 0 && mData2.size() > 0 && mData3.size() <= 0) {
                        int i;
                        for (i = 0; i < mAdapter.getData().size(); i++) {
                            if (mAdapter.getData().get(i).getIs_failure() == 0) {
                                mAdapter.getData().get(i).setSelect(isAllSelect != 1);
                            } else {
                                mAdapter.getData().get(i).setSelect(false);
                            }
                        }
                        for (i = 0; i < mAdapter1.getData().size(); i++) {
                            mAdapter1.getData().get(i).setSelect(isAllSelect != 1);
                        }
                        if (isAllSelect == 1) {
                            isAllSelect = 0;
                            vSelect.setSelected(false);
                            tvTimeSelect.setSelected(false);
                            tvOverTimeSelect.setSelected(false);
                        } else {
                            isAllSelect = 1;
                            vSelect.setSelected(true);
                            tvTimeSelect.setSelected(true);
                            tvOverTimeSelect.setSelected(true);
                        }
                        mAdapter1.notifyDataSetChanged();
                        mAdapter.notifyDataSetChanged();
                        caluMoney();
                    } else if (mData3.size() > 0 && mData2.size() > 0 && mData1.size() <= 0) {
                        int i;
                        for (i = 0; i < mAdapter1.getData().size(); i++) {
                            mAdapter1.getData().get(i).setSelect(isAllSelect != 1);
                        }
                        for (i = 0; i < mAdapter2.getData().size(); i++) {
                            if (mAdapter2.getData().get(i).getIs_failure() == 1 || mAdapter2.getData().get(i).getIs_failure() == 2) {
                                mAdapter2.getData().get(i).setSelect(false);
                            } else {
                                mAdapter2.getData().get(i).setSelect(isAllSelect != 1);
                            }
                        }
                        if (isAllSelect == 1) {
                            isAllSelect = 0;
                            vSelect.setSelected(false);
                            preorder_select.setSelected(false);
                            tvOverTimeSelect.setSelected(false);
                        } else {
                            isAllSelect = 1;
                            vSelect.setSelected(true);
                            preorder_select.setSelected(true);
                            tvOverTimeSelect.setSelected(true);
                        }
                        mAdapter1.notifyDataSetChanged();
                        mAdapter2.notifyDataSetChanged();
                        caluMoney();
                    } else if (mData2.size() > 0 && mData1.size() <= 0 && mData3.size() <= 0) {
                        int i;
                        for (i = 0; i < mAdapter1.getData().size(); i++) {
                            mAdapter1.getData().get(i).setSelect(isAllSelect != 1);
                        }
                        if (isAllSelect == 1) {
                            isAllSelect = 0;
                            vSelect.setSelected(false);
                            tvOverTimeSelect.setSelected(false);
                        } else {
                            isAllSelect = 1;
                            vSelect.setSelected(true);
                            tvOverTimeSelect.setSelected(true);
                        }
                        mAdapter1.notifyDataSetChanged();
                        caluMoney();
                    } else if (mData3.size() > 0 && mData1.size() <= 0 && mData2.size() <= 0) {
                        int i;
                        for (i = 0; i < mAdapter2.getData().size(); i++) {
                            if (mAdapter2.getData().get(i).getIs_failure() == 1 || mAdapter2.getData().get(i).getIs_failure() == 2) {
                                mAdapter2.getData().get(i).setSelect(false);
                            } else {
                                mAdapter2.getData().get(i).setSelect(isAllSelect != 1);
                            }
                        }
                        if (isAllSelect == 1) {
                            isAllSelect = 0;
                            vSelect.setSelected(false);
                            preorder_select.setSelected(false);
                        } else {
                            isAllSelect = 1;
                            vSelect.setSelected(true);
                            preorder_select.setSelected(true);
                        }
                        mAdapter2.notifyDataSetChanged();
                        caluMoney();
                    } else if (mData1.size() > 0 && mData2.size() <= 0 && mData3.size() <= 0) {
                        int i;
                        for (i = 0; i < mAdapter.getData().size(); i++) {
                            if (mAdapter.getData().get(i).getIs_failure() == 0) {
                                mAdapter.getData().get(i).setSelect(isAllSelect != 1);
                            } else {
                                mAdapter.getData().get(i).setSelect(false);
                            }
                        }
                        if (isAllSelect == 1) {
                            isAllSelect = 0;
                            vSelect.setSelected(false);
                            tvTimeSelect.setSelected(false);
                        } else {
                            isAllSelect = 1;
                            vSelect.setSelected(true);
                            tvTimeSelect.setSelected(true);
                        }
                        mAdapter.notifyDataSetChanged();
                        caluMoney();
                    } else {
                        int i, length = 0;
                        for (i = 0; i < mAdapter.getData().size(); i++) {
                            if (mAdapter.getData().get(i).getIs_failure() == 0) {
                                mAdapter.getData().get(i).setSelect(isAllSelect != 1);
                                length = length + 1;
                            } else {
                                mAdapter.getData().get(i).setSelect(false);
                            }
                        }
                        if (isAllSelect == 1) {
                            isAllSelect = 0;
                            vSelect.setSelected(false);
                            if (length > 0) {
                                tvTimeSelect.setSelected(false);
                            }
                        } else {
                            isAllSelect = 1;
                            vSelect.setSelected(true);
                            if (length > 0) {
                                tvTimeSelect.setSelected(true);
                            }
                        }
                        mAdapter.notifyDataSetChanged();
                        caluMoney();
                    }
                } else {//编辑
                    for (int i = 0; i < mAdapter.getData().size(); i++) {
                        mAdapter.getData().get(i).setSelect(isAllSelect != 1);
                    }
                    for (int i = 0; i < mAdapter1.getData().size(); i++) {
                        mAdapter1.getData().get(i).setSelect(isAllSelect != 1);
                    }

                    if (isAllSelect == 1) {
                        isAllSelect = 0;
                        vSelect.setSelected(false);
                        tvTimeSelect.setSelected(false);
                        tvOverTimeSelect.setSelected(false);
                    } else {
                        isAllSelect = 1;
                        tvTimeSelect.setSelected(true);
                        vSelect.setSelected(true);
                        tvOverTimeSelect.setSelected(true);
                    }
                    mAdapter.notifyDataSetChanged();
                    mAdapter1.notifyDataSetChanged();
                    caluMoney();
                }
                break;
        }
    }

    /**
     * Toggle flags for the header and select-all controls: 1 means the last click selected, so the
     * next click clears. They start at 0 and only onClicked changes them.
     */
    int isTimeSelect, isOverTimeSelect, isAllSelect, isPreorderSelect;
    /**
     * Scratch result of the presell failure scan: 1 when some presell row has is_failure 1, which
     * blocks the presell order.
     */
    private int state = 0;

    /**
     * 返回被选中的子item的索引数组的字符串，具体的索引以逗号间隔：如1,2,3
     */
    private String getSelects() {
        String index = "";
        if (mAdapter.getData().size() > 0) {
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                if (mAdapter.getData().get(i).isSelect()) {
                    index += i + ",";
                }
            }
            if (!TextUtils.isEmpty(index)) {
                index = index.substring(0, index.length() - 1);
            }
        }
        return index;
    }

    /**
     * Recomputes the footer from the selected rows of all three lists: t_price sums real price
     * times count and b_price sums original price times count. Example: one selected row at real
     * "8.00", original "10.00", count 3 gives t_price 24.0 and b_price 30.0, so the total shows ￥
     * plus 24 and the saving ￥ plus 6, each formatted by DecimalUtil.formatDecimal2. Prices are
     * strings, so a missing or non-numeric one makes Double.parseDouble throw.
     */
    public void caluMoney() {
        double t_price = 0;
        double b_price = 0;
        for (ShopCartBean.intimeofBean intimeofBean : mAdapter.getData()) {
            if (intimeofBean.isSelect()) {
                t_price += Double.parseDouble(intimeofBean.getGoods_real_price()) * intimeofBean.getGoods_number();
                b_price += Double.parseDouble(intimeofBean.getGoods_original_price()) * intimeofBean.getGoods_number();
            }
        }

        for (ShopCartBean.arrivenextdayBean arrivenextdayBean : mAdapter1.getData()) {
            if (arrivenextdayBean.isSelect()) {
                t_price += Double.parseDouble(arrivenextdayBean.getGoods_real_price()) * arrivenextdayBean.getGoods_number();
                b_price += Double.parseDouble(arrivenextdayBean.getGoods_original_price()) * arrivenextdayBean.getGoods_number();
            }
        }
        for (ShopCartBean.goods_presellBean goods_presell : mAdapter2.getData()) {
            if (goods_presell.isSelect()) {
                t_price += Double.parseDouble(goods_presell.getGoods_real_price()) * goods_presell.getGoods_number();
                b_price += Double.parseDouble(goods_presell.getGoods_original_price()) * goods_presell.getGoods_number();
            }
        }


        tvAllMoney.setText("￥" + DecimalUtil.formatDecimal2(t_price));
        preferential.setText("￥" + DecimalUtil.formatDecimal2(b_price - t_price));
    }

    /**
     * Comma-joined trolley ids of selected same-day rows: ids 12 and 15 give "12,15," and then
     * "12,15". Nothing selected yields an empty string, which every caller tests with
     * TextUtils.isEmpty to tell whether the group takes part.
     */
    public String getSubmitIds() {
        String ids = "";
        for (ShopCartBean.intimeofBean intimeofBean : mAdapter.getData()) {
            if (intimeofBean.isSelect()) {
                ids += intimeofBean.getGoods_shopping_trolley_id() + ",";
            }
        }
        if (!TextUtils.isEmpty(ids)) {
            ids = ids.substring(0, ids.length() - 1);
        }
        return ids;
    }

    /**
     * Same joining for the next-day list; an empty result means no next-day row is selected.
     */
    public String getSubmit2Ids() {
        String ids = "";
        for (ShopCartBean.arrivenextdayBean arrivenextdayBean : mAdapter1.getData()) {
            if (arrivenextdayBean.isSelect()) {
                ids += arrivenextdayBean.getGoods_shopping_trolley_id() + ",";
            }
        }
        if (!TextUtils.isEmpty(ids)) {
            ids = ids.substring(0, ids.length() - 1);
        }
        return ids;
    }


    /**
     * Same joining for the presell list; an empty result means no presell row is selected.
     */
    public String getSubmit3Ids() {
        String ids = "";
        for (ShopCartBean.goods_presellBean goods_presell : mAdapter2.getData()) {
            if (goods_presell.isSelect()) {
                ids += goods_presell.getGoods_shopping_trolley_id() + ",";
            }
        }


        if (!TextUtils.isEmpty(ids)) {
            ids = ids.substring(0, ids.length() - 1);
        }
        return ids;
    }

    @Override
    public ShopCartPresenter2 createPresenter() {
        return new ShopCartPresenter2();
    }


    /**
     * Holds the same list object handed to mAdapter, so both see the same rows.
     */
    List<ShopCartBean.intimeofBean> mDatas = new ArrayList<>();

    /**
     * Display callback carrying a full cart: it replaces all three adapters' data and resets
     * header visibility, the empty view, the select indicators and the recommendation pager, then
     * recomputes the totals. The new rows carry their own select flags, so the totals reflect them
     * rather than earlier taps. Calling size on the three lists assumes none of them is null.
     */
    @Override
    public void getShopCart(ShopCartBean bean) {
        mDatas = bean.getIn_time_of();
        mAdapter.setNewData(mDatas);
        mAdapter1.setNewData(bean.getArrive_next_day());
        mAdapter2.setNewData(bean.getGoods_presell());


        // The address row is hidden on every load.
        userAddress.setVisibility(View.GONE);


        if (bean.getIn_time_of().size() > 0) {
            over_time.setVisibility(View.VISIBLE);
        } else {
            over_time.setVisibility(View.GONE);
        }
        if (bean.getArrive_next_day().size() > 0) {
            out_time.setVisibility(View.VISIBLE);
        } else {
            out_time.setVisibility(View.GONE);
        }
        if (bean.getGoods_presell().size() > 0) {
            preorder.setVisibility(View.VISIBLE);
        } else {
            preorder.setVisibility(View.GONE);
        }

        // Logs the presell list as JSON under the tag "数据为".
        Log.i("数据为", new Gson().toJson(bean.getGoods_presell()));


        if (bean.getIn_time_of().size() > 0 || bean.getArrive_next_day().size() > 0 || bean.getGoods_presell().size() > 0) {
            ivEmptyImage.setVisibility(View.GONE);
        } else {
            ivEmptyImage.setVisibility(View.VISIBLE);
        }
        // Only the select-all, next-day and same-day indicators are reset here; loadData clears
        // preorder_select before the request.
        vSelect.setSelected(false);
        tvOverTimeSelect.setSelected(false);
        tvTimeSelect.setSelected(false);


        // The first dot starts as the current page, with dot_normal, and the other two get
        // dot_focused; onPageSelected repeats this rule for the new page.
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

        // Builds one fragment per dot, three in all; each gets its index, the same JSON of the
        // cart's may_love list and the value 2.
        mFragments = new ArrayList<>();
        for (int i = 0; i < dots.size(); i++) {
            mFragments.add(GoodsDetailFragment.newInstance(i, new Gson().toJson(bean.getMay_love()), 2));

        }
        // A new adapter is made only after mFragments is filled, because MyPagerAdapter reads that
        // field directly.
        mPagerAdapter = new MyPagerAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(mPagerAdapter);
        // A limit of 3 keeps every page alive, so swiping never recreates a fragment.
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.setCurrentItem(0);
        //添加监听，在页面改变时改小点
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                for (int i = 0; i < dots.size(); i++) {
                    if (i == position) {
                        //set select bg
                        dots.get(position).setBackgroundResource(R.drawable.dot_normal);

                    } else {
                        dots.get(i).setBackgroundResource(R.drawable.dot_focused);
                    }

                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {


            }
        });
        // Totals must be recomputed because the adapters now hold new rows.
        caluMoney();
    }


    /**
     * Display callback after a step change; it repeats the click arithmetic on the local row so
     * the shown count matches the requested one. type 0 decreases and anything else increases;
     * spec_id 1 targets list 1 and any other value list 2. Example: count 6 with step 4 and type 0
     * becomes 2; count 4 with step 4 stays 4 because 4 > 4 is false.
     */
    @Override
    public void changeShopCart(int position, int type, String ids, int spec_id) {

        //改变 第一个界面数据
        if (spec_id == 1) {

            int number = mAdapter.getData().get(position).getGoods_number();
            if (type == 0) {
                if (mAdapter.getData().get(position).getGoods_the_purchase() > 0) {
                    if (number > mAdapter.getData().get(position).getGoods_the_purchase()) {
                        mAdapter.getData().get(position).setGoods_number(number - mAdapter.getData().get(position).getGoods_the_purchase());
                    }
                } else {
                    mAdapter.getData().get(position).setGoods_number(number - 1);
                }
            } else {
                if (mAdapter.getData().get(position).getGoods_the_purchase() > 0) {
                    mAdapter.getData().get(position).setGoods_number(number + mAdapter.getData().get(position).getGoods_the_purchase());
                } else {
                    mAdapter.getData().get(position).setGoods_number(number + 1);
                }
            }
            // Only the changed row is redrawn, then the totals are refreshed because its count
            // feeds caluMoney.
            mAdapter.notifyItemChanged(position);
            caluMoney();
        } else {
            //改变 第二个界面数据
            int number = mAdapter1.getData().get(position).getGoods_number();
            if (type == 0) {
                if (mAdapter1.getData().get(position).getGoods_the_purchase() > 0) {
                    if (number > mAdapter1.getData().get(position).getGoods_the_purchase()) {
                        mAdapter1.getData().get(position).setGoods_number(number - mAdapter1.getData().get(position).getGoods_the_purchase());
                    }
                } else {
                    mAdapter1.getData().get(position).setGoods_number(number - 1);
                }
            } else {
                if (mAdapter1.getData().get(position).getGoods_the_purchase() > 0) {
                    mAdapter1.getData().get(position).setGoods_number(number + mAdapter1.getData().get(position).getGoods_the_purchase());
                } else {
                    mAdapter1.getData().get(position).setGoods_number(number + 1);
                }
            }
            mAdapter1.notifyItemChanged(position);
            caluMoney();
        }


    }

    /**
     * Display callback after a typed count; the string becomes the row's exact count, where
     * spec_id 1 targets list 1 and any other value list 2. Integer.valueOf throws
     * NumberFormatException if the string isn't a whole number.
     */
    @Override
    public void changeShopCart(int position, String ids, int spec_id, String number) {
        if (spec_id == 1) {
            int number1 = Integer.valueOf(number);
            mAdapter.getData().get(position).setGoods_number(number1);
            mAdapter.notifyItemChanged(position);
            caluMoney();
        } else {
            int number1 = Integer.valueOf(number);
            mAdapter1.getData().get(position).setGoods_number(number1);
            mAdapter1.notifyItemChanged(position);
            caluMoney();
        }
    }


    /**
     * Display callback with the order preview; it opens OrderPreviewActivity with 2, the preview
     * as JSON, the ids only when spec_id is non-zero (an empty string otherwise), and the out_time
     * and preorder flags.
     */
    @Override
    public void addOrderFromCart(OrderPreviewBean bean, int spec_id, String ids, int out_time, int preorder) {
        OrderPreviewActivity.start(getContext(), 2, new Gson().toJson(bean), spec_id == 0 ? "" : ids, out_time, preorder);
    }

    /**
     * After a delete the whole cart is reloaded instead of removing rows locally, so positions and
     * selections all come from fresh data.
     */
    @Override
    public void deleteShopCart(String ids) {
        onRefresh();
        ToastUtil.s("删除成功");
    }


    /**
     * Codes 4 and 6 reload the cart; code 30 pushes a new count for one same-day row; code 100
     * rebuilds the adapters and reloads. Other codes are left to the superclass handler called
     * first.
     */
    @Override
    public void onEventBus(EventBusBean bean) {
        super.onEventBus(bean);
        switch (bean.getCode()) {
            case 4:
            case 6://刷新购物车
                onRefresh();
                break;
            case 30:
                // The event data is cast to intimeofBean, so any other type throws
                // ClassCastException; the row's own position and count are sent with 1 as the list
                // marker.
                ShopCartBean.intimeofBean intimeofBean = (ShopCartBean.intimeofBean) bean.getData();
                getPresenter().changeShopCart(intimeofBean.getPosition(), "" + intimeofBean.getGoods_shopping_trolley_id(), "", "" + intimeofBean.getGoods_number(), 1);
                break;
            case 100:
                // initialize creates fresh adapters and already calls onRefresh, so this path asks
                // for the cart twice.
                initialize();
                onRefresh();
                break;
        }
    }

    /**
     * 触发刷新或加载
     */
    @Override
    public void loadData() {
        preorder_select.setSelected(false);
        getPresenter().getShopCart();
    }


    /**
     * On every finger-down, hands the event, the focused view and this activity to
     * StringUtils.hideKeyboard before normal dispatch, so taps outside an input can close the
     * keyboard; the event is always passed on.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            StringUtils.hideKeyboard(event, getCurrentFocus(), this);//调用方法判断是否需要隐藏键盘
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cart;
    }


    /**
     * Pages come straight from the activity's mFragments list on each call, so replacing that list
     * changes what a newly set adapter serves.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

    }
}
