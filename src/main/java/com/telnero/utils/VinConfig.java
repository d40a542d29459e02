/*
 * Holds process-wide static state that other classes read and write, so a change is seen
 * everywhere at once. getErrorInfo maps three VINAPI codes to messages and any other code to a
 * generic one.
 */
package com.telnero.utils;

import com.blankj.utilcode.util.PathUtils;
import com.telnero.vin.VINAPI;

/**
 * Settings of the VIN scanner (switched through VinOcrApi; off until the app turns them on), where
 * it saves images, and the engine's codes in words.
 */
public class VinConfig {
    /** The licence file's name, set by VinOcrApi.initVinKernal. */
    public static String licenseId = "";
    public static boolean isImportCrop = false;
    public static boolean isImportScan = false;
    public static boolean isLicTip = false;
    public static boolean isDebugGet = false;
    public static boolean isDebugBack = false;
    /**
     * Debug images go into a debug subfolder of the save path; both paths end with a slash, so a
     * file name can be appended directly.
     */
    public static String saveImgPath = PathUtils.getInternalAppFilesPath() + "/vin/";
    public static String saveDebugImgPath = saveImgPath + "debug/";

    public static String getErrorInfo(int code) {
        switch (code) {
            case VINAPI.NOT_INIT:
                return "识别核心未初始化";
            case VINAPI.LIC_NOT_FOUND:
                return "未找到授权文件，请联系服务商获取授权";
            case VINAPI.LIC_INVALID:
                return "授权文件无效，请联系服务商更换授权";
            default:
                return "未知错误";
        }
    }
}
