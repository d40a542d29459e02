/*
 * Renders a pre-sale product detail page and drives its deposit and full-payment purchase flows.
 * initialize wires the banner, anchor tabs, tag and review lists and web views. loadData requests
 * the detail only for a stored member, and the presenter answers through the Display callbacks.
 * getNewGoodsDetail hands the bean to initViews, which stores it in mDetailBean for every click
 * handler and dialog listener that follows. The deposit button opens a spec dialog (getTypeData)
 * and then a payment dialog whose choice goes to the presenter; payInAdvance routes the reply to
 * the cart screen, the WeChat SDK or Alipay's PayTask, whose result comes back through mHandler. A
 * shared one-second ticker counts the activity end time down and calls onRefresh when it runs out.
 */
package com.rj.xcqp.ui.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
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
import com.rj.xcqp.adapter.AppraiceAdapter2;
import com.rj.xcqp.adapter.GoodsTagAdapter2;
import com.rj.xcqp.adapter.RecommendGoodsAdapter;
import com.rj.xcqp.adapter.TypeVipSelectAdapter;
import com.rj.xcqp.base.EventBusBean;
import com.rj.xcqp.base.RefreshActivity;
import com.rj.xcqp.bean.AuthResult;
import com.rj.xcqp.bean.GoodsDetailBean;
import com.rj.xcqp.bean.GoodsDetailBean2;
import com.rj.xcqp.bean.MessageBean;
import com.rj.xcqp.bean.OrderPreviewBean;
import com.rj.xcqp.bean.PayResult;
import com.rj.xcqp.bean.PayResultBean;
import com.rj.xcqp.bean.ShareBean;
import com.rj.xcqp.bean.TabEntity;
import com.rj.xcqp.bean.UserInfoBean;
import com.rj.xcqp.chat.ChatActivity;
import com.rj.xcqp.ui.contract.GoodsDetailContract2;
import com.rj.xcqp.ui.fragment.GoodsDetailFragment;
import com.rj.xcqp.ui.fragment.MyDialogBecomeVipFragment;
import com.rj.xcqp.ui.fragment.MyDialogLoginRegistFragment;
import com.rj.xcqp.ui.presenter.GoodsDetailPresenter2;
import com.rj.xcqp.utils.DiaLogUtils;
import com.rj.xcqp.utils.EventBusUtils;
import com.rj.xcqp.utils.ImageUtil;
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
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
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

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Acts as the presenter's view (GoodsDetailContract2.Display) and as its own Umeng share listener.
 * Most fields are Butterknife-bound views; the rest hold state shared between presenter callbacks,
 * dialog listeners and the ticker.
 */
