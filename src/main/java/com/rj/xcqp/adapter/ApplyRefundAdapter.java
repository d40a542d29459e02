/*
 * Renders each refund request as a full form row and writes what the user types, picks or chooses
 * back into that row's ApplyRefundBean, so the caller can read the edited list from getData().
 * Sections are shown or hidden by the row's type and state. Goods held as JSON in the row are
 * parsed into a nested horizontal ApplyRefundListAdapter. The courier is chosen from an options
 * picker filled from a JSON file in assets, and the pickup time from a time picker rebuilt on
 * every bind. Taps on the total area and on the image slots go out through OnBackAndSaleListener.
 */
package com.rj.xcqp.adapter;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Message;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.rj.xcqp.R;
import com.rj.xcqp.bean.ApplyRefundBean;
import com.rj.xcqp.bean.ApplyRefundListBean;
import com.rj.xcqp.bean.AppraiceGoodsBean;
import com.rj.xcqp.bean.CourierBean;
import com.rj.xcqp.ui.activity.RefundCartActivity;
import com.rj.xcqp.ui.activity.SelectAddressActivity;
import com.rj.xcqp.utils.GetJsonDataUtil;
import com.rj.xcqp.utils.ImageUtil;
import com.rj.xcqp.utils.OtherUtils;
import com.softgarden.baselibrary.base.BaseRVAdapter;
import com.softgarden.baselibrary.base.BaseRVHolder;
import com.softgarden.baselibrary.utils.ContextUtil;
import com.softgarden.baselibrary.utils.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ApplyRefundAdapter extends BaseRVAdapter<ApplyRefundBean> {

    /**
     * Holds the goods list of the most recent bind that had goods, and is replaced on each such
     * bind.
     */
    List<ApplyRefundListBean> mDatas = new ArrayList<>();

    /**
     * Points at the nested adapter created by the latest bind with goods, since every such bind
     * makes a new one.
     */
    ApplyRefundListAdapter mAdapter;
    Context mContext;
    /**
     * Receives taps on the total area and on the three image slots; only the image-slot handlers
     * check it for null.
     */
    OnBackAndSaleListener onBackAndSaleListener;
    String birthdayStr;
    /**
     * The picker that the OK and Cancel buttons of the time layout act on; each bind overwrites
     * it, and a tap on a date field sets it back to that row's picker.
     */
    TimePickerView birthdayTimePiker;
    /**
     * Filled by ApplyRefundAdapter_ViewBinding; onBindVH works with its own local etAreaSelect for
     * the row instead.
     */
    @BindView(R.id.etAreaSelect)
    TextView etAreaSelect;

    /**
     * Every row inflates activity_refund_apply, and the context is kept for pickers, activity
     * starts and asset reads.
     */
    public ApplyRefundAdapter(Context context, OnBackAndSaleListener onBackAndSaleListener) {
        super(R.layout.activity_refund_apply);
        this.onBackAndSaleListener = onBackAndSaleListener;
        this.mContext = context;
        initBirthdayPicker();
    }

    @Override
    public void onBindVH(final BaseRVHolder holder, final ApplyRefundBean data, int position) {
        final RecyclerView mRefundView = holder.getView(R.id.mRefundView);
        LinearLayout dialog_view = holder.getView(R.id.dialog_view);
        TextView tv = holder.getView(R.id.refund_address);
        SpannableString ss = new SpannableString("收货地址:  " + data.getDetail_address());
        // The span covers characters 0 to 5, which is the four-character label plus its colon, so
        // only the label is bold and the address keeps normal weight.
        ss.setSpan(new StyleSpan(Typeface.BOLD), 0, 5, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        tv.setText(ss);
        holder.setText(R.id.refund_people,data.getContacts());
        holder.setText(R.id.refund_phone,data.getContact_number());
        final TextView addition = holder.getView(R.id.addition);
        TextView refund_sum = holder.getView(R.id.refund_sum);
        LinearLayout total = holder.getView(R.id.total);
        LinearLayout refund_date1 = holder.getView(R.id.refund_date);
        final AppCompatEditText etBirthday = holder.getView(R.id.etBirthday);
        View refund_date2 = holder.getView(R.id.refund_date1);
        View refund_reson = holder.getView(R.id.refund_reson);
        LinearLayout refund_kuaidi2 = holder.getView(R.id.refund_kuaidi2);
        LinearLayout refund_kuaidi1 = holder.getView(R.id.refund_kuaidi);
        final AppCompatEditText etAreaSelect = holder.getView(R.id.etAreaSelect);
        LinearLayout refund_kuaidi3 = holder.getView(R.id.refund_kuaidi);
        // Shows the quantity after a multiplication sign; for example, num 3 shows as ×3.
        refund_sum.setText("×"+data.getNum());
        final LinearLayout refund_addressAdd = holder.getView(R.id.refund_addressAdd);
        ImageView address_join = holder.getView(R.id.address_join);
        // A row without a chosen date takes the default pickup text.
        if (TextUtils.isEmpty(data.getDate())) {
            data.setDate("2-4天内上门取货");
        }
        etBirthday.setText(data.getDate());
        // The state string is parsed as an integer, and a null or non-numeric state throws
        // NumberFormatException. State 1 hides the addition link, and any other value shows it.
        if (Integer.valueOf(data.getState()) == 1){
            addition.setVisibility(View.GONE);
        }else {
            addition.setVisibility(View.VISIBLE);
        }
        // All optional sections are made visible first and only then hidden by type. Without this,
        // a holder last bound as type 1 would keep the date hidden when rebound as type 2.
        refund_date1.setVisibility(View.VISIBLE);
        refund_date2.setVisibility(View.VISIBLE);
        address_join.setVisibility(View.VISIBLE);
        refund_reson.setVisibility(View.VISIBLE);
        refund_kuaidi1.setVisibility(View.VISIBLE);
        refund_kuaidi2.setVisibility(View.VISIBLE);
        // Type 1 hides the pickup date and the address arrow, and type 2 hides the reason and
        // courier sections. Any other type shows everything.
        if (Integer.valueOf(data.getType()) == 1){
            refund_date1.setVisibility(View.GONE);
            refund_date2.setVisibility(View.GONE);
            address_join.setVisibility(View.GONE);
        }else if(Integer.valueOf(data.getType()) == 2){
            refund_reson.setVisibility(View.GONE);
            refund_kuaidi1.setVisibility(View.GONE);
            refund_kuaidi2.setVisibility(View.GONE);
            refund_kuaidi3.setVisibility(View.GONE);
        }
        addition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens RefundCartActivity with this row's goods JSON and type.
                RefundCartActivity.start(mContext,data.getJsonStr(),data.getType());
            }
        });
        total.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                onBackAndSaleListener.showdialogClick();
            }
        });
        refund_addressAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The address can be changed only on type 2 rows; the address id is passed as a
                // string.
                if (Integer.valueOf(data.getType()) == 2){
                    SelectAddressActivity.start(mContext,data.getAddress_id()+"");
                }
            }
        });
        final AppCompatEditText etAreaSelect1 = etAreaSelect;
        // Each tap reloads the courier list from assets and builds a fresh picker, so nothing of
        // an earlier tap's picker is reused.
        etAreaSelect1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initJsonData();
                ArrayList<CourierBean> jsonBean = new ArrayList<CourierBean>();

                String JsonData = new GetJsonDataUtil().getJson(mContext, "curis.json");//获取assets目录下的json文件数据

                // Gson converts each array element into a CourierBean. On a parse error the
                // failure message is posted, and the list keeps whatever elements were parsed
                // before the error.
                try {
                    JSONArray array = new JSONArray(JsonData);
                    Gson gson = new Gson();
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject e = array.optJSONObject(i);
                        jsonBean.add(gson.fromJson(e.toString(), CourierBean.class));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    mHandler.sendEmptyMessage(MSG_LOAD_FAILED);
                }
                // Shared field, replaced on each tap; the selection callback indexes into it, so
                // the index always refers to the list built on the tap that opened the picker.
                options1Items2 = jsonBean;

                areaPicker = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {

                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {

                        // options1 is the index of the chosen courier, and its name goes into
                        // areaStr, the field, and the bean. The bean is found by
                        // getAdapterPosition so that it follows the row if items moved after
                        // binding.
                        areaStr = options1Items2.get(options1).getName();
                        etAreaSelect.setText(options1Items2.get(options1).getName());
                        getData().get(holder.getAdapterPosition()).setCourier(options1Items2.get(options1).getName());
                    }
                })
                        .setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
                            @Override
                            public void customLayout(View v) {
                                LinearLayout mRootView = v.findViewById(R.id.mRootView);
                                mRootView.setPadding(0, 0, 0, 0);
                                TextView tvOk = v.findViewById(R.id.tvOk);
                                TextView tvTitle = v.findViewById(R.id.tvTitle);
                                TextView tvCancel = v.findViewById(R.id.tvCancel);
                                tvTitle.setText("请选择快递公司");
                                tvOk.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // returnData makes the picker deliver its current
                                        // selection to onOptionsSelect, and dismiss follows it so
                                        // the value is stored before the picker closes.
                                        areaPicker.returnData();
                                        areaPicker.dismiss();
                                    }
                                });

                                tvCancel.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        areaPicker.dismiss();
                                    }
                                });
                            }
                        })
                        .isDialog(true)
                        .setDividerColor(ContextUtil.getColor(R.color.mainColor))
                        .build();

                // Only one level is set, so the picker shows a single column of courier names.
                areaPicker.setPicker(options1Items2);

                // Because isDialog(true) was set, the picker lives in a Dialog; its container is
                // stretched full width at the bottom and the window is anchored to the bottom with
                // a slide animation.
                Dialog mDialog = areaPicker.getDialog();
                if (mDialog != null) {
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            Gravity.BOTTOM);
                    params.leftMargin = 0;
                    params.rightMargin = 0;
                    areaPicker.getDialogContainerLayout().setLayoutParams(params);

                    Window dialogWindow = mDialog.getWindow();
                    if (dialogWindow != null) {
                        dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                        dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    }
                }
                areaPicker.show();
                // Sent after show, so the handler's success branch runs on a later message-loop
                // turn.
                mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);

            }
        });

        // Only a JSON string longer than 4 characters is parsed as goods; for example, "[]" or
        // "null" hides the goods strip and the total area.
        if(data.getJsonStr().length()>4){
            List<AppraiceGoodsBean> list3 = new Gson().fromJson(data.getJsonStr(),
                    new TypeToken<List<AppraiceGoodsBean>>(){}.getType());
            mAdapter = new ApplyRefundListAdapter(mContext);
            mRefundView.setAdapter(mAdapter);
            // Goods thumbnails scroll horizontally inside the row.
            mRefundView.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL , false));
            // The conversion copies each goods item into an ApplyRefundListBean for the nested
            // adapter.
            mDatas = getData(list3);
            mAdapter.setNewData(mDatas);
            dialog_view.setVisibility(View.VISIBLE);
            total.setVisibility(View.VISIBLE);
        }
        else{
            dialog_view.setVisibility(View.GONE);
            total.setVisibility(View.GONE);
        }

        final AppCompatEditText etContent = holder.getView(R.id.etContent);
        // Text is set before this bind's watcher is added. Watchers from earlier binds of this
        // holder stay attached, and all of them write to the bean at the holder's current
        // position, so they store the same value.
        etContent.setText(data.getContent());
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                String content = editable.toString().trim();

                ApplyRefundBean bean = getData().get(holder.getAdapterPosition());

                // Text that is blank after trimming is stored as an empty string, and anything
                // else is stored trimmed.
                if (TextUtils.isEmpty(content)){
                    bean.setContent("");
                }else {
                    bean.setContent(content);
                }
            }
        });
        final AppCompatEditText etPostNum = holder.getView(R.id.etPostNum);
        etPostNum.setText(data.getExpress());
        etPostNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                String content = editable.toString().trim();

                // As with the reason text, the express number is saved to the bean at the holder's
                // current position, trimmed.
                ApplyRefundBean bean = getData().get(holder.getAdapterPosition());

                if (TextUtils.isEmpty(content)){
                    bean.setExpress("");
                }else {
                    bean.setExpress(content);
                }
            }
        });

        ImageView ivImage1 = holder.getView(R.id.ivImage1);
        ImageView ivImage2 = holder.getView(R.id.ivImage2);
        ImageView ivImage3 = holder.getView(R.id.ivImage3);

        ivImage1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onBackAndSaleListener != null){
                    // Reports the position captured at bind time and the slot number, 1 to 3, so
                    // the listener knows which image of which row to set.
                    onBackAndSaleListener.imageClick(position,1);
                }
            }
        });
        ivImage2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onBackAndSaleListener != null){
                    onBackAndSaleListener.imageClick(position,2);
                }
            }
        });
        ivImage3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onBackAndSaleListener != null){
                    onBackAndSaleListener.imageClick(position,3);
                }
            }
        });

        // An empty image path shows the add image again, so a recycled row shows no image of
        // another row.
        if (!TextUtils.isEmpty(data.getImage1())){
            ImageUtil.loadImage(ivImage1, data.getImage1());
        } else {
            ImageUtil.loadImage(ivImage1, R.mipmap.add_img);
        }
        if (!TextUtils.isEmpty(data.getImage2())){
            ImageUtil.loadImage(ivImage2, data.getImage2());
        } else {
            ImageUtil.loadImage(ivImage2, R.mipmap.add_img);
        }
        if (!TextUtils.isEmpty(data.getImage3())){
            ImageUtil.loadImage(ivImage3, data.getImage3());
        } else {
            ImageUtil.loadImage(ivImage3, R.mipmap.add_img);
        }


        Calendar startDate = Calendar.getInstance();
        Calendar selectedDate = Calendar.getInstance();
        // The earliest selectable time is one day from now; for example, a bind at 10:15 allows
        // picks from 10:15 the next day. Reading the fields and setting them back keeps that same
        // second.
        selectedDate.add(Calendar.DATE,1);
        int year = selectedDate.get(Calendar.YEAR);
        int month = selectedDate.get(Calendar.MONTH);
        int day = selectedDate.get(Calendar.DAY_OF_MONTH);
        int hour = selectedDate.get(Calendar.HOUR_OF_DAY);
        int minute = selectedDate.get(Calendar.MINUTE);
        int second = selectedDate.get(Calendar.SECOND);
        selectedDate.set(year,month,day,hour,minute,second);
        Calendar endDate = Calendar.getInstance();
        // The upper bound of the range is fixed at 23:00 on the first day of the year set here.
        endDate.set(2100, 0, 1, 23, 0, 0);
        // Built on every bind into one shared field; a tap makes the row's own picker current, so
        // tvOk and tvCancel act on the picker being shown.
        birthdayTimePiker = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The chosen time is formatted, stored in the row's bean and shown in the field,
                // so it survives rebinding.
                birthdayStr = getTime(date);
                data.setDate(birthdayStr);
                etBirthday.setText(birthdayStr+"");
            }
        })
                .setDate(startDate)
                .setRangDate(selectedDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        LinearLayout mRootView = v.findViewById(R.id.mRootView);
                        mRootView.setPadding(0, 0, 0, OtherUtils.getNavigationBarHeight(mContext));
                        final TextView tvOk = v.findViewById(R.id.tvOk);
                        TextView tvCancel = v.findViewById(R.id.tvCancel);
                        TextView tvTitle = v.findViewById(R.id.tvTitle);
                        tvTitle.setText("选择上门时间");
                        tvOk.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                birthdayTimePiker.returnData();
                                birthdayTimePiker.dismiss();
                            }
                        });

                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                birthdayTimePiker.dismiss();
                            }
                        });
                    }
                })
                .setContentTextSize(12)
                .setType(new boolean[] {false, true, true, true, true, true})
                .setLabel("年","月","日","","","")
                .setLineSpacingMultiplier(2.4f)
                .setTextXOffset(0, 0, 0, 0, 0, 0)
                .isCenterLabel(false)
                .setDividerColor(ContextUtil.getColor(R.color.titleColor))
                .build();
        // Captures this bind's picker. A tap then shows the picker whose listener holds this row's
        // data and field, even after later binds have replaced birthdayTimePiker.
        final TimePickerView rowPicker = birthdayTimePiker;
        etBirthday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                birthdayTimePiker = rowPicker;
                rowPicker.show();
            }
        });
    }

    /**
     * This overload differs from the base getData() by its parameter. It copies each goods item
     * into an ApplyRefundListBean, turns the order id and goods count into strings, and leaves two
     * fields empty. A null input returns null.
     */
    private List<ApplyRefundListBean> getData(List<AppraiceGoodsBean> list3) {
        if (list3 != null){
            List<ApplyRefundListBean> list = new ArrayList<>();
            for (int i = 0 ;i< list3.size();i++){
                AppraiceGoodsBean bean = list3.get(i);
                list.add(new ApplyRefundListBean(bean.getGoods_order_id()+"",bean.getImage(),bean.getTitle(),bean.getReal_price()
                        ,bean.getOriginal_price(),"","", bean.getGoods_num()+""));
            }
            return list;
        }
        return null;
    }
    /**
     * Formats with the pattern yyyy-MM-dd HH:mm:ss in the default time zone, using a new formatter
     * on each call, and logs the chosen time in milliseconds.
     */
    private String getTime(Date date) {
        Log.d("getTime()", "choice date millis: " + date.getTime());
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return format.format(date);
    }

    /**
     * showdialogClick fires on a tap of the total area, and imageClick fires with the row position
     * and an image slot from 1 to 3.
     */
    public interface OnBackAndSaleListener{
        void showdialogClick();
        void imageClick(int position,int index);
    }
    /**
     * Holds the courier list loaded by the latest tap on a courier field.
     */
    private ArrayList<CourierBean> options1Items2 = new ArrayList<>();
    /**
     * The message codes are handled by mHandler: LOAD_DATA starts a background load, LOAD_SUCCESS
     * follows a shown courier picker, and LOAD_FAILED follows a parse error.
     */
    private static final int MSG_LOAD_DATA = 0x0001;
    private static final int MSG_LOAD_SUCCESS = 0x0002;
    private static final int MSG_LOAD_FAILED = 0x0003;
    String areaStr;
    OptionsPickerView areaPicker;
    OptionsPickerView areaPicker1;
    /**
     * Set to true once a success message has been handled.
     */
    private boolean isLoaded = false;

    /**
     * Holds the background load thread, which is created at most once.
     */
    private Thread thread;

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_LOAD_DATA:
                    // The null check makes a repeated LOAD_DATA message start no second thread.
                    if (thread == null) {//如果已创建就不再重新创建子线程了
                        ToastUtil.s("开始解析");
                        thread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                initJsonData();
                            }
                        });
                        thread.start();
                    }
                    break;

                case MSG_LOAD_SUCCESS:

                    // Marks loading as done before the picker setup runs.
                    isLoaded = true;
                    initAreaPicker();

                    break;

                case MSG_LOAD_FAILED:
                    ToastUtil.s("解析失败");
                    break;

            }
        }
    };

    private void initBirthdayPicker() {

    }

    private void initJsonData() {
    }

    private void initAreaPicker(){

    }

}
