/*
 * Opens from a push notification and shows the splash layout while it reads the notification's
 * "type" and "urlStr" extras. After a one-second delay on the main thread it starts MainActivity
 * with those values and closes itself.
 */
package com.rj.xcqp.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.util.Log;

import com.alibaba.sdk.android.push.AndroidPopupActivity;
import com.rj.xcqp.R;
import com.softgarden.baselibrary.network.RxCallback;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Map;
import java.util.concurrent.TimeUnit;

public class SecondActivity extends AndroidPopupActivity {


    public static final String TAG = "MPS:MessageReceiver";
    private String url;
    private String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(Color.TRANSPARENT);

        // The splash layout stays on screen during the one-second wait before control passes to
        // MainActivity.
        setContentView(R.layout.activity_splash);
    }

    @Override
    protected void onSysNoticeOpened(String s, String s1, Map<String, String> map) {
        Log.d(TAG, "Receive XiaoMi notification, title: " + s + ", content: " + s1 + ", extraMap: " + map);
        // 解析extraMap
        if (map != null) {
            // The loop body reads fixed keys, so all that matters is whether the map has any
            // entries. A null or empty map leaves url and type null, and a missing key also gives
            // null.
            for (String key : map.keySet()) {
                type=map.get("type");
                url=map.get("urlStr");
            }
        }
        Observable.timer(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxCallback<Long>() {
                    @Override
                    public void onSuccess(@Nullable Long data) {
                        // Integer.valueOf throws if "type" was missing or not a number; finish()
                        // is still reached.
                        try {
                            MainActivity.start(getApplicationContext(),url,true,"1",Integer.valueOf(type));
                        } catch (NumberFormatException e) {
                            Log.e(TAG, "Invalid notification type: " + type, e);
                        }
                        finish();
                    }
                });
    }
}
