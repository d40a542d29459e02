/*
 * Shows the details of one return or refund record. The activity is opened through start() with a
 * record id and an after-sale type, and initialize() asks the presenter for the record. The
 * presenter answers through getRefundDetail(), which keeps the bean in mBean and lays out the
 * screen according to the record's state and type. An event with code 21, which addPostData()
 * posts, makes onEventBus() fetch the record again. Taps on the goods total, the customer-service
 * button or the three thumbnails all read the stored mBean.
 */
package com.rj.xcqp.ui.activity;

import android.content.Context;
import android.content.Intent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.hyphenate.EMCallBack;
import com.hyphenate.EMError;
import com.hyphenate.chat.EMClient;
import com.mirkowu.basetoolbar.BaseToolbar;
import com.mirkowu.statusbarutil.StatusBarUtil;
import com.orhanobut.dialogplus.DialogPlus;
import com.rj.xcqp.R;
import com.rj.xcqp.adapter.BackAndSaleDetailAdapter;
import com.rj.xcqp.base.EventBusBean;
import com.rj.xcqp.base.ToolbarActivity;
import com.rj.xcqp.bean.BackAndSaleDetailBean;
import com.rj.xcqp.bean.RefundBean;
import com.rj.xcqp.bean.UserInfoBean;
import com.rj.xcqp.chat.ChatActivity;
import com.rj.xcqp.ui.contract.BackAndSaleDetailContract;
import com.rj.xcqp.ui.presenter.BackAndSaleDetailPresenter;
import com.rj.xcqp.utils.DiaLogUtils;
import com.rj.xcqp.utils.EventBusUtils;
import com.rj.xcqp.utils.ImageUtil;
import com.rj.xcqp.utils.LogUtils;
import com.rj.xcqp.utils.RefundDiaLog;
import com.rj.xcqp.utils.SPManager;
import com.softgarden.baselibrary.utils.ContextUtil;
import com.softgarden.baselibrary.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

//退货退款详情
public class BackAndSaleDetailActivity extends ToolbarActivity<BackAndSaleDetailPresenter> implements BackAndSaleDetailContract.Display {

    /**
     * Root layout; initialize() adds the status bar height to it as padding so the content starts
     * below the status bar.
     */
    @BindView(R.id.mRootView)
    LinearLayout mRootView;
    @BindView(R.id.refund_payno)
    TextView refund_payno;
    @BindView(R.id.refund_create)
    TextView refund_create;
    @BindView(R.id.refund_time2)
    TextView refund_time2;
    @BindView(R.id.refund_sum)
    TextView refund_sum;
    @BindView(R.id.refund_reason)
    TextView refund_reason;
    @BindView(R.id.etContent)
    AppCompatEditText etContent;
    @BindView(R.id.refund_freight)
    TextView refund_freight;
    @BindView(R.id.refund_Money)
    TextView refund_Money;
    @BindView(R.id.etPostNum)
    AppCompatEditText etPostNum;
    @BindView(R.id.refund_sumMoney)
    TextView refund_sumMoney;
    @BindView(R.id.refund_create2)
    TextView refund_create2;
    @BindView(R.id.refund_payno2)
    TextView refund_payno2;
    @BindView(R.id.refund_sum_goods)
    TextView refund_sum_goods;
    @BindView(R.id.mRefundView)
    RecyclerView mRefundView;
    @BindView(R.id.total)
    LinearLayout total;
    @BindView(R.id.refund_detail)
    LinearLayout refund_detail;
    @BindView(R.id.refund_detail1)
    LinearLayout refund_detail1;
    @BindView(R.id.refuse)
    LinearLayout refuse;

