/*
 * Wraps a VIN recognition kernel behind static calls. initVinKernal must run first. It rejects an
 * empty licence name, records "<name>.lic" in VinConfig, passes the licence and three fixed file
 * names to StreamUtil.initLicenseFile, then starts the kernel. Whether the kernel returned 0 is
 * kept in isInit. getVinVersion depends on that flag, while the setters only write flags into
 * VinConfig.
 */
package com.telnero.vin;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.telnero.utils.StreamUtil;
import com.telnero.utils.VinConfig;

public class VinOcrApi {
    /**
     * True only after initVinKernal got result code 0; a later failed init sets it back to false.
     */
    private static boolean isInit;

    /**
     * MARK: 初始化车架号OCR SDK
     *
     * @param context: 上下文信息
     * @param licName: 授权文件名字, 无需带".lic"后缀名
     */
    public static int initVinKernal(Context context, String licName) {
        if (TextUtils.isEmpty(licName)) {
            throw new RuntimeException("please set right lic info (context,licName");
        } else {
            VinConfig.licenseId = licName + ".lic";
        }
        // All four files are passed on before the kernel is started.
        StreamUtil.initLicenseFile(context, licName + ".lic");
        StreamUtil.initLicenseFile(context, "vin_line_moblie.mnn");
        StreamUtil.initLicenseFile(context, "vin_recog_moblie.dic");
        StreamUtil.initLicenseFile(context, "vin_recog_moblie.mnn");
        int resultCode = VINAPI.getVinInstance().initVinKernal(context);
        LogUtils.dTag("初始化返回码:", resultCode + "");
        isInit = resultCode == 0;
        LogUtils.dTag("Vin-OCR版本号:", VINAPI.getVinInstance().VinGetVersionInfo() + ".20230306");
        return resultCode;
    }


    /**
     * MARK: 释放SDK
     */
    public static void releaseVinKernal() {
        VINAPI.getVinInstance().releaseKernal();
    }

    /**
     * 获取版本号
     *
     * @return 版本号, 未初始化成功时为空字符串
     */
    public static String getVinVersion() {
        if (!isInit) {
            return "";
        }
        String version = VINAPI.getVinInstance().VinGetVersionInfo();
        LogUtils.dTag("Vin-OCR版本号:", version + ".20230306");
        // The returned version is the kernel's string with a fixed suffix appended, the same text
        // that initVinKernal logs.
        return version + ".20230306";
    }

    /**
     * MARK: 设置OCR的裁剪功能
     *
     * @param isImportCrop VIN识别完成是否需要裁剪VIN图片，true:开启
     */
    public static void setImportCrop(boolean isImportCrop) {
        VinConfig.isImportCrop = isImportCrop;
    }

    /**
     * MARK: 设置OCR的扫描校验功能
     *
     * @param isImportScan 设置OCR的扫描校验功能
     */
    public static void setScanImport(boolean isImportScan) {
        VinConfig.isImportScan = isImportScan;
    }

    /**
     * MARK: 设置是否显示OCR的授权提示
     *
     * @param isLicTip 设置是否显示OCR的授权提示
     */
    public static void setLicTip(boolean isLicTip) {
        VinConfig.isLicTip = isLicTip;
    }

    /**
     * MARK: 设置调试开关
     *
     * @param isDebugGet true :开启
     */
    public static void setDebugScanGet(boolean isDebugGet) {
        VinConfig.isDebugGet = isDebugGet;
    }

    /**
     * MARK: 设置调试开关
     *
     * @param isDebugBack true :开启
     */
    public static void setDebugScanBack(boolean isDebugBack) {
        VinConfig.isDebugBack = isDebugBack;
    }

}
