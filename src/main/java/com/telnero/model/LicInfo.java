/*
 * Public fields with no logic; SDKMessageUtil.logSDKMassage prints every one of them.
 */
package com.telnero.model;

/**
 * The OCR engine's version and licence, as read by VinOcrUtils.getOcrInfo.
 */
public class LicInfo {
    public String ocrVersion;
    public int endTime;
    public int licType;
    public int platFrom;
    public int productCount;
    public int licVersion;
    public String productStr;
}
