/*
 * String key constants that name values by key. Those declared static but not final can be
 * reassigned at runtime, which changes the key every later reader sees.
 */
package com.telnero.model;

public class VinKeyDatas {
    public static String IMAGE_PATH = "imagePath";
    public static final String AREA_PATH = "vinAreaPath";

    public static final String THUMB_PATH = "vinThumbPath";
    public static String TITLE = "title";
    public static String CROP_PATH = "cropPath";
    public static final String RECOG_CODE = "recogCode";
    public static final String RECOG_RESULT_VIN = "vinResult";
    public static final String RECOG_RESULT_RULE = "vinRule";

    public static String RECOG_TYPE = "recogType";
    /**
     * Both this key and the next carry the same inline label, but their key strings differ.
     */
    public static String OCR_CODE = "ocrCode"; // 识别状态
    public static String OCR_ERROR = "ocrError"; // 识别状态
    public static String RECOG_RESULT_LIST = "resultlist";
}
