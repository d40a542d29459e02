/*
 * Lets the user edit or delete one saved delivery address. start passes the address as a JSON
 * string plus the count of saved addresses; initialize parses that JSON into mAddressBean and
 * fills the form. The toolbar's save text validates the fields and sends them to the presenter,
 * and the delete text asks the presenter to remove the address; each success callback posts an
 * event and closes the screen. The first tap on the area field builds three parallel province,
 * city and district lists from a bundled JSON asset and finds the saved location's positions in
 * them. It then shows a bottom picker that writes the chosen names back into the field.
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
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.SuperTextView;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.mirkowu.basetoolbar.BaseToolbar;
import com.mirkowu.statusbarutil.StatusBarUtil;
import com.rj.xcqp.R;
import com.rj.xcqp.base.ToolbarActivity;
import com.rj.xcqp.bean.AddressBean;
import com.rj.xcqp.bean.ProvinceBean;
import com.rj.xcqp.ui.contract.EditAddressContract;
import com.rj.xcqp.ui.presenter.EditAddressPresenter;
import com.rj.xcqp.utils.DiaLogUtils;
import com.rj.xcqp.utils.EventBusUtils;
import com.rj.xcqp.utils.GetJsonDataUtil;
import com.rj.xcqp.utils.LogUtils;
import com.rj.xcqp.utils.OtherUtils;
import com.rj.xcqp.utils.RegistUtils;
import com.rj.xcqp.utils.StringUtils;
import com.softgarden.baselibrary.dialog.PromptDialog;
import com.softgarden.baselibrary.utils.ContextUtil;
import com.softgarden.baselibrary.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class EditAddressActivity extends ToolbarActivity<EditAddressPresenter> implements EditAddressContract.Display {
    @BindView(R.id.mRootView)
    LinearLayout mRootView;
    @BindView(R.id.etName)
    AppCompatEditText etName;
    @BindView(R.id.etPhone)
    AppCompatEditText etPhone;
    @BindView(R.id.etAreaSelect)
    AppCompatEditText etAreaSelect;
    @BindView(R.id.etDetail)
    AppCompatEditText etDetail;
    @BindView(R.id.stvDefault)
    SuperTextView stvDefault;
    @BindView(R.id.tvDelete)
    TextView tvDelete;

    /**
     * Rebuilt each time the picker opens; the custom OK and cancel buttons read this field, and it
     * is assigned before show.
     */
    OptionsPickerView areaPicker;

    /**
     * Positions of the saved province, city and district in the three picker lists, used to
     * preselect the wheels; they stay 0 when the saved location is blank or a name is not found on
     * the first load.
     */
    private int index1, index2, index3;

    /**
     * addressNum is the number of saved addresses; the delete action later allows removal only
     * when it is at least 2.
     */
    public static void start(Context context, String jsonStr, int addressNum) {
        Intent starter = new Intent(context, EditAddressActivity.class);
        starter.putExtra("jsonStr", jsonStr);
        starter.putExtra("addressNum", addressNum);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_address;
    }

    @Nullable
    @Override
    protected BaseToolbar.Builder setToolbar(@NonNull BaseToolbar.Builder builder) {
        return builder.setTitle("编辑收货地址")
                .addRightText("保存", v -> {
                    rightClick();
                })
                .setBottomDivider(ContextUtil.getColor(R.color.viewLine), 1);
    }

    /**
     * Checks the four fields in form order and stops at the first empty one, giving
     * RegistUtils.isNull the prompt for that field; the phone format check runs only after all
     * four are filled, and the request is sent only if it passes.
     */
    private void rightClick() {
        String name = etName.getText().toString().trim();
        String phone = etPhone.getText().toString().trim();
        String area = etAreaSelect.getText().toString().trim();
        String detail = etDetail.getText().toString().trim();
        if (RegistUtils.isNull(name, "请输入收货人姓名"))
            return;
        if (RegistUtils.isNull(phone, "请输入手机号码"))
            return;
        if (RegistUtils.isNull(area, "请选择省市区"))
            return;
        if (RegistUtils.isNull(detail, "请输入详细地址"))
            return;
        if (RegistUtils.checkPhone(getContext(), phone)) {
            // The address id becomes a string by concatenation, and the default switch is sent as
            // "1" for on and "0" for off, matching initViews, which reads start_using == 1 as on.
            getPresenter().changeAddress(mAddressBean.getGoods_collection_address_id() + "", name, phone, area, detail, stvDefault.getSwitchIsChecked() ? "1" : "0");
        }

    }

    String mJsonStr;

    @Override
    protected void initialize() {
        StatusBarUtil.setStatusBarPadding(getContext(), mRootView);
        // Save, delete and the area picker all read mAddressBean, so callers are expected to pass
        // a non-empty jsonStr.
        mJsonStr = getIntent().getStringExtra("jsonStr");
        // addressNum defaults to 0 when the extra is absent, which the delete check treats the
        // same as a single address.
        addressNum = getIntent().getIntExtra("addressNum", 0);
        if (!TextUtils.isEmpty(mJsonStr)) {
            mAddressBean = new Gson().fromJson(mJsonStr, AddressBean.class);
            initViews(mAddressBean);
        }
    }

    private void initViews(AddressBean addressBean) {
        etName.setText(addressBean.getConsignee());
        etPhone.setText(addressBean.getMobile());
        etAreaSelect.setText(addressBean.getAddress());
        etDetail.setText(addressBean.getDetailed_address());
        // The switch shows on only when start_using is exactly 1; every other value shows off.
        stvDefault.setSwitchIsChecked(addressBean.getStart_using() == 1);
    }

    AddressBean mAddressBean;

    @OnClick({R.id.etAreaSelect, R.id.tvDelete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.etAreaSelect:
                // Once a load has succeeded, isLoaded is true and later taps reuse the parsed
                // lists instead of reading the asset again.
                if (isLoaded) {
                    initAreaPicker();
                } else {
                    // On the first tap the asset is parsed here on the calling thread, using the
                    // saved province, city and district names; initJsonData ends by posting
                    // MSG_LOAD_SUCCESS, and that message opens the picker.
                    initJsonData(mAddressBean.getAddress_array().getProvince(), mAddressBean.getAddress_array().getCity(), mAddressBean.getAddress_array().getArea());
                }
                break;
            case R.id.tvDelete:
                // Example: addressNum 2 gives 1 > 0 and shows the confirm dialog; addressNum 1, or
                // the default 0, shows the toast instead, so the only remaining address cannot be
                // deleted here.
                if ((addressNum-1) > 0) {
                    // The delete request is sent only when the positive button is pressed;
                    // cancelling just closes the dialog.
                    DiaLogUtils.showTipDialog(getContext(), "", "确定删除该地址？", "取消", "确定", (dialog, isPositiveButtonClick) -> {
                        if (isPositiveButtonClick) {
                            getPresenter().deleteAddress(mAddressBean.getGoods_collection_address_id() + "");
                        }
                    });
                } else {
                    ToastUtil.s("需要一个收货地址,您不能删除");
                }
                break;
        }
    }

    private int addressNum;

    @Override
    public EditAddressPresenter createPresenter() {
        return new EditAddressPresenter();
    }

    @Override
    public void changeAddress(String result) {
        EventBusUtils.post(7, null);
        finish();
    }

    @Override
    public void deleteAddress(String result) {
        // Ends the same way as changeAddress, with the same event code and no payload, followed by
        // finish.
        EventBusUtils.post(7, null);
        finish();
    }

    String areaStr;

    private void initAreaPicker() {
        /*地区选择器*/

        areaPicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                areaStr = options1Items2.get(options1).getName()
                        + options2Items.get(options1).get(option2)
                        + options3Items.get(options1).get(option2).get(options3);
                LogUtils.i("省市区", areaStr);
                etAreaSelect.setText(areaStr);

            }
        }).setSelectOptions(index1, index2, index3)
                .isRestoreItem(true)
                .setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
                    @Override
                    public void customLayout(View v) {//自定义布局中的控件初始化及事件处理
                        ((LinearLayout) v.findViewById(R.id.mRootView))
                                .setPadding(0, 0, 0, OtherUtils.getNavigationBarHeight(getContext()));

                        TextView tvOk = (TextView) v.findViewById(R.id.tvOk);
                        TextView tvTitle = (TextView) v.findViewById(R.id.tvTitle);
                        TextView tvCancel = (TextView) v.findViewById(R.id.tvCancel);
                        tvTitle.setText("请选择地区");
                        tvOk.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData hands the current wheel positions to onOptionsSelect,
                                // which fills etAreaSelect; cancel only dismisses, so the field
                                // keeps its old text.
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
                })
                .isDialog(true)
                .setDividerColor(ContextUtil.getColor(R.color.mainColor))
                .build();
        // The three lists must stay the same shape: one city list per province and one district
        // list per city, which is why initJsonData pads cities that have no districts.
        areaPicker.setPicker(options1Items2, options2Items, options3Items);

        //设置为dialog的弹出方式的属性，也可直接在xml布局中设置
        Dialog mDialog = areaPicker.getDialog();
        // The dialog and its window are each checked for null before styling; if either is
        // missing, the picker is still shown with default placement.
        if (mDialog != null) {
            // Full width, content height, bottom gravity and zero side margins make the picker sit
            // as a sheet along the bottom edge.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            areaPicker.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
            }
        }
        areaPicker.show();
    }

    /**
     * 加载城市数据
     */
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();

    /**
     * options2Items[i] holds the city names of province i, and options3Items[i][j] holds the
     * district names of city j in province i, in the same order as options1Items2.
     */
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();

    List<String> mDatas = new ArrayList<>();
    /**
     * Created at most once, by the MSG_LOAD_DATA branch of mHandler.
     */
    private Thread thread;

    /**
     * Reads province2.json from assets and replaces options1Items2 with the parsed provinces, but
     * appends to options2Items and options3Items. Because of that, a second call would add a
     * second copy of the cities and districts, and the isLoaded check in onClick skips this method
     * after the first successful load. The method then turns the saved names into picker positions
     * and posts MSG_LOAD_SUCCESS.
     */
    private void initJsonData(String province, String city, String area) {
        GetJsonDataUtil mGetJsonDataUtil = new GetJsonDataUtil();
        String JsonData0 = mGetJsonDataUtil.getJson(this, "province2.json");//获取assets目录下的json文件数据
        ArrayList<ProvinceBean> jsonBean = parseData2(JsonData0);//用Gson 转成实体
        /**
         * 添加省份数据
         * */
        options1Items2 = jsonBean;

        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份

            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）


            for (int c = 0; c < jsonBean.get(i).get_child().size(); c++) {//遍历该省份的所有城市
                String CityName = jsonBean.get(i).get_child().get(c).getName();
                CityList.add(CityName);//添加城市

                ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表

                //如果无地区数据，建议添加空字符串，防止数据为null 导致三个选项长度不匹配造成崩溃
                if (jsonBean.get(i).get_child().get(c).get_child() == null
                        || jsonBean.get(i).get_child().get(c).get_child().size() == 0) {
                    // The blank entry gives the district wheel one empty row for such a city, and
                    // the area string then ends at the city name.
                    City_AreaList.add("");
                } else {

                    for (int d = 0; d < jsonBean.get(i).get_child().get(c).get_child().size(); d++) {//该城市对应地区所有数据
                        String AreaName = jsonBean.get(i).get_child().get(c).get_child().get(d).getName();

                        City_AreaList.add(AreaName);//添加该城市所有地区数据
                    }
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
        // If any of the three saved names is empty, all three positions are set to 0 and the
        // picker opens on the first province, city and district.
        if ("".equals(province) || "".equals(city) || "".equals(area)) {
            index1 = 0;
            index2 = 0;
            index3 = 0;
        } else {
            // When names repeat, the last match wins. Index2 and index3 are looked up only inside
            // the chosen province and city.
            for (int i = 0; i < options1Items2.size(); i++) {
                if (province.equals(options1Items2.get(i).getName())) {
                    index1 = i;
                }
            }

            // Example: if the province matched at position 5, only the city names in
            // options2Items.get(5) can match; a match at position 3 there sets index2 to 3.
            for (int i = 0; i < options2Items.size(); i++) {
                for (int j = 0; j < options2Items.get(i).size(); j++) {
                    if (i == index1 && city.equals(options2Items.get(i).get(j))) {
                        index2 = j;
                    }
                }
            }

            for (int i = 0; i < options3Items.size(); i++) {
                for (int j = 0; j < options3Items.get(i).size(); j++) {
                    for (int k = 0; k < options3Items.get(i).get(j).size(); k++) {
                        if (i == index1 && j == index2 && area.equals(options3Items.get(i).get(j).get(k))) {
                            index3 = k;
                        }
                    }
                }
            }
        }

        // Posting to mHandler runs the picker setup through the handler's looper, even when this
        // method runs on the worker thread started by MSG_LOAD_DATA.
        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);
    }

    private ArrayList<ProvinceBean> options1Items2 = new ArrayList<>();

    private ArrayList<ArrayList<ProvinceBean.CityBean>> options2Items2 = new ArrayList<>();

    private ArrayList<ArrayList<ArrayList<ProvinceBean.CityBean.AreaBean>>> options3Items2 = new ArrayList<>();

    private String province;
    private String city;

    /**
     * Parses the top-level JSON array and converts each element to a ProvinceBean with Gson. On
     * any exception it prints the stack trace, posts MSG_LOAD_FAILED so a failure toast appears,
     * and returns the entries converted before the failure, which may be none.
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
        } catch (Exception exception) {
            exception.printStackTrace();
            mHandler.sendEmptyMessage(MSG_LOAD_FAILED);
        }
        return detail;
    }

    /**
     * Set only when MSG_LOAD_SUCCESS is handled; it decides whether a tap on the area field parses
     * the asset or goes straight to the picker.
     */
    private boolean isLoaded = false;
    private static final int MSG_LOAD_DATA = 0x0001;
    private static final int MSG_LOAD_SUCCESS = 0x0002;
    private static final int MSG_LOAD_FAILED = 0x0003;

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {
                case MSG_LOAD_DATA:
                    // Checking the thread field stops a second parse thread from starting if
                    // MSG_LOAD_DATA arrives again.
                    if (thread == null) {//如果已创建就不再重新创建子线程了
                        ToastUtil.s("开始解析");
                        thread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // 写子线程中的操作,解析省市区数据
                                initJsonData(
                                        mAddressBean.getAddress_array().getProvince(),
                                        mAddressBean.getAddress_array().getCity(),
                                        mAddressBean.getAddress_array().getArea() //省市区
                                );
                            }
                        });
                        thread.start();
                    }
                    break;

                case MSG_LOAD_SUCCESS:
                    isLoaded = true;
                    // Opens the picker right after the first load, so the first tap both loads the
                    // lists and shows the picker.
                    initAreaPicker();
                    break;

                case MSG_LOAD_FAILED:
                    ToastUtil.s("解析失败");
                    break;
            }
        }
    };

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN hides the keyboard; every event is still passed to super, so taps keep
        // reaching the views.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            //点击空白处收起键盘
            StringUtils.hideKeyboard(ev, getCurrentFocus(), this);
        }
        return super.dispatchTouchEvent(ev);
    }
}
