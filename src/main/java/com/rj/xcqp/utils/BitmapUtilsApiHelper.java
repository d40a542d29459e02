/*
 * Wraps version-gated platform constructors behind @RequiresApi, so callers check the SDK level
 * before calling: a notification channel needs API 26 and an ExifInterface read from a stream
 * needs API 24, while touch does nothing.
 */
package com.rj.xcqp.utils;

import android.app.NotificationChannel;
import android.media.ExifInterface;
import android.os.Build;

import androidx.annotation.RequiresApi;

import java.io.IOException;
import java.io.InputStream;

public final class BitmapUtilsApiHelper {

    @RequiresApi(Build.VERSION_CODES.O)
    public static NotificationChannel createNotificationChannel(
            String id,
            CharSequence name,
            int importance) {
        return new NotificationChannel(id, name, importance);
    }


    @RequiresApi(24)
    public static ExifInterface createExifInterface(InputStream inputStream) throws IOException {
        return new ExifInterface(inputStream);
    }


    @RequiresApi(24)
    public static void touch() {
    }
}
