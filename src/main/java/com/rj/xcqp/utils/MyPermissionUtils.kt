/*
 * Requests runtime permissions through the utilcode PermissionUtils, each following the same
 * pattern. An explanatory toast appears when the permission is missing, a rationale dialog offers
 * the app settings screen, a toast follows a denial, and finally the caller's SimpleCallback gets
 * the result. The storage request also checks the install-unknown-apps permission needed for app
 * updates. defOnPermissionsInterceptListener adapts the picture selector's permission hooks to
 * reqPermissionPictureSelector, turning grant or denial into its boolean callback.
 */
package com.rj.xcqp.utils

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.PermissionUtils
import com.kongzue.dialogx.dialogs.MessageDialog
import com.luck.picture.lib.interfaces.OnPermissionsInterceptListener
import com.luck.picture.lib.interfaces.OnRequestPermissionListener

object MyPermissionUtils {
    fun reqPermissionCamera(act: Activity?, callback: PermissionUtils.SimpleCallback) {
        if (! PermissionUtils.isGranted(Manifest.permission.CAMERA)) {
            MyToastUtil.showPermissionMsg("相机权限使用说明：\n" +
                    " 用于扫码、拍照、录制视频等场景。")
        }
        PermissionUtils.permission(Manifest.permission.CAMERA)
            .rationale { activity, request ->
                MessageDialog.build()
                    .setTitle("相机权限")
                    .setMessage("相机权限未开启，请开启相机权限。")
                    .setOkButton("去开启") { dialog, v ->
                        PermissionUtils.launchAppDetailsSettings()
                        // Both buttons settle the pending request with again(false). The listeners
                        // return false so the dialog closes after the click.
                        request.again(false)
                        false
                    }
                    .setCancelButton("暂不") { dialog, v ->
                        request.again(false)
                        false
                    }
                    .show(act)
            }
            .callback(object : PermissionUtils.SimpleCallback {
                override fun onGranted() {
                    callback.onGranted()
                }

                override fun onDenied() {
                    // A denial shows a toast before the caller hears of it.
                    MyToastUtil.show("请打开相机权限！")
                    callback.onDenied()
                }
            }).request()
    }


    /**
     * 申请外部存储权限
     *
     * @param act
     * @param callback
     */
    fun reqPermissionUpdate(act: Activity, callback: PermissionUtils.SimpleCallback) {
        // This check comes before the SDK branch, so it runs on every Android version.
        if (! PermissionUtils.isGranted("STORAGE")) {
            MyToastUtil.showPermissionMsg("外部存储权限使用说明：\n 更新app等场景。")
        }
        // Only below Android 11 (API 30) is the storage group requested. From API 30 on, the
        // caller is granted at once, without the install-source check below.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            val permission =
                PermissionUtils.permissionGroup("STORAGE")
            permission.rationale { activity, request ->
                MessageDialog.build()
                    .setTitle("外部存储权限")
                    .setMessage("外部存储权限未开启，请开启外部存储权限。")
                    .setOkButton("去开启") { dialog, v ->
                        PermissionUtils.launchAppDetailsSettings()
                        false
                    }
                    .setCancelButton("暂不")
                    .show(act)
            }
                .callback(object : PermissionUtils.SimpleCallback {
                    override fun onGranted() {
                        // On API 26 and above the app must also be allowed to install packages. If
                        // it is not, a dialog is shown instead, and the caller receives neither
                        // result from this request.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && ! act.packageManager.canRequestPackageInstalls()) {
                            MessageDialog.show(
                                "提示",
                                "请打开应用内安装其他应用权限。",
                                "去开启",
                                "暂不"
                            ).setOkButtonClickListener { dialog, v ->
                                val packageURI =
                                    Uri.parse("package:" + AppUtils.getAppPackageName())
                                // Opens the system page for this package, addressed by a package:
                                // URI, where installs from this app can be allowed.
                                act.startActivity(
                                    Intent(
                                        Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                                        packageURI
                                    )
                                )
                                false
                            }
                        } else {
                            callback.onGranted()
                        }
                    }

                    override fun onDenied() {
                        MyToastUtil.show("请打开外部存储权限！")
                        callback.onDenied()
                    }
                }).request()
        } else {
            callback.onGranted()
        }
    }

    /**
     * 图片上传权限申请
     */
    val defOnPermissionsInterceptListener: OnPermissionsInterceptListener
        get() = object : OnPermissionsInterceptListener {
            override fun requestPermission(
                fragment: Fragment,
                permissionArray: Array<String>,
                call: OnRequestPermissionListener
            ) {
                reqPermissionPictureSelector(
                    fragment,
                    permissionArray,
                    object : PermissionUtils.SimpleCallback {
                        override fun onGranted() {
                            call.onCall(permissionArray, true)
                        }

                        override fun onDenied() {
                            call.onCall(permissionArray, false)
                        }
                    })
            }

            override fun hasPermissions(fragment: Fragment, permissionArray: Array<String>): Boolean {
                // Always answers false, so every check is reported as not yet granted.
                return false
            }
        }

    fun reqPermissionPictureSelector(
        fragment: Fragment,
        permissionArray: Array<String>, callback: PermissionUtils.SimpleCallback
    ) {
        var tips: String? = null
        var pName: String = "权限"
        var isContains = false
        //组装权限统一说明之用
        for (permission in permissionArray) {
            //使用相机权限
            if (Manifest.permission.CAMERA == permission) {
                isContains = true
                break
            }
        }
        // i can only be 0 or 1 here, so one branch of the when always assigns tips and pName.
        var i = 0
        if (isContains) ++i
        when (i) {
            0 -> {
                pName = "读取本地存储权限"
                tips = "读取本地存储权限使用说明：\n 用于获取本地图片、视频等媒体文件上传场景。"
            }
            1 -> {
                pName = "相机权限"
                tips = "相机权限使用说明：\n 用于扫码、拍照、录制视频等场景。"
            }
        }
        // isGranted receives every requested permission, so the toast shows unless all of them are
        // held.
        if (null != tips && tips.isNotEmpty() && ! PermissionUtils.isGranted(*permissionArray)) {
            MyToastUtil.showPermissionMsg(tips)
        }
        val permission = PermissionUtils.permission(*permissionArray)
        // A fixed copy of the chosen label for the dialog and toast lambdas below.
        val finalPName = pName
        permission
            .rationale { activity, request ->
                MessageDialog.build()
                    .setTitle(finalPName)
                    .setMessage(finalPName + "未开启，请开启" + finalPName + "。")
                    .setOkButton("去开启") { dialog, v ->
                        PermissionUtils.launchAppDetailsSettings()
                        request.again(false)
                        false
                    }
                    .setCancelButton("暂不") { dialog, v ->
                        request.again(false)
                        false
                    }
                    .show(fragment.activity)
            }
            .callback(object : PermissionUtils.SimpleCallback {
                override fun onGranted() {
                    callback.onGranted()
                }

                override fun onDenied() {
                    MyToastUtil.show("请打开" + finalPName + "！")
                    callback.onDenied()
                }
            }).request()
    }
}
