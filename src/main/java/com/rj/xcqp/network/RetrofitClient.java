/*
 * getMService builds one Retrofit service lazily and caches it with the base URL it was built for.
 * Each call recomputes getBaseUrl and rebuilds both the client and the service when the two
 * differ. The OkHttp interceptor reads SPManager on every request rather than at build time. A
 * login saved later, as NetService.getToken does, therefore applies without a rebuild.
 */
package com.rj.xcqp.network;

import android.text.TextUtils;

import com.rj.xcqp.MyApp;
import com.rj.xcqp.R;
import com.rj.xcqp.data.LoginData;
import com.rj.xcqp.utils.SPManager;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds the service of the app's server. The base URL is the string resource base_url, which the
 * system property xcqp.base_url overrides; the service is built again when it changes. Each request
 * carries the stored token in the header TOKEN_HEADER.
 */
public class RetrofitClient {
    public static final String TOKEN_HEADER = "token";

    private static MService mService;
    private static String mBaseUrl;

    /**
     * synchronized keeps two threads from building two services at once. It also stops mService
     * from being paired with another call's mBaseUrl.
     */
    public static synchronized MService getMService() {
        String baseUrl = getBaseUrl();
        if (mService == null || !baseUrl.equals(mBaseUrl)) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .addInterceptor(chain -> {
                        Request request = chain.request();
                        LoginData loginData = SPManager.getLoginData();
                        // A missing login or an empty token sends the request unchanged, without
                        // the header.
                        if (loginData != null && !TextUtils.isEmpty(loginData.getToken())) {
                            request = request.newBuilder().header(TOKEN_HEADER, loginData.getToken()).build();
                        }
                        return chain.proceed(request);
                    })
                    .build();
            // createSynchronous makes each call run on the subscribing thread, which is why
            // NetworkTransformer adds subscribeOn(io).
            mService = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava3CallAdapterFactory.createSynchronous())
                    .build()
                    .create(MService.class);
            // Recorded only after the build succeeds; a throwing build leaves the previous service
            // and URL pair unchanged.
            mBaseUrl = baseUrl;
        }
        return mService;
    }

    public static String getBaseUrl() {
        String baseUrl = System.getProperty("xcqp.base_url");
        if (TextUtils.isEmpty(baseUrl)) {
            baseUrl = MyApp.app.getString(R.string.base_url);
        }
        // Retrofit rejects a base URL without a trailing slash, so a value ending in api becomes
        // api/.
        return baseUrl.endsWith("/") ? baseUrl : baseUrl + "/";
    }
}
