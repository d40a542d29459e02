/*
 * Groups the VIN scanner's file steps, built on utilcode. A static method copies a file from the
 * assets into the files directory. Instance methods write a bitmap as a time-named JPEG,
 * optionally turned 90 degrees first.
 */
package com.telnero.utils;

import android.content.Context;
import android.graphics.Bitmap;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.LogUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * Files of the VIN scanner: the licence and model files copied from the assets, and the saved VIN
 * images.
 */
public class StreamUtil {

    /** Copies the asset of that name into the app's files, where the engine reads it. */
    public static void initLicenseFile(Context context, String name) {
        try (InputStream in = context.getAssets().open(name)) {
            FileIOUtils.writeFileFromIS(new File(context.getFilesDir(), name), in);
        } catch (IOException e) {
            // A missing asset is only logged; nothing is thrown, so the caller goes on without the
            // copy.
            LogUtils.wTag("StreamUtil", "no asset " + name);
        }
    }

    /** @return the saved JPEG's path, "" when it cannot be written */
    public String saveBitmapFile(Bitmap bitmap, String dir, String prefix) {
        // The millisecond time keeps saves apart unless two with the same prefix fall in the same
        // millisecond.
        File file = new File(dir, prefix + "_" + System.currentTimeMillis() + ".jpg");
        return ImageUtils.save(bitmap, file, Bitmap.CompressFormat.JPEG) ? file.getPath() : "";
    }

    /** Same, for a crop of the portrait scan: turned a quarter so that the VIN reads across. */
    public String saveBitmapFile2(Bitmap bitmap, String dir, String prefix) {
        Bitmap turned = ImageUtils.rotate(bitmap, 90, bitmap.getWidth() / 2f, bitmap.getHeight() / 2f);
        String path = saveBitmapFile(turned, dir, prefix);
        // Only the turned copy is recycled after writing; the caller's bitmap is left to the
        // caller.
        turned.recycle();
        return path;
    }
}
