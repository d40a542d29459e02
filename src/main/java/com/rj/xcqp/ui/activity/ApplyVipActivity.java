/*
 * Runs a VIP application form that collects company, storefront, contact, phone, region and
 * address fields, plus one business-license image and one storefront image. Each image grid is
 * backed by a list that starts with a single "add" placeholder entry; tapping the placeholder
 * opens the image picker, and onActivityResult uses mWhich to decide which list receives the
 * result. Region choice parses a province JSON asset into three index-aligned lists that feed a
 * three-level picker dialog. Submission is a chain of presenter calls: the license image is
 * uploaded, the uploadImage callback uploads the storefront image, and the uploadImageTwo callback
 * sends the whole form with the returned image strings joined by commas.
 */
package com.rj.xcqp.ui.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.mirkowu.basetoolbar.BaseToolbar;
import com.mirkowu.statusbarutil.StatusBarUtil;
import com.rj.xcqp.R;
import com.rj.xcqp.adapter.ApplyVipAdapter;
import com.rj.xcqp.base.ToolbarActivity;
import com.rj.xcqp.bean.ApplyVipBean;
import com.rj.xcqp.bean.ProvinceBean;
import com.rj.xcqp.bean.UserInfoBean;
import com.rj.xcqp.bean.WebViewBean;
import com.rj.xcqp.ui.contract.ApplyVipContract;
import com.rj.xcqp.ui.presenter.ApplyVipPresenter;
import com.rj.xcqp.utils.GetJsonDataUtil;
import com.rj.xcqp.utils.LogUtils;
import com.rj.xcqp.utils.OtherUtils;
import com.rj.xcqp.utils.RegistUtils;
import com.rj.xcqp.utils.SPManager;
import com.rj.xcqp.utils.StringUtils;
import com.softgarden.baselibrary.utils.ContextUtil;
import com.softgarden.baselibrary.utils.L;
import com.softgarden.baselibrary.utils.ToastUtil;
import com.zhihu.matisse.Matisse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class ApplyVipActivity extends ToolbarActivity<ApplyVipPresenter> implements ApplyVipContract.Display {


    /**
     * Stores the given string as both the name and the value of the intent extra.
     */
    public static void start(Context mContext, String state) {
        Intent intent = new Intent(mContext, ApplyVipActivity.class);
        intent.putExtra(state, state);
        mContext.startActivity(intent);
    }

    @BindView(R.id.etComponyName)
    AppCompatEditText etComponyName;
    @BindView(R.id.etDoorName)
    AppCompatEditText etDoorName;
    @BindView(R.id.etName)
    AppCompatEditText etName;
    @BindView(R.id.etPhone)
    AppCompatEditText etPhone;
    @BindView(R.id.etAreaSelect)
    AppCompatEditText etAreaSelect;
    @BindView(R.id.etAddress)
    AppCompatEditText etAddress;
    @BindView(R.id.mRecyclerOne)
    RecyclerView mRecyclerOne;
    @BindView(R.id.mRecyclerTwo)
    RecyclerView mRecyclerTwo;
    @BindView(R.id.tvSubmit)
    TextView tvSubmit;
    @BindView(R.id.mRootView)
    LinearLayout mRootView;

    /**
     * The license grid uses mOneAdapter and the storefront grid uses mTwoAdapter; both adapters
     * render ApplyVipBean entries whose path is either an image path or "add".
     */
    ApplyVipAdapter mOneAdapter;
    ApplyVipAdapter mTwoAdapter;
    /**
     * Each count is set to the adapter's item count minus one after every change, so a list
     * holding only the placeholder gives 0.
     */
    int curOneCount = 0;
    int curTwoCount = 0;

    /**
     * getDatas replaces these with the lists returned by the adapters' getData, and those lists
     * are then passed back through setNewData; image picks and submission read these fields.
     */
    List<ApplyVipBean> mOneDatas = new ArrayList<>();
    List<ApplyVipBean> mTwoDatas = new ArrayList<>();

    @Nullable
    @Override
    protected BaseToolbar.Builder setToolbar(@NonNull BaseToolbar.Builder builder) {
        String state = getIntent().getStringExtra("state");

        // The right-hand "skip" text calls rightClick, which leaves the form without submitting.
        return builder.setTitle("申请成为VIP").addRightText("跳过", ContextUtil.getColor(R.color.mainColor), 14, v -> {

            rightClick();


        }).setBottomDivider(ContextUtil.getColor(R.color.white),1);
    }

    /**
     * Opens MainActivity with true and "1", then finishes, so back navigation does not return to
     * this form.
     */
    private void rightClick() {
        MainActivity.start(getContext(),true, "1");
        finish();
    }


    @Override
    protected void initialize() {
        StatusBarUtil.setStatusBarPadding(getContext(), mRootView);

        mRecyclerOne.requestFocus();

        UserInfoBean userInfo = SPManager.getUserInfo();

        etPhone.setText(userInfo.getMobile());

        // The adapters must exist before getDatas reads their data lists, so the two init calls
        // come first.
        initOneRecycler();
        initTwoRecycler();
        getDatas();
    }

    /**
     * Uses a one-column grid for the business-license image; its child clicks either delete an
     * entry or open the picker or preview.
     */
    private void initOneRecycler() {
        GridLayoutManager manager = new GridLayoutManager(getContext(), 1);
        mRecyclerOne.setLayoutManager(manager);
        mOneAdapter = new ApplyVipAdapter(getContext());
        mRecyclerOne.setAdapter(mOneAdapter);
        mOneAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.ivClose:
                        // When only one entry is left, the check reads index 0, which is the
                        // clicked entry. Removing a real image then puts the placeholder back so
                        // the grid never ends up empty, and removing the placeholder itself adds
                        // nothing.
                        if (mOneAdapter.getData().size() == 1) {
                            String picPath = mOneAdapter.getData().get(0).getPicPath();
                            mOneAdapter.remove(position);
                            if (!"add".equals(picPath)) {
                                mOneAdapter.addData(new ApplyVipBean("add"));
                            }
                        } else {
                            mOneAdapter.remove(position);
                        }
                        // Example: the list [photo] loses its photo and becomes [add], so the
                        // count is 1 - 1 = 0.
                        curOneCount = mOneAdapter.getItemCount() - 1;

                        break;
                    case R.id.ivImage:
                        ApplyVipBean bean = mOneAdapter.getData().get(position);
                        if ("add".equals(bean.getPicPath())) {
                            // Both grids share one result path, so mWhich records that the picked
                            // images belong to the license list.
                            mWhich = 1;
                            // Asks for at most caleOneCount() images, which is 1 while only the
                            // placeholder is shown.
                            OtherUtils.openImages(getActivity(), caleOneCount());

                        } else {
                            // A real image opens a full-size preview instead of the picker.
                            ShowBigImageActivity.start(getContext(), bean.getPicPath(), 0);
                        }
                        break;
                }
            }
        });
    }

    /**
     * Works like the license grid but in three columns; it sets mWhich to 2 and updates
     * curTwoCount and mTwoAdapter.
     */
    private void initTwoRecycler() {
        GridLayoutManager manager = new GridLayoutManager(getContext(), 3);
        mRecyclerTwo.setLayoutManager(manager);
        mTwoAdapter = new ApplyVipAdapter(getContext());
        mRecyclerTwo.setAdapter(mTwoAdapter);
        mTwoAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.ivClose:
                        if (mTwoAdapter.getData().size() == 1) {
                            String picPath = mTwoAdapter.getData().get(0).getPicPath();
                            mTwoAdapter.remove(position);
                            if (!"add".equals(picPath)) {
                                mTwoAdapter.addData(new ApplyVipBean("add"));
                            }
                        } else {
                            mTwoAdapter.remove(position);
                        }
                        curTwoCount = mTwoAdapter.getItemCount() - 1;

                        break;
                    case R.id.ivImage:
                        ApplyVipBean bean = mTwoAdapter.getData().get(position);
                        if ("add".equals(bean.getPicPath())) {
                            mWhich = 2;
                            OtherUtils.openImages(getActivity(), caleTwoCount());

                        } else {
                            ShowBigImageActivity.start(getContext(), bean.getPicPath(), 0);
                        }

                        break;
                }
            }
        });
    }


    /**
     * Gives the number of slots left out of one. Example: curOneCount 0 gives 1 - 0 = 1.
     */
    private int caleOneCount() {
        int c = 1 - curOneCount;
        return c;
    }

    private int caleTwoCount() {
        int c = 1 - curTwoCount;
        return c;
    }

    /**
     * Seeds each empty adapter list with one "add" placeholder, so each grid first shows only the
     * add tile, and keeps those lists in mOneDatas and mTwoDatas.
     */
    private void getDatas() {

        List<ApplyVipBean> data = mOneAdapter.getData();
        List<ApplyVipBean> data2 = mTwoAdapter.getData();

        if (data.size() == 0) {
            data.add(new ApplyVipBean("add"));
        }

        if (data2.size() == 0) {
            data2.add(new ApplyVipBean("add"));
        }

        mOneDatas = data;
        mTwoDatas = data2;

        mOneAdapter.setNewData(mOneDatas);
        mTwoAdapter.setNewData(mTwoDatas);
        LogUtils.i("onBindVH", "getDatas = " + mOneDatas.size());
        LogUtils.i("onBindVH", "getDatas = " + mTwoDatas.size());

    }


    /**
     * 1 routes picked images to the license list; any other value routes them to the storefront
     * list.
     */
    int mWhich = 1;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String key = "key";
        LogUtils.i("onActivityResult", key + " = " + "value");

        // Only request code 1 with RESULT_OK is handled; cancelled or other results leave both
        // lists unchanged.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            List<String> mSelectPath = Matisse.obtainPathResult(data);
            L.i("Matisse", "mSelected: " + mSelectPath);

            if (mWhich == 1) {

                // Each path is inserted at index 0, so the placeholder moves toward the end and
                // later paths come before earlier ones.
                for (String path : mSelectPath) {
                    mOneDatas.add(0, new ApplyVipBean(path));
                }

                // Dropping index 1 removes the placeholder after a single pick. Example: [add]
                // becomes [p, add] and then [p], so the grid is full and curOneCount becomes 0.
                if (mOneDatas.size() >= 2) {
                    mOneDatas.remove(1);
                }
                mOneAdapter.setNewData(mOneDatas);
                curOneCount =  mOneAdapter.getItemCount() - 1;
            } else {

                for (String path : mSelectPath) {
                    mTwoDatas.add(0, new ApplyVipBean(path));
                }

                if (mTwoDatas.size() >= 2) {
                    mTwoDatas.remove(1);
                }

                mTwoAdapter.setNewData(mTwoDatas);
                curTwoCount = mTwoAdapter.getItemCount() - 1;
            }
        }
    }



    /**
     * Returns true when the list has two or more entries, or exactly one entry that is not the
     * "add" placeholder. Null, empty or placeholder-only lists give false.
     */
    public boolean isHasPic(List<ApplyVipBean> mSelectedUrls) {
        LogUtils.logBean("isHasPic", mSelectedUrls);
        if (mSelectedUrls != null && mSelectedUrls.size() > 0) {
            if (mSelectedUrls.size() > 1) {
                return true;
            } else {
                if ("add".equals(mSelectedUrls.get(mSelectedUrls.size() - 1).getPicPath())) {
                    return false;
                } else {
                    return true;
                }
            }
        }
        return false;
    }


    //选择地区
    OptionsPickerView areaPicker;
    /**
     * options2Items holds city names per province, and options3Items holds area names per city per
     * province. Both are indexed like options1Items2, which holds the parsed provinces.
     */
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();

    private ArrayList<ProvinceBean> options1Items2 = new ArrayList<>();
    private ArrayList<ArrayList<ProvinceBean.CityBean>> options2Items2 = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<ProvinceBean.CityBean.AreaBean>>> options3Items2 = new ArrayList<>();
    /**
     * Holds the last chosen region: the province, city and area names joined with no separator.
     */
    String areaStr;

    /**
     * Builds a new bottom-sheet dialog picker each time it is called, loads it with the three
     * aligned lists and shows it. On confirm it writes the concatenated names into etAreaSelect.
     */
    private void initAreaPicker() {
        areaPicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // 返回的分别是三个级别的选中位置
                areaStr = options1Items2.get(options1).getName() + options2Items.get(options1).get(options2)
                        + options3Items.get(options1).get(options2).get(options3);

                LogUtils.i("省市区", areaStr);
                etAreaSelect.setText(areaStr);
            }
        }).setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
            @Override
            public void customLayout(View v) {
                final LinearLayout mRootView = (LinearLayout) v.findViewById(R.id.mRootView);
                // Pads the bottom of the custom layout by the navigation bar height so the buttons
                // are not covered by it.
                mRootView.setPadding(0, 0, 0, OtherUtils.getNavigationBarHeight(getContext()));
                final TextView tvOk = (TextView) v.findViewById(R.id.tvOk);

                final TextView tvTitle = (TextView) v.findViewById(R.id.tvTitle);
                final TextView tvCancel = (TextView) v.findViewById(R.id.tvCancel);

                tvTitle.setText("请选择地区");

                tvOk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // returnData passes the current wheel positions to the select listener
                        // above, which fills the field, and then the dialog closes.
                        areaPicker.returnData();
                        areaPicker.dismiss();
                    }
                });

                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        areaPicker.dismiss();
                    }
                });

            }
        }).isDialog(true)
                .setDividerColor(ContextUtil.getColor(R.color.mainColor)).build();

        // The three lists must match index for index; a city with no areas has a single "" entry,
        // so options3 always has an entry for every city.
        areaPicker.setPicker(options1Items2, options2Items, options3Items);//三级选择器

        Dialog dialog = areaPicker.getDialog();

        if (dialog != null) {

            // Makes the dialog content span the full width and sit at the bottom of the screen.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            areaPicker.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = dialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
            }
        }

        areaPicker.show();
    }


    /**
     * Message codes for mHandler: start background parsing, parsing finished, and parsing failed.
     */
    private static final int MSG_LOAD_DATA = 1;
    private static final int MSG_LOAD_SUCCESS = 2;
    private static final int MSG_LOAD_FAILED = 3;

    /**
     * Non-null once a parsing thread has been created, so MSG_LOAD_DATA starts at most one thread.
     */
    private Thread thread;

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_LOAD_DATA:
                    if (thread == null) {//如果已创建就不再重新创建子线程了

                        ToastUtil.s("开始解析");
                        thread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // 子线程中解析省市区数据
                                initJsonData();
                            }
                        });
                        thread.start();
                    }
                    break;

                case MSG_LOAD_SUCCESS:
                    // Set before the picker is built so later taps on the region field reuse the
                    // parsed lists and do not parse again.
                    isLoaded = true;
                    initAreaPicker();

                    break;

                case MSG_LOAD_FAILED:
                    ToastUtil.s("解析失败");
                    break;
            }
        }
    };

    private boolean isLoaded = false;

    /**
     * Reads "province2.json" from assets, turns it into ProvinceBean objects and appends the city
     * and area names to options2Items and options3Items in province order. It then posts
     * MSG_LOAD_SUCCESS, and the handler shows the picker. The lists are appended to, not cleared,
     * so the isLoaded guard keeps them from being filled twice.
     */
    private void initJsonData() {//解析数据

        String JsonData = new GetJsonDataUtil().getJson(this, "province2.json");//获取assets目录下的json文件数据

        ArrayList<ProvinceBean> provinceBeans = parseData2(JsonData);//用Gson 转成实体

        // Kept as the first picker level; the selection listener reads province names from these
        // beans.
        options1Items2 = provinceBeans;

        for (int i = 0; i < provinceBeans.size(); i++) {//遍历省份
            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）

            for (int c = 0; c < provinceBeans.get(i).get_child().size(); c++) {//遍历该省份的所有市
                String CityName = provinceBeans.get(i).get_child().get(c).getName();
                CityList.add(CityName);//添加城市

                ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表

                //如果无地区数据，建议添加空字符串，防止数据为null 导致三个选项长度不匹配造成崩溃
                if (provinceBeans.get(i).get_child().get(c).get_child() == null
                        || provinceBeans.get(i).get_child().get(c).get_child().size() == 0) {
                    // An empty string keeps this city's area list non-empty, matching the comment
                    // above.
                    City_AreaList.add("");
                } else {

                    ArrayList<String> cList = new ArrayList<>();
                    for (int d = 0; d < provinceBeans.get(i).get_child().get(c).get_child().size(); d++) {//该城市对应地区所有数据
                        String AreaName = provinceBeans.get(i).get_child().get(c).get_child().get(d).getName();
                            cList.add(AreaName);
                    }

                    City_AreaList.addAll(cList);
                }
                Province_AreaList.add(City_AreaList);//添加该省所有地区数据
            }

            /**
             * 添加城市数据
             */
            options2Items.add(CityList);

            /**
             * 添加地区数据
             */
            options3Items.add(Province_AreaList);
        }

        // Sent after parsing even when parseData2 reported a failure, so the picker then opens
        // with whatever provinces were parsed.
        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);
    }


    /**
     * Parses the text as a JSON array and converts each object with Gson. On any exception it
     * posts MSG_LOAD_FAILED and returns the provinces parsed before the error, which may be none.
     */
    public ArrayList<ProvinceBean> parseData2(String result) {//Gson 解析
        ArrayList<ProvinceBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                ProvinceBean entity = gson.fromJson(data.optJSONObject(i).toString(), ProvinceBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
            mHandler.sendEmptyMessage(MSG_LOAD_FAILED);
        }
        return detail;
    }

    /**
     * The submit button checks the form and starts the upload chain; the region field opens the
     * area picker.
     */
    @OnClick({R.id.tvSubmit, R.id.etAreaSelect})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvSubmit:

                String etComponyNameStr = etComponyName.getText().toString().trim();
                String etDoorNameStr = etDoorName.getText().toString().trim();
                String etNameStr = etName.getText().toString().trim();
                String etPhoneStr = etPhone.getText().toString().trim();
                String etAreaStr = etAreaSelect.getText().toString().trim();
                String etAddressStr = etAddress.getText().toString().trim();

                // The checks stop at the first blank field, each with its own prompt; the phone
                // format check runs only after every text field passes.
                if (!RegistUtils.isNull(etComponyNameStr, "请输入维修厂名称")
                        && !RegistUtils.isNull(etDoorNameStr, "请输入门头名称")
                        && !RegistUtils.isNull(etNameStr, "请输入联系人姓名")
                        && !RegistUtils.isNull(etAreaStr, "请输入所在地区")
                        && !RegistUtils.isNull(etAddressStr, "请输入详细地址")
                        && RegistUtils.checkPhone(getContext(), etPhoneStr)
                ) {

                    // Both image lists must hold a real image; the first missing one shows its
                    // prompt and ends the submission.
                    if (!isHasPic(mOneDatas)) {
                        ToastUtil.s("请选择营业执照");
                        return;
                    }

                    if (!isHasPic(mTwoDatas)) {
                        ToastUtil.s("请选择门头照片");
                        return;
                    }

                    // Only index 0 is uploaded. After a pick, index 0 holds the newest image
                    // because paths are inserted at the front.
                    String picPath = mOneDatas.get(0).getPicPath();

                    // The image at the path is turned into a string by OtherUtils.bitmapToString
                    // and sent as a one-element JSON array.
                    String s = OtherUtils.bitmapToString(picPath);
                    List<String> pics = new ArrayList<>();
                    pics.add(s);

                    // The chain goes on in uploadImage when the presenter reports this upload.
                    getPresenter().uploadImage(new Gson().toJson(pics));
                }

                break;
            case R.id.etAreaSelect:
                // The first tap parses on the calling thread, and the picker appears when the
                // handler receives MSG_LOAD_SUCCESS; later taps open the picker at once.
                if (isLoaded) {
                    initAreaPicker();
                } else {
                    initJsonData();
                }

                break;
        }
    }


    @Override
    public ApplyVipPresenter createPresenter() {
        return new ApplyVipPresenter();
    }

    /**
     * Opens the returned URL in the web view screen with mode 3.
     */
    @Override
    public void getProtocol(WebViewBean data) {
        WebViewWithUrlActivity.start(getContext(), data.getUrl(), 3);
    }

    /**
     * The last step of the submission chain: it confirms success and closes the form.
     */
    @Override
    public void applyVip(String data) {
        ToastUtil.s("提交成功");
        finish();
    }

    public void requestError(String msg) {
        ToastUtil.s(msg);
    }

    /**
     * Hold the strings the presenter returns for the license and storefront uploads; getPicString
     * joins them for applyVip.
     */
    List<String> oneRealDatas = new ArrayList<>();
    List<String> twoRealDatas = new ArrayList<>();

    /**
     * Second step of the chain: it stores the license result, then uploads the storefront image if
     * index 0 is a real image, or sends the form at once if it is the placeholder.
     */
    @Override
    public void uploadImage(List<String> data) {

        oneRealDatas = data;

        List<String> pics = new ArrayList<>();

        // An empty or null storefront list makes this step do nothing, so applyVip is not called.
        if (mTwoDatas != null && mTwoDatas.size() > 0) {
            String p = mTwoDatas.get(0).getPicPath();

            if (!"add".equals(p)) {
                String s = OtherUtils.bitmapToString(mTwoDatas.get(0).getPicPath());

                pics.add(s);
                getPresenter().uploadImageTwo(new Gson().toJson(pics));
            } else {  //如果未选择门头照片

                // In this branch twoRealDatas still holds its earlier value, an empty list unless
                // an earlier chain filled it, so the storefront field is sent as "" or as old
                // results.
                String etComponyNameStr = etComponyName.getText().toString().trim();
                String etDoorNameStr = etDoorName.getText().toString().trim();
                String etNameStr = etName.getText().toString().trim();
                String etPhoneStr = etPhone.getText().toString().trim();
                String etAreaStr = etAreaSelect.getText().toString().trim();
                String etAddressStr = etAddress.getText().toString().trim();

                getPresenter().applyVip(etComponyNameStr, etDoorNameStr, etNameStr,
                        etPhoneStr, etAreaStr, etAddressStr, getPicString(oneRealDatas), getPicString(twoRealDatas));

            }
        }

    }

    /**
     * Third step of the chain: it stores the storefront upload result and sends every form field
     * with both joined image strings.
     */
    @Override
    public void uploadImageTwo(List<String> data) {
        twoRealDatas = data;

        String etComponyNameStr = etComponyName.getText().toString().trim();
        String etDoorNameStr = etDoorName.getText().toString().trim();
        String etNameStr = etName.getText().toString().trim();
        String etPhoneStr = etPhone.getText().toString().trim();
        String etAreaStr = etAreaSelect.getText().toString().trim();
        String etAddressStr = etAddress.getText().toString().trim();

        getPresenter().applyVip(etComponyNameStr, etDoorNameStr, etNameStr,
                etPhoneStr, etAreaStr, etAddressStr, getPicString(oneRealDatas), getPicString(twoRealDatas));
    }

    /**
     * Joins the strings with commas. Example: ["a", "b"] builds "a,b," and the last comma is cut,
     * giving "a,b". A null or empty list gives "".
     */
    public String getPicString(List<String> pics) {
        String p = "";
        if (pics != null && pics.size() > 0) {
            for (String s : pics) {
                p += s + ",";
            }

            // For a non-empty list p always ends with a comma, so cutting one character removes
            // that trailing separator.
            if (!TextUtils.isEmpty(p)) {
                p = p.substring(0, p.length() - 1);
            }
        }
        return p;
    }

    /**
     * On every touch-down it passes the event and the focused view to StringUtils.hideKeyboard,
     * then dispatches the event as usual so taps still reach their targets.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            StringUtils.hideKeyboard(ev, v, this);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_vip;
    }
}
