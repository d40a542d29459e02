/*
 * Shows a goods screen where a horizontal tab strip and a pager of goods pages stay in step. On
 * start it reads the cached user and, for a missing user or a non-member, raises a blocking dialog
 * whose dismissal closes the screen. It then asks the presenter for the category list for the
 * launch type. The presenter calls back getTimeGoodsSort, which fills the tab strip and builds one
 * page per category, so tab i and page i share an index. Tab clicks move the pager, and pager
 * swipes move the highlighted tab.
 */
package com.rj.xcqp.ui.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mirkowu.basetoolbar.BaseToolbar;
import com.mirkowu.statusbarutil.StatusBarUtil;
import com.rj.xcqp.R;
import com.rj.xcqp.adapter.HomeGoodsOneAdapter;
import com.rj.xcqp.base.ToolbarActivity;
import com.rj.xcqp.bean.HomeGoodsOneBean;
import com.rj.xcqp.bean.UserInfoBean;
import com.rj.xcqp.ui.contract.TimeGoodsListContract;
import com.rj.xcqp.ui.fragment.TimeGoodsFragment;
import com.rj.xcqp.ui.presenter.TimeGoodsListPresenter;
import com.rj.xcqp.utils.LogUtils;
import com.rj.xcqp.utils.SPManager;
import com.rj.xcqp.widget.UnScroolViewPager;
import com.softgarden.baselibrary.dialog.PromptDialog;
import com.softgarden.baselibrary.utils.ContextUtil;

import java.util.ArrayList;
import java.util.List;

public class TimeGoodsListActivity extends ToolbarActivity<TimeGoodsListPresenter> implements TimeGoodsListContract.Display{

