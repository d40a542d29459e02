/*
 * Shows a live camera preview on a surface and configures the legacy Android Camera API for it.
 * When the surface is created, or setPreviewCamera runs with no open camera, the camera chosen by
 * cameraId is opened and bound to the surface. initCameraParam then picks preview and picture
 * sizes from lists filtered by AdapterSizeUtil, sets focus mode, display rotation and any stored
 * exposure level, starts the preview and reports the sizes to the CameraSizeListener. Preview
 * frames go to the PreviewFrameListener, and the zoom, exposure and flash methods read the
 * camera's parameters and write them back only while mCamera is non-null. surfaceDestroyed cancels
 * the periodic focus task and releases the camera.
 */
package com.telnero.camera;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Build;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * The view is its own SurfaceHolder callback and preview callback, so it receives both the surface
 * lifecycle and each preview frame.
 */
public class CommonCameraView extends SurfaceView implements SurfaceHolder.Callback,Camera.PreviewCallback {
    private final String TAG = "CommonCameraView";

    private SurfaceHolder mHolder;
    private Camera mCamera;

    private Activity activity;

    /**
     * Compared with HIGH, MEDIUM and LOW; preview selection only checks HIGH, so MEDIUM and LOW
     * both use the lower height band there.
     */
    private int cameraSizeGrade;
    public static final int HIGH = 0x00006F;
    public static final int MEDIUM = 0x0000DE;
    public static final int LOW = 0x00014D;
    /**
     * Target dimensions given to AdapterSizeUtil when it filters the supported preview and picture
     * sizes.
     */
    private int surfaceWidth;
    private int surfaceHeight;

    /**
     * The chosen sizes, also reported to the listener in the order preWidth, preHeight,
     * pictureWidth, pictureHeight.
     */
    private int pictureWidth;
    private int pictureHeight;
    private int preWidth;
    private int preHeight;

    /**
     * Shared by the zoom and exposure setters, which reread it from the camera before each change.
     */
    private Camera.Parameters parameters;

    /**
     * Indexed by the argument to alterFlash, so valid indices are 0 to 3; any other index throws
     * ArrayIndexOutOfBoundsException.
     */
    private String[] flashModels = new String[]{"auto", "on", "off", "torch"};
    private boolean isOnShutter = false;
    /**
     * Stored by setInitExposureCompensationLevel and applied only during initCameraParam when it
     * is non-zero.
     */
    private int mExposureCompensationLevel = 0;

    private int cameraId = 0;//0后置,1前置
    /**
     * Set only when continuous-picture focus is unsupported but auto focus is supported; it starts
     * the periodic focus task and disables setCameraAutoFocus.
     */
    private boolean mAutoFocus = false;

    /**
     * One timer thread runs both the periodic focus task and the two-second reset of isAutoFocus.
     */
    private Timer mTimer = new Timer();
    private TimerTask mFocusTask;
    /**
     * Gate for setCameraAutoFocus; false for 2000 ms after each accepted call so repeated taps are
     * ignored.
     */
    private boolean isAutoFocus = true;
    /**
     * Picture size tiers; they are not reset at the start of initCameraParam, so values from an
     * earlier call count as already found in the null checks.
     */
    private Camera.Size high;
    private Camera.Size medium;
    private Camera.Size low;

    public PreviewFrameListener listener;
    public CameraSizeListener cameraSizeListener;

    /**
     * The context is cast to Activity, which getPreviewRotateDegree needs for the display
     * rotation; a non-Activity context throws ClassCastException here. The camera is opened later,
     * in surfaceCreated.
     */
    public CommonCameraView(Context context,int surfaceWidth,int surfaceHeight,int cameraSizeGrade,int cameraId) {
        super(context);
        this.activity=(Activity) context;
        this.surfaceWidth=surfaceWidth;
        this.surfaceHeight=surfaceHeight;
        this.cameraSizeGrade=cameraSizeGrade;
        this.cameraId=cameraId;
        mHolder=getHolder();
        mHolder.addCallback(this);
    }