    /**
     * Record id from the "id" extra. It is kept so that onEventBus() can request the same record
     * again.
     */
    String mId;
    @BindView(R.id.refund_detail2)
    LinearLayout refund_detail2;
    /**
     * After-sale type from the intent extra, kept as a string. initViews() parses it with
     * Integer.valueOf, so it must be numeric; a null or non-numeric value throws there.
     */
    String getAfter_sale_type;
    @BindView(R.id.lllImages)
    LinearLayout lllImages;
    @BindView(R.id.llImages)
    LinearLayout llImages;
    @BindView(R.id.refund_state)
    TextView refund_state;
    @BindView(R.id.baojin)
    LinearLayout baojin;
    @BindView(R.id.kuaidi32323)
    LinearLayout kuaidi32323;
    /**
     * Last loaded record. onClick() reads it without a null check, so clicks depend on
     * getRefundDetail() having run first.
     */
    BackAndSaleDetailBean mBean;
    /**
     * Starts empty. getPostDatas() treats an empty list as not yet loaded and asks the presenter;
     * otherwise it reuses the cached list.
     */
    List<String> postDatas = new ArrayList<>();
    @BindView(R.id.ivImage1)
    ImageView ivImage1;
    @BindView(R.id.ivImage2)
    ImageView ivImage2;
    @BindView(R.id.ivImage3)
    ImageView ivImage3;
    @BindView(R.id.refund_time_title)
    TextView refund_time_title;
    @BindView(R.id.refund_date)
    AppCompatEditText refund_date;
    @BindView(R.id.refund_create1)
    LinearLayout refund_create1;
    @BindView(R.id.kongge)
    View kongge;
    @BindView(R.id.talk_service)
    LinearLayout talk_service;
    @BindView(R.id.kuaidi3232)
    LinearLayout kuaidi3232;

