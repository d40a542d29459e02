/*
 * Shows a home tab of goods for one category id: a header with shortcut buttons, a daily
 * flash-sale block with a countdown, a half-price block with a scrolling message ticker, an ad
 * image and a category grid, above a paged two-column goods list. loadData builds the adapters and
 * the header, then lazyLoad asks HomePresenter2 for the header data (first page only) and for a
 * page of goods. The presenter answers through the HomeContract2.Display callbacks here, which
 * fill the views and store the loaded lists that MyOnClickListener later reads. A "rob" button
 * fetches goods detail, and getGoodsDetail then opens a spec dialog whose callbacks add to the
 * cart or build an order preview. A one-second RxJava interval drives the countdown and is
 * disposed when it ends or when the view is destroyed.
 */
package com.rj.xcqp.ui.fragment;

import android.graphics.Paint;
import android.os.Bundle;
import android.os.CountDownTimer;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.orhanobut.dialogplus.DialogPlus;
import com.rj.xcqp.R;
import com.rj.xcqp.adapter.HomeGoodsFourAdapter;
import com.rj.xcqp.adapter.HomeGoodsThreeAdapter2;
import com.rj.xcqp.adapter.TypeVipSelectAdapter;
import com.rj.xcqp.MyApp;
import com.rj.xcqp.base.EventBusBean;
import com.rj.xcqp.base.RefreshFragment;
import com.rj.xcqp.bean.Activity1;
import com.rj.xcqp.bean.Activity2;
import com.rj.xcqp.bean.Ad;
import com.rj.xcqp.bean.BannerBean;
import com.rj.xcqp.bean.GoodsDetailBean;
import com.rj.xcqp.bean.GoodsLists;
import com.rj.xcqp.bean.HalfPriceForBean;
import com.rj.xcqp.bean.HomeAllBean1;
import com.rj.xcqp.bean.HomeAllBean2;
import com.rj.xcqp.bean.HomeGoodsBean;
import com.rj.xcqp.bean.HomeGoodsBean2;
import com.rj.xcqp.bean.HomeGoodsFourBean;
import com.rj.xcqp.bean.HomeGoodsOneBean;
import com.rj.xcqp.bean.HomeGoodsThreeBean;
import com.rj.xcqp.bean.HomeGoodsTwoBean;
import com.rj.xcqp.bean.Message;
import com.rj.xcqp.bean.MyGoodsThreeBean;
import com.rj.xcqp.bean.OrderPreviewBean;
import com.rj.xcqp.bean.UserInfoBean;
import com.rj.xcqp.ui.activity.GoodsDetailActivity;
import com.rj.xcqp.ui.activity.IndexProductListActivity;
import com.rj.xcqp.ui.activity.LoginActivity;
import com.rj.xcqp.ui.activity.OrderPreviewActivity;
import com.rj.xcqp.ui.activity.SearchResultActivity;
import com.rj.xcqp.ui.activity.WebViewWithUrlActivity2;
import com.rj.xcqp.ui.contract.HomeContract2;
import com.rj.xcqp.ui.presenter.HomePresenter2;
import com.rj.xcqp.utils.DiaLogUtils;
import com.rj.xcqp.utils.EventBusUtils;
import com.rj.xcqp.utils.ImageUtil;
import com.rj.xcqp.utils.LogUtils;
import com.rj.xcqp.utils.OtherUtils;
import com.rj.xcqp.utils.SPManager;
import com.softgarden.baselibrary.network.RxCallback;
import com.softgarden.baselibrary.utils.ContextUtil;
import com.softgarden.baselibrary.utils.ToastUtil;
import com.softgarden.baselibrary.widget.GridDividerDecoration;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class HomeFragment2 extends RefreshFragment<HomePresenter2> implements HomeContract2.Display {
    /**
     * Last goods detail returned by the presenter. The spec dialogs, getText1/getText2 and
     * addOrder/addOrder2 all read this field, so it must be set by getGoodsDetail before any of
     * them run.
     */
    GoodsDetailBean mDetailBean;
    RecyclerView mRecyclerOne;
    RecyclerView mRecyclerTwo;
    HomeGoodsFourAdapter mOneAdapter;
    HomeGoodsThreeAdapter2 mTwoAdapter2;
    HomeGoodsThreeAdapter2 mThreeAdapter;
    private MyApp myApp;
    /**
     * Set to 100 on every successful cart add.
     */
    int addGoods;
    int mClassifyId;
    /**
     * Normal-goods spec dialog from getTypeData. addCart, addOrder and addOrder2 dismiss it when
     * it is non-null.
     */
    DialogPlus cartDia;//加入购物车dialog
    /**
     * VIP-goods spec dialog from getVipTypeData. It is dismissed at the same points as cartDia.
     */
    DialogPlus cartVipDia;
    /**
     * Selected spec price id as a string. getGoodsDetail seeds it with the first spec, the normal
     * dialog's callbacks overwrite it, and getText1/getText2 look it up to fill the order's need
     * id.
     */
    String currId = "";
    private TextView tvTime, tvTimeHour, tvTimeMinute, tvTimeSecound;
    CountDownTimer mCountDownTimer;
    /**
     * Subscription of the running countdown interval. Null means no countdown is running; timeDown
     * uses that to decide whether to subscribe again.
     */
    Disposable mTimeDis;
    View include_home_half_price_for;
    ImageView home_advertising;
    private List<HomeGoodsOneBean> activity_list;
    /**
     * Event code posted by addCart together with the cart item id.
     */
    int eventCode = 0;
    /**
     * Flash-sale goods from the last header load. The click handler reads indexes 0 to 2, so these
     * must be filled before any flash-sale button is tapped.
     */
    List<GoodsLists> lists = null;
    Activity1 activity = null;
    /**
     * Header payload kept so that the ad click can read the url of its first ad.
     */
    HomeAllBean1 homeAllBean1 = null;
    /**
     * Half-price goods from the last header load, read at indexes 0 to 2 by the half-price
     * buttons.
     */
    List<GoodsLists> lists2 = null;
    Activity2 Limitactivity = null;
    /**
     * Flash-sale section inside the header view. initSeckillView looks up all of its child views
     * from here.
     */
    View layout;

    /**
     * Puts the category id into the fragment arguments. loadData and lazyLoad read it back under
     * the key "classifyId", so both sides must use the same key.
     */
    public static HomeFragment2 newInstance(int classifyId) {
        Bundle args = new Bundle();
        args.putInt("classifyId", classifyId);
        HomeFragment2 fragment = new HomeFragment2();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        // Layout whose RecyclerView, accessed as mRecyclerView, hosts the goods list and the
        // header built in initHeadView.
        return R.layout.fragment_time_goods;
    }


    /**
     * Builds the header that scrolls with the goods list. It wires the five shortcut buttons to
     * one shared listener, keeps references to the flash-sale, half-price and ad sections for
     * later filling, and sets up the category grid. It must run after mThreeAdapter exists,
     * because its last step adds the header to that adapter.
     */
    private void initHeadView() {
        // Inflated with a null parent because the adapter, not a ViewGroup here, attaches it as a
        // header view.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.head_home_2, null);
        // All five shortcuts share MyOnClickListener, which tells them apart by view id.
        for (int id : new int[]{R.id.home_hot_sale_linearlayout, R.id.home_new_linearlayout, R.id.home_recommend_linearlayout,
                R.id.home_classify_linearlayout, R.id.home_get_a_coupon_linearlayout}) {
            view.findViewById(id).setOnClickListener(new MyOnClickListener());
        }
        layout = view.findViewById(R.id.include_home2_seckill);
        include_home_half_price_for = view.findViewById(R.id.include_home2_half_price_for);
        home_advertising = (ImageView) view.findViewById(R.id.home_advertising);
        mRecyclerOne = (RecyclerView) view.findViewById(R.id.mRecyclerOne);

        // Adds a 20-unit transparent divider, so grid cells are spaced apart without a visible
        // line.
        mRecyclerOne.addItemDecoration(new GridDividerDecoration(20, ContextUtil.getColor(R.color.transparent)));


        mOneAdapter = new HomeGoodsFourAdapter(getContext());
        mRecyclerOne.setAdapter(mOneAdapter);
        mOneAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A category cell opens a search result page for that category's
                // goods_classify_id.
                SearchResultActivity.start(getContext(), mOneAdapter.getData().get(position).getGoods_classify_id());
            }
        });


        // Two columns. homeSortAndListOne fills this grid with the category list.
        mRecyclerOne.setLayoutManager(new GridLayoutManager(getContext(), 2));


        mTwoAdapter2 = new HomeGoodsThreeAdapter2(getContext());
        mTwoAdapter2.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens goods detail with the tapped item's id.
                GoodsDetailActivity.start(getContext(), "" + mTwoAdapter2.getData().get(position).getId(), 1);
            }
        });

        // Adds the header to the main goods adapter, so the header sections scroll together with
        // the staggered grid.
        mThreeAdapter.addHeaderView(view);


    }

    @Override
    protected void lazyLoad() {
        // Read again here because this may run on a path where loadData has not set the id.
        mClassifyId = getArguments().getInt("classifyId");
        UserInfoBean user = SPManager.getUserInfo();

        // The header data is fetched only on page 1, so loading more pages does not redraw the
        // flash-sale and half-price blocks or restart the countdown.
        if (mPage == 1) {
            if (user == null) {
                getPresenter().getHomeAllData1("", "");

            } else {
                getPresenter().getHomeAllData1(user.getUser_id(), "");
            }
        }
        if (user != null) {
            getPresenter().getHomeAllData2(mPage, user.getUser_id(), mClassifyId);
        } else {
            getPresenter().getHomeAllData2(mPage, "", mClassifyId);
        }
    }

    @Override
    protected void initEventAndData() {

    }

    @Override
    public HomePresenter2 createPresenter() {
        // Presenter that handles all requests for this fragment; its replies arrive through the
        // Display callbacks below.
        return new HomePresenter2();
    }

