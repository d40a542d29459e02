/*
 * Lets the user get a 17-character VIN through a camera scan (MyVinScanActivity) or the
 * VinRecogActivity picture flow, then opens the vin/search page in WebViewWithUrlActivity2. The
 * "vin_type" extra, read in bindView and again in onNewIntent, can start a flow right away: 1
 * starts the scan and 2 the recognition screen, but only when the OCR kernel initialises with code
 * 0. Both flows report under VIN_RECOG_CODE. onActivityResult then shows the VIN, uploads the
 * image for server recognition, or opens the history page and sets a flag that restarts the scan
 * in onStart. The kernel is released in onDestroy.
 */
package com.rj.xcqp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.kongzue.dialogx.dialogs.BottomMenu;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.dialogs.PopNotification;
import com.telnero.activity.VinRecogActivity;
import com.telnero.vin.VinOcrApi;
import com.rj.xcqp.R;
import com.rj.xcqp.databinding.ActivityWxdemoBinding;
import com.rj.xcqp.network.NetworkTransformer;
import com.rj.xcqp.network.RetrofitClient;
import com.rj.xcqp.network.RxCallback;
import com.rj.xcqp.network.UploadHelper;
import com.rj.xcqp.ui.base.BaseActivity;
import com.rj.xcqp.utils.MyAppUtils;
import com.rj.xcqp.utils.MyToastUtil;

/**
 * @description 选择拍照 还是 扫描界面
 */
public class imageSelectActivity extends BaseActivity<ActivityWxdemoBinding> implements View.OnClickListener{
    /**
     * Shared by the scan and the recognition screen, so onActivityResult reads both through the
     * same extras.
     */
    private static final int VIN_RECOG_CODE = 101;
    private static final int SCAN_PERMISSION_CODE = 102;
    private static final int IMPORT_PERMISSION_CODE = 103;
    /**
     * Set in onActivityResult after the history page opens; on the next onStart, when the user
     * returns, the scan restarts.
     */
    private boolean isStartVinHistory; //是否从VIN历史页面返回
    private String vin_type;


    public static void start(Context context, String vin_type){
        Intent intent = new Intent(context, imageSelectActivity.class);
        intent.putExtra("vin_type", vin_type);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wxdemo;
    }

    @Override
    protected void onStart() {
        super.onStart();

        // The flag is cleared after the check, so each history visit restarts the scan once.
        if (isStartVinHistory) {
            startVinScan();
        }
        isStartVinHistory = false;

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // A new intent replaces vin_type and initialises the kernel again; unlike bindView, an
        // empty type returns before the code is checked.
        vin_type = intent.getStringExtra("vin_type");
        //初始化识别内核
        int code = VinOcrApi.initVinKernal(this, "YOUR_VIN_OCR_KEY");
        if (TextUtils.isEmpty(vin_type)){
            return;
        }

        if (code == 0){
            if (Integer.parseInt(vin_type) == 1){
                startVinScan();
            }else if (Integer.parseInt(vin_type) == 2){
                startActivityForResult(new Intent(imageSelectActivity.this, VinRecogActivity.class), VIN_RECOG_CODE);
            }
        }

    }

