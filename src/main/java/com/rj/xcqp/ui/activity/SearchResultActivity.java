/*
 * Shows goods found by a keyword, or by a category id passed in the intent. Results appear in a
 * two-column grid or a single-column list, with sort buttons and a right-hand drawer of category
 * chips. Every change of sort, chip or reset goes through getDatas, which reads shared state:
 * mKeyword, mSortId, stateNum, statePrice, the selected chips and mPage. It then asks the
 * presenter to search, and the presenter answers through searchGoods or homeSort. Users who are
 * not logged in, or not members, get a prompt dialog, and dismissing it finishes the screen.
 */
package com.rj.xcqp.ui.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.FlexboxLayout;
import com.mirkowu.basetoolbar.BaseToolbar;
import com.mirkowu.statusbarutil.StatusBarUtil;
import com.rj.xcqp.R;
import com.rj.xcqp.adapter.SearchResultAdapter;
import com.rj.xcqp.base.RefreshActivity;
import com.rj.xcqp.bean.HomeGoodsThreeBean;
import com.rj.xcqp.bean.HomeSortBean;
import com.rj.xcqp.bean.UserInfoBean;
import com.rj.xcqp.ui.contract.SearchResultContract;
import com.rj.xcqp.ui.presenter.SearchResultPresenter;
import com.rj.xcqp.utils.EventBusUtils;
import com.rj.xcqp.utils.LogUtils;
import com.rj.xcqp.utils.SPManager;
import com.softgarden.baselibrary.dialog.PromptDialog;
import com.softgarden.baselibrary.utils.ContextUtil;
import com.softgarden.baselibrary.utils.DisplayUtil;

import java.util.List;

