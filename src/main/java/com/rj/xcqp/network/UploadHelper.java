/*
 * Reads the whole file into memory and encodes it as one base64 string; nothing is sent here.
 */
package com.rj.xcqp.network;

import android.content.Context;
import android.util.Base64;

import com.blankj.utilcode.util.FileIOUtils;

/**
 * Prepares a local image for the server's VIN recognition (getVinCode takes the image itself).
 */
public class UploadHelper {

    /**
     * @return the image file as base64, or null when it cannot be read
     */
    public static String uploadImage(String imagePath, Context context) {
        byte[] bytes = FileIOUtils.readFile2BytesByStream(imagePath);
        // NO_WRAP leaves out line breaks, so the result is a single line.
        return bytes == null ? null : Base64.encodeToString(bytes, Base64.NO_WRAP);
    }
}