    public int getVersion(){
        return 2;
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        // A camera already opened by setPreviewCamera is reused rather than opened twice.
        if(mCamera==null) {
            try {
                mCamera = Camera.open(cameraId);
                mCamera.setPreviewDisplay(surfaceHolder);
            } catch (Exception e) {
                e.printStackTrace();
                if (mCamera != null){
                    mCamera.release();
                    mCamera = null;
                }
                if(cameraSizeListener !=null){
                    cameraSizeListener.setCameraSize(null);
                }
                Log.e(TAG,"提示相机权限为打开");
                return;
            }
        }
        initCameraParam();
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i1, int i2) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        // The focus task is cancelled first so the timer stops issuing focus calls to this camera.
        if(mFocusTask!=null){
            mFocusTask.cancel();
            mFocusTask=null;
        }
        if(mCamera!=null){
            // The preview callback is cleared before stopping so no frame reaches onPreviewFrame
            // after release.
            mCamera.setPreviewCallback(null);
            mCamera.stopPreview();
            mCamera.release();
            mCamera=null;
        }
    }

    /**
     * Requires mCamera to be open; the local parameters hides the field, and every change is
     * written back with one setParameters call.
     */
    public void initCameraParam() {
        Camera.Parameters parameters = mCamera.getParameters();
        List<Camera.Size> supportedPreviewSizes = parameters.getSupportedPreviewSizes();
        List<Camera.Size> supportedPictureSizes = parameters.getSupportedPictureSizes();
        AdapterSizeUtil adapterSizeUtil = new AdapterSizeUtil();
        List<Camera.Size> adapterPreviewSizes = adapterSizeUtil.getAdapterPreviewSize(supportedPreviewSizes, surfaceWidth, surfaceHeight);
        // With HIGH, the first size with height strictly between 900 and 1300 wins; otherwise each
        // size overwrites, leaving the last one. Heights 720, 1080, 1440 give 1080 for HIGH and
        // 720 for the other grades, while 480, 1440 give 1440 for HIGH. With no candidates the
        // previous values (initially 0) stay.
        if (adapterPreviewSizes != null && adapterPreviewSizes.size() > 0) {
            if (adapterPreviewSizes.size() > 1) {
                for (Camera.Size adapterPreviewSize : adapterPreviewSizes) {
                    if(cameraSizeGrade==HIGH){
                        if(adapterPreviewSize.height>900&&adapterPreviewSize.height<1300){
                            preWidth = adapterPreviewSize.width;
                            preHeight = adapterPreviewSize.height;
                            break;
                        }else{
                            preWidth = adapterPreviewSize.width;
                            preHeight = adapterPreviewSize.height;
                        }
                    }else{
                        if(adapterPreviewSize.height>600&&adapterPreviewSize.height<900){
                            preWidth = adapterPreviewSize.width;
                            preHeight = adapterPreviewSize.height;
                            break;
                        }else{
                            preWidth = adapterPreviewSize.width;
                            preHeight = adapterPreviewSize.height;
                        }
                    }
                }
            }else{
                // A single candidate is used whatever the grade.
                preWidth = adapterPreviewSizes.get(0).width;
                preHeight = adapterPreviewSizes.get(0).height;
            }
        }
        List<Camera.Size> adapterPictureSizes = adapterSizeUtil.getAdapterPictureSize(supportedPictureSizes, surfaceWidth, surfaceHeight);
        // One size fills all three tiers; two sizes share the second between medium and low; three
        // map in list order.
        if (adapterPictureSizes != null && adapterPictureSizes.size() > 0) {
            if(adapterPictureSizes.size()==1){
                high=adapterPictureSizes.get(0);
                medium=adapterPictureSizes.get(0);
                low=adapterPictureSizes.get(0);
            }else if(adapterPictureSizes.size()==2){
                high=adapterPictureSizes.get(0);
                medium=adapterPictureSizes.get(1);
                low=adapterPictureSizes.get(1);
            }else if(adapterPictureSizes.size()==3){
                high=adapterPictureSizes.get(0);
                medium=adapterPictureSizes.get(1);
                low=adapterPictureSizes.get(2);
            }else if(adapterPictureSizes.size()>3){
                // The first size in each height band wins: above 3000 and below 4000 for high,
                // 2000 to 3000 for medium, 1000 to 2000 for low, all bounds exclusive.
                for (Camera.Size adapterPictureSize : adapterPictureSizes) {
                    if(adapterPictureSize.height>3000&&adapterPictureSize.height<4000){
                        if(high==null){
                            high=adapterPictureSize;
                        }
                    }else if(adapterPictureSize.height>2000&&adapterPictureSize.height<3000){
                        if(medium==null){
                            medium=adapterPictureSize;
                        }
                    }else if(adapterPictureSize.height>1000&&adapterPictureSize.height<2000) {
                        if (low == null) {
                            low = adapterPictureSize;
                        }
                    }
                }
                // Without a high match, the first two entries become high and medium, replacing
                // any medium found in the loop.
                if(high==null){
                    high=adapterPictureSizes.get(0);
                    medium=adapterPictureSizes.get(1);
                }
                if(medium==null){
                    // Midpoint fallback: with 4 sizes, 0.5 * 5 = 2.5 truncates to index 2; with 5
                    // sizes, index 3.
                    medium=adapterPictureSizes.get((int) (0.5*(adapterPictureSizes.size()+1)));
                }
                if(low==null){
                    low=adapterPictureSizes.get(adapterPictureSizes.size()-1);
                }
            }
            // Any grade other than the three constants leaves pictureWidth and pictureHeight as
            // they were.
            switch (cameraSizeGrade){
                case HIGH:
                    pictureWidth = high.width;
                    pictureHeight = high.height;
                    break;
                case MEDIUM:
                    pictureWidth = medium.width;
                    pictureHeight = medium.height;
                    break;
                case LOW:
                    pictureWidth = low.width;
                    pictureHeight = low.height;
                    break;
                default:
                    break;
            }
            // Preview and picture sizes are applied only when the picture list is non-empty, even
            // if a preview size was chosen.
            parameters.setPreviewSize(preWidth, preHeight);
            parameters.setPictureSize(pictureWidth, pictureHeight);
        }
        parameters.setPictureFormat(ImageFormat.JPEG);

        Log.e("previewSize", "preWidth:" + preWidth + "," + "preHeight:" + preHeight);
        Log.e("pictureSize", "pictureWidth:" + pictureWidth + "," + "pictureHeight:" + pictureHeight);

        // Continuous-picture focus is preferred; if neither mode is supported the focus mode is
        // left as the camera reports it.
        List<String> supportedFocusModes = parameters.getSupportedFocusModes();
        if (supportedFocusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)){
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
        }else if (supportedFocusModes.contains(Camera.Parameters.FOCUS_MODE_AUTO)){
            mAutoFocus = true;
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
        }

        int rotateDegree = getPreviewRotateDegree();
        mCamera.setDisplayOrientation(rotateDegree);
        // The callback is attached before startPreview so the first frames reach onPreviewFrame.
        mCamera.setPreviewCallback(this);
        mCamera.setParameters(parameters);
        // A level stored earlier is applied here, after the local parameters are written, so
        // they do not overwrite it.
        if(mExposureCompensationLevel!=0){
            setExposureCompensationLevel(mExposureCompensationLevel);
        }
        mCamera.startPreview();
        // The listener learns the sizes only after the preview has started.
        if(cameraSizeListener !=null) {
            cameraSizeListener.setCameraSize(new int[]{preWidth, preHeight, pictureWidth, pictureHeight});
        }

        Log.e(TAG, "" + mAutoFocus);
        // Cancelling the old task keeps repeated initCameraParam calls from stacking periodic
        // focus tasks.
        if(mFocusTask!=null){
            mFocusTask.cancel();
            mFocusTask=null;
        }
        if (mAutoFocus){
            // Runs on the timer thread immediately and then every 2500 ms; catching
            // RuntimeException matters because an uncaught exception in a TimerTask ends the Timer
            // thread.
            mFocusTask = new TimerTask() {
                @Override
                public void run() {
                    if(mCamera!=null){
                        try{
                            mCamera.cancelAutoFocus();
                            mCamera.autoFocus(null);
                            Log.e(TAG, "对焦");
                        }catch (RuntimeException ex){
                            Log.e(TAG, "对焦异常！");
                        }
                    }
                }
            };
            mTimer.schedule(mFocusTask,0,2500);
        }
    }

    /**
     * Converts the display rotation to degrees and combines it with the sensor orientation. A back
     * camera with orientation 90 on an unrotated display gives (90 - 0 + 360) % 360 = 90; a front
     * camera with orientation 270 at display rotation 90 gives (360 - 0) % 360 = 0, the
     * subtraction from 360 offsetting the mirrored front preview.
     */
    private int getPreviewRotateDegree() {
        int degrees = 0;
        switch(activity.getWindowManager().getDefaultDisplay().getOrientation()){
            case Surface.ROTATION_0:
                degrees = 0;
                break;
            case Surface.ROTATION_90:
                degrees = 90;
                break;
            case Surface.ROTATION_180:
                degrees = 180;
                break;
            case Surface.ROTATION_270:
                degrees = 270;
                break;
        }

        int previewRotateDegree;
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        // Read the info of the opened camera so that its facing is known
        Camera.getCameraInfo(cameraId, cameraInfo);
        if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            previewRotateDegree = (360 - ((degrees + cameraInfo.orientation) % 360)) % 360;
        } else {
            previewRotateDegree = ((cameraInfo.orientation - degrees) + 360) % 360;
        }
        return previewRotateDegree;
    }

    /**
     * Maps seekNumber 0 to 20 onto 0 to max zoom, multiplying before dividing to keep precision:
     * max zoom 30 and seekNumber 7 give 210 / 20 = 10. A RuntimeException from the camera is
     * logged, not rethrown.
     */
    public void setSeekNumber(int seekNumber) {
        try {
            if (mCamera != null) {
                parameters = mCamera.getParameters();
                int i = parameters.getMaxZoom() * seekNumber / 20;
                Log.e("" + seekNumber, "" + i);
                parameters.setZoom(i);
                mCamera.setParameters(parameters);
            }
        } catch (RuntimeException ex) {
            Log.e(TAG, "调节焦距异常！");
        }
    }

    /**
     * Only stores the level; it reaches the camera at the next initCameraParam, so it is meant to
     * be called before the surface is created.
     */
    public void setInitExposureCompensationLevel(int mExposureCompensationLevel) {
        this.mExposureCompensationLevel = mExposureCompensationLevel;
    }

    /**
     * Computes step * level * (steps up to max / 4), then clamps it to the camera's range. With
     * step 0.5 and max 12, steps = 24 and 24 / 4 = 6, so level 1 gives 3, level 2 gives 6 and
     * level 4 gives 12.
     */
    public void setExposureCompensationLevel(int exposureCompensationLevel) {
        try {
            if (mCamera != null) {
                parameters = mCamera.getParameters();
                int exposureCompensation = parameters.getExposureCompensation();
                int minExposureCompensation = parameters.getMinExposureCompensation();
                int maxExposureCompensation = parameters.getMaxExposureCompensation();
                float exposureCompensationStep = parameters.getExposureCompensationStep();

                float maxExposure=exposureCompensationStep * exposureCompensationLevel * ((int) (maxExposureCompensation / exposureCompensationStep) / 4);
                if(maxExposure<minExposureCompensation){
                    maxExposure=minExposureCompensation;
                }else if(maxExposure>maxExposureCompensation){
                    maxExposure=maxExposureCompensation;
                }
                parameters.setExposureCompensation((int) maxExposure);

                mCamera.setParameters(parameters);
            }
        } catch (RuntimeException ex) {
            Log.e(TAG, "曝光补偿设置异常！");
        }
    }

    public void setOnShutter(boolean onShutter) {
        isOnShutter = onShutter;
    }

    /**
     * The shutter callback, and with it the beep, is passed only when setOnShutter enabled it; the
     * picture arrives in onPictureTaken. The Camera API stops the preview after a capture, and
     * setPreviewCamera restarts it.
     */
    public void setTakePicture(Camera.PictureCallback onPictureTaken){
        if(mCamera!=null) {
            mCamera.takePicture(isOnShutter ? shutterCallback:null,null,onPictureTaken);
        }
    }

    /**
     * Single focus pass, only when the periodic task is not running and 2 s have passed since the
     * last pass. The focus mode becomes auto unless the flash mode is auto, in which case the
     * current mode is kept. isAutoFocus is cleared even with no camera, and the timer sets it
     * again.
     */
    public void setCameraAutoFocus(){
        if (isAutoFocus&&!mAutoFocus) {
            isAutoFocus = false;
            if (mCamera != null) {
                Camera.Parameters parameters = mCamera.getParameters();
                if(parameters!=null){
                    String flashMode = parameters.getFlashMode();
                    if(flashMode!=null){
                        if(!flashMode.equals(Camera.Parameters.FLASH_MODE_AUTO)){
                            List<String> supportedFocusModes = parameters.getSupportedFocusModes();
                            if(supportedFocusModes.contains(Camera.Parameters.FOCUS_MODE_AUTO)){
                                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
                                mCamera.setParameters(parameters);
                            }
                        }
                    }else{
                        List<String> supportedFocusModes = parameters.getSupportedFocusModes();
                        if(supportedFocusModes.contains(Camera.Parameters.FOCUS_MODE_AUTO)){
                            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
                            mCamera.setParameters(parameters);
                        }
                    }
                }
                try{
                    mCamera.cancelAutoFocus();
                    mCamera.autoFocus(null);
                }catch (RuntimeException  e){
                    Log.e(TAG, "对焦异常！");
                }
            }
            // Re-enables the method 2000 ms later on the timer thread.
            mTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    isAutoFocus = true;
                }
            }, 2000);
        }
    }

    public String getSystemModel(){
        return android.os.Build.MODEL;
    }

    /**
     * Each shutter event creates a new ToneGenerator at minimum volume and plays one beep.
     */
    private Camera.ShutterCallback shutterCallback = new Camera.ShutterCallback() {
        @Override
        public void onShutter() {
            ToneGenerator tone = new ToneGenerator(AudioManager.STREAM_SYSTEM, ToneGenerator.MIN_VOLUME);
            tone.startTone(ToneGenerator.TONE_PROP_BEEP);
        }
    };

    @Override
    public void onPreviewFrame(byte[] bytes, Camera camera) {
        if(listener!=null){
            listener.setPreviewFrame(bytes);
        }
    }

    public void setOnPreviewFrameListener(PreviewFrameListener listener){
        this.listener=listener;
    }

    /**
     * With an open camera, restarts the preview, for example after a capture, restores
     * continuous-picture focus if supported and reattaches the frame callback. Without one, it
     * opens and configures the camera the same way surfaceCreated does, with the same failure
     * handling.
     */
    public void setPreviewCamera(){
        if (mCamera != null) {
            mCamera.startPreview();
            Camera.Parameters parameters = mCamera.getParameters();
            if (parameters.getSupportedFocusModes().contains(
                    Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
            }
            mCamera.setParameters(parameters);
            mCamera.setPreviewCallback(this);
        }else{
            try {
                mHolder=getHolder();
                mHolder.addCallback(this);
                // Opens the camera chosen by cameraId.
                mCamera = Camera.open(cameraId);
                mCamera.setPreviewDisplay(mHolder);
            } catch (Exception e) {
                e.printStackTrace();
                if (mCamera != null){
                    mCamera.release();
                    mCamera = null;
                }
                if(cameraSizeListener !=null){
                    cameraSizeListener.setCameraSize(null);
                }
                Log.e(TAG,"提示相机权限为打开");
                return;
            }
            initCameraParam();
        }
    }

    /**
     * Returns false with no camera, no parameters or no flash hardware; otherwise applies the mode
     * at flashModels[flashMode] and returns true.
     */
    public boolean alterFlash(int flashMode) {
        if (mCamera == null) {
            return false;
        }
        Camera.Parameters parameters = mCamera.getParameters();
        if (parameters == null) {
            return false;
        }
        if(!getContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)){
            return false;
        }
        parameters.setFlashMode(flashModels[flashMode]);
        mCamera.setParameters(parameters);
        return true;
    }

    public void setOnCameraSizeListener(CameraSizeListener cameraSizeListener){
        this.cameraSizeListener=cameraSizeListener;
    }

    /**
     * Receives each preview frame's bytes on the thread that delivers camera callbacks.
     */
    public interface PreviewFrameListener{
        void setPreviewFrame(byte[] data);
    }

    /**
     * Receives preview width, preview height, picture width and picture height, or null when the
     * camera could not be opened.
     */
    public interface CameraSizeListener{
        void setCameraSize(int[] cameraSizes);
    }
}