    /**
     * Both values travel as string extras. initialize() reads them back under the same keys, so
     * those keys must match.
     */
    public static void start(Context context, String id, String getAfter_sale_type) {
        Intent intent = new Intent(context, BackAndSaleDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("getAfter_sale_type", getAfter_sale_type);
        context.startActivity(intent);
    }


    @Nullable
    @Override
    protected BaseToolbar.Builder setToolbar(@NonNull BaseToolbar.Builder builder) {
        return builder.setTitle("退货/退款订单详情")
                .setBottomDivider(ContextUtil.getColor(R.color.viewLine), 1);
    }

    /**
     * The extras are read before the request because the presenter call needs both mId and the
     * type.
     */
    @Override
    protected void initialize() {
        StatusBarUtil.setStatusBarPadding(this.getContext(), mRootView);
        mId = getIntent().getStringExtra("id");
        getAfter_sale_type = getIntent().getStringExtra("getAfter_sale_type");
        getPresenter().getRefundDetail(mId, getAfter_sale_type);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_refund_detail;
    }

    @Override
    public BackAndSaleDetailPresenter createPresenter() {
        return new BackAndSaleDetailPresenter();
    }

    /**
     * Presenter callback. Each call stores the bean and rebuilds every view, so a reload after
     * event 21 replaces the whole screen state.
     */
    @Override
    public void getRefundDetail(BackAndSaleDetailBean mBean) {
        this.mBean = mBean;
        initViews(mBean);
    }

    /**
     * Caches the list, so later calls to getPostDatas() open the dialog without another request.
     */
    @Override
    public void getPostData(List<String> postDatas) {
        this.postDatas = postDatas;
        showPostDialog(this.postDatas);
    }

    /**
     * Posting code 21 reaches this activity's own onEventBus(), which reloads the record so the
     * screen shows the new data.
     */
    @Override
    public void addPostData(String message) {
        ToastUtil.s("提交成功");
        EventBusUtils.post(21, null);
    }

    /**
     * Fills the screen from the bean in a fixed order: header fields, the state 7 block, the
     * amounts, the courier or pickup section by type, read-only fields, the state-dependent
     * panels, the goods list and finally the images. The type extra is read again from the intent
     * here rather than taken from the field.
     */
    private void initViews(BackAndSaleDetailBean mBean) {
        refund_payno.setText(mBean.getASNo());
        refund_create.setText(mBean.getTime());
        getAfter_sale_type = getIntent().getStringExtra("getAfter_sale_type");
        refund_time_title.setVisibility(View.GONE);
        // State 7 swaps in the second detail block, which repeats the number and creation time and
        // adds the refund time with its label. Later steps rely on state being numeric too.
        if (Integer.valueOf(mBean.getState()) == 7) {
            refund_detail1.setVisibility(View.GONE);
            refund_detail2.setVisibility(View.VISIBLE);
            refund_payno2.setText(mBean.getASNo());
            refund_create2.setText(mBean.getTime());
            refund_time2.setText(mBean.getRefund_time());
            refund_time_title.setText("退款时间：");
            refund_time_title.setVisibility(View.VISIBLE);
            refund_time2.setVisibility(View.VISIBLE);
            kongge.setVisibility(View.GONE);
        }


        // Both counts are the number of goods entries, not a sum of quantities. For example, two
        // entries with goods_num 3 each show "共2件" and "2".
        refund_sum.setText("共" + mBean.getGoodsale().size() + "件");
        refund_sum_goods.setText((mBean.getGoodsale().size())+"");
        refund_Money.setText(mBean.getFund_amount()+"");
        etContent.setText(mBean.getRefund_explain());
        refund_sumMoney.setText("最多" + mBean.getFund_amount());
        refund_freight.setVisibility(View.GONE);
        getAfter_sale_type = getIntent().getStringExtra("getAfter_sale_type");
        // Type 1 hides the whole courier section. Any other type shows it and then picks by the
        // record's own type: record type 1 shows the pickup time and hides the images and the
        // tracking row, while other record types fill in the tracking number.
        if (Integer.valueOf(getAfter_sale_type) == 1) {
            kuaidi32323.setVisibility(View.GONE);
        } else {
            kuaidi32323.setVisibility(View.VISIBLE);
            if (Integer.valueOf(mBean.getType()) == 1) {

                llImages.setVisibility(View.GONE);
                lllImages.setVisibility(View.GONE);
                kuaidi3232.setVisibility(View.GONE);
                refund_create1.setVisibility(View.VISIBLE);
                refund_date.setText(mBean.getPick_up_time());
            } else {
                etPostNum.setText(mBean.getTracking_number());
            }
        }

        refund_reason.setText(mBean.getReason());

        // Both edit fields only display values here, so they are made non-focusable to keep the
        // user from editing them.
        etContent.setFocusable(false);
        etContent.setFocusableInTouchMode(false);

        etPostNum.setFocusable(false);
        etPostNum.setFocusableInTouchMode(false);
        // Picks the panels from the state: 1 shows the state label only, 4 shows the two panels
        // for a rejected record, and 7 hides all three and gives the first detail block the
        // finished background. Any other state leaves these views as the layout or an earlier call
        // set them.
        if (Integer.valueOf(mBean.getState()) == 1) {
            refund_state.setVisibility(View.VISIBLE);
            baojin.setVisibility(View.GONE);
            refuse.setVisibility(View.GONE);
        } else if (Integer.valueOf(mBean.getState()) == 4) {//拒绝
            refund_state.setVisibility(View.GONE);
            baojin.setVisibility(View.VISIBLE);
            refuse.setVisibility(View.VISIBLE);
        } else if (Integer.valueOf(mBean.getState()) == 7) {
            refund_state.setVisibility(View.GONE);
            baojin.setVisibility(View.GONE);
            refuse.setVisibility(View.GONE);
            refund_detail1.setBackground(ContextCompat.getDrawable(getContext(),R.drawable.finish_bg));
        }

        // A new adapter is created on every load. The goods scroll horizontally.
        BackAndSaleDetailAdapter adapter = new BackAndSaleDetailAdapter(getContext());
        mRefundView.setAdapter(adapter);
        mRefundView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        adapter.setNewData(mBean.getGoodsale());
        // Images arrive as one comma-separated string. For example, "a,b" splits into two URLs,
        // which takes case 2 and loads the first two thumbnails. A count above three matches no
        // case, so no thumbnail is made visible or loaded. A null string or an empty split result
        // hides both image containers.
        if (mBean.getImages() != null) {
            List<String> images = Arrays.asList(mBean.getImages().split(","));
            if (images != null && images.size() > 0) {
                switch (images.size()) {
                    case 1:
                        ivImage1.setVisibility(View.VISIBLE);
                        ImageUtil.loadImage(ivImage1, images.get(0));
                        break;
                    case 2:
                        ivImage1.setVisibility(View.VISIBLE);
                        ivImage2.setVisibility(View.VISIBLE);
                        ImageUtil.loadImage(ivImage1, images.get(0));
                        ImageUtil.loadImage(ivImage2, images.get(1));
                        break;
                    case 3:
                        ivImage1.setVisibility(View.VISIBLE);
                        ivImage2.setVisibility(View.VISIBLE);
                        ivImage3.setVisibility(View.VISIBLE);
                        ImageUtil.loadImage(ivImage1, images.get(0));
                        ImageUtil.loadImage(ivImage2, images.get(1));
                        ImageUtil.loadImage(ivImage3, images.get(2));
                        break;
                }
            } else {
                llImages.setVisibility(View.GONE);
                lllImages.setVisibility(View.GONE);
            }
        } else {
            llImages.setVisibility(View.GONE);
            lllImages.setVisibility(View.GONE);
        }
    }

    /**
     * Loads the list on first use and after that shows the cached copy. The dialog opens either
     * way: directly here, or from getPostData() once the presenter answers.
     */
    private void getPostDatas() {
        if (postDatas.size() == 0) {
            getPresenter().getPostData();
        } else {
            showPostDialog(postDatas);
        }
    }

    /**
     * The listener only dismisses the dialog. The chosen value is not stored anywhere.
     */
    public void showPostDialog(List<String> postDatas) {
        DiaLogUtils.showAreaSelectDialog(getActivity(), postDatas, new DiaLogUtils.OnPostSelectListener() {
            @Override
            public void OnAreaSelect(DialogPlus dialog, String postData) {
                dialog.dismiss();
            }
        });
    }

    /**
     * The base handler runs first. Code 21 then repeats the initial request with the saved id and
     * type.
     */
    @Override
    public void onEventBus(EventBusBean event) {
        super.onEventBus(event);
        if (event.getCode() == 21) {
            getPresenter().getRefundDetail(mId, getAfter_sale_type);
        }
    }

    /**
     * beanList is built on every click, but only the total button uses it.
     */
    @OnClick({R.id.total, R.id.talk_service, R.id.ivImage1, R.id.ivImage2, R.id.ivImage3})
    public void onClick(View view) {
        List<RefundBean> beanList = new ArrayList<>();
        // The goods fields are read by the type field being present. With a type, the bean's
        // title, real_price and original_price are used; without one, the goods_-prefixed variants
        // are used. Every RefundBean gets the goods id twice, goods_num twice, the literals "0"
        // and "1", and an empty string in the eighth argument.
        if (mBean.getType() != null) {
            if (mBean.getGoodsale().size() > 0) {
                for (int i = 0; i < mBean.getGoodsale().size(); i++) {
                    beanList.add(new RefundBean(mBean.getGoodsale().get(i).getId() + "", "0", mBean.getGoodsale().get(i).getGoods_image(),
                            mBean.getGoodsale().get(i).getTitle(), mBean.getGoodsale().get(i).getReal_price(), mBean.getGoodsale().get(i).getOriginal_price()
                            , mBean.getGoodsale().get(i).getGoods_num() + "", "", mBean.getGoodsale().get(i).getGoods_num() + "", mBean.getGoodsale().get(i).getGoods_coding(), "1", mBean.getGoodsale().get(i).getId() + ""));
                }
            }
        } else {
            if (mBean.getGoodsale().size() > 0) {
                for (int i = 0; i < mBean.getGoodsale().size(); i++) {
                    beanList.add(new RefundBean(mBean.getGoodsale().get(i).getId() + "", "0", mBean.getGoodsale().get(i).getGoods_image(),
                            mBean.getGoodsale().get(i).getGoods_title(), mBean.getGoodsale().get(i).getGoods_real_price(), mBean.getGoodsale().get(i).getGoods_original_price()
                            , mBean.getGoodsale().get(i).getGoods_num() + "", "", mBean.getGoodsale().get(i).getGoods_num() + "", mBean.getGoodsale().get(i).getGoods_coding(), "1", mBean.getGoodsale().get(i).getId() + ""));
                }

            }
        }

        switch (view.getId()) {
            // Each thumbnail splits the image string again and opens the full-size viewer at index
            // 0, 1 or 2. The visibility check ties the tap to the thumbnails that initViews() made
            // visible.
            case R.id.ivImage1:
                if (ivImage1.getVisibility() == View.VISIBLE) {
                    List<String> images = Arrays.asList(mBean.getImages().split(","));
                    if (images != null && images.size() > 0) {
                        ShowBigImageActivity.start(getContext(), images.get(0), 0);
                    }
                }
                break;
            case R.id.ivImage2:
                if (ivImage2.getVisibility() == View.VISIBLE) {
                    List<String> images = Arrays.asList(mBean.getImages().split(","));
                    if (images != null && images.size() > 0) {
                        ShowBigImageActivity.start(getContext(), images.get(1), 0);
                    }
                }

                break;
            case R.id.ivImage3:
                if (ivImage3.getVisibility() == View.VISIBLE) {
                    List<String> images = Arrays.asList(mBean.getImages().split(","));
                    if (images != null && images.size() > 0) {
                        ShowBigImageActivity.start(getContext(), images.get(2), 0);
                    }
                }
                break;
            // Passes the goods list as JSON along with the entry count and fixed "1" and "0"
            // arguments. The listener overrides nothing.
            case R.id.total:
                System.out.println(mBean.getGoodsale().size());
                RefundDiaLog.showActivityRefundDialog(getActivity(), new Gson().toJson(beanList), mBean.getGoodsale().size() + "", "1", new RefundDiaLog.OnGoodsTypeSelectListener() {
                }, "0");
                break;
            case R.id.talk_service:
                talkService();

                break;
        }
    }

    /**
     * The chat login uses the stored user id, so a user must be saved in SPManager before this is
     * called.
     */
    public void talkService() {
        UserInfoBean userinfo = SPManager.getUserInfo();
        // The chat login uses the stored user id and a fixed password, and the chat screen opens
        // from onSuccess, also when the user is already logged in. On any other failure the error is
        // only logged, so the tap gives the user no visible result.
        EMClient.getInstance().login(userinfo.getUser_id(), "<chat-password>", new EMCallBack() {
            @Override
            public void onSuccess() {
                // Groups and conversations are loaded into memory before the chat screen opens.
                EMClient.getInstance().groupManager().loadAllGroups();
                EMClient.getInstance().chatManager().loadAllConversations();
                LogUtils.i("main", "登录聊天服务器成功！");
                Intent intent = new Intent(getActivity(),
                        ChatActivity.class);

                // The chat always opens with the fixed peer id "kefu", whichever record is shown.
                String ueser_id = "kefu";
                intent.putExtra("userId", ueser_id);
                startActivity(intent);
            }

            @Override
            public void onProgress(int progress, String status) {

            }

            @Override
            public void onError(int code, String message) {
                LogUtils.i("main", "登录聊天服务器失败！" + message);
                if (code == EMError.USER_ALREADY_LOGIN) {
                    onSuccess();
                }
            }
        });
    }
}
