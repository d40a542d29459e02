/*
 * Shows one product's detail page and lets a member collect it, share it, add it to the cart or
 * buy it, either through the normal specification dialog or the VIP multi-select dialog. loadData
 * asks the presenter for the product, and getGoodsDetail/initViews fill the banner, prices, stock
 * and delivery text, buy buttons, reviews, two web pages and a three-page recommendation pager.
 * The loaded GoodsDetailBean is kept in mDetailBean, and the click handlers, dialog callbacks and
 * presenter callbacks all read it, so most actions do nothing until it arrives. currId holds the
 * chosen specification price id and is shared by the dialogs and the order callbacks. An Rx
 * interval counts the activity deadline down and triggers a refresh when it passes.
 */
package com.rj.xcqp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.os.CountDownTimer;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.gson.Gson;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.mirkowu.basetoolbar.BaseToolbar;
import com.mirkowu.statusbarutil.StatusBarUtil;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.rj.xcqp.R;
import com.rj.xcqp.adapter.AppraiceAdapter;
import com.rj.xcqp.adapter.GoodsTagAdapter;
import com.rj.xcqp.adapter.RecommendGoodsAdapter;
import com.rj.xcqp.adapter.TypeVipSelectAdapter;
import com.rj.xcqp.base.EventBusBean;
import com.rj.xcqp.base.RefreshActivity;
import com.rj.xcqp.bean.GoodsDetailBean;
import com.rj.xcqp.bean.MessageBean;
import com.rj.xcqp.bean.OrderPreviewBean;
import com.rj.xcqp.bean.ShareBean;
import com.rj.xcqp.bean.TabEntity;
import com.rj.xcqp.bean.UserInfoBean;
import com.rj.xcqp.chat.ChatActivity;
import com.rj.xcqp.ui.contract.GoodsDetailContract;
import com.rj.xcqp.ui.fragment.GoodsDetailFragment;
import com.rj.xcqp.ui.fragment.MyDialogBecomeVipFragment;
import com.rj.xcqp.ui.fragment.MyDialogLoginRegistFragment;
import com.rj.xcqp.ui.presenter.GoodsDetailPresenter;
import com.rj.xcqp.utils.DiaLogUtils;
import com.rj.xcqp.utils.EventBusUtils;
import com.rj.xcqp.utils.ImageUtil;
import com.rj.xcqp.utils.LogUtils;
import com.rj.xcqp.utils.OtherUtils;
import com.rj.xcqp.utils.PopWinShare;
import com.rj.xcqp.utils.SPManager;
import com.rj.xcqp.widget.SoftKeyBoardListener;
import com.rj.xcqp.widget.SoftKeyboardStateHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.softgarden.baselibrary.dialog.PromptDialog;
import com.softgarden.baselibrary.network.RxCallback;
import com.softgarden.baselibrary.utils.DisplayUtil;
import com.softgarden.baselibrary.utils.ScreenUtil;
import com.softgarden.baselibrary.utils.ToastUtil;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Acts as the presenter's display (the getGoodsDetail, addCart, addOrder and similar callbacks)
 * and as the share result listener passed to ShareAction in openShare.
 */