    @BindView(R.id.mRootView)
    LinearLayout mRootView;

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mViewPager)
    UnScroolViewPager mViewPager;

    /**
     * Tab strip adapter; its current position marks the highlighted tab and is rewritten on every
     * tab click or page change.
     */
    HomeGoodsOneAdapter mOneAdapter;
    /**
     * Set only when a non-empty category list arrives, and null until then.
     */
    FragmentStatePagerAdapter mAdapter;
    /**
     * Launch type from the intent: 1 selects the first title and any other value the second; it is
     * sent to the presenter as a string.
     */
    int mType = 1;


    /**
     * Categories from the last presenter callback; the list is replaced as a whole, never appended
     * to.
     */
    List<HomeGoodsOneBean> mDatas = new ArrayList<>();

    @Override
    @Nullable
    protected BaseToolbar.Builder setToolbar(@NonNull BaseToolbar.Builder builder) {
        return builder.setTitle("今日秒杀").setBottomDivider(ContextUtil.getColor(R.color.viewLine), 1);
    }

    @Override
    protected void initialize() {
        StatusBarUtil.setStatusBarPadding(getContext(), mRootView);

        UserInfoBean userInfo = SPManager.getUserInfo();
        // The membership check runs before the data request below, so the request is still sent
        // while the dialog shows; a missing user or an is_member value of 0 triggers it.
        if (userInfo == null || Integer.valueOf(userInfo.getIs_member())==0) {
            showVipDialog();
        }

        // Defaults to 1 when the extra is absent.
        mType = getIntent().getIntExtra("type",1);
        getToolbar().setTitle(mType == 1 ? "今日秒杀" : "限时抢购");

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mOneAdapter = new HomeGoodsOneAdapter(getContext());
        mRecyclerView.setAdapter(mOneAdapter);
        mOneAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Skips work when the tapped tab is already current. Moving the pager also fires
                // onPageSelected, which sets the same position again, so the highlight stays
                // consistent whichever path caused the change.
                if (mOneAdapter.getmCurrPosi() != position) {
                    mOneAdapter.setmCurrPosi(position);
                    mOneAdapter.notifyDataSetChanged();
                    mViewPager.setCurrentItem(position);
                }
            }
        });
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab highlight in step when the user swipes; notifyDataSetChanged
                // redraws every tab so the old highlight is cleared.
                mOneAdapter.setmCurrPosi(position);
                mOneAdapter.notifyDataSetChanged();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The result arrives through getTimeGoodsSort.
        getPresenter().getTimeGoodsSort(mType + "");
    }

    /**
     * The type passed here becomes mType; for example start(ctx, 2) shows the second title and
     * requests categories for "2".
     */
    public static void start(Context context, int type) {

        Intent intent = new Intent(context, TimeGoodsListActivity.class);
        intent.putExtra("type",type);
        context.startActivity(intent);
    }

    /**
     * Serves a fixed list of fragments by index; the list is built once per callback and not
     * changed afterwards.
     */
    class MyAdapter extends FragmentStatePagerAdapter {
        List<Fragment> mFragments;

        public MyAdapter(FragmentManager fm, List<Fragment> fragmentList) {
            super(fm);
            this.mFragments = fragmentList;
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

    @Override
    public TimeGoodsListPresenter createPresenter() {
        return new TimeGoodsListPresenter();
    }

    @Override
    public void getTimeGoodsSort(List<HomeGoodsOneBean> datas) {
        mDatas = datas;
        LogUtils.i("getTimeGoodsSort", "getTimeGoodsSort");

        // The highlight is reset to the first tab before the new list is shown, so a refresh never
        // leaves the highlight index past the end.
        mOneAdapter.setmCurrPosi(0);
        mOneAdapter.setNewData(mDatas);

        // With an empty list the tab strip is cleared but no pager adapter is set, so any earlier
        // pager stays in place.
        if (this.mDatas.size() > 0) {
            List<Fragment> fragmentList = new ArrayList<>();
            for (HomeGoodsOneBean bean : datas) {
                // One page per category in list order, keyed by the category's activity id as a
                // string, so page i matches tab i.
                fragmentList.add(TimeGoodsFragment.newInstance(bean.getActivity_id()+""));
            }

            mAdapter = new MyAdapter(getSupportFragmentManager(), fragmentList);
            mViewPager.setAdapter(mAdapter);
            // The limit equals the page count, so every page stays alive; with 5 categories all 5
            // pages keep their state as the user switches tabs.
            mViewPager.setOffscreenPageLimit(fragmentList.size());
        }
    }

    /**
     * Built on the first showVipDialog call and reused, so its text and buttons reflect the user
     * info read at that first call.
     */
    PromptDialog promptDia;

    @Override
    public void showVipDialog() {

        // Held final so the click listener below chooses between login and VIP application from
        // this snapshot.
        final UserInfoBean userInfo = SPManager.getUserInfo();
        if (promptDia == null) {
            promptDia = new PromptDialog(getContext());
            promptDia.setTitle("");
            if (userInfo == null) {
                promptDia.setContent("尚未登录无法查看任何商品信息 请先登录账号或者注册成为VIP 如有疑问可联系客服：400-123-4567");
                promptDia.setNegativeButton("注册", R.color.white);
                promptDia.setPositiveButton("登录", R.color.white);
            }else{
                if (Integer.valueOf(userInfo.getIs_member())==0) {
                    promptDia.setContent("       非VIP无法查看任何商品信息           现在就申请成为VIP吧 如有疑问可联系客服：400-123-4567");
                    promptDia.setPositiveButton("成为VIP", R.color.white);
                }else{
                    promptDia.dismiss();
                }
            }
            // Outside taps cannot close it, and any dismissal finishes the activity.
            promptDia.setCanceledOnTouchOutside(false);
            promptDia.setOnButtonClickListener(new PromptDialog.OnButtonClickListener() {
                @Override
                public void onButtonClick(PromptDialog p, boolean positive) {
                    // Positive opens login for a missing user or the VIP application otherwise and
                    // leaves the dialog showing; negative opens registration and dismisses, which
                    // through the listener below also finishes this screen.
                    if (positive) {
                        if (userInfo == null) {
                            LoginActivity.start(getContext(), false);
                        }else{
                            ApplyVipActivity.start(getContext(), "1");
                        }
                    } else {
                        RegistActivity.start(getContext());
                        p.dismiss();

                    }
                }
            });
            promptDia.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    // Closing the dialog in any way closes the screen, so the goods list is not
                    // left open behind it.
                    finish();
                }
            });
        }

        // Avoids a second show when called again while the dialog is visible.
        if (!promptDia.isShowing()) {
            promptDia.show();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_time_goods_list;
    }

}
