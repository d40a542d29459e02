/*
 * Names and uploads shop-application photos: getImageObjKey builds an object key from the month,
 * the time, the logged-in user and a counter. uploadImage turns a local file into upload data
 * through the network UploadHelper, then sends it under that key with the service's uploadOss
 * call, all on an IO thread.
 */
package com.rj.xcqp.utils.oss;

import android.content.Context;
import android.text.format.DateFormat;

import com.blankj.utilcode.util.LogUtils;
import com.rj.xcqp.data.LoginData;
import com.rj.xcqp.network.RetrofitClient;
import com.rj.xcqp.utils.SPManager;

import java.util.Date;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Uploads the shop application's photos. The Aliyun OSS bucket cannot be had here: each photo goes
 * to the stand-in server (uploadOss) under the object key the application names it by.
 */
public class UploadHelper {
    /**
     * Shared by every key and incremented under the class lock, so two keys made in the same
     * millisecond for the same user still differ.
     */
    private static int count;

    /**
     * A new object key: file/shop/yyyyMM/time+user id+n.jpg. The application sends it without
     * "file/", the image host's folder (ImageUtil).
     */
    public static synchronized String getImageObjKey() {
        LoginData login = SPManager.getLoginData();
        // Without login data the user part of the key is left empty.
        String user = login == null ? "" : login.getId();
        return String.format("file/shop/%s/%s%s%d.jpg", DateFormat.format("yyyyMM", new Date()),
                System.currentTimeMillis(), user, ++count);
    }

    /** Uploads the file in the background; the caller does not wait. A failure is logged. */
    public static void uploadImage(String key, String imagePath, Context context) {
        // No observeOn is set, so both the success handler and the error handler run on the IO
        // thread.
        Observable.fromCallable(() -> com.rj.xcqp.network.UploadHelper.uploadImage(imagePath, context))
                .flatMap(image -> RetrofitClient.getMService().uploadOss(key, image))
                .subscribeOn(Schedulers.io())
                .subscribe(bean -> LogUtils.i("upload " + key + ": " + bean.getMessage()),
                        e -> LogUtils.e("upload " + key + " failed", e));
    }
}
