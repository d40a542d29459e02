/*
 * Builds and fills the home-page header: the head_home_1 layout is inflated through data binding,
 * and its adapters, scroll indicator and click handlers are wired once at construction.
 * getIndexData then fills every section from one IndexData object: top banner, flash-sale block
 * with countdown, middle banner, recommended goods, categories, half-price block with a notice
 * flipper, columns and a member-only popup. All navigation leaves through the public inf callback
 * as a path string, so inf must be set before data arrives or anything is clicked. The countdown
 * state in mTimeDis and tempInt is started by timeDown, disposed on detach, and restarted on
 * attach from the stored seckill end time.
 */
package com.rj.xcqp.ui.widget;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.rj.xcqp.R;
import com.rj.xcqp.data.Column;
import com.rj.xcqp.data.HeadBanner;
import com.rj.xcqp.data.HomeGoodsTwoBean;
import com.rj.xcqp.data.IndexData;
import com.rj.xcqp.data.LoginData;
import com.rj.xcqp.data.MiddleBanner;
import com.rj.xcqp.data.NewGoodsClassify;
import com.rj.xcqp.data.Notice;
import com.rj.xcqp.data.Popup;
import com.rj.xcqp.data.RecommendData;
import com.rj.xcqp.data.Seckill;
import com.rj.xcqp.data.SeckillList;
import com.rj.xcqp.data.Snapup;
import com.rj.xcqp.databinding.HeadHome1Binding;
import com.rj.xcqp.databinding.IncludeHomeHalfPriceForBinding;
import com.rj.xcqp.databinding.IncludeHomeRecommendDataBinding;
import com.rj.xcqp.databinding.IncludeHomeSeckillBinding;
import com.rj.xcqp.network.RxCallback;
import com.rj.xcqp.ui.adapter.HomeGoodsFourAdapter2;
import com.rj.xcqp.ui.adapter.HomeGoodsTwoAdapter;
import com.rj.xcqp.ui.adapter.NewColumAdapter;
import com.rj.xcqp.ui.dialog.AdDialog;
import com.rj.xcqp.utils.CutDown;
import com.rj.xcqp.utils.ImageUtil;
import com.rj.xcqp.utils.SPManager;
import com.youth.banner.Transformer;
import com.youth.banner.loader.ImageLoader;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * LinearLayout that holds the whole home header and acts as its own OnClickListener. onClick tells
 * the seckill, recommend and half-price blocks apart by view id.
 */
public class HomeView extends LinearLayout implements View.OnClickListener {
    /**
     * Field initialisers run after the LinearLayout super constructor returns, so getContext() is
     * already valid here. This adapter backs the three-column grid mRecyclerTwo, and its item
     * clicks open a goods detail path.
     */
    private final HomeGoodsTwoAdapter mTwoAdapter = new HomeGoodsTwoAdapter(getContext());
    /**
     * Backs the two-row, sideways-scrolling category list mClass; initGoodsClassfiy replaces its
     * data.
     */
    private final HomeGoodsFourAdapter2 mAdapter = new HomeGoodsFourAdapter2(getContext());
    /**
     * Backs the column list mColum; initColumn replaces its data.
     */
    private final NewColumAdapter mColumAdapter = new NewColumAdapter(getContext());

    /**
     * Binding for head_home_1, created in initData. Every constructor goes through initData, so
     * every other method can rely on it being set.
     */
    private HeadHome1Binding b;

    /**
     * Last data passed to getIndexData, and null before that. While it is null, onClick ignores
     * clicks and onAttachedToWindow does not restart the countdown.
     */
    private IndexData indexData;

    /**
     * The three standard View constructors all delegate to initData, so inflation and wiring
     * happen the same way whether the view is created in code or from XML.
     */
    public HomeView(Context context) {
        super(context);
        initData(context,null,0);
    }

