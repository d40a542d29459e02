/*
 * Drives a multi-step vehicle lookup screen in which each presenter callback fills one level and
 * its taps request the next. Opening the screen requests the brand index, which getVinModles shows
 * as a letter-grouped list with a hot-brand header and a letter sidebar. A brand tap leads to
 * getVinModlesSon (sub-brand tabs in the outer drawer), then getVinCarModlesSon (series),
 * getVinCarYearModlesSon (years, in mDrawerLayout1) and getCarModles (vehicles, in
 * mDrawerLayout2). A vehicle tap closes all three drawers and opens the goods screen. A text
 * search goes through getSearchCar, which swaps the brand list for a result list, and a login
 * dialog guards the screen when no user is stored.
 */
package com.rj.xcqp.ui.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.mirkowu.basetoolbar.BaseToolbar;
import com.mirkowu.statusbarutil.StatusBarUtil;
import com.rj.xcqp.R;
import com.rj.xcqp.adapter.CarNameAdapter;
import com.rj.xcqp.adapter.CarNameYearAdapter;
import com.rj.xcqp.adapter.CodeCarAdapter;
import com.rj.xcqp.adapter.CodeHotAdapter;
import com.rj.xcqp.adapter.CodeVinAdapter;
import com.rj.xcqp.adapter.VinCodeCarAdapter;
import com.rj.xcqp.base.ToolbarActivity;
import com.rj.xcqp.bean.CarBrandGroupBeanListBean;
import com.rj.xcqp.bean.CodeCarBean;
import com.rj.xcqp.bean.CodeCarListBean;
import com.rj.xcqp.bean.CodeCarVinSonBean;
import com.rj.xcqp.bean.CodeCarYearVinSonBean;
import com.rj.xcqp.bean.CodeVinBean;
import com.rj.xcqp.bean.CodeVinSonBean;
import com.rj.xcqp.bean.HotCarBrandBean;
import com.rj.xcqp.bean.UserInfoBean;
import com.rj.xcqp.bean.VinCodeCarBean;
import com.rj.xcqp.ui.contract.CodeVinContract;
import com.rj.xcqp.ui.presenter.CodeVinPresenter;
import com.rj.xcqp.utils.ImageUtil;
import com.rj.xcqp.utils.LogUtils;
import com.rj.xcqp.utils.OtherUtils;
import com.rj.xcqp.utils.SPManager;
import com.rj.xcqp.utils.SideBar;
import com.rj.xcqp.utils.StringUtils;
import com.softgarden.baselibrary.dialog.PromptDialog;
import com.softgarden.baselibrary.utils.ContextUtil;
import com.softgarden.baselibrary.widget.GridDividerDecoration;
import com.zhihu.matisse.Matisse;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the Display half of the contract: the presenter calls the get* methods back with loaded
 * data, and this activity calls the presenter's methods of the same names to request the next
 * level.
 */
public class CodeVinActivity extends ToolbarActivity<CodeVinPresenter> implements CodeVinContract.Display{

