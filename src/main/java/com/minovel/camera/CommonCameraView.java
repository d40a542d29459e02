/*
 * Shows a live camera preview on a SurfaceView through the legacy android.hardware.Camera API and
 * offers zoom, exposure, flash, focus and capture controls. The surface callbacks drive the
 * lifecycle: surfaceCreated opens camera 0 and calls initCameraParam, which picks preview and
 * picture sizes from AdapterSizeUtil lists by the size grade given to the constructor, sets focus
 * and orientation, starts the preview and reports the chosen sizes to CameraSizeListener.
 * surfaceDestroyed stops and releases the camera. The other controls act only while mCamera is
 * non-null and reread the camera parameters before writing them back. One Timer runs both the
 * periodic auto-focus task and the two-second focus debounce, and raw preview frames go to
 * PreviewFrameListener.
 */
package com.minovel.camera;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Build;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class CommonCameraView extends SurfaceView implements SurfaceHolder.Callback, Camera.PreviewCallback
{
    private final String TAG = "CommonCameraView";
    private int preWidth;
    private int preHeight;
    private Camera mCamera;
    /**
     * Indexed by alterFlash: 0 is auto, 1 on, 2 off, 3 torch.
     */
    private String[] flashModels = new String[]{"auto", "on", "off", "torch"};
    private boolean isOnShutter = false;
    public PreviewFrameListener listener;
    /**
     * Zero means no level was stored, so initCameraParam skips applying exposure.
     */
    private int mExposureCompensationLevel = 0;
    /**
     * Set true only when initCameraParam falls back to FOCUS_MODE_AUTO; it enables the repeating
     * focus task and disables setCameraAutoFocus.
     */
    private boolean mAutoFocus = false;
    /**
     * Shared by the repeating focus task and the one-shot task that clears the setCameraAutoFocus
     * debounce.
     */
    private Timer mTimer = new Timer();
    private TimerTask mFocusTask;
    private int pictureWidth;
    private int pictureHeight;
    private SurfaceHolder mHolder;
    private int surfaceWidth;
    private int surfaceHeight;
    public CameraSizeListener cameraSizeListener;
    private Activity activity;
    /**
     * Debounce flag for setCameraAutoFocus: cleared on each accepted call and set back by a timer
     * task 2000 ms later.
     */
    private boolean isAutoFocus = true;
    public static final int HIGH = 111;
    public static final int MEDIUM = 222;
    public static final int LOW = 333;
    private int cameraSizeGrade;
    private Camera.Size high;
    private Camera.Size medium;
    private Camera.Size low;
    /**
     * Scratch copy reused by setSeekNumber and setExposureCompensationLevel; each of them
     * refetches it before writing.
     */
    private Camera.Parameters parameters;

    /**
     * The context is cast to Activity because getPreviewRotateDegree needs its window manager, so
     * any other Context type fails here with ClassCastException. sizeGrade should be HIGH, MEDIUM
     * or LOW: any other value gets the non-HIGH preview range and leaves the picture size at 0.
     */
    public CommonCameraView(Context context, int width, int height, int sizeGrade)
    {
        super(context);
        activity = (Activity) context;
        surfaceWidth = width;

        surfaceHeight = height;
        cameraSizeGrade = sizeGrade;
        mHolder = getHolder();
        mHolder.addCallback(this);
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder)
    {

        if (mCamera == null)
            try
            {

                mCamera = Camera.open(0);
                mCamera.setPreviewDisplay(surfaceHolder);

            }
            catch (Exception e)
            {
                e.printStackTrace();
                // A camera that opened but could not attach to the surface is released so the
                // device is not held; the listener gets null to signal failure.
                if (mCamera != null)
                {
                    mCamera.release();
                    mCamera = null;
                }
                if (cameraSizeListener != null)
                    cameraSizeListener.setCameraSize(null);
                Log.e(TAG, "提示相机权限为打开");
                return;
            }
        // Reached when the camera was already open or has just opened; the failure path returns
        // before this.
        initCameraParam();

    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i2, int i3)
    {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder)
    {
        // The focus task is cancelled before release so the timer thread does not keep calling
        // autoFocus on a camera being torn down.
        if (mFocusTask != null)
        {
            mFocusTask.cancel();
            mFocusTask = null;
        }
        if (mCamera != null)
        {
            // The preview callback is cleared first so onPreviewFrame is not delivered during
            // stopPreview and release.
            mCamera.setPreviewCallback(null);
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
    }

    public void initCameraParam()
    {

        Camera.Parameters parameters = mCamera.getParameters();
        List<Camera.Size> previewSizes = parameters.getSupportedPreviewSizes();
        List<Camera.Size> pictureSizes = parameters.getSupportedPictureSizes();

        AdapterSizeUtil adapterSizeUtil = new AdapterSizeUtil();
        List<Camera.Size> prelist = adapterSizeUtil.getAdapterPreviewSize(previewSizes, surfaceWidth, surfaceHeight);
        if (prelist != null && prelist.size() > 0)
        {

            // With several candidates, HIGH takes the first height in (900, 1300) and the other
            // grades the first in (600, 900); if none fits, the last size in the list stays
            // chosen. Example: heights 1080, 720, 480 give 1080 for HIGH and 720 for MEDIUM or
            // LOW.
            if (prelist.size() > 1)
                for (Camera.Size size : prelist)
                {
                    if (cameraSizeGrade == HIGH)
                        if (size.height > 900 && size.height < 1300)
                        {
                            preWidth = size.width;
                            preHeight = size.height;
                            break;
                        }
                        else
                        {
                            preWidth = size.width;
                            preHeight = size.height;
                        }
                    else if (size.height > 600 && size.height < 900)
                    {
                        preWidth = size.width;
                        preHeight = size.height;
                        break;
                    }
                    else
                    {
                        preWidth = size.width;
                        preHeight = size.height;
                    }
                }
            else
            {
                preWidth = prelist.get(0).width;
                preHeight = prelist.get(0).height;
            }
        }


        List<Camera.Size> pictureList = adapterSizeUtil.getAdapterPictureSize(pictureSizes, surfaceWidth, surfaceHeight);
        // Lists of one to three sizes are spread over high, medium and low by position, with the
        // last entry repeated when there are fewer than three.
        if (pictureList != null && pictureList.size() > 0)
        {
            if (pictureList.size() == 1)
            {
                high = pictureList.get(0);
                medium = pictureList.get(0);
                low = pictureList.get(0);
            }
            else if (pictureList.size() == 2)
            {
                high = pictureList.get(0);
                medium = pictureList.get(1);
                low = pictureList.get(1);
            }
            else if (pictureList.size() == 3)
            {
                high = pictureList.get(0);
                medium = pictureList.get(1);
                low = pictureList.get(2);
            }
            else if (pictureList.size() > 3)
            {


                // Each bucket keeps the first size whose height falls in its band: high (3000,
                // 4000), medium (2000, 3000), low (1000, 2000). Example: heights 3456, 2448, 1836,
                // 1080, 720 give high 3456, medium 2448, low 1836.
                for (Camera.Size size : pictureList)
                {
                    if (size.height > 3000 && size.height < 4000)
                    {
                        if (high == null)
                            high = size;
                    }
                    else if (size.height > 2000 && size.height < 3000)
                    {
                        if (medium == null)
                            medium = size;
                    }
                    else if (size.height > 1000 && size.height < 2000)
                    {
                        if (low == null)
                            low = size;
                    }
                }

                // Without a high match, the first two entries become high and medium, overriding
                // any medium match. Else an empty medium takes index (n + 1) * 0.5, so 5 entries
                // give index 3, and an empty low takes the last entry.
                if (high == null)
                {
                    high = pictureList.get(0);
                    medium = pictureList.get(1);
                }
                if (medium == null)
                {
                    medium = pictureList.get((int) ((pictureList.size() + 1) * 0.5));
                }
                if (low == null)
                {
                    low = pictureList.get(pictureList.size() - 1);
                }

            }


            switch (cameraSizeGrade)
            {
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
            }


            // The preview and picture sizes are applied only inside this block, so an empty
            // picture list leaves the camera's own default sizes in place.
            parameters.setPreviewSize(preWidth,preHeight);
            parameters.setPictureSize(pictureWidth, pictureHeight);


        }
        parameters.setPictureFormat(ImageFormat.JPEG);
        Log.e("previewSize", "preWidth:" + preWidth + ",preHeight:" + preHeight);
        Log.e("pictureSize", "pictureWidth:" + pictureWidth + ",pictureHeight:" + pictureHeight);
        List<String> focusModes = parameters.getSupportedFocusModes();
        // Continuous picture focus is preferred because the camera refocuses by itself; plain auto
        // focus needs the repeating task scheduled below.
        if (focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE))
        {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
        }
        else if (focusModes.contains(Camera.Parameters.FOCUS_MODE_AUTO))
        {
            mAutoFocus = true;
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
        }
        int previewRotateDegree = getPreviewRotateDegree();
        mCamera.setDisplayOrientation(previewRotateDegree);
        mCamera.setPreviewCallback(this);
        mCamera.setParameters(parameters);
        // A level stored by setInitExposureCompensationLevel is applied here, after the local
        // copy, since setExposureCompensationLevel writes its own parameters.
        if (mExposureCompensationLevel != 0)
            setExposureCompensationLevel(mExposureCompensationLevel);
        mCamera.startPreview();
        if (cameraSizeListener != null)
        {

            // The array order is preview width, preview height, picture width, picture height.
            cameraSizeListener.setCameraSize(new int[]{preWidth, preHeight, pictureWidth, pictureHeight});
        }

        if (mAutoFocus)
        {
            if (mFocusTask != null)
                mFocusTask.cancel();
            // Every 2500 ms, starting at once, it cancels any pending focus and starts a new one;
            // RuntimeException is logged so one failed focus does not end the timer thread.
            mFocusTask = new TimerTask()
            {
                @Override
                public void run()
                {
                    if (mCamera != null)
                    {
                        try
                        {
                            mCamera.cancelAutoFocus();
                            mCamera.autoFocus(null);
                        }
                        catch (RuntimeException e)
                        {
                            Log.e(TAG, "对焦异常！");
                        }
                    }
                }
            };
            mTimer.schedule(mFocusTask, 0, 2500);
        }
    }

    /**
     * Turns the display rotation (0 to 3) into degrees and combines it with the sensor
     * orientation. On the back-camera path, orientation 90 with display rotation 1 gives (90 - 90
     * + 360) % 360 = 0, and with rotation 0 it gives 90.
     */
    private int getPreviewRotateDegree()
    {
        int rotation = activity.getWindowManager().getDefaultDisplay()
                .getOrientation();
        int degrees = 0;
        switch (rotation)
        {
            case 0:
                degrees = 0;
                break;
            case 1:
                degrees = 90;
                break;
            case 2:
                degrees = 180;
                break;
            case 3:
                degrees = 270;
                break;
        }
        Camera.CameraInfo info = new Camera.CameraInfo();
        int result;
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT)
        {
            Camera.getCameraInfo(Camera.CameraInfo.CAMERA_FACING_FRONT, info);
            result = (info.orientation + degrees) % 360;
            // Example: sensor orientation 270 and display 0 give 270, then (360 - 270) % 360 = 90.
            result = (360 - result) % 360;  // compensate the mirror

        }
        else
        {
            Camera.getCameraInfo(Camera.CameraInfo.CAMERA_FACING_BACK, info);
            result = (info.orientation - degrees + 360) % 360;
        }
        return result;
    }

    /**
     * i is treated as a step out of 20, so zoom scales linearly to the maximum. Example: maxZoom
     * 30 and i = 10 give 30 * 10 / 20 = 15, and i = 20 gives 30; the multiplication comes first so
     * integer division does not drop everything to 0.
     */
    public void setSeekNumber(int i)
    {
        try
        {
            if (mCamera != null)
            {
                parameters = mCamera.getParameters();
                int maxZoom = parameters.getMaxZoom();

                int zoom = maxZoom * i / 20;
                Log.e(i + "", zoom + "");
                parameters.setZoom(zoom);
                mCamera.setParameters(parameters);
            }
        }
        catch (RuntimeException e)
        {
            Log.e(TAG, "调节焦距异常！");
        }

    }

    /**
     * Only stores the level; initCameraParam applies it once the camera is configured.
     */
    public void setInitExposureCompensationLevel(int level)
    {
        mExposureCompensationLevel = level;
    }

    public void setExposureCompensationLevel(int level)
    {
        try
        {
            if (mCamera != null)
            {
                parameters = mCamera.getParameters();
                float exposureCompensationStep = parameters.getExposureCompensationStep();
                parameters.getExposureCompensation();
                int evMin = parameters.getMinExposureCompensation();
                int evMax = parameters.getMaxExposureCompensation();
                // Example: evMin -4, evMax 4 and step 0.5 give steps = 8, so steps / 4 = 2 by
                // integer division and valueToSet = 2 * 0.5 * level = level. Level 5 is then
                // clamped to 4, and the float is truncated toward zero when set.
                int steps = (int) ((float) evMax / exposureCompensationStep);
                float valueToSet = steps / 4 * (exposureCompensationStep * level);
                if (valueToSet < (float) evMin)
                {
                    valueToSet = (float) evMin;
                }
                else if (valueToSet > (float) evMax)
                {
                    valueToSet = (float) evMax;
                }
                parameters.setExposureCompensation((int) valueToSet);
                mCamera.setParameters(parameters);
            }
        }
        catch (RuntimeException e)
        {
            Log.e(TAG, "曝光补偿设置异常！");
        }

    }

    public void setOnShutter(boolean onShutter)
    {
        isOnShutter = onShutter;
    }

    /**
     * Focus mode is switched to auto before capture so the autoFocus call below can lock focus;
     * setPreviewCamera restores continuous focus afterwards.
     */
    public void setTakePicture(final Camera.PictureCallback pictureCallback)
    {
        if (mCamera != null)
        {
            Camera.Parameters parameters = mCamera.getParameters();
            List<String> focusModes = parameters.getSupportedFocusModes();
            if (focusModes.contains(Camera.Parameters.FOCUS_MODE_AUTO))
            {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
            }
            mCamera.setParameters(parameters);
            // Models whose name contains "MI" capture at once without focusing. On other models
            // the picture is taken only when focusing reports success, so a failed focus produces
            // no callback. If autoFocus throws, capture happens without it.
            if (getSystemModel().contains("MI"))
            {
                mCamera.takePicture(isOnShutter ? shutterCallback : null, null, pictureCallback);
            }
            else
            {
                try
                {
                    mCamera.autoFocus(new Camera.AutoFocusCallback()
                    {
                        @Override
                        public void onAutoFocus(boolean success, Camera camera)
                        {
                            if (success)
                            {
                                mCamera.takePicture(isOnShutter ? shutterCallback : null, null, pictureCallback);
                            }
                        }
                    });
                }
                catch (RuntimeException e)
                {
                    mCamera.takePicture(isOnShutter ? shutterCallback : null, null, pictureCallback);
                }
            }
        }
    }

    /**
     * Acts only when the periodic focus task is off and 2000 ms have passed since the last
     * accepted call; calls inside that window are ignored.
     */
    public void setCameraAutoFocus()
    {
        // The flag is cleared before the camera check, so the debounce applies even when no camera
        // is open.
        if (isAutoFocus && !mAutoFocus)
        {
            isAutoFocus = false;
            if (mCamera != null)
            {
                Camera.Parameters parame = mCamera.getParameters();
                if (parame != null)
                {
                    String focusMode = parame.getFlashMode();
                    if (focusMode != null)
                    {
                        if (!focusMode.equals(Camera.Parameters.FLASH_MODE_AUTO))
                        {
                            if (parame.getSupportedFocusModes().contains(Camera.Parameters.FLASH_MODE_AUTO))
                            {
                                parame.setFocusMode(Camera.Parameters.FLASH_MODE_AUTO);
                                mCamera.setParameters(parame);
                            }
                        }

                    }
                    else
                    {
                        if (parame.getSupportedFocusModes().contains(Camera.Parameters.FLASH_MODE_AUTO))
                        {
                            parame.setFocusMode(Camera.Parameters.FLASH_MODE_AUTO);
                            mCamera.setParameters(parame);
                        }
                    }
                }
                try
                {
                    mCamera.cancelAutoFocus();
                    mCamera.autoFocus(null);
                }
                catch (RuntimeException e)
                {
                    Log.e(TAG, "对焦异常！");
                }
            }
            // Re-enables the next call after 2000 ms on the shared timer.
            mTimer.schedule(new TimerTask()
            {
                @Override
                public void run()
                {
                    isAutoFocus = true;
                }
            }, 2000);
        }
    }

    public String getSystemModel()
    {
        return android.os.Build.MODEL;
    }

    /**
     * Passed to takePicture only when setOnShutter(true) was called; it builds a new ToneGenerator
     * on the system stream for each shot and plays a beep.
     */
    private Camera.ShutterCallback shutterCallback = new Camera.ShutterCallback()
    {
        @Override
        public void onShutter()
        {
            ToneGenerator tone = new ToneGenerator(AudioManager.STREAM_SYSTEM,//
                    0);
            tone.startTone(ToneGenerator.TONE_PROP_BEEP);
        }
    };

    public int getVersion()
    {
        return 2;
    }

    /**
     * Each preview frame's bytes go to the listener as delivered, in the camera's preview format,
     * which initCameraParam leaves at its default.
     */
    @Override
    public void onPreviewFrame(byte[] bytes, Camera camera)
    {
        if (listener != null)
            listener.setPreviewFrame(bytes);
    }

    public void setOnPreviewFrameListener(PreviewFrameListener listener)
    {
        this.listener = listener;
    }

    public interface PreviewFrameListener
    {
        public void setPreviewFrame(byte[] data);
    }

    /**
     * With an open camera it restarts the preview, puts back continuous focus where supported and
     * re-registers the frame callback. Otherwise it reopens the default camera on the holder and
     * runs the same setup and failure handling as surfaceCreated.
     */
    public void setPreviewCamera()
    {
        if (mCamera != null)
        {
            mCamera.startPreview();
            Camera.Parameters parameters = mCamera.getParameters();
            List<String> focusModes = parameters.getSupportedFocusModes();
            if (focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE))
            {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
            }
            mCamera.setParameters(parameters);
            mCamera.setPreviewCallback(this);
        }
        else
        {
            try
            {
                mHolder = getHolder();
                mHolder.addCallback(this);
                mCamera = Camera.open();
                mCamera.setPreviewDisplay(mHolder);
            }
            catch (Exception e)
            {
                e.printStackTrace();
                if (mCamera != null)
                {
                    mCamera.release();
                    mCamera = null;
                }
                if (cameraSizeListener != null)
                    cameraSizeListener.setCameraSize(null);
                Log.e(TAG, "提示相机权限为打开");
                return;
            }
            initCameraParam();
        }
    }

    /**
     * mFlashIndex must be 0 to 3 for flashModels; a larger index throws
     * ArrayIndexOutOfBoundsException. It returns true only after the mode is written, which needs
     * the device to report a camera flash.
     */
    public boolean alterFlash(int mFlashIndex)
    {
        if (mCamera == null)
        {
            return false;
        }
        Camera.Parameters param = mCamera.getParameters();
        if (param == null)
        {
            return false;
        }
        if (getContext().getPackageManager()
                .hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH))
        {
            param.setFlashMode(flashModels[mFlashIndex]);
            mCamera.setParameters(param);
            return true;
        }
        else
        {
            return false;
        }
    }

    public void setOnCameraSizeListener(CameraSizeListener listener)
    {
        cameraSizeListener = listener;
    }

    /**
     * Receives the int array built in initCameraParam, or null when the camera could not be opened
     * or attached.
     */
    public interface CameraSizeListener
    {
        public void setCameraSize(int[] arr);
    }
}
