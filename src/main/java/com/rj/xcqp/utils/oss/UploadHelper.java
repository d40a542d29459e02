package com.rj.xcqp.utils.oss;

import android.content.Context;
import android.text.format.DateFormat;
import android.util.Log;

import com.rj.xcqp.network.RetrofitClient;

import java.io.File;
import java.io.IOException;
import java.util.Date;
import java.util.UUID;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Image upload of the VIP application. The images went to Aliyun OSS, which cannot be had here:
 * each one is PUT to this app's server (base_url) at its object key less the 5-character bucket
 * folder "xcqp/", which is the path the application stores.
 */
public class UploadHelper {
    private static final String TAG = "UploadHelper";
    private static final String KEY_PREFIX = "xcqp/";
    private static final OkHttpClient CLIENT = new OkHttpClient();

    /**
     * A new key, e.g. "xcqp/uploads/apply/202403/<uuid>.jpg"; callers keep key.substring(5).
     */
    public static String getImageObjKey() {
        return KEY_PREFIX + "uploads/apply/" + DateFormat.format("yyyyMM", new Date()) + "/" + UUID.randomUUID() + ".jpg";
    }

    /**
     * Starts the upload of the local image in the background; the outcome is only logged.
     */
    public static void uploadImage(String objKey, String imagePath, Context context) {
        RequestBody body = RequestBody.create(MediaType.parse("image/jpeg"), new File(imagePath));
        Request request = new Request.Builder()
                .url(RetrofitClient.getBaseUrl() + objKey.substring(KEY_PREFIX.length()))
                .put(body)
                .build();
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.w(TAG, "upload failed: " + objKey, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                Log.d(TAG, "upload " + objKey + ": HTTP " + response.code());
                response.close();
            }
        });
    }
}
