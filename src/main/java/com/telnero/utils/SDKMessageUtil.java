/*
 * Writes one debug log entry under the tag Vin-OCR, with each value as a labelled name=value part.
 */
package com.telnero.utils;

import android.content.Context;

import com.blankj.utilcode.util.LogUtils;
import com.telnero.model.LicInfo;

/**
 * Logs what the OCR engine says about itself and its licence.
 */
public class SDKMessageUtil {

    /**
     * context is not used; licInfo must not be null, since its fields are read directly.
     */
    public static void logSDKMassage(Context context, LicInfo licInfo, int sdkType, String licenseId, String serialNumber) {
        LogUtils.dTag("Vin-OCR", "sdkType=" + sdkType, "licenseId=" + licenseId, "serialNumber=" + serialNumber,
                "version=" + licInfo.ocrVersion, "endTime=" + licInfo.endTime, "licType=" + licInfo.licType,
                "platFrom=" + licInfo.platFrom, "licVersion=" + licInfo.licVersion,
                "products=" + licInfo.productCount + " " + licInfo.productStr);
    }
}
