/*
 * Permission flows, image compression, and the check that refreshes locally stored H5 files. Each
 * req method shows a DialogX rationale when the system asks for one. It then reports to the
 * caller's callback, after a toast on denial. Some branches only open a settings screen and never
 * call the callback, so callers must let the user retry. downloadH5 compares the stored H5 version
 * file with the version kept in SPManager, and downloads when they differ or files are missing.
 */
package com.rj.xcqp.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.rj.xcqp.data.H5Version;

import java.io.File;
import java.util.ArrayList;

import top.zibin.luban.Luban;
import top.zibin.luban.OnNewCompressListener;

public class MyAppUtils {
    /**
     * 申请 定位  权限
     */
    public static void reqPermissionLocation(Activity act, PermissionUtils.SimpleCallback callback) {
        LocationManager locationManager = (LocationManager) act.getSystemService(Context.LOCATION_SERVICE);
        // networkProvider holds the GPS provider's state. When it is off, the user is only offered
        // the location settings and callback is not called.
        boolean networkProvider = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (!networkProvider) {
//          定位服务未开启
            MessageDialog.show("位置服务", "位置服务未开启，请开启位置服务。", "去开启", "暂不")
                    .setOkButtonClickListener((baseDialog1, v1) -> {
                        act.startActivity(new Intent(
                                Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                        return false;
                    });
        } else {
            // If fine location is already granted, the request is skipped and success is reported
            // at once.
            if (PermissionUtils.isGranted("android.permission.ACCESS_FINE_LOCATION")) {
                callback.onGranted();
            } else {
                // Requests fine and coarse location together. Both rationale buttons call
                // shouldRequest.again(false), so the system prompt is not shown again. "去开启" also
                // opens this app's settings page.
                PermissionUtils.permission("android.permission.ACCESS_FINE_LOCATION",
                                "android.permission.ACCESS_COARSE_LOCATION")
                        .rationale((activity, shouldRequest) -> MessageDialog.build()
                                .setTitle("定位权限")
                                .setMessage("定位权限未开启，请开启位置权限。")
                                .setOkButton("去开启", (baseDialog, v) -> {
                                    PermissionUtils.launchAppDetailsSettings();
                                    shouldRequest.again(false);
                                    return false;
                                })
                                .setCancelButton("暂不", (baseDialog, v) -> {
                                    shouldRequest.again(false);
                                    return false;
                                })
                                .show(act)
                        )
                        .callback(new PermissionUtils.SimpleCallback() {
                            @Override
                            public void onGranted() {
                                callback.onGranted();
                            }

                            @Override
                            public void onDenied() {
                                // Shows the toast before forwarding the denial to the caller.
                                MyToastUtil.show("请打开定位权限！");
                                callback.onDenied();
                            }
                        })
                        .request();
            }
        }
    }

    /**
     * 申请 相机  权限
     */
    public static void reqPermissionCamera(Activity act, PermissionUtils.SimpleCallback callback) {
        // Same flow as the location request, without the location-service check.
        PermissionUtils.permission("android.permission.CAMERA")
                .rationale((activity, shouldRequest) -> MessageDialog.build()
                        .setTitle("相机权限")
                        .setMessage("相机权限未开启，请开启相机权限。")
                        .setOkButton("去开启", (baseDialog, v) -> {
                            PermissionUtils.launchAppDetailsSettings();
                            shouldRequest.again(false);
                            return false;
                        })
                        .setCancelButton("暂不", (baseDialog, v) -> {
                            shouldRequest.again(false);
                            return false;
                        })
                        .show(act)
                )
                .callback(new PermissionUtils.SimpleCallback() {
                    @Override
                    public void onGranted() {
                        callback.onGranted();
                    }

                    @Override
                    public void onDenied() {
                        MyToastUtil.show("请打开相机权限！");
                        callback.onDenied();
                    }
                })
                .request();
    }

    /*
     *  申请外部存储安装应用权限（更新）
     */
    public static void reqPermissionUpdate(final Activity act, PermissionUtils.SimpleCallback callback) {
        // On Android 11 and later no storage permission is requested and success is reported at
        // once. This also skips the install-sources check below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            callback.onGranted();
        } else {
            PermissionUtils.permissionGroup("STORAGE")
                    .rationale((activity, shouldRequest) -> MessageDialog.build()
                            .setTitle("外部存储权限")
                            .setMessage("外部存储权限未开启，请开启外部存储权限。")
                            .setOkButton("去开启", (baseDialog, v) -> {
                                PermissionUtils.launchAppDetailsSettings();
                                return false;
                            })
                            .setCancelButton("暂不")
                            .show(act)
                    )
                    .callback(new PermissionUtils.SimpleCallback() {
                        @Override
                        public void onGranted() {
                            // From Android 8, installing an APK needs the per-app unknown-sources
                            // permission. Without it, the user is sent to that screen for this
                            // package and callback is not called.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                boolean b = act.getPackageManager().canRequestPackageInstalls();
                                if (b) {
                                    callback.onGranted();
                                } else {
                                    MessageDialog.show(
                                            "提示",
                                            "请打开应用内安装其他应用权限。",
                                            "去开启",
                                            "暂不"
                                    ).setOkButtonClickListener((baseDialog, v) -> {
                                        Uri packageURI = Uri.parse("package:" + AppUtils.getAppPackageName());
                                        act.startActivity(new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI));
                                        return false;
                                    });
                                }
                            } else {
                                // Before Android 8 the storage grant alone is enough.
                                callback.onGranted();
                            }
                        }

                        @Override
                        public void onDenied() {
                            MyToastUtil.show("请打开外部存储权限！");
                            callback.onDenied();
                        }
                    })
                    .request();
        }
    }

    /**
     * Compresses each image with Luban and leaves files under 100 KB as they are. It reports once
     * per image: the source and the compressed file's path, or the source and null on error. A
     * null call turns the results into no-ops.
     */
    public static void defLuban(Context context, ArrayList<Uri> list, OnKeyValueResultCallbackListener call) {
        Luban.with(context)
                .load(list)
                .ignoreBy(100)
                .setCompressListener(new OnNewCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(String source, File compressFile) {
                        if (null != call) {
                            call.onCallback(source, compressFile.getAbsolutePath());
                        }
                    }

                    @Override
                    public void onError(String source, Throwable e) {
                        if (null != call) {
                            call.onCallback(source, null);
                        }
                    }
                }).launch();
    }

    public static void downloadH5() {
        String downloadh5 = SPManager.getDownloadh5();
        // An empty stored address means there is nothing to download.
        if (downloadh5.isEmpty()) {
            return;
        }
        boolean fileExists = MyAppUtils.isFileExists(Constants.H5Path + "index.html");
        // Downloads when index.html or the version file is missing, or when parsing that file
        // yields null. It also downloads when the file's version differs from
        // SPManager.getH5Version: a file saying 3 against a stored 4 starts a download.
        if (fileExists && MyAppUtils.isFileExists(Constants.H5Path_V)) {
            H5Version version = GsonUtils.fromJson(FileIOUtils.readFile2String(Constants.H5Path_V), H5Version.class);
            if (version == null || version.getVersion() != SPManager.getH5Version()) {
                doDownLoadWork(downloadh5);
            }
        } else {
            doDownLoadWork(downloadh5);
        }
    }

    private static void doDownLoadWork(String downloadh5) {
        // Passes DownLoaderService the address, the H5 directory and a callback that posts event
        // code 4 with no data.
        DownLoaderService.start(downloadh5, Constants.H5Path, () -> EventBusUtils.post(4, null));
    }

    public static boolean isFileExists(String filePath) {
        return FileUtils.isFileExists(filePath);
    }
}