    public HomeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initData(context,attrs,0);
    }

    public HomeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initData(context,attrs,defStyleAttr);
    }

    /**
     * Inflates with attachToRoot true, so the layout's views become children of this LinearLayout,
     * then sets up listeners, layout managers and decorations once. attrs and defStyleAttr are
     * accepted but not read.
     */
    private void initData(Context context,AttributeSet attrs,int defStyleAttr) {
        b = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.head_home_1,this, true);
        // Both include roots send clicks to onClick, which matches them by their include ids.
        b.includeHomeSeckill.getRoot().setOnClickListener(this);
        b.includeHomeRecommendData.getRoot().setOnClickListener(this);
        // Three equal columns, with a transparent divider of width 10 acting only as spacing.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        b.mRecyclerTwo.setLayoutManager(layoutManager);
        b.mRecyclerTwo.addItemDecoration(new ColorDividerDecoration(0, ColorUtils.getColor(R.color.transparent), 10));
        b.mRecyclerTwo.setAdapter(mTwoAdapter);
        // The cast selects BaseQuickAdapter's listener type for the lambda. A clicked item with
        // goods_id 57 sends "goods/detail?id=57" to the host.
        mTwoAdapter.setOnItemClickListener((BaseQuickAdapter.OnItemClickListener) (adapter, view, position) -> {
            HomeGoodsTwoBean homeGoodsTwoBean = mTwoAdapter.getData().get(position);
            inf.onToken(2, "goods/detail?id=" + homeGoodsTwoBean.getGoods_id());

        });
        // init goods_classify
        b.mClass.addItemDecoration(new GridDividerDecoration(20, ColorUtils.getColor(R.color.transparent)));
        // The staggered grid is created with span count 2 and then switched to HORIZONTAL. The two
        // spans therefore become two rows, and the list scrolls sideways.
        StaggeredGridLayoutManager sgl = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        sgl.setOrientation(LinearLayoutManager.HORIZONTAL);
        b.mClass.setLayoutManager(sgl);

        b.mClass.setAdapter(mAdapter);
        // With zero padding and zero thumb offset, progress 0 puts the thumb at the very start of
        // the track, which keeps it aligned with a scroll offset of 0.
        b.slideIndicatorPoint.setPadding(0, 0, 0, 0); // 设置内边距为0
        b.slideIndicatorPoint.setThumbOffset(0); // 设置滑块的偏移量为0
        // Keeps the indicator thumb in step with the horizontal scroll position of mClass.
        b.mClass.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Extent is the visible width, range is the full content width, and offset is how
                // far the list has scrolled, all in the same units.
                int widthTotal = b.mClass.computeHorizontalScrollExtent(); // 水平滚动条的长度
                int widthAll = b.mClass.computeHorizontalScrollRange(); // 水平滚动的总长度
                int widthOffset = b.mClass.computeHorizontalScrollOffset(); // 已经滚过的长度
                ((GradientDrawable) b.slideIndicatorPoint.getThumb()).setSize(70, 5);
                // Max is the farthest possible offset. With content 1500 wide and 1000 visible,
                // max is 500, and an offset of 250 puts the thumb halfway.
                b.slideIndicatorPoint.setMax(widthAll - widthTotal);
                // A dx of 0 resets progress to 0. Scrolling in either direction sets progress to
                // the current offset, so both non-zero branches behave the same.
                if (dx == 0) {
                    // 初始状态
                    b.slideIndicatorPoint.setProgress(0);
                } else if (dx > 0) {
                    // 向左滚动
                    b.slideIndicatorPoint.setProgress(widthOffset);
                } else {
                    // 向右滚动
                    b.slideIndicatorPoint.setProgress(widthOffset);
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
        // A clicked category with id 12 sends "search?cid1=12" to the host.
        mAdapter.setOnItemClickListener((BaseQuickAdapter.OnItemClickListener) (adapter, view, position) -> {
            NewGoodsClassify newGoodsClassify = mAdapter.getData().get(position);
            // 点击分类后，分类的id传到搜索页面
            inf.onToken(2, "search?cid1=" + newGoodsClassify.getId());
        });


        // init column
        b.mColum.addItemDecoration(new GridDividerDecoration(20, ColorUtils.getColor(R.color.white)));
        // Column clicks forward the column's own URL unchanged, with no prefix or query added.
        b.mColum.setAdapter(mColumAdapter);
        mColumAdapter.setOnItemClickListener((BaseQuickAdapter.OnItemClickListener) (adapter, view, position) -> {
            Column column = mColumAdapter.getData().get(position);
            inf.onToken(2, column.getUrl());
        });

    }


    /**
     * Contract with the host screen. onToken receives a type and a path or URL, and every call in
     * this class passes type 2. onReqHotData is called once at the end of each getIndexData.
     */
    public interface Interface{
        void onToken(int type, String goods);

        void onReqHotData();
    }

    /**
     * Public and assigned by the host. It is dereferenced without a null check in every click path
     * and in getIndexData.
     */
    public Interface inf;

    /**
     * Returns early until getIndexData has stored data. Each case then forwards the URL of the
     * matching section only when that section is present.
     */
    public void onClick(View view) {
        if (indexData == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.include_home_recommend_data:
                if (indexData.getRecommend_data() != null)
                    inf.onToken(2, indexData.getRecommend_data().getUrl());
                break;
            // The home_advertising case always uses the first middle banner, whichever page the
            // banner is showing.
            case R.id.home_advertising:

                List<MiddleBanner> middle_banner = indexData.getMiddle_banner();
                    if (middle_banner != null && !middle_banner.isEmpty()) {
                        inf.onToken(2, middle_banner.get(0).getUrl());
                    }
                break;
            case R.id.include_home_seckill:
                if (indexData.getSeckill() != null)
                    inf.onToken(2, indexData.getSeckill().getUrl());
                break;
            // selfClick sits inside the half-price block; initSales registers this class as its
            // listener.
            case R.id.selfClick:
                if (indexData.getSnapup() != null)
                    inf.onToken(2, indexData.getSnapup().getUrl());
                break;
        }
    }

    /**
     * Seconds remaining in the flash-sale countdown. timeDown sets it, and the interval subscriber
     * decrements it once per tick.
     */
    private int tempInt;

    /**
     * Stores the data first, because onClick and onAttachedToWindow read indexData. It then fills
     * each section, handles the popup and login data, and finally asks the host for hot data.
     * Seckill, snapup and notice are dereferenced without null checks, so the data must contain
     * them.
     */
    public void getIndexData(IndexData data) {
        indexData = data;
        initBanner(indexData.getHead_banner());
        initActivity(indexData.getSeckill()); // 倒计时
        // The middle banner is only rebuilt for a non-empty list. Otherwise homeAdvertising keeps
        // whatever state it already had.
        if (indexData.getMiddle_banner() != null && indexData.getMiddle_banner().size() > 0) {  // 中部广告
            initMiddleBanner(indexData.getMiddle_banner());
        }
        initRecommendData(indexData.getRecommend_data());
        initGoodsClassfiy(indexData.getGoods_classify()); // 商品分类
        initSales(indexData.getSnapup());  // 半价抢购
        initColumn(indexData.getColumn());
        initNotice(indexData.getNotice()); //  半价抢购通告栏
        // The popup shows only for a logged-in member (is_member 1) whose stored popup flag parses
        // to 1. Integer.parseInt throws if the stored flag is not numeric. initPoupon stores "2"
        // after showing, so later calls skip the popup until the flag is 1 again.
        LoginData loginData = SPManager.getLoginData();
        if (loginData != null) {
            if (loginData.getIs_member() == 1) {
                if (Integer.parseInt(SPManager.getPopup()) == 1) {
                    initPoupon(indexData.getPopup());
                }
            }
        }

        // Runs after the membership checks here and in initActivity and initSales, so those checks
        // used the login data stored before this response.
        if (indexData.getAuth() != null) {
            SPManager.setLoginData(indexData.getAuth());
        }
        inf.onReqHotData();
    }

    /**
     * setNewData replaces the column list as a whole rather than appending.
     */
    private void initColumn(List<Column> column) {
        mColumAdapter.setNewData(column);
    }

    /**
     * 初始化首页顶部广告栏
     */
    private void initBanner(List<HeadBanner> headList) {
        // Collects one title per banner. If headList is null or empty, tips stays empty, and the
        // check further down skips starting the banner.
        List<String> tips = new ArrayList<>();
        if (headList != null) {
            if (headList.size() > 0) {
                for (HeadBanner headBanner : headList) {
                    tips.add(headBanner.getTitle());
                }
            }
        }
        // 重新设置一下banner的大小
        int screenWidth = ScreenUtils.getScreenWidth();
        // Height is 0.416 of the screen width, rounded. A 1080-wide screen gives 449.28, which
        // rounds to 449. The cast requires mBanner to sit directly in a LinearLayout.
        int height = Math.round(screenWidth * 0.416f);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) b.mBanner.getLayoutParams();
        params.height = height;
        b.mBanner.setLayoutParams(params);
        // 重置样式
        b.mBanner.setBannerStyle(1);

        // setImages(headList) hands each HeadBanner element to this loader as path, which is why
        // the cast to HeadBanner holds.
        b.mBanner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                HeadBanner banner = (HeadBanner) path;
                ImageUtil.loadImage(imageView, banner.getImg(), true);
                b.mBanner.setBannerAnimation(Transformer.Default);
            }
        });
        b.mBanner.isAutoPlay(true);
        b.mBanner.setDelayTime(8000);
        b.mBanner.setIndicatorGravity(6);
        // Looks the clicked item up in headList by position and skips banners whose URL is null.
        b.mBanner.setOnBannerListener(position -> {
            if (headList.get(position).getUrl() != null) {
                inf.onToken(2, headList.get(position).getUrl());
            }
        });
        b.mBanner.setImages(headList);
        b.mBanner.setBannerTitles(tips);
        // Images and titles are set even when there is nothing to show, but start is only called
        // when at least one banner exists.
        if (tips.isEmpty()) {
            return;
        }
        b.mBanner.start();
    }

    /**
     * Subscription of the running countdown, or null when none is running. timeDown only
     * subscribes while this is null, so two intervals never decrement tempInt together.
     */
    private Disposable mTimeDis;

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts the countdown after the view is reattached. end_time is in epoch seconds, so it
        // is compared with milliseconds divided by 1000. An end time of 1000 with now at 940
        // restarts at 60 seconds.
        if (mTimeDis == null && indexData != null && indexData.getSeckill() != null) {
            long now = System.currentTimeMillis() / 1000;
            if (indexData.getSeckill().getEnd_time() - now > 0) {
                timeDown((int) (indexData.getSeckill().getEnd_time() - now));
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Disposing on detach stops the per-second updates to views that are no longer on screen.
        // Nulling the field lets onAttachedToWindow start a new countdown.
        if (mTimeDis != null) {
            mTimeDis.dispose();
            mTimeDis = null;
        }
        super.onDetachedFromWindow();
    }

    /**
     * 活动抢购
     */
    private void initActivity(Seckill actBean) {

        // The time is taken in milliseconds and divided by 1000 below, to match end_time in
        // seconds.
        long currentTime = System.currentTimeMillis();
        IncludeHomeSeckillBinding binding = b.includeHomeSeckill;
        if (actBean.getTitle() != null) {
            binding.seckilTitle.setText(actBean.getTitle());
        }

        // A countdown starts only when the end time is still ahead. Otherwise both the day row and
        // the hour row are hidden.
        if (actBean.getEnd_time() - currentTime/1000 > 0) {
            timeDown((int) (actBean.getEnd_time() - (currentTime / 1000)));
        } else {
            binding.dayDate.setVisibility(GONE);
            binding.dayHours.setVisibility(GONE);
        }

        // Logged-in members see the three price rows. Guests and non-members see the three
        // membersCanSee views instead, with the price rows hidden.
        LoginData loginData = SPManager.getLoginData();
        if (loginData != null) {  // 登录了
            if (loginData.getIs_member() == 1) { // 是会员
                binding.seckillMembersCanSee3.setVisibility(GONE);
                binding.seckillMembersCanSee2.setVisibility(GONE);
                binding.seckillMembersCanSee1.setVisibility(GONE);
                binding.seckillLinearlayout3.setVisibility(VISIBLE);
                binding.seckillLinearlayout2.setVisibility(VISIBLE);
                binding.seckillLinearlayout1.setVisibility(VISIBLE);

            } else {   // 不是会员
                binding.seckillMembersCanSee3.setVisibility(VISIBLE);
                binding.seckillMembersCanSee2.setVisibility(VISIBLE);
                binding.seckillMembersCanSee1.setVisibility(VISIBLE);
                binding.seckillLinearlayout3.setVisibility(GONE);
                binding.seckillLinearlayout2.setVisibility(GONE);
                binding.seckillLinearlayout1.setVisibility(GONE);

            }
        } else {  // 没有登录
            binding.seckillMembersCanSee3.setVisibility(VISIBLE);
            binding.seckillMembersCanSee2.setVisibility(VISIBLE);
            binding.seckillMembersCanSee1.setVisibility(VISIBLE);
            binding.seckillLinearlayout3.setVisibility(GONE);
            binding.seckillLinearlayout2.setVisibility(GONE);
            binding.seckillLinearlayout1.setVisibility(GONE);
        }           // 有数据才显示
        // The whole flash-sale block stays hidden unless there are at least three goods. The three
        // slots below are then filled from indexes 0, 1 and 2.
        if (actBean.getGoods_lists() == null || actBean.getGoods_lists().size() < 3) {
            binding.getRoot().setVisibility(GONE);
        } else {
            List<SeckillList> list = actBean.getGoods_lists();
            if (list.size() > 0) {
                binding.getRoot().setVisibility(View.VISIBLE);
                if (list.get(0) != null) {
                    if (list.get(0).getImg() != null) {
                        ImageUtil.loadImage(binding.seckillImage1, list.get(0).getImg(), true);
                    }
                    if (list.get(0).getGoods_title() != null) {
                        binding.seckillTitle1.setText(list.get(0).getGoods_title());
                    }

                    // Prices get a ¥ prefix. An empty price clears the text, while a null price
                    // leaves the text from an earlier call in place.
                    if ((list.get(0).getReal_price() != null)) {
                        if (!TextUtils.isEmpty(list.get(0).getReal_price())) {
                            binding.seckillPrice1.setText("¥" + list.get(0).getReal_price());
                        } else {
                            binding.seckillPrice1.setText("");
                        }
                    }

                    if (list.get(0).getOriginal_price() != null) {
                        if (!TextUtils.isEmpty(list.get(0).getOriginal_price())) {
                            binding.seckillOriginalPrice1.setText("¥" + list.get(0).getOriginal_price());
                            // setFlags replaces the paint's flags with the strike-through flag, so
                            // the original price is drawn crossed out.
                            binding.seckillOriginalPrice1.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                        } else {
                            binding.seckillOriginalPrice1.setText("");
                        }
                    }
                }

                // The second slot follows the same null and empty rules as the first.
                if (list.size()>=2&&list.get(1) != null) {
                    if (list.get(1).getImg() != null) {
                        ImageUtil.loadImage(binding.seckillImage2, list.get(1).getImg(), true);
                    }
                    if (list.get(1).getGoods_title() != null) {
                        binding.seckillTitle2.setText(list.get(1).getGoods_title());
                    }
                    if (list.get(1).getReal_price() != null) {
                        if (!TextUtils.isEmpty(list.get(1).getReal_price())) {
                            binding.seckillPrice2.setText("¥" + list.get(1).getReal_price());
                        } else {
                            binding.seckillPrice2.setText("");
                        }
                    }

                    if (list.get(1).getOriginal_price() != null) {
                        if (!TextUtils.isEmpty(list.get(1).getOriginal_price())) {
                            binding.seckillOriginalPrice2.setText("¥" + list.get(1).getOriginal_price());
                            binding.seckillOriginalPrice2.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                        } else {
                            binding.seckillOriginalPrice2.setText("");
                        }
                    }
                }

                // The third slot follows the same rules and is the last one shown; any later items
                // in the list are ignored.
                if (list.size()>=3&&list.get(2) != null) {
                    if (list.get(2).getImg() != null) {
                        ImageUtil.loadImage(binding.seckillImage3, list.get(2).getImg(), true);
                    }
                    if (list.get(2).getGoods_title() != null) {
                        binding.seckillTitle3.setText(list.get(2).getGoods_title());
                    }
                    if (list.get(2).getReal_price() != null) {
                        if (!TextUtils.isEmpty(list.get(2).getReal_price())) {
                            binding.seckillPrice3.setText("¥" + list.get(2).getReal_price());
                        } else {
                            binding.seckillPrice3.setText("");
                        }
                    }


                    if (list.get(2).getOriginal_price() != null) {
                        if (!TextUtils.isEmpty(list.get(2).getOriginal_price())) {
                            binding.seckillOriginalPrice3.setText("¥" + list.get(2).getOriginal_price());
                            binding.seckillOriginalPrice3.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                        } else {
                            binding.seckillOriginalPrice3.setText("");
                        }
                    }
                }
            } else {
                binding.getRoot().setVisibility(GONE);
            }
        }
    }


    /**
     * 更新推荐商品的视图
     */
    private void initRecommendData(RecommendData rd) {
        // Shown only when there are at least two goods. Up to four slots are filled and later
        // items are ignored. With three goods, slots 1 to 3 are shown and slot 4 is hidden.
        IncludeHomeRecommendDataBinding binding = b.includeHomeRecommendData;
        View root = binding.getRoot();
        if (rd != null) { // 有数据才显示
            if (rd.getGoods_lists() != null && rd.getGoods_lists().size() > 1) {
                root.setVisibility(View.VISIBLE);
                binding.rdTitle.setText(rd.getTitle());
                binding.rdTitleTag.setText(rd.getTag());
                binding.rdTitleDesc.setText(rd.getDesc());
                List<RecommendData.GoodData> mlist = rd.getGoods_lists();
                for (int i = 0; i < 4; i++) {
                    LinearLayout llShopN;
                    ImageView ivShopN;
                    TextView priceN;
                    TextView oPriceN;
                    // Each value of i picks one slot's views by id, looked up under the include
                    // root.
                    switch (i) {
                        case 0:
                            llShopN = root.findViewById(R.id.rd_shop1_ll);
                            ivShopN = root.findViewById(R.id.rd_shop1_iv);
                            priceN = root.findViewById(R.id.rd_shop1_price_tv);
                            oPriceN = root.findViewById(R.id.rd_shop1_price_o_tv);
                            break;
                        case 1:
                            llShopN = root.findViewById(R.id.rd_shop2_ll);
                            ivShopN = root.findViewById(R.id.rd_shop2_iv);
                            priceN = root.findViewById(R.id.rd_shop2_price_tv);
                            oPriceN = root.findViewById(R.id.rd_shop2_price_o_tv);
                            break;
                        case 2:
                            llShopN = root.findViewById(R.id.rd_shop3_ll);
                            ivShopN = root.findViewById(R.id.rd_shop3_iv);
                            priceN = root.findViewById(R.id.rd_shop3_price_tv);
                            oPriceN = root.findViewById(R.id.rd_shop3_price_o_tv);
                            break;
                        case 3:
                            llShopN = root.findViewById(R.id.rd_shop4_ll);
                            ivShopN = root.findViewById(R.id.rd_shop4_iv);
                            priceN = root.findViewById(R.id.rd_shop4_price_tv);
                            oPriceN = root.findViewById(R.id.rd_shop4_price_o_tv);
                            break;
                        default:
                            llShopN = null;
                            ivShopN = null;
                            priceN = null;
                            oPriceN = null;
                            break;
                    }
                    // Slots with no matching item are hidden, so a slot emptied by a later call
                    // does not keep an old item on screen.
                    if (i >= mlist.size()) { // 数据源不足
                        llShopN.setVisibility(GONE);
                    } else {
                        llShopN.setVisibility(VISIBLE);
                        RecommendData.GoodData goodBybean = mlist.get(i);
                        ImageUtil.loadImage(ivShopN, goodBybean.getImg(), true);
                        // The prices here are set as raw strings without the ¥ prefix that the
                        // flash-sale and half-price blocks add.
                        priceN.setText(goodBybean.getReal_price());
                        oPriceN.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                        oPriceN.setText(goodBybean.getOriginal_price());
                    }


                }
            } else {
                root.setVisibility(GONE);
            }
        } else {
            root.setVisibility(GONE);
        }
    }

    /**
     * 半价抢购商品以及标题的更新
     */
    private void initSales(Snapup listBean) {
        // Same pattern as initActivity, applied to the half-price block: title, member-only price
        // rows, and at least three goods before the block is shown.
        IncludeHomeHalfPriceForBinding binding = b.includeHomeHalfPriceFor;
        View root = binding.getRoot();
        if (listBean.getTitle() != null) {
            binding.selfTitle.setText(listBean.getTitle());
        }
        LoginData loginData = SPManager.getLoginData();
        if (loginData != null) {  // 登录了
            if (loginData.getIs_member() == 1) { // 是会员
                binding.halfMembersCanSee3.setVisibility(GONE);
                binding.halfMembersCanSee2.setVisibility(GONE);
                binding.halfMembersCanSee1.setVisibility(GONE);
                binding.halfFareLinearlayout3.setVisibility(VISIBLE);
                binding.halfFareLinearlayout2.setVisibility(VISIBLE);
                binding.halfFareLinearlayout1.setVisibility(VISIBLE);
            } else {   // 不是会员
                binding.halfMembersCanSee3.setVisibility(VISIBLE);
                binding.halfMembersCanSee2.setVisibility(VISIBLE);
                binding.halfMembersCanSee1.setVisibility(VISIBLE);
                binding.halfFareLinearlayout3.setVisibility(GONE);
                binding.halfFareLinearlayout2.setVisibility(GONE);
                binding.halfFareLinearlayout1.setVisibility(GONE);
            }
        } else {  // 没有登录
            binding.halfMembersCanSee3.setVisibility(VISIBLE);
            binding.halfMembersCanSee2.setVisibility(VISIBLE);
            binding.halfMembersCanSee1.setVisibility(VISIBLE);
            binding.halfFareLinearlayout3.setVisibility(GONE);
            binding.halfFareLinearlayout2.setVisibility(GONE);
            binding.halfFareLinearlayout1.setVisibility(GONE);
        }
        if (listBean.getGoods_lists() == null || listBean.getGoods_lists().size() < 3) {
            root.setVisibility(GONE);
        } else {
            if (listBean.getGoods_lists().size() > 0) {
                root.setVisibility(VISIBLE);
                if (listBean.getGoods_lists().size() >= 1) {
                    if (listBean.getGoods_lists().get(0) != null) {
                        if (listBean.getGoods_lists().get(0).getImg() != null) {
                            ImageUtil.loadImage(binding.halfFareImage1, listBean.getGoods_lists().get(0).getImg(), true);
                        }
                        if (listBean.getGoods_lists().get(0).getGoods_title() != null) {
                            binding.halfFareTitle1.setText(listBean.getGoods_lists().get(0).getGoods_title());
                        }
                        if (listBean.getGoods_lists().get(0).getReal_price() != null) {
                            if (!TextUtils.isEmpty(listBean.getGoods_lists().get(0).getReal_price())) {
                                binding.halfFarePrice1.setText("¥" + listBean.getGoods_lists().get(0).getReal_price());
                            } else {
                                binding.halfFarePrice1.setText("");
                            }
                        }
                        if (listBean.getGoods_lists().get(0).getOriginal_price() != null) {
                            if (!TextUtils.isEmpty(listBean.getGoods_lists().get(0).getOriginal_price())) {
                                binding.halfFareOriginalPrice1.setText("¥" + listBean.getGoods_lists().get(0).getOriginal_price());
                                binding.halfFareOriginalPrice1.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                            } else {
                                binding.halfFareOriginalPrice1.setText("");
                            }
                        }
                    }
                }

                if (listBean.getGoods_lists().size() >= 2&& listBean.getGoods_lists().get(1) != null) {
                    if (listBean.getGoods_lists().get(1).getImg() != null) {
                        ImageUtil.loadImage(binding.halfFareImage2, listBean.getGoods_lists().get(1).getImg(), true);
                    }
                    if (listBean.getGoods_lists().get(1).getGoods_title() != null) {
                        binding.halfFareTitle2.setText(listBean.getGoods_lists().get(1).getGoods_title());
                    }
                    if (listBean.getGoods_lists().get(1).getReal_price() != null) {
                        if (!TextUtils.isEmpty(listBean.getGoods_lists().get(1).getReal_price())) {
                            binding.halfFarePrice2.setText("¥" + listBean.getGoods_lists().get(1).getReal_price());
                        } else {
                            binding.halfFarePrice2.setText("");
                        }
                    }
                    if (listBean.getGoods_lists().get(1).getOriginal_price() != null) {
                        if (!TextUtils.isEmpty(listBean.getGoods_lists().get(1).getOriginal_price())) {
                            binding.halfFareOriginalPrice2.setText("¥" + listBean.getGoods_lists().get(1).getOriginal_price());
                            binding.halfFareOriginalPrice2.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                        } else {
                            binding.halfFareOriginalPrice2.setText("");
                        }
                    }
                }


                if (listBean.getGoods_lists().size() >= 3&&listBean.getGoods_lists().get(2) != null) {
                    if (listBean.getGoods_lists().get(2).getImg() != null) {
                        ImageUtil.loadImage(binding.halfFareImage3, listBean.getGoods_lists().get(2).getImg(), true);
                    }
                    if (listBean.getGoods_lists().get(2).getGoods_title() != null) {
                        binding.halfFareTitle3.setText(listBean.getGoods_lists().get(2).getGoods_title());
                    }
                    if (listBean.getGoods_lists().get(2).getReal_price() != null) {
                        if (!TextUtils.isEmpty(listBean.getGoods_lists().get(2).getReal_price())) {
                            binding.halfFarePrice3.setText("¥" + listBean.getGoods_lists().get(2).getReal_price());
                        } else {
                            binding.halfFarePrice3.setText("");
                        }
                    }
                    if (listBean.getGoods_lists().get(2).getOriginal_price() != null) {
                        if (!TextUtils.isEmpty(listBean.getGoods_lists().get(2).getOriginal_price())) {
                            binding.halfFareOriginalPrice3.setText("¥" + listBean.getGoods_lists().get(2).getOriginal_price());
                            binding.halfFareOriginalPrice3.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                        } else {
                            binding.halfFareOriginalPrice3.setText("");
                        }
                    }
                }
            } else {
                root.setVisibility(GONE);
            }
        }
        // Registers the click on every call. onClick routes selfClick to the snapup URL.
        binding.selfClick.setOnClickListener(this);
    }


    //初始化首页中部广告
    private void initMiddleBanner(List<MiddleBanner> middleList) {
        // getIndexData only calls this with a non-empty list. A null list hides homeAdvertising,
        // but the sizing and setup below still run.
        List<String> tips = new ArrayList<>();
        if (middleList != null) {
            if (middleList.size() > 0) {
                for (MiddleBanner middleBanner : middleList) {
                    tips.add(middleBanner.getTitle());
                }
            }
        } else {
            b.homeAdvertising.setVisibility(GONE);
        }

        // 重新设该banner的大小
        int screenWidth = ScreenUtils.getScreenWidth();
        // Integer arithmetic gives 156/375 of the screen width. A 1080-wide screen gives 168480 /
        // 375 = 449, truncated, which closely matches the top banner's 0.416 ratio.
        int height = 156 * screenWidth / 375;
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) b.homeAdvertising.getLayoutParams();
        params.height = height;
        b.homeAdvertising.setLayoutParams(params);
        // 重置样式
        b.homeAdvertising.setBannerStyle(1);
        b.homeAdvertising.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                MiddleBanner banner = (MiddleBanner) path;
                ImageUtil.loadImage(imageView, banner.getImg(), true);
                b.homeAdvertising.setBannerAnimation(Transformer.Default);
            }
        });
        b.homeAdvertising.isAutoPlay(true);
        b.homeAdvertising.setDelayTime(8000);
        b.homeAdvertising.setIndicatorGravity(6);
        // Only forwards a URL that is neither null nor empty.
        b.homeAdvertising.setOnBannerListener(position -> {
            if (middleList.get(position).getUrl() != null && !TextUtils.isEmpty(middleList.get(position).getUrl())) {
                inf.onToken(2, middleList.get(position).getUrl());
            }
        });
        b.homeAdvertising.setImages(middleList);
        b.homeAdvertising.setBannerTitles(tips);
        // Unlike the top banner, this banner is started unconditionally.
        b.homeAdvertising.start();
    }

    private void initGoodsClassfiy(List<NewGoodsClassify> list) {
        // Replaces the category list. The horizontal scroll indicator updates on the next scroll
        // event.
        mAdapter.setNewData(list);

    }


    /**
     * 更新半价抢购栏的通知
     */
    private void initNotice(List<Notice> noticeList) {
        // Builds one TextView per notice and replaces the flipper's children with them. It then
        // starts flipping with push-up animations. noticeList must not be null.
        ViewFlipper viewFlipper = b.includeHomeHalfPriceFor.viewfli;
        List<TextView> list = getData(noticeList);
        int size = noticeList.size();
        // 循环添加试图项
        LogUtils.i(noticeList.size());
        // Removing the old children first stops notices from piling up when getIndexData runs
        // again.
        viewFlipper.removeAllViews();
        for (int i = 0; i < size; i++) {
            viewFlipper.addView(list.get(i));
        }
        viewFlipper.setInAnimation(getContext(), R.anim.push_up_in);
        viewFlipper.setOutAnimation(getContext(), R.anim.push_up_out);
        viewFlipper.startFlipping();
        // The displayed child index maps back to the notice at the same position, because the
        // children were added in list order.
        viewFlipper.setOnClickListener(view ->
                inf.onToken(2, noticeList.get(viewFlipper.getDisplayedChild() % size).getUrl())
        );
    }


    /**
     * Returns the views in the same order as noticeList. Each one is a single line ellipsized at
     * the end, at text size 12 (setTextSize(float) uses sp).
     */
    private List<TextView> getData(List<Notice> noticeList) {
        List<TextView> data = new ArrayList<TextView>();
        for (int i = 0; i < noticeList.size(); i++) {
            TextView tv = new TextView(getContext());
            tv.setText(noticeList.get(i).getTitle());
            tv.setSingleLine();
            tv.setEllipsize(TextUtils.TruncateAt.END);
            tv.setTextSize(12);
            data.add(tv);
        }

        return data;
    }

    /**
     * 首页弹出广告条
     */
    public void initPoupon(Popup popup) {
        // The dialog is shown only when an image is present. The popup flag is set to "2" straight
        // after showing, not when the dialog closes, so getIndexData will not show it again.
        if (popup != null && popup.getImg() != null) {
            AdDialog.showDialog(popup.getImg(), popup.getUrl(), () -> {
                if (popup.getUrl() != null || TextUtils.isEmpty(popup.getUrl())) {
                    inf.onToken(2, popup.getUrl());
                }
            });
            SPManager.setPopup("2");
        }
    }


    /**
     * Starts or retargets the countdown to timeInt seconds. If an interval is already running,
     * only tempInt is reset, and the running interval carries on from the new value.
     */
    private void timeDown(int timeInt) {
        LogUtils.i(timeInt + "timeInt");
        IncludeHomeSeckillBinding ihsB =  b.includeHomeSeckill;
        if (timeInt <= 0) {
            if (mTimeDis != null) {
                mTimeDis.dispose();
                mTimeDis = null;
            }
        }
        ihsB. tvTime.setText("倒计时");
        tempInt = timeInt;
        if (mTimeDis == null) {
            // Emits every second, with results observed on the Android main thread so the
            // callbacks can update views directly.
            Observable.interval(1, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new RxCallback<Long>() {
                        @Override
                        public void onSuccess(Long aLong) {
                            tempInt--;
                            ihsB.tvTime.setText("倒计时");
                            // With at least one whole day left, the day and hour row is shown.
                            // Otherwise the row with hours, minutes and seconds is shown.
                            if (CutDown.getTimeDay(tempInt) > 0) {
                                ihsB.tvTimeDay.setText("" + CutDown.getTimeDay(tempInt));
                                ihsB.tvHour.setText(CutDown.getTimeHour(tempInt));
                                ihsB.dayDate.setVisibility(VISIBLE);
                                ihsB.dayHours.setVisibility(GONE);
                            } else {
                                ihsB.dayDate.setVisibility(GONE);
                                ihsB.dayHours.setVisibility(VISIBLE);
                                ihsB.tvTimeHour.setText(CutDown.getTimeHour(tempInt));
                                ihsB.tvTimeMinute.setText(CutDown.getTimeminute(tempInt));
                                ihsB.tvTimeSecound.setText(CutDown.getTimesecond(tempInt));
                            }

                            // The countdown stops once tempInt drops below zero. The tick that
                            // brings it to -1 is still drawn before disposal.
                            if (tempInt < 0) {
                                mTimeDis.dispose();
                                mTimeDis = null;
                            }
                        }

                        @Override
                        public void onSubscribe(Disposable d) {
                            // Stores the Disposable as soon as the subscription begins, so
                            // mTimeDis is set before the first tick arrives.
                            mTimeDis = d;
                        }
                    });
        }


    }
}