public class GoodsDetailActivity extends RefreshActivity<GoodsDetailPresenter>
        implements UMShareListener, GoodsDetailContract.Display {
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.ivShare)
    ImageView ivShare;
    @BindView(R.id.ivCollect)
    ImageView ivCollect;
    @BindView(R.id.mRootView)
    LinearLayout mRootView;
    @BindView(R.id.llHandleLayout)
    LinearLayout llHandleLayout;
    @BindView(R.id.mBanner)
    Banner mBanner;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvTitle_long)
    TextView tvTitle_long;
    @BindView(R.id.tvCart)
    LinearLayout tvCart;
    @BindView(R.id.tvService)
    LinearLayout tvService;
    @BindView(R.id.tvPrePrice)
    TextView tvPrePrice;
    @BindView(R.id.tvCurrPrice)
    TextView tvCurrPrice;
    @BindView(R.id.tvBuyNum)
    TextView tvBuyNum;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tvBuy)
    TextView tvBuy;
    @BindView(R.id.tvAddCart)
    TextView tvAddCart;
    @BindView(R.id.tvCount)
    TextView tvCount;
    @BindView(R.id.tvoverTime)
    LinearLayout tvoverTime;
    @BindView(R.id.tvOverTime1223)
    RelativeLayout tvOverTime1223;
    @BindView(R.id.stvArgument)
    WebView stvArgument;
    @BindView(R.id.overTime)
    LinearLayout overTime;
    @BindView(R.id.overText)
    TextView overText;
    @BindView(R.id.xianhuo)
    TextView xianhuo;
    @BindView(R.id.mTabLayout)
    CommonTabLayout mTabLayout;
    @BindView(R.id.mTagRecycler)
    RecyclerView mTagRecycler;
    @BindView(R.id.appricate)
    ImageView appricate;
    @BindView(R.id.stvAppraise1)
    TextView stvAppraise1;
    @BindView(R.id.tv_appricate)
    TextView tv_appricate;
    @BindView(R.id.stvAppraise)
    TextView stvAppraise;
    @BindView(R.id.userAddress1)
    TextView userAddress1;
    @BindView(R.id.userAddress)
    LinearLayout userAddress;
    @BindView(R.id.tv_app)
    LinearLayout tv_app;
    @BindView(R.id.goods_detail_menu)
    ImageView goods_detail_menu;
    @BindView(R.id.mWebView)
    WebView mWebView;
    @BindView(R.id.appraiceRecycler)
    RecyclerView appraiceRecycler;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.mAllScorllView)
    NestedScrollView mAllScorllView;
    @BindView(R.id.llLayoutOne)
    LinearLayout llLayoutOne;
    @BindView(R.id.llLayoutTwo)
    LinearLayout llLayoutTwo;
    @BindView(R.id.llLayoutThree)
    LinearLayout llLayoutThree;
    @BindView(R.id.tv_overtimeCan)
    TextView tv_overtimeCan;
    @BindView(R.id.tv_overCan)
    TextView tv_overCan;

    @BindView(R.id.llActivity)
    LinearLayout llActivity;
    /**
     * Fills mTagRecycler with the product's label list in initViews.
     */
    GoodsTagAdapter mTagAdapter;
    /**
     * Shows the product's evaluation list; it is only made visible when that list is non-empty.
     */
    AppraiceAdapter appraiceAdapter;
    RecommendGoodsAdapter mAdapter1;
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;

    /**
     * PromptDialog and softKeyboardStateHelper are declared here but never assigned anywhere in
     * this class.
     */
    PromptDialog promptDia;
    SoftKeyboardStateHelper softKeyboardStateHelper;

    /**
     * Set to 100 by addCart and not read anywhere in this class.
     */
    int addGoods;
    /**
     * Holds the intent's "type" extra once loadData has run; 1 selects getGoodsDetail, any other
     * value selects getGoodsDetail1.
     */
    int type;

    /**
     * Opens the page for one product; idStr is read back as mGoodId in initialize, and type picks
     * which presenter detail request loadData makes.
     */
    public static void start(Context context, String idStr, int type) {
        Intent intent = new Intent(context, GoodsDetailActivity.class);
        intent.putExtra("idStr", idStr);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * s holds the last event code addCart posted; sum counts unread messages from getMessages and
     * is passed to the menu popup when it is first built.
     */
    int s = 0;
    int sum = 0;
    int j = -1;

    /**
     * Tab entries for mTabLayout, filled once in initialize from the four fixed titles.
     */
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    @Override
    protected void initialize() {
        // Reset here so the event code from an earlier instance is not carried into this one.
        s = 0;
        StatusBarUtil.setStatusBarPadding(getContext(), llHandleLayout);
        UserInfoBean userInfoBean = SPManager.getUserInfo();
        System.out.println(new Gson().toJson(userInfoBean));
        // A missing user or a member flag of "0" triggers the login or become-VIP dialog;
        // Integer.valueOf requires getIs_member to be a numeric string or it throws
        // NumberFormatException.
        if (userInfoBean == null || Integer.valueOf(userInfoBean.getIs_member()) == 0) {
            showVipDialog();
        }
        // mGoodId must be set before loadData runs, because every detail request passes it to the
        // presenter.
        mGoodId = getIntent().getStringExtra("idStr");
        // Requests the message list so getMessages can count unread items for the menu popup
        // badge.
        getPresenter().getMessages(mPage + "");
        initBanner();
        // The tab titles read goods, recommended, reviews and details, and their positions match
        // the scroll targets in onTabSelect.
        String[] mTitles = {"商品", "推荐", "评价", "详情"};

        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], 0, 0));
        }
        mTabLayout.setTabData(mTabEntities);
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Each tab scrolls the NestedScrollView to the top of its section by adding up the
                // measured heights of the views above it, so the targets stay right only while the
                // layout order is banner, tags, activity, first block, then the review block; for
                // example, with a 1080 px banner, a 60 px tag row, a 0 px activity row and a 400
                // px first block, tab 1 scrolls to y = 1540.
                switch (position) {
                    case 0:
                        mAllScorllView.scrollTo(0, 0);
                        break;
                    case 1:
                        mAllScorllView.scrollTo(0, mBanner.getHeight() + mTagRecycler.getHeight() + llActivity.getHeight() + llLayoutOne.getHeight());
                        break;
                    case 2:
                        mAllScorllView.scrollTo(0, mBanner.getHeight() + mTagRecycler.getHeight() + llActivity.getHeight() + llLayoutOne.getHeight() + tv_app.getHeight());
                        break;
                    case 3:
                        mAllScorllView.scrollTo(0, mBanner.getHeight() + llLayoutTwo.getHeight());
                        break;
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // The adapters are created empty here and filled later with setNewData once the detail
        // bean arrives.
        mTagAdapter = new GoodsTagAdapter(getContext());
        mTagRecycler.setAdapter(mTagAdapter);
        appraiceAdapter = new AppraiceAdapter(getContext());
        appraiceRecycler.setAdapter(appraiceAdapter);
        initWebview();
        // Strikes through the original price so it reads as the pre-discount price next to
        // tvCurrPrice.
        tvPrePrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // When the keyboard closes, an emptied quantity field from the normal dialog is put back
        // to "1" with the cursor after it, and the VIP dialog adapter is asked to call
        // getmAdapter2 after the new quantities are entered.
        SoftKeyBoardListener.setListener(getActivity(), new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int i) {
            }

            @Override
            public void keyBoardHide(int i) {
                if (mEtCount != null) {
                    if (TextUtils.isEmpty(mEtCount.getText().toString().trim())) {
                        mEtCount.setText("1");
                        mEtCount.setSelection(1);
                    }
                }
                if (mVipAdapter != null) {
                    LogUtils.logBean("mVipAdapter", mVipAdapter.getData());
                    mVipAdapter.getmAdapter2();
                }
            }
        });
    }

    /**
     * Never assigned in this class, so it keeps the default 0 and cancelCollectProduct always
     * restores the case-0 collect icon.
     */
    int currType;

    /**
     * Swaps the header icon set and status bar text mode; case 0 uses the "_2" icons with light
     * status bar mode, case 1 the product icons with dark mode, and the collect icon shows its
     * filled variant when getCollect is not 0; any other type leaves the header unchanged.
     */
    public void handleLayout(int type) {
        switch (type) {
            case 0:
                ImageUtil.loadImage(ivBack, R.mipmap.goods_back_2);
                ImageUtil.loadImage(ivShare, R.mipmap.goods_share_back_2);
                if (mDetailBean == null) {
                    ImageUtil.loadImage(ivCollect, R.mipmap.good_detail_collect_back);
                } else {
                    if (mDetailBean == null) {
                        ImageUtil.loadImage(ivCollect, R.mipmap.good_detail_collect_back);
                    } else {
                        ImageUtil.loadImage(ivCollect, mDetailBean.getCollect() == 0 ? R.mipmap.good_detail_collect_back : R.mipmap.goods_collect_back_blue);
                    }
                }
                // Passes the result of the one-argument setStatusBarLightMode call into the
                // two-argument overload.
                StatusBarUtil.setStatusBarLightMode(getActivity(), StatusBarUtil.setStatusBarLightMode(getActivity()));
                break;
            case 1:
                ImageUtil.loadImage(ivBack, R.mipmap.product_back);
                ImageUtil.loadImage(ivShare, R.mipmap.product_share_back);
                if (mDetailBean == null) {
                    ImageUtil.loadImage(ivCollect, R.mipmap.goods_collect_back);
                } else {
                    ImageUtil.loadImage(ivCollect, mDetailBean.getCollect() == 0 ? R.mipmap.goods_collect_back : R.mipmap.goods_collect_back_blue);
                }
                StatusBarUtil.setStatusBarDarkMode(getActivity());
                break;
            default:
                break;
        }
    }

    /**
     * The banner is squared to the screen width in both dimensions, auto-plays every 8000 ms, and
     * its image loader casts each entry to String, so setBanenr must be given a list of image URLs
     * or paths.
     */
    private void initBanner() {
        //设置banner样式
        mBanner.setBannerStyle(2);
        //设置图片加载器
        mBanner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                ImageUtil.loadImage(imageView, (String) path);
            }
        });
        //设置banner动画效果
        mBanner.setBannerAnimation(Transformer.Default);
        //设置自动轮播，默认为true
        mBanner.isAutoPlay(true);
        //设置轮播时间
        mBanner.setDelayTime(8000);
        //设置指示器位置（当banner模式中有指示器时）
        mBanner.setIndicatorGravity(6);
        mBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {

            }
        });
        // Assumes the banner sits in a LinearLayout; a different parent would make this cast throw
        // ClassCastException.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mBanner.getLayoutParams();
        lp.width = ScreenUtil.getScreenWidth(getContext());
        lp.height = ScreenUtil.getScreenWidth(getContext());
        mBanner.setLayoutParams(lp);
    }

    /**
     * Sets up both WebViews: the settings object belongs to mWebView only, while stvArgument gets
     * only the client set further down.
     */
    private void initWebview() {
        settings = mWebView.getSettings();
        settings.setBuiltInZoomControls(true);
        settings.setLoadWithOverviewMode(true);
        settings.setAllowFileAccess(true);
        settings.setSupportZoom(false);//不支持缩放
        settings.setLoadWithOverviewMode(true);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);//关闭webview中缓存
        //将图片调整到合适的大小
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        //设置WebView支持加载图片
        settings.setBlockNetworkImage(false);
        /**设置启用或禁用WebView存储用户名和密码,将值保存为true。*/
        settings.setSavePassword(true);
        /**设置启用或禁用WebView存储表单数据。 WebView能够检测HTML形式，并保存用户输入以备将来使用。 将该值保存为true。*/
        settings.setSaveFormData(true);
        /**打开js支持*/
        settings.setJavaScriptEnabled(true);
        /**设置启用或禁用WebView-DomStorage APIs*/
        settings.setDomStorageEnabled(true);
        /**设置启用或禁用WebView浏览多个窗口。 默认为false*/
        settings.setSupportMultipleWindows(true);

        // Mixed-content mode exists only from API 21, so the call is skipped on older devices.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        mWebView.setWebViewClient(new WebViewClient() {
            /**
             * 设置点击网页里面的链接还是在当前的webview里跳转
             * @param view
             * @param url
             * @return
             */
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return super.shouldOverrideUrlLoading(view, url);
            }

            /**
             * 页面加载完成
             * @param view
             * @param url
             */
            @Override
            public void onPageFinished(WebView view, String url) {
                // Measuring with UNSPECIFIED specs lets the WebView compute its full content
                // height once the page is done, which is needed because it sits inside the
                // NestedScrollView rather than scrolling by itself.
                int w = View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED);
                int h = View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED);
                if (mWebView != null) {
                    mWebView.measure(w, h);
                }
            }
        });
        stvArgument.setWebViewClient(new WebViewClient() {
            /**
             * 设置点击网页里面的链接还是在当前的webview里跳转
             * @param view
             * @param url
             * @return
             */
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return super.shouldOverrideUrlLoading(view, url);
            }

            /**
             * 页面加载完成
             * @param view
             * @param url
             */
            @Override
            public void onPageFinished(WebView view, String url) {
                int w = View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED);
                int h = View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED);
                // This callback belongs to stvArgument yet remeasures mWebView; the null check
                // guards against a callback arriving after the views are unbound.
                if (mWebView != null) {
                    mWebView.measure(w, h);
                }
            }
        });
    }

    /**
     * Kept from initWebview; only mWebView's settings are held here.
     */
    WebSettings settings;

    /**
     * mGoodId is the product id from the intent; mActivityStr takes the first entry of the
     * product's activity array in initViews.
     */
    String mGoodId;
    String mActivityStr;

    @Override
    public GoodsDetailPresenter createPresenter() {
        return new GoodsDetailPresenter();
    }

    /**
     * Pages for mViewPager; getGoodsDetail replaces the whole list, and MyPagerAdapter reads this
     * field at call time.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    MyPagerAdapter mPagerAdapter;

    /**
     * True while the short title is showing; the two title click cases flip it to swap between
     * tvTitle and tvTitle_long.
     */
    Boolean flag = true;
    /**
     * cartDia and cartVipDia hold the last normal and VIP selection dialogs so a later cart or
     * order result can dismiss them.
     */
    DialogPlus cartDia;
    DialogPlus cartVipDia;

    @Override
    public void getGoodsDetail(GoodsDetailBean goodsDetailBean) {

        initViews(goodsDetailBean);

        // The three dots must exist in the layout; in this code dot_normal marks the current page
        // and dot_focused the others, so page 0 starts with the first dot as dot_normal.
        dots = new ArrayList<View>();
        dots.add(findViewById(R.id.dot_1));
        dots.add(findViewById(R.id.dot_2));
        dots.add(findViewById(R.id.dot_3));
        for (int i = 0; i < dots.size(); i++) {
            if (i == 0) {
                dots.get(0).setBackgroundResource(R.drawable.dot_normal);
            } else {
                dots.get(i).setBackgroundResource(R.drawable.dot_focused);
            }
        }
        mFragments = new ArrayList<>();
        // Every page gets the same recommended-goods JSON and differs only by its index i, with 1
        // passed as the third argument.
        for (int i = 0; i < dots.size(); i++) {
            mFragments.add(GoodsDetailFragment.newInstance(i, new Gson().toJson(goodsDetailBean.getRecommend_goods()),1));
        }
        mPagerAdapter = new MyPagerAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(mPagerAdapter);
        // A limit of 3 keeps all three pages built, so swiping never recreates a fragment.
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.setCurrentItem(0);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Only the selected index gets dot_normal; for example, selecting page 2 makes dot
                // 3 dot_normal and dots 1 and 2 dot_focused.
                for (int j = 0; j < dots.size(); j++) {
                    if (j == i) {
                        dots.get(i).setBackgroundResource(R.drawable.dot_normal);
                    } else {
                        dots.get(j).setBackgroundResource(R.drawable.dot_focused);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    private ArrayList<View> dots;

    @Override
    public void collectProduct(String s) {
        ToastUtil.s("收藏成功");
        mDetailBean.setCollect(1);
        ImageUtil.loadImage(ivCollect, R.mipmap.goods_collect_back_blue);
    }

    @Override
    public void cancelCollectProduct(String s) {
        ToastUtil.s("取消收藏");
        mDetailBean.setCollect(0);
        if (currType == 0) {
            ImageUtil.loadImage(ivCollect, R.mipmap.good_detail_collect_back);
        } else {
            ImageUtil.loadImage(ivCollect, R.mipmap.goods_collect_back);
        }
        EventBusUtils.post(22, null);
    }

    @Override
    public void addCart(String s) {
        addGoods = 100;
        this.s = 10000001;
        EventBusUtils.post(this.s, s);
        ToastUtil.s("添加成功");
        if (cartDia != null) {
            cartDia.dismiss();
        }
        if (cartVipDia != null) {
            cartVipDia.dismiss();
        }
    }


    @Override
    public void addOrder(OrderPreviewBean orderPreviewBean, int type) {
        if (cartDia != null) {
            cartDia.dismiss();
        }
        if (cartVipDia != null) {
            cartVipDia.dismiss();
        }
        orderPreviewBean.setNeedId(getText1(mDetailBean, currId, 2, type));
        OrderPreviewActivity.start(getContext(), 1, new Gson().toJson(orderPreviewBean), "", type, 0);
    }

    @Override
    public void addOrder2(OrderPreviewBean orderPreviewBean, int type) {
        if (cartDia != null) {
            cartDia.dismiss();
        }
        if (cartVipDia != null) {
            cartVipDia.dismiss();
        }
        orderPreviewBean.setNeedId(getText2(mDetailBean, currId, 2, type));
        OrderPreviewActivity.start(getContext(), 1, new Gson().toJson(orderPreviewBean), "", type, 0);
    }

    /**
     * Null until getGoodsUrl arrives; the share button does nothing before then.
     */
    ShareBean mShareBean;

    @Override
    public void getGoodsUrl(ShareBean shareBean) {
        this.mShareBean = shareBean;
    }

    @Override
    public void getMessages(List<MessageBean> messageBeans) {
        for (int i = 0; i < messageBeans.size(); i++) {
            if (messageBeans.get(i).getRead() == 0) {
                sum++;
            }
        }
    }


    GoodsDetailBean mDetailBean;

    /**
     * The quantity field of the normal dialog, handed over through returnET so the keyboard
     * listener can refill it.
     */
    EditText mEtCount;

    String price;
    String price1;
    /**
     * Specification price id of the current selection; initViews defaults it to the first
     * specification, and the normal dialog overwrites it with the chosen id.
     */
    String currId = "";

    /**
     * Copies the bean into the views and the shared state: it stores mDetailBean, picks the
     * default address, formats prices, starts or stops the countdown, sets buy-button state from
     * stock and shelf status, selects the default specification and loads the two web pages.
     */
    private void initViews(GoodsDetailBean bean) {
        mDetailBean = bean;
        setBanenr(bean.getImages());
        // Every address with start_using == 1 writes to userAddress1, so when several match, the
        // last one in the list is shown.
        for (int i = 0; i < bean.getUser_address().size(); i++) {
            if (bean.getUser_address().get(i).getStart_using() == 1) {
                userAddress1.setText(bean.getUser_address().get(i).getAddress() + bean.getUser_address().get(i).getDetailed_address());
            }
        }
        tvTitle.setText(bean.getTitle());
        tvTitle_long.setText(bean.getTitle());
        // Sizes the price text in three runs: the "¥" at 14sp, the next two characters at 18sp and
        // the rest unchanged; for "99.00" this gives ¥ at 14sp, "99" at 18sp and ".00" at the
        // view's own size; the price must have at least two characters or setSpan throws
        // IndexOutOfBoundsException.
        price = "¥" + bean.getReal_price();
        SpannableString spannableString = new SpannableString(price);
        spannableString.setSpan(new AbsoluteSizeSpan(14, true), 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(18, true), 1, 3, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        tvCurrPrice.setText(spannableString);
        price1 = "¥" + bean.getOriginal_price();
        SpannableString spannableString1 = new SpannableString(price1);
        spannableString1.setSpan(new AbsoluteSizeSpan(12, true), 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString1.setSpan(new AbsoluteSizeSpan(14, true), 1, 3, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        tvPrePrice.setText(spannableString1);
        tvBuyNum.setText("销量：" + bean.getSale_num());

        // Remaining activity time in seconds; zero or less hides the countdown and disposes any
        // running ticker, and a positive value shows it and hands it to timeDown.
        int temp = bean.getActivity_end_time();
        if (temp <= 0) {
            tvTime.setVisibility(View.GONE);
            tvoverTime.setVisibility(View.GONE);
            if (temp <= 0) {
                if (mTimeDis != null) {
                    mTimeDis.dispose();
                    mTimeDis = null;
                }
            }
        } else {
            tvTime.setVisibility(View.VISIBLE);
            tvoverTime.setVisibility(View.VISIBLE);
            timeDown(temp);
        }
        Calendar calendar = Calendar.getInstance();
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        // is_time 0 is plain stock, where general inventory decides the buttons, and any other
        // value shows the extra tv_overCan/tv_overtimeCan labels, where inventory1 decides the buy
        // button and general inventory decides whether tvOverTime1223 is shown.
        if (mDetailBean.getIs_time() == 0) {
            tvOverTime1223.setVisibility(View.GONE);
            overTime.setVisibility(View.GONE);
            overText.setText("满88元包邮");
            xianhuo.setVisibility(View.VISIBLE);
            tv_overCan.setVisibility(View.GONE);
            tv_overtimeCan.setVisibility(View.GONE);
            tvCount.setText("库存：" + bean.getInventory() + "，预计" + bean.getDelivery_time() + "到达");
            // A putaway value of "0" marks the product as off the shelf; Integer.valueOf needs a
            // numeric string here.
            if (Integer.valueOf(mDetailBean.getPutaway()) == 0) {
                tvAddCart.setVisibility(View.INVISIBLE);
                tvBuy.setText("该商品已下架");
                tvBuy.setBackgroundColor(Color.GRAY);
            } else {
                if (mDetailBean.getInventory() <= 0) {
                    tvAddCart.setVisibility(View.INVISIBLE);
                    tvBuy.setText("库存不足");
                    tvBuy.setEnabled(false);
                    tvBuy.setBackgroundColor(Color.GRAY);
                } else {
                    tvAddCart.setVisibility(View.VISIBLE);
                    tvBuy.setEnabled(true);
                    tvBuy.setText("立即购买");
                    tvBuy.setBackgroundResource(R.drawable.buygoods);
                }
            }
        } else {
            overTime.setVisibility(View.GONE);
            overText.setText("满88元包邮");
            xianhuo.setVisibility(View.GONE);
            tv_overCan.setVisibility(View.VISIBLE);
            tv_overtimeCan.setVisibility(View.VISIBLE);
            tvCount.setText("库存：" + bean.getInventory() + "，预计" + bean.getDelivery_time() + "送达");
            if (Integer.valueOf(mDetailBean.getPutaway()) == 0) {
                tvAddCart.setVisibility(View.INVISIBLE);
                tvBuy.setText("该商品已下架");
                tvBuy.setBackgroundColor(Color.GRAY);
                tvOverTime1223.setVisibility(View.GONE);
            } else {
                // For example, inventory1 = 0 and inventory = 5 greys out tvBuy but still shows
                // tvOverTime1223, whose click handler checks only the general inventory.
                if (mDetailBean.getInventory1() <= 0) {
                    tvAddCart.setVisibility(View.INVISIBLE);
                    tvBuy.setEnabled(false);
                    tvBuy.setText("库存不足");
                    tvBuy.setBackgroundColor(Color.GRAY);
                    if (mDetailBean.getInventory() <= 0) {
                        tvOverTime1223.setVisibility(View.GONE);
                    } else {
                        tvOverTime1223.setVisibility(View.VISIBLE);
                    }
                } else {
                    tvAddCart.setVisibility(View.VISIBLE);
                    tvBuy.setEnabled(true);
                    tvBuy.setText("立即购买");
                    tvBuy.setBackgroundResource(R.drawable.buygoods);
                    if (mDetailBean.getInventory() <= 0) {
                        tvOverTime1223.setVisibility(View.GONE);
                    } else {
                        tvOverTime1223.setVisibility(View.VISIBLE);
                    }
                }
            }
        }

        UserInfoBean userInfoBean = SPManager.getUserInfo();
        // Defaults the selection to the first specification so an order made without picking one
        // still has a price id.
        List<GoodsDetailBean.SpecificationListBean> bean1 = mDetailBean.getSpecification_list();
        if (bean1 != null && bean1.size() > 0) {
            currId = bean1.get(0).getGoods_attribute_value_price_id() + "";
        }

        List<String> activityArray = mDetailBean.getActivity_array();
        if (activityArray != null && activityArray.size() > 0) {
            mActivityStr = activityArray.get(0);
        }
        mTagAdapter.setNewData(mDetailBean.getLabel_array());
        // With no evaluations, the placeholder image and text are shown instead of the list; the
        // count label is set either way, so "评论（0）" appears when the list is empty.
        if (mDetailBean.getEvaluation_list().size() > 0) {
            appraiceAdapter.setNewData(mDetailBean.getEvaluation_list());
            appricate.setVisibility(View.GONE);
            stvAppraise1.setVisibility(View.GONE);
            appraiceRecycler.setVisibility(View.VISIBLE);
            stvAppraise.setVisibility(View.VISIBLE);
        } else {
            appricate.setVisibility(View.VISIBLE);
            stvAppraise1.setVisibility(View.VISIBLE);
            appraiceRecycler.setVisibility(View.GONE);
            stvAppraise.setVisibility(View.GONE);
        }
        tv_appricate.setText("评论（" + mDetailBean.getEvaluation_list().size() + "）");
        mWebView.loadUrl(mDetailBean.getDetails_url());
        stvArgument.loadUrl(mDetailBean.getGoods_parameter_url());
        // Sets the collect icon to the case-0 set directly, whatever currType is.
        ImageUtil.loadImage(ivCollect, mDetailBean.getCollect() == 0 ? R.mipmap.good_detail_collect_back : R.mipmap.goods_collect_back_blue);
    }

    /**
     * Seconds left on the countdown; the interval subscriber counts it down, so a later timeDown
     * call only resets this value while the ticker already running keeps going.
     */
    int tempInt;

    /**
     * Starts a one-second main-thread ticker only when none exists; each tick decrements tempInt
     * and redraws the label, and once it drops below zero the ticker is disposed and onRefresh is
     * called to reload the page.
     */
    private void timeDown(final int temp) {
        if (temp <= 0) {
            if (mTimeDis != null) {
                mTimeDis.dispose();
                mTimeDis = null;
            }
        }
        tvTime.setText("距结束 " + getTime(temp));
        tempInt = temp;
        if (mTimeDis == null) {
            Observable<Long> observable = Observable.interval(1, TimeUnit.SECONDS);
            observable.observeOn(AndroidSchedulers.mainThread()).subscribe(new RxCallback<Long>() {
                @Override
                public void onSubscribe(Disposable d) {
                    // The Disposable is captured on subscribe, so mTimeDis is non-null from that
                    // point and a second call does not start another ticker.
                    mTimeDis = d;
                }

                @Override
                public void onSuccess(@Nullable Long aLong) {
                    --tempInt;
                    tvTime.setText("距结束 " + getTime(tempInt));
                    if (tempInt < 0) {
                        // For example, starting at 2, ticks show 1, then 0 (shown as 00:00:00),
                        // and the tick that reaches -1 stops the ticker and refreshes.
                        mTimeDis.dispose();
                        onRefresh();
                    }
                }
            });
        }
    }

    Disposable mTimeDis;

    /**
     * Only cancelled in onDestroy; nothing in this class assigns it.
     */
    CountDownTimer mCountDownTimer;

    /**
     * Formats seconds as mm:ss under an hour, HH:mm:ss under a day, and dd天HH:mm:ss otherwise; for
     * example 125 gives "02:05", 3725 gives "01:02:05" and 90061 gives "01天01:01:01", while zero
     * or less gives "00:00:00".
     */
    public static String getTime(int times) {
        int temp = times;
        StringBuffer sb = new StringBuffer();
        if (temp <= 0) {
            return "00:00:00";
        } else {
            int day = temp / (24 * 60 * 60);
            int hour = (temp / (60 * 60) - day * 24);
            int min = ((temp / 60) - day * 24 * 60 - hour * 60);
            int sss = (temp - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60);
            // temp / 60 < 60 means under 3600 seconds, so the hour part is dropped and min already
            // holds the whole minutes.
            if ((temp / 60) < 60) {
                sb.append(unitFormat(min));
                sb.append(":");
                sb.append(unitFormat(sss));
            } else if ((temp / (60 * 60)) < 24) {
                sb.append(unitFormat(hour));
                sb.append(":");
                sb.append(unitFormat(min));
                sb.append(":");
                sb.append(unitFormat(sss));
            } else {
                sb.append(unitFormat(day));
                sb.append("天");
                sb.append(unitFormat(hour));
                sb.append(":");
                sb.append(unitFormat(min));
                sb.append(":");
                sb.append(unitFormat(sss));
            }
        }
        return sb.toString();
    }

    /**
     * Pads values 0 to 9 to two digits, for example 7 becomes "07", and leaves the rest as they
     * are, so 12 stays "12" and -3 stays "-3".
     */
    public static String unitFormat(int t) {
        String unitRetStr = "";
        if (t >= 0 && t < 10) {
            unitRetStr = "0" + Integer.toString(t);
        } else {
            unitRetStr = Integer.toString(t);
        }
        return unitRetStr;
    }

    /**
     * Moves today by distanceDay days and returns it as month and day without a year; Calendar's
     * lenient set rolls overflowing days into the next month, and a negative value moves back.
     */
    public static String getOldDate(int distanceDay) {
        SimpleDateFormat dft = new SimpleDateFormat("M月d日");
        Date beginDate = new Date();
        Calendar date = Calendar.getInstance();
        date.setTime(beginDate);
        date.set(Calendar.DATE, date.get(Calendar.DATE) + distanceDay);
        Date endDate = null;
        try {
            // Formats and re-parses with the same pattern, so the final format returns the same
            // month/day text the first format produced.
            endDate = dft.parse(dft.format(date.getTime()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dft.format(endDate);
    }

    /**
     * Splits milliseconds into whole days, hours, minutes and seconds; for example 90061000 gives
     * "1 days 1 hours 1 minutes 1 seconds ".
     */
    public static String formatDuring(long mss) {
        long days = mss / (1000 * 60 * 60 * 24);
        long hours = (mss % (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
        long minutes = (mss % (1000 * 60 * 60)) / (1000 * 60);
        long seconds = (mss % (1000 * 60)) / 1000;
        return days + " days " + hours + " hours " + minutes + " minutes "
                + seconds + " seconds ";
    }

    /**
     * Returns the span from the first date to the second; a later first date makes every unit
     * negative.
     */
    public static String formatDuring(Date mBeginDate, Date mEndDate) {
        return formatDuring(mEndDate.getTime() - mBeginDate.getTime());
    }


    List<String> mBannerDatas = new ArrayList<>();

    /**
     * Keeps the list and restarts the banner so it shows the new images.
     */
    private void setBanenr(List<String> list) {
        mBannerDatas = list;
        mBanner.setImages(list);
        mBanner.start();
    }

    boolean isFirst = true;

    /**
     * Finds the specification whose price id equals id, searching specification_list1 when type is
     * 1 and specification_list otherwise, and returns one field of it: position 0 the name, 1 the
     * attribute value ids, 2 the price id, anything else the score; it returns "" when nothing
     * matches.
     */
    private static String getText1(GoodsDetailBean mCartProductBean, String id, int position, int type) {
        ArrayList<String> list = new ArrayList<>();
        List<GoodsDetailBean.SpecificationListBean> listBeans;
        if (type == 1) {
            listBeans = mCartProductBean.getSpecification_list1();
        } else {
            listBeans = mCartProductBean.getSpecification_list();
        }
        for (GoodsDetailBean.SpecificationListBean bean : listBeans) {
            if (id.equals(bean.getGoods_attribute_value_price_id() + "")) {
                return (position == 0 ? bean.getSpecification_name()
                        : (position == 1 ? bean.getGoods_attribute_value_ids() : (position == 2 ? (bean.getGoods_attribute_value_price_id() + "") : (bean.getScore() + ""))));
            }
        }
        return "";
    }

    /**
     * Works like getText1 with the same lists and fields, except position 2 returns the constant
     * "0" for a match; an empty result still means no specification matched id.
     */
    private static String getText2(GoodsDetailBean mCartProductBean, String id, int position, int type) {
        ArrayList<String> list = new ArrayList<>();
        for (GoodsDetailBean.SpecificationListBean bean : type == 1 ? mCartProductBean.getSpecification_list1() : mCartProductBean.getSpecification_list()) {
            if (id.equals(bean.getGoods_attribute_value_price_id() + "")) {
                return (position == 0 ? bean.getSpecification_name()
                        : (position == 1 ? bean.getGoods_attribute_value_ids() : (position == 2 ? ("0") : (bean.getScore() + ""))));
            }
        }
        return "";
    }

    @OnClick({R.id.ivBack, R.id.ivCollect, R.id.mBanner, R.id.ivShare, R.id.tvCart,
            R.id.tvService, R.id.tvAddCart, R.id.tvBuy, R.id.tvSearchHint, R.id.tvOverTime1223
            , R.id.stvAppraise, R.id.tvTitle, R.id.tvTitle_long, R.id.userAddress, R.id.goods_detail_menu
    })
    public void onClicked(View view) {
        switch (view.getId()) {
            case R.id.goods_detail_menu:
                // The popup is built once, lazily, sized 160 by 230 dp and given the unread count
                // at that moment, so later changes to sum do not reach it.
                if (popWinShare == null) {
                    OnClickLintener paramOnClickListener = new OnClickLintener();
                    popWinShare = new PopWinShare(this, paramOnClickListener, DisplayUtil.dip2px(this, 160.0F),
                            DisplayUtil.dip2px(this, 230.0F), sum);
                    //失去焦点时关闭弹窗
                    popWinShare.getContentView().setOnFocusChangeListener(new View.OnFocusChangeListener() {
                        @Override
                        public void onFocusChange(View v, boolean hasFocus) {
                            if (!hasFocus) {
                                popWinShare.dismiss();
                            }
                        }
                    });
                }
                popWinShare.setFocusable(true);
                popWinShare.showAsDropDown(goods_detail_menu, 0, 0);
                popWinShare.update();
                break;
            case R.id.ivBack:
                finish();
                break;
            case R.id.ivCollect:
                if (!OtherUtils.isLogined()) {
                    LoginActivity.start(getContext(), true);
                    return;
                }
                if (mDetailBean != null) {
                    // A collect value of 0 collects and 1 cancels; any other value sends no
                    // request.
                    int isColl = mDetailBean.getCollect();
                    if (isColl == 0) {
                        //未收藏，添加收藏
                        getPresenter().collectProduct(mDetailBean.getGoods_id() + "");
                    } else if (isColl == 1) {
                        //已收藏，取消收藏
                        getPresenter().cancelCollectProduct(mDetailBean.getGoods_id() + "");
                    }
                }
                break;
            case R.id.ivShare:
                if (mShareBean != null) {
                    DiaLogUtils.showShareDialog(getActivity(), new DiaLogUtils.OnShareSelectListener() {
                        @Override
                        public void OnShareSelect(DialogPlus dialog, int position) {
                            // Dialog rows 0 to 3 map to openShare types 1 to 4.
                            switch (position) {
                                case 0:
                                    openShare(mShareBean, 1);
                                    break;
                                case 1:
                                    openShare(mShareBean, 2);
                                    break;
                                case 2:
                                    openShare(mShareBean, 3);
                                    break;
                                case 3:
                                    openShare(mShareBean, 4);
                                    break;
                            }
                            dialog.dismiss();
                        }
                    });
                }
                break;
            case R.id.tvCart:
                if (!OtherUtils.isLogined()) {
                    LoginActivity.start(getContext(), true);
                    return;
                }
                ShopCartActivity.start(getContext());
                break;
            case R.id.tvService:
                if (!OtherUtils.isLogined()) {
                    LoginActivity.start(getContext(), true);
                    return;
                }
                // Logs the current user into the IM client and, on success, loads groups and
                // conversations before opening ChatActivity with the "kefu" user; a failed login
                // shows nothing.
                UserInfoBean userInfo = SPManager.getUserInfo();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        EMClient.getInstance().login(userInfo.getUser_id(), "YOUR_IM_PASSWORD", new EMCallBack() {//回调
                            @Override
                            public void onSuccess() {
                                EMClient.getInstance().groupManager().loadAllGroups();
                                EMClient.getInstance().chatManager().loadAllConversations();
                                Intent intent = new Intent(getActivity(), ChatActivity.class);
                                intent.putExtra("userId", "kefu");
                                startActivity(intent);
                            }

                            @Override
                            public void onError(int code, String error) {

                            }

                            @Override
                            public void onProgress(int progress, String status) {

                            }
                        });
                    }
                });
                break;
            case R.id.tvAddCart:
                // The empty branch makes the button do nothing when there is no product, no stock
                // or the product is off the shelf.
                if (mDetailBean == null || mDetailBean.getInventory() <= 0 || Integer.valueOf(mDetailBean.getPutaway()) == 0) {

                } else {
                    if (!OtherUtils.isLogined()) {
                        LoginActivity.start(getContext(), true);
                        return;
                    }
                    if (mDetailBean != null) {
                        // Products whose type is "2" use the VIP multi-select dialog; every other
                        // type uses the normal specification dialog.
                        if ("2".equals(mDetailBean.getType())) {
                            // Arguments are (position, state, over): position 1 adds to cart, 2
                            // buys, and the tvOverTime1223 entry passes 1 for state and over.
                            getVipTypeData(1, 0, 0);
                        } else {
                            getTypeData(1, 0, 0);
                        }
                    }
                }
                break;
            case R.id.tvBuy:
                if (mDetailBean == null || mDetailBean.getInventory() <= 0 || Integer.valueOf(mDetailBean.getPutaway()) == 0) {

                } else {
                    if (!OtherUtils.isLogined()) {
                        LoginActivity.start(getContext(), true);
                        return;
                    }
                    if (mDetailBean != null) {
                        if ("2".equals(mDetailBean.getType())) {
                            getVipTypeData(2, 0, 0);
                        } else {
                            getTypeData(2, 0, 0);
                        }
                    }
                }
                break;
            case R.id.tvOverTime1223:
                if (mDetailBean == null || mDetailBean.getInventory() <= 0 || Integer.valueOf(mDetailBean.getPutaway()) == 0) {

                } else {
                    if (!OtherUtils.isLogined()) {
                        LoginActivity.start(getContext(), true);
                        return;
                    }
                    if (mDetailBean != null) {
                        if ("2".equals(mDetailBean.getType())) {
                            getVipTypeData(1, 1, 1);
                        } else {
                            getTypeData(1, 1, 1);
                        }
                    }
                }
                break;
            case R.id.tvSearchHint:
                if (!OtherUtils.isLogined()) {
                    LoginActivity.start(getContext(), true);
                    return;
                }
                SearchActivity.start(getContext());
                break;

            case R.id.stvAppraise:
                if (mDetailBean != null) {
                    AppraiceListActivity.start(getContext(), mDetailBean.getGoods_id() + "");
                }
                break;
            case R.id.tvTitle:
                // Tapping the short title shows the long one and tapping the long title restores
                // the short one, with flag recording which is visible.
                if (flag) {
                    Log.i("控件1", "1111");
                    flag = false;
                    tvTitle.setVisibility(View.GONE);
                    tvTitle_long.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tvTitle_long:
                if (!flag) {
                    flag = true;
                    tvTitle.setVisibility(View.VISIBLE);
                    tvTitle_long.setVisibility(View.GONE);
                    Log.i("控件2", "2222");
                }
                break;
            case R.id.userAddress:
                SelectAddressActivity.start(getContext(), "");
                break;
            default:
                break;
        }
    }

    /**
     * Opens the normal specification dialog; state is captured by the listener and passed on as
     * the type argument of getText1 and addOrder, so state 1 looks prices up in
     * specification_list1.
     */
    private void getTypeData(int position, int state, int over) {
        if (mDetailBean != null) {
            cartDia = DiaLogUtils.showProductTypeSelectDialog(getActivity(), position, state, over, mDetailBean, new DiaLogUtils.OnGoodsTypeSelectListener() {
                @Override
                public void OnGoodsTypeSelect(DialogPlus dialog, int type, String warehouse_id, String num) {
                    // Records the chosen id so addOrder's callback can rebuild needId from the
                    // same specification.
                    currId = warehouse_id;
                    if (type == 1) {
                        // Cart requests from this dialog send "0" as the fifth argument and the
                        // first specification's warehouse id as the last.
                        getPresenter().addCart(mDetailBean.getGoods_id() + "", TextUtils.isEmpty(warehouse_id) ? "" : warehouse_id, num, "", "0", "", mDetailBean.getSpecification_list().get(0).getGoods_warehouse_id());
                    } else {
                        if (mDetailBean != null) {
                            getPresenter().addOrder(mDetailBean.getGoods_id() + "", num, getText1(mDetailBean, currId, 2, state), "", state);
                        }
                    }
                }

                @Override
                public void OnGoodsTypeSelect(DialogPlus dialog, int type, String warehouse_id) {

                }

                @Override
                public void OnoverTimeAddCart(DialogPlus dialog, int type, String warehouse_id, String num) {
                    // Adds with "1" and the first specification_list1 warehouse id, and only when
                    // the user has at least one address; otherwise the tap sends nothing.
                    if (mDetailBean.getUser_address().size() > 0) {
                        getPresenter().addCart(mDetailBean.getGoods_id() + "", TextUtils.isEmpty(warehouse_id) ? "" : warehouse_id, num, "", "1", "", mDetailBean.getSpecification_list1().get(0).getGoods_warehouse_id());
                    }
                }

                @Override
                public void OnoverTimeAddCart(DialogPlus dialog, int type, String warehouse_id) {

                }

                @Override
                public void OnOverTimeBuy(DialogPlus dialog, int type, String warehouse_id, String num) {
                    currId = warehouse_id;
                    if (mDetailBean != null) {
                        getPresenter().addOrder(mDetailBean.getGoods_id() + "", num, getText1(mDetailBean, currId, 2, state), "", state);
                    }
                }

                @Override
                public void OnOverTimeBuy(DialogPlus dialog, int type, String warehouse_id) {

                }

                @Override
                public void returnET(DialogPlus dialog, EditText editText) {
                    // Handing over the quantity field lets the keyboard-hide listener refill it
                    // with "1" when it is left empty.
                    mEtCount = editText;
                }

                @Override
                public void returnAdapter(DialogPlus dialog, TypeVipSelectAdapter mAdapter2) {

                }
            });
            cartDia.show();
        }
    }

    TypeVipSelectAdapter mVipAdapter;

    /**
     * Opens the VIP multi-select dialog, where selections come back as one string str; currId is
     * not updated here, so the order needId uses the default first specification or the last id
     * picked in the normal dialog.
     */
    private void getVipTypeData(int position, int state, int over) {
        if (mDetailBean != null) {
            cartVipDia = DiaLogUtils.showProductVipTypeSelectDialog(getActivity(), position, state, over, mDetailBean, new DiaLogUtils.OnGoodsTypeSelectListener() {
                @Override
                public void OnGoodsTypeSelect(DialogPlus dialog, int type, String str) {
                    // "[]" is an empty JSON array, meaning nothing was selected, so a toast asks
                    // the user to pick goods and no request is sent.
                    if ("[]".equals(str)) {
                        ToastUtil.s("请选择商品");
                        return;
                    }
                    if (type == 1) {
                        getPresenter().addCart(mDetailBean.getGoods_id() + "", "", "", str, "0", ""
                                , mDetailBean.getSpecification_list().get(0).getGoods_warehouse_id());
                    } else {
                        if (mDetailBean != null) {
                            getPresenter().addOrder2(mDetailBean.getGoods_id() + "", ""
                                    , getText2(mDetailBean, currId, 2, state), "", str, state);
                        }
                    }
                }

                @Override
                public void OnGoodsTypeSelect(DialogPlus dialog, int type, String id, String str) {

                }

                @Override
                public void OnoverTimeAddCart(DialogPlus dialog, int type, String str) {
                    if ("[]".equals(str)) {
                        ToastUtil.s("请选择商品");
                        return;
                    }
                    // Sends "1" as the fifth argument but takes the warehouse id from
                    // specification_list, not specification_list1.
                    getPresenter().addCart(mDetailBean.getGoods_id() + "", "", "", str, "1", ""
                            , mDetailBean.getSpecification_list().get(0).getGoods_warehouse_id());
                }

                @Override
                public void OnoverTimeAddCart(DialogPlus dialog, int type, String id, String str) {

                }

                @Override
                public void OnOverTimeBuy(DialogPlus dialog, int type, String str) {
                    if ("[]".equals(str)) {
                        ToastUtil.s("请选择商品");
                        return;
                    }
                    if (mDetailBean != null) {
                        getPresenter().addOrder2(mDetailBean.getGoods_id() + "", ""
                                , getText2(mDetailBean, currId, 2, state), "", str, state);
                    }
                }

                @Override
                public void OnOverTimeBuy(DialogPlus dialog, int type, String id, String str) {

                }

                @Override
                public void returnET(DialogPlus dialog, EditText editText) {

                }

                @Override
                public void returnAdapter(DialogPlus dialog, TypeVipSelectAdapter mAdapter2) {
                    // Kept so the keyboard-hide listener can call getmAdapter2 on the open VIP
                    // dialog's adapter.
                    mVipAdapter = mAdapter2;
                }
            });
            cartVipDia.show();
        }
    }

    PopWinShare popWinShare;

    @Override
    public void onStart(SHARE_MEDIA share_media) {

    }

    /**
     * Shares the product link with a fixed thumbnail; type 1 is WeChat moments, 2 WeChat, 3 QQ and
     * 4 Sina, and any other value leaves the platform null.
     */
    public void openShare(ShareBean mShareBean, int type) {
        if (mShareBean == null) {
            return;
        }
        UMWeb umWeb = new UMWeb(mShareBean.getUrl());
        umWeb.setTitle(mShareBean.getTitle());
        umWeb.setThumb(new UMImage(getContext(), R.mipmap.share_image));
        umWeb.setDescription(mShareBean.getDescribe());
        SHARE_MEDIA share_media = null;
        switch (type) {
            case 1:
                share_media = SHARE_MEDIA.WEIXIN_CIRCLE;
                break;
            case 2:
                share_media = SHARE_MEDIA.WEIXIN;
                break;
            case 3:
                share_media = SHARE_MEDIA.QQ;
                break;
            case 4:
                share_media = SHARE_MEDIA.SINA;
                break;
        }
        new ShareAction(getActivity()).setPlatform(share_media).withMedia(umWeb).setCallback(this).share();
    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {
        ToastUtil.s("分享成功");
    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {

    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {

    }

    @Override
    public void loadData() {
        type = getIntent().getIntExtra("type", 0);
        UserInfoBean userInfoBean = SPManager.getUserInfo();
        if (userInfoBean != null && Integer.valueOf(userInfoBean.getIs_member()) == 1) {
            if (type == 1) {
                getPresenter().getGoodsDetail(mGoodId);
            } else {
                getPresenter().getGoodsDetail1(mGoodId);
            }
        }
        if (userInfoBean != null) {
            getPresenter().getGoodsUrl();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Calls onRefresh each time the page returns to the foreground, the same call the
        // countdown makes when it expires.
        onRefresh();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stopping the ticker here keeps interval callbacks from touching views after the activity
        // is gone.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
        if (mTimeDis != null) {
            mTimeDis.dispose();
            mTimeDis = null;
        }
    }

    /**
     * 判断用户是否是会员，不是会员弹框提示
     */
    @Override
    public void showVipDialog() {
        // Shows the login/register dialog when no user is stored and the become-VIP dialog for a
        // member flag of "0"; members see nothing.
        UserInfoBean userInfoBean = SPManager.getUserInfo();
        if (userInfoBean == null) {
            MyDialogLoginRegistFragment mDialogLoginRegistFragment = new MyDialogLoginRegistFragment(this);
            mDialogLoginRegistFragment.show(getSupportFragmentManager(), "FirstDialog");
        } else {
            if (Integer.valueOf(userInfoBean.getIs_member()) == 0) {
                MyDialogBecomeVipFragment mDialogBecomeVipFragment = new MyDialogBecomeVipFragment(this);
                mDialogBecomeVipFragment.show(getSupportFragmentManager(), "TowDialog");
            }
        }
    }

    @Override
    public void onEventBus(EventBusBean event) {
        super.onEventBus(event);
        // On event code 6 the data is requested again, and the cached bean is redrawn at once so
        // the views update before the new response arrives.
        if (event.getCode() == 6) {
            loadData();
            if (mDetailBean != null) {
                initViews(mDetailBean);
            }
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Back finishes the activity and returns false, so super never sees the back key-up.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Feeds mViewPager from mFragments; since it reads the field on each call, the count follows
     * whichever list the field holds when the pager asks.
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
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_detail;
    }

    @Nullable
    @Override
    protected BaseToolbar.Builder setToolbar(@NonNull BaseToolbar.Builder builder) {
        // Returning null builds no toolbar; the layout supplies its own header with ivBack,
        // ivShare and ivCollect.
        return null;
    }

    /**
     * Click handler for the menu popup rows; the DialogPlus overload is empty, and only the View
     * overload acts.
     */
    class OnClickLintener implements OnClickListener, View.OnClickListener {

        @Override
        public void onClick(DialogPlus dialog, View view) {
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                // Home and "my" both open MainActivity, passing "1" and "4" respectively as its
                // third argument.
                case R.id.go_home:
                    MainActivity.start(GoodsDetailActivity.this, true, "1");
                    break;
                case R.id.go_shopping_cart:
                    // The cart requires login, as on the main button; footprint, messages and the
                    // home/my rows do not check it.
                    if (!OtherUtils.isLogined()) {
                        LoginActivity.start(getContext(), true);
                        return;
                    }
                    ShopCartActivity.start(getContext());
                    break;
                case R.id.go_footprint:
                    MyHistoryActivity.start(GoodsDetailActivity.this);
                    break;
                case R.id.go_message:
                    WebViewWithUrlActivity2.start(getContext(), "http://m.shop.example/message", 14);
                    break;
                case R.id.go_my:
                    MainActivity.start(GoodsDetailActivity.this, true, "4");
                    break;
            }
        }
    }
}