/**
 * Shared click handler for the header. It is an inner class so that it can call getContext and
 * getPresenter on the fragment. The flash-sale and half-price cases index lists and lists2 at 0 to
 * 2, which is only valid after getHomeAllData1 has stored them.
 */
class MyOnClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.home_hot_sale_linearlayout:
                // Opens the product list of type 1. The next two cases open types 2 and 3.
                IndexProductListActivity.start(getContext(), 1);
                break;
            case R.id.home_new_linearlayout:
                IndexProductListActivity.start(getContext(), 2);
                break;
            case R.id.home_recommend_linearlayout:
                IndexProductListActivity.start(getContext(), 3);
                break;
            case R.id.home_classify_linearlayout:
                // Posts event code 23 instead of opening a screen here.
                EventBusUtils.post(23, null);
                break;
            case R.id.home_get_a_coupon_linearlayout: {
                UserInfoBean userInfoBean = SPManager.getUserInfo();
                // Here any is_member value that parses to a non-zero number counts as a member;
                // others, and logged-out users, get showVipDialog instead of the coupon page.
                if (userInfoBean != null && Integer.valueOf(userInfoBean.getIs_member()) != 0) {
                    WebViewWithUrlActivity2.start(getContext(), "http://v1.m.shop.example/coupon", 14);
                } else {
                    showVipDialog();
                }
                break;
            }
            case R.id.half_fare_rob1:
                // A rob button does not buy directly. It fetches the goods detail, and
                // getGoodsDetail then checks stock, listing and login before opening a spec
                // dialog.
                getPresenter().getGoodsDetail("" + lists2.get(0).getId());

                break;
            case R.id.half_fare_details1:
                // A details area opens the goods detail page for the same item the matching rob
                // button uses.
                GoodsDetailActivity.start(getContext(), "" + lists2.get(0).getId(), 1);
                break;
            case R.id.half_fare_rob2:
                getPresenter().getGoodsDetail("" + lists2.get(1).getId());

                break;
            case R.id.half_fare_details2:
                GoodsDetailActivity.start(getContext(), "" + lists2.get(1).getId(), 1);
                break;
            case R.id.half_fare_rob3:
                getPresenter().getGoodsDetail("" + lists2.get(2).getId());

                break;
            case R.id.half_fare_details3:
                GoodsDetailActivity.start(getContext(), "" + lists2.get(2).getId(), 1);
                break;
            case R.id.half_fare_more:
                // The half-price "more" link uses the url of the half-price activity, opened with
                // code 16.
                WebViewWithUrlActivity2.start(getContext(), Limitactivity.getUrl(), 16);

                break;
            case R.id.seckill_rob1:
                // Flash-sale rob buttons follow the same detail-then-dialog path as the half-price
                // ones, using lists instead of lists2.
                getPresenter().getGoodsDetail("" + lists.get(0).getId());

                break;
            case R.id.seckill_details1:
                GoodsDetailActivity.start(getContext(), "" + lists.get(0).getId(), 1);
                break;
            case R.id.seckill_rob2:
                getPresenter().getGoodsDetail("" + lists.get(1).getId());

                break;
            case R.id.seckill_details2:
                GoodsDetailActivity.start(getContext(), "" + lists.get(1).getId(), 1);

                break;
            case R.id.seckill_rob3:
                getPresenter().getGoodsDetail("" + lists.get(2).getId());

                break;
            case R.id.seckill_details3:
                GoodsDetailActivity.start(getContext(), "" + lists.get(2).getId(), 1);

                break;
            case R.id.seckill_more:
                // The flash-sale "more" link uses the url of the flash-sale activity, opened with
                // code 14.
                WebViewWithUrlActivity2.start(getContext(), activity.getUrl(), 14);

                break;
            case R.id.home_advertising:
                // The ad view always opens the url of the first ad, the same one initAd loaded the
                // image from.
                WebViewWithUrlActivity2.start(getContext(), homeAllBean1.getAd().get(0).getUrl(), 17);
                break;
        }
    }
}

    @Override
    public void homeSortAndListOne(HomeGoodsBean2 homeGoodsBean) {
        mRecyclerOne.setVisibility(homeGoodsBean.getClassify_list().size() == 0 ? View.GONE : View.VISIBLE);
        mOneAdapter.setNewData(homeGoodsBean.getClassify_list());
    }

    @Override
    public void getNewGoods(List<HomeGoodsThreeBean> list) {

        if (mPage == 1) {
            setLoadData(mThreeAdapter, list);
        } else {
            setLoadMore(mThreeAdapter, list);
        }
    }

    @Override
    public void getHotGoods(List<HomeGoodsThreeBean> list) {
        if (mPage == 1) {
            setLoadData(mThreeAdapter, list);
        } else {
            setLoadMore(mThreeAdapter, list);
        }
    }

    @Override
    public void getGoodsDetail(GoodsDetailBean data) {
        mDetailBean = data;
        List<GoodsDetailBean.SpecificationListBean> specification_list = mDetailBean.getSpecification_list();
        if (specification_list != null && specification_list.size() > 0) {
            // Defaults the selection to the first spec's price id, so the buy paths have a value
            // for currId even before the user picks a spec.
            currId = "" + specification_list.get(0).getGoods_attribute_value_price_id();
        }
        if (mDetailBean.getInventory() > 0) {
            if (Integer.valueOf(mDetailBean.getPutaway()) != 0) {
                if (!OtherUtils.isLogined()) {
                    LoginActivity.start(getContext(), true);
                    // Returns before any dialog opens, so a logged-out user never reaches the cart
                    // or order calls.
                    return;
                }
                if (mDetailBean != null) {
                    if ("2".equals(mDetailBean.getType())) {
                        getVipTypeData(2, 0, 0);

                    } else {
                        LogUtils.i("示例商城", "零售_tvBuy");

                        getTypeData(2, 0, 0);
                    }
                }
            }
        } else {
            Toast toast = Toast.makeText(getContext(), "该商品暂无库存", Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();

        }
    }

    @Override
    public void getMessage(List<HomeGoodsFourBean> homeGoodsFourBeens) {
        initMessage(homeGoodsFourBeens);
    }

    // 嵌套商品recycler
    public List<MyGoodsThreeBean> getThreeDatas(List<HomeGoodsThreeBean> mDatas) {

        List<MyGoodsThreeBean> mThreeDatas = new ArrayList<>();

        if (mDatas.size() / 3 == 1) {
            for (int i = 0; i < mDatas.size() / 3; i++) {
                mThreeDatas.add(
                        new MyGoodsThreeBean(mDatas.get(i * 3), mDatas.get(i * 3 + 1), mDatas.get(i * 3 + 2))
                );
            }
        } else if (mDatas.size() / 3 == 2) {
            for (int i = 0; i < mDatas.size() / 3; i++) {
                mThreeDatas.add(
                        new MyGoodsThreeBean(mDatas.get(i * 3), mDatas.get(i * 3 + 1), mDatas.get(i * 3 + 2))
                );
            }
        } else if (mDatas.size() / 3 == 3) {
            for (int i = 0; i < mDatas.size() / 3; i++) {
                mThreeDatas.add(
                        new MyGoodsThreeBean(mDatas.get(i * 3), mDatas.get(i * 3 + 1), mDatas.get(i * 3 + 2))
                );
            }
        }

        return mThreeDatas;
    }

    @Override
    public void mEventBus(EventBusBean event) {
        switch (event.getCode()) {
            case 29:
                mPage = 1;
                break;
        }
    }

    @Override
    protected void loadData() {
        setPageCount(3);
        mClassifyId = getArguments().getInt("classifyId");
        initRecyclerView();
        initRefreshLayout();
        setEnableRefresh(false);
        mThreeAdapter = new HomeGoodsThreeAdapter2(getContext());
        mThreeAdapter.setEnableLoadMore(true);
        mThreeAdapter.setOnLoadMoreListener(this, mRecyclerView);
        // Two vertical staggered columns, so goods cards of different heights pack together.
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));

        mRecyclerView.setAdapter(mThreeAdapter);
        // Load-more is switched on again after the adapter is attached to the RecyclerView.
        mThreeAdapter.setEnableLoadMore(true);


        mThreeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Routing for a tapped goods card: a card with a url and type 1 opens that url in
                // a web page. A card with a url and any other type passes the url as the goods id
                // to the detail page. A card without a url opens detail by its own id.
                HomeGoodsThreeBean bean = (HomeGoodsThreeBean) mThreeAdapter.getData().get(position);
                if (bean.getUrl() != null) {
                    if (bean.getType() == 1) {
                        WebViewWithUrlActivity2.start(getContext(), bean.getUrl(), 14);

                    } else {
                        GoodsDetailActivity.start(getContext(), "" + bean.getUrl(), 1);
                    }

                } else {
                    GoodsDetailActivity.start(getContext(), "" + bean.getId(), 1);
                }
            }
        });
        initHeadView();

        // The category grid is fetched once per view setup, separately from the paged lazyLoad
        // requests.
        getPresenter().homeSortAndListOne("" + mClassifyId);
        onRefresh();
    }


    /**
     * 配置商品
     *
     * @param homeGoodsBean
     */
    @Override
    public void getHomeGoods(HomeGoodsBean homeGoodsBean) {
        // Only the first activity's list is passed on, and only when the list is non-empty.
        activity_list = homeGoodsBean.getActivity_list();
        if (activity_list != null && activity_list.size() > 0) {
            initSeckill(activity_list.get(0).getList());
        }
    }

    /**
     * 轮播图
     *
     * @param bannerBeans
     */
    @Override
    public void getBanner(List<BannerBean> bannerBeans) {
    }


    /**
     * 中间部分Liinearlayout
     *
     * @param homeGoodsTwoBeens
     */

    private void initSeckill(List<HomeGoodsTwoBean> homeGoodsTwoBeens) {
    }

    /**
     * message消息轮播
     *
     * @param homeGoodsFourBeens
     */
    private void initMessage(List<HomeGoodsFourBean> homeGoodsFourBeens) {

    }


    /**
     * Shows the VIP spec dialog for mDetailBean and turns its callbacks into presenter calls. Only
     * the three-argument callback variants act; the others are empty. Cart adds send the selection
     * as the fourth addCart argument, together with flag and the warehouse id of the first spec.
     */
    private void getVipTypeData(final int current, int listType, final int flag) {
        if (mDetailBean != null) {
            cartVipDia = DiaLogUtils.showProductVipTypeSelectDialog(getActivity(), current, listType, flag, mDetailBean, new DiaLogUtils.OnGoodsTypeSelectListener() {
                @Override
                public void OnGoodsTypeSelect(DialogPlus dialog, int state, String currentGoodsId) {
                    // The dialog reports the literal text "[]" when nothing is selected; that case
                    // only shows a prompt and stops.
                    if ("[]".equals(currentGoodsId)) {
                        ToastUtil.s("请选择商品");
                        return;
                    }
                    if (state == 1) {
                        getPresenter().addCart("" + mDetailBean.getGoods_id(), "", "", currentGoodsId, "" + flag, "",
                                mDetailBean.getSpecification_list().get(0).getGoods_warehouse_id());
                    }
                }

                @Override
                public void OnoverTimeAddCart(DialogPlus dialog, int num, String currenTypeName) {
                    getPresenter().addCart("" + mDetailBean.getGoods_id(), "", "", currenTypeName, "" + flag, "",
                            mDetailBean.getSpecification_list().get(0).getGoods_warehouse_id());
                }

                @Override
                public void OnOverTimeBuy(DialogPlus dialog, int num, String currenTypeName) {
                    if (mDetailBean != null) {
                        // The VIP buy path goes through addOrder2. Its third argument comes from
                        // getText2 with type 2, which is "0" when currId matches a spec and ""
                        // when none matches.
                        getPresenter().addOrder2("" + mDetailBean.getGoods_id(), "",
                                getText2(mDetailBean, currId, 2, flag),
                                "",
                                currenTypeName, flag);
                    }
                }

                @Override
                public void OnGoodsTypeSelect(DialogPlus dialog, int state, String currentGoodsId, String currentTypeName) {

                }

                @Override
                public void OnoverTimeAddCart(DialogPlus dialog, int num, String currentGoodsId, String currenTypeName) {

                }

                @Override
                public void OnOverTimeBuy(DialogPlus dialog, int num, String currentGoodsId, String currenTypeName) {

                }

                @Override
                public void returnAdapter(DialogPlus dialog, TypeVipSelectAdapter adapter) {

                }

                @Override
                public void returnET(DialogPlus dialog, EditText et) {

                }


            });
            cartVipDia.show();
        }
    }


    /**
     * Looks up the spec whose price id equals mCurrGoodsId, in specification_list1 when listType
     * is 1 and in specification_list otherwise. Type 0 returns the spec name, type 1 its attribute
     * value ids, type 2 the literal "0", and any other type its score. It returns "" when no spec
     * matches or the list is empty.
     */
    private static String getText2(GoodsDetailBean detailBean, String mCurrGoodsId, int type, int listType) {
        List<GoodsDetailBean.SpecificationListBean> list = new ArrayList<>();
        if (listType == 1) {
            list = detailBean.getSpecification_list1();

        } else {
            list = detailBean.getSpecification_list();
        }
        for (GoodsDetailBean.SpecificationListBean specificationListBean : list) {
            if (mCurrGoodsId.equals("" + specificationListBean.getGoods_attribute_value_price_id())) {
                return type == 0 ? specificationListBean.getSpecification_name() : type == 1 ?
                        specificationListBean.getGoods_attribute_value_ids() :
                        type == 2 ?
                                "0" :

                                "" + specificationListBean.getScore();
            }
        }
        return "";
    }

    /**
     * Shows the normal spec dialog for mDetailBean. Only the four-argument callback variants act.
     * Each one updates currId before using it, so the later lookup through getText1 sees the spec
     * the user actually picked.
     */
    private void getTypeData(final int current, final int listType, final int flag) {

        if (mDetailBean != null) {
            cartDia = DiaLogUtils.showProductTypeSelectDialog3(getActivity(), current, listType, flag, mDetailBean, new DiaLogUtils.OnGoodsTypeSelectListener() {
                @Override
                public void OnGoodsTypeSelect(DialogPlus dialog, int state, String currentGoodsId, String currentTypeName) {
                    currId = currentGoodsId;
                    // State 1 means add to cart, with flag "0". Any other state goes straight to
                    // an order preview through addOrder.
                    if (state == 1) {
                        getPresenter().addCart("" + mDetailBean.getGoods_id(), TextUtils.isEmpty(currentGoodsId) ? "" : currentGoodsId, currentTypeName, "", "0", "",
                                mDetailBean.getSpecification_list().get(0).getGoods_warehouse_id());
                    } else {
                        if (mDetailBean != null) {
                            getPresenter().addOrder("" + mDetailBean.getGoods_id(), currentTypeName,
                                    getText1(mDetailBean, currId, 2, listType),
                                    "", listType);
                        }
                    }
                }

                @Override
                public void OnoverTimeAddCart(DialogPlus dialog, int num, String currentGoodsId, String currenTypeName) {
                    // The timed cart add happens only if the detail has at least one user address,
                    // and it sends flag "1" instead of "0".
                    if (mDetailBean.getUser_address().size() > 0) {
                        getPresenter().addCart("" + mDetailBean.getGoods_id(), TextUtils.isEmpty(currentGoodsId) ? "" : currentGoodsId, currenTypeName, "", "1", "",
                                mDetailBean.getSpecification_list().get(0).getGoods_warehouse_id());
                    }
                }

                @Override
                public void OnOverTimeBuy(DialogPlus dialog, int num, String currentGoodsId, String currenTypeName) {
                    currId = currentGoodsId;
                    if (mDetailBean != null) {
                        getPresenter().addOrder("" + mDetailBean.getGoods_id(), currenTypeName,
                                getText1(mDetailBean, currId, 2, listType),
                                "",
                                listType);
                    }
                }

                @Override
                public void OnGoodsTypeSelect(DialogPlus dialog, int state, String currentTypeName) {
                    LogUtils.i("我的1", currentTypeName);
                }

                @Override
                public void OnOverTimeBuy(DialogPlus dialog, int num, String currenTypeName) {
                }

                @Override
                public void OnoverTimeAddCart(DialogPlus dialog, int num, String currenTypeName) {

                }

                @Override
                public void returnAdapter(DialogPlus dialog, TypeVipSelectAdapter adapter) {

                }


                @Override
                public void returnET(DialogPlus dialog, EditText et) {

                }
            });
            cartDia.show();
        }
    }

    /**
     * Works like getText2 with the same list choice and the same match on price id, except that
     * type 2 returns the matched spec's own price id. For example, currId "57" matching a spec
     * with price id 57 gives "57" here but "0" from getText2.
     */
    private static String getText1(GoodsDetailBean detailBean, String mCurrGoodsId, int type, int listType) {
        List<GoodsDetailBean.SpecificationListBean> list = new ArrayList<>();
        if (listType == 1) {
            list = detailBean.getSpecification_list1();

        } else {
            list = detailBean.getSpecification_list();
        }
        for (GoodsDetailBean.SpecificationListBean specificationListBean : list) {
            if (mCurrGoodsId.equals("" + specificationListBean.getGoods_attribute_value_price_id())) {
                return type == 0 ? specificationListBean.getSpecification_name() : type == 1 ?
                        specificationListBean.getGoods_attribute_value_ids() :
                        type == 2 ?
                                "" + specificationListBean.getGoods_attribute_value_price_id() :

                                "" + specificationListBean.getScore();
            }
        }
        return "";
    }

    @Override
    public void addCart(String id) {
        addGoods = 100;
        eventCode = 10000001;
        EventBusUtils.post(eventCode, id);
        ToastUtil.s("添加成功");
        if (cartDia != null) {
            cartDia.dismiss();
        }
        if (cartVipDia != null) {
            cartVipDia.dismiss();
        }
    }

    @Override
    public void addOrder2(OrderPreviewBean orderPreviewBean, int flag) {
        if (cartDia != null) {
            cartDia.dismiss();
        }
        if (cartVipDia != null) {
            cartVipDia.dismiss();
        }
        //需求Id
        orderPreviewBean.setNeedId(getText2(mDetailBean, currId, 2, flag));
        OrderPreviewActivity.start(getContext(), 1, new Gson().toJson(orderPreviewBean), "", flag, 0);

    }

    @Override
    public void getHomeAllData1(HomeAllBean1 homeAllBean1) {
        if (homeAllBean1 != null) {
            this.homeAllBean1 = homeAllBean1;
            initSeckillView(homeAllBean1.getEveryday_seckill());
            initHalfPriceForView(homeAllBean1.getHalf_price_rush(), homeAllBean1.getMessage());
            initAd(homeAllBean1.getAd());
        }


    }

    @Override
    public void addOrder(OrderPreviewBean orderPreviewBean, int flag) {
        if (cartDia != null) {
            cartDia.dismiss();
        }
        if (cartVipDia != null) {
            cartVipDia.dismiss();
        }
        orderPreviewBean.setNeedId(getText1(mDetailBean, currId, 2, flag));
        OrderPreviewActivity.start(getContext(), 1, new Gson().toJson(orderPreviewBean), "", flag, 0);

    }

    /**
     * Loads the first ad's image into the header ad view and makes it clickable. A null list
     * leaves the view as it was.
     */
    private void initAd(List<Ad> ad) {
        if (ad != null) {
            ImageUtil.loadImage(home_advertising,
                    ad.get(0).getImage());
            home_advertising.setOnClickListener(new MyOnClickListener());
        }
    }

    @Override
    public void getHomeAllData2(HomeAllBean2 homeAllBean2) {
        if (mPage == 1) {
            setLoadData(mThreeAdapter, homeAllBean2.getData());
        } else {
            setLoadMore(mThreeAdapter, homeAllBean2.getData());
        }
    }

    /**
     * Fills the three flash-sale slots from items 0 to 2 of the activity's goods and stores the
     * list and activity for the click handler. Only a user whose is_member is exactly "1" sees the
     * price rows; guests and other users see the members-only labels instead. It then starts or
     * stops the countdown from activity_end_time.
     */
    private void initSeckillView(Activity1 activity) {//每日秒杀

        lists = activity.getGoods_lists();
        this.activity = activity;
        ImageView seckill_image1 = (ImageView) layout.findViewById(R.id.seckill_image1);
        ImageView seckill_image2 = (ImageView) layout.findViewById(R.id.seckill_image2);
        ImageView seckill_image3 = (ImageView) layout.findViewById(R.id.seckill_image3);

        TextView seckill_title1 = (TextView) layout.findViewById(R.id.seckill_title1);
        TextView seckill_title2 = (TextView) layout.findViewById(R.id.seckill_title2);
        TextView seckill_title3 = (TextView) layout.findViewById(R.id.seckill_title3);

        TextView seckill_price1 = (TextView) layout.findViewById(R.id.seckill_price1);
        TextView seckill_price2 = (TextView) layout.findViewById(R.id.seckill_price2);
        TextView seckill_price3 = (TextView) layout.findViewById(R.id.seckill_price3);

        TextView seckill_more = (TextView) layout.findViewById(R.id.seckill_more);
        TextView seckill_original_price1 = (TextView) layout.findViewById(R.id.seckill_original_price1);
        TextView seckill_original_price2 = (TextView) layout.findViewById(R.id.seckill_original_price2);
        TextView seckill_original_price3 = (TextView) layout.findViewById(R.id.seckill_original_price3);

        ImageView seckill_rob1 = (ImageView) layout.findViewById(R.id.seckill_rob1);
        ImageView seckill_rob2 = (ImageView) layout.findViewById(R.id.seckill_rob2);
        ImageView seckill_rob3 = (ImageView) layout.findViewById(R.id.seckill_rob3);

        TextView seckill_members_can_see1 = (TextView) layout.findViewById(R.id.seckill_members_can_see1);
        TextView seckill_members_can_see2 = (TextView) layout.findViewById(R.id.seckill_members_can_see2);
        TextView seckill_members_can_see3 = (TextView) layout.findViewById(R.id.seckill_members_can_see3);

        LinearLayout seckill_linearlayout1 = (LinearLayout) layout.findViewById(R.id.seckill_linearlayout1);
        LinearLayout seckill_linearlayout2 = (LinearLayout) layout.findViewById(R.id.seckill_linearlayout2);
        LinearLayout seckill_linearlayout3 = (LinearLayout) layout.findViewById(R.id.seckill_linearlayout3);

        LinearLayout seckill_details1 = (LinearLayout) layout.findViewById(R.id.seckill_details1);
        LinearLayout seckill_details2 = (LinearLayout) layout.findViewById(R.id.seckill_details2);
        LinearLayout seckill_details3 = (LinearLayout) layout.findViewById(R.id.seckill_details3);

        TextView tvTimeSecound1111 = (TextView) layout.findViewById(R.id.tvTimeSecound1111);
        // These four text views are kept in fields because the countdown ticks update them after
        // this method returns.
        tvTime = (TextView) layout.findViewById(R.id.tvTime);
        tvTimeHour = (TextView) layout.findViewById(R.id.tvTimeHour);
        tvTimeMinute = (TextView) layout.findViewById(R.id.tvTimeMinute);
        tvTimeSecound = (TextView) layout.findViewById(R.id.tvTimeSecound);


        UserInfoBean user = SPManager.getUserInfo();
        if (user == null) {
            seckill_linearlayout1.setVisibility(View.GONE);
            seckill_linearlayout2.setVisibility(View.GONE);
            seckill_linearlayout3.setVisibility(View.GONE);
            seckill_members_can_see1.setVisibility(View.VISIBLE);
            seckill_members_can_see2.setVisibility(View.VISIBLE);
            seckill_members_can_see3.setVisibility(View.VISIBLE);
        } else if ("1".equals(user.getIs_member())) {
            seckill_linearlayout1.setVisibility(View.VISIBLE);
            seckill_linearlayout2.setVisibility(View.VISIBLE);
            seckill_linearlayout3.setVisibility(View.VISIBLE);
            seckill_members_can_see1.setVisibility(View.GONE);
            seckill_members_can_see2.setVisibility(View.GONE);
            seckill_members_can_see3.setVisibility(View.GONE);
        } else {
            seckill_linearlayout1.setVisibility(View.GONE);
            seckill_linearlayout2.setVisibility(View.GONE);
            seckill_linearlayout3.setVisibility(View.GONE);
            seckill_members_can_see1.setVisibility(View.VISIBLE);
            seckill_members_can_see2.setVisibility(View.VISIBLE);
            seckill_members_can_see3.setVisibility(View.VISIBLE);
        }

        seckill_details1.setOnClickListener(new MyOnClickListener());
        seckill_details2.setOnClickListener(new MyOnClickListener());
        seckill_details3.setOnClickListener(new MyOnClickListener());

        seckill_rob1.setOnClickListener(new MyOnClickListener());
        seckill_rob2.setOnClickListener(new MyOnClickListener());
        seckill_rob3.setOnClickListener(new MyOnClickListener());

        seckill_more.setOnClickListener(new MyOnClickListener());

        // When is_show_more is 1 the "more" link replaces the tvTimeSecound1111 text; otherwise
        // the text is shown and the link is hidden.
        if (activity.getIs_show_more() == 1) {
            seckill_more.setVisibility(View.VISIBLE);
            tvTimeSecound1111.setVisibility(View.GONE);
        } else {
            seckill_more.setVisibility(View.GONE);
            tvTimeSecound1111.setVisibility(View.VISIBLE);
        }

        ImageUtil.loadImage(seckill_image1, lists.get(0).getImage());
        ImageUtil.loadImage(seckill_image2, lists.get(1).getImage());
        ImageUtil.loadImage(seckill_image3, lists.get(2).getImage());

        seckill_title1.setText(lists.get(0).getTitle());
        seckill_title2.setText(lists.get(1).getTitle());
        seckill_title3.setText(lists.get(2).getTitle());

        seckill_price1.setText(lists.get(0).getReal_price());
        seckill_price2.setText(lists.get(1).getReal_price());
        seckill_price3.setText(lists.get(2).getReal_price());

        seckill_original_price1.setText(lists.get(0).getOriginal_price());
        seckill_original_price2.setText(lists.get(1).getOriginal_price());
        seckill_original_price3.setText(lists.get(2).getOriginal_price());


        // Strikes through the original prices so they read as crossed out next to the real prices.
        seckill_original_price1.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        seckill_original_price2.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        seckill_original_price3.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);


        int activity_end_time = activity.getActivity_end_time();
        // Zero or a negative value means the sale has ended. The label changes and any running
        // countdown is disposed, so it cannot later overwrite the label or trigger a refresh.
        if (activity_end_time <= 0) {
            tvTime.setText("秒杀结束");
            if (activity_end_time <= 0) {
                if (mTimeDis != null) {
                    mTimeDis.dispose();
                    mTimeDis = null;
                }
            }
        } else {
            // 秒杀倒计时
            timeDown(activity_end_time);
        }
    }

    /**
     * Remaining seconds of the countdown. Each interval tick decrements it.
     */
    int tempInt;

    /**
     * Starts the one-second countdown from activity_end_time. If a subscription already exists,
     * only tempInt is reset and the running interval continues from the new value, so reloading
     * the header never stacks a second timer.
     */
    private void timeDown(int activity_end_time) {
        if (activity_end_time <= 0) {
            if (mTimeDis != null) {
                mTimeDis.dispose();
                mTimeDis = null;
            }
        }
        tvTime.setText("倒计时:");
        tempInt = activity_end_time;


        if (mTimeDis == null) {
            // Ticks are observed on the main thread because each tick writes to TextViews.
            Observable.interval(1, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new RxCallback<Long>() {
                        @Override
                        public void onSuccess(@Nullable Long data) {
                            // Decrements before display. Starting from 3, the ticks show 2, 1 and
                            // 0 (as "00"). The next tick reaches -1, which also shows "00" and
                            // ends the countdown.
                            tempInt--;
                            tvTime.setText("倒计时：");
                            tvTimeHour.setText(getTimeHour(tempInt));
                            tvTimeMinute.setText(getTimeminute(tempInt));
                            tvTimeSecound.setText(getTimesecond(tempInt));
                            // Once the time runs out the interval is stopped and the screen
                            // refreshes, so a new flash-sale state is fetched.
                            if (tempInt < 0) {
                                // 停止倒计时，刷新
                                mTimeDis.dispose();
                                mTimeDis = null;
                                onRefresh();
                            }
                        }

                        @Override
                        public void onSubscribe(Disposable disposable) {
                            // The subscription is saved here, not from the subscribe call's return
                            // value, so that a tick can dispose it through mTimeDis.
                            mTimeDis = disposable;
                        }
                    });
        }
    }

    @Override
    public void onDestroyView() {
        if (mTimeDis != null) {
            mTimeDis.dispose();
            mTimeDis = null;
        }
        super.onDestroyView();
    }

    /**
     * 处理小时
     */
    public static String getTimeHour(int time) {
        String strTime = "";
        if (time <= 0) return "00";
        if (time / 60 < 60) {
            strTime = "00";
        } else if (time / 3600 < 24) {
            strTime = time % 3600 / 60 + "";
            strTime = unitFormat(time / 3600);
        } else {
            int day = time / 86400;
            strTime = "" + unitFormat((time % 86400) / 3600 + day * 24);
        }
        return strTime;
    }

    /**
     * 处理分钟
     */
    public static String getTimeminute(int time) {
        String strTime = "";
        if (time <= 0) return "00";
        if (time / 60 < 60) {
            strTime = time % 60 + "";
            strTime = unitFormat(time / 60);
        } else if (time / 3600 < 24) {
            strTime = unitFormat(time % 3600 / 60) + "";
        } else {
            int day = time / 86400;
            int hour = (time % 86400) / 3600;
            int minute = (time % 3600 / 60);
            int second = time % 60;
            strTime = unitFormat(minute) + "";
        }
        return strTime;
    }

    /**
     * 处理秒
     */
    public static String getTimesecond(int time) {
        String strTime = "";
        if (time <= 0) return "00";
        if (time / 60 < 60) {
            strTime = unitFormat(time % 60);
        } else if (time / 3600 < 24) {
            strTime = time - (time / 3600 * 3600) - (time % 3600) / 60 * 60 + "";
            strTime = unitFormat(time - (time / 3600 * 3600) - (time % 3600) / 60 * 60);
        } else {
            strTime = unitFormat((time % 86400) % 3600 % 60) + "";
        }
        return strTime;
    }

    /**
     * Pads 0 to 9 with a leading zero, so 7 becomes "07". Other values, including ones of 10 or
     * more, are returned as plain decimal text.
     */
    public static String unitFormat(int i) {
        String retStr = null;
        if (i >= 0 && i < 10) {
            retStr = "0" + Integer.toString(i);
        } else {
            retStr = "" + i;
        }
        return retStr;
    }


    /**
     * Fills the three half-price slots from items 0 to 2 and stores the list and activity for the
     * click handler, using the same membership rule as the flash-sale block. It then rebuilds the
     * message ticker with one line per message.
     */
    private void initHalfPriceForView(Activity2 activity, List<Message> message) {

        lists2 = activity.getGoods_lists();
        this.Limitactivity = activity;
        TextView half_fare_more = (TextView) include_home_half_price_for.findViewById(R.id.half_fare_more);
        TextView half_fare_members_can_see1 = (TextView) include_home_half_price_for.findViewById(R.id.half_fare_members_can_see1);
        TextView half_fare_members_can_see2 = (TextView) include_home_half_price_for.findViewById(R.id.half_fare_members_can_see2);
        TextView half_fare_members_can_see3 = (TextView) include_home_half_price_for.findViewById(R.id.half_fare_members_can_see3);
        ImageView half_fare_image1 = (ImageView) include_home_half_price_for.findViewById(R.id.half_fare_image1);
        ImageView half_fare_image2 = (ImageView) include_home_half_price_for.findViewById(R.id.half_fare_image2);
        ImageView half_fare_image3 = (ImageView) include_home_half_price_for.findViewById(R.id.half_fare_image3);

        TextView half_fare_title1 = (TextView) include_home_half_price_for.findViewById(R.id.half_fare_title1);
        TextView half_fare_title2 = (TextView) include_home_half_price_for.findViewById(R.id.half_fare_title2);
        TextView half_fare_title3 = (TextView) include_home_half_price_for.findViewById(R.id.half_fare_title3);

        TextView half_fare_price1 = (TextView) include_home_half_price_for.findViewById(R.id.half_fare_price1);
        TextView half_fare_price2 = (TextView) include_home_half_price_for.findViewById(R.id.half_fare_price2);
        TextView half_fare_price3 = (TextView) include_home_half_price_for.findViewById(R.id.half_fare_price3);

        TextView half_fare_original_price1 = (TextView) include_home_half_price_for.findViewById(R.id.half_fare_original_price1);
        TextView half_fare_original_price2 = (TextView) include_home_half_price_for.findViewById(R.id.half_fare_original_price2);
        TextView half_fare_original_price3 = (TextView) include_home_half_price_for.findViewById(R.id.half_fare_original_price3);

        ImageView half_fare_rob1 = (ImageView) include_home_half_price_for.findViewById(R.id.half_fare_rob1);
        ImageView half_fare_rob2 = (ImageView) include_home_half_price_for.findViewById(R.id.half_fare_rob2);
        ImageView half_fare_rob3 = (ImageView) include_home_half_price_for.findViewById(R.id.half_fare_rob3);

        LinearLayout half_fare_linearlayout1 = (LinearLayout) include_home_half_price_for.findViewById(R.id.half_fare_linearlayout1);
        LinearLayout half_fare_linearlayout2 = (LinearLayout) include_home_half_price_for.findViewById(R.id.half_fare_linearlayout2);
        LinearLayout half_fare_linearlayout3 = (LinearLayout) include_home_half_price_for.findViewById(R.id.half_fare_linearlayout3);

        LinearLayout half_fare_details1 = (LinearLayout) include_home_half_price_for.findViewById(R.id.half_fare_details1);
        LinearLayout half_fare_details2 = (LinearLayout) include_home_half_price_for.findViewById(R.id.half_fare_details2);
        LinearLayout half_fare_details3 = (LinearLayout) include_home_half_price_for.findViewById(R.id.half_fare_details3);

        ViewFlipper viewfli = (ViewFlipper) include_home_half_price_for.findViewById(R.id.viewfli);

        UserInfoBean user = SPManager.getUserInfo();
        if (user == null) {
            half_fare_linearlayout1.setVisibility(View.GONE);
            half_fare_linearlayout2.setVisibility(View.GONE);
            half_fare_linearlayout3.setVisibility(View.GONE);
            half_fare_members_can_see1.setVisibility(View.VISIBLE);
            half_fare_members_can_see2.setVisibility(View.VISIBLE);
            half_fare_members_can_see3.setVisibility(View.VISIBLE);
        } else if ("1".equals(user.getIs_member())) {
            half_fare_linearlayout1.setVisibility(View.VISIBLE);
            half_fare_linearlayout2.setVisibility(View.VISIBLE);
            half_fare_linearlayout3.setVisibility(View.VISIBLE);
            half_fare_members_can_see1.setVisibility(View.GONE);
            half_fare_members_can_see2.setVisibility(View.GONE);
            half_fare_members_can_see3.setVisibility(View.GONE);
        } else {
            half_fare_linearlayout1.setVisibility(View.GONE);
            half_fare_linearlayout2.setVisibility(View.GONE);
            half_fare_linearlayout3.setVisibility(View.GONE);
            half_fare_members_can_see1.setVisibility(View.VISIBLE);
            half_fare_members_can_see2.setVisibility(View.VISIBLE);
            half_fare_members_can_see3.setVisibility(View.VISIBLE);
        }

        half_fare_details1.setOnClickListener(new MyOnClickListener());
        half_fare_details2.setOnClickListener(new MyOnClickListener());
        half_fare_details3.setOnClickListener(new MyOnClickListener());

        half_fare_rob1.setOnClickListener(new MyOnClickListener());
        half_fare_rob2.setOnClickListener(new MyOnClickListener());
        half_fare_rob3.setOnClickListener(new MyOnClickListener());

        half_fare_more.setOnClickListener(new MyOnClickListener());


        // is_show_more set to 1 is the only case where the half-price "more" link is visible.
        if (activity.getIs_show_more() == 1) {
            half_fare_more.setVisibility(View.VISIBLE);
        } else {
            half_fare_more.setVisibility(View.GONE);
        }

        ImageUtil.loadImage(half_fare_image1, lists2.get(0).getImage());
        ImageUtil.loadImage(half_fare_image2, lists2.get(1).getImage());
        ImageUtil.loadImage(half_fare_image3, lists2.get(2).getImage());

        half_fare_title1.setText(lists2.get(0).getTitle());
        half_fare_title2.setText(lists2.get(1).getTitle());
        half_fare_title3.setText(lists2.get(2).getTitle());

        half_fare_price1.setText(lists2.get(0).getReal_price());
        half_fare_price2.setText(lists2.get(1).getReal_price());
        half_fare_price3.setText(lists2.get(2).getReal_price());

        half_fare_original_price1.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        half_fare_original_price2.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        half_fare_original_price3.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        half_fare_original_price1.setText(lists2.get(0).getOriginal_price());
        half_fare_original_price2.setText(lists2.get(1).getOriginal_price());
        half_fare_original_price3.setText(lists2.get(2).getOriginal_price());

        List<TextView> data = getData(message);

        // Clears the old lines first, so reloading the header data does not append a second copy
        // of the messages.
        viewfli.removeAllViews();
        int size = data.size();
        for (int i = 0; i < size; i++) {
            viewfli.addView(data.get(i));
        }
        // 设置View的切换动画
        viewfli.setInAnimation(getContext(), R.anim.push_up_in);
        viewfli.setOutAnimation(getContext(), R.anim.push_up_out);
        // Flipping starts after the animations are set, so the first switch already uses the
        // push-up animations.
        viewfli.startFlipping();
        viewfli.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The displayed child's index is also the message index, because getData builds
                // one view per message in list order. A message with a null url does nothing on
                // click.
                if (message.get(viewfli.getDisplayedChild()).getUrl() != null) {
                    WebViewWithUrlActivity2.start(getContext(), message.get(viewfli.getDisplayedChild()).getUrl(), 14);
                }
            }
        });
    }

    /**
     * Builds one single-line TextView per message, ending long titles with an ellipsis, in the
     * same order as the messages. An empty message list gives an empty ticker.
     */
    private List<TextView> getData(List<Message> message) {
        List<TextView> tvs = new ArrayList<>();
        for (int i = 0; i < message.size(); i++) {
            TextView tv = new TextView(getContext());
            tv.setText(message.get(i).getTitle());
            tv.setSingleLine();
            tv.setEllipsize(TextUtils.TruncateAt.END);
            tvs.add(tv);
        }
        return tvs;
    }

    /**
     * 限时每日特价
     *
     * @param halfPriceForBeans
     */
    @Override
    public void getHalfPriceFor(List<HalfPriceForBean> halfPriceForBeans) {
    }

}