public class GoodsDetailActivity2 extends RefreshActivity<GoodsDetailPresenter2> implements UMShareListener, GoodsDetailContract2.Display {
    @BindView(R.id.userAddress)
    LinearLayout userAddress;
    @BindView(R.id.userAddress1)
    TextView userAddress1;
    @BindView(R.id.stvArgument)
    WebView stvArgument;
    /**
     * Settings of mWebView, kept after initWebview configures them.
     */
    WebSettings settings;
    /**
     * Quantity field of the spec dialog, handed over through returnET; null until a dialog has
     * reported it, which the keyboard-hide listener checks before reading it.
     */
    EditText mEtCount;
    @BindView(R.id.mRootView)
    LinearLayout mRootView;
    @BindView(R.id.mBanner)
    Banner mBanner;
    @BindView(R.id.tvPrePrice)
    TextView tvPrePrice;
    @BindView(R.id.tvBuyNum)
    TextView tvBuyNum;
    @BindView(R.id.tvCurrPrice)
    TextView tvCurrPrice;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.progressBar1)
    ProgressBar progressBar1;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.ivShare)
    ImageView ivShare;
    @BindView(R.id.ivCollect)
    ImageView ivCollect;
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;
    @BindView(R.id.mTabLayout)
    CommonTabLayout mTabLayout;
    @BindView(R.id.llLayoutOne)
    LinearLayout llLayoutOne;
    @BindView(R.id.llLayoutTwo)
    LinearLayout llLayoutTwo;
    @BindView(R.id.llLayoutThree)
    LinearLayout llLayoutThree;
    @BindView(R.id.llHandleLayout)
    LinearLayout llHandleLayout;
    @BindView(R.id.tvTitle_long)
    TextView tvTitle_long;
    @BindView(R.id.goods_detail_menu)
    ImageView goods_detail_menu;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.tvoverTime)
    LinearLayout tvoverTime;
    @BindView(R.id.tvOverTime1223)
    RelativeLayout tvOverTime1223;
    @BindView(R.id.tvCount)
    TextView tvCount;
    @BindView(R.id.llActivity)
    LinearLayout llActivity;
    @BindView(R.id.overTime)
    LinearLayout overTime;
    @BindView(R.id.overText)
    TextView overText;
    @BindView(R.id.tv_overCan)
    TextView tv_overCan;
    @BindView(R.id.tvService)
    LinearLayout tvService;
    @BindView(R.id.tvCart)
    LinearLayout tvCart;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.mTagRecycler)
    RecyclerView mTagRecycler;
    @BindView(R.id.tv_app)
    LinearLayout tv_app;
    @BindView(R.id.appraiceRecycler)
    RecyclerView appraiceRecycler;
    @BindView(R.id.mWebView)
    WebView mWebView;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.balance_payment_end_time)
    TextView balance_payment_end_time;
    @BindView(R.id.appricate)
    ImageView appricate;
    @BindView(R.id.tv_appricate)
    TextView tv_appricate;
    @BindView(R.id.stvAppraise)
    TextView stvAppraise;
    @BindView(R.id.stvAppraise1)
    TextView stvAppraise1;
    @BindView(R.id.tv_price1)
    TextView tv_price1;
    @BindView(R.id.tv_number1)
    TextView tv_number1;
    @BindView(R.id.tv_price2)
    TextView tv_price2;
    @BindView(R.id.tv_number2)
    TextView tv_number2;
    @BindView(R.id.tv_price3)
    TextView tv_price3;
    @BindView(R.id.tv_number3)
    TextView tv_number3;
    @BindView(R.id.tv_pep_num)
    TextView tv_pep_num;
    @BindView(R.id.mAllScorllView)
    NestedScrollView mAllScorllView;
    /**
     * Current real price with a leading "¥", rebuilt on every initViews call; price1 holds the
     * original price the same way.
     */
    String price;
    String price1;
    @BindView(R.id.iv1)
    ImageView iv1;
    @BindView(R.id.iv2)
    ImageView iv2;
    @BindView(R.id.iv3)
    ImageView iv3;
    /**
     * Number of participants reported by the detail bean; initViews compares it with the three
     * rule thresholds to pick the reached tier.
     */
    int pep_num;
    @BindView(R.id.ll_weight1)
    LinearLayout ll_weight1;
    @BindView(R.id.ll_weight2)
    LinearLayout ll_weight2;
    @BindView(R.id.ll_weight3)
    LinearLayout ll_weight3;
    @BindView(R.id.ll_weight4)
    LinearLayout ll_weight4;
    @BindView(R.id.ll_weight5)
    LinearLayout ll_weight5;
    @BindView(R.id.ll_weight6)
    LinearLayout ll_weight6;
    @BindView(R.id.ll_weight7)
    LinearLayout ll_weight7;
    @BindView(R.id.ll_weight8)
    LinearLayout ll_weight8;
    @BindView(R.id.ll_weight9)
    LinearLayout ll_weight9;
    /**
     * User id passed in the "userId" extra (0 when absent), sent with the detail and
     * advance-payment requests.
     */
    int user_id;
    @BindView(R.id.pay_in_advance)
    LinearLayout pay_in_advance;
    @BindView(R.id.pay_end_advance)
    LinearLayout pay_end_advance;
    /**
     * Integer from the "id" extra, passed as the third argument of getNewGoodsDetail and
     * payInAdvance.
     */
    int ID;
    /**
     * Goods id from the "idStr" extra; loadData parses it with Integer.parseInt for the type-1
     * request, so it must hold an integer there.
     */
    String mGoodId;
    /**
     * Last detail bean rendered by initViews. Click handlers and dialog listeners read it, and
     * most of them check it for null because it stays null until the first response.
     */
    GoodsDetailBean2 mDetailBean;
    /**
     * Only cancelled in onDestroy; the countdown itself runs on mTimeDis.
     */
    CountDownTimer mCountDownTimer;
    /**
     * Subscription of the one-second countdown ticker; non-null means timeDown will not start a
     * second subscription.
     */
    Disposable mTimeDis;
    /**
     * The three indicator dots under the recommendation pager, rebuilt on every getNewGoodsDetail
     * call.
     */
    private ArrayList<View> dots;
    /**
     * Price of the highest rule tier reached by pep_num; initViews keeps its earlier value when no
     * tier is reached or the rule list does not have exactly three entries.
     */
    private double presentPrice;
    /**
     * Picks which un-collected icon cancelCollectProduct shows: 0 uses the icon handleLayout(0)
     * uses, any other value the one handleLayout(1) uses.
     */
    int currType;
    /**
     * Set to 100 in addCart after a successful add.
     */
    int addGoods;
    /**
     * First entry of the bean's activity array, kept by initViews when that array is non-empty.
     */
    String mActivityStr;
    RecommendGoodsAdapter mAdapter1;
    MyPagerAdapter mPagerAdapter;
    PromptDialog promptDia;
    SoftKeyboardStateHelper softKeyboardStateHelper;

    /**
     * Deposit payment dialog built in getTypeData; payInAdvance dismisses it for reply types 1, 2
     * and 3, so the reply must come after that dialog was built.
     */
    private AlertDialog dialog2;
    /**
     * Opens this page. "userId" and "id" are read as ints, "idStr" is the goods id string, and
     * "type" decides in loadData which detail request is sent (1 selects getNewGoodsDetail).
     */
    public static void start(Context context, int userId, String id,int id1,int type) {
        Intent intent = new Intent(context, GoodsDetailActivity2.class);
        intent.putExtra("userId", userId);
        intent.putExtra("idStr", id);
        intent.putExtra("id", id1);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_detail2;
    }

    /**
     * Event code posted by addCart; reset to 0 in initialize.
     */
    int eventCode = 0;

    @Override
    @Nullable
    protected BaseToolbar.Builder setToolbar(@NonNull BaseToolbar.Builder builder) {
        return null;
    }

    /**
     * Value of the "type" extra, read again on every loadData call.
     */
    int type;
    /**
     * Running count of unread messages. Each getMessages call adds its unread entries, and the
     * count is handed to PopWinShare when the menu popup is first built.
     */
    int sum = 0;

    /**
     * Runs the one-time setup: the status-bar padding, the membership prompt, the intent extras,
     * the message request, the banner, the anchor tabs, the list adapters, the web views and the
     * keyboard listener. The adapters must exist before initViews calls setNewData on them.
     */
    @Override
    protected void initialize() {
        eventCode = 0;
        StatusBarUtil.setStatusBarPadding(getContext(), llHandleLayout);
        UserInfoBean userInfoBean1 = SPManager.getUserInfo();
        // A missing stored user, or an is_member value that parses to 0, opens the login or
        // membership prompt. Integer.valueOf throws NumberFormatException when is_member is not
        // numeric.
        if (userInfoBean1 == null || Integer.valueOf(userInfoBean1.getIs_member()) == 0) {
            showVipDialog();
        }

        mGoodId = getIntent().getStringExtra("idStr");
        user_id = getIntent().getIntExtra("userId", 0);
        ID=getIntent().getIntExtra("id",0);
        // mPage comes from the base refresh activity; the reply arrives in getMessages.
        getPresenter().getMessages(mPage + "");
        initBanner();
        //tab布局
        String[] mTitles = new String[]{"商品", "推荐", "评价", "详情"};
        // Builds one tab entry per title ("goods", "recommend", "reviews", "details"), passing 0
        // for both icon arguments.
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], 0, 0));
        }
        mTabLayout.setTabData(mTabEntities);
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {

                // Each tab scrolls the page to the top of its section. The offset is the summed
                // heights of the views above that section, so the views must already be laid out
                // when a tab is tapped.
                switch (position) {
                    case 0:
                        mAllScorllView.scrollTo(0, 0);
                        break;
                    // The recommend section starts below the banner, the tag list, the activity
                    // row and the first layout block.
                    case 1:
                        //首先得到第二个item的位置
                        mAllScorllView.scrollTo(0, mBanner.getHeight() + mTagRecycler.getHeight() + llActivity.getHeight() + llLayoutOne.getHeight());
                        break;
                    // The reviews section adds tv_app's height to the recommend offset.
                    case 2:
                        //首先得到第三个item的位置
                        mAllScorllView.scrollTo(0, mBanner.getHeight() + mTagRecycler.getHeight() + llActivity.getHeight() + llLayoutOne.getHeight() + tv_app.getHeight());
                        break;
                    // The details section uses only the banner and llLayoutTwo heights.
                    case 3:

                        //首先得到第四个item的位置
                        mAllScorllView.scrollTo(0, mBanner.getHeight() + llLayoutTwo.getHeight());
                        break;

                }

            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        // The tag and review adapters are attached empty here; initViews fills them when the
        // detail arrives.
        mTagAdapter = new GoodsTagAdapter2(getContext());
        mTagRecycler.setAdapter(mTagAdapter);
        appraiceAdapter = new AppraiceAdapter2(getContext());
        appraiceRecycler.setAdapter(appraiceAdapter);

        initWebview();
        //划线
        tvPrePrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        //监听键盘，设置输入数量
        SoftKeyBoardListener.setListener(getActivity(), new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {

            }

            // When the keyboard closes, an emptied quantity box is put back to "1" with the cursor
            // after it, so the dialog never keeps a blank count. The VIP adapter, when one was
            // reported through returnAdapter, is then asked to refresh its state.
            @Override
            public void keyBoardHide(int height) {
                if (mEtCount != null) {
                    String num = mEtCount.getText().toString().trim();
                    if (TextUtils.isEmpty(num)) {
                        mEtCount.setText("1");
                        mEtCount.setSelection("1".length());
                    }
                }

                if (mVipAdapter != null) {
                    mVipAdapter.getmAdapter2();
                }
            }
        });
    }

    /**
     * Swaps the back, share and collect icons between two styles. Id 0 uses the second icon set
     * and switches the status bar to light mode; id 1 uses the first set and switches it to dark
     * mode. Other ids change nothing. The collect icon follows mDetailBean.getCollect(), 0 meaning
     * not collected, and uses the un-collected icon while no bean has loaded.
     */
    public void handleLayout(int id) {
        switch (id) {
            case 0:
                ImageUtil.loadImage(ivBack, R.mipmap.goods_back_2);
                ImageUtil.loadImage(ivShare, R.mipmap.goods_share_back_2);

                if (mDetailBean == null) {
                    ImageUtil.loadImage(ivCollect, R.mipmap.good_detail_collect_back);
                } else {
                    if (mDetailBean == null) {
                        ImageUtil.loadImage(ivCollect, R.mipmap.good_detail_collect_back);
                    } else {
                        int collect = mDetailBean.getCollect();
                        if (collect == 0) {
                            ImageUtil.loadImage(ivCollect, R.mipmap.good_detail_collect_back);
                        } else {
                            ImageUtil.loadImage(ivCollect, R.mipmap.goods_collect_back_blue);
                        }
                    }

                }
                StatusBarUtil.setStatusBarLightMode(getActivity(), StatusBarUtil.setStatusBarLightMode(getActivity()));
                break;
            case 1:
                ImageUtil.loadImage(ivBack, R.mipmap.product_back);
                ImageUtil.loadImage(ivShare, R.mipmap.product_share_back);

                if (mDetailBean == null) {
                    ImageUtil.loadImage(ivCollect, R.mipmap.goods_collect_back);
                } else {
                    int collect = mDetailBean.getCollect();
                    if (collect == 0) {
                        ImageUtil.loadImage(ivCollect, R.mipmap.goods_collect_back);
                    } else {
                        ImageUtil.loadImage(ivCollect, R.mipmap.goods_collect_back_blue);
                    }
                }
                StatusBarUtil.setStatusBarDarkMode(getActivity());
                break;
        }
    }

    /**
     * 初始化Banner
     */
    private void initBanner() {
        // Configures the image banner: each image path is loaded center-cropped, pages turn
        // automatically every 8000 ms, and clicks do nothing.
        mBanner.setBannerStyle(2);
        mBanner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                ImageUtil.loadImage(imageView, (String) path);

            }
        });
        mBanner.setBannerAnimation(Transformer.Default);
        mBanner.isAutoPlay(true);
        mBanner.setDelayTime(8000);
        mBanner.setIndicatorGravity(6);
        mBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
            }
        });

        //宽高都设为屏幕宽度
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) mBanner.getLayoutParams();
        // Both sides are set to the screen width, so the banner is square. The cast requires the
        // banner's parent to be a LinearLayout.
        linearParams.width = ScreenUtil.getScreenWidth(getContext());
        linearParams.height = ScreenUtil.getScreenWidth(getContext());
        mBanner.setLayoutParams(linearParams);
    }

    GoodsTagAdapter2 mTagAdapter;
    AppraiceAdapter2 appraiceAdapter;

    /**
     * Sets up both web views. mWebView gets built-in zoom controls while zooming is turned off, no
     * caching, a wide viewport, JavaScript, DOM storage and multiple-window support; on Lollipop
     * and later, mixed HTTP/HTTPS content is allowed.
     */
    private void initWebview() {

        settings = mWebView.getSettings();
        settings.setBuiltInZoomControls(true);
        settings.setLoadWithOverviewMode(true);
        settings.setAllowFileAccess(true);
        settings.setSupportZoom(false);
        settings.setLoadWithOverviewMode(true);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setUseWideViewPort(true);

        settings.setLoadWithOverviewMode(true);
        settings.setBlockNetworkImage(false);
        settings.setSavePassword(true);
        settings.setSaveFormData(true);
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);        // Local Storage
        settings.setSupportMultipleWindows(true);
        // Android5.0+允许Https和Http混合内容。
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        // URL loading is left to the default WebViewClient behavior.
        mWebView.setWebViewClient(new WebViewClient() {
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // After the page finishes, mWebView is measured again with unspecified specs of
                // size 0, so it reports the full height of its content inside the scroll view.
                int w = View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED);
                int h = View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED);
                //重新测量
                if (mWebView != null) {

                    mWebView.measure(w, h);
                }
            }
        });
        // The parameter view's client mirrors the detail client: when its own page finishes, it
        // measures mWebView again the same way.
        stvArgument.setWebViewClient(new WebViewClient() {
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                int w = View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED);
                int h = View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED);
                //重新测量
                if (mWebView != null) {

                    mWebView.measure(w, h);
                }
            }
        });
    }

    @Override
    public GoodsDetailPresenter2 createPresenter() {
        return new GoodsDetailPresenter2();
    }

    /**
     * 时间戳转换成字符窜
     *
     * @param time
     * @return
     */
    public static String timedate(String time) {
        SimpleDateFormat sdr = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        long lcc = Long.valueOf(time);
        int i = Integer.parseInt(time);
        String times = sdr.format(new Date(i * 1000L));
        return times;

    }

    /**
     * Parses "yyyy-MM-dd HH:mm:ss" text with the CHINA locale and returns its epoch milliseconds
     * as a decimal string. Null or unparsable input throws inside the try, and the caught
     * exception makes the method return null.
     */
    public static String dataOne(String time) {

        SimpleDateFormat sdr = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        Date date;
        String times = null;
        try {
            date = sdr.parse(time);
            long l = date.getTime();
            String stf = String.valueOf(l);
            times = stf;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return times;
    }


    @Override
    public void getNewGoodsDetail(GoodsDetailBean2 bean) {
        initViews(bean);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String df = bean.getEnd_time();
        String tt = dataOne(df);
        long ty = System.currentTimeMillis();
        // The deposit button shows only while end_time lies in the future. A null from dataOne,
        // meaning an unparsable end time, shows the ended block instead.
        if (tt != null && Long.parseLong(tt) > ty) {
            pay_in_advance.setVisibility(View.VISIBLE);
            pay_end_advance.setVisibility(View.GONE);
        } else {
            pay_in_advance.setVisibility(View.GONE);
            pay_end_advance.setVisibility(View.VISIBLE);

        }

        // The dots must exist in the layout. The first dot starts with dot_normal and the others
        // with dot_focused, matching page 0 being current.
        dots = new ArrayList<>();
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

        // Three fragments, one per dot, each given its index, the same Gson JSON of the
        // recommended goods, and 1 as its third argument.
        mFragments = new ArrayList<>();


        for (int i = 0; i < dots.size(); i++) {
            mFragments.add(GoodsDetailFragment.newInstance(i, new Gson().toJson(bean.getRecommend_goods()),1));
        }
        // A new adapter is created for the new fragment list, and the offscreen limit of 3 keeps
        // all three pages alive.
        mPagerAdapter = new MyPagerAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(mPagerAdapter);
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.setCurrentItem(0);

        //设置ViewPager的滑动监听，主要是要更改小圆点的选中状态
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float v, int i1) {

            }

            // The selected page's dot gets dot_normal and every other dot dot_focused, the same
            // scheme set up for page 0 above.
            @Override
            public void onPageSelected(int position) {

                //这个方法在页面被选中时调用
                for (int i = 0; i < dots.size(); i++) {
                    if (i == position) {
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


    }

    @Override
    public void collectProduct(String data) {
        ToastUtil.s("收藏成功");
        mDetailBean.setCollect(1);
        ImageUtil.loadImage(ivCollect, R.mipmap.goods_collect_back_blue);
    }

    @Override
    public void cancelCollectProduct(String data) {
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
    public void addCart(String result) {
        addGoods = 100;
        eventCode = 10000001;
        EventBusUtils.post(eventCode, result);
        ToastUtil.s("添加成功");

        if (cartDia != null) {
            cartDia.dismiss();
        }
        if (cartVipDia != null) {
            cartVipDia.dismiss();
        }

    }

    @Override
    public void addOrder(OrderPreviewBean orderPreviewBean, int currType) {
        if (cartDia != null) {
            cartDia.dismiss();
        }
        if (cartVipDia != null) {
            cartVipDia.dismiss();
        }
        orderPreviewBean.setNeedId(getText1(mDetailBean, currId, 2, currType));
        OrderPreviewActivity.start(getContext(), 1, new Gson().toJson(orderPreviewBean), "", currType, 1);
    }

    @Override
    public void addOrder2(OrderPreviewBean orderPreviewBean, int currType) {
        if (cartDia != null) {
            cartDia.dismiss();
        }
        if (cartVipDia != null) {
            cartVipDia.dismiss();
        }
        orderPreviewBean.setNeedId(getText2(mDetailBean, currId, 2, currType));//为需要id赋值
        OrderPreviewActivity.start(getContext(), 1, new Gson().toJson(orderPreviewBean), "", currType, 1);
    }

    ShareBean mShareBean;

    @Override
    public void getGoodsUrl(ShareBean bean) {
        this.mShareBean = bean;
    }

    @Override
    public void getMessages(List<MessageBean> list) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getRead() == 0) {
                sum++;
            }
        }
    }

    @Override
    public void getGoodsDetail(GoodsDetailBean bean) {

    }

    /**
     * Message codes for mHandler: SDK_PAY_FLAG carries the Alipay payV2 result map posted from the
     * pay thread.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {

                        ToastUtil.s("支付成功");

                        // On success, posts event 12 with no payload and closes the page; any
                        // other status only shows the failure toast.
                        EventBusUtils.post(12, null);

                        finish();
                    } else {
                        ToastUtil.s("支付失败");
                    }
                    break;
                }
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();

                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        ToastUtil.s("Authentication success");
                    } else {
                        // 其他状态值则为授权失败
                        ToastUtil.s("Authentication failed");
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * Copies the server-signed WeChat parameters one by one into a PayReq and sends it through the
     * registered API object. The timestamp is turned into a string because PayReq holds it as
     * text. This method only sends the request; the outcome does not come back through mHandler.
     */
    private void wechatPay(PayResultBean bean2) {
        final IWXAPI msgApi = WXAPIFactory.createWXAPI(this, "wx_app_id_placeholder");
        //将该app注册到微信
        msgApi.registerApp("wx_app_id_placeholder");
        PayReq request = new PayReq();
//appid
        request.appId = bean2.getWxParam().getAppid();
//商户号
        request.partnerId = bean2.getWxParam().getPartnerid();
//交易会话id
        request.prepayId = bean2.getWxParam().getPrepayid();
//扩展字段
        request.packageValue = bean2.getWxParam().getPackageX();
//随机串
        request.nonceStr = bean2.getWxParam().getNoncestr();
//时间戳
        request.timeStamp = bean2.getWxParam().getTimestamp() + "";
//签名
        request.sign = bean2.getWxParam().getSign();
        msgApi.sendReq(request);
    }

    /**
     * Passes the server-built order string to Alipay. payV2 blocks until the user finishes, so it
     * runs on a new thread; its result map is posted to mHandler as SDK_PAY_FLAG and handled on
     * the main thread. The true argument asks the SDK to show its loading indicator.
     */
    private void aLiPay(PayResultBean bean2) {
        final String orderInfo = bean2.getAliParam();  // 订单信息
        if (TextUtils.isEmpty(orderInfo)) {
            ToastUtil.s("支付出错");
        }
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(getActivity());
                Map<String, String> result = alipay.payV2(orderInfo, true);

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        // 在子线程中调用支付

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Payment method picked in the deposit dialog: 1 balance, 2 WeChat, 3 Alipay. It is sent as
     * text with payInAdvance.
     */
    int payType = 1;

    @Override
    public void payInAdvance(PayResultBean result) {
        if (result.getType() == 1) {
            ShopCartActivity.start(getContext());
            dialog2.dismiss();
        } else {
            if (result.getType() == 2) {

                wechatPay(result);
                dialog2.dismiss();
            } else {
                if (result.getType() == 3) {

                    aLiPay(result);
                    dialog2.dismiss();
                }
            }
        }
    }


    /**
     * Renders every part of the page from one bean. It stores the bean first because later steps
     * and all click handlers read mDetailBean.
     */
    private void initViews(GoodsDetailBean2 bean) {
        mDetailBean = bean;
        setBanenr(mDetailBean.getImages());
        // Shows each address whose start_using is 1; when several are flagged, the last one in the
        // list is the one left on screen.
        for (int i = 0; i < bean.getUser_address().size(); i++) {
            if (bean.getUser_address().get(i).getStart_using() == 1) {
                userAddress1.setText(bean.getUser_address().get(i).getAddress() + bean.getUser_address().get(i).getDetailed_address());
            }
        }
        tvTitle.setText(bean.getTitle());
        tvTitle_long.setText(bean.getTitle());
        price = "¥" + bean.getReal_price();
        SpannableString spannableString = new SpannableString(price);
        // The span for "¥" covers index 0 to 1, and the next span covers indexes 1 to 3, cut
        // short to the string's length. A price such as "¥9" gets a one-character second span.
        spannableString.setSpan(new AbsoluteSizeSpan(14, true), 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(18, true), 1, Math.min(3, price.length()), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        tvCurrPrice.setText(spannableString);
        // The original price gets the same two-span pattern at 12 and 14 sp. For "¥128" the "¥" is
        // 12 sp, "12" is 14 sp, and "8" keeps the view's default size.
        price1 = "¥" + bean.getOriginal_price();
        SpannableString spannableString1 = new SpannableString(price1);
        spannableString1.setSpan(new AbsoluteSizeSpan(12, true), 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString1.setSpan(new AbsoluteSizeSpan(14, true), 1, Math.min(3, price1.length()), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        tvPrePrice.setText(spannableString1);
        tvBuyNum.setText("销量：" + bean.getSale_num());
        // A failure in the getter is treated as 0, which hides the countdown.
        int time;
        try {
            time = bean.getActivity_end_time();
        } catch (Exception e) {
            e.printStackTrace();
            time = 0;
        }
        // With no time left, both countdown views are hidden and any running ticker is stopped, so
        // a refreshed bean without a deadline ends the old countdown.
        if (time <= 0) {
            tvTime.setVisibility(View.GONE);
            tvoverTime.setVisibility(View.GONE);
            if (time <= 0 && mTimeDis != null) {
                mTimeDis.dispose();
                mTimeDis = null;
            }
        } else {
            tvTime.setVisibility(View.VISIBLE);
            tvoverTime.setVisibility(View.VISIBLE);
            timeDown(time);
        }
        //限时活动时间判定
        Calendar calendar = Calendar.getInstance();
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DATE);
        // is_time 0 hides the limited-time blocks, sets the free-shipping text, and shows stock
        // together with the deposit amount.
        if (this.mDetailBean.getIs_time() == 0) {
            tvOverTime1223.setVisibility(View.GONE);
            overTime.setVisibility(View.GONE);
            overText.setText("满88元包邮");
            tv_overCan.setVisibility(View.GONE);
            tvCount.setText("库存：" + mDetailBean.getInventory() + "，"+"预购仅需要支付"+mDetailBean.getEarnest()+"元");
        }
        //查看进度区间参数
        pep_num = mDetailBean.getPep_num();
        // The deposit amount uses the full-width yuan sign, unlike the "¥" used in the price
        // spans.
        tv_money.setText("￥" + mDetailBean.getEarnest());
        // Tier views are filled only when the rule list has exactly three entries. Each threshold
        // pep_num and each price must parse as a number, or parseInt and parseDouble throw.
        if (mDetailBean.getRule().size() == 3) {
            int number1 = Integer.parseInt(mDetailBean.getRule().get(0).getPep_num());
            int number2 = Integer.parseInt(mDetailBean.getRule().get(1).getPep_num());
            int number3 = Integer.parseInt(mDetailBean.getRule().get(2).getPep_num());
            tv_price1.setText("￥" + mDetailBean.getRule().get(0).getPrice());
            tv_price2.setText("￥" + mDetailBean.getRule().get(1).getPrice());
            tv_price3.setText("￥" + mDetailBean.getRule().get(2).getPrice());
            tv_number1.setText(number1 + "人");
            tv_number2.setText(number2 + "人");
            tv_number3.setText(number3 + "人");
            tv_pep_num.setText(pep_num + "人");

            // Weights are shares of the summed thresholds. For thresholds 10, 20 and 30 the sum is
            // 60 and the weights are 10/60, 10/60 and 10/60. Each LayoutParams object is set on
            // three views, one per row of segments.
            float linear = number1 + number2 + number3;
            LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(0,
                    LinearLayout.LayoutParams.MATCH_PARENT, number1 / linear);
            LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams(0,
                    LinearLayout.LayoutParams.MATCH_PARENT, (number2 - number1) / linear);
            LinearLayout.LayoutParams lp3 = new LinearLayout.LayoutParams(0,
                    LinearLayout.LayoutParams.MATCH_PARENT, (number3 - number2) / linear);
            ll_weight1.setLayoutParams(lp1);
            ll_weight2.setLayoutParams(lp2);
            ll_weight3.setLayoutParams(lp3);
            ll_weight4.setLayoutParams(lp1);
            ll_weight5.setLayoutParams(lp2);
            ll_weight6.setLayoutParams(lp3);
            ll_weight7.setLayoutParams(lp1);
            ll_weight8.setLayoutParams(lp2);
            ll_weight9.setLayoutParams(lp3);
            // Picks the highest tier reached. With thresholds 10, 20 and 30 and pep_num 25, the
            // second branch checks two icons and takes rule[1]'s price. With pep_num 5 no icon is
            // checked and presentPrice keeps its earlier value. The progress bar gets the raw
            // pep_num in every case.
            if (pep_num >= number1 && pep_num < number2) {
                iv1.setImageResource(R.drawable.gouxuan);
                iv2.setImageResource(R.drawable.weigouxuan);
                iv3.setImageResource(R.drawable.weigouxuan);
                progressBar1.setProgress(pep_num);
                presentPrice = Double.parseDouble(mDetailBean.getRule().get(0).getPrice());
            } else if (number2 <= pep_num && pep_num < number3) {
                iv1.setImageResource(R.drawable.gouxuan);
                iv2.setImageResource(R.drawable.gouxuan);
                iv3.setImageResource(R.drawable.weigouxuan);
                progressBar1.setProgress(pep_num);
                presentPrice = Double.parseDouble(mDetailBean.getRule().get(1).getPrice());
            } else if (pep_num >= number3) {
                iv1.setImageResource(R.drawable.gouxuan);
                iv2.setImageResource(R.drawable.gouxuan);
                iv3.setImageResource(R.drawable.gouxuan);
                progressBar1.setProgress(pep_num);
                presentPrice = Double.parseDouble(mDetailBean.getRule().get(2).getPrice());
            } else {
                iv1.setImageResource(R.drawable.weigouxuan);
                iv2.setImageResource(R.drawable.weigouxuan);
                iv3.setImageResource(R.drawable.weigouxuan);
                progressBar1.setProgress(pep_num);
            }
        }

        // Final-payment deadline shown as received, followed by the word for "ends".
        String balancePaymentEndTime = mDetailBean.getFinal_time();
        balance_payment_end_time.setText(balancePaymentEndTime + "结束");

        final UserInfoBean userInfo = SPManager.getUserInfo();


        List<GoodsDetailBean2.SpecificationListBean> specification_list = mDetailBean.getSpecification_list();

        // Defaults currId to the first spec's price id, so getText1 and getText2 find a match even
        // if the dialog has not reported a choice yet.
        if (specification_list != null && specification_list.size() > 0) {
            currId = specification_list.get(0).getGoods_attribute_value_price_id() + "";
        }

        List<String> list = mDetailBean.getActivity_array();
        if (list != null && list.size() > 0) {
            mActivityStr = list.get(0);
        }

        mTagAdapter.setNewData(mDetailBean.getLabel_array());

        //商品评价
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
        // Only the background changes here; the deposit click handler separately ignores taps
        // while inventory is 0 or less.
        if (mDetailBean.getInventory() <= 0) {//无库存时更换按钮背景
            pay_in_advance.setBackgroundResource(R.drawable.bg_btn4);
        }

        // Loads the detail and parameter pages into their web views, then sets the collect icon
        // from the bean, treating any collect value other than 0 as collected.
        mWebView.loadUrl(mDetailBean.getDetails_url());
        stvArgument.loadUrl(mDetailBean.getGoods_parameter_url());
        ImageUtil.loadImage(ivCollect, mDetailBean.getCollect() == 0 ? R.mipmap.good_detail_collect_back : R.mipmap.goods_collect_back_blue);

    }

    /**
     * Shows the remaining time at once and keeps one ticker. tempInt holds the seconds left and is
     * shared, so a later call while a ticker runs only resets tempInt, and the running ticker goes
     * on counting from the new value.
     */
    private void timeDown(int time) {
        if (time <= 0 && mTimeDis != null) {
            mTimeDis.dispose();
            mTimeDis = null;
        }
        String mStop = "距结束 ";
        tvTime.setText(mStop + getTime(time));
        tempInt = time;
        if (mTimeDis == null) {//已有计时时不再重复订阅
            // Emits once per second on RxJava's computation scheduler; observeOn moves each tick
            // to the main thread so the text view can be updated.
            Observable.interval(1, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new RxCallback<Long>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            // Keeping the disposable here lets initViews, a later timeDown call
                            // and onDestroy stop the ticker.
                            mTimeDis = d;
                        }

                        @Override
                        public void onSuccess(@Nullable Long data) {
                            // Each tick takes one second off. Starting from 3, the ticks show 2, 1
                            // and 0; the fourth tick reaches -1, shows "00:00:00", stops the
                            // ticker and asks for a refresh.
                            tempInt--;
                            tvTime.setText(mStop + getTime(tempInt));
                            if (tempInt < 0) {
                                mTimeDis.dispose();
                                onRefresh();
                            }
                        }
                    });
        }
    }

    int tempInt;

    /**
     * 传入总的秒 获取 01:39:28
     *
     * @param sumTime
     * @return
     */
    public static String getTime(int sumTime) {
        if (sumTime <= 0) {
            return "00:00:00";
        }
        int minute = sumTime / 60;

        String timeStr;
        if (minute < 60) {
            int second = sumTime % 60;
            timeStr = unitFormat(minute) + ":" + unitFormat(second);
        } else {
            int hour = sumTime / 3600;
            if (hour < 24) {
                int minute2 = sumTime % 3600 / 60;
                int second = sumTime - hour * 3600 - minute2 * 60;
                timeStr = unitFormat(hour) + ":" + unitFormat(minute2) + ":" + unitFormat(second);
            } else {
                int day = sumTime / 86400;
                int hour2 = sumTime % 86400 / 3600;
                int minute2 = sumTime % 86400 % 3600 / 60;
                int second = sumTime % 86400 % 3600 % 60;
                timeStr = unitFormat(day) + "天" + unitFormat(hour2) + ":" + unitFormat(minute2) + ":" + unitFormat(second);
            }
        }
        return timeStr;
    }

    /**
     * Pads 0 to 9 with one leading zero; negative values and values of 10 or more are returned
     * unchanged, so 7 becomes "07" and -3 stays "-3".
     */
    public static String unitFormat(int i) {
        String retStr;
        if (i >= 0 && i < 10) {
            retStr = "0" + i;
        } else {
            retStr = "" + i;
        }
        return retStr;
    }

    /**
     * Returns today's date moved by distanceDay days, as month and day in the "M月d日" pattern. The
     * lenient Calendar rolls past a month's end, so adding 1 to the 31st gives the 1st of the next
     * month, and negative values move back.
     */
    public static String getOldDate(int distanceDay) {
        SimpleDateFormat dft = new SimpleDateFormat("M月d日");
        Date beginDate = new Date();
        Calendar date = Calendar.getInstance();
        date.setTime(beginDate);
        date.set(Calendar.DATE, date.get(Calendar.DATE) + distanceDay);
        Date endDate = null;
        try {
            endDate = dft.parse(dft.format(date.getTime()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        String year = dft.format(endDate);
        return year;
    }

    /**
     * 根据相差的毫秒数，返回相差的天、小时、分钟、秒数
     *
     * @param millisecond 相差的时间 单位毫秒
     * @return 返回以格式返回相差时间
     */
    public static String formatDuring(long millisecond) {
        long days = millisecond / (1000 * 60 * 60 * 24);
        long hours = (millisecond % (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
        long minutes = (millisecond % (1000 * 60 * 60)) / (1000 * 60);
        long seconds = (millisecond % (1000 * 60)) / 1000;
        return days + " days " + hours + " hours " + minutes + " minutes " + seconds + " seconds ";
    }

    /**
     * 获取时间差
     *
     * @param start
     * @param end
     * @return
     */
    public static String formatDuring(Date start, Date end) {
        long diff = end.getTime() - start.getTime();// 这样得到的差值是毫秒级别
        return formatDuring(diff);
    }

    /**
     * Stores the image list and restarts the banner with it; it is called again each time
     * initViews runs.
     */
    private void setBanenr(List<String> list) {
        this.mBannerDatas = list;
        mBanner.setImages(list);
        mBanner.start();
    }

    List<String> mBannerDatas = new ArrayList<>();
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    /**
     * Formats with exactly two decimals using DecimalFormat's default half-even rounding. Values
     * below 1 lose the leading zero, so 0.5 becomes ".50", which Double.parseDouble still reads
     * back.
     */
    public static String formatDouble4(double d) {
        DecimalFormat df = new DecimalFormat("#.00");
        return df.format(d);
    }


    DialogPlus cartDia;
    DialogPlus cartVipDia;
    PopWinShare popWinShare;
    private View vBalance;
    private View vWechat;
    private View vAlipay;

    /**
     * Opens the standard spec dialog and handles its four-argument callbacks: add to cart, deposit
     * payment, full purchase and quantity-field hand-over. Nothing opens when no bean has loaded.
     * The three-argument callbacks belong to the VIP dialog and are empty here.
     */
    private void getTypeData(int type1, int currType2, int currType) {
        if (mDetailBean != null) {
            cartDia = DiaLogUtils.showProductTypeSelectDialog2(getActivity(), type1, currType2, currType, mDetailBean, new DiaLogUtils.OnGoodsTypeSelectListener() {
                @Override
                public void OnGoodsTypeSelect(DialogPlus dialog, int type, String num, String buyNum) {
                    // num is the chosen spec's price id; saving it in currId lets addOrder later
                    // find the same spec through getText1.
                    currId = num;
                    // Type 1 adds to the cart with flag "0". The warehouse id comes from the first
                    // spec, so the spec list must not be empty. Any other type opens the deposit
                    // payment dialog.
                    if (type == 1) {
                        getPresenter().addCart(mDetailBean.getGoods_id() + "", TextUtils.isEmpty(num) ? "" : num, buyNum, "", "0", "", mDetailBean.getSpecification_list().get(0).getGoods_warehouse_id());
                    } else {
                        if (mDetailBean != null) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                             // A new dialog is built for each selection, and dialog2 is pointed at
                             // it so that payInAdvance can dismiss it.
                             dialog2 = builder.create();
                            View view = View.inflate(getContext(), R.layout.dialog_imprest,null);
                            dialog2.setView(view,20,50,20,50);
                            ImageView ivCLose = view.findViewById(R.id.ivClose);
                            final TextView tv_payment=view.findViewById(R.id.tv_payment);
                            TextView tv_money=view.findViewById(R.id.tv_money);
                            // Total deposit is the count times the earnest rounded to two
                            // decimals. buyNum 3 with earnest "10" gives 3 × 10.0, shown as
                            // "30.0". Both strings must be numeric, or parsing throws.
                            tv_money.setText(""+(Integer.parseInt(buyNum)* Double.parseDouble(formatDouble4(Double.parseDouble(mDetailBean.getEarnest())))));
                            vBalance = view.findViewById(R.id.vBalance);
                            vWechat = view.findViewById(R.id.vWechat);
                            vAlipay = view.findViewById(R.id.vAlipay);
                            LinearLayout llBalance = (LinearLayout) view.findViewById(R.id.llBalance);
                            LinearLayout llAlipay = (LinearLayout) view.findViewById(R.id.llAlipay);
                            LinearLayout llWechat = (LinearLayout) view.findViewById(R.id.llWechat);
                            // The balance row starts selected.
                            vBalance.setSelected(true);

                            // Each payment row selects its own indicator, clears the other two,
                            // and stores its code in payType.
                            llBalance.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    vBalance.setSelected(true);
                                    vWechat.setSelected(false);
                                    vAlipay.setSelected(false);
                                    payType = 1;
                                }
                            });

                            llWechat.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    vBalance.setSelected(false);
                                    vWechat.setSelected(true);
                                    vAlipay.setSelected(false);
                                    payType = 2;
                                }
                            });
                            llAlipay.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    vBalance.setSelected(false);
                                    vWechat.setSelected(false);
                                    vAlipay.setSelected(true);
                                    payType = 3;
                                }
                            });
                            ivCLose.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    dialog2.dismiss();
                                }
                            });

                            // Changes the button text to "paying" and sends the advance payment
                            // with user_id, the goods id, ID, the count and payType as text; the
                            // reply arrives in payInAdvance.
                            tv_payment.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    tv_payment.setText("支付中...");
                                    getPresenter().payInAdvance(user_id, mDetailBean.getGoods_id(), ID, Integer.parseInt(buyNum),payType+"");
                                }
                            });
                            dialog2.show();
                        }
                    }
                }

                @Override
                public void OnoverTimeAddCart(DialogPlus dialog, int position, String add, String buyNum) {
                    if (mDetailBean.getUser_address().size() > 0) {
                        getPresenter().addCart(mDetailBean.getGoods_id() + "", TextUtils.isEmpty(add) ? "" : add, buyNum, "", "1", "", mDetailBean.getSpecification_list().get(0).getGoods_warehouse_id());
                    }

                }

                @Override
                public void OnOverTimeBuy(DialogPlus dialog, int type, String num, String buyNum) {
                    currId = num;
                    if (mDetailBean != null) {
                        getPresenter().addOrder(mDetailBean.getGoods_id() + "", buyNum, getText1(mDetailBean, currId, 2, currType2), "", currType2);
                    }
                }

                @Override
                public void returnET(DialogPlus dialog, EditText num) {
                    mEtCount = num;
                }

                @Override
                public void OnGoodsTypeSelect(DialogPlus dialog, int type, String netText) {

                }

                @Override
                public void OnOverTimeBuy(DialogPlus dialog, int type, String netText) {

                }

                @Override
                public void OnoverTimeAddCart(DialogPlus dialog, int position, String netText) {

                }

                @Override
                public void returnAdapter(DialogPlus dialog, TypeVipSelectAdapter mAdapter) {

                }
            });
            cartDia.show();
        }
    }

    TypeVipSelectAdapter mVipAdapter;

    /**
     * Opens the VIP spec dialog, whose selections arrive as a text list through the three-argument
     * callbacks; its four-argument callbacks are empty here. "[]", an empty list, stops each
     * action with a "please select a product" toast.
     */
    private void getVipTypeData(int type1, int currType2, int currType) {
        if (mDetailBean != null) {
            cartVipDia = DiaLogUtils.showProductVipTypeSelectDialog2(getActivity(), type1, currType2, currType, mDetailBean, new DiaLogUtils.OnGoodsTypeSelectListener() {
                @Override
                public void OnGoodsTypeSelect(DialogPlus dialog, int type, String num, String buyNum) {

                }

                @Override
                public void OnoverTimeAddCart(DialogPlus dialog, int position, String add, String buyNum) {

                }

                @Override
                public void OnOverTimeBuy(DialogPlus dialog, int type, String num, String buyNum) {

                }

                @Override
                public void returnET(DialogPlus dialog, EditText num) {

                }

                @Override
                public void OnGoodsTypeSelect(DialogPlus dialog, int type, String netText) {
                    if ("[]".equals(netText)) {
                        ToastUtil.s("请选择商品");
                        return;
                    }
                    // Type 1 sends the selection as the fourth addCart argument with flag "0";
                    // other types create an order through addOrder2, with needId built by
                    // getText2.
                    if (type == 1) {
                        getPresenter().addCart(mDetailBean.getGoods_id() + "", "", "", netText, "0", "", mDetailBean.getSpecification_list().get(0).getGoods_warehouse_id());
                    } else {
                        if (mDetailBean != null) {
                            getPresenter().addOrder2(mDetailBean.getGoods_id() + "", "", getText2(mDetailBean, currId, 2, currType2), "", netText, currType2);
                        }
                    }
                }

                @Override
                public void OnoverTimeAddCart(DialogPlus dialog, int position, String netText) {
                    if ("[]".equals(netText)) {
                        ToastUtil.s("请选择商品");
                        return;
                    }
                    // Same cart request as type 1 above, but with flag "1".
                    getPresenter().addCart(mDetailBean.getGoods_id() + "", "", "", netText, "1", "", mDetailBean.getSpecification_list().get(0).getGoods_warehouse_id());
                }

                @Override
                public void OnOverTimeBuy(DialogPlus dialog, int type, String netText) {
                    if ("[]".equals(netText)) {
                        ToastUtil.s("请选择商品");
                        return;
                    }
                    if (mDetailBean != null) {
                        getPresenter().addOrder2(mDetailBean.getGoods_id() + "", "", getText2(mDetailBean, currId, 2, currType2), "", netText, currType2);
                    }
                }

                @Override
                public void returnAdapter(DialogPlus dialog, TypeVipSelectAdapter mAdapter) {
                    // Keeps the dialog's adapter so the keyboard-hide listener can call
                    // getmAdapter2 on it.
                    mVipAdapter = mAdapter;
                }
            });
            cartVipDia.show();
        }
    }

    /**
     * Finds the spec whose price id, as text, equals currId, searching specification_list1 when
     * currType is 1 and specification_list otherwise. Mode 0 returns its name, 1 its attribute
     * value ids, 2 its price id, and any other mode its score. With no match it returns "". For
     * example currId "15" in mode 2 returns "15" when a spec with price id 15 exists.
     */
    private static String getText1(GoodsDetailBean2 detail, String currId, int AddOrBuy, int currType) {
        List<GoodsDetailBean2.SpecificationListBean> list = new ArrayList<>();
        list = currType == 1 ? detail.getSpecification_list1() : detail.getSpecification_list();
        for (int i = 0; i < list.size(); i++) {
            GoodsDetailBean2.SpecificationListBean model = list.get(i);
            if (currId.equals(model.getGoods_attribute_value_price_id() + "")) {
                String needId = "";
                needId = AddOrBuy == 0 ? model.getSpecification_name() : AddOrBuy == 1 ? model.getGoods_attribute_value_ids() : AddOrBuy == 2 ? model.getGoods_attribute_value_price_id() + "" : model.getScore() + "";
                return needId;
            }
        }
        return "";
    }

    /**
     * Same lookup as getText1, but mode 2 returns "0" for a matching spec instead of its price id.
     */
    private static String getText2(GoodsDetailBean2 detail, String currId, int AddOrBuy, int currType) {
        List<GoodsDetailBean2.SpecificationListBean> list = new ArrayList<>();
        list = currType == 1 ? detail.getSpecification_list1() : detail.getSpecification_list();
        for (int i = 0; i < list.size(); i++) {
            GoodsDetailBean2.SpecificationListBean model = list.get(i);
            if (currId.equals(model.getGoods_attribute_value_price_id() + "")) {
                String needId = "";
                needId = AddOrBuy == 0 ? model.getSpecification_name() : AddOrBuy == 1 ? model.getGoods_attribute_value_ids() : AddOrBuy == 2 ? "0" : model.getScore() + "";
                return needId;
            }
        }
        return "";
    }


    /**
     * Price id of the spec last chosen in a dialog, seeded by initViews from the first spec.
     */
    String currId = "";

    /**
     * Dispatches every bound click. Cart, chat, collect, search and full-payment actions first
     * send a guest to LoginActivity; deposit and full payment also return early when stock is 0 or
     * less.
     */
    @OnClick({R.id.ivBack, R.id.ivShare, R.id.ivCollect, R.id.tvTitle, R.id.tvTitle_long, R.id.tvService, R.id.tvCart, 2131231234, R.id.pay_in_advance, R.id.tvOverTime1223, R.id.stvAppraise, R.id.userAddress, R.id.tvSearchHint, R.id.goods_detail_menu})
    public void onClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.userAddress:
                SelectAddressActivity.start(getContext(), "");
                break;
            case R.id.ivShare:

                // Sharing waits for the share data from getGoodsUrl; dialog positions 0 to 3 map
                // to openShare types 1 to 4, and the dialog closes after any choice.
                if (mShareBean != null) {
                    DiaLogUtils.showShareDialog(getActivity(), new DiaLogUtils.OnShareSelectListener() {
                        @Override
                        public void OnShareSelect(DialogPlus dialog, int position) {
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
            case R.id.ivCollect:

                if (!OtherUtils.isLogined()) {
                    LoginActivity.start(getContext(), true);
                    return;
                }
                // Collect 0 sends a collect request and 1 a cancel request; the replies update the
                // bean and the icon. Other values send nothing.
                if (mDetailBean != null) {
                    int collect = mDetailBean.getCollect();
                    if (collect == 0) {
                        getPresenter().collectProduct(mDetailBean.getGoods_id() + "");
                    } else if (collect == 1) {
                        getPresenter().cancelCollectProduct(mDetailBean.getGoods_id() + "");
                    }
                }
                break;
            case R.id.tvTitle:
                // flag tracks which title view is shown; tapping either one swaps them.
                if (flag) {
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
                }
                break;
            case R.id.tvService:
                if (!OtherUtils.isLogined()) {
                    LoginActivity.start(getContext(), true);
                    return;
                }
                // Logs the stored user into the chat client. On success it loads the groups and
                // conversations and opens ChatActivity with the "kefu" peer; a login error leaves
                // the page as it is.
                UserInfoBean userInfoBean = SPManager.getUserInfo();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        EMClient.getInstance().login(userInfoBean.getUser_id(), "chat_password_placeholder", new EMCallBack() {//回调
                            @Override
                            public void onSuccess() {
                                EMClient.getInstance().groupManager().loadAllGroups();
                                EMClient.getInstance().chatManager().loadAllConversations();
                                Intent intent = new Intent(getActivity(), ChatActivity.class);
                                intent.putExtra("userId", "kefu");
                                startActivity(intent);

                            }

                            @Override
                            public void onProgress(int progress, String status) {

                            }

                            @Override
                            public void onError(int code, String error) {

                            }
                        });
                    }
                });
                break;
            case R.id.tvCart:
                if (!OtherUtils.isLogined()) {
                    LoginActivity.start(getContext(), true);
                    return;
                }
                ShopCartActivity.start(getContext());
                break;
            case R.id.pay_in_advance:
                // Deposit purchase opens the standard dialog with the arguments 2, 0, 0; nothing
                // happens while the bean is missing or out of stock.
                if (mDetailBean == null || mDetailBean.getInventory() <= 0) {
                    return;
                }
                if (mDetailBean != null) {
                    getTypeData(2, 0, 0);//定金
                }
                break;
            case R.id.stvAppraise:
                if (mDetailBean != null) {
                    AppraiceListActivity.start(getContext(), mDetailBean.getGoods_id() + "");
                }
                break;
            case R.id.tvOverTime1223:
                // Full purchase also requires putaway to parse to a value other than 0 and the
                // user to be logged in. Goods of type "2" open the VIP dialog and all others the
                // standard one, both with the arguments 1, 1, 1.
                if (mDetailBean == null || mDetailBean.getInventory() <= 0) {
                    return;
                } else {
                    if (Integer.valueOf(mDetailBean.getPutaway()) == 0) {
                        return;
                    }
                }
                if (!OtherUtils.isLogined()) {
                    LoginActivity.start(getContext(), true);
                    return;
                }
                if (mDetailBean != null) {
                    if ("2".equals(mDetailBean.getType())) {
                        getVipTypeData(1, 1, 1);//全款
                    } else {
                        getTypeData(1, 1, 1);//全款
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
            case R.id.goods_detail_menu:
                // The menu popup is built once, 160 by 230 dp converted to pixels, with the unread
                // count current at that moment; later changes to sum do not reach an existing
                // popup.
                if (popWinShare == null) {
                    GoodsDetailActivity2.OnClickLintener clickLintener = new GoodsDetailActivity2.OnClickLintener();
                    popWinShare = new PopWinShare(this, clickLintener, DisplayUtil.dip2px(this, 160),
                            DisplayUtil.dip2px(this, 230), sum);
                    popWinShare.getContentView().setOnFocusChangeListener(new View.OnFocusChangeListener() {
                        @Override
                        public void onFocusChange(View view, boolean b) {
                            //失去焦点时关闭弹窗
                            if (!b) {
                                popWinShare.dismiss();
                            }
                        }
                    });
                }
                //获得焦点
                popWinShare.setFocusable(true);
                popWinShare.showAsDropDown(goods_detail_menu, 0, 0);
                //刷新状态
                popWinShare.update();
                break;
        }
    }

    /**
     * Reads mFragments each time it is asked, so it serves the list that getNewGoodsDetail last
     * built.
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


    /**
     * Shares the goods link with its title, description and a bundled thumbnail. Type 1 targets
     * WeChat Moments, 2 WeChat chat, 3 QQ and 4 Sina Weibo; this activity receives the share
     * callbacks.
     */
    public void openShare(ShareBean data, int type) {
        if (data == null) {
            return;
        }
        UMWeb web = new UMWeb(data.getUrl());
        web.setTitle(data.getTitle());
        web.setThumb(new UMImage(getContext(), R.mipmap.share_image));//缩略图
        web.setDescription(data.getDescribe());
        SHARE_MEDIA media = null;
        switch (type) {
            case 1:
                media = SHARE_MEDIA.WEIXIN_CIRCLE;
                break;
            case 2:
                media = SHARE_MEDIA.WEIXIN;
                break;
            case 3:
                media = SHARE_MEDIA.QQ;
                break;

            case 4:
                media = SHARE_MEDIA.SINA;
                break;
        }
        new ShareAction(getActivity())
                .setPlatform(media)
                .withMedia(web)
                .setCallback(this)
                .share();

    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {

    }

    /**
     * Only a successful share gives feedback; the start, error and cancel callbacks are empty.
     */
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
        if (userInfoBean!=null) {
            if (Integer.valueOf(userInfoBean.getIs_member()) == 1) {
                if (type == 1) {
                    getPresenter().getNewGoodsDetail(user_id, Integer.parseInt(mGoodId),ID);
                } else {
                    getPresenter().getGoodsDetail1(mGoodId);
                }

            }
        }

        //商品地址
        if (userInfoBean != null) {
            getPresenter().getGoodsUrl();
        }
    }

    boolean flag = true;

    @Override
    protected void onResume() {
        super.onResume();
        onRefresh();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
        if (mTimeDis != null) {
            mTimeDis.dispose();
            mTimeDis = null;
        }

    }

    @Override
    public void showVipDialog() {
        if (SPManager.getUserInfo() == null) {
            //未登录时展示登录注册弹窗
            MyDialogLoginRegistFragment dialogFragment = new MyDialogLoginRegistFragment(this);
            dialogFragment.show(getSupportFragmentManager(), "FirstDialog");
        } else {
            //否则展示开通会员弹窗
            MyDialogBecomeVipFragment twoDialogFragment = new MyDialogBecomeVipFragment(this);
            twoDialogFragment.show(getSupportFragmentManager(), "TowDialog");
        }
    }

    @Override
    public void onEventBus(EventBusBean event) {
        // The base class handles the event first; only codes 6, 27 and 28 are acted on here.
        super.onEventBus(event);
        switch (event.getCode()) {
            // Code 6 reloads data and, when a bean has loaded, re-renders with it before the
            // reload returns. Codes 27 and 28 open the cart and close this page.
            case 6:
                loadData();
                if (mDetailBean != null) {
                    initViews(mDetailBean);
                }
                break;
            case 27:
                ShopCartActivity.start(getContext());
                finish();
                break;
            case 28:
                ShopCartActivity.start(getContext());
                finish();
                break;
        }


    }

    /**
     * The back key's release closes the page directly and returns false.
     */
    public boolean onKeyUp(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {


            finish();

            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    boolean isFirst = true;

    /**
     * Listener for the menu popup items: home and "my" open MainActivity with tabs "1" and "4",
     * the cart requires login, the message item opens a web page, and footprint opens the history
     * screen. Its DialogPlus onClick does nothing.
     */
    class OnClickLintener implements OnClickListener, View.OnClickListener {

        @Override
        public void onClick(DialogPlus dialog, View view) {
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.go_home:
                    MainActivity.start(GoodsDetailActivity2.this,true,"1");
                    break;
                case R.id.go_my:
                    MainActivity.start(GoodsDetailActivity2.this,true,"4");
                    break;
                case R.id.go_shopping_cart:

                    if (!OtherUtils.isLogined()) {
                        LoginActivity.start(getContext(), true);
                        return;
                    }
                    ShopCartActivity.start(getContext());


                    break;

                case R.id.go_message:

                    WebViewWithUrlActivity2.start(getContext(), "http://v1.m.shop.example/message", 14);

                    break;
                case R.id.go_footprint:
                    MyHistoryActivity.start(GoodsDetailActivity2.this);

                    break;
            }
        }
    }
}