    @Override
    protected void bindView() {
        super.bindView();

        // The image and the right button open the same scan/album menu.
        int[] ids = {R.id.iv_img, R.id.vin_click, R.id.back_btn,R.id.right_btn};
        for (int id : ids) {
            findViewById(id).setOnClickListener(this);
        }


        // A missing or empty extra skips the automatic start. A non-empty vin_type must be
        // numeric.
        vin_type = getIntent().getStringExtra("vin_type");
        //初始化识别内核
        int code = VinOcrApi.initVinKernal(this, "YOUR_VIN_OCR_KEY");
        if (code == 0 && !TextUtils.isEmpty(vin_type)){
            if (Integer.parseInt(vin_type) == 1){
                startVinScan();
            }else if (Integer.parseInt(vin_type) == 2){
                startActivityForResult(new Intent(imageSelectActivity.this, VinRecogActivity.class), VIN_RECOG_CODE);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_img:
            case R.id.right_btn:
                // Index 0 scans with the camera and index 1 opens the recognition screen; both
                // report under VIN_RECOG_CODE.
                BottomMenu.show(new String[]{"扫码", "相册"}).setOnMenuItemClickListener((dialog, text, which) -> {
                    switch (which) {
                        case 0:
                            startVinScan();
                            break;
                        case 1:
                            startActivityForResult(new Intent(this, VinRecogActivity.class), VIN_RECOG_CODE);
                            break;
                    }
                    //return false将在点击后自动关闭菜单，return true将不会自动关闭
                    return false;
                }).setCancelButton("取消");
                break;
            case R.id.back_btn:
                finish();
                break;
            case R.id.vin_click:{
                //根据vin跳转到对应的页面
                String vinCode = b.VinCode.getText().toString().trim();
                // A VIN shorter than 17 characters, such as one of 16, is refused with a toast;
                // longer input passes unchanged.
                if (vinCode.length() < 17){
                    MyToastUtil.show("VIN码不完整，请重新扫码或手动补全");
                    return;
                }

                //vin扫码后，搜索跳转页面
                WebViewWithUrlActivity2.start(getContext(), "vin/search?vin="+vinCode+"&from_type=1");
            }


        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // With no result data and vin_type 1, MainActivity is started on top and this screen stays
        // open below it.
        if (data == null){
            vin_type = getIntent().getStringExtra("vin_type");
            if (Integer.parseInt(vin_type) == 1){
                MainActivity.start(getContext());
            }
            return;
        }

        if (requestCode == VIN_RECOG_CODE) {
            String vinResult = data.getStringExtra("vinResult");
            int recogCode = data.getIntExtra("recogCode", -1);
            String vinThumbPath = data.getStringExtra("vinThumbPath");
            String vinAreaPath = data.getStringExtra("vinAreaPath");
            // recogCode 0 is a local success, 1 asks for server recognition, 2 opens the history,
            // and -1 (missing) or any other value is shown in a toast.
            if (recogCode == 0) {
                //识别成功
                LogUtils.i("识别结果=:", vinResult);
                b.VinCode.setText(vinResult);
                b.ivImg1.setVisibility(View.GONE);
                b.ivImg2.setVisibility(View.VISIBLE);
                // The VIN area crop is preferred; the thumbnail is used only when the area path is
                // empty.
                if (!TextUtils.isEmpty(vinAreaPath)) {
                    b.ivImg2.setImageBitmap(BitmapFactory.decodeFile(vinAreaPath));
                } else if (!TextUtils.isEmpty(vinThumbPath)) {
                    b.ivImg2.setImageBitmap(BitmapFactory.decodeFile(vinThumbPath));
                }
            } else if (recogCode == 1) {
                //上传图片到服务端识别
                String imagePath = data.getStringExtra("imageBase64");

                // The "imageBase64" value is decoded as a file for the preview and passed to
                // UploadHelper.uploadImage, whose returned string goes to reqGetVinCode.
                b.ivImg1.setVisibility(View.GONE);
                b.ivImg2.setVisibility(View.VISIBLE);
                b.ivImg2.setImageBitmap(BitmapFactory.decodeFile(imagePath));

                String coures = UploadHelper.uploadImage(imagePath, getContext());
                reqGetVinCode(coures);
            } else if (recogCode == 2) {
                //查看历史记录
                WebViewWithUrlActivity2.start(getContext(), "vin/history");
                // Set after the history page starts, so the next onStart, on return, reopens the
                // scan.
                isStartVinHistory = true;
            } else {
                ToastUtils.showLong("识别失败：" + recogCode);
            }
        }else {
            vin_type = getIntent().getStringExtra("vin_type");
            if (Integer.parseInt(vin_type) == 1){
                MainActivity.start(getContext());
            }
        }
    }

    @Override
    public void refreshToken() {


    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == SCAN_PERMISSION_CODE) {
            // A denial counts only when permissions is non-empty and the first grant is refused;
            // an empty result, as from an interrupted request, falls through and starts the flow.
            if (permissions.length != 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "请允许权限在识别", Toast.LENGTH_SHORT).show();
            } else {
                startVinScan();
            }
        } else if (requestCode == IMPORT_PERMISSION_CODE) {
            if (permissions.length != 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "请允许权限在识别", Toast.LENGTH_SHORT).show();
            } else {
                startActivityForResult(new Intent(this, VinRecogActivity.class), VIN_RECOG_CODE);
            }
        }
    }


    public void reqGetVinCode(String imageBase64) {
        // Sends the uploaded image's string for server-side recognition; only success is handled
        // here.
        RetrofitClient.getMService().getVinCode(imageBase64)
                .compose(new NetworkTransformer<>(this))
                .subscribe(new RxCallback<String>() {
                    @Override
                    public void onSuccess(String vinCode) {
                        getVinCode(vinCode);
                    }
                });
    }

    private void getVinCode(String vinCode) {
        b.VinCode.setText(vinCode);
        // The VIN is shown even when short; under 17 characters a toast warns, and vin_click will
        // still refuse it.
        if (vinCode.length() < 17){
            MyToastUtil.show("VIN码不完整，请重新扫码或手动补全");
        }
    }

    private void startVinScan() {
        // Without camera permission an explanation dialog comes first; confirming calls startScan,
        // which requests the permission itself, so the system prompt follows the dialog.
        if (!PermissionUtils.isGranted("android.permission.CAMERA")) {
            MessageDialog.show("获取相机权限", "用于识别vin码", "去授权", "暂不").setOkButtonClickListener((baseDialog, v) -> {
                startScan();
                PopNotification.show("获取访问照片、相机权限，用于识别vin码").showLong();
                baseDialog.dismiss();
                return true;
            }).setCancelButtonClickListener((baseDialog, v) -> {
                baseDialog.dismiss();
                return false;
            }).setCancelable(false);
        }else {
            startScan();
        }

    }


    private void startScan() {
        // The scan screen opens only after camera permission is granted; a denial does nothing.
        MyAppUtils.reqPermissionCamera(this, new PermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {
                Intent intent = new Intent(imageSelectActivity.this, MyVinScanActivity.class);
                startActivityForResult(intent, VIN_RECOG_CODE);
            }

            @Override
            public void onDenied() {
            }
        });
    }

    @Override
    protected void onDestroy() {
        //注销识别内核
        VinOcrApi.releaseVinKernal();
        super.onDestroy();
    }


}
