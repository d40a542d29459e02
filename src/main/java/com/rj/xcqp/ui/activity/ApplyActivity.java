/*
 * Shows and submits a membership application form. On start it loads the user's existing
 * application from the server and fills the fields, then makes the form editable or read-only
 * according to the application's status. A sales login with no sales or customer id gets a notice
 * panel instead, and nothing is loaded. Location fields come from an EventBus event, the licence
 * image from a single-pick gallery, and up to three shop images from a grid adapter. On submit,
 * local images are uploaded and their keys joined with commas, the form is posted, and the page is
 * reloaded. Fields such as lat, lng, the region ids and applyid are shared between loading, the
 * event handler and submit.
 */
package com.rj.xcqp.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.dialogs.PopNotification;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.rj.xcqp.R;
import com.rj.xcqp.data.AddressJson.BackAddress;
import com.rj.xcqp.data.ApplyBean;
import com.rj.xcqp.data.EventBusBean;
import com.rj.xcqp.data.LoginData;
import com.rj.xcqp.databinding.ActivityApplyVipBinding;
import com.rj.xcqp.network.NetworkTransformer;
import com.rj.xcqp.network.RetrofitClient;
import com.rj.xcqp.network.RxCallback;
import com.rj.xcqp.ui.adapter.ImagePickerAdapter;
import com.rj.xcqp.ui.base.BaseActivity;
import com.rj.xcqp.utils.GlideEngine;
import com.rj.xcqp.utils.ImageUtil;
import com.rj.xcqp.utils.MyAppUtils;
import com.rj.xcqp.utils.SPManager;
import com.rj.xcqp.utils.oss.UploadHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ApplyActivity extends BaseActivity<ActivityApplyVipBinding>
        implements ImagePickerAdapter.OnRecyclerViewItemClickListener, View.OnClickListener {

    private ImagePickerAdapter adapter;
    /**
     * Caps both the adapter's grid and the multi-select gallery, so the user can never hold more
     * than three shop images.
     */
    private final int maxImgCount = 3;
    /**
     * Position value the adapter passes to onItemClick for its add tile, as opposed to the index
     * of an existing image.
     */
    public static final int IMAGE_ITEM_ADD = -1;
    /**
     * Comma-joined list of shop image paths, filled either from the server in applyInfo or by
     * uploadImg on submit.
     */
    private String shop_imgs = "";
    private String business_license_img = "";
    /**
     * True means the edit button currently offers to start editing; each tap flips it together
     * with the button text.
     */
    private boolean is_edit = true;
    private String lng = "";
    private String lat = "";
    private String address = "";
    /**
     * Region ids start at 0 and are replaced only by non-zero server values or by an address
     * event.
     */
    private int area = 0;
    private int city = 0;
    private int province = 0;
    /**
     * Id of the application being edited; 0 is sent when there is none, and the approved status
     * resets it to 0.
     */
    private int applyid = 0;

    public static void start(Context context) {
        Intent intent = new Intent(context, ApplyActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_vip;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The guard stops a second registration on every resume. The subscriber stays registered
        // while other screens are on top, until onDestroy.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    public void refreshToken() {

    }

    @Override
    protected void bindView() {
        super.bindView();
        // Lets taps outside an input close the keyboard; the flag is read by the base class.
        isClickBlankArea2HideSoftInput = true;
        int[] ids = {R.id.detail_address, R.id.tvSubmit, R.id.iv_img, R.id.back_btn, R.id.member_edit};
        for (int id : ids) {
            findViewById(id).setOnClickListener(this);
        }
        adapter = new ImagePickerAdapter(this, maxImgCount);
        adapter.setOnItemClickListener(this);
        b.mRecyclerTwo.setLayoutManager(new GridLayoutManager(this, 3));
        b.mRecyclerTwo.setHasFixedSize(true);
        b.mRecyclerTwo.setAdapter(adapter);

        b.sRefreshLayout.setEnableRefresh(true);
        b.sRefreshLayout.setEnableLoadMore(false);
        b.sRefreshLayout.setEnableAutoLoadMore(false);
        b.sRefreshLayout.setDisableContentWhenLoading(true);
        b.sRefreshLayout.setDisableContentWhenRefresh(true);
        // Pull-to-refresh reloads the application from the server; load-more is turned off because
        // the page holds a single record.
        b.sRefreshLayout.setOnRefreshListener(refreshLayout -> refPage());
        LoginData loginData = SPManager.getLoginData();
        if (loginData != null){
            // A sales account with no sales id and no customer id sees the notice panel with the
            // form hidden and is never sent to the server; every other login, or no login, loads
            // the application.
            if (loginData.getIs_sales() == 1 && loginData.getSales_id() == 0 && loginData.getCustomer_id() <= 0){
                b.sRefreshLayout.setVisibility(View.GONE);
                b.tvSubmit1.setVisibility(View.GONE);
                b.proment.setVisibility(View.VISIBLE);
                b.memberEdit.setVisibility(View.GONE);
                b.memberEdit1.setVisibility(View.VISIBLE);
            }else {
                refPage();
            }
        }else {
            refPage();
        }
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.back_btn) {
            finish();
        } else if (i == R.id.detail_address) {
            // Taps on location, licence image and submit are ignored while the adapter is
            // read-only, so edit() acts as the single switch for all of them.
            if (adapter.isEdit) {
                if (PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)) {
                    open();
                } else {
                    MessageDialog.show("获取定位权限", "用于获取当前位置信息", "去授权", "暂不")
                            .setOkButtonClickListener((baseDialog, v1) -> {
                                open();
                                baseDialog.dismiss();
                                return true;
                            })
                            .setCancelButtonClickListener((baseDialog, v1) -> {
                                baseDialog.dismiss();
                                return false;
                            })
                            .setCancelable(false);
                }
            }
        } else if (i == R.id.iv_img) {
            if (adapter.isEdit) {
                if (PermissionUtils.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES)) {
                    openImage();
                } else {
                    MessageDialog.show("获取访问照片、相机权限", "用于上传图片", "去授权", "暂不")
                            .setOkButtonClickListener((baseDialog, v1) -> {
                                openImage();
                                PopNotification.show("获取访问照片、相机权限，用于上传图片").showLong();
                                baseDialog.dismiss();
                                return true;
                            })
                            .setCancelButtonClickListener((baseDialog, v1) -> {
                                baseDialog.dismiss();
                                return false;
                            })
                            .setCancelable(false);
                }
            }
        } else if (i == R.id.member_edit) {
            // The first tap enables the fields and shows "取消"; the next tap locks them again and
            // restores "编辑". Text typed in between is not reset.
            if (is_edit) {
                edit(true);
                is_edit = false;
                b.memberEdit.setText("取消");
            } else {
                edit(false);
                is_edit = true;
                b.memberEdit.setText("编辑");
            }
        } else if (i == R.id.tvSubmit) {
            if (adapter.isEdit) {
                // Images are uploaded only when lists are non-empty. Otherwise the values loaded
                // by applyInfo are posted unchanged, so an untouched licence keeps the server's
                // image.
                if (!adapter.imageList.isEmpty()) {
                    shop_imgs = uploadImg(adapter.imageList);
                }
                if (!selImageList1.isEmpty()) {
                    business_license_img = uploadImg(selImageList1);
                }

                address = b.etAddress.getText().toString();

                String factory = b.etComponyName.getText().toString();
                String phone = b.etPhone.getText().toString();
                String name = b.etName.getText().toString();
                String shopName = b.etDoorName.getText().toString();

                // The text fields are read at submit time. The location and region values come
                // from the fields last set by applyInfo or onEventBus.
                reqApply(area, city, province, applyid, lat, lng, address, business_license_img, factory, phone, name, shop_imgs, shopName);

            }
        }
    }

    /**
     * Single-pick gallery for the licence image: a pick replaces the one entry in selImageList1
     * and shows it in the image view right away.
     */
    public void openImage() {
        PictureSelector.create(ApplyActivity.this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setCompressEngine((CompressFileEngine) MyAppUtils::defLuban)
                .setSelectionMode(SelectModeConfig.SINGLE)
                .isDirectReturnSingle(true)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        if (result != null && !result.isEmpty()) {
                            LocalMedia localMedia = result.get(0);
                            selImageList1.clear();
                            selImageList1.add(localMedia);
                            ImageUtil.loadImage(b.ivImg, localMedia.getAvailablePath(), false);
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }


    /**
     * Holds at most one newly picked licence image; applyInfo clears it so that a server image is
     * not uploaded again.
     */
    private final ArrayList<LocalMedia> selImageList1 = new ArrayList<>();

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventBusBean eventBusBean) {
        // Only code 1001 is handled, and its data is parsed as an address. Any other code is
        // ignored.
        switch (eventBusBean.getCode()) {
            case 1001:
                BackAddress backAddress = GsonUtils.fromJson(eventBusBean.getData().toString(), BackAddress.class);
                lng = backAddress.getLng();
                lat = backAddress.getLat();
                // An explicit code wins for the area. Otherwise the third region id is used, and
                // the first two always give the province and city, e.g. ids ["11","1101","110105"]
                // give province 11, city 1101 and area 110105. A non-numeric id throws
                // NumberFormatException.
                if (backAddress.getCode() != null && !TextUtils.isEmpty(backAddress.getCode())) {
                    area = Integer.parseInt(backAddress.getCode());
                } else {
                    area = Integer.parseInt(backAddress.getAreaInfo().getRegion_ids().get(2));
                }
                city = Integer.parseInt(backAddress.getAreaInfo().getRegion_ids().get(1));
                province = Integer.parseInt(backAddress.getAreaInfo().getRegion_ids().get(0));
                b.etAddress.setText(backAddress.getAddress());
                b.etAreaSelect.setText(backAddress.getRegion());
                break;
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // The whole grid is inert while read-only, so images can be neither added nor removed.
        if (!adapter.isEdit) return;
        int id = view.getId();
        if (id == R.id.iv_img) {
            if (position == IMAGE_ITEM_ADD) {
                if (PermissionUtils.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES)) {
                    openAdapterImage();
                } else {
                    MessageDialog.show("获取访问照片、相机权限", "用于上传图片", "去授权", "暂不")
                            .setOkButtonClickListener((baseDialog, v1) -> {
                                openAdapterImage();
                                PopNotification.show("获取访问照片、相机权限，用于上传图片").showLong();
                                baseDialog.dismiss();
                                return true;
                            })
                            .setCancelButtonClickListener((baseDialog, v1) -> {
                                baseDialog.dismiss();
                                return false;
                            })
                            .setCancelable(false);
                }
            }
        } else if (id == R.id.list_jia) {
            // The remove button of a tile deletes that image by its position.
            adapter.removeIndex(position);
        }
    }

    /**
     * Multi-select gallery seeded with the adapter's current images, so the result is the complete
     * new list (at most maxImgCount) and replaces the old one, not added to it.
     */
    private void openAdapterImage() {
        PictureSelector.create(ApplyActivity.this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setCompressEngine((CompressFileEngine) MyAppUtils::defLuban)
                .setMaxSelectNum(maxImgCount)
                .setSelectedData(adapter.imageList)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        adapter.setImages(result);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    public void refPage() {
        // The fixed argument 1 is passed to the info request on every load; the result is rendered
        // by applyInfo.
        RetrofitClient.getMService().applyInfo(1)
                .compose(new NetworkTransformer<>(ApplyActivity.this, true)).subscribe(new RxCallback<ApplyBean>() {
                    @Override
                    public void onSuccess(ApplyBean applyBean) {
                        applyInfo(applyBean);
                    }
                });
    }

    public void reqApply(int area, int city, int province, int applyid, String lat, String lng, String address, String business_license_img, String factory, String phone, String name, String shop_imgs, String shop_name) {
        // Every form field is sent, plus a fixed trailing 2. On success a toast is shown and the
        // page reloads, so the banner and edit state follow the new server status.
        RetrofitClient.getMService().apply(area, city, province, applyid, lat, lng, address, business_license_img, factory, phone, name, shop_imgs, shop_name,2)
                .compose(new NetworkTransformer<>(ApplyActivity.this, true))
                .subscribe(new RxCallback<String>() {
                    @Override
                    public void onSuccess(String s) {
                        ToastUtils.showShort("提交成功");
                        refPage();
                    }
                });
    }

    private void applyInfo(ApplyBean applyBean) {
        // Any successful load shows the form and hides the notice panel, even for a sales account,
        // and stops the pull-to-refresh spinner.
        b.sRefreshLayout.setVisibility(View.VISIBLE);
        b.sRefreshLayout.finishRefresh();
        b.tvSubmit1.setVisibility(View.VISIBLE);
        b.proment.setVisibility(View.GONE);
        ApplyBean.Info info = applyBean.getInfo();
        if (info != null){
            // A record whose id is not positive is given status 1 here, so it takes the approved
            // branch below.
            if (info.getId() <= 0){
                info.setStatus(1);
            }
            // Each field is overwritten only when the server value is non-empty, so text the user
            // already typed survives a blank server value.
            if (info.getFactory_title() != null && !TextUtils.isEmpty(info.getFactory_title())){
                b.etComponyName.setText(info.getFactory_title());
            }
            if (info.getShop_title() != null && !TextUtils.isEmpty(info.getShop_title())){
                b.etDoorName.setText(info.getShop_title());
            }
            if (info.getReceive_realname() != null && !TextUtils.isEmpty(info.getReceive_realname())){
                b.etName.setText(info.getReceive_realname());
            }
            if (info.getReceive_mobile() != null && !TextUtils.isEmpty(info.getReceive_mobile())){
                b.etPhone.setText(info.getReceive_mobile());
            }
            if (info.getAddress() != null && !TextUtils.isEmpty(info.getAddress())){
                b.etAddress.setText(info.getAddress());
                address = info.getAddress();
            }
            if (info.getFormat_address() != null && !TextUtils.isEmpty(info.getFormat_address())){
                b.etAreaSelect.setText(info.getFormat_address());
            }
            if (info.getLat() != null && !TextUtils.isEmpty(info.getLat())){
                lat = info.getLat();
            }
            if (info.getLng() != null && !TextUtils.isEmpty(info.getLng())){
                lng = info.getLng();
            }
            // Zero means the server has no value, so the previous region id, for example one
            // picked on the map, is kept.
            if (info.getArea() != 0){
                area = info.getArea();
            }
            if (info.getCity() != 0){
                city = info.getCity();
            }
            if (info.getProvince() != 0){
                province = info.getProvince();
            }
            if (info.getId() != 0){
                applyid = info.getId();
            }

            if (info.getBusiness_license_img() != null && !TextUtils.isEmpty(info.getBusiness_license_img())){
                // Only the first comma-separated entry is used, e.g. "a.jpg,b.jpg" gives "a.jpg".
                // Clearing selImageList1 makes submit post this stored value unless the user picks
                // a new image.
                business_license_img = info.getBusiness_license_img().split(",")[0];
                ImageUtil.loadImage(this,b.ivImg,business_license_img);
                selImageList1.clear();
            }

            if (info.getShop_imgs() != null && !TextUtils.isEmpty(info.getShop_imgs())){
                shop_imgs = info.getShop_imgs();
                String[] split = shop_imgs.split(",");
                List<LocalMedia> mImgs = new ArrayList<>();
                // Each stored path becomes a remote media entry. uploadImg later passes these on
                // by path when they have no file name, so they are not uploaded again.
                for (String img:split){
                    mImgs.add(LocalMedia.generateHttpAsLocalMedia(img));
                }
                adapter.setImages(mImgs);
            }
            int status = info.getStatus();
            // Statuses -1 (not submitted) and 10 (rejected, showing the server's reason) open the
            // form for editing, and 0 (under review) locks it. Only 1 (approved) shows the edit
            // button. Any other value leaves the banner and edit state as they were.
            switch (status){
                case -1://未提交
                    b.applyTitle.setText("申请成为VIP会员，享受超低会员价");
                    b.applyTitle.setBackgroundColor(ColorUtils.getColor(R.color.success));
                    edit(true);
                    b.memberEdit.setVisibility(View.GONE);
                    b.memberEdit1.setVisibility(View.VISIBLE);
                    break;
                case 0://审核中
                    b.applyTitle.setText("申请已提交，请耐心等待审核");
                    b.applyTitle.setBackgroundColor(ColorUtils.getColor(R.color.success));
                    edit(false);
                    b.memberEdit.setVisibility(View.GONE);
                    b.memberEdit1.setVisibility(View.VISIBLE);
                    break;
                case 1://审核通过
                    b.applyTitle.setText("您已通过会员认证申请");
                    b.applyTitle.setBackgroundColor(ColorUtils.getColor(R.color.beb));
                    edit(false);
                    b.memberEdit.setText("编辑");
                    b.memberEdit.setVisibility(View.VISIBLE);
                    b.memberEdit1.setVisibility(View.GONE);
                    // Clearing applyid makes a later edit after approval post id 0.
                    applyid = 0;
                    break;
                case 10://拒绝通过
                    b.applyTitle.setText(info.getReason()+",请重新修改");
                    b.applyTitle.setBackgroundColor(ColorUtils.getColor(R.color.danger));
                    edit(true);
                    b.memberEdit.setVisibility(View.GONE);
                    b.memberEdit1.setVisibility(View.VISIBLE);
                    break;
            }
        }else {
            // With no record at all, the form shows the not-submitted banner and is editable.
            b.applyTitle.setText("申请成为VIP会员，享受超低会员价");
            b.applyTitle.setBackgroundColor(ColorUtils.getColor(R.color.success));
            edit(true);
            b.memberEdit.setVisibility(View.GONE);
            b.memberEdit1.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Central switch for edit mode: it toggles whether the text fields take touch focus and show a
     * cursor, and whether the submit and address-select views are shown. It also sets the adapter
     * flag that onClick and onItemClick check, and notifies the adapter so the image tiles redraw
     * for the new mode.
     */
    private void edit(boolean isEdit) {
        b.etComponyName.setFocusableInTouchMode(isEdit);
        b.etComponyName.setCursorVisible(isEdit);

        b.etDoorName.setFocusableInTouchMode(isEdit);
        b.etDoorName.setCursorVisible(isEdit);

        b.etName.setFocusableInTouchMode(isEdit);
        b.etName.setCursorVisible(isEdit);

        b.etPhone.setFocusableInTouchMode(isEdit);
        b.etPhone.setCursorVisible(isEdit);

        b.etAddress.setFocusableInTouchMode(isEdit);
        b.etAddress.setCursorVisible(isEdit);

        if (isEdit){
            b.tvSubmit.setVisibility(View.VISIBLE);
            b.tvSubmit1.setVisibility(View.VISIBLE);
            b.selectAddress.setVisibility(View.VISIBLE);
        }else {
            b.tvSubmit.setVisibility(View.GONE);
            b.tvSubmit1.setVisibility(View.GONE);
            b.selectAddress.setVisibility(View.GONE);
        }

        adapter.isEdit = isEdit;
        adapter.notifyDataSetChanged();
    }

    private void open() {
        // The map screen opens only after the location permission is granted; on denial nothing
        // happens.
        MyAppUtils.reqPermissionLocation(this, new PermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {
                // Copies the current coordinates, replacing null with empty strings, so the map
                // screen always receives non-null values.
                String lat = ApplyActivity.this.lat;
                String lng = ApplyActivity.this.lng;
                if (lat == null || lng == null) {
                    lat = "";
                    lng = "";
                }
                MapSelectActivity.start(getContext(), lat, lng);
            }

            @Override
            public void onDenied() {
            }
        });
    }

    /**
     * Builds the comma-joined path list that is posted. An entry with no file name keeps its
     * stored path. Any other entry is uploaded under a fresh object key, and the key minus its
     * first five characters is recorded. Empty paths are skipped, so no stray commas appear; an
     * empty list gives "".
     */
    private String uploadImg(List<LocalMedia> list) {
        StringBuilder imgPaths = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            LocalMedia localMedia = list.get(i);
            String path = "";
            if (localMedia.getFileName() == null || localMedia.getFileName().isEmpty()) {
                path = localMedia.getPath();
            } else {
                String key = UploadHelper.getImageObjKey();
                // The returned path is built from the key right after this call, without waiting
                // for a result from the upload.
                UploadHelper.uploadImage(key, localMedia.getAvailablePath(), ApplyActivity.this);
                path = key.substring(5);
            }
            if (!path.isEmpty()) {
                if (imgPaths.length() > 0) {
                    imgPaths.append(",");
                }
                imgPaths.append(path);
            }
        }
        return imgPaths.toString();
    }
}
