/*
 * Uploads a local image to a fixed Alibaba Cloud OSS bucket and returns its public URL.
 * uploadImage builds an object key from the current month, the current time in milliseconds and
 * the logged-in user's id. It then passes that key to upload, which creates a fresh client through
 * getClient for each call and stores the file under that key. The calls block until the network
 * work finishes.
 */
package com.rj.xcqp.module;

import android.content.Context;
import android.text.format.DateFormat;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.rj.xcqp.utils.SPManager;

import java.util.Date;

public class UploadHelper {

    public static final String ENDPOINT = "oss-cn-shanghai.aliyuncs.com";
    // OSS相关参数
    private static String AccessKeyId = "YOUR_ACCESS_KEY_ID";
    private static String SecretKeyId = "YOUR_ACCESS_KEY_SECRET";
    // 空间名
    private static final String BUCKET_NAME = "xinchengvinimages";
    private static final String TAG = UploadHelper.class.getSimpleName();


    /**
     * Returns a new client on every call, with 15-second connect and socket timeouts, at most 5
     * concurrent requests and 2 retries. It authenticates with the plain access-key provider,
     * credentialProvider2.
     */
    private static OSS getClient(Context context) {

        //设置客户端访问参数
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时，15秒
        conf.setSocketTimeout(15 * 1000); // socket超时，15秒
        conf.setMaxConcurrentRequest(5); // 最大并发请求数，5个
        conf.setMaxErrorRetry(2); // 失败后最大重试次数，2次
        //开启oss日志记录
        OSSLog.enableLog();
        OSS oss;
        //鉴权模式1，适用于移动App直传，STS鉴权
        OSSCredentialProvider credentialProvider1 = new OSSStsTokenCredentialProvider(AccessKeyId, SecretKeyId, "<StsToken.SecurityToken>");
        //鉴权模式2，适用于自建APP服务器直传
        OSSCredentialProvider credentialProvider2 = new OSSPlainTextAKSKCredentialProvider(AccessKeyId, SecretKeyId);
        oss = new OSSClient(context, ENDPOINT, credentialProvider2, conf);

        return oss;
    }


    /**
     * putObject is the SDK's synchronous call, so this method blocks until the upload ends. Any
     * exception from client setup, upload or URL signing is printed and turned into null.
     */
    private static String upload(String objKey, String imagePath, Context context) {

        // 构造上传请求
        PutObjectRequest put = new PutObjectRequest(BUCKET_NAME, objKey, imagePath);
        try {

            OSS oss = getClient(context);
            // 直接使用公共读bucket上传
            PutObjectResult putResult = oss.putObject(put);
            Log.d(TAG, "upload: result=" + putResult);
            // Builds the URL from the bucket and key alone, so the link is usable only if the
            // bucket allows public reads.
            String url = oss.presignPublicObjectURL(BUCKET_NAME, objKey);
            Log.d(TAG, String.format("PublicObjectURL:%s", url));
            return url;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * 上传图片
     *
     * @param imagePath 图片路径
     *
     * @return 图片公开访问URL，失败返回null
     */
    public static String uploadImage(String imagePath, Context context) {

        // The key is built before upload's try block, so a missing login record fails here instead
        // of returning null.
        return upload(getImageObjKey(imagePath), imagePath, context);
    }

    /**
     * 计算日期字符串
     *
     * @return 日期字符串 YYYYMM
     */
    private static String getDateString() {

        // Formats as a four-digit year followed by a two-digit month, using the device's default
        // time zone.
        Date date = new Date();
        return DateFormat.format("yyyyMM", date).toString();
    }

    /**
     * 获取图片OSS文件Key
     *
     * @param imagePath 图片本地路径
     *
     * @return OSS图片Key
     */
    private static String getImageObjKey(String imagePath) {

        //存放路径规则：uploads/vinImages/android/yyyyMM/时间戳+用户ID.jpg
        return String.format("uploads/vinImages/android/%s/%s.jpg", getDateString(), System.currentTimeMillis() + "" + SPManager.getLoginData().getId());
    }


}
