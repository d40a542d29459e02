/*
 * Runs a camera screen that reads a vehicle VIN from live preview frames and returns the text and
 * saved image paths to its caller through setResult. onCreate builds the views and the camera
 * view. The camera's size callback stores the preview size, sets the recognition region with
 * setIsVerticalRecog and only then registers for frames, so borders exists before any frame
 * arrives. setPreviewFrame hands one frame at a time to a single worker thread, where processFrame
 * adjusts exposure, runs the recognizer and either keeps scanning or finishes with the result. The
 * title button switches between a vertical and a horizontal layout, changing both the overlay and
 * the recognition region.
 */
package com.telnero.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.telnero.camera.CommonCameraView;
import com.telnero.utils.DensityUtil;
import com.telnero.utils.DetectStateUtil;
import com.telnero.utils.NV21ToARGBUtil;
import com.telnero.utils.StreamUtil;
import com.telnero.utils.VinConfig;
import com.telnero.utils.VinOcrUtils;
import com.telnero.view.VinScanRectView;
import com.telnero.vin.VINAPI;
import com.telnero.vinlibrary.R;

import java.io.File;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class VinScanActivity extends Activity implements CommonCameraView.PreviewFrameListener,
        View.OnClickListener {
    private static final String TAG = "VinScanActivity";
    private FrameLayout mCameraView1;
    private int screenWidth;
    private int screenHeight;
    private VINAPI vinApi;
    private ImageButton mTitleIbBack;
    private LinearLayout mTitleIbChange;
    private VinScanRectView mRectview;
    private ImageView mIvvScanLine;
    private ImageView mIvhScanLine;
    /**
     * Current layout mode; onClick flips it only after the views and the recognition region have
     * been switched.
     */
    private boolean isVertical = true;
    private LinearLayout mLlFlashLight;
    private ImageView mIvFlashLight;
    private boolean isOpenFlash = false;
    private CommonCameraView mCameraView;
    private TextView mTvCue;

    /**
     * Preview size reported by the camera size callback; it stays 0 until that callback runs.
     */
    public int preWidth = 0;
    public int preHeight = 0;

    /**
     * Gate for frame processing: it is cleared before a frame is submitted and set again only by
     * processFrame or onStart, so frames that arrive while one is being recognized are dropped.
     */
    private boolean isRecogVin = true;
    /**
     * Single worker with an unbounded queue; together with isRecogVin it holds at most one pending
     * frame.
     */
    private final ThreadPoolExecutor recogTPE= new ThreadPoolExecutor(1, 1,
            1, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<>());
    /**
     * Length of the character buffer the recognizer writes the VIN into; processFrame passes the
     * literal 30, which equals it.
     */
    private final int buffl = 30;
    private final char[] recogval = new char[buffl];
    /**
     * Receives the recognizer's straightened line image; 32000 ints is exactly the 400 x 80 pixels
     * used to build the thumbnail bitmap.
     */
    private final int[] pLineWarp = new int[32000];
    /**
     * Frames processed since the last debug save; it is shown in the cue text and reset to 0 after
     * each save.
     */
    private int debugCount = 0;
    private RelativeLayout vin_rl_title;
    private RelativeLayout mRootLayout;
    private LinearLayout mImportLayout;
    private TranslateAnimation verticalAnimation;
    private TranslateAnimation horizontalAnimation;
    private TextView vin_lic_tip;
    private DetectStateUtil detectStateUtil;
    /**
     * 1 for vertical and 0 for horizontal, as set by setIsVerticalRecog; it is passed to the
     * recognizer and chooses which axes the crop uses.
     */
    private int orientation;
    /**
     * Region as left, top, right, bottom, rebuilt on every call to setIsVerticalRecog; it is null
     * until the first camera size callback.
     */
    private int[] borders;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarUtils.transparentNavBar(this);
        setContentView(R.layout.activity_scan_vin);
        initView();
        initVerticalView();
        initListener();
        // The directory is created only when it is missing, and a failure is only logged; the save
        // steps in processFrame check the directory again and skip saving if it is absent.
        File saveImgFile = new File(VinConfig.saveImgPath);
        if (!(saveImgFile.exists() && saveImgFile.isDirectory()) && !saveImgFile.mkdirs()) {
            LogUtils.eTag(TAG, "图像存储位置创建失败");
        }
        detectStateUtil = new DetectStateUtil();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Re-enables recognition whenever the activity comes back to the foreground, because a
        // finished or cancelled scan leaves the gate closed.
        isRecogVin=true;
        vinApi = VINAPI.getVinInstance();
        int vin_init_code = vinApi.getInitCode();
        VinOcrUtils.getOcrInfo(this, vinApi);
        if (vin_init_code == 0) {
            int limitDays = 30;
            // The end time is an integer whose decimal digits hold year, month and day: /10000
            // gives the year, /100 % 100 the month and % 100 the day, formatted zero-padded before
            // being passed on with a 30-day limit.
            int vin_end_date = vinApi.VinGetEndTime();
            vin_lic_tip.setText(VinOcrUtils.getLicStopDate(String.format(java.util.Locale.US, "%d-%02d-%02d", vin_end_date / 10000, vin_end_date / 100 % 100, vin_end_date % 100), limitDays));
        } else {
            // A non-zero init code means the engine is unusable; the code and its description are
            // shown in the cue text instead of the licence tip.
            mTvCue.setText(getResources().getString(R.string.ocr_vin_error,
                    vin_init_code, VinConfig.getErrorInfo(vin_init_code)));
        }
    }

    private void initView() {
        mCameraView1 = findViewById(R.id.aevs_vin_frame_layout);
        vin_rl_title = findViewById(R.id.vin_rl_title);
        mRootLayout = findViewById(R.id.vin_root_layout);
        mImportLayout = findViewById(R.id.vin_import_recog);
        mTitleIbBack = vin_rl_title.findViewById(R.id.title_ib_left);
        TextView mTvHeaderTitle = findViewById(R.id.title_tv_head);
        mTitleIbChange = findViewById(R.id.title_ib_right);
        mRectview = findViewById(R.id.aevs_vsrv_rectview);
        mIvvScanLine = findViewById(R.id.aevs_ivv_scanline);
        mIvhScanLine = findViewById(R.id.aevs_ivh_scanline);
        mLlFlashLight = findViewById(R.id.aevs_ll_flashlight);
        mIvFlashLight = findViewById(R.id.aevs_iv_flashlight);
        mTvCue = findViewById(R.id.aevs_tv_cue);
        vin_lic_tip = findViewById(R.id.vin_lic_tip);
        DisplayMetrics dm = new DisplayMetrics();
        // getRealMetrics includes the area under the system bars, which matches the transparent
        // navigation bar set in onCreate.
        getWindowManager().getDefaultDisplay().getRealMetrics(dm);
        screenHeight = dm.heightPixels;
        screenWidth = dm.widthPixels;

        mTvHeaderTitle.setText(getResources().getString(R.string.ocr_vin_title));
        int width = screenWidth;
        int height = screenHeight;
        mCameraView = new CommonCameraView(this, width, height, 333, 0);
        mCameraView1.addView(mCameraView);
        if(!VinConfig.isLicTip)
            vin_lic_tip.setVisibility(View.GONE);
        if(!VinConfig.isImportScan)
            mImportLayout.setVisibility(View.GONE);
    }

    private void initListener() {
        findViewById(R.id.nav_right_btn).setOnClickListener(this);
        mTitleIbBack.setOnClickListener(this);
        mTitleIbChange.setOnClickListener(this);
        mLlFlashLight.setOnClickListener(this);
        mImportLayout.setOnClickListener(this);
        findViewById(R.id.input_ll).setOnClickListener(this);

        // The callback delivers the chosen preview width and height; null means the camera could
        // not be opened, so the user is asked to grant camera permission.
        mCameraView.setOnCameraSizeListener(sizes -> {
            if (sizes != null) {
                preWidth = sizes[0];
                preHeight = sizes[1];
                // The region must be set before the frame listener is attached, because
                // processFrame crops with borders.
                setIsVerticalRecog(true);
                mCameraView.setOnPreviewFrameListener(VinScanActivity.this);
                // preRatio compares the landscape preview turned upright with the portrait screen.
                // For example, a 1920x1080 preview gives 0.5625 and a 1080x2340 screen gives
                // 0.4615. Because the preview ratio is larger, the root layout is shrunk to 1080 /
                // 0.5625 = 1920 px tall so the preview is not stretched. Layouts built later, such
                // as on a mode toggle, use that adjusted height.
                double preRatio = preHeight * 1.0 / preWidth;
                double screenRatio = screenWidth * 1.0 / screenHeight;
                if (Math.abs(preRatio - screenRatio) > 0.01 && preRatio > screenRatio) {
                    int adjustScreenHeigh = (int) (screenWidth / preRatio);
                    ViewGroup.LayoutParams lp = mRootLayout.getLayoutParams();
                    lp.height = adjustScreenHeigh;
                    mRootLayout.setLayoutParams(lp);
                    screenHeight = adjustScreenHeigh;
                }
            } else {
                Toast.makeText(VinScanActivity.this, "请开启相机权限", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Ignores rapid repeated taps as judged by VinOcrUtils, so one tap cannot toggle the mode
        // or flash twice.
        if (VinOcrUtils.isFastClick())
            return;

        int viewId = v.getId();

        if (viewId == R.id.title_ib_left) {
            finish();
        } else if (viewId == R.id.title_ib_right) {
            if (isVertical) {
                initHorizontalView();
                setIsVerticalRecog(false);
                isVertical = false;
            } else {
                initVerticalView();
                setIsVerticalRecog(true);
                isVertical = true;
            }
        } else if (viewId == R.id.aevs_ll_flashlight) {
            // Flash mode 3 is requested when turning on and 2 otherwise. If alterFlash reports
            // failure, the icon is left unchanged and a toast says the device has no flashlight.
            isOpenFlash = !isOpenFlash;
            int mode = 2;
            if (isOpenFlash)
                mode = 3;
            boolean isFlashIsWork = mCameraView.alterFlash(mode);
            if (isFlashIsWork)
                mIvFlashLight.setBackgroundResource(isOpenFlash ? R.mipmap.vin_flash_light_on : R.mipmap.vin_flash_light);
            else
                ToastUtils.showShort("当前设备不支持闪光灯");
        }else if (viewId == R.id.vin_import_recog){
                // Opens the import screen; its result is handled in onActivityResult.
                Intent intent = new Intent(this, VinRecogActivity.class);
                startActivityForResult(intent, 1);
        } else if (viewId == R.id.nav_right_btn) {
            // Returns recogCode 2 with no VIN, which sets this exit apart from a successful scan
            // that returns 0, and closes the gate so no pending frame is processed.
            Intent intent = new Intent();
            intent.putExtra("recogCode", 2);
            setResult(RESULT_OK, intent);
            isRecogVin = false;
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result with data ends this screen; it forwards the import screen's extras,
        // including imageBase64, which a live scan never sets. A cancelled import leaves scanning
        // running.
        if (resultCode == RESULT_OK && data != null) {
            String vinResult = data.getStringExtra("vinResult");
            int recogCode = data.getIntExtra("recogCode", -1);
            String vinThumbPath = data.getStringExtra("vinThumbPath");
            int vinRule = data.getIntExtra("vinRule", 0);

            Intent intent = new Intent();
            intent.putExtra("vinResult", vinResult);
            intent.putExtra("vinThumbPath", vinThumbPath);
            intent.putExtra("vinAreaPath", data.getStringExtra("vinAreaPath"));
            intent.putExtra("recogCode", recogCode);
            intent.putExtra("vinRule", vinRule);
            intent.putExtra("imageBase64", data.getStringExtra("imageBase64"));
            setResult(RESULT_OK, intent);

            finish();
        }
    }

    @Override
    public void setPreviewFrame(byte[] data) {
        // Submits the frame only if the gate is open; the executor's single worker runs these
        // tasks one after another.
        if (isRecogVin) {
            isRecogVin=false;
            recogTPE.execute(new Runnable() {
                @Override
                public void run() {
                    synchronized (this) {
                        try {
                            processFrame(data);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        }
    }

    private void processFrame(byte[] data) {
        debugCount++;
        // Only levels -1, 0 and 1 are applied to the camera, so any other return from the detector
        // leaves exposure unchanged.
        int detectExposure = detectStateUtil.detectExposureLight(data, preWidth, preHeight);
        if ( (detectExposure == 1) || (detectExposure == 0) || (detectExposure == -1)){
            mCameraView.setExposureCompensationLevel(detectExposure);
        }
        // The recognizer fills recogval with the text and pLineWarp with the line image, using the
        // region last set through VinSetROI; 0 means success.
        int result = vinApi.VinRecognizeNV21Android(data, preWidth, preHeight, recogval, 30,
                pLineWarp, orientation);

        // In debug mode each successful frame only saves a crop of the region and reopens the
        // gate, so the screen keeps scanning and never returns a result.
        if (VinConfig.isDebugGet && result == 0) {
            runOnUiThread(() ->
                mTvCue.setText(getResources().getString(R.string.ocr_vin_save_count, debugCount))
            );

            Bitmap bitmap = Bitmap.createBitmap(new NV21ToARGBUtil().convertYUV420_NV21toARGB8888(data, preWidth, preHeight),
                    preWidth, preHeight, Bitmap.Config.RGB_565);
            // In horizontal mode (0) the borders are used as x/y directly. In vertical mode the
            // axes are swapped: with a 1920x1080 preview, borders {0, 806, 1080, 1036} give a crop
            // at x 806, y 0 that is 230 wide and 1080 high.
            if (orientation == 0) {
                Bitmap cropped = Bitmap.createBitmap(bitmap, borders[0], borders[1], borders[2] - borders[0],
                        borders[3] - borders[1]);
                bitmap.recycle();
                new StreamUtil().saveBitmapFile(cropped, VinConfig.saveDebugImgPath, "VIN_Y");
            } else {
                Bitmap cropped = Bitmap.createBitmap(bitmap, borders[1], borders[0], borders[3] - borders[1],
                        borders[2] - borders[0]);
                bitmap.recycle();
                new StreamUtil().saveBitmapFile2(cropped, VinConfig.saveDebugImgPath, "VIN_Y");
            }
            debugCount = 0;
            isRecogVin = true;
        } else if (result == 0) {
            // Keeps the gate closed while the result is saved and the activity finishes, so no
            // further frame is recognized.
            isRecogVin = false;
            Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
            vibrator.vibrate(100);
            String strResult = vinApi.VinGetResult();
            int vinFormat = vinApi.VinGetVinRuleResult();
            LogUtils.eTag("recogResult", strResult);
            String thumbPath = "", areaPath = "";
            File saveImgFile = new File(VinConfig.saveImgPath);
            if (saveImgFile.exists() && saveImgFile.isDirectory()) {
                // Builds the 400 x 80 thumbnail from pLineWarp. If the image directory is missing,
                // thumbPath stays an empty string.
                Bitmap bitmap = Bitmap.createBitmap(pLineWarp, 400,
                        80, Bitmap.Config.RGB_565);
                thumbPath = new StreamUtil().saveBitmapFile(bitmap, VinConfig.saveImgPath, "VIN");
                bitmap.recycle();
            }

            File saveAreaFile = new File(VinConfig.saveImgPath);
            if (saveAreaFile.exists() && saveAreaFile.isDirectory()) {
                // Same region crop as in debug mode, but saved to the regular image directory; its
                // path is returned as vinAreaPath.
                Bitmap bitmapArea = Bitmap.createBitmap(new NV21ToARGBUtil().convertYUV420_NV21toARGB8888(data, preWidth, preHeight),
                        preWidth, preHeight, Bitmap.Config.RGB_565);
                if (orientation == 0) {
                    Bitmap croppedArea = Bitmap.createBitmap(bitmapArea, borders[0], borders[1], borders[2] - borders[0],
                            borders[3] - borders[1]);
                    bitmapArea.recycle();
                    areaPath = new StreamUtil().saveBitmapFile(croppedArea, VinConfig.saveImgPath, "VIN_Y");
                } else {
                    Bitmap croppedArea = Bitmap.createBitmap(bitmapArea, borders[1], borders[0], borders[3] - borders[1],
                            borders[2] - borders[0]);
                    bitmapArea.recycle();
                    areaPath = new StreamUtil().saveBitmapFile2(croppedArea, VinConfig.saveImgPath, "VIN_Y");
                }
            }

            Intent intent = new Intent();
            intent.putExtra("vinResult", strResult);
            intent.putExtra("vinRule", vinFormat);
            intent.putExtra("recogCode", result);
            intent.putExtra("vinThumbPath", thumbPath);
            intent.putExtra("vinAreaPath", areaPath);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            // A failed frame reopens the gate so the next preview frame is tried.
            isRecogVin = true;
        }
    }

    /**
     * Computes the region in preview pixels and passes it to the engine. Vertical mode uses
     * coordinates in the upright frame, where height is preWidth: a 1920x1080 preview gives a band
     * from 806 to 1036 spanning all 1080 columns. Horizontal mode gives left 230, right 1574, top
     * 432 and bottom 648, a band centred vertically.
     */
    public void setIsVerticalRecog(boolean isVertical) {
        int border_l = 0;
        int border_r = 0;
        int border_t = 0;
        int border_b = 0;
        if (isVertical) {
            orientation = 1;
            border_t = (int) (preWidth * 0.42);
            border_b = (int) (preWidth * 0.54);
            border_r = preHeight;
        } else {
            orientation = 0;
            border_l = (int) (preWidth * 0.12);
            border_r = (int) (preWidth * 0.82);
            border_t = (int) (preHeight * 0.4);
            border_b = preHeight - border_t;
        }
        // Recognition area as left, top, right, bottom
        borders = new int[]{border_l, border_t, border_r, border_b};
        vinApi.VinSetROI(borders, preWidth, preHeight);
    }

    private void initHorizontalView() {
        int statusBarHeight = BarUtils.getStatusBarHeight();
        RelativeLayout.LayoutParams rl_title = (RelativeLayout.LayoutParams) vin_rl_title.getLayoutParams();
        rl_title.topMargin = statusBarHeight;
        vin_rl_title.setLayoutParams(rl_title);

        RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) mLlFlashLight.getLayoutParams();
        // Overlay positions are fractions of screenHeight, so they follow any height adjustment
        // made in the camera size callback.
        int flashTop = (int) (screenHeight * 0.83);
        params2.topMargin = flashTop;
        mLlFlashLight.setLayoutParams(params2);

        RelativeLayout.LayoutParams params3 = (RelativeLayout.LayoutParams) mTvCue.getLayoutParams();
        int cueTop = (int) (screenHeight * 0.435);
        params3.topMargin = cueTop;
        mTvCue.setLayoutParams(params3);
        // The cue text is turned 90 degrees so it reads along the horizontal scan band.
        mTvCue.setRotation(90);

        RelativeLayout.LayoutParams params4 = (RelativeLayout.LayoutParams) mIvhScanLine.getLayoutParams();
        int lineTop = (int) (screenHeight * 0.45);
        params4.topMargin = lineTop;
        mIvhScanLine.setLayoutParams(params4);

        // The vertical sweep is stopped and hidden before the horizontal one starts, so only one
        // scan line moves.
        if (verticalAnimation != null) {
            verticalAnimation.cancel();
            mIvvScanLine.clearAnimation();
            mIvvScanLine.invalidate();
            mIvvScanLine.setVisibility(View.GONE);
        }
        // Sweeps sideways from -12.5% to +12.5% of the parent width and back every 950 ms,
        // repeating without end.
        horizontalAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, -0.125f, Animation.RELATIVE_TO_PARENT, 0.125f,
                Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f);
        horizontalAnimation.setDuration(950);
        horizontalAnimation.setRepeatMode(Animation.REVERSE);
        horizontalAnimation.setRepeatCount(Animation.INFINITE);
        mIvhScanLine.startAnimation(horizontalAnimation);
        mIvhScanLine.setVisibility(View.VISIBLE);

        mRectview.setIsVertical(false);
    }

    private void initVerticalView() {
        int statusBarHeight = BarUtils.getStatusBarHeight();
        RelativeLayout.LayoutParams rl_title = (RelativeLayout.LayoutParams) vin_rl_title.getLayoutParams();
        rl_title.topMargin = statusBarHeight;
        vin_rl_title.setLayoutParams(rl_title);

        RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) mLlFlashLight.getLayoutParams();
        // Flash button at about 59% of screenHeight.
        int flashTop = (int) (screenHeight * 0.5900000000000001);
        params2.topMargin = flashTop;
        mLlFlashLight.setLayoutParams(params2);

        RelativeLayout.LayoutParams params3 = (RelativeLayout.LayoutParams) mTvCue.getLayoutParams();
        int cueTop = (int) (screenHeight * 0.47);
        params3.topMargin = cueTop;
        mTvCue.setLayoutParams(params3);
        mTvCue.setRotation(0);

        mRectview.setIsVertical(true);

        // Stops and hides the horizontal sweep so that only the vertical line is animated.
        if (horizontalAnimation != null) {
            horizontalAnimation.cancel();
            mIvhScanLine.clearAnimation();
            mIvhScanLine.invalidate();
            mIvhScanLine.setVisibility(View.GONE);
        }
        // Integer arguments make the translation absolute pixels: the line starts at 42% of
        // screenHeight and moves 90 dp down before reversing every 1000 ms.
        int from = (int) (screenHeight * 0.42);
        int to = from + DensityUtil.dip2px(this, 90);
        verticalAnimation = new TranslateAnimation(0, 0, from, to);
        verticalAnimation.setDuration(1000);
        verticalAnimation.setRepeatMode(Animation.REVERSE);
        verticalAnimation.setRepeatCount(Animation.INFINITE);
        mIvvScanLine.startAnimation(verticalAnimation);
        mIvvScanLine.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