    @BindView(R.id.mTabLayout)
    TabLayout mTabLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mDrawerLayout)
    DrawerLayout mDrawerLayout;
    @BindView(R.id.mRecyclerView1)
    RecyclerView mRecyclerView1;
    @BindView(R.id.mRootView)
    LinearLayout mRootView;
    @BindView(R.id.qr_code)
    ImageView qr_code;
    @BindView(R.id.civImage_2)
    ImageView civImage_2;
    @BindView(R.id.brand)
    TextView brand;
    @BindView(R.id.tvSearch)
    AppCompatEditText tvSearch;
    @BindView(R.id.title)
    TextView title;

    /**
     * Only cleared in getVinModlesSon; it is the page source that MyPagerAdapter reads.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Holds the two top tab labels after initTabDatas, then is replaced by the sub-brand names
     * each time getVinModlesSon runs.
     */
    String[] mTitles1;
    CodeVinAdapter mAdapter;
    CodeHotAdapter mAdapter1;
    CarNameAdapter mAdapter2;
    CarNameYearAdapter mAdapter3;
    CodeCarAdapter mAdapter4;
    /**
     * Each of these adapters is rebuilt on every callback that fills its list, so click listeners
     * read the current field instead of a captured adapter.
     */
    VinCodeCarAdapter mAdapter5;

    /**
     * Letter index beside the brand list, looked up by id once brand data arrives.
     */
    private SideBar sideBar;

    /**
     * Header row holding the hot-brand grid, added as header view 0 of mAdapter; getSearchCar
     * hides and shows it along with the brand list.
     */
    private RecyclerView hot_car_name;
    private View hot_car_name_view;
    /**
     * Layout manager of mRecyclerView, also used by the sidebar listener to scroll to a letter
     * group.
     */
    LinearLayoutManager manager;

    /**
     * Filled in onActivityResult with the first picked image converted to a string.
     */
    String base64Image;
    /**
     * Sub-brand list from the latest getVinModlesSon call.
     */
    List<CodeVinSonBean> mSortDatas;
    /**
     * Created at most once, and only when no user is stored, so showVipDialog never stacks
     * dialogs.
     */
    PromptDialog promptDia;
    MyPagerAdapter mPagerAdapter;
    /**
     * Starts this screen from any context.
     */
    public static void start(Context c) {
        c.startActivity(new Intent(c, CodeVinActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vincode;
    }

    @Nullable
    @Override
    protected BaseToolbar.Builder setToolbar(@NonNull BaseToolbar.Builder builder) {
        return builder.setTitle("VIN码查询").setBottomDivider(ContextUtil.getColor(R.color.viewLine), 1);
    }

    /**
     * Pads the root view below the status bar, shows the login prompt if needed, then builds the
     * top tabs and requests brand data.
     */
    @Override
    protected void initialize() {
        StatusBarUtil.setStatusBarPadding(getContext(), mRootView);
        showVipDialog();
        initTabDatas();
    }

    /**
     * Builds the two fixed top tabs; the brand data request is sent here and arrives later in
     * getVinModles.
     */
    private void initTabDatas() {
        //禁用侧滑
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        List<String> list = new ArrayList<>();
        list.add("按车型");
        list.add("VIN码");
        // The request goes out before the tabs are built, but its result is shown through the
        // callback, so the order here does not matter.
        getPresenter().getVinModles();

        // Label array and tabs are filled in the same loop so mTitles1[i] always matches tab i.
        mTitles1 = new String[list.size()];
        mTabLayout.removeAllTabs();
        for (int i = 0; i < list.size(); i++) {
            mTitles1[i] = list.get(i);
            mTabLayout.addTab(mTabLayout.newTab().setText(list.get(i)));
        }
        // Only the second tab reacts; since onTabReselected is empty, tapping it while already
        // selected opens nothing.
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Opens the image picker with argument "0", the same call the qr_code button
                // makes.
                if(tab.getPosition() == 1) {
                    imageSelectActivity.start(getContext(), "0");
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * Shows the sub-brands of the tapped brand as tabs inside the outer drawer, where s is the
     * brand name shown as the title and brandLogo its image; each tab tap requests that
     * sub-brand's series.
     */
    @Override
    public void getVinModlesSon(List<CodeVinSonBean> homeSortBeans, String s, String brandLogo) {
        // Keeps this list so the title loop below can run over it.
        mSortDatas = homeSortBeans;
        final TextView view= (TextView) findViewById(R.id.activity_cincode_select_view).findViewById(R.id.title);
        TabLayout mTabLayout = (TabLayout) findViewById(R.id.activity_cincode_select_view).findViewById(R.id.mTabLayout);
        mTabLayout.removeAllTabs();
        // Pages are reset together with the tabs so both stay in step with the new brand.
        mFragments.clear();

        LogUtils.i("mTabLayout", "homeSortBeans数量 = " + homeSortBeans.size());
        if (homeSortBeans != null && homeSortBeans.size() > 0) {
            mTitles1 = new String[homeSortBeans.size()];
            for (int i = 0; i < mTitles1.length; i++) {
                CodeVinSonBean sortBean = homeSortBeans.get(i);
                mTitles1[i] = sortBean.getBrandName();
                mTabLayout.addTab(mTabLayout.newTab().setText(sortBean.getBrandName()));
            }
        }
        // Both inner drawers live inside the included selection layout, and the year drawer is
        // nested one include deeper, so each lookup walks the view tree from the outer container.
        final DrawerLayout mDrawerLayout1= (DrawerLayout) findViewById(R.id.activity_cincode_select_view).findViewById(R.id.mDrawerLayout1);
        final DrawerLayout mDrawerLayout2= (DrawerLayout) findViewById(R.id.activity_cincode_select_view).findViewById(R.id.activity_cincode_select_year_view).findViewById(R.id.mDrawerLayout2);

        // The first brand's series are requested right away when homeSortBeans has at least one
        // element. Like the title loop above, an empty list simply requests nothing.
        if (homeSortBeans.size() > 0) {
            getPresenter().getVinCarModlesSon(s, homeSortBeans.get(0).getBrandCode(), brandLogo);
        }
        // Locked closed so the inner drawers cannot be swiped; only the code below opens or closes
        // them.
        mDrawerLayout1.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        mDrawerLayout2.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        // TabLayout offers no public click hook per tab view here, so the tab's private "view"
        // field is read by reflection and given its own click listener.
        for (int i = 0; i <mTabLayout.getTabCount(); i++){
            TabLayout.Tab tabAt = mTabLayout.getTabAt(i);
            // A missing tab or tab view returns from the whole method, which also skips the title,
            // logo and drawer opening below.
            if (tabAt == null) return;
            Class c = tabAt.getClass();
            try {
                // If the field is absent or inaccessible the exception is printed and the loop
                // moves on to the next tab, leaving that tab without a series request.
                Field field = c.getDeclaredField("view");
                field.setAccessible(true);
                final Object view1 = field.get(tabAt);
                if (view1 == null) return;
                ((View)view1).setTag(i);
                ((View)view1).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The tag stored at setup gives the tab index, e.g. the third tab holds 2
                        // and requests homeSortBeans.get(2)'s series.
                        int tag = (int) ((View)view1).getTag();
                        mDrawerLayout1.closeDrawer(5);
                        mDrawerLayout2.closeDrawer(5);
                        // Closing both inner drawers first means a new sub-brand always starts
                        // back at the series level.
                        getPresenter().getVinCarModlesSon(s, homeSortBeans.get(tag).getBrandCode(), brandLogo);
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Runs once per sub-brand but writes the same title and logo each time, so an empty list
        // leaves the old title and logo in place.
        for (int i = 0; i < mSortDatas.size(); i++) {
            view.setText(s);
            ImageUtil.loadImage((ImageView) findViewById(R.id.activity_cincode_select_view).findViewById(R.id.civImage_2),
                    "http://img.example/" + brandLogo);
        }
        // Opens the outer drawer only when it is closed and makes sure the year and vehicle
        // drawers are shut, so the user lands on the series list.
        if (!mDrawerLayout.isDrawerOpen(5)) {
            mDrawerLayout1.closeDrawer(5);
            mDrawerLayout.openDrawer(5);
            mDrawerLayout2.closeDrawer(5);
        }
    }

    /**
     * Fills the series list inside the outer drawer; codes is the sub-brand code passed on with
     * each series tap.
     */
    @Override
    public void getVinCarModlesSon(List<CodeCarVinSonBean> list, String titleText, String brandLogo, String codes) {
        RecyclerView mRecyclerView= (RecyclerView) findViewById(R.id.activity_cincode_select_view).findViewById(R.id.mRecyclerView1);
        final DrawerLayout mDrawerLayout1= (DrawerLayout) findViewById(R.id.activity_cincode_select_view).findViewById(R.id.mDrawerLayout1);
        final DrawerLayout mDrawerLayout2= (DrawerLayout) findViewById(R.id.activity_cincode_select_view).findViewById(R.id.activity_cincode_select_year_view).findViewById(R.id.mDrawerLayout2);
        // A null list hides the series list and falls back from the year and vehicle levels.
        if (list == null) {
            mRecyclerView.setVisibility(View.GONE);
            mDrawerLayout1.closeDrawer(5);
            mDrawerLayout2.closeDrawer(5);
        } else {
            // A fresh adapter replaces the previous sub-brand's series each time.
            mAdapter2 = new CarNameAdapter(getContext());
            mRecyclerView.setAdapter(mAdapter2);
            mAdapter2.setNewData(list);
            mAdapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Sends the series id and family name of the tapped row, together with the
                    // title text and sub-brand code, to load its model years.
                    getPresenter().getVinCarYearModlesSon(titleText, codes, mAdapter2.getData().get(position).getSeriesId(), mAdapter2.getData().get(position).getFamilyname());
                }
            });
        }
    }

    /**
     * Fills the model-year list of the middle drawer; a null list changes nothing on screen.
     */
    @Override
    public void getVinCarYearModlesSon(List<CodeCarYearVinSonBean> codeCarYearVinBean, String titleText, String commBrandName, String brandCode, String seriesId) {
        final DrawerLayout mDrawerLayout1= (DrawerLayout) findViewById(R.id.activity_cincode_select_view).findViewById(R.id.mDrawerLayout1);
        RecyclerView mRecyclerView2= (RecyclerView) findViewById(R.id.activity_cincode_select_view).findViewById(R.id.activity_cincode_select_year_view).findViewById(R.id.mRecyclerView2);
        TextView textView= (TextView) findViewById(R.id.activity_cincode_select_view).findViewById(R.id.activity_cincode_select_year_view).findViewById(R.id.title2);
        final DrawerLayout mDrawerLayout2= (DrawerLayout) findViewById(R.id.activity_cincode_select_view).findViewById(R.id.activity_cincode_select_year_view).findViewById(R.id.mDrawerLayout2);
        // The year and vehicle views are reached through the nested includes, just like the
        // drawers.
        if (codeCarYearVinBean != null) {
            // Opening the year drawer also shuts the vehicle drawer, so a newly picked series
            // never shows stale vehicles.
            if (!mDrawerLayout1.isDrawerOpen(5)) {
                mDrawerLayout1.openDrawer(5);
                mDrawerLayout2.closeDrawer(5);
            }
            textView.setText(titleText);
            mAdapter3 = new CarNameYearAdapter(getContext());
            mRecyclerView2.setAdapter(mAdapter3);
            mAdapter3.setNewData(codeCarYearVinBean);
            // Tapping the year title goes back to the series list by closing both inner drawers.
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mDrawerLayout1.closeDrawer(5);
                    mDrawerLayout2.closeDrawer(5);
                }
            });
            mAdapter3.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Combines the brand name, brand code and series id captured from this call
                    // with the tapped year to request matching vehicles.
                    getPresenter().getCarModles(commBrandName, brandCode, seriesId, mAdapter3.getData().get(position).getYear());
                }
            });
        }
    }

    /**
     * Shows the vehicles of one series and year in the innermost drawer; a null result changes
     * nothing.
     */
    @Override
    public void getCarModles(CodeCarBean codeCarBean, String titleText, String commBrandCode, String seriesId) {
        RecyclerView mRecyclerView3= (RecyclerView) findViewById(R.id.activity_cincode_select_view).findViewById(R.id.activity_cincode_select_year_view).findViewById(R.id.activity_cincode_select_car_view).findViewById(R.id.mRecyclerView3);
        final DrawerLayout mDrawerLayout2= (DrawerLayout) findViewById(R.id.activity_cincode_select_view).findViewById(R.id.activity_cincode_select_year_view).findViewById(R.id.mDrawerLayout2);
        final DrawerLayout mDrawerLayout1= (DrawerLayout) findViewById(R.id.activity_cincode_select_view).findViewById(R.id.mDrawerLayout1);
        TextView textView= (TextView) findViewById(R.id.activity_cincode_select_view).findViewById(R.id.activity_cincode_select_year_view).findViewById(R.id.title3);
        if (codeCarBean != null) {
            // Opens the vehicle drawer only if it is not already open, so refreshing the list does
            // not reopen it.
            if (!mDrawerLayout2.isDrawerOpen(5)) {
                mDrawerLayout2.openDrawer(5);
            }
            textView.setText(titleText);
            // Unlike the year title, this title closes only the vehicle drawer, going back one
            // step to the years.
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mDrawerLayout2.closeDrawer(5);
                }
            });
            List<CodeCarListBean> list = codeCarBean.getList();
            mAdapter4 = new CodeCarAdapter(getContext());
            mRecyclerView3.setAdapter(mAdapter4);
            mAdapter4.setNewData(list);
            mAdapter4.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // All three drawers close before leaving, so returning to this screen shows
                    // the brand list again.
                    mDrawerLayout1.closeDrawer(5);
                    mDrawerLayout2.closeDrawer(5);
                    mDrawerLayout.closeDrawer(5);
                    // "2" is passed to the goods screen here and for search results alike.
                    CodeVinGoodsActivity.start(getContext(), mAdapter4.getData().get(position).getVehicleId(), "2");
                }
            });
        }
    }
    /**
     * Builds the top-level brand list from the index data: hot brands go in a grid header and the
     * grouped brands fill mRecyclerView, with the sidebar jumping between letter groups.
     */
    @Override
    public void getVinModles(CodeVinBean o) {
        // Pads the root view below the status bar again, as initialize already did.
        StatusBarUtil.setStatusBarPadding(getContext(), mRootView);
        sideBar= (SideBar) findViewById(R.id.sideBar);
        // The listener uses mAdapter and manager, which are assigned further down in this method
        // before any touch can reach it.
        sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                //该字母首次出现的位置
                int position = mAdapter.getPositionForSection(s.charAt(0));
                if (String.valueOf(s)=="#"){
                    mRecyclerView.smoothScrollToPosition(0);
                }else if (position != -1) {
                    // The header view takes adapter position 0, so a group at data position 2 is
                    // scrolled to adapter position 3.
                    manager.scrollToPositionWithOffset(position+1, 0);
                    manager.computeScrollVectorForPosition(position + 1);
                    // Adds up the heights of the laid-out rows in front of the target; rows with
                    // no view yet count as 0, so the offset covers only what is currently
                    // attached.
                    int itemHeight=0;
                    for (int i = 0; i < position; i++) {
                        if (manager.findViewByPosition(i+1)!=null){
                            itemHeight+= manager.findViewByPosition(i+1).getHeight();
                        }
                    }
                    // Applies the summed height as an extra scroll offset after the position-based
                    // jump above.
                    mRecyclerView.scrollTo(0, itemHeight);
                }
            }
        });

        List<CarBrandGroupBeanListBean> carBrandGroupBeanList = ((CodeVinBean) o).getCarBrandGroupBeanList();

        // Created before it is attached below, and also reused by the sidebar listener.
        manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        // The hot-brand grid is inflated standalone with no parent and attached only as mAdapter's
        // header.
        hot_car_name_view = LayoutInflater.from(this).inflate(R.layout.hot_car_name, null);
        hot_car_name = (RecyclerView) hot_car_name_view.findViewById(R.id.hot_car_name);
        hot_car_name.addItemDecoration(new GridDividerDecoration(0, ContextUtil.getColor(R.color.transparent)));
        mAdapter1 = new CodeHotAdapter(getContext());
        List<HotCarBrandBean> hotCarBrand = ((CodeVinBean) o).getHotCarBrand();
        hot_car_name.setAdapter(mAdapter1);
        // A hot-brand tap requests that brand's sub-brands with its name and logo, the same way a
        // grouped brand tap does.
        mAdapter1.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                getPresenter().getVinModlesSon(mAdapter1.getData().get(position).getCommonBrandName(), mAdapter1.getData().get(position).getCommonBrandLogo());
            }
        });
        // Data is set after the listener so the first bind already has it.
        mAdapter1.setNewData(hotCarBrand);
        mRecyclerView.setLayoutManager(manager);
        mAdapter = new CodeVinAdapter(getContext());
        // Added before the data is set, so group rows begin at adapter position 1, the offset the
        // sidebar relies on.
        mAdapter.addHeaderView(hot_car_name_view);
        mAdapter.setNewData(carBrandGroupBeanList);
        mRecyclerView.setAdapter(mAdapter);

        // Each tap on a group row swaps in a new child listener bound to that row's position, so
        // when the adapter reports a child index it is resolved within the most recently tapped
        // group.
        mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {

                // childPosition indexes getCarBrandBeanList() of the tapped group, and that
                // brand's name and logo are sent for its sub-brands.
                CodeVinActivity.this.mAdapter.setOnChildPositionListener(new CodeVinAdapter.OnChildClickListener() {
                    @Override
                    public void success(int childPosition) {
                        getPresenter().getVinModlesSon(CodeVinActivity.this.mAdapter.getData().get(position).getCarBrandBeanList().get(childPosition).getBrandName(),
                                CodeVinActivity.this.mAdapter.getData().get(position).getCarBrandBeanList().get(childPosition).getBrandLogo());
                    }
                });
            }
        });
    }

    /**
     * Swaps the brand list for search results when any are found and restores the brand list
     * otherwise; the results are also printed as JSON to standard output.
     */
    @Override
    public void getSearchCar(List<VinCodeCarBean> vinCodeCarBeans) {
        System.out.println(new Gson().toJson(vinCodeCarBeans));
        // Null and empty results are handled alike, both bringing back the title, hot brands and
        // brand list.
        if (vinCodeCarBeans != null && vinCodeCarBeans.size() > 0) {
            title.setVisibility(View.GONE);
            hot_car_name.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.GONE);
            mRecyclerView1.setVisibility(View.VISIBLE);
            StatusBarUtil.setStatusBarPadding(getContext(), mRootView);
            mAdapter5 = new VinCodeCarAdapter(getContext());
            mRecyclerView1.setAdapter(mAdapter5);
            mAdapter5.setNewData(vinCodeCarBeans);
            mAdapter5.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    CodeVinGoodsActivity.start(getContext(), mAdapter5.getData().get(position).getVehicle_id(), "2");
                }
            });
        } else {
            // Restores the views the branch above hides, so clearing a search shows the brand
            // index again.
            title.setVisibility(View.VISIBLE);
            hot_car_name.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.VISIBLE);
            mRecyclerView1.setVisibility(View.GONE);
        }
    }

    /**
     * brand runs a text search and qr_code opens the image picker.
     */
    @OnClick({R.id.brand, R.id.qr_code})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.brand:
                // The search text is trimmed before it is sent, so one with only spaces goes out
                // as an empty string.
                String brand = tvSearch.getText().toString().trim();
                getPresenter().getSearchCar(brand);
                break;
            case R.id.qr_code:
                // Same picker launch as choosing the second top tab.
                imageSelectActivity.start(getContext(), "0");
                break;
        }
    }

    /**
     * Handles the image picker result for request code 1.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is the value of Activity.RESULT_OK, so cancelled picks are ignored.
        if (requestCode == 1 && resultCode == -1) {
            List<String> picPathList = Matisse.obtainPathResult(data);
            System.out.println(picPathList.get(0));
            // Only the first chosen path is read; with no path, get(0) throws.
            base64Image = OtherUtils.bitmapToString(picPathList.get(0));
            List<String> base64List = new ArrayList<>();
            base64List.add(base64Image);
        }
    }

    /**
     * Serves mFragments as pages with their titles taken from mTitles1 by the same index.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles1[position];
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }


    /**
     * Checks focus on every touch so the keyboard can be closed when the user taps elsewhere.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // 获得当前得到焦点的View
        View v = getCurrentFocus();
        // Only the initial press is checked, not moves or lifts.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // 调用方法判断是否需要隐藏键盘
            StringUtils.hideKeyboard(event, v, CodeVinActivity.this);
        }
        // The event is always passed on, so hiding the keyboard never consumes the touch.
        return super.dispatchTouchEvent(event);
    }

    /**
     * 转化集合
     */

    private List<CarBrandGroupBeanListBean> filledData(String[] date) {
        // Wraps each string in a new bean as its field name, keeping the order; an empty array
        // gives an empty list.
        List<CarBrandGroupBeanListBean> mSortList = new ArrayList<CarBrandGroupBeanListBean>();

        for (int i = 0; i < date.length; i++) {
            CarBrandGroupBeanListBean sortModel = new CarBrandGroupBeanListBean();
            sortModel.setFiledName(date[i]);
            mSortList.add(sortModel);
        }
        return mSortList;

    }

    /**
     * Blocks the screen for users who are not logged in: it shows a non-cancellable prompt whose
     * dismissal ends this activity.
     */
    @Override
    public void showVipDialog() {
        final UserInfoBean userInfo = SPManager.getUserInfo();
        // Creating the dialog only while the field is null keeps repeated calls from building
        // another one.
        if (promptDia == null) {
            // A stored user skips the dialog entirely and leaves promptDia null.
            if(userInfo==null){
                promptDia = new PromptDialog(getContext());
                promptDia.setTitle("");
                promptDia.setContent("尚未登录无法使用此功能 请先登录账号 如有疑问可联系客服：400-000-0000");
                promptDia.setNegativeButton("注册", R.color.white);
                promptDia.setPositiveButton("登录", R.color.white);
                promptDia.setCanceledOnTouchOutside(false);
                // The positive button opens login and returns without dismissing, so the dialog
                // stays up behind the login screen.
                promptDia.setOnButtonClickListener(new PromptDialog.OnButtonClickListener() {
                    @Override
                    public void onButtonClick(PromptDialog dialog, boolean positive) {
                        // userInfo is the value read when the dialog was built, so this check sees
                        // that earlier state.
                        if(positive){
                            if(userInfo==null){
                                LoginActivity.start(getContext(), false);
                                return;
                            }
                        }else{
                            // Register opens its screen and then falls through to dismiss, which
                            // closes this activity as well.
                            RegistActivity.start(getContext());
                        }
                        // Reached only from the register button.
                        dialog.dismiss();

                    }
                });
                // Any dismissal, from the button or otherwise, finishes this activity, so the
                // lookup cannot be used without logging in.
                promptDia.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        finish();
                    }
                });
                // Guards against calling show on a dialog already on screen.
                if (!promptDia.isShowing()){
                    promptDia.show();
                }
            }
        }
    }
}
