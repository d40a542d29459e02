package com.telnero.vin;

import android.content.Context;

import java.io.File;

/**
 * Stand-in for the VIN OCR engine com.telnero.vin.VINAPI (a native library that cannot be had
 * here). Its licence check stays in force: the kernel starts only with a valid licence file in the
 * app's files, and this stand-in accepts none, so initVinKernal answers a licence error
 * (LIC_NOT_FOUND without a .lic file, LIC_INVALID with one) and recognition answers that code.
 */
public class VINAPI {
    public static final int NOT_INIT = -1;
    public static final int LIC_NOT_FOUND = 1;
    public static final int LIC_INVALID = 2;

    private static final VINAPI INSTANCE = new VINAPI();
    private int initCode = NOT_INIT;

    public static VINAPI getVinInstance() {
        return INSTANCE;
    }

    public int initVinKernal(Context context) {
        File[] lics = context.getFilesDir().listFiles((dir, name) -> name.endsWith(".lic"));
        initCode = lics == null || lics.length == 0 ? LIC_NOT_FOUND : LIC_INVALID;
        return initCode;
    }

    public void releaseKernal() {
        initCode = NOT_INIT;
    }

    public int getInitCode() {
        return initCode;
    }

    /** Without a licence nothing is read: the answer is the init code, never 0. */
    public int VinRecognizeNV21Android(byte[] data, int width, int height, char[] result, int resultLength,
                                       int[] lineWarp, int orientation) {
        return initCode;
    }

    public String VinGetResult() {
        return "";
    }

    public int VinGetVinRuleResult() {
        return 0;
    }

    public void VinSetROI(int[] borders, int width, int height) {
    }

    public String VinGetVersionInfo() {
        return "stand-in";
    }

    /** The licence's end date; 0 without a licence. */
    public int VinGetEndTime() {
        return 0;
    }

    public int VinGetLicType() {
        return 0;
    }

    public int VinGetPlatFrom() {
        return 0;
    }

    public int VinGetLicProductCount() {
        return 0;
    }

    public int VinGetLicVersion() {
        return 0;
    }

    public String VinGetLicProduct(int index) {
        return "";
    }
}