public class SearchResultActivity extends RefreshActivity<SearchResultPresenter> implements SearchResultContract.Display {
    @BindView(R.id.mRootView)
    LinearLayout mRootView;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvSearch)
    TextView tvSearch;
    @BindView(R.id.ivChange)
    ImageView ivChange;
    @BindView(R.id.tvSelect_1)
    TextView tvSelect1;
    @BindView(R.id.llSelect_1)
    LinearLayout llSelect1;
    @BindView(R.id.tvSelect_2)
    TextView tvSelect2;
    @BindView(R.id.llSelect_2)
    LinearLayout llSelect2;
    @BindView(R.id.tvSelect_3)
    TextView tvSelect3;
    @BindView(R.id.llSelect_3)
    LinearLayout llSelect3;
    @BindView(R.id.tvSelect_4)
    TextView tvSelect4;
    @BindView(R.id.llSelect_4)
    LinearLayout llSelect4;
    @BindView(R.id.llSortLayout)
    LinearLayout llSortLayout;
    @BindView(R.id.mDrawerLayout)
    DrawerLayout mDrawerLayout;
    @BindView(R.id.mFlexboxLayout)
    FlexboxLayout mFlexboxLayout;

    @BindView(R.id.tvReset)
    TextView tvReset;
    @BindView(R.id.tvOk)
    TextView tvOk;
    /**
     * Keyword from the intent. It is null when the screen was opened by the sortId overload, since
     * that overload puts no keyword extra.
     */
    String mKeyword;

    /**
     * Opens a keyword search. is_time is not kept in a field here; getDatas reads it back from the
     * intent on every request.
     */
    public static void start(Context ctx, String keyword, String is_time) {
        Intent intent = new Intent(ctx, SearchResultActivity.class);
        intent.putExtra("keyword", keyword);
        intent.putExtra("is_time", is_time);
        ctx.startActivity(intent);
    }

    //分类搜索
    public static void start(Context ctx, int sortId) {
        // Only sortId is set, so keyword and is_time read back as null. The id then overrides any
        // chip selection in getDatas until a chip is tapped.
        Intent intent = new Intent(ctx, SearchResultActivity.class);
        intent.putExtra("sortId", sortId);
        ctx.startActivity(intent);
    }

    /**
     * Both managers are kept so ivChange can swap between them without rebuilding. The adapter's
     * mode must be switched together with them (see onClick).
     */
    GridLayoutManager mGridManager;
    LinearLayoutManager mLinearManager;
    SearchResultAdapter mAdapter;
    /**
     * Category id from the intent, or 0 when absent. While it is nonzero it is sent as the
     * category filter instead of the chip selection. Tapping any chip sets it back to 0.
     */
    int mSortId;

    @Override
    protected void initialize() {

        StatusBarUtil.setStatusBarPadding(getContext(), mRootView);
        // Locked closed against swipe gestures, so the drawer moves only through the openDrawer
        // and closeDrawer calls in onClick and homeSort.
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        mKeyword = getIntent().getStringExtra("keyword");
        mSortId = getIntent().getIntExtra("sortId", 0);
        tvSearch.setText(mKeyword);
        initRecyclerView();

        UserInfoBean userInfo = SPManager.getUserInfo();
        if (userInfo == null || Integer.valueOf(userInfo.getIs_member()) == 0) {//未登录或者不是VIP 才会弹窗

            showVipDialog();
        }

        mGridManager = new GridLayoutManager(getContext(), 2);//默认2列 竖列

        mLinearManager = new LinearLayoutManager(getContext());//列表

        mAdapter = new SearchResultAdapter(getContext());
        mAdapter.setEnableLoadMore(true);
        // Load-more callbacks reach this activity's onLoadMoreRequested. searchGoods treats any
        // reply while mPage is not 1 as a page to append.
        mAdapter.setOnLoadMoreListener(this, mRecyclerView);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // The goods id is read from the adapter's current data at the tapped position and
                // passed as a string.
                GoodsDetailActivity.start(getContext(), mAdapter.getData().get(position).getGoods_id() + "", 1);
            }
        });
        mRecyclerView.setLayoutManager(mGridManager);//默认竖列
        mAdapter.setEmptyView(R.layout.item_empty_search);
        mRecyclerView.setAdapter(mAdapter);

        // stateNone starts at 0, so this first call always takes the active branch and sends the
        // first search for page 1.
        setSelectView(1);


    }

    //状态
    int stateNone = 0;// 1 = 默认排序
    int stateNum = 0;// 1 = 销量升序
    /**
     * Maps to the price-order argument in getDatas: 1 sends asc, 2 sends desc, 0 sends an empty
     * string.
     */
    int statePrice = 0;// 0 = 不按价格 1 = 升序 2 = 降序
    int stateSort = 0;

    /**
     * Every call that re-queries resets to page 1. Tapping sort 1 or 2 while it is already active
     * does nothing and sends no request. Sort 3 always toggles and always re-queries.
     */
    private void setSelectView(int select) {
        switch (select) {
            case 1:  //默认排序 自动点一次
                if (stateNone == 1) {

                } else {
                    stateNone = 1;
                    stateNum = 0;
                    statePrice = 0;
                    //修改样色
                    tvSelect1.setTextColor(ContextUtil.getColor(R.color.mainColor));
                    tvSelect2.setTextColor(ContextUtil.getColor(R.color.textColor));
                    tvSelect3.setTextColor(ContextUtil.getColor(R.color.textColor));
                    // Puts the price arrow back to neutral, so only the price button ever shows a
                    // direction.
                    tvSelect3.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.select_none, 0);

                    //获取数据
                    mPage = 1;
                    getDatas();
                }
                break;
            case 2:  //销量
                if (stateNum == 1) {

                } else {
                    stateNone = 0;
                    stateNum = 1;
                    statePrice = 0;
                    //修改样色
                    tvSelect1.setTextColor(ContextUtil.getColor(R.color.textColor));
                    tvSelect2.setTextColor(ContextUtil.getColor(R.color.mainColor));
                    tvSelect3.setTextColor(ContextUtil.getColor(R.color.textColor));
                    tvSelect3.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.select_none, 0);

                    //获取数据
                    mPage = 1;
                    getDatas();
                }
                break;
            case 3: //价格
                // Price cycles 0 → 1 (down arrow, asc), then 1 → 2 (up arrow, desc), then 2 → 1.
                // It never returns to 0 in this case; only cases 1 and 2 clear it.
                if (statePrice == 0) {
                    stateNone = 0;
                    stateNum = 0;
                    statePrice = 1;
                    //修改样色
                    tvSelect1.setTextColor(ContextUtil.getColor(R.color.textColor));
                    tvSelect2.setTextColor(ContextUtil.getColor(R.color.textColor));

                    tvSelect3.setTextColor(ContextUtil.getColor(R.color.mainColor));

                    tvSelect3.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.select_down, 0);


                } else if (statePrice == 1) {
                    stateNone = 0;
                    stateNum = 0;
                    statePrice = 2;
                    //修改样色
                    tvSelect1.setTextColor(ContextUtil.getColor(R.color.textColor));
                    tvSelect2.setTextColor(ContextUtil.getColor(R.color.textColor));

                    tvSelect3.setTextColor(ContextUtil.getColor(R.color.mainColor));

                    tvSelect3.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.select_up, 0);


                } else if (statePrice == 2) {
                    stateNone = 0;
                    stateNum = 0;
                    statePrice = 1;
                    //修改样色
                    tvSelect1.setTextColor(ContextUtil.getColor(R.color.textColor));
                    tvSelect2.setTextColor(ContextUtil.getColor(R.color.textColor));

                    tvSelect3.setTextColor(ContextUtil.getColor(R.color.mainColor));

                    tvSelect3.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.select_down, 0);


                }
                //获取数据
                mPage = 1;
                getDatas();

                break;
        }
        LogUtils.i("state", "stateNone = " + stateNone + "\n" + "stateNum = " + stateNum + "\n" + "statePrice = " + statePrice);
    }

    @Override
    public void onLoadMoreRequested() {
        super.onLoadMoreRequested();
    }

    private void getDatas() {//根据当前状态筛选数据
        is_time = getIntent().getStringExtra("is_time");
        // Arguments are the page as a string, the keyword, the price order and the sales order
        // (asc only when stateNum is 1). Next comes the category: the intent's sortId if it is
        // nonzero, otherwise the comma-joined ids of the selected chips, which may be empty.
        // Example: statePrice 2, stateNum 0, mSortId 0, chips 3 and 7 selected, page 1 → ("1",
        // keyword, "desc", "", "3,7", is_time). Under the default sort both order arguments are
        // empty.
        getPresenter().searchGoods(mPage + "", mKeyword, statePrice == 1 ? "asc" : (statePrice == 2 ? "desc" : ""), stateNum == 1 ? "asc" : "", mSortId == 0 ? getSelectSortStr() : (mSortId + ""), is_time);

    }

    /**
     * One handler for every bound button. The binding class wires it through debouncing listeners,
     * and the view id picks the action.
     */
    @OnClick({R.id.ivBack, R.id.ivChange, R.id.tvSelect_1, R.id.tvSelect_2, R.id.tvSelect_3, R.id.tvSelect_4, R.id.tvReset, R.id.tvSearch, R.id.tvOk})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.ivChange:
                //切换显示方式

                if (showMode == 0) {//切换为列表
                    showMode = 1;
                    // Adapter mode and layout manager change as a pair so item layouts match the
                    // manager. showMode records which pair is active.
                    mAdapter.setmMode(1);
                    mRecyclerView.setLayoutManager(mLinearManager);
                } else {//切换为两列
                    showMode = 0;
                    mAdapter.setmMode(0);
                    mRecyclerView.setLayoutManager(mGridManager);
                }
                break;
            case R.id.tvSelect_1:
                setSelectView(1);
                break;
            case R.id.tvSelect_2:
                setSelectView(2);

                break;
            case R.id.tvSelect_3:
                setSelectView(3);

                break;
            case R.id.tvSelect_4:

                // Toggles the drawer. If it is open, it closes. Otherwise, with no categories
                // loaded it requests them and homeSort opens the drawer when they arrive; if they
                // are already loaded it opens the drawer directly.
                if (mDrawerLayout.isDrawerOpen(Gravity.RIGHT)) {
                    mDrawerLayout.closeDrawer(Gravity.RIGHT);
                } else {
                    //分类
                    if (mSortDatas == null) {
                        // While this reply is pending, mSortDatas stays null, so another tap sends
                        // another request.
                        getPresenter().homeSort("");
                    } else {
                        //打开右侧分类菜单
                        if (!mDrawerLayout.isDrawerOpen(Gravity.RIGHT)) {
                            mDrawerLayout.openDrawer(Gravity.RIGHT);
                        }
                    }
                }
                break;
            case R.id.tvReset:
                resetViews();
                break;
            case R.id.tvOk:
                // Only closes the drawer. Chip taps have already re-queried, so no search is sent
                // here.
                if (mDrawerLayout.isDrawerOpen(Gravity.RIGHT)) {
                    mDrawerLayout.closeDrawer(Gravity.RIGHT);
                }
                break;
            case R.id.tvSearch:
                // Starts a new search screen on top of this one; this activity is not finished.
                SearchActivity.start(getContext());
                break;
        }
    }

    /**
     * Clears every chip's selection in the bean list and in the matching view, then refreshes the
     * category button and re-queries page 1. It relies on mSortDatas being loaded and on chip i
     * being flex item i. mSortId is not cleared here.
     */
    private void resetViews() {
        for (int i = 0; i < mSortDatas.size(); i++) {
            mSortDatas.get(i).setSelected(false);
            TextView textView = (TextView) mFlexboxLayout.getFlexItemAt(i);
            textView.setSelected(false);
            textView.setTextColor(ContextUtil.getColor(R.color.textColor));
        }
        setViews();
        mPage = 1;
        getDatas();
    }


    @Override
    public SearchResultPresenter createPresenter() {
        return new SearchResultPresenter();
    }

    List<HomeSortBean> mSortDatas;

    /**
     * 分类
     *
     * @param sortBeans
     */
    @Override
    public void homeSort(List<HomeSortBean> sortBeans) {
        this.mSortDatas = sortBeans;
        // Rebuilds all chips from scratch in list order, so index i in mSortDatas always matches
        // flex item i. Toggling and reset depend on that match.
        mFlexboxLayout.removeAllViews();
        for (int i = 0; i < mSortDatas.size(); i++) {
            mFlexboxLayout.addView(createNewFlexItemTextView(mSortDatas.get(i), i));
        }
        //打开右侧分类菜单
        if (!mDrawerLayout.isDrawerOpen(Gravity.RIGHT)) {
            mDrawerLayout.openDrawer(Gravity.RIGHT);
        }
    }

    String is_time;

    //筛选 搜索商品
    @Override
    public void searchGoods(List<HomeGoodsThreeBean> list) {
        // isPost starts true, so the event with code 1 is posted only on the first reply.
        if (isPost) {
            isPost = false;
            EventBusUtils.post(1, null);
        }

        // A page-1 reply replaces the adapter data; any later page is appended.
        if (mPage == 1) {
            setLoadData(mAdapter, list);
        } else {
            setLoadMore(mAdapter, list);
        }
        // Runs on the first reply only. The click flips showMode from 0 to 1, so the screen starts
        // in the grid and ends up in list mode.
        if (isFirst) {//进入之后自动调用一次
            //先默认加载两行,再切换显示方式
            ivChange.performClick();//触发一次,竖排显示
            isFirst = false;
        }

    }

    boolean isFirst = true;
    boolean isPost = true;

    //动态动态展示
    private TextView createNewFlexItemTextView(HomeSortBean name, int posi) {

        String text = name.getName();
        // Names longer than 10 characters are cut to their first 10. For example, a 12-character
        // name shows characters 0–9.
        if (name.getName().length() > 10) {
            text = name.getName().substring(0, 10);
        }
        // 新建一个可以添加在 FlexboxLayout 里的 UI 对象（任意 UI 对象均可，这里用 TextView 举例）
        final TextView textView = new TextView(getContext());
        textView.setGravity(Gravity.CENTER);
        textView.setText(text);
        textView.setTextSize(14);
        textView.setTextColor(ContextUtil.getColor(R.color.textColor));
        textView.setBackgroundResource(R.drawable.selector_search);
        // 给 textView 设置点击事件，点击时切换状态
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping a chip drops the intent's category, so from now on the chip selection is
                // the filter.
                mSortId = 0;
                // The view's selected flag is read before the toggle and is the source of truth.
                // The bean, the view and the text colour are all set from it.
                boolean isSelected = v.isSelected();
                //切换当前分类选中状态
                mSortDatas.get(posi).setSelected(!isSelected);

                v.setSelected(!isSelected);

                // isSelected holds the old state, so a chip turning selected gets mainColor.
                textView.setTextColor(ContextUtil.getColor(isSelected ? R.color.textColor : R.color.mainColor));

                //判断修改分类按钮的状态
                setViews();
                mPage = 1;
                getDatas();
            }


        });

        int padding = 13;
        // 13dp horizontal and 7dp vertical padding are converted to pixels for this display.
        // marginV is used for all four margins.
        int paddingH = DisplayUtil.dip2px(getContext(), padding);
        int paddingV = DisplayUtil.dip2px(getContext(), 7);
        int marginV = DisplayUtil.dip2px(getContext(), 5);
        // 设置菜单项点击时点击范围具有内边距
        textView.setPadding(paddingH, paddingV, paddingH, paddingV);
        // 设置控件宽高等属性
        FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(
                // 可以设置固定的值，如：200。也可以设置成 WRAP_CONTENT，这样 textView 的宽度就是文字宽度
                ViewGroup.LayoutParams.WRAP_CONTENT,
                // 高度自适应
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        // 设置 item 四周外边距 5dp
        params.setMargins(marginV, marginV, marginV, marginV);

        textView.setLayoutParams(params);

        return textView;
    }

    //控制分类按钮状态
    private void setViews() {

        // The category button is highlighted, with the select_select icon, whenever at least one
        // chip is selected. mSortId plays no part in this.
        String selectSortStr = getSelectSortStr();
        LogUtils.i("筛选", "分类ids = " + selectSortStr);
        tvSelect4.setTextColor(ContextUtil.getColor(selectSortStr.length() > 0 ? R.color.mainColor : R.color.textColor));//有分类ids处于选择状态
        tvSelect4.setCompoundDrawablesWithIntrinsicBounds(0, 0, selectSortStr.length() > 0 ? R.mipmap.select_select : R.mipmap.select_un_select, 0);
    }

    //获取当前选中的分类
    private String getSelectSortStr() {
        // Joins selected ids in list order and drops the trailing comma. Example: ids 3 and 7
        // selected → "3,7," → "3,7". The result is empty when nothing is loaded or nothing is
        // selected.
        String ids = "";
        if (mSortDatas != null && mSortDatas.size() > 0) {
            for (HomeSortBean bean : mSortDatas) {
                if (bean.isSelected()) {
                    ids = ids + bean.getGoods_classify_id() + ",";
                }
            }

            if (ids.length() > 0) {
                ids = ids.substring(0, ids.length() - 1);
            }
        }
        return ids;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_result;
    }

    //显示方式 0 = 两列显示 1 = 列表显示
    int showMode = 0;

    @Override
    @Nullable
    protected BaseToolbar.Builder setToolbar(@NonNull BaseToolbar.Builder toolbar) {
        return null;
    }


    @Override
    public void loadData() {

        // Reruns the search with the current page and filters unchanged.
        getDatas();

    }

    PromptDialog promptDia;

    @Override
    public void showVipDialog() {
        final UserInfoBean userInfo = SPManager.getUserInfo();
        // The dialog is built once and reused. Its text, its buttons and the userInfo captured by
        // the click listener come from the login state at the first build.
        if (promptDia == null) {
            promptDia = new PromptDialog(getContext());
            promptDia.setTitle("");
            // Not logged in: register as the negative button and login as the positive one.
            if (userInfo == null) {//未登录

                promptDia.setContent("尚未登录无法查看任何商品信息          " +
                        "请先登录账号或者注册成为VIP" + " 如有疑问可联系客服：400-000-0000");
                promptDia.setNegativeButton("注册", R.color.white);

                promptDia.setPositiveButton("登录", R.color.white);
            } else if (Integer.valueOf(userInfo.getIs_member()) == 0) {//登录用户 非VIP

                // Logged in but not a member: only the positive button, which opens the membership
                // application.
                promptDia.setContent("       非VIP无法查看任何商品信息           现在就申请成为VIP吧 " + " 如有疑问可联系客服：400 000 0000");

                promptDia.setPositiveButton("成为VIP", R.color.white);
            } else {

                promptDia.dismiss();
            }
            // Outside touches do not cancel the dialog. The dismiss listener below finishes the
            // activity, so leaving the dialog by any route leaves the screen.
            promptDia.setCanceledOnTouchOutside(false);
            promptDia.setOnButtonClickListener(new PromptDialog.OnButtonClickListener() {
                @Override
                public void onButtonClick(PromptDialog dialog, boolean isPositive) {
                    // Positive opens login when the captured userInfo was null, and otherwise the
                    // membership application. Negative always opens registration.
                    if (isPositive) {
                        if (userInfo == null) {//登录
                            LoginActivity.start(getContext(), false);
                        } else {

                            ApplyVipActivity.start(getContext(), "1");

                        }
                    } else {//注册
                        RegistActivity.start(getContext());

                    }
                }
            });
            promptDia.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    finish();
                }
            });
        }
        // Prevents a second show when this is called again while the dialog is visible.
        if (!promptDia.isShowing()) {
            promptDia.show();
        }
    }

}
